/*
 * Captures one ArrayList and, on invoke(), passes it to a store, trigger, communication or manager
 * function chosen by kind. The constructor keeps the reference it is given rather than a copy.
 * Changes made to the list after construction are therefore seen when invoke() runs.
 */
package app.deferred.storage;

import com.braze.managers.BrazeGeofenceManager;
import com.braze.managers.f0;
import com.braze.managers.q0;
import com.braze.storage.BannersDataStoreProvider;
import com.braze.storage.ContentCardsDataStoreProvider;
import com.braze.storage.TriggerDataStoreProvider;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KType;

/**
 * A deferred call that takes one captured list. {@code kind} selects the function. The
 * function runs when {@code invoke()} is called.
 */
public final class DeferredStoreListCall implements Function0 {
    public final int kind;
    public final ArrayList list;

    public DeferredStoreListCall(int kind, ArrayList list) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return ((BannersDataStoreProvider.Companion) null).d(list);
            case 1:
                return ((ContentCardsDataStoreProvider.Companion) null).h(list);
            case 2:
                return ((TriggerDataStoreProvider.Companion) null).a(list);
            case 3:
                return com.braze.triggers.managers.f_2.d(list);
            case 4:
                // Only the first element is used, cast to KType. An empty list throws
                // IndexOutOfBoundsException, and a first element that isn't a KType throws
                // ClassCastException.
                return ((KType) list.get(0)).b();
            case 5:
                return com.braze.communication.f_2.a(list);
            case 6:
                return BrazeGeofenceManager.d(list);
            case 7:
                return f0.a(list);
            case 8:
                return com.braze.managers.i_2.a(list);
            case 9:
                return com.braze.managers.i_2.c(list);
            default:
                // Every kind outside 0 to 9 lands here, and the list is passed as a List.
                return q0.a((List) list);
        }
    }
}
