package app.deferred.storage;

import com.braze.storage.BannersDataStoreProvider;
import com.braze.storage.FeatureFlagsDataStoreProvider;

import kotlin.jvm.functions.Function0;

/**
 * A deferred call that takes a {@code Boolean} flag and a {@code String} key. {@code kind}
 * selects the call: 0 goes to the banners store and any other value goes to the feature flags
 * store.
 */
public final class DeferredFlagStoreCall implements Function0 {
    public final int kind;
    public final Boolean flag;
    public final String key;

    /**
     * The constructor takes the flag before the key, but both store calls pass the key first.
     */
    public DeferredFlagStoreCall(Boolean flag, String key, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.key = key;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return ((BannersDataStoreProvider.Companion) null).b(key, flag);
            // Any kind other than 0 goes to the feature flags store, including negative values.
            default:
                return ((FeatureFlagsDataStoreProvider.Companion) null).g(key, flag);
        }
    }
}
