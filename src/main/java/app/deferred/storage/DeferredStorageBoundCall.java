package app.deferred.storage;

import kotlin.jvm.functions.Function0;

/**
 * A deferred call to a static {@code com.braze.storage.b} function. The function takes the
 * captured store. {@code kind} selects the function.
 */
public final class DeferredStorageBoundCall implements Function0 {
    public final int kind;
    public final com.braze.storage.b store;

    /**
     * The captured store is the only argument to both b functions.
     */
    public DeferredStorageBoundCall(com.braze.storage.b store, int kind) {
        this.kind = kind;
        this.store = store;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return com.braze.storage.b.b(store);
            // Any kind other than 0 calls b.a.
            default:
                return com.braze.storage.b.a(store);
        }
    }
}
