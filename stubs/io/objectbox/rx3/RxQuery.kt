// Stand-in for io.objectbox.rx3.RxQuery of ObjectBox's objectbox-rxjava3, over the in-memory Box
// of this stand-in (the library's native part is not served for Linux on Arm).
package io.objectbox.rx3

import io.objectbox.query.Query
import io.reactivex.rxjava3.core.Observable

object RxQuery {
    /** Emits the current results, then the results again after every change of the box. */
    @JvmStatic
    fun <T> observable(query: Query<T>): Observable<List<T>> = Observable.create { emitter ->
        val listener = { emitter.onNext(query.find()) }
        synchronized(query.box.listeners) { query.box.listeners += listener }
        emitter.setCancellable { synchronized(query.box.listeners) { query.box.listeners -= listener } }
        emitter.onNext(query.find())
    }
}
