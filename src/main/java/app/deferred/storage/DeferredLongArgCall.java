package app.deferred.storage;

import com.braze.Braze;
import com.braze.managers.f0;
import com.braze.storage.f1;

import java.util.Map;

import kotlin.jvm.functions.Function0;

/**
 * A deferred call that takes a captured target and a {@code long} value. {@code kind}
 * selects the function. The target is cast to the type that the function expects.
 */
public final class DeferredLongArgCall implements Function0 {
    public final int kind;
    public final Object target;
    public final long timestamp;

    /**
     * kind and target must agree. Each branch casts target to its own type and throws
     * ClassCastException on a mismatch.
     */
    public DeferredLongArgCall(int kind, long timestamp, Object target) {
        this.kind = kind;
        this.target = target;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return f1.a((Map.Entry) target, timestamp);
            case 1:
                return com.braze.triggers.managers.f_2.a((com.braze.triggers.actions.a_2) target, timestamp);
            case 2:
                return com.braze.triggers.managers.h.b((com.braze.triggers.actions.g_2) target, timestamp);
            case 3:
                // target is cast to h and then to a_2, so it must be an instance of both.
                return com.braze.triggers.managers.h.a(
                        (com.braze.triggers.actions.a_2) (com.braze.triggers.actions.h) target, timestamp);
            case 4:
                return Braze.W0((Braze) target, timestamp);
            // Any kind other than 0 to 4 needs an f0 target.
            default:
                return f0.a((f0) target, timestamp);
        }
    }
}
