// Stand-in for io.objectbox.Box of ObjectBox (objectbox-java): its native library is not served
// for Linux on Arm, so the app's boxes are kept in memory here. Only the members the app calls.
package io.objectbox

import io.objectbox.annotation.Id
import io.objectbox.query.QueryBuilder
import java.lang.reflect.Field

class Box<T> internal constructor(entityClass: Class<T>) {

    private val idField: Field = entityClass.declaredFields.first { it.isAnnotationPresent(Id::class.java) }
        .apply { isAccessible = true }
    private val entities = LinkedHashMap<Long, T>()
    private var lastId = 0L
    internal val listeners = mutableListOf<() -> Unit>()

    /** Stores the entity; an id of 0 gets a new id, set on the entity and returned. */
    fun put(entity: T): Long {
        val id = synchronized(entities) { putOne(entity) }
        changed()
        return id
    }

    fun put(entities: Collection<T>) {
        synchronized(this.entities) { entities.forEach { putOne(it) } }
        changed()
    }

    fun remove(id: Long): Boolean {
        val removed = synchronized(entities) { entities.remove(id) } != null
        if (removed) changed()
        return removed
    }

    fun removeAll() {
        synchronized(entities) { entities.clear() }
        changed()
    }

    fun query(): QueryBuilder<T> = QueryBuilder(this)

    internal fun all(): List<T> = synchronized(entities) { entities.values.toList() }

    internal fun idOf(entity: T): Long = idField.getLong(entity)

    private fun putOne(entity: T): Long {
        var id = idField.getLong(entity)
        if (id == 0L) {
            id = ++lastId
            idField.setLong(entity, id)
        } else if (id > lastId) {
            lastId = id
        }
        entities[id] = entity
        return id
    }

    /**
     * Listeners run synchronously on the calling thread here, whereas ObjectBox notifies observers
     * asynchronously after the transaction commits.
     */
    private fun changed() = synchronized(listeners) { listeners.toList() }.forEach { it() }
}
