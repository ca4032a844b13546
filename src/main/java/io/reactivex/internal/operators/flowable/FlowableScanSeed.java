/*
 * Flowable operator whose subscribe path sends any throwable through Exceptions.a and then hands
 * it to the subscriber via EmptySubscription.error. The nested subscriber tracks a terminal flag
 * and the upstream subscription. It funnels termination and cancellation into a(), which uses the
 * inherited atomic counter as an entry guard.
 */
package io.reactivex.internal.operators.flowable;

import io.reactivex.FlowableSubscriber;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.subscriptions.EmptySubscription;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.BackpressureHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicInteger;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

@SuppressWarnings({ "unchecked", "rawtypes" })
public final class FlowableScanSeed<T, R> extends AbstractFlowableWithUpstream<T, R> {

  protected FlowableScanSeed() {
    super(null);
  }

  // Always fails; the failure is delivered to the subscriber as an error.
  @Override
  public void e(Subscriber<? super R> s) {
    try {
      throw null;
    } catch (Throwable e) {
      Exceptions.a(e);
      EmptySubscription.error(e, s);
      return;
    }
  }

  public static final class ScanSeedSubscriber<T, R> extends AtomicInteger
  implements FlowableSubscriber<T>, Subscription  {

    /**
     * Terminal flag, set by the first onError or onComplete and checked by every later onNext,
     * onComplete and onError.
     */
    public volatile boolean a;

    public Subscription b;

    @Override
    public void onSubscribe(Subscription s) {
      if (SubscriptionHelper.validate(b, s)) {
        b = s;
        throw null;
      }
    }

    @Override
    public void onNext(T t) {
      if (a) {
        return;
      }

      try {
        throw null;
      } catch (Throwable e) {
        Exceptions.a(e);
        // Upstream is cancelled before the error is signalled, so no further items arrive.
        b.cancel();
        onError(e);
        return;
      }
    }

    @Override
    public void onError(Throwable t) {
      // A second error cannot reach downstream, so it goes to the global RxJavaPlugins handler
      // instead.
      if (a) {
        RxJavaPlugins.b(t);
        return;
      }
      a = true;
      a();
    }

    @Override
    public void onComplete() {
      if (a) {
        return;
      }
      a = true;
      a();
    }

    @Override
    public void request(long n) {
      if (SubscriptionHelper.validate(n)) {
        BackpressureHelper.a(null, n);
        throw null;
      }
    }

    @Override
    public void cancel() {
      b.cancel();
      a();
    }

    public void a() {
      // Only the caller that moves the counter from 0 enters; concurrent callers just increment
      // it.
      if (this.getAndIncrement() == 0) {
        throw null;
      }
    }
  }

}
