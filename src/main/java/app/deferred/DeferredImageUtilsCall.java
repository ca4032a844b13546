package app.deferred;

import com.braze.support.BrazeImageUtils;
import com.braze.ui.contentcards.adapters.ContentCardAdapter;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper$open$2;

import kotlin.jvm.functions.Function0;

/**
 * A deferred call to a static function that takes two {@code int} arguments. {@code kind}
 * selects the function. The function runs when {@code invoke()} is called.
 */
public final class DeferredImageUtilsCall implements Function0 {
    public final int kind;
    public final int firstArg;
    public final int secondArg;

    /**
     * kind comes last here, after both arguments.
     */
    public DeferredImageUtilsCall(int firstArg, int secondArg, int kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached. Each invoke() calls the selected function again with the same two
        // arguments.
        switch (kind) {
            case 0:
                return com.braze.requests.util.e.b(firstArg, secondArg);
            case 1:
                return BrazeImageUtils.g(firstArg, secondArg);
            case 2:
                return BrazeImageUtils.v(firstArg, secondArg);
            case 3:
                return BrazeImageUtils.h(firstArg, secondArg);
            case 4:
                return ContentCardAdapter.f(firstArg, secondArg);
            // Every kind outside 0 to 4 lands here, including negative values.
            default:
                return DefaultInAppMessageViewWrapper$open$2.a(firstArg, secondArg);
        }
    }
}
