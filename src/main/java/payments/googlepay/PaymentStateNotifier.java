/*
 * Runs one of two steps of state notification for a GooglePayComponent. Action 0 compares field f
 * with e.d(); when they differ, it stores f through e.k and then queues an action 1 notifier on
 * ThreadManager.a. Action 1 passes d() to c.k and turns any failure into a ComponentException
 * handed to b.
 */
package payments.googlepay;

import com.adyen.checkout.components.base.BasePaymentComponent;
import com.adyen.checkout.core.api.ThreadManager;
import com.adyen.checkout.core.exception.ComponentException;
import com.adyen.checkout.core.log.Logger;
import com.adyen.checkout.googlepay.GooglePayComponent;

public final class PaymentStateNotifier implements Runnable {

  public final GooglePayComponent component;
  public final int action; // 0 = update output data and post the state update; other = update state

  public PaymentStateNotifier(final GooglePayComponent component, final int action) {
    this.action = action;
    this.component = component;
  }

  @Override
  public void run() {
    switch (action) {
      case 0:
        if (!component.f.equals(component.e.d())) {
          component.e.k(component.f);
          Logger.a(BasePaymentComponent.g, "notifyStateChanged");
          // The second step is posted rather than run inline, so it does not execute within this
          // call.
          ThreadManager.a.post(new PaymentStateNotifier(component, 1));
        } else {
          Logger.a(BasePaymentComponent.g, "state has not changed");
        }
        return;
      default:
        try {
          component.c.k(component.d());
        } catch (final Exception e) {
          Logger.c(BasePaymentComponent.g, "notifyStateChanged - error:" + e.getMessage());
          component.b(new ComponentException("Unexpected error", e));
        }
        return;
    }
  }
}
