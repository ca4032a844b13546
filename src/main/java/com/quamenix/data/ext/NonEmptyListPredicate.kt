package com.quamenix.data.ext

import io.reactivex.rxjava3.functions.Predicate

/**
 * One shared instance filters lists of any type.
 */
class NonEmptyListPredicate<T : Any> : Predicate<T> {
    companion object {
        val nonEmptyFilter = NonEmptyListPredicate<Any>()
    }

    override fun test(list: T): Boolean {
        // Any input that is not a List throws ClassCastException here.
        return (list as List<*>).isNotEmpty()
    }
}
