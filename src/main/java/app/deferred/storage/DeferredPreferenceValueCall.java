package app.deferred.storage;

import androidx.datastore.preferences.core.Preferences;

import com.braze.storage.d0;
import com.braze.storage.l0;

import kotlin.jvm.functions.Function0;

/**
 * A deferred call that takes a {@code Preferences.Key} and a value. {@code kind} selects the
 * function.
 *
 * <p>0 = {@code d0#a(Key, Object)}.</p>
 * <p>1 = {@code l0#a(Object, Key)}.</p>
 * <p>Any other value = {@code l0#b(Object, Key)}.</p>
 */
public final class DeferredPreferenceValueCall implements Function0 {
    public final int kind;
    public final Preferences.Key key;
    public final Object value;

    /**
     * The key-first order fixes kind 0, the d0 call. Only the value-first constructor below can
     * reach the l0 calls.
     */
    public DeferredPreferenceValueCall(Preferences.Key key, Object value) {
        this.kind = 0;
        this.key = key;
        this.value = value;
    }

    public DeferredPreferenceValueCall(Object value, Preferences.Key key, int kind) {
        this.kind = kind;
        this.value = value;
        this.key = key;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return d0.a(key, value);
            // The l0 calls take the value before the key, the reverse of the d0 call.
            case 1:
                return l0.a(value, key);
            default:
                return l0.b(value, key);
        }
    }
}
