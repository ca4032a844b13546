/*
 * Captures one model object and, when invoke() runs, hands it to one of nine functions in the
 * storage, dispatch and manager classes. It returns whatever that function returns. The model and
 * the selector are final, so repeated invoke() calls repeat the same call on the same object.
 */
package app.deferred.storage;

import com.braze.managers.c0;
import com.braze.storage.q1;
import com.braze.storage.v0;

import kotlin.jvm.functions.Function0;

/**
 * A deferred call that takes a captured {@code com.braze.models.k} model. {@code kind}
 * selects the function. The function runs when {@code invoke()} is called.
 */
public final class DeferredModelCall implements Function0 {
    public final int kind;
    public final com.braze.models.k model;

    public DeferredModelCall(com.braze.models.k model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 7 are matched exactly. Kind 8 and every other kind, whether negative or above
        // 8, reach q_2.f.
        switch (kind) {
            case 0:
                return q1.c(model);
            case 1:
                return v0.b(model);
            case 2:
                return com.braze.dispatch.h.a(model);
            case 3:
                return c0.b(model);
            case 4:
                return com.braze.managers.q_2.b(model);
            case 5:
                return com.braze.managers.q_2.c(model);
            case 6:
                return com.braze.managers.q_2.d(model);
            case 7:
                return com.braze.managers.q_2.e(model);
            default:
                return com.braze.managers.q_2.f(model);
        }
    }
}
