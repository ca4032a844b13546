/*
 * Stores only a timestamp and a selector and takes its owner as the single invoke() argument,
 * unlike the Function0 thunks, so one instance can be applied to many owners. Selector 0 casts
 * that argument to framework h; any other value casts it to framework b.
 */
package tasks;

public final class LongArgFunction implements kotlin.jvm.functions.Function1 {
    public final long timestamp;
    // picks which static call invoke() makes
    public final int selector;

    @Override public java.lang.Object invoke(java.lang.Object owner) {
        switch (selector) {
            case 0:
                return com.braze.requests.framework.b.b(timestamp, (com.braze.requests.framework.h) owner);
            default:
                return com.braze.requests.framework.g_2.b(timestamp, (com.braze.requests.framework.b) owner);
        }
    }

    public LongArgFunction(long timestamp, int selector) {
        this.selector = selector;
        this.timestamp = timestamp;
    }
}
