/*
 * Keeps a List so that invoke() can later use it in one of eight branches chosen by selector. Six
 * of them pass the whole list to a method, while cases 4 and 5 cast its first element to KType and
 * return that object's b() result.
 */
package app.callsite;

import com.braze.managers.c0;
import com.braze.models.outgoing.e;
import com.braze.storage.SdkMetadataDataStoreProvider;
import com.braze.triggers.managers.f_2;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KType;

public final class DeferredListCall implements Function0 {

    // picks which call invoke() makes
    public final int selector;
    public final List args;

    @Override
    public Object invoke(){
        switch(selector){
            case 0: return e.a(this.args);
            case 1: return ((SdkMetadataDataStoreProvider.Companion) null).e(this.args);
            case 2: return f_2.b(this.args);
            case 3: return f_2.c(this.args);
            case 4: {
                // An empty list makes get(0) throw IndexOutOfBoundsException, and a first element
                // that is not a KType throws ClassCastException, both only when invoke() runs.
                return ((KType) this.args.get(0)).b();
            }
            case 5: {
                return ((KType) this.args.get(0)).b();
            }
            case 6: return c0.a(this.args);
            default: return com.braze.managers.f_2.b(this.args);

        }
    }

    public DeferredListCall(int selector, List args){
        this.selector = selector;
        this.args = args;
    }
}
