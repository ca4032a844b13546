/*
 * Delivers the outcome of a call to a Retrofit Callback as a Runnable, typically posted to a
 * callback executor. It is built with the call wrapper, the callback and either a Response or a
 * Throwable, and the variant says which of those it holds.
 */
package retrofit2;

import java.io.IOException;

public final class a_2 implements Runnable {
    // selects between delivering a response and delivering a failure
    public final int a;
    public final Callback c;
    /**
     * Holds a Response for variant 0 and a Throwable otherwise; its type is checked only by the
     * casts in run().
     */
    public final Object d;
    public final DefaultCallAdapterFactory$ExecutorCallbackCall$1 b;

    public a_2(DefaultCallAdapterFactory$ExecutorCallbackCall$1 call, Callback callback, Object value, int variant) {
        this.a = variant;
        this.b = call;
        this.c = callback;
        this.d = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 0:
                // The callback is given the outer ExecutorCallbackCall taken from the wrapper, so
                // callers see the same call object they enqueued on.
                DefaultCallAdapterFactory.ExecutorCallbackCall executorCallbackCall = this.b.b;
                // When b.r() returns true at delivery time, the held Response is dropped and
                // onFailure receives an IOException with message "Canceled", so onResponse is
                // never called for that call.
                if (executorCallbackCall.b.r()) {
                    this.c.onFailure(executorCallbackCall, new IOException("Canceled"));
                    return;
                } else {
                    this.c.onResponse(executorCallbackCall, (Response) this.d);
                    return;
                }
            // Any other variant passes d straight to onFailure as the failure cause; a d of
            // another type throws ClassCastException.
            default:
                DefaultCallAdapterFactory.ExecutorCallbackCall executorCallbackCall2 = this.b.b;
                this.c.onFailure(executorCallbackCall2, (Throwable) this.d);
                return;
        }
    }
}
