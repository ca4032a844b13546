/*
 * Stores one response object and, on invoke(), hands it to one of three static calls in different
 * classes, returning the result. Selector 0 picks the first, 1 the second, and any other value the
 * third.
 */
package delegates;

public final class ResponseThunk implements kotlin.jvm.functions.Function0 {
    // picks which static call invoke() makes
    public final int selector;
    public final com.braze.models.response.d response;

    @Override public java.lang.Object invoke() {
        switch (selector) {
            case 0:
                return com.braze.requests.d.b(response);
            case 1:
                return com.braze.requests.v_2.a(response);
            default:
                return com.braze.requests.w_2.a(response);
        }
    }

    public ResponseThunk(com.braze.models.response.d response, int selector) {
        this.selector = selector;
        this.response = response;
    }
}
