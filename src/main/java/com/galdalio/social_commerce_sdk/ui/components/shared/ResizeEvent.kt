/*
 * Gson-parsed player layout: position, size, gravity and scale mode, with playerId read from JSON
 * key "id".
 */
package com.galdalio.social_commerce_sdk.ui.components.shared

import com.google.gson.annotations.SerializedName

data class ResizeEvent (
    @SerializedName("id")
    val playerId: String,
    val top: Double,
    val left: Double,
    val width: Double,
    val height: Double,
    val gravity: String,
    val scaleMode: String,
)
