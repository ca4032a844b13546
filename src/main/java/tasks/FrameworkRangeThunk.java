/*
 * Captures an owner, a start and end pair of longs and an untyped payload, then on invoke() passes
 * all four to one of two static methods in different framework classes. Selector 0 expects the
 * payload to be of the requests.util.e type, and any other selector casts it to the framework g_2
 * type. A mismatched payload fails with ClassCastException at invoke() time.
 */
package tasks;

public final class FrameworkRangeThunk implements kotlin.jvm.functions.Function0 {
    public final long end;
    public final java.lang.Object payload;
    // picks which static call invoke() makes
    public final int selector;
    public final long start;
    public final com.braze.requests.framework.h owner;

    @Override public java.lang.Object invoke() {
        switch (selector) {
            case 0:
                return com.braze.requests.framework.b.a(owner, start, end, (com.braze.requests.util.e) payload);
            default:
                return com.braze.requests.framework.g_2.a(owner, start, end, (com.braze.requests.framework.g_2) payload);
        }
    }

    public FrameworkRangeThunk(com.braze.requests.framework.h owner, long start, long end, java.lang.Object payload, int selector) {
        this.selector = selector;
        this.owner = owner;
        this.start = start;
        this.end = end;
        this.payload = payload;
    }
}
