/*
 * Defers one of 29 static calls into Braze SDK helpers until the object is invoked with no
 * arguments, and returns that call's result unchanged. The selector is fixed at construction.
 * first and second are stored untyped and are cast only inside invoke, so a wrong type, or a null
 * where a non-null type is expected, fails there and not in the constructor. Nothing is cached, so
 * each invoke repeats the call.
 */
package app.braze.deferred

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import com.braze.enums.DataStoreKey
import com.braze.models.response.m
import com.braze.storage.BannersDataStoreProvider
import com.braze.storage.ContentCardsDataStoreProvider
import com.braze.storage.DataStoreProvider
import com.braze.storage.DustDataStoreProvider
import com.braze.storage.FeatureFlagsDataStoreProvider
import com.braze.storage.PushDeliveryDataStoreProvider
import com.braze.storage.PushMaxDataStoreProvider
import com.braze.storage.SdkAuthenticationDataStoreProvider
import com.braze.storage.SdkMetadataDataStoreProvider
import com.braze.storage.TriggerDataStoreProvider
import com.braze.storage.l_2
import com.braze.storage.q_2
import com.braze.storage.x0
import com.braze.support.BrazeImageUtils
import com.braze.support.IntentUtils
import java.net.URL
import java.util.LinkedHashSet
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.internal.ContextScope
import org.json.JSONArray
import org.json.JSONObject

/**
 * Two-argument counterpart of the single-argument switch. The selector picks the call, and first
 * and second are cast to its parameter types. Every selector above 27 goes to the IntentUtils call.
 */
class SwitchFunction0Pair(
    val selector: Int,
    val first: Any?,
    val second: Any?,
) : () -> Any? {

    /**
     * This constructor only reorders the parameters so the String comes first. It suits the
     * branches that cast first to String: 0, 1, 9, 10, 12 and 27.
     */
    constructor(first: String, selector: Int, second: Any?) : this(selector, first, second)

    /**
     * Any selector outside 0..27, negative values included, falls to the IntentUtils branch, which
     * needs a ComponentName and an Intent.
     */
    override fun invoke(): Any? = when (selector) {
        0 -> com.braze.models.outgoing.event.a_2.b(first as String, second as com.braze.enums.f_2)
        1 -> com.braze.models.outgoing.event.a_2.b(first as String, second as Array<String>)
        2 -> com.braze.requests.d.a(first as com.braze.requests.d, second as JSONObject)
        3 -> com.braze.requests.d.a(first as com.braze.requests.d, second as JSONArray)
        4 -> com.braze.requests.d.a(first as com.braze.requests.d, second as m)
        5 -> com.braze.requests.framework.queue.c.a(
            first as com.braze.requests.f_2,
            second as com.braze.requests.framework.h
        )
        // This branch and 13 through 19 share one shape: a Context and a provider instance of the
        // same class, passed to that class's static g.
        6 -> BannersDataStoreProvider.g(first as Context, second as BannersDataStoreProvider)
        7 -> ContentCardsDataStoreProvider.g(first as Context, second as ContentCardsDataStoreProvider)
        8 -> DataStoreProvider.d(first as DataStoreKey, second as Boolean)
        // This call takes the key before the String, so first must still hold the String and
        // second the DataStoreKey. Branch 10 swaps the same way with a DataStoreProvider.
        9 -> DataStoreProvider.c(second as DataStoreKey, first as String)
        10 -> DataStoreProvider.f(second as DataStoreProvider, first as String)
        // The Int? cast accepts a null second, unlike the Boolean cast in 8.
        11 -> DataStoreProvider.b(first as DataStoreKey, second as Int?)
        12 -> DataStoreProvider.Companion.b(first as String, second as ContextScope)
        13 -> DustDataStoreProvider.g(first as Context, second as DustDataStoreProvider)
        14 -> FeatureFlagsDataStoreProvider.g(first as Context, second as FeatureFlagsDataStoreProvider)
        15 -> PushDeliveryDataStoreProvider.g(first as Context, second as PushDeliveryDataStoreProvider)
        16 -> PushMaxDataStoreProvider.g(first as Context, second as PushMaxDataStoreProvider)
        17 -> SdkAuthenticationDataStoreProvider.g(first as Context, second as SdkAuthenticationDataStoreProvider)
        18 -> SdkMetadataDataStoreProvider.g(first as Context, second as SdkMetadataDataStoreProvider)
        19 -> TriggerDataStoreProvider.g(first as Context, second as TriggerDataStoreProvider)
        // Branches 20 and 21 name the same function. The overload is picked at compile time from
        // the cast types, so the selector alone decides which one runs.
        20 -> l_2.a(first as LinkedHashSet<*>, second as Set<*>)
        21 -> l_2.a(first as Ref.ObjectRef<*>, second as l_2)
        22 -> q_2.a(first as Map<*, *>, second as Set<*>)
        23 -> x0.a(first as x0, second as com.braze.models.k)
        24 -> x0.a(first as x0, second as Set<*>)
        25 -> BrazeImageUtils.b(first as Uri, second as BitmapFactory.Options)
        26 -> BrazeImageUtils.t(first as URL, second as BitmapFactory.Options)
        27 -> BrazeImageUtils.j(first as String, second as Exception)
        else -> IntentUtils.b(first as ComponentName, second as Intent)
    }
}
