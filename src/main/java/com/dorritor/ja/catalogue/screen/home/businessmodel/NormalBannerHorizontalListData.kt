/*
 * Lists VideoImageData with separate destinations. autoPlay defaults to false, and origin is
 * required.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

data class NormalBannerHorizontalListData(
    val listItems: List<VideoImageData>,
    val destinations: List<Destination?>,
    val autoPlay: Boolean? = false,
    val hasArrow: Boolean?,
    val origin: String,
) : MediaBannerHorizontalData()
