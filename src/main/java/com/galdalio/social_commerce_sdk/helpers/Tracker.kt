/*
 * Sends a named event with its payload and reports success or failure.
 */
package com.galdalio.social_commerce_sdk.helpers

interface Tracker {
    suspend fun track(eventName: String, data: Map<String, Any?>): Result<Boolean>
}
