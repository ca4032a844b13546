/*
 * Captures a long and a String so that one of two static calls can later be made with them through
 * Function0.invoke(). Variant 0 calls BrazeUser.Y, and every other value calls t0.b.
 */
package app.braze;

import com.braze.BrazeUser;
import com.braze.managers.t0;

import kotlin.jvm.functions.Function0;

public final class TimedLookupSupplier implements Function0 {
    // selects which call invoke() makes
    public final int variant;
    public final String text;
    public final long number;

    public TimedLookupSupplier(long number, int variant, String text) {
        this.variant = variant;
        this.text = text;
        this.number = number;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return BrazeUser.Y(this.number, this.text);
            default:
                // The argument order is reversed from case 0, with the text passed first and the
                // number second.
                return t0.b(this.text, this.number);
        }
    }
}
