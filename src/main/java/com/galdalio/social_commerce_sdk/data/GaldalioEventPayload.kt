/*
 * Gson-mapped event record whose JSON keys differ from property names: "type" fills event, "event"
 * fills data.
 */
package com.galdalio.social_commerce_sdk.data

import com.google.gson.annotations.SerializedName

data class GaldalioEventPayload(
    @SerializedName("type")
    val event: String,
    @SerializedName("event")
    val data: Map<String, Any?>,
    @SerializedName("callbackKey")
    val callbackKey: String?
)
