/*
 * Runs one of thirty argument-free calls, chosen by selector, when invoke() is called, so one
 * class can stand in for many lambdas that capture nothing. The instance holds only the selector
 * and passes nothing to the calls. Two instances with the same selector therefore always make the
 * same call.
 */
package delegates;

public final class StaticCallThunk implements kotlin.jvm.functions.Function0 {
    // picks which static call invoke() makes
    public final int selector;

    @Override public java.lang.Object invoke() {
        // Selectors 0 to 18 call methods in the requests package and 19 to 26 call methods in
        // requests.framework. Selectors 27, 28 and every other value go to the
        // BannersDataStoreProvider companion.
        switch (selector) {
            case 0:
                return com.braze.requests.b.k();
            case 1:
                return com.braze.requests.d.d();
            case 2:
                return com.braze.requests.d.b();
            case 3:
                return com.braze.requests.e.l();
            case 4:
                return com.braze.requests.f_2.d();
            case 5:
                return com.braze.requests.f_2.l();
            case 6:
                return com.braze.requests.f_2.m();
            case 7:
                return com.braze.requests.g_2.l();
            case 8:
                return com.braze.requests.i_2.n();
            case 9:
                return com.braze.requests.i_2.l();
            case 10:
                return com.braze.requests.i_2.m();
            case 11:
                return com.braze.requests.j_2.l();
            case 12:
                return com.braze.requests.k.l();
            case 13:
                return com.braze.requests.q_2.d();
            case 14:
                return com.braze.requests.r.l();
            case 15:
                return com.braze.requests.r.m();
            case 16:
                return com.braze.requests.v_2.l();
            case 17:
                return com.braze.requests.w_2.d();
            case 18:
                return com.braze.requests.x.l();
            case 19:
                return com.braze.requests.framework.d.a();
            case 20:
                return com.braze.requests.framework.d.b();
            case 21:
                return com.braze.requests.framework.d.c();
            case 22:
                return com.braze.requests.framework.g_2.h();
            case 23:
                return com.braze.requests.framework.g_2.b();
            case 24:
                return com.braze.requests.framework.g_2.e();
            case 25:
                return com.braze.requests.framework.g_2.f();
            case 26:
                return com.braze.requests.framework.g_2.j();
            case 27:
                return ((com.braze.storage.BannersDataStoreProvider.Companion) null).g();
            case 28:
                return ((com.braze.storage.BannersDataStoreProvider.Companion) null).i();
            // Any selector outside 0 to 28, including negatives, reaches this branch.
            default:
                return ((com.braze.storage.BannersDataStoreProvider.Companion) null).f();
        }
    }

    public StaticCallThunk(int selector) {
        this.selector = selector;
    }
}
