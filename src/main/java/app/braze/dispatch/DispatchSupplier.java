/*
 * Binds an f_2 instance to one of four static f_2 methods and calls that method with the instance
 * on each invoke(), returning its result as an Object.
 */
package app.braze.dispatch;

import com.braze.dispatch.f_2;

import kotlin.jvm.functions.Function0;

public final class DispatchSupplier implements Function0 {
    // selects which call invoke() makes
    public final int variant;
    public final f_2 dispatcher;

    public DispatchSupplier(f_2 dispatcher, int variant) {
        this.variant = variant;
        this.dispatcher = dispatcher;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variants 0, 1 and 2 pick c, d and b; any other value, negatives included, calls a.
        switch (this.variant) {
            case 0:
                return f_2.c(this.dispatcher);
            case 1:
                return f_2.d(this.dispatcher);
            case 2:
                return f_2.b(this.dispatcher);
            default:
                return f_2.a(this.dispatcher);
        }
    }
}
