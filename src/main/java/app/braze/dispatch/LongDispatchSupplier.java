/*
 * Holds a long and an f_2 instance so that one of two static f_2 methods can be called with them
 * later through Function0.invoke(). The result is returned unchanged.
 */
package app.braze.dispatch;

import com.braze.dispatch.f_2;

import kotlin.jvm.functions.Function0;

public final class LongDispatchSupplier implements Function0 {
    // selects which call invoke() makes
    public final int variant;
    public final f_2 dispatcher;
    public final long number;

    public LongDispatchSupplier(long number, f_2 dispatcher, int variant) {
        this.variant = variant;
        this.number = number;
        this.dispatcher = dispatcher;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variant 0 calls b; every other value calls a, both with the number first and the
        // dispatcher second.
        switch (this.variant) {
            case 0:
                return f_2.b(this.number, this.dispatcher);
            default:
                return f_2.a(this.number, this.dispatcher);
        }
    }
}
