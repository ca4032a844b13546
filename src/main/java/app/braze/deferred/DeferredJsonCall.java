/*
 * Captures a key and a JSONObject so that invoke() can pass both, key first, to one of two static
 * methods picked by selector and return its result.
 */
package app.braze.deferred;

import com.braze.BrazeUser;

import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public final class DeferredJsonCall implements Function0 {

    // picks which call invoke() makes
    public final int selector;
    public final String key;
    public final JSONObject json;

    @Override
    public Object invoke(){
        switch(selector){
            case 0: return com.braze.models.outgoing.event.a_2.b(this.key, this.json);
            // Every selector except 0 reaches this call.
            default: return BrazeUser.b(this.key, this.json);

        }
    }

    public DeferredJsonCall(int selector, String key, JSONObject json){
        this.selector = selector;
        this.key = key;
        this.json = json;
    }
}
