/*
 * Clears the web view's cookies and reports when that is done through an RxJava Completable.
 */
package com.quamenix.data.cookie

import io.reactivex.rxjava3.core.Completable

/**
 * The web view's cookies.
 */
interface CookieDataManager {
    fun removeAllCookies(): Completable
}
