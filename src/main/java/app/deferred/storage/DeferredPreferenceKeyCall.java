package app.deferred.storage;

import androidx.datastore.preferences.core.Preferences;

import com.braze.storage.d0;
import com.braze.storage.t_2;
import com.braze.storage.z_2;

import kotlin.jvm.functions.Function0;

/**
 * A deferred call that takes a captured {@code Preferences.Key}. {@code kind} selects the
 * function.
 *
 * <p>0 = {@code d0#a(Key)}.</p>
 * <p>1 = {@code t_2#a(Key)}.</p>
 * <p>2 = {@code t_2#b(Key)}.</p>
 * <p>3 = {@code z_2#a(Key)}.</p>
 * <p>Any other value = {@code z_2#b(Key)}.</p>
 */
public final class DeferredPreferenceKeyCall implements Function0 {
    public final int kind;
    public final Preferences.Key key;

    /**
     * The key is the only input. Each branch passes it unchanged, and nothing is cached between
     * invocations.
     */
    public DeferredPreferenceKeyCall(Preferences.Key key, int kind) {
        this.kind = kind;
        this.key = key;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return d0.a(key);
            case 1:
                return t_2.a(key);
            case 2:
                return t_2.b(key);
            case 3:
                return z_2.a(key);
            // Every kind other than 0 to 3 calls z_2.b, including negative values.
            default:
                return z_2.b(key);
        }
    }
}
