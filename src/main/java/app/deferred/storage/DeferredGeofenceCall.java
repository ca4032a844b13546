package app.deferred.storage;

import com.braze.managers.BrazeGeofenceManager;
import com.braze.models.BrazeGeofence;
import com.braze.storage.a1;

import kotlin.jvm.functions.Function0;

/**
 * A deferred call that takes a captured geofence. {@code kind} selects the call: 0 goes to
 * {@code a1#a(BrazeGeofence)} and any other value goes to
 * {@code BrazeGeofenceManager#o(BrazeGeofence)}.
 */
public final class DeferredGeofenceCall implements Function0 {
    public final int kind;
    public final BrazeGeofence geofence;

    /**
     * The geofence is kept by reference and passed unchanged to the function that kind selects.
     */
    public DeferredGeofenceCall(BrazeGeofence geofence, int kind) {
        this.kind = kind;
        this.geofence = geofence;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return a1.a(geofence);
            // Any kind other than 0 lands here, including negative values.
            default:
                return BrazeGeofenceManager.o(geofence);
        }
    }
}
