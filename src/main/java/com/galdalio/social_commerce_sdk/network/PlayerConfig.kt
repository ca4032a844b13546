/*
 * Holds player display and playback settings that Gson reads from a JSON object, with each
 * property bound to the JSON key named in its SerializedName annotation. Every property is
 * nullable, so a key missing from the payload comes through as null and the code reading these
 * values must supply its own defaults.
 */
package com.galdalio.social_commerce_sdk.network

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing or renaming the class and its fields, which Gson only
 * reaches through reflection. Values are stored as their declared types with no conversion, so
 * every String-typed setting stays raw text for the reading code to interpret.
 */
@Keep
data class PlayerConfig(
    @SerializedName("showProducts") val showProducts: Int?,
    @SerializedName("title") val title: Boolean?,
    @SerializedName("overlayTextWrap") val overlayTextWrap: Boolean?,
    @SerializedName("autoplay") val autoplay: String?,
    @SerializedName("loop") val loop: Boolean?,
    @SerializedName("playerFit") val playerFit: String?,
    @SerializedName("focusMode") val focusMode: String?,
    @SerializedName("landscapeInPortrait") val landscapeInPortrait: String?,
    @SerializedName("mode") val mode: String?,
    @SerializedName("productCardMode") val productCardMode: String?,
    @SerializedName("productAction") val productAction: String?,
    @SerializedName("thumbnailSize") val thumbnailSize: String?,
    @SerializedName("zoomOnHover") val zoomOnHover: Boolean?,
    @SerializedName("cornerRadius") val cornerRadius: String?,
    @SerializedName("playerWidth") val playerWidth: String?,
    @SerializedName("playerHeight") val playerHeight: String?,
    @SerializedName("playerOverlayFontFamily") val playerOverlayFontFamily: String?,
    @SerializedName("playerOverlayFontWeight") val playerOverlayFontWeight: String?,
    @SerializedName("playerPlaceholderColor") val playerPlaceholderColor: String?,
    @SerializedName("playlistGap") val playlistGap: String?,
    @SerializedName("playlistCarouselCornerRadius") val playlistCarouselCornerRadius: String?,
    @SerializedName("playerJustify") val playerJustify: String?,
    @SerializedName("showPosterWhenPaused") val showPosterWhenPaused: Boolean?,
    @SerializedName("startMuted") val startMuted: Boolean?,
    @SerializedName("cookieDomain") val cookieDomain: String?,
    @SerializedName("cookieTTLDays") val cookieTTLDays: String?,
    @SerializedName("softLimit") val softLimit: String?
)
