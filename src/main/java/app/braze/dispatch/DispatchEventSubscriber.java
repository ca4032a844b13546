/*
 * Adapts an event subscription to a static handler on f_2. When an event arrives, trigger() passes
 * the held dispatcher and the event to the overload of f_2.a picked by the variant.
 */
package app.braze.dispatch;

import com.braze.dispatch.f_2;
import com.braze.events.IEventSubscriber;
import com.braze.events.internal.a0_2;
import com.braze.events.internal.b0_2;

public final class DispatchEventSubscriber implements IEventSubscriber {
    // selects which event type trigger expects
    public final int variant;
    public final f_2 dispatcher;

    public DispatchEventSubscriber(f_2 dispatcher, int variant) {
        this.variant = variant;
        this.dispatcher = dispatcher;
    }

    @Override // com.braze.events.IEventSubscriber
    public final void trigger(Object event) {
        // The cast chooses the overload, so with variant 0 the event must be an a0_2 and otherwise
        // a b0_2, or trigger throws ClassCastException.
        switch (this.variant) {
            case 0:
                f_2.a(this.dispatcher, (a0_2) event);
                return;
            default:
                f_2.a(this.dispatcher, (b0_2) event);
                return;
        }
    }
}
