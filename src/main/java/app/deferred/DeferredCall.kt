/*
 * Defers one of many two-argument calls. The constructor stores a case number and two untyped
 * arguments. Later, invoke switches on that number, casts both arguments to the types that case
 * expects and returns what the chosen call yields. Most cases pass the arguments straight to a
 * static helper. Cases 14 and 15 instead build, inline, a serialization enum descriptor and a map
 * of alternative JSON names. Every cast is to a non-null type, so a null or mismatched argument
 * throws before any helper runs.
 */
package app.deferred

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.MutableState
import androidx.datastore.preferences.core.Preferences
import com.galdalio.social_commerce_sdk.data.GaldalioVideoPlayerConfiguration
import com.galdalio.social_commerce_sdk.ui.components.live.GaldalioVideoPlayerViewKt
import com.galdalio.social_commerce_sdk.ui.components.shared.VideoWithWebViewKt
import com.braze.Braze
import com.braze.communication.dust.i_2
import com.braze.enums.Channel
import com.braze.events.internal.t_2
import com.braze.images.DefaultBrazeImageLoader
import com.braze.managers.b0_2
import com.braze.managers.c
import com.braze.managers.c1
import com.braze.managers.m
import com.braze.managers.q_2
import com.braze.managers.t0
import com.braze.managers.y0
import com.braze.models.Banner
import com.braze.models.inappmessage.IInAppMessageZippedAssetHtml
import com.braze.models.k
import com.braze.push.BrazePushReceiver
import com.braze.triggers.actions.g_2
import com.braze.triggers.events.b
import com.braze.triggers.managers.f_2
import com.braze.ui.actions.UriAction
import com.braze.ui.actions.brazeactions.BrazeActionParser
import com.braze.ui.actions.brazeactions.steps.StepData
import com.braze.ui.inappmessage.utils.BackgroundInAppMessagePreparer
import com.braze.ui.support.ViewUtils
import kotlin.collections.CollectionsKt
import kotlin.jvm.internal.Ref
import kotlin.ranges.IntRange
import kotlin.reflect.KProperty
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.EnumDescriptor
import kotlinx.serialization.internal.EnumSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames
import kotlinx.serialization.json.internal.JsonNamesMapKt

/**
 * Holds no state beyond its three constructor values, so each invoke repeats the same call with
 * the same arguments.
 */
class DeferredCall(private val selector:Int, private val first:Any?, private val second:Any?): () -> Any? {
    override fun invoke() : Any? {
        // A selector with no case of its own, such as 29 or a negative number, falls to the final
        // branch, which expects a List and an ArrayList.
        when(selector) {
            0 -> return com.braze.support.delegates.a_2.a(first as Any,second as KProperty<*>)
            1 -> return g_2.a(first as g_2,second as b)
            2 -> return com.braze.triggers.managers.a_2.a(first as String,second as Preferences.Key<*>)
            3 -> return com.braze.triggers.managers.a_2.a(first as com.braze.triggers.actions.a_2,second as String)
            4 -> return com.braze.triggers.managers.b.a(first as String,second as Map<*,*>)
            5 -> return f_2.a(first as b,second as Ref.ObjectRef<*>)
            6 -> return UriAction.g(first as Uri,second as Bundle)
            7 -> return BrazeActionParser.j(first as Channel,second as Uri)
            8 -> return StepData.e(first as IntRange,second as StepData)
            9 -> return ViewUtils.f(first as View,second as ViewGroup)
            10 -> return GaldalioVideoPlayerViewKt.c(first as String,second as GaldalioVideoPlayerConfiguration)
            11 -> return BrazePushReceiver.y(first as String,second as Intent)
            12 -> return BackgroundInAppMessagePreparer.a(first as IInAppMessageZippedAssetHtml,second as String)
            13 -> return VideoWithWebViewKt.b(first as ()->Any?,second as MutableState<*>)
            14 -> {
                val serializer = first as EnumSerializer<*>
                // The element count comes from the same values array the loop walks, so the
                // descriptor is sized for exactly the names added; for an enum of three constants
                // it is created with 3 and receives names at indices 0, 1 and 2.
                val descriptor = EnumDescriptor(second as String, serializer.values.size)
                val values = serializer.values
                val count = values.size
                var i = 0
                while (i<count) {
                    val value = values[i]
                    // Names go in array order, so element index i always names values[i].
                    descriptor.addElement(value.name, false)
                    i++
                }
                return descriptor
            }
            15 -> {
                val map = LinkedHashMap<Any?, Any?>()
                val json = second as Json
                val descriptor = first as SerialDescriptor
                // Called for its effect only; its return value is discarded before the map is
                // built.
                JsonNamesMapKt.f(descriptor, json)
                val count = descriptor.elementsCount
                // Example: element 2 carrying names "x" and "y" gives {x=2, y=2}; if two elements
                // list the same name, the later index wins because put overwrites.
                for (i in 0 until count) {
                    // the element's JsonNames annotation, if present
                    val names = CollectionsKt.i0(descriptor.getElementAnnotations(i).filterIsInstance<JsonNames>())
                    // each alternative name maps to the element's index
                    (names as JsonNames?)?.names?.forEach { map[it] = i }
                }
                // With no names found, the standard empty map is returned instead of the fresh
                // LinkedHashMap; otherwise the map keeps the order in which names were met.
                return if (map.isEmpty()) emptyMap<Any?, Any?>() else map
            }
            16 -> return Braze.O(first as Braze,second as Context)
            17 -> return i_2.a(first as Ref.ObjectRef<*>,second as Ref.ObjectRef<*>)
            18 -> return com.braze.events.b.a(first as Class<*>,second as HashSet<*>)
            19 -> return DefaultBrazeImageLoader.d(first as Map.Entry<*,*>,second as Uri)
            20 -> return DefaultBrazeImageLoader.b(first as String,second as DefaultBrazeImageLoader)
            21 -> return b0_2.a(first as String,second as b0_2)
            22 -> return c1.a(first as t_2,second as y0)
            23 -> return com.braze.managers.f_2.a(first as String,second as View)
            24 -> return com.braze.managers.f_2.a(first as c,second as String)
            25 -> return com.braze.managers.i_2.a(first as com.braze.managers.i_2,second as List<*>)
            26 -> return com.braze.managers.i_2.a(first as String,second as Banner)
            27 -> return m.a(first as m,second as String)
            28 -> return q_2.a(first as q_2,second as k)
            else -> return t0.a(first as List<*>,second as ArrayList<*>)
        }
    }
}
