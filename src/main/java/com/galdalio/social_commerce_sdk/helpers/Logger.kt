/*
 * Logging contract with overloads for an optional tag and a numeric log level.
 */
package com.galdalio.social_commerce_sdk.helpers

interface Logger {
    fun log(message: String)
    fun log(tag: String, message: String)
    fun log(tag: String, message: String, logLevel: Int)
}
