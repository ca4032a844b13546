/*
 * Turns a no-argument function from the storage or support classes into a Function0 value, chosen
 * by a single int. The instance keeps no other state, so it can be built, stored and invoked later
 * or more than once. Each invoke() runs the selected function afresh and returns its result as an
 * Object. Kinds 0 to 14 reach the storage classes. Kinds 15 and above, and any negative kind,
 * reach the support utilities.
 */
package app.deferred.storage;

import com.braze.storage.s0_2;
import com.braze.storage.t0;
import com.braze.storage.u1;
import com.braze.storage.x0;
import com.braze.support.BrazeFileUtils;
import com.braze.support.BrazeImageUtils;
import com.braze.support.BrazeLogger;
import com.braze.support.DateTimeUtils;
import com.braze.support.IntentUtils;
import com.braze.support.JsonUtils;

import kotlin.jvm.functions.Function0;

/**
 * A deferred call to a static storage or support function that takes no arguments.
 * {@code kind} selects the function. The function runs when {@code invoke()} is called.
 */
public final class DeferredNoArgSupportCall implements Function0 {
    public final int kind;

    public DeferredNoArgSupportCall(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Twenty-nine explicit cases cover 0 to 28. The default covers every remaining value, so
        // kinds 29, 100 and -1 all run JsonUtils.f.
        switch (kind) {
            case 0: return s0_2.d();
            case 1: return t0.b();
            case 2: return t0.a();
            case 3: return t0.e();
            case 4: return t0.d();
            case 5: return u1.i();
            case 6: return u1.d();
            case 7: return u1.k();
            case 8: return u1.e();
            case 9: return u1.f();
            case 10: return com.braze.storage.v_2.a();
            case 11: return com.braze.storage.v_2.b();
            case 12: return x0.d();
            case 13: return x0.a();
            case 14: return x0.b();
            case 15: return BrazeFileUtils.k();
            case 16: return BrazeFileUtils.i();
            case 17: return BrazeFileUtils.l();
            case 18: return BrazeFileUtils.f();
            case 19: return BrazeImageUtils.w();
            case 20: return BrazeImageUtils.n();
            case 21: return BrazeImageUtils.u();
            case 22: return BrazeImageUtils.o();
            case 23: return BrazeImageUtils.e();
            case 24: return BrazeImageUtils.a();
            case 25: return BrazeLogger.c();
            case 26: return DateTimeUtils.c();
            case 27: return DateTimeUtils.a();
            case 28: return IntentUtils.a();
            default: return JsonUtils.f();
        }
    }
}
