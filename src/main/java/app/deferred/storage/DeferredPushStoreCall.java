package app.deferred.storage;

import com.braze.storage.PushDeliveryDataStoreProvider;
import com.braze.storage.PushMaxDataStoreProvider;

import kotlin.jvm.functions.Function0;

/**
 * A deferred push store call that takes a {@code String} key and a {@code Long} timestamp.
 * {@code kind} selects the call: 0 goes to the push delivery store and any other value goes
 * to the push max store.
 */
public final class DeferredPushStoreCall implements Function0 {
    public final int kind;
    public final String key;
    public final Long timestamp;

    /**
     * The constructor takes the key before the timestamp, but both store calls pass the timestamp
     * first.
     */
    public DeferredPushStoreCall(String key, Long timestamp, int kind) {
        this.kind = kind;
        this.key = key;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return ((PushDeliveryDataStoreProvider.Companion) null).b(timestamp, key);
            // Any kind other than 0 goes to the push max store, including negative values.
            default:
                return ((PushMaxDataStoreProvider.Companion) null).a(timestamp, key);
        }
    }
}
