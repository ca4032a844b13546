/*
 * Carries only an optional image URL for a banner as HomeData.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

data class NewBannerData(
    val imageUrl: String?
) : HomeData()
