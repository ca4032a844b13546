/*
 * Holds a location so that invoke() can later hand it to one of three methods, chosen by selector,
 * and return whatever that method returns.
 */
package app.braze.deferred;

import com.braze.managers.BrazeGeofenceManager;
import com.braze.managers.o_2;
import com.braze.models.IBrazeLocation;

import kotlin.jvm.functions.Function0;

public final class DeferredLocationCall implements Function0 {

    // picks which call invoke() makes
    public  final int selector;
    public final IBrazeLocation location;

    @Override
    public Object invoke(){
        switch(selector){
            case 0: return com.braze.models.outgoing.event.a_2.b(this.location);
            case 1: return BrazeGeofenceManager.H(this.location);
            // Any selector other than 0 or 1 ends here, so for example 7 behaves exactly like 2.
            default: return o_2.b(this.location);

        }
    }

    public DeferredLocationCall(IBrazeLocation location, int selector){
        this.selector = selector;
        this.location = location;
    }
}
