package app.dispatch

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.dorritor.ja.catalogue.di.Injectable
import com.dorritor.ja.catalogue.di.InjectionCallback
import com.dorritor.ja.catalogue.util.FragmentLifecycleCallbacks
import dagger.android.AndroidInjection
import dagger.android.HasAndroidInjector
import kotlin.coroutines.CoroutineContext

/**
 * The value of kind selects which helper runs. Arguments of the wrong type fail the
 * cast with an exception instead of returning null.
 */
class RumEventEnricher(val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? = when (kind) {
        // Any Activity is accepted here, and the result is always Unit.
        5 -> {
            injectActivity(first as Activity)
            Unit
        }
        // Activity and fragment lifecycle callbacks that do nothing
        in 6..14 -> Unit
        else -> joinElement(first as String, second as CoroutineContext.Element)
    }

    private fun injectActivity(activity: Activity) {
        // Only activities marked for injection are injected, so others pass through untouched.
        if (activity is Injectable || activity is HasAndroidInjector) {
            AndroidInjection.inject(activity)
        }
        // Only a FragmentActivity has a support fragment manager to register the callback on.
        if (activity is FragmentActivity) {
            activity.supportFragmentManager
                .registerFragmentLifecycleCallbacks(FragmentLifecycleCallbacks(InjectionCallback(0, activity)), true)
        }
    }

    /**
     * For example, "" with Job gives "Job", and "Job" with a second element gives "Job,
     * <element>".
     */
    private fun joinElement(acc: String, element: CoroutineContext.Element): String =
        if (acc.isEmpty()) element.toString() else "$acc, $element"
}
