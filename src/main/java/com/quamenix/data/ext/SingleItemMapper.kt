/*
 * Maps each emitted list to its first item, and list.first() throws on an empty list.
 */
package com.quamenix.data.ext

import io.reactivex.rxjava3.functions.Function

class SingleItemMapper<T : Any> : Function<List<T>, T> {
    companion object {
        val singleItemMapper = SingleItemMapper<Any>()
    }

    override fun apply(list: List<T>): T {
        return list.first()
    }
}
