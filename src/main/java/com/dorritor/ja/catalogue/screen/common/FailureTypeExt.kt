/*
 * Turns a thrown error into a Failure.FailureType, or null when nothing matches. ApiException goes
 * through a table of handlers chosen by HTTP status, and each handler compares an error-code
 * string with one or two fixed values. SpaException is looked up by its errorCode in a second
 * table. The network exception always gives OFFLINE, and any other throwable gives null.
 */
package com.dorritor.ja.catalogue.screen.common

import com.quamenix.data.common.ApiException
import com.quamenix.data.common.SpaException
import timber.log.Timber

/**
 * A status missing from this table gives null through ?.invoke, without calling any handler.
 */
private val handlersByHttpStatus = mapOf(
    401 to ::handle401Error,
    404 to ::handle404Error,
    422 to ::handle422Error,
    429 to ::handle429Error
)

/**
 * Keyed by SpaException.errorCode, not by HTTP status; two codes share BASKET_EXCEED_LIMIT, and an
 * absent code yields null.
 */
private val failureTypesByCode = mapOf(
    200 to Failure.FailureType.EC_TOKEN_EXPIRED,
    429 to Failure.FailureType.ACCESS_RESTRICTION,
    465 to Failure.FailureType.BASKET_EXCEED_LIMIT,
    665 to Failure.FailureType.BASKET_EXCEED_LIMIT,
    113 to Failure.FailureType.DUPLICATE_SUBMISSION_ERROR
)

fun Throwable.toFailureType(): Failure.FailureType? {
    return when (this) {
        is ApiException -> {
            val code = statusCode.toString()
            val id: String? = null
            Timber.d("ApiException code = $code, id = $id")
            // The explicit return leaves the function at once, and the handler is given a null
            // code.
            return handlersByHttpStatus[statusCode]?.invoke(null)
        }
        is SpaException -> {
            val statusCode = this.statusCode.toString()
            val code = errorCode
            Timber.d("SpaException statusCode = $statusCode code = $code ")
            // Only errorCode picks the result; statusCode is read just for the log line above.
            failureTypesByCode[code]
        }
        is NetworkNotAvailableException -> Failure.FailureType.OFFLINE
        else -> null
    }
}

private fun handle401Error(errorCode: String?): Failure.FailureType? {
    // Only this exact error code maps to a failure type, and any other string yields
    // null.
    return if (errorCode == "#C-0002-0401") Failure.FailureType.EC_TOKEN_EXPIRED else null
}

private fun handle404Error(errorCode: String?): Failure.FailureType? {
    // Two different error codes both map to SCAN, and any other code yields null.
    return when(errorCode) {
        "#C-0002-0404" -> Failure.FailureType.SCAN

        "#C-0000-0404" -> Failure.FailureType.SCAN

        else -> null
    }
}

private fun handle422Error(errorCode: String?): Failure.FailureType? {
    // Exact string equality, so a null code or one cased differently never matches.
    return if (errorCode == "#C-0001-0422") Failure.FailureType.BASKET_EXCEED_LIMIT else null
}

private fun handle429Error(errorCode: String?): Failure.FailureType? {
    return if (errorCode == "#C-0000-0429") Failure.FailureType.ACCESS_RESTRICTION else null
}
