package app.deferred;

import android.graphics.BitmapFactory;

import com.braze.BrazeUser;
import com.braze.enums.Month;
import com.braze.support.BrazeImageUtils;
import com.quamenix.data.common.ExtensionsKt;
import com.quamenix.data.order.OrderStatusDataManagerImpl;

import kotlin.jvm.functions.Function0;

/**
 * A deferred call. It captures a target and two {@code int} arguments. The call that
 * {@code kind} selects runs when {@code invoke()} is called.
 *
 * <ul>
 *   <li>0: a {@link com.braze.requests.util.b} target.</li>
 *   <li>1: a {@link BitmapFactory.Options} target.</li>
 *   <li>2: an {@link OrderStatusDataManagerImpl} target. It fetches the order status and also
 *       passes an equal call of the same kind.</li>
 *   <li>3 and above: a {@link Month} target.</li>
 * </ul>
 */
public final class DeferredBrazeCall implements Function0 {
    public final int kind;
    public final Object target;
    public final int firstArg;
    public final int secondArg;

    /**
     * Fixes kind 3, so invoke() takes the default branch. The argument order matches
     * BrazeUser.y(firstArg, month, secondArg).
     */
    public DeferredBrazeCall(int firstArg, Month month, int secondArg) {
        this.kind = 3;
        this.firstArg = firstArg;
        this.target = month;
        this.secondArg = secondArg;
    }

    /**
     * The target's class must match kind. invoke() casts target and throws ClassCastException on a
     * mismatch.
     */
    public DeferredBrazeCall(Object target, int firstArg, int secondArg, int kind) {
        this.kind = kind;
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return com.braze.requests.util.b.a((com.braze.requests.util.b) target, firstArg, secondArg);
            case 1:
                return BrazeImageUtils.r((BitmapFactory.Options) target, firstArg, secondArg);
            case 2: {
                OrderStatusDataManagerImpl manager = (OrderStatusDataManagerImpl) target;
                int clientId = firstArg;
                int count = secondArg;
                // The retry argument is a new kind 2 call with the same manager and arguments, so
                // invoking it builds this same fetch-and-retry chain again.
                return ExtensionsKt.withRetry(
                        manager.orderStatusRemote.fetchOrderStatus(clientId, count),
                        false,
                        new DeferredBrazeCall(manager, clientId, count, 2));
            }
            // Every kind other than 0, 1 and 2 ends here, including negative values.
            default:
                return BrazeUser.y(firstArg, (Month) target, secondArg);
        }
    }
}
