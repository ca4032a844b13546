/*
 * Maps entities to models: one to one, list to list, or one entity to many models.
 */
package com.quamenix.data.common

/**
 * Turns an entity of the data layer into the model of its caller.
 */
interface Mapper<E, M> {
    fun transform(entity: E): M

    fun transformList(entities: List<E>): List<M>

    fun transformToList(entity: E): List<M>
}
