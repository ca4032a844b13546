/*
 * Wraps one of thirty no-argument static calls behind a single Kotlin Function0, so a caller can
 * pass around a deferred supplier selected by an integer. The calls span Braze configuration
 * providers, the coroutine scope and several dispatch classes. The variant is read on every
 * invoke(), and each invoke() repeats its call with no caching.
 */
package app.braze.config;

import com.braze.configuration.BrazeConfigurationProvider;
import com.braze.configuration.CachedConfigurationProvider;
import com.braze.configuration.RuntimeAppConfigurationProvider;
import com.braze.configuration.e;
import com.braze.coroutine.BrazeCoroutineScope;
import com.braze.coroutine.f_2;
import com.braze.dispatch.c;
import com.braze.dispatch.g_2;
import com.braze.dispatch.h;

import kotlin.jvm.functions.Function0;

/**
 * Implements the raw Function0, so invoke() returns a plain Object and the caller must know which
 * type the chosen variant produces.
 */
public final class BrazeComponentSupplier implements Function0 {
    // selects which static call invoke() makes
    public final int variant;

    /**
     * The variant is stored without validation; a value outside 0 to 28 is not rejected here and
     * simply selects the default call.
     */
    public BrazeComponentSupplier(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Cases 0–9 call BrazeConfigurationProvider, 10–11 CachedConfigurationProvider, 12
        // RuntimeAppConfigurationProvider, 13 e, and 14–15 the coroutine classes. Cases 16–28 call
        // the dispatch classes. Any other value, such as 29 or -1, falls through to h.a().
        switch (this.variant) {
            case 0:
                return BrazeConfigurationProvider.i();
            case 1:
                return BrazeConfigurationProvider.o();
            case 2:
                return BrazeConfigurationProvider.t();
            case 3:
                return BrazeConfigurationProvider.l();
            case 4:
                return BrazeConfigurationProvider.s();
            case 5:
                return BrazeConfigurationProvider.u();
            case 6:
                return BrazeConfigurationProvider.p();
            case 7:
                return BrazeConfigurationProvider.h();
            case 8:
                return BrazeConfigurationProvider.j();
            case 9:
                return BrazeConfigurationProvider.g();
            case 10:
                return CachedConfigurationProvider.e();
            case 11:
                return CachedConfigurationProvider.a();
            case 12:
                return RuntimeAppConfigurationProvider.b();
            case 13:
                return e.b();
            case 14:
                return BrazeCoroutineScope.a();
            case 15:
                return f_2.b();
            case 16:
                return c.a();
            case 17:
                return c.b();
            case 18:
                return com.braze.dispatch.e.a();
            case 19:
                return com.braze.dispatch.f_2.j();
            case 20:
                return com.braze.dispatch.f_2.d();
            case 21:
                return com.braze.dispatch.f_2.e();
            case 22:
                return com.braze.dispatch.f_2.a();
            case 23:
                return com.braze.dispatch.f_2.g();
            case 24:
                return com.braze.dispatch.f_2.h();
            case 25:
                return g_2.a();
            case 26:
                return h.c();
            case 27:
                return h.b();
            case 28:
                return h.d();
            default:
                return h.a();
        }
    }
}
