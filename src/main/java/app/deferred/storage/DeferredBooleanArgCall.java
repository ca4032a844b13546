/*
 * Holds one boolean and a selector, and on invoke() passes the boolean to one of eleven functions
 * in the storage, in-app message, Braze, image loader and geofence classes. Both fields are set
 * once in the constructor and are final. Every invoke() of one instance therefore reaches the same
 * function with the same flag, and its result comes back unchanged as an Object.
 */
package app.deferred.storage;

import com.braze.Braze;
import com.braze.images.DefaultBrazeImageLoader;
import com.braze.managers.BrazeGeofenceManager;
import com.braze.storage.j1;
import com.braze.storage.q0;
import com.braze.ui.inappmessage.InAppMessageManagerBase;

import kotlin.jvm.functions.Function0;

/**
 * A deferred call to a static function that takes one {@code boolean} argument.
 * {@code kind} selects the function. The function runs when {@code invoke()} is called.
 */
public final class DeferredBooleanArgCall implements Function0 {
    public final int kind;
    public final boolean flag;

    public DeferredBooleanArgCall(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 9 each name one function. Any other value, whether negative or 10 and above,
        // falls through to BrazeGeofenceManager.c.
        switch (kind) {
            case 0:
                return j1.a(flag);
            case 1:
                return q0.a(flag);
            case 2:
                return InAppMessageManagerBase.b(flag);
            case 3:
                return Braze.j0(flag);
            case 4:
                return Braze.u0(flag);
            case 5:
                return Braze.F1(flag);
            case 6:
                return Braze.Companion.c(flag);
            case 7:
                return DefaultBrazeImageLoader.l(flag);
            case 8:
                return BrazeGeofenceManager.e(flag);
            case 9:
                return BrazeGeofenceManager.y(flag);
            default:
                return BrazeGeofenceManager.c(flag);
        }
    }
}
