// Stand-in for io.objectbox.Property of ObjectBox (objectbox-java): names one field of an entity,
// which the in-memory queries of this stand-in read. Only what the app's queries need.
package io.objectbox

import java.lang.reflect.Field

class Property<ENTITY>(entityClass: Class<ENTITY>, name: String) {

    private val field: Field = entityClass.getDeclaredField(name).apply { isAccessible = true }

    internal fun valueOf(entity: ENTITY): Any? = field.get(entity)
}
