/*
 * Captures one internal event object and, on invoke(), passes it to a static method in
 * requests.framework (selector 0) or in the managers package (any other selector), returning that
 * call's result.
 */
package tasks;

public final class EventThunk implements kotlin.jvm.functions.Function0 {
    public final com.braze.events.internal.o_2 owner;
    // picks which static call invoke() makes
    public final int selector;

    @Override public java.lang.Object invoke() {
        switch (selector) {
            case 0:
                return com.braze.requests.framework.g_2.a(owner);
            default:
                return com.braze.managers.b0_2.a(owner);
        }
    }

    public EventThunk(com.braze.events.internal.o_2 owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }
}
