/*
 * Holds one untyped payload and, when invoke() runs, passes it to the call chosen by selector,
 * returning that call's result. Selector 6 returns the payload itself unchanged. Any selector
 * above 6 or below 0 falls to the default branch.
 */
package delegates;

public final class ObjectArgThunk implements kotlin.jvm.functions.Function0 {
    public final java.lang.Object payload;
    // picks which static call invoke() makes
    public final int selector;

    @Override public java.lang.Object invoke() {
        switch (selector) {
            case 0:
                return com.braze.requests.c.a(payload);
            case 1:
                return ((com.braze.storage.BannersDataStoreProvider.Companion) null).a(payload);
            case 2:
                return ((com.braze.storage.ContentCardsDataStoreProvider.Companion) null).a(payload);
            case 3:
                return ((com.braze.storage.PushMaxDataStoreProvider.Companion) null).e(payload);
            case 4:
                // Only this branch casts the payload, to a Set; every other branch passes it on as
                // a plain Object.
                return ((com.braze.storage.SdkMetadataDataStoreProvider.Companion) null).b((java.util.Set) payload);
            case 5:
                return com.braze.support.d.b(payload);
            case 6:
                return payload;
            default:
                return com.braze.managers.g0_2.a(payload);
        }
    }

    public ObjectArgThunk(int selector, java.lang.Object payload) {
        this.selector = selector;
        this.payload = payload;
    }
}
