package app.deferred.storage;

import com.braze.storage.PushDeliveryDataStoreProvider;
import com.braze.storage.PushMaxDataStoreProvider;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;

/**
 * A deferred call that takes one captured map. {@code kind} selects the function. The
 * function runs when {@code invoke()} is called.
 */
public final class DeferredMapCall implements Function0 {
    /** 0 = push delivery store, 1 = push max store, 2 and 3 = trigger managers. */
    public final int kind;
    public final LinkedHashMap map;

    /**
     * The map is kept by reference, so the call sees whatever entries it holds when invoke() runs.
     */
    public DeferredMapCall(LinkedHashMap map, int kind) {
        this.kind = kind;
        this.map = map;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return ((PushDeliveryDataStoreProvider.Companion) null).d(map);
            case 1:
                return ((PushMaxDataStoreProvider.Companion) null).c(map);
            case 2:
                return com.braze.triggers.managers.f_2.a(map);
            // Every kind other than 0, 1 and 2 lands here, not only 3.
            default:
                return com.braze.triggers.managers.h.a(map);
        }
    }
}
