/*
 * Logs each use-case error through Timber, then builds a Failure from it; a null toFailureType
 * throws.
 */
package com.dorritor.ja.catalogue.screen.common

import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

class ExecuteCallErrorConsumer5 : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        Timber.e(throwable, "error on useCase level")
        val failure = Failure(throwable, throwable.toFailureType()!!)
    }
}
