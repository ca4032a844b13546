/*
 * Defers a single call until the object is invoked with no arguments. The selector, fixed at
 * construction, picks one of 30 branches, and the stored argument is cast to that branch's type.
 * Most branches forward to static Braze SDK helpers, a few call instance methods on app data
 * managers, and the last two return iterators.
 */
package app.callsite

import android.content.pm.ResolveInfo
import com.galdalio.social_commerce_sdk.ui.data.PiPDelegateActivity
import com.braze.enums.CardKey
import com.braze.enums.DelayedInitializationAnalyticsBehavior
import com.braze.enums.DeviceKey
import com.braze.events.ContentCardsUpdatedEvent
import com.braze.models.outgoing.AttributionData
import com.braze.models.q_2
import com.braze.requests.m
import com.braze.requests.n_2
import com.braze.storage.p1
import com.braze.storage.q0
import com.braze.storage.u1
import com.braze.storage.v0
import com.braze.ui.BrazeWebViewClient
import com.braze.ui.actions.UriAction
import com.braze.ui.contentcards.ContentCardsFragment
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper
import com.quamenix.data.account.AccountDataManagerV2Impl
import com.quamenix.data.message.MessageDataManagerImpl
import com.dorritor.ja.catalogue.util.LazyFunction1
import java.io.File
import java.util.Date
import org.json.JSONException

/**
 * Zero-argument function that runs one call chosen by selector, with argument cast to that call's
 * parameter type. A mismatched argument is not caught here. The cast throws when invoke runs, not
 * when the object is built.
 */
class SwitchFunction0(
    val selector: Int,
    val argument: Any?,
) : () -> Any? {

    // Any selector outside 0..28 iterates over the collection
    constructor(collection: Collection<*>) : this(29, collection)

    /**
     * Nothing is cached, so every invoke repeats the chosen call and its side effects.
     */
    override fun invoke(): Any? = when (selector) {
        0 -> AttributionData.a(argument as JSONException)
        1 -> com.braze.models.outgoing.g_2.a(argument as DeviceKey)
        2 -> com.braze.models.outgoing.event.a_2.b(argument as q_2)
        3 -> com.braze.requests.h.a(argument as n_2)
        4 -> com.braze.requests.framework.b.a(argument as com.braze.requests.framework.h)
        5 -> com.braze.requests.framework.e.a(argument as com.braze.requests.framework.g_2)
        6 -> com.braze.requests.framework.f_2.b(argument as com.braze.models.response.a_2)
        7 -> com.braze.requests.framework.queue.d.a(argument as m)
        8 -> com.braze.requests.util.b.a(argument as com.braze.requests.util.b)
        // The true flag is fixed here; only the CardKey comes from the argument.
        9 -> com.braze.storage.l_2.a(true, argument as CardKey)
        10 -> p1.a(argument as p1)
        11 -> q0.a(argument as DelayedInitializationAnalyticsBehavior)
        12 -> u1.a(argument as u1)
        13 -> v0.a(argument as Map.Entry<*, *>)
        14 -> com.braze.support.d.c(argument as Date)
        15 -> com.braze.triggers.actions.f_2.a(argument as com.braze.triggers.actions.f_2)
        16 -> com.braze.triggers.managers.a_2.a(argument as Array<File>)
        17 -> com.braze.triggers.managers.f_2.e(argument as com.braze.triggers.actions.h)
        18 -> com.braze.triggers.managers.h.b(argument as Map<*, *>)
        19 -> UriAction.d(argument as ResolveInfo)
        20 -> BrazeWebViewClient.e(argument as BrazeWebViewClient)
        21 -> ContentCardsFragment.w0(argument as ContentCardsUpdatedEvent)
        // The Int? cast lets a null argument through to a0.
        22 -> BrazeInAppMessageManager.a0(argument as Int?)
        23 -> DefaultInAppMessageViewWrapper.b(argument as DefaultInAppMessageViewWrapper)
        // Branches 24 and 25 call instance methods with a fixed false and return whatever those
        // methods return.
        24 -> (argument as AccountDataManagerV2Impl).logout(false)
        25 -> (argument as MessageDataManagerImpl).fetchLatestMessage(false)
        // The stored factory is called on every invoke, so this branch itself keeps no computed
        // value.
        26 -> (argument as LazyFunction1).factory.invoke()
        27 -> PiPDelegateActivity.a(argument as PiPDelegateActivity)
        // An Array is not a Collection, so arrays need 28 and collections need a value outside
        // 0..28. For example, an Array passed with 29 fails the Collection cast.
        28 -> (argument as Array<*>).iterator()
        else -> (argument as Collection<*>).iterator()
    }
}
