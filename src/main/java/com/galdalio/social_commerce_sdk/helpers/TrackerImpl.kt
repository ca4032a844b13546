/*
 * Posts events to a US and an EU collection endpoint, adding the stored user id, app package,
 * fixed source fields and device metadata. track refuses without a valid user, then posts to each
 * endpoint whose activity date is under a month old, building a separate payload per post.
 */
package com.galdalio.social_commerce_sdk.helpers

import android.content.pm.PackageInfo
import android.os.Build

import com.galdalio.social_commerce_sdk.network.HTTPClient

class TrackerImpl(private val httpClient: HTTPClient, private val cookieManager: CookieManager, private val packageInfo: PackageInfo) : Tracker {
    private fun addDefaultParameters(eventName: String, data: Map<String, Any?>): Map<String, Any?> {
        // Copying leaves the caller's map untouched; the default keys below replace caller entries
        // of the same name, and userId is replaced only when a stored id exists.
        val mutableData = data.toMutableMap()
        cookieManager.retrieveUserId()?.let { mutableData["userId"] = it }
        mutableData["eventType"] = eventName
        mutableData["ref"] = packageInfo.packageName
        mutableData["source"] = "player"
        mutableData["sourceApp"] = "commerce-sdk-android"
        val _meta_ = mapOf<String, (Map<String, String>)>(
            "customPayload" to mapOf<String, String>(
                "platform" to "Android",
                "system" to "Android " + Build.VERSION.RELEASE,
                "device" to "Android " + Build.MODEL
            )
        )
        mutableData["_meta_"] = _meta_

        return mutableData
    }

    val trackingUrlUS = "https://svc-prod-us.events.example/collect/events"
    val trackingUrlEU = "https://svc-prod-eu.events.example/collect/events"
    override suspend fun track(
        eventName: String,
        data: Map<String, Any?>
    ): Result<Boolean> {
        if (!cookieManager.isUserValid()) {
            return Result.failure(Exception("invalid user"))
        }

        if (cookieManager.isValidGlobalLTCEDate()) {
            httpClient.postRequest(trackingUrlUS, arrayOf(addDefaultParameters(eventName, data)))
        }

        if (cookieManager.isValidEULTCEDate()) {
            httpClient.postRequest(trackingUrlEU, arrayOf(addDefaultParameters(eventName, data)))
        }

        // The result depends only on the stored dates, read again here: with only the EU date
        // current, one EU post is made and success is returned.
        return if (!cookieManager.isValidGlobalLTCEDate() && !cookieManager.isValidEULTCEDate()){
            Result.failure(Exception("No Interactions in last month"))
        } else {
            Result.success(true)
        }
    }
}
