package app.deferred.storage;

import com.braze.enums.DataStoreKey;
import com.braze.storage.DataStoreProvider;

import kotlin.jvm.functions.Function0;

/**
 * A deferred call to a static {@link DataStoreProvider} function. The function takes a
 * {@link DataStoreKey} and a value. {@code kind} selects the function.
 */
public final class DeferredDataStoreKeyCall implements Function0 {
    public final int kind;
    public final DataStoreKey key;
    public final Object value;

    /**
     * Both functions take the key first and the value second, the same order as this constructor.
     */
    public DeferredDataStoreKeyCall(DataStoreKey key, Object value, int kind) {
        this.kind = kind;
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return DataStoreProvider.e(key, value);
            // Any kind other than 0 calls DataStoreProvider.a.
            default:
                return DataStoreProvider.a(key, value);
        }
    }
}
