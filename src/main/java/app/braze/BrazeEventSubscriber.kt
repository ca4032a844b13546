/*
 * Forwards a fire-once Braze event, along with the callback, two shared Ref holders and the Braze
 * instance, to one of two static Braze handlers chosen by kind.
 */
package app.braze

import com.braze.Braze
import com.braze.events.BannersUpdatedEvent
import com.braze.events.IFireOnceEventSubscriber
import com.braze.events.IValueCallback
import kotlin.jvm.internal.Ref

class BrazeEventSubscriber<T>(
    val callback: IValueCallback,
    val stateRef: Ref.ObjectRef<*>,
    val pendingRef: Ref.ObjectRef<*>,
    val braze: Braze,
    val kind: Int
) : IFireOnceEventSubscriber<T> {

    @Suppress("UNCHECKED_CAST")
    override fun trigger(t: T) {
        // Kind 0 casts the event to BannersUpdatedEvent and any other kind casts it to the
        // internal type, so a kind that doesn't match the event type throws ClassCastException.
        when (kind) {
            0 -> {
                val event = t as BannersUpdatedEvent
                Braze.c2(callback, stateRef, pendingRef, braze, event)
            }
            else -> {
                val internalEvent = t as com.braze.events.internal.b
                Braze.X(callback, stateRef, pendingRef, braze, internalEvent)
            }
        }
    }
}
