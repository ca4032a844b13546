/*
 * Wraps a choice among a fixed set of no-argument static calls on model classes as a Kotlin
 * Function0, so a caller can hold one object and defer the call until invoke() runs. The int given
 * to the constructor fixes which call is made. invoke() switches on it every time and returns that
 * call's result unchanged. Nothing is cached, so each invoke() repeats the static call.
 */
package app.factory;

import com.braze.managers.y;
import com.braze.models.Banner;
import com.braze.models.FeatureFlag;
import com.braze.models.cards.Card;
import com.braze.models.inappmessage.InAppMessageBase;
import com.braze.models.inappmessage.InAppMessageControl;
import com.braze.models.inappmessage.InAppMessageHtmlBase;
import com.braze.models.inappmessage.InAppMessageImmersiveBase;
import com.braze.models.inappmessage.InAppMessageSlideup;

import kotlin.jvm.functions.Function0;

public final class DefaultModelSupplier implements Function0 {
    /**
     * Selector read by invoke(). Because it is final, a given instance always makes the same call.
     * Values 0 to 28 pick a specific case, and anything else, including negatives, takes the
     * default branch.
     */
    public final int kind;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return y.a();
            case 1:
                return Banner.b();
            case 2:
                return FeatureFlag.d();
            case 3:
                return com.braze.models.a_2.a();
            case 4:
                return com.braze.models.a_2.b();
            case 5:
                return com.braze.models.p.b();
            case 6:
                return Card.g();
            case 7:
                return Card.i();
            case 8:
                return Card.d();
            case 9:
                return Card.b();
            case 10:
                return InAppMessageBase.g();
            case 11:
                return InAppMessageBase.b();
            case 12:
                return InAppMessageBase.f();
            case 13:
                return InAppMessageBase.c();
            case 14:
                return InAppMessageBase.j();
            case 15:
                return InAppMessageBase.i();
            case 16:
                return InAppMessageBase.e();
            case 17:
                return InAppMessageBase.h();
            case 18:
                return InAppMessageControl.m();
            case 19:
                return InAppMessageControl.l();
            case 20:
                return InAppMessageControl.k();
            case 21:
                return InAppMessageControl.n();
            case 22:
                return InAppMessageHtmlBase.l();
            case 23:
                return InAppMessageHtmlBase.k();
            case 24:
                return InAppMessageHtmlBase.o();
            case 25:
                return InAppMessageImmersiveBase.m();
            case 26:
                return InAppMessageImmersiveBase.l();
            case 27:
                return InAppMessageImmersiveBase.n();
            case 28:
                return InAppMessageImmersiveBase.k();
            // The default covers every kind outside 0 to 28. For example, kind 29 and kind -1 both
            // reach InAppMessageSlideup.k() rather than failing.
            default:
                return InAppMessageSlideup.k();
        }
    }

    /**
     * No range check is made here. An out-of-range kind is accepted and only shows its effect
     * through the default branch of invoke().
     */
    public DefaultModelSupplier(int kind) {
        this.kind = kind;
    }
}
