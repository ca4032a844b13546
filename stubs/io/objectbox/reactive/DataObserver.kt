// Stand-in for io.objectbox.reactive.DataObserver of ObjectBox (objectbox-java), beside the
// in-memory store of this stand-in: receives the data of an observed query.
package io.objectbox.reactive

fun interface DataObserver<T> {
    fun onData(data: T)
}
