// CombinedContext and the serializer lookups below are internal to their libraries.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.datadog.android.rum.model.ActionEvent
import com.datadog.android.rum.model.ErrorEvent
import com.datadog.android.rum.model.LongTaskEvent
import com.datadog.android.rum.model.ResourceEvent
import com.datadog.android.rum.model.ViewEvent
import com.dorritor.ja.catalogue.di.Injectable
import com.dorritor.ja.catalogue.di.InjectionCallback
import com.dorritor.ja.catalogue.util.FragmentLifecycleCallbacks
import dagger.android.AndroidInjection
import dagger.android.HasAndroidInjector
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.functions.Function2
import kotlin.reflect.KClass
import kotlin.reflect.KType
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The value of kind selects which overload or helper runs. Arguments of the wrong type fail the
 * cast with an exception instead of returning null.
 */
class RumEventEnricher(val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, other: Any?): Any? = when (kind) {
        0 -> invoke(p1 as Map<String, Any?>?, other as LongTaskEvent)
        1 -> invoke(p1 as Map<String, Any?>?, other as ViewEvent)
        2 -> invoke(p1 as Map<String, Any?>?, other as ErrorEvent)
        3 -> invoke(p1 as Map<String, Any?>?, other as ResourceEvent)
        4 -> invoke(p1 as Map<String, Any?>?, other as ActionEvent)
        // Any Activity is accepted here, and the result is always Unit.
        5 -> {
            injectActivity(p1 as Activity)
            Unit
        }
        // Activity and fragment lifecycle callbacks that do nothing
        in 6..14 -> Unit
        15 -> com.galdalio.social_commerce_sdk.di.a(p1 as Scope, other as ParametersHolder)
        16 -> com.galdalio.social_commerce_sdk.di.e(p1 as Scope, other as ParametersHolder)
        17 -> com.galdalio.social_commerce_sdk.di.p(p1 as Scope, other as ParametersHolder)
        18 -> com.galdalio.social_commerce_sdk.di.l(p1 as Scope, other as ParametersHolder)
        19 -> com.galdalio.social_commerce_sdk.di.m(p1 as Scope, other as ParametersHolder)
        20 -> com.galdalio.social_commerce_sdk.di.j(p1 as Scope, other as ParametersHolder)
        21 -> com.galdalio.social_commerce_sdk.di.k(p1 as Scope, other as ParametersHolder)
        22 -> com.galdalio.social_commerce_sdk.di.f(p1 as Scope, other as ParametersHolder)
        23 -> joinElement(p1 as String, other as CoroutineContext.Element)
        24 -> plusElement(p1 as CoroutineContext, other as CoroutineContext.Element)
        25 -> parametrizedSerializer(p1 as KClass<Any>, other as List<KType>)
        else -> nullableParametrizedSerializer(p1 as KClass<Any>, other as List<KType>)
    }

    @Suppress("CognitiveComplexMethod")
    operator fun invoke(context: Map<String, Any?>?, event: LongTaskEvent): Any? {
        // A null context returns null, while the ViewEvent overload returns the event unchanged.
        if (context == null) return null
        val viewContext = context["view"] as? Map<String, Any>

        if (viewContext != null) {
            event.view.name = viewContext["name"] as? String
            event.view.referrer = viewContext["referrer"] as? String
            // The view map must hold a String "url"; if it is missing or has another type, the
            // cast throws.
            event.view.url = viewContext["url"] as String
        }

        return event
    }

    operator fun invoke(context: Map<String, Any?>?, event: ViewEvent): Any? {
        // Unlike the other overloads, a null context here leaves the event as it is and still
        // returns it.
        val viewContext = context?.get("view") as? Map<String, Any>

        if (viewContext != null) {
            event.view.name = viewContext["name"] as? String
            event.view.referrer = viewContext["referrer"] as? String
            event.view.url = viewContext["url"] as String
        }

        return event
    }

    @Suppress("CognitiveComplexMethod")
    operator fun invoke(context: Map<String, Any?>?, event: ErrorEvent): Any? {
        if (context == null) return null
        val errorContext = context["error"] as? Map<String, Any?>
        val viewContext = context["view"] as? Map<String, Any?>

        if (errorContext != null) {
            val contextCauses = errorContext["causes"] as? List<Map<String, Any>>
            if (contextCauses != null) {
                event.error.causes?.let { causes ->
                    if (causes.size == contextCauses.size) {
                        causes.forEachIndexed { index, cause ->
                            cause.message = contextCauses[index]["message"] as? String ?: ""
                            cause.stack = contextCauses[index]["stack"] as? String
                        }
                    }
                }
            } else {
                // A context error with no causes list clears the event's causes.
                event.error.causes = null
            }

            (errorContext["resource"] as? Map<String, Any?>)?.let {
                // This has no effect when the event has no resource.
                event.error.resource?.url = it["url"] as? String ?: ""
            }
            // These overwrite the event with null when the key is absent.
            event.error.stack = errorContext["stack"] as? String
            event.error.fingerprint = errorContext["fingerprint"] as? String
        }

        if (viewContext != null) {
            event.view.name = viewContext["name"] as? String
            event.view.referrer = viewContext["referrer"] as? String
            event.view.url = viewContext["url"] as String
        }

        return event
    }

    operator fun invoke(context: Map<String, Any?>?, event: ResourceEvent): Any? {
        if (context == null) return null
        val resourceContext = context["resource"] as? Map<String, Any>
        val viewContext = context["view"] as? Map<String, Any>

        if (resourceContext != null) {
            // The context resource map must hold a String "url", or the cast throws.
            event.resource.url = resourceContext["url"] as String
        }
        if (viewContext != null) {
            event.view.name = viewContext["name"] as? String
            event.view.referrer = viewContext["referrer"] as? String
            event.view.url = viewContext["url"] as String
        }

        return event
    }

    operator fun invoke(context: Map<String, Any?>?, event: ActionEvent): Any? {
        if (context == null) return null
        val actionContext = context["action"] as? Map<String, Any?>
        if (actionContext != null) {
            (actionContext["target"] as? Map<String, Any>)?.let { target ->
                event.action.target?.apply {
                    // A target map without a String "name" throws. Nothing is set when the event
                    // has no target.
                    name = target["name"] as String
                }
            }
        }
        (context["view"] as? Map<String, Any?>)?.let {
            event.view.name = it["name"] as? String
            event.view.referrer = it["referrer"] as? String
            event.view.url = it["url"] as String
        }
        return event
    }

    private fun injectActivity(activity: Activity) {
        // Only activities marked for injection are injected, so others pass through untouched.
        if (activity is Injectable || activity is HasAndroidInjector) {
            AndroidInjection.inject(activity)
        }
        // Only a FragmentActivity has a support fragment manager to register the callback on.
        if (activity is FragmentActivity) {
            activity.supportFragmentManager
                .a0(FragmentLifecycleCallbacks(InjectionCallback(0, activity)))
        }
    }

    /**
     * For example, "" with Job gives "Job", and "Job" with a second element gives "Job,
     * <element>".
     */
    private fun joinElement(acc: String, element: CoroutineContext.Element): String =
        if (acc.isEmpty()) element.toString() else "$acc, $element"

    // Keeps the continuation interceptor outermost when adding an element.
    private fun plusElement(acc: CoroutineContext, element: CoroutineContext.Element): CoroutineContext {
        // Dropping the element's key first lets the new element replace an existing one with the
        // same key instead of being stored twice.
        val removed = acc.minusKey(element.key)
        // If acc held only that key, the element is the whole result.
        if (removed === EmptyCoroutineContext) return element
        val interceptor = removed[ContinuationInterceptor]
            ?: return CombinedContext(element, removed)
        // The interceptor is taken out here so it appears only once, in the outer position.
        val left = removed.minusKey(ContinuationInterceptor)
        // With only the interceptor left, the result pairs it directly with the new element.
        return if (left === EmptyCoroutineContext) {
            CombinedContext(interceptor, element)
        } else {
            CombinedContext(interceptor, CombinedContext(element, left))
        }
    }

    private fun parametrizedSerializer(clazz: KClass<Any>, types: List<KType>): Any? {
        val serializers = kotlinx.serialization.c(kotlinx.serialization.modules.a, types, true)!!
        return kotlinx.serialization.a(clazz, serializers) { types[0].classifier }
    }

    private fun nullableParametrizedSerializer(clazz: KClass<Any>, types: List<KType>): Any? {
        val serializers = kotlinx.serialization.c(kotlinx.serialization.modules.a, types, true)!!
        val serializer = kotlinx.serialization.a(clazz, serializers) { types[0].classifier }
        return serializer?.let { kotlinx.serialization.builtins.b(it) }
    }
}
