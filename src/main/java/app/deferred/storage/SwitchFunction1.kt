package app.deferred.storage

import android.content.Context
import android.webkit.WebView
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.unit.IntSize
import com.galdalio.social_commerce_sdk.ui.components.live.BamPlayerViewModel
import com.galdalio.social_commerce_sdk.ui.components.live.GaldalioVideoPlayerViewKt
import com.galdalio.social_commerce_sdk.ui.components.shared.VideoPlayerKt
import com.galdalio.social_commerce_sdk.ui.components.shared.WebOverlayKt
import com.galdalio.social_commerce_sdk.ui.data.PiPDelegateActivity
import com.galdalio.social_commerce_sdk.videoPlayerElements.GaldalioVideoPlayer
import com.braze.BrazeUser
import com.braze.enums.Gender
import com.braze.managers.BrazeGeofenceManager
import com.braze.models.IBrazeLocation
import com.braze.storage.u1
import com.braze.ui.UserJavascriptInterfaceBase
import com.braze.ui.actions.brazeactions.steps.RemoveFromCustomAttributeArrayStep
import com.braze.ui.actions.brazeactions.steps.StepData
import com.braze.ui.banners.BannerView
import com.dorritor.ja.catalogue.screen.BaseViewModel
import kotlin.collections.AbstractMap
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.StringCompanionObject
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.BuiltinSerializersKt
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.descriptors.SerialDescriptorsKt
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.TripleSerializer

/**
 * arg is bound at construction and any is supplied on each call. Arity chooses how both are cast
 * and used. Selectors above 20 all go to the last branch.
 */
class SwitchFunction1(
    val arity: Int,
    val arg: Any?,
) : (Any?) -> Any? {
    override fun invoke(any: Any?): Any? = when (arity) {
        0 -> u1.a(arg as u1, any as String)
        1 -> RemoveFromCustomAttributeArrayStep.a(arg as StepData, any as BrazeUser)
        2 -> BannerView.c(arg as BannerView, any as Double)
        3 -> GaldalioVideoPlayerViewKt.g(arg as BamPlayerViewModel, any as DisposableEffectScope)
        4 -> UserJavascriptInterfaceBase.C(arg as Gender, any as BrazeUser)
        5 -> {
            // Counts nested loading requests and publishes only changes of the overall state
            val isLoading = any as Boolean
            val progress = (arg as BaseViewModel).progressObservable
            // A false signal at zero is ignored, so count never drops below 0. For example, true,
            // true, false leaves count at 1 and isInProgress still true.
            if (!isLoading && progress.count > 0) {
                progress.count = progress.count - 1
            } else if (isLoading) {
                progress.count++
            }
            val inProgress = progress.count > 0
            // Only a change of state is written, so a further true while already loading leaves
            // isInProgress untouched.
            if (inProgress != progress.isInProgress) {
                progress.isInProgress = inProgress
                synchronized(progress) {}
            }
            Unit
        }
        6 -> VideoPlayerKt.a(arg as GaldalioVideoPlayer, any as Context)
        7 -> VideoPlayerKt.b(arg as Function1<*, *>, any as IntSize)
        8 -> WebOverlayKt.b(arg as WebView, any as Context)
        9 -> PiPDelegateActivity.b(arg as PiPDelegateActivity, any as IntSize)
        10 -> {
            // Printing a collection that contains itself would recurse without end, so that
            // element is shown as a placeholder.
            if (any === arg as AbstractCollection<*>) "(this Collection)" else any.toString()
        }
        11 -> {
            val me = any as Map.Entry<*, *>
            val map = arg as AbstractMap<*, *>
            val key = me.key
            val value = me.value
            // Same guard for a map whose key or value is the map itself, checked separately for
            // each side.
            StringBuilder()
                .append(if (key === map) "(this Map)" else key.toString())
                .append('=')
                .append(if (value !== map) value.toString() else "(this Map)")
                .toString()
        }
        12 -> {
            val argument = any as KTypeProjection
            when (argument.variance) {
                // A null variance is the star projection, rendered as *.
                null -> "*"
                KVariance.INVARIANT -> "${argument.type}"
                KVariance.IN -> "in ${argument.type}"
                KVariance.OUT -> "out ${argument.type}"
            }
        }
        13 -> {
            (arg as Function0<*>).invoke()
        }
        14 -> {
            // Lets only the first null element through as a match
            val ref = arg as Ref.BooleanRef
            // Given the elements a, null, null, the results are true, false, true. The ref keeps
            // its state across calls, so one instance covers one pass.
            if (!ref.element && any == null) {
                ref.element = true
                false
            } else {
                true
            }
        }
        15 -> {
            val classSerialDescriptor = any as ClassSerialDescriptorBuilder
            BuiltinSerializersKt.h(StringCompanionObject)
            // The polymorphic form is described as two elements: a String "type" and a contextual
            // "value" whose serial name is built from plugin.a.z().
            ClassSerialDescriptorBuilder.a(classSerialDescriptor, "type", StringSerializer.b)
            val plugin = arg as PolymorphicSerializer<*>
            ClassSerialDescriptorBuilder.a(
                classSerialDescriptor,
                "value",
                SerialDescriptorsKt.d(
                    "kotlinx.serialization.Polymorphic<" + plugin.a.z() + ">",
                    SerialKind.CONTEXTUAL.a,
                    arrayOf<SerialDescriptor>()
                )
            )
            classSerialDescriptor.b = plugin.b
            Unit
        }
        // Renders an element as "name: descriptor". number must be a valid element index or the
        // array access throws.
        16 -> {
            val number = any as Int
            val descriptor = arg as SerialDescriptorImpl
            "${descriptor.f[number]}: ${descriptor.g[number].i()}"
        }
        17 -> {
            val classSerialDescriptor2 = any as ClassSerialDescriptorBuilder
            val objectSerializer = (arg as ObjectSerializer<*>)
            classSerialDescriptor2.b = objectSerializer.b
            Unit
        }
        // Same rendering for plugin-generated descriptors. The index has to be in range for both h
        // and e.
        18 -> {
            val number2 = any as Int
            val i = (arg as PluginGeneratedSerialDescriptor)
                .h(number2)
                .i()
            "${(arg as PluginGeneratedSerialDescriptor).e[number2]}: ${i}"
        }
        19 -> {
            val classSerialDescriptor3 = any as ClassSerialDescriptorBuilder
            val tripleSerializer = (arg as TripleSerializer<*, *, *>)
            // Elements are added in the order first, second, third, which fixes their indices at
            // 0, 1 and 2.
            ClassSerialDescriptorBuilder.a(classSerialDescriptor3, "first", tripleSerializer.a.descriptor)
            ClassSerialDescriptorBuilder.a(classSerialDescriptor3, "second", tripleSerializer.b.descriptor)
            ClassSerialDescriptorBuilder.a(classSerialDescriptor3, "third", tripleSerializer.c.descriptor)
            Unit
        }
        20 -> BrazeGeofenceManager.h(arg as BrazeGeofenceManager, any as IBrazeLocation)
        else -> com.braze.managers.o_2.a(arg as com.braze.managers.o_2, any as IBrazeLocation)
    }
}
