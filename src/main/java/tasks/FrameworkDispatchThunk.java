/*
 * Defers a call that takes a long index plus two other objects, storing the objects untyped as
 * target and argument and casting them in invoke() to the types the chosen branch needs. Three
 * constructors take the same three values in different parameter orders; the first fixes the
 * selector, the others take it as a parameter. Branch 3 casts both target and argument to the same
 * framework h type. The default branch treats target as the Braze instance and argument as a
 * String.
 */
package tasks;

public final class FrameworkDispatchThunk implements kotlin.jvm.functions.Function0 {
    public final java.lang.Object argument;
    public final java.lang.Object target;
    public final long idx;
    // picks which static call invoke() makes
    public final int selector;

    @Override public java.lang.Object invoke() {
        switch (selector) {
            case 0:
                return com.braze.requests.framework.e.a((com.braze.requests.framework.h) target, idx, (com.braze.models.response.d) argument);
            case 1:
                return com.braze.requests.framework.e.a((com.braze.requests.framework.g_2) argument, (com.braze.requests.framework.h) target, idx);
            case 2:
                return com.braze.requests.framework.h.a((com.braze.requests.framework.h) target, (com.braze.requests.framework.i_2) argument, idx);
            case 3:
                return com.braze.requests.framework.queue.c.a((com.braze.requests.framework.h) target, idx, (com.braze.requests.framework.h) argument);
            default:
                return com.braze.Braze.c((com.braze.Braze) target, (java.lang.String) argument, idx);
        }
    }

    /**
     * Hard-wires selector 1, whose branch reads argument as exactly this parameter's framework g_2
     * type.
     */
    public FrameworkDispatchThunk(com.braze.requests.framework.g_2 argument, com.braze.requests.framework.h target, long idx) {
        this.selector = 1;
        this.argument = argument;
        this.target = target;
        this.idx = idx;
    }

    public FrameworkDispatchThunk(com.braze.requests.framework.h target, long idx, java.lang.Object argument, int selector) {
        this.selector = selector;
        this.target = target;
        this.idx = idx;
        this.argument = argument;
    }

    public FrameworkDispatchThunk(java.lang.Object target, java.lang.Object argument, long idx, int selector) {
        this.selector = selector;
        this.target = target;
        this.argument = argument;
        this.idx = idx;
    }
}
