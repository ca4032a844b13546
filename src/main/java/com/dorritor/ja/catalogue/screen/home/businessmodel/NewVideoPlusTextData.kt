/*
 * Carries a video-plus-text block: image and video URLs, a loop flag, width, height and
 * calculatedHeight strings, optional player data, texts, price and flag. Price is a String here,
 * and only loop is non-null.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

import com.dorritor.ja.catalogue.util.player.VideoPlayerData

data class NewVideoPlusTextData(
    val layout: String?,
    val imageUrl: String?,
    val videoUrl: String?,
    val altText: String?,
    val loop: Boolean,
    val width: String?,
    val height: String?,
    val calculatedHeight: String?,
    val videoPlayerData: VideoPlayerData?,
    val displayViewItemButton: Boolean?,
    val viewItemButtonText: String?,
    val title: String?,
    val description: String?,
    val price: String?,
    val priceColor: String?,
    val flag: String?,
    val flagColor: String?,
) : HomeData()
