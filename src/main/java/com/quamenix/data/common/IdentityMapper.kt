/*
 * Returns entities unchanged; a single entity becomes a one-element list, and lists pass through
 * as given.
 */
package com.quamenix.data.common

class IdentityMapper : Mapper<Any, Any> {

    override fun transform(entity: Any): Any = entity

    override fun transformToList(entity: Any): List<Any> {
        return listOf(entity)
    }

    override fun transformList(entities: List<Any>): List<Any> {
        return entities
    }
}
