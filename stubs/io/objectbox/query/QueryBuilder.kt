// Stand-in for io.objectbox.query.QueryBuilder of ObjectBox (objectbox-java): conditions and order
// for the in-memory Box of this stand-in. Only the members the app calls.
package io.objectbox.query

import io.objectbox.Box
import io.objectbox.Property

class QueryBuilder<T> internal constructor(private val box: Box<T>) {

    enum class StringOrder { CASE_INSENSITIVE }

    private val conditions = mutableListOf<(T) -> Boolean>()
    private var order: Comparator<T>? = null

    fun equal(property: Property<T>, value: String, order: StringOrder): QueryBuilder<T> = apply {
        conditions += { (property.valueOf(it) as? String)?.equals(value, ignoreCase = true) == true }
    }

    fun equal(property: Property<T>, value: Long): QueryBuilder<T> = apply {
        conditions += { (property.valueOf(it) as? Number)?.toLong() == value }
    }

    fun isNull(property: Property<T>): QueryBuilder<T> = apply {
        conditions += { property.valueOf(it) == null }
    }

    /** Largest value first; entities without a value come last. */
    @Suppress("UNCHECKED_CAST")
    fun orderDesc(property: Property<T>): QueryBuilder<T> = apply {
        order = compareByDescending<T> { property.valueOf(it) as Comparable<Any>? }
    }

    fun build(): Query<T> {
        val conditions = conditions.toList()
        return Query(box, { entity -> conditions.all { it(entity) } }, order)
    }
}
