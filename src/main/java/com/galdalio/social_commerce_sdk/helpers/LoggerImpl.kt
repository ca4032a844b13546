package com.galdalio.social_commerce_sdk.helpers

/**
 * Shared singleton that satisfies Logger without producing any output.
 */
object LoggerImpl: Logger {
    val generalTag = "Logger"

    // Logging is disabled: all log calls are no-ops.
    override fun log(message: String) {
    }

    override fun log(tag: String, message: String) {
    }

    override fun log(tag: String, message: String, logLevel: Int) {
    }
}
