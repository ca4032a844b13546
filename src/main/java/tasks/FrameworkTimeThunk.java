/*
 * Captures a framework owner and a long time. On invoke() it passes both to one of six static
 * methods, chosen by selector, and returns the result. Branch 2 takes time first and owner second,
 * matching the two-argument constructor, which hard-wires that selector; the other branches take
 * owner first.
 */
package tasks;

public final class FrameworkTimeThunk implements kotlin.jvm.functions.Function0 {
    public final com.braze.requests.framework.h owner;
    // picks which static call invoke() makes
    public final int selector;
    public final long time;

    @Override public java.lang.Object invoke() {
        switch (selector) {
            case 0:
                return com.braze.requests.framework.b.a(owner, time);
            case 1:
                return com.braze.requests.framework.e.a(owner, time);
            case 2:
                return com.braze.requests.framework.g_2.b(time, owner);
            case 3:
                return com.braze.requests.framework.h.a(owner, time);
            case 4:
                return com.braze.requests.framework.queue.i_2.b(owner, time);
            default:
                return com.braze.requests.framework.queue.i_2.c(owner, time);
        }
    }

    /**
     * The parameter order mirrors the branch-2 call. The other constructor takes owner first and
     * accepts any selector.
     */
    public FrameworkTimeThunk(long time, com.braze.requests.framework.h owner) {
        this.selector = 2;
        this.time = time;
        this.owner = owner;
    }

    public FrameworkTimeThunk(com.braze.requests.framework.h owner, long time, int selector) {
        this.selector = selector;
        this.owner = owner;
        this.time = time;
    }
}
