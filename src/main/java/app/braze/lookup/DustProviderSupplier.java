/*
 * Binds an i_2 instance to one of four static i_2 methods, calling the chosen one with that
 * instance each time invoke() runs and returning its result.
 */
package app.braze.lookup;

import com.braze.communication.dust.i_2;

import kotlin.jvm.functions.Function0;

public final class DustProviderSupplier implements Function0 {
    // selects which call invoke() makes
    public final int variant;
    public final i_2 target;

    public DustProviderSupplier(i_2 target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variants 0, 1 and 2 map to a, c and d; any other value maps to b.
        switch (this.variant) {
            case 0:
                return i_2.a(this.target);
            case 1:
                return i_2.c(this.target);
            case 2:
                return i_2.d(this.target);
            default:
                return i_2.b(this.target);
        }
    }
}
