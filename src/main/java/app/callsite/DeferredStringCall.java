/*
 * Holds one String so that invoke() can later pass it to one of thirty methods chosen by selector
 * and return the result unchanged. The targets are grouped by range: 0 is BrazeProperties, 1 to 6
 * are on a_2, 7 to 9 are in com.braze.requests, 10 to 15 are data-store provider companions, and
 * 16 to 29 are storage classes. A caller's selector value means something only against this exact
 * numbering.
 */
package app.callsite;

import com.braze.models.outgoing.BrazeProperties;
import com.braze.requests.l_2;
import com.braze.storage.BannersDataStoreProvider;
import com.braze.storage.ContentCardsDataStoreProvider;
import com.braze.storage.FeatureFlagsDataStoreProvider;
import com.braze.storage.TriggerDataStoreProvider;
import com.braze.storage.a1;
import com.braze.storage.f1;
import com.braze.storage.h1;

import kotlin.jvm.functions.Function0;

public final class DeferredStringCall implements Function0 {

    // picks which call invoke() makes
    public final int selector;
    public final String argument;

    @Override
    public Object invoke(){
        switch(selector){
            case 0: return BrazeProperties.d(this.argument);
            case 1: return com.braze.models.outgoing.event.a_2.f(this.argument);
            case 2: return com.braze.models.outgoing.event.a_2.h(this.argument);
            case 3: return com.braze.models.outgoing.event.a_2.d(this.argument);
            case 4: return com.braze.models.outgoing.event.a_2.b(this.argument);
            case 5: return com.braze.models.outgoing.event.a_2.l(this.argument);
            case 6: return com.braze.models.outgoing.event.a_2.j(this.argument);
            // Case 9 uses the l_2 from com.braze.requests, imported by its short name, while cases
            // 24 to 29 use com.braze.storage.l_2, written out in full to keep the two classes
            // apart.
            case 7: return com.braze.requests.b.a(this.argument);
            case 8: return com.braze.requests.d.a(this.argument);
            case 9: return l_2.b(this.argument);
            case 10: return ((BannersDataStoreProvider.Companion) null).h(this.argument);
            case 11: return ((ContentCardsDataStoreProvider.Companion) null).b(this.argument);
            case 12: return ((FeatureFlagsDataStoreProvider.Companion) null).f(this.argument);
            case 13: return ((FeatureFlagsDataStoreProvider.Companion) null).i(this.argument);
            case 14: return ((TriggerDataStoreProvider.Companion) null).b(this.argument);
            case 15: return ((TriggerDataStoreProvider.Companion) null).f(this.argument);
            case 16: return a1.f(this.argument);
            case 17: return a1.d(this.argument);
            case 18: return a1.e(this.argument);
            case 19: return a1.a(this.argument);
            case 20: return a1.b(this.argument);
            case 21: return a1.c(this.argument);
            case 22: return f1.b(this.argument);
            case 23: return h1.a(this.argument);
            case 24: return com.braze.storage.l_2.e(this.argument);
            case 25: return com.braze.storage.l_2.g(this.argument);
            case 26: return com.braze.storage.l_2.h(this.argument);
            case 27: return com.braze.storage.l_2.l(this.argument);
            case 28: return com.braze.storage.l_2.m(this.argument);
            // Selector 29 and every value outside 0 to 28 end here.
            default: return com.braze.storage.l_2.o(this.argument);

        }
    }

    /**
     * The argument comes first and the selector second, and the string is only read when invoke()
     * runs.
     */
    public DeferredStringCall(String argument, int selector){
        this.selector = selector;
        this.argument = argument;
    }
}
