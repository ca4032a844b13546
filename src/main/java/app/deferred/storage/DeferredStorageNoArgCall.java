/*
 * Wraps one of thirty argument-free storage functions behind Function0, so a caller can pick it
 * now by number and run it later through invoke(). Only the int selector is captured, and no
 * arguments or targets are stored. Two instances built with the same kind therefore call the same
 * function. The chosen function's return value is passed back unchanged as an Object.
 */
package app.deferred.storage;

import com.braze.storage.a1;
import com.braze.storage.e0;
import com.braze.storage.f1;
import com.braze.storage.p1;
import com.braze.storage.q0;
import com.braze.storage.r0;
import com.braze.storage.r1;
import com.braze.storage.s0_2;

import kotlin.jvm.functions.Function0;

/**
 * A deferred call to a static storage function that takes no arguments. {@code kind} selects
 * the function. The function runs when {@code invoke()} is called.
 */
public final class DeferredStorageNoArgCall implements Function0 {
    public final int kind;

    public DeferredStorageNoArgCall(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The cases are grouped by class in ascending order: 0 is a1, 1 is b, 2 and 3 are e0, 4 is
        // f1, 5 to 7 are l_2, 8 to 17 are p1, 18 is q0, 19 to 22 are r0, 23 to 25 are r1, and 26
        // to 28 are s0_2. Any kind outside 0 to 28 goes to s0_2.j.
        switch (kind) {
            case 0:
                return a1.c();
            case 1:
                return com.braze.storage.b.b();
            case 2:
                return e0.a();
            case 3:
                return e0.b();
            case 4:
                return f1.b();
            case 5:
                return com.braze.storage.l_2.d();
            case 6:
                return com.braze.storage.l_2.b();
            case 7:
                return com.braze.storage.l_2.e();
            case 8:
                return p1.b();
            case 9:
                return p1.N();
            case 10:
                return p1.O();
            case 11:
                return p1.P();
            case 12:
                return p1.c();
            case 13:
                return p1.h();
            case 14:
                return p1.x();
            case 15:
                return p1.R();
            case 16:
                return p1.S();
            case 17:
                return p1.Q();
            case 18:
                return q0.b();
            case 19:
                return r0.b();
            case 20:
                return r0.c();
            case 21:
                return r0.d();
            case 22:
                return r0.a();
            case 23:
                return r1.d();
            case 24:
                return r1.a();
            case 25:
                return r1.b();
            case 26:
                return s0_2.f();
            case 27:
                return s0_2.h();
            case 28:
                return s0_2.i();
            default:
                return s0_2.j();
        }
    }
}
