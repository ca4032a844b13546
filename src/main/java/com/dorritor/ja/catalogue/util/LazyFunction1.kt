/*
 * lazy's default synchronized mode runs factory once even if first reads race, and it caches a
 * null result too.
 */
package com.dorritor.ja.catalogue.util

/**
 * A call kept for later: reading lazyCall.value runs factory the first time only.
 */
class LazyFunction1<T>(val factory: () -> Any?) {
    val lazyCall: Lazy<Any?> = lazy { factory() }
}
