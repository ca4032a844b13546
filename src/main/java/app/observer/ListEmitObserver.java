/*
 * Bridges a DataObserver to an RxJava emitter: each delivery is cast to List and passed to onNext.
 */
package app.observer;

import io.objectbox.reactive.DataObserver;
import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

public final class ListEmitObserver implements DataObserver {
    public final ObservableEmitter emitter;

    @Override // io.objectbox.reactive.DataObserver
    public final void onData(Object data) {
        List list = (List) data;
        // Once the subscriber has disposed, later deliveries are dropped instead of emitted.
        if (!emitter.isDisposed()) {
            emitter.onNext(list);
        }
    }

    public ListEmitObserver(ObservableEmitter emitter) {
        this.emitter = emitter;
    }
}
