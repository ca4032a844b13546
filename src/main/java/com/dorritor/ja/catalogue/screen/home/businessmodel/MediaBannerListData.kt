/*
 * Pairs a horizontal banner list with an optional floating ticker and an untyped adapter.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

data class MediaBannerListData(
    val horizontalList: MediaBannerHorizontalListData,
    val floatingTicker: MediaBannerFloatingTicker?,
     val adapter: Any?,
) : HomeData()
