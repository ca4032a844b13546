package app.deferred.storage;

import com.quamenix.data.account.AccountDataManagerV2Impl;

import kotlin.jvm.functions.Function0;

/**
 * A deferred call that takes a target and a {@code boolean} flag.
 *
 * <p>0 = {@code com.braze.storage.b#b(Object, boolean)}.</p>
 * <p>Any other value = {@code AccountDataManagerV2Impl#fetchLinkage(false, flag)}.</p>
 */
public final class DeferredBooleanCall implements Function0 {
    public final int kind;
    public final Object target;
    public final boolean flag;

    /**
     * When kind is not 0, target must be an AccountDataManagerV2Impl, or invoke() throws
     * ClassCastException.
     */
    public DeferredBooleanCall(boolean flag, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return com.braze.storage.b.b(target, flag);
            default:
                // The first argument is always false. Only flag comes from the captured state.
                return ((AccountDataManagerV2Impl) target).fetchLinkage(false, flag);
        }
    }
}
