/*
 * Captures an owner and an ArrayList so that one of two static calls on the owner's class can run
 * later with both. The list reference is stored as given, so changes made to the list before
 * invoke() are seen by the call.
 */
package delegates;

public final class RequestListThunk implements kotlin.jvm.functions.Function0 {
    public final java.util.ArrayList list;
    public final com.braze.requests.d owner;
    // picks which static call invoke() makes
    public final int selector;

    @Override public java.lang.Object invoke() {
        switch (selector) {
            case 0:
                return com.braze.requests.d.a(owner, list);
            default:
                return com.braze.requests.d.b(owner, list);
        }
    }

    public RequestListThunk(com.braze.requests.d owner, java.util.ArrayList list, int selector) {
        this.selector = selector;
        this.owner = owner;
        this.list = list;
    }
}
