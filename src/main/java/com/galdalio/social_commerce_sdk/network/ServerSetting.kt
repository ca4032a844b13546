package com.galdalio.social_commerce_sdk.network

/**
 * The SDK's hosts are fixed in the code. When the system property "galdalio.server" is set (for
 * example to http://127.0.0.1:8080), it takes the place of the scheme and host of each of them, so
 * that the SDK talks to that server instead.
 */
internal fun serverUrl(url: String): String =
    System.getProperty("galdalio.server")?.let { url.replaceFirst(Regex("^https://[^/]+"), it) } ?: url
