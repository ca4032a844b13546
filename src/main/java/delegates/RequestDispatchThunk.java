/*
 * Wraps one owner and, on invoke(), calls one of three static methods on the owner's class with
 * it, returning that call's result.
 */
package delegates;

public final class RequestDispatchThunk implements kotlin.jvm.functions.Function0 {
    public final com.braze.requests.b owner;
    // picks which static call invoke() makes
    public final int selector;

    @Override public java.lang.Object invoke() {
        switch (selector) {
            case 0:
                return com.braze.requests.b.c(owner);
            case 1:
                return com.braze.requests.b.b(owner);
            // Every selector other than 0 or 1, including negatives, lands here.
            default:
                return com.braze.requests.b.a(owner);
        }
    }

    public RequestDispatchThunk(com.braze.requests.b owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }
}
