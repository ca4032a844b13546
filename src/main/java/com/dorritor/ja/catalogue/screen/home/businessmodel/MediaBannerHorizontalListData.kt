/*
 * Holds banners and a separate destinations list. autoPlay defaults to false, and adapter and
 * target are untyped.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

data class MediaBannerHorizontalListData(
    val listItems: List<MediaBannerData>,
    val destinations: List<Destination?>,
    val autoPlay: Boolean? = false,
    val adapter: Any?,
    val target: Any?,
    val isAttachedToWindow: Boolean,
) : MediaBannerHorizontalData()
