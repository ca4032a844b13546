// Stand-in for the Flutter embedding's FlutterFragment (the embedding is not served and the engine
// is not rebuilt): a real AndroidX Fragment whose view is an empty frame standing for the Flutter
// view. On attach it asks provideFlutterEngine for its engine; nothing is rendered.
package io.flutter.embedding.android;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import io.flutter.embedding.engine.FlutterEngine;

public class FlutterFragment extends Fragment {
    protected static final String ARG_FLUTTERVIEW_RENDER_MODE = "flutterview_render_mode";
    protected static final String ARG_SHOULD_AUTOMATICALLY_HANDLE_ON_BACK_PRESSED =
            "should_automatically_handle_on_back_pressed";

    public static NewEngineFragmentBuilder withNewEngine() {
        return new NewEngineFragmentBuilder(FlutterFragment.class);
    }

    public static class NewEngineFragmentBuilder {
        private final Class<? extends FlutterFragment> fragmentClass;
        private RenderMode renderMode = RenderMode.surface;
        private boolean shouldAutomaticallyHandleOnBackPressed = false;

        public NewEngineFragmentBuilder(Class<? extends FlutterFragment> subclass) {
            fragmentClass = subclass;
        }

        public NewEngineFragmentBuilder renderMode(RenderMode renderMode) {
            this.renderMode = renderMode;
            return this;
        }

        public NewEngineFragmentBuilder shouldAutomaticallyHandleOnBackPressed(boolean shouldAutomaticallyHandleOnBackPressed) {
            this.shouldAutomaticallyHandleOnBackPressed = shouldAutomaticallyHandleOnBackPressed;
            return this;
        }

        @SuppressWarnings("unchecked")
        public <T extends FlutterFragment> T build() {
            T fragment;
            try {
                fragment = (T) fragmentClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Could not instantiate " + fragmentClass.getName(), e);
            }
            Bundle args = new Bundle();
            args.putString(ARG_FLUTTERVIEW_RENDER_MODE, renderMode.name());
            args.putBoolean(ARG_SHOULD_AUTOMATICALLY_HANDLE_ON_BACK_PRESSED, shouldAutomaticallyHandleOnBackPressed);
            fragment.setArguments(args);
            return fragment;
        }
    }

    /**
     * Unlike Flutter's fragment, whose delegate builds a new FlutterEngine when
     * provideFlutterEngine gives null, this only makes the call and drops its result.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        provideFlutterEngine(context);
    }

    /**
     * An empty frame, where Flutter's fragment returns the FlutterView its delegate creates.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    /** The engine this fragment shows: by default the host activity's. */
    public FlutterEngine provideFlutterEngine(Context context) {
        // Flutter asks any FlutterEngineProvider activity; this stub asks only a
        // FlutterFragmentActivity.
        FragmentActivity activity = getActivity();
        if (activity instanceof FlutterFragmentActivity) {
            return ((FlutterFragmentActivity) activity).provideFlutterEngine(context);
        }
        return null;
    }
}
