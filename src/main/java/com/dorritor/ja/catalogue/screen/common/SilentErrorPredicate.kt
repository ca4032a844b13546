/*
 * Returns its input unchanged, so a filter passes only true values.
 */
package com.dorritor.ja.catalogue.screen.common

import io.reactivex.rxjava3.functions.Predicate

class SilentErrorPredicate : Predicate<Boolean> {

    override fun test(t: Boolean): Boolean {
        return t
    }
}
