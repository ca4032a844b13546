/*
 * Serves as a one-argument callback whose behaviour is fixed at construction: the selector picks a
 * branch, and the bound arg supplies the receiver or context for each call's input. Branches 0 to
 * 9 and 20 onward forward to SDK and UI helpers. Branch 5 keeps a nested loading count on a view
 * model, 10 to 12 build display strings that guard against self-reference, and 14 keeps a one-shot
 * flag in a shared BooleanRef. Branches 15 to 19 fill or describe kotlinx.serialization
 * descriptors. The casts run on each call, so a wrong input type fails then.
 */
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
 * arg is bound at construction and input is supplied on each call. The selector chooses how both
 * are cast and used. Selectors above 20 all go to the last branch.
 */
class SwitchFunction1(
    val selector: Int,
    val arg: Any?,
) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? = when (selector) {
        0 -> u1.a(arg as u1, input as String)
        1 -> RemoveFromCustomAttributeArrayStep.a(arg as StepData, input as BrazeUser)
        // input must be a non-null Double; a null or an Int fails the cast.
        2 -> BannerView.c(arg as BannerView, input as Double)
        3 -> GaldalioVideoPlayerViewKt.g(arg as BamPlayerViewModel, input as DisposableEffectScope)
        4 -> UserJavascriptInterfaceBase.C(arg as Gender, input as BrazeUser)
        5 -> {
            // Counts nested loading requests and publishes only changes of the overall state
            val isLoading = input as Boolean
            val progress = (arg as BaseViewModel).progressObservable
            // A false at count 0 leaves the count at 0, so it never goes below zero. Example: the
            // inputs true, true, false, false give counts 1, 2, 1, 0.
            if (!isLoading && progress.count > 0) {
                progress.count = progress.count - 1
            } else if (isLoading) {
                progress.count++
            }
            val inProgress = progress.count > 0
            // isInProgress is written only on a transition. In the example it turns true at count
            // 1 and false at 0, and stays unchanged at 2 and at the return to 1.
            if (inProgress != progress.isInProgress) {
                progress.isInProgress = inProgress
                synchronized(progress) {}
            }
            Unit
        }
        6 -> VideoPlayerKt.a(arg as GaldalioVideoPlayer, input as Context)
        7 -> VideoPlayerKt.b(arg as Function1<*, *>, input as IntSize)
        8 -> WebOverlayKt.b(arg as WebView, input as Context)
        9 -> PiPDelegateActivity.b(arg as PiPDelegateActivity, input as IntSize)
        10 -> {
            // The identity comparison keeps a collection that contains itself from recursing into
            // its own toString. A null element prints as null.
            if (input === arg as AbstractCollection<*>) "(this Collection)" else input.toString()
        }
        11 -> {
            val entry = input as Map.Entry<*, *>
            val map = arg as AbstractMap<*, *>
            val key = entry.key
            val value = entry.value
            // For key a and value 1 this gives a=1. An entry whose key or value is the map itself
            // prints (this Map) in that place instead of recursing.
            StringBuilder()
                .append(if (key === map) "(this Map)" else key.toString())
                .append('=')
                .append(if (value !== map) value.toString() else "(this Map)")
                .toString()
        }
        12 -> {
            val argument = input as KTypeProjection
            // A null variance marks the star projection. For an OUT projection of String, the
            // result is out followed by the type's own string form.
            when (argument.variance) {
                null -> "*"
                KVariance.INVARIANT -> "${argument.type}"
                KVariance.IN -> "in ${argument.type}"
                KVariance.OUT -> "out ${argument.type}"
            }
        }
        13 -> {
            (arg as Function0<*>).invoke()
        }
        // Ignores input and returns whatever the bound function returns.
        14 -> {
            // Lets only the first null element through as a match
            val ref = arg as Ref.BooleanRef
            // The flag lives in a BooleanRef, so it persists across calls and is shared with
            // anything else holding the same ref. For the inputs null, 1, null, the results are
            // false, true, true.
            if (!ref.element && input == null) {
                ref.element = true
                false
            } else {
                true
            }
        }
        15 -> {
            val classSerialDescriptor = input as ClassSerialDescriptorBuilder
            BuiltinSerializersKt.h(StringCompanionObject)
            // The polymorphic form is described as two elements: a String "type" and a contextual
            // "value" whose serial name is built from serializer.a.z().
            ClassSerialDescriptorBuilder.a(classSerialDescriptor, "type", StringSerializer.b)
            val serializer = arg as PolymorphicSerializer<*>
            ClassSerialDescriptorBuilder.a(
                classSerialDescriptor,
                "value",
                SerialDescriptorsKt.d(
                    "kotlinx.serialization.Polymorphic<" + serializer.a.z() + ">",
                    SerialKind.CONTEXTUAL.a,
                    arrayOf<SerialDescriptor>()
                )
            )
            classSerialDescriptor.b = serializer.b
            Unit
        }
        // Renders an element as "name: descriptor". index must be a valid element index or the
        // array access throws.
        16 -> {
            val index = input as Int
            // f and g are read at the same index, so the name and the element descriptor come from
            // the same position.
            val descriptor = arg as SerialDescriptorImpl
            "${descriptor.f[index]}: ${descriptor.g[index].i()}"
        }
        17 -> {
            val classSerialDescriptor = input as ClassSerialDescriptorBuilder
            val objectSerializer = arg as ObjectSerializer<*>
            // No elements are added here; only b is copied from the serializer to the builder.
            classSerialDescriptor.b = objectSerializer.b
            Unit
        }
        18 -> {
            val index = input as Int
            // Uses the same name: descriptor form as 16, but for a plugin-generated descriptor.
            // The element descriptor is looked up before the name array e is read.
            val serialName = (arg as PluginGeneratedSerialDescriptor)
                .h(index)
                .i()
            "${(arg as PluginGeneratedSerialDescriptor).e[index]}: ${serialName}"
        }
        19 -> {
            val classSerialDescriptor = input as ClassSerialDescriptorBuilder
            val tripleSerializer = arg as TripleSerializer<*, *, *>
            // The three elements are added in the order first, second, third, which matches the
            // components of a Triple.
            ClassSerialDescriptorBuilder.a(classSerialDescriptor, "first", tripleSerializer.a.descriptor)
            ClassSerialDescriptorBuilder.a(classSerialDescriptor, "second", tripleSerializer.b.descriptor)
            ClassSerialDescriptorBuilder.a(classSerialDescriptor, "third", tripleSerializer.c.descriptor)
            Unit
        }
        // Every selector outside 0..20, negatives included, falls to o_2.a, which also takes an
        // IBrazeLocation input.
        20 -> BrazeGeofenceManager.h(arg as BrazeGeofenceManager, input as IBrazeLocation)
        else -> com.braze.managers.o_2.a(arg as com.braze.managers.o_2, input as IBrazeLocation)
    }
}
