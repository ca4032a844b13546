/*
 * Selects one argument-free data store function by int, runs it when invoke() is called and
 * returns its result as an Object. Kinds 0 to 27 go through the Companion types of the banners,
 * content cards, data store, feature flags, push delivery, push max, SDK metadata and trigger
 * store providers. Kind 28 and every other value go to a1. Nothing beyond the selector is
 * captured, so the kind alone fixes which function runs.
 */
package app.deferred.storage;

import com.braze.storage.BannersDataStoreProvider;
import com.braze.storage.ContentCardsDataStoreProvider;
import com.braze.storage.DataStoreProvider;
import com.braze.storage.FeatureFlagsDataStoreProvider;
import com.braze.storage.PushDeliveryDataStoreProvider;
import com.braze.storage.PushMaxDataStoreProvider;
import com.braze.storage.SdkMetadataDataStoreProvider;
import com.braze.storage.TriggerDataStoreProvider;
import com.braze.storage.a1;

import kotlin.jvm.functions.Function0;

/**
 * A deferred call to a data store function that takes no arguments. {@code kind} selects the
 * function. The function runs when {@code invoke()} is called.
 */
public final class DeferredStoreCompanionCall implements Function0 {
    /**
     * This field is final and set only by the constructor. The switch in invoke() reads it on each
     * call, so an instance can't be redirected to another store function after it is built.
     */
    public final int kind;

    public DeferredStoreCompanionCall(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The providers appear in a fixed order of kinds: banners at 0 and 1, content cards at 2
        // to 6, data store at 7, feature flags at 8 to 13, push delivery at 14 and 15, push max at
        // 16 and 17, SDK metadata at 18 to 20, and trigger at 21 to 27. A kind of -1 or 30 reaches
        // the default and runs a1.b, the same as kind 29.
        switch (kind) {
            case 0:
                return ((BannersDataStoreProvider.Companion) null).c();
            case 1:
                return ((BannersDataStoreProvider.Companion) null).e();
            case 2:
                return ((ContentCardsDataStoreProvider.Companion) null).g();
            case 3:
                return ((ContentCardsDataStoreProvider.Companion) null).f();
            case 4:
                return ((ContentCardsDataStoreProvider.Companion) null).e();
            case 5:
                return ((ContentCardsDataStoreProvider.Companion) null).c();
            case 6:
                return ((ContentCardsDataStoreProvider.Companion) null).d();
            case 7:
                return ((DataStoreProvider.Companion) null).a();
            case 8:
                return ((FeatureFlagsDataStoreProvider.Companion) null).h();
            case 9:
                return ((FeatureFlagsDataStoreProvider.Companion) null).a();
            case 10:
                return ((FeatureFlagsDataStoreProvider.Companion) null).d();
            case 11:
                return ((FeatureFlagsDataStoreProvider.Companion) null).e();
            case 12:
                return ((FeatureFlagsDataStoreProvider.Companion) null).j();
            case 13:
                return ((FeatureFlagsDataStoreProvider.Companion) null).c();
            case 14:
                return ((PushDeliveryDataStoreProvider.Companion) null).a();
            case 15:
                return ((PushDeliveryDataStoreProvider.Companion) null).c();
            case 16:
                return ((PushMaxDataStoreProvider.Companion) null).b();
            case 17:
                return ((PushMaxDataStoreProvider.Companion) null).d();
            case 18:
                return ((SdkMetadataDataStoreProvider.Companion) null).d();
            case 19:
                return ((SdkMetadataDataStoreProvider.Companion) null).a();
            case 20:
                return ((SdkMetadataDataStoreProvider.Companion) null).c();
            case 21:
                return ((TriggerDataStoreProvider.Companion) null).e();
            case 22:
                return ((TriggerDataStoreProvider.Companion) null).i();
            case 23:
                return ((TriggerDataStoreProvider.Companion) null).h();
            case 24:
                return ((TriggerDataStoreProvider.Companion) null).g();
            case 25:
                return ((TriggerDataStoreProvider.Companion) null).d();
            case 26:
                return ((TriggerDataStoreProvider.Companion) null).c();
            case 27:
                return ((TriggerDataStoreProvider.Companion) null).j();
            case 28:
                return a1.a();
            default:
                return a1.b();
        }
    }
}
