/*
 * Holds a ticker's message, link, close flag and analytics labels, all nullable.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

data class MediaBannerFloatingTicker(
    val enableClose: Boolean?,
    val message: String?,
    val linkUrl: String?,
    val analyticsEventCategory: String?,
    val analyticsEventLabel: String?,
)
