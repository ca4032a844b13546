/*
 * Captures a key and a BrazeProperties object so that invoke() can later pass both to one of three
 * methods chosen by selector. The properties reference is stored as given, not copied, so edits
 * made before invoke() are seen by the call.
 */
package app.braze.deferred;

import com.braze.Braze;
import com.braze.models.outgoing.BrazeProperties;

import kotlin.jvm.functions.Function0;

public final class DeferredPropertiesCall implements Function0 {

    // picks which call invoke() makes
    public final int selector;
    public final String key;
    public final BrazeProperties properties;

    @Override
    public Object invoke(){
        switch(selector){
            case 0: return com.braze.models.outgoing.event.a_2.b(this.key, this.properties);
            case 1: return Braze.z1(this.key, this.properties);
            // Reached for selector 2 and for any other value outside 0 and 1.
            default: return Braze.b(this.key, this.properties);

        }
    }

    public DeferredPropertiesCall(String key, BrazeProperties properties, int selector){
        this.selector = selector;
        this.key = key;
        this.properties = properties;
    }
}
