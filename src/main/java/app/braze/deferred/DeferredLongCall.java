/*
 * Defers a call that takes a single long: invoke() uses selector to pick one of eleven static
 * methods across several packages and returns that method's result unchanged. The value is held as
 * a primitive, so it can never be null by the time the call runs.
 */
package app.braze.deferred;

import com.braze.managers.f0;
import com.braze.managers.m;
import com.braze.managers.q_2;
import com.braze.managers.r;
import com.braze.managers.v_2;

import kotlin.jvm.functions.Function0;

public final class DeferredLongCall implements Function0 {

    // picks which call invoke() makes
    public final int selector;
    public final long value;

    @Override
    public Object invoke(){
        switch(selector){
            case 0: return com.braze.models.outgoing.event.a_2.b(this.value);
            case 1: return com.braze.triggers.managers.d.a(this.value);
            case 2: return com.braze.triggers.managers.f_2.a(this.value);
            case 3: return com.braze.dispatch.f_2.c(this.value);
            case 4: return f0.a(this.value);
            case 5: return com.braze.managers.i_2.a(this.value);
            case 6: return m.c(this.value);
            case 7: return m.a(this.value);
            case 8: return q_2.b(this.value);
            case 9: return r.a(this.value);
            // Selector 10 and every value outside 0 to 9 reach this call.
            default: return v_2.a(this.value);

        }
    }

    public DeferredLongCall(long value, int selector){
        this.selector = selector;
        this.value = value;
    }
}
