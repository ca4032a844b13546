/*
 * Holds one owner and, on invoke(), passes it either to a static method in the requests package
 * (selector 0) or to one in the communication package (any other selector), returning the result.
 */
package delegates;

public final class UtilThunk implements kotlin.jvm.functions.Function0 {
    public final com.braze.requests.util.c owner;
    // picks which static call invoke() makes
    public final int selector;

    @Override public java.lang.Object invoke() {
        switch (selector) {
            case 0:
                return com.braze.requests.d.a(owner);
            default:
                return com.braze.communication.b.a(owner);
        }
    }

    public UtilThunk(com.braze.requests.util.c owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }
}
