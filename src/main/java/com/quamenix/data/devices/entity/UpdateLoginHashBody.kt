/*
 * Gson request body that carries the device, login and old login hashes under the annotated JSON
 * names.
 */
package com.quamenix.data.devices.entity

import com.google.gson.annotations.SerializedName

data class UpdateLoginHashBody(
    @SerializedName("deviceHash") val deviceHash: String,
    @SerializedName("loginHash") val loginHash: String,
    @SerializedName("oldLoginHash") val oldLoginHash: String
)
