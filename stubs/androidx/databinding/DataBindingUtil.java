// Stand-in for AndroidX data binding's DataBindingUtil (the data-binding runtime is not served):
// it sets the layout as the activity's content and hands back the layout's binding class, found by
// the name data binding gives it (activity_home -> <app package>.databinding.ActivityHomeBinding),
// through that class's static bind(View).
package androidx.databinding;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

public final class DataBindingUtil {
    private DataBindingUtil() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        View root = content.getChildAt(0);
        Resources resources = activity.getResources();
        StringBuilder className = new StringBuilder(resources.getResourcePackageName(layoutId)).append(".databinding.");
        for (String part : resources.getResourceEntryName(layoutId).split("_")) {
            if (!part.isEmpty()) {
                className.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        className.append("Binding");
        try {
            return (T) Class.forName(className.toString()).getMethod("bind", View.class).invoke(null, root);
        } catch (ReflectiveOperationException e) {
            // A layout without that class throws here, while the library's setContentView returns
            // null for a layout that is not a binding layout.
            throw new IllegalStateException("No binding class " + className + " for this layout", e);
        }
    }
}
