// Stand-in for io.objectbox.query.Query of ObjectBox (objectbox-java): runs a built query over the
// in-memory Box of this stand-in. Only the members the app calls.
package io.objectbox.query

import io.objectbox.Box

class Query<T> internal constructor(
    internal val box: Box<T>,
    private val matches: (T) -> Boolean,
    private val order: Comparator<T>?
) {
    fun find(): List<T> = box.all().filter(matches).let { if (order == null) it else it.sortedWith(order) }

    fun findFirst(): T? = find().firstOrNull()

    /** Removes every match and returns how many were removed. */
    fun remove(): Long {
        val found = find()
        found.forEach { box.remove(box.idOf(it)) }
        return found.size.toLong()
    }
}
