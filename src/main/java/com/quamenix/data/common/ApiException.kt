package com.quamenix.data.common

/**
 * An error answer of an API, with its HTTP status.
 */
class ApiException(val statusCode: Int) : Exception("API error $statusCode")
