package com.quamenix.data.common

/**
 * An error answer of the SPA BFF: the HTTP status and the code of the error body.
 */
class SpaException(
    val statusCode: Int,
    val errorCode: Int?,
    cause: Throwable?
) : Exception("SPA error $statusCode ($errorCode)", cause)
