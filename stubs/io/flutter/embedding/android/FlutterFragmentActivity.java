// Stand-in for the Flutter embedding's FlutterFragmentActivity (the embedding is not served and the
// engine is not rebuilt): a real AndroidX FragmentActivity that puts a container in its content
// view and adds the fragment from createFlutterFragment to it, unless one is already there.
package io.flutter.embedding.android;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.flutter.embedding.engine.FlutterEngine;

public class FlutterFragmentActivity extends FragmentActivity {
    public static final int FRAGMENT_CONTAINER_ID = View.generateViewId();
    protected static final String TAG_FLUTTER_FRAGMENT = "flutter_fragment";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(FRAGMENT_CONTAINER_ID);
        setContentView(container);
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.findFragmentByTag(TAG_FLUTTER_FRAGMENT) == null) {
            fragmentManager.beginTransaction()
                    .add(FRAGMENT_CONTAINER_ID, createFlutterFragment(), TAG_FLUTTER_FRAGMENT)
                    .commit();
        }
    }

    /**
     * Always a default new-engine fragment; Flutter's chooses a cached or new engine and the
     * render mode from the intent.
     */
    protected FlutterFragment createFlutterFragment() {
        return FlutterFragment.withNewEngine().build();
    }

    /** The engine for the fragment; null lets the fragment go without one. */
    public FlutterEngine provideFlutterEngine(Context context) {
        return null;
    }
}
