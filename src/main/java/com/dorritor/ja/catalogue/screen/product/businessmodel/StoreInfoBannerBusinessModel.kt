/*
 * Configures a campaign info banner: whether it is enabled, the stores it is enabled for, and its
 * image and link URLs.
 */
package com.dorritor.ja.catalogue.screen.product.businessmodel

data class StoreInfoBannerBusinessModel(
    val bannerEnabledStores: ArrayList<String>? = null,
    val infoBannerEnabled: Boolean = false,
    val campaignName: String? = null,
    val bannerImageUrl: String? = null,
    val campaignUrl: String? = null
)
