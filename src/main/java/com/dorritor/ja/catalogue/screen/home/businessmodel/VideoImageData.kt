/*
 * Standalone data class, not a HomeData subtype, holding nine fields; only loop is non-nullable.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

data class VideoImageData(
    val imageUrl: Any?,
    val videoUrl: Any?,
    val altText: Any?,
    val loop: Boolean,
    val width: Any?,
    val height: Any?,
    val calculatedHeight: Any?,
    val videoPlayerData: Any?,
    val type: Any?,
)
