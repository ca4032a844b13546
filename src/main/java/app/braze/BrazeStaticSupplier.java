/*
 * Wraps one of many no-argument static calls into the Braze SDK behind a single Kotlin Function0,
 * so a caller can hand over a deferred supplier chosen by an integer. The variant is fixed at
 * construction and read on every invoke(). Nothing is cached, so each invoke() repeats its static
 * call and returns that call's result unchanged as an Object.
 */
package app.braze;

import com.braze.BrazeUser;
import com.braze.configuration.BrazeConfigurationProvider;
import com.braze.w_2;

import kotlin.jvm.functions.Function0;

/**
 * Implements the raw Function0 type, so callers receive a plain Object from invoke() and must cast
 * it to whatever the chosen call returns.
 */
public final class BrazeStaticSupplier implements Function0 {
    // selects which static call invoke() makes
    public final int variant;

    /**
     * No range check happens here: an out-of-range variant is accepted and only shows up later as
     * the default branch.
     */
    public BrazeStaticSupplier(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Values 0 through 28 each pick one call; any other value, including negatives and numbers
        // above 28, reaches the default branch, so variant 29 and variant -1 both call
        // BrazeConfigurationProvider.k().
        switch (this.variant) {
            case 0:
                return BrazeUser.m();
            case 1:
                return BrazeUser.e();
            case 2:
                return BrazeUser.u();
            case 3:
                return BrazeUser.O();
            case 4:
                return BrazeUser.X();
            case 5:
                return BrazeUser.F();
            case 6:
                return BrazeUser.a();
            case 7:
                return BrazeUser.R();
            case 8:
                return BrazeUser.N();
            case 9:
                return BrazeUser.S();
            case 10:
                return BrazeUser.x();
            case 11:
                return BrazeUser.I();
            case 12:
                return com.braze.d.a();
            case 13:
                return com.braze.d.b();
            case 14:
                return w_2.a();
            case 15:
                return com.braze.communication.e.a();
            case 16:
                return com.braze.communication.e.b();
            case 17:
                return com.braze.communication.g_2.a();
            case 18:
                return com.braze.communication.g_2.b();
            case 19:
                return com.braze.communication.dust.d.a();
            case 20:
                return com.braze.communication.dust.h.a();
            case 21:
                return com.braze.communication.dust.h.d();
            case 22:
                return com.braze.communication.dust.h.b();
            case 23:
                return com.braze.communication.dust.h.c();
            case 24:
                return com.braze.communication.dust.h.e();
            case 25:
                return com.braze.communication.dust.i_2.a();
            case 26:
                return BrazeConfigurationProvider.q();
            case 27:
                return BrazeConfigurationProvider.n();
            case 28:
                return BrazeConfigurationProvider.m();
            default:
                return BrazeConfigurationProvider.k();
        }
    }
}
