/*
 * Base contract that the use case interfaces here extend; state values arrive untyped as Any.
 */
package com.dorritor.ja.catalogue.screen.common

import io.reactivex.rxjava3.core.Observable

/**
 * A use case holds subscriptions until dispose, and streams its state to whoever observes it.
 */
interface UseCase {
    fun dispose()

    fun observeState(): Observable<Any>
}
