/*
 * Holds a name and two doubles so that a later invoke() can pass them to one of two static
 * methods, chosen by selector, and return that method's result unchanged.
 */
package app.braze.deferred;

import com.braze.BrazeUser;

import kotlin.jvm.functions.Function0;

public final class DeferredDoubleCall implements Function0 {

    // picks which call invoke() makes
    public final int selector;
    public final double firstValue;
    public final String name;
    public final double secondValue;

    @Override
    public Object invoke(){
        switch(selector){
            case 0: return com.braze.models.outgoing.event.a_2.b(name, firstValue, secondValue);
            // Every selector other than 0, negative values included, reaches this call.
            default: return BrazeUser.J(name, firstValue, secondValue);

        }
    }

    /**
     * The parameters arrive as selector, firstValue, secondValue and name, but invoke() passes
     * name first, so callers must follow this constructor's order.
     */
    public DeferredDoubleCall(int selector, double firstValue, double secondValue, String name){
        this.selector = selector;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.name = name;
    }
}
