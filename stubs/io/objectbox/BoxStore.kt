// Stand-in for io.objectbox.BoxStore of ObjectBox (objectbox-java): an in-memory store, because the
// library's native part is not served for Linux on Arm. Only the members the app calls.
package io.objectbox

class BoxStore internal constructor() {

    private val boxes = HashMap<Class<*>, Box<*>>()

    /** One box per entity class for the life of the store. */
    @Suppress("UNCHECKED_CAST")
    fun <T> boxFor(entityClass: Class<T>): Box<T> =
        synchronized(boxes) { boxes.getOrPut(entityClass) { Box(entityClass) } as Box<T> }
}
