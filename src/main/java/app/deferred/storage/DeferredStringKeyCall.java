/*
 * Captures a String key and an untyped target, then on invoke() sends both to a trigger store,
 * storage, user or configuration function chosen by kind. It returns that function's result as an
 * Object.
 */
package app.deferred.storage;

import com.braze.BrazeUser;
import com.braze.configuration.CachedConfigurationProvider;
import com.braze.storage.TriggerDataStoreProvider;
import com.braze.storage.u1;

import kotlin.jvm.functions.Function0;

/**
 * A deferred call that takes a {@code String} key and a target object. {@code kind} selects
 * the function. The function runs when {@code invoke()} is called.
 */
public final class DeferredStringKeyCall implements Function0 {
    public final int kind;
    public final String key;
    public final Object target;

    public DeferredStringKeyCall(String key, int kind, Object target) {
        this.kind = kind;
        this.key = key;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Argument order differs by kind: kinds 0 and 5 to 9 pass the target and then the key,
        // while kinds 1 to 4 pass the key and then the target. A new case must follow the order
        // its function declares. Kinds outside 0 to 8 run CachedConfigurationProvider.f.
        switch (kind) {
            case 0:
                return ((TriggerDataStoreProvider.Companion) null).k(target, key);
            case 1:
                return com.braze.storage.p.a(key, target);
            case 2:
                return com.braze.storage.p.b(key, target);
            case 3:
                return u1.d(key, target);
            case 4:
                return u1.b(key, target);
            case 5:
                return BrazeUser.i(target, key);
            case 6:
                return BrazeUser.k(target, key);
            case 7:
                return CachedConfigurationProvider.d(target, key);
            case 8:
                return CachedConfigurationProvider.b(target, key);
            default:
                return CachedConfigurationProvider.f(target, key);
        }
    }
}
