/*
 * Subscribes to events for an owner and forwards each event to one of two static handlers on the
 * owner's class. Before forwarding, it casts the event to the type that handler takes. An event of
 * a type other than the one the selector expects makes the cast in trigger() throw
 * ClassCastException.
 */
package tasks;

public final class EventForwarder implements com.braze.events.IEventSubscriber {
    public final com.braze.requests.framework.g_2 owner;
    // picks which handler trigger() calls
    public final int selector;

    @Override public void trigger(java.lang.Object event) {
        switch (selector) {
            case 0:
                com.braze.requests.framework.g_2.a(owner, (com.braze.events.internal.dispatchmanager.c) event);
                return;
            default:
                com.braze.requests.framework.g_2.a(owner, (com.braze.events.internal.o_2) event);
        }
    }

    public EventForwarder(com.braze.requests.framework.g_2 owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }
}
