/*
 * A Function0 whose invoke() picks one of three static calls by the constructor's kind and returns
 * that call's result, with nothing cached between calls.
 */
package app.inappmessage;

import com.braze.models.inappmessage.InAppMessageSlideup;
import com.braze.models.inappmessage.MessageButton;
import com.braze.models.inappmessage.b;

import kotlin.jvm.functions.Function0;

public final class InAppMessageDefaultSupplier implements Function0 {
    public final int kind;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return InAppMessageSlideup.l();
            case 1:
                return MessageButton.b();
            // Any kind other than 0 or 1, negatives included, reaches b.a().
            default:
                return b.a();
        }
    }

    public InAppMessageDefaultSupplier(int kind) {
        this.kind = kind;
    }
}
