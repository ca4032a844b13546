/*
 * Captures an owner and a long named delay. On invoke() it passes both to one of four static
 * methods on the owner's class, chosen by selector, and returns the result. Selectors 0, 1 and 2
 * go to b, d and c respectively; any other value goes to a.
 */
package tasks;

public final class FrameworkDelayThunk implements kotlin.jvm.functions.Function0 {
    public final long delay;
    public final com.braze.requests.framework.b owner;
    // picks which static call invoke() makes
    public final int selector;

    @Override public java.lang.Object invoke() {
        switch (selector) {
            case 0:
                return com.braze.requests.framework.b.b(owner, delay);
            case 1:
                return com.braze.requests.framework.b.d(owner, delay);
            case 2:
                return com.braze.requests.framework.b.c(owner, delay);
            default:
                return com.braze.requests.framework.b.a(owner, delay);
        }
    }

    public FrameworkDelayThunk(com.braze.requests.framework.b owner, long delay, int selector) {
        this.selector = selector;
        this.owner = owner;
        this.delay = delay;
    }
}
