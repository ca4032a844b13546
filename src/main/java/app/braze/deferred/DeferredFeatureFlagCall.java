/*
 * Wraps a FeatureFlag so that invoke() can later pass it to one of seven methods, chosen by
 * selector, and return that method's result as is.
 */
package app.braze.deferred;

import com.braze.managers.f0;
import com.braze.models.FeatureFlag;
import com.braze.storage.FeatureFlagsDataStoreProvider;

import kotlin.jvm.functions.Function0;

public final class DeferredFeatureFlagCall implements Function0 {

    // picks which call invoke() makes
    public  final int selector;
    public final FeatureFlag flag;

    @Override
    public Object invoke(){
        switch(selector){
            case 0: return com.braze.models.outgoing.event.a_2.b(this.flag);
            case 1: return ((FeatureFlagsDataStoreProvider.Companion) null).b(this.flag);
            case 2: return f0.a(this.flag);
            case 3: return FeatureFlag.e(this.flag);
            case 4: return FeatureFlag.c(this.flag);
            case 5: return FeatureFlag.b(this.flag);
            // Selector values from 6 upward, and any negative value, all reach this branch.
            default: return FeatureFlag.a(this.flag);

        }
    }

    /**
     * Neither argument is checked here, so a selector outside 0 to 5 shows its effect only when
     * invoke() runs and takes the default call.
     */
    public DeferredFeatureFlagCall(FeatureFlag flag, int selector){
        this.selector = selector;
        this.flag = flag;
    }
}
