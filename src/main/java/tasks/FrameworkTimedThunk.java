/*
 * Captures an owner and a long time and, on invoke(), passes both to one of two static methods on
 * the owner's class: a for selector 0, and b for any other value.
 */
package tasks;

public final class FrameworkTimedThunk implements kotlin.jvm.functions.Function0 {
    public final long time;
    // picks which static call invoke() makes
    public final int selector;
    public final com.braze.requests.framework.g_2 owner;

    @Override public java.lang.Object invoke() {
        switch (selector) {
            case 0:
                return com.braze.requests.framework.g_2.a(owner, time);
            default:
                return com.braze.requests.framework.g_2.b(owner, time);
        }
    }

    public FrameworkTimedThunk(com.braze.requests.framework.g_2 owner, long time, int selector) {
        this.selector = selector;
        this.owner = owner;
        this.time = time;
    }
}
