/*
 * Wraps one CmsBannerData as a MediaBannerHorizontalData subtype; the wrapped banner holds the
 * image fields.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

data class CmsBannerCollectionData(val banner: CmsBannerData) : MediaBannerHorizontalData()
