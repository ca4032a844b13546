/*
 * Holds two strings so that invoke() can later pass them, first then second, to one of thirty
 * methods chosen by selector and return that method's result unchanged. The number-to-method
 * mapping in the switch is the whole contract with the code that builds these objects. Renumbering
 * or inserting a case changes which method every existing selector value reaches.
 */
package app.braze.deferred;

import com.braze.Braze;
import com.braze.brazeplugin.BrazeBannerView;
import com.braze.push.BrazeFirebaseMessagingService;
import com.braze.push.BrazeNotificationUtils;
import com.braze.push.BrazePushReceiver;
import com.braze.storage.l_2;
import com.braze.support.StringUtils;
import com.braze.support.WebContentUtils;
import com.braze.ui.UserJavascriptInterfaceBase;

import kotlin.jvm.functions.Function0;

public final class DeferredStringPairCall implements Function0 {

    // picks which call invoke() makes
    public final int selector;
    public final String first;
    public final String second;

    @Override
    public Object invoke(){
        switch(selector){
            // Cases 0 to 8 all target a_2, but its methods n, b, d, p, f, j, r, t and l are not in
            // name order, so the selector order cannot be inferred from the method names.
            case 0: return com.braze.models.outgoing.event.a_2.n(first, second);
            case 1: return com.braze.models.outgoing.event.a_2.b(first, second);
            case 2: return com.braze.models.outgoing.event.a_2.d(first, second);
            case 3: return com.braze.models.outgoing.event.a_2.p(first, second);
            case 4: return com.braze.models.outgoing.event.a_2.f(first, second);
            case 5: return com.braze.models.outgoing.event.a_2.j(first, second);
            case 6: return com.braze.models.outgoing.event.a_2.r(first, second);
            case 7: return com.braze.models.outgoing.event.a_2.t(first, second);
            case 8: return com.braze.models.outgoing.event.a_2.l(first, second);
            // From here on the targets move to other classes, and each still receives the two
            // strings in the same first-then-second order.
            case 9: return l_2.a(first, second);
            case 10: return StringUtils.b(first, second);
            case 11: return WebContentUtils.e(first, second);
            case 12: return WebContentUtils.c(first, second);
            case 13: return WebContentUtils.a(first, second);
            case 14: return com.braze.triggers.managers.a_2.a(first, second);
            case 15: return com.braze.triggers.managers.b.a(first, second);
            case 16: return com.braze.triggers.managers.b.d(first, second);
            case 17: return com.braze.triggers.managers.b.b(first, second);
            case 18: return com.braze.triggers.managers.b.c(first, second);
            case 19: return BrazeBannerView.a(first, second);
            case 20: return BrazeFirebaseMessagingService.Companion.a(first, second);
            case 21: return BrazeNotificationUtils.n0(first, second);
            case 22: return BrazePushReceiver.Companion.e(first, second);
            case 23: return UserJavascriptInterfaceBase.w(first, second);
            case 24: return UserJavascriptInterfaceBase.q(first, second);
            case 25: return Braze.m(first, second);
            case 26: return Braze.K0(first, second);
            case 27: return Braze.C(first, second);
            case 28: return Braze.N(first, second);
            // Selector 29, or any value outside 0 to 28 such as -1, falls through to this call.
            default: return com.braze.communication.dust.i_2.b(first, second);

        }
    }

    /**
     * Neither argument is checked here, and both strings are kept as given until invoke() passes
     * them on.
     */
    public DeferredStringPairCall(String first, String second, int selector){
        this.selector = selector;
        this.first = first;
        this.second = second;
    }
}
