/*
 * Holds two strings and forwards them, in constructor order, to one of seven static two-String
 * methods when invoke() runs. This lets a caller defer that call behind a Function0 and read back
 * its result as an Object.
 */
package app.braze.lookup;

import com.braze.communication.dust.i_2;
import com.braze.models.inappmessage.InAppMessageHtmlBase;

import kotlin.jvm.functions.Function0;

public final class StringPairSupplier implements Function0 {
    // selects which call invoke() makes
    public final int variant;
    public final String first;
    public final String second;

    public StringPairSupplier(String first, String second, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variant 0 goes to the dust i_2.a, variants 1 to 4 go to methods of images a_2, and
        // variant 5 goes to managers i_2.b. Any other value, for example 6 or -1, goes to
        // InAppMessageHtmlBase.m.
        switch (this.variant) {
            case 0:
                return i_2.a(this.first, this.second);
            case 1:
                return com.braze.images.a_2.a(this.first, this.second);
            case 2:
                return com.braze.images.a_2.d(this.first, this.second);
            case 3:
                return com.braze.images.a_2.b(this.first, this.second);
            case 4:
                return com.braze.images.a_2.c(this.first, this.second);
            case 5:
                return com.braze.managers.i_2.b(this.first, this.second);
            default:
                return InAppMessageHtmlBase.m(this.first, this.second);
        }
    }
}
