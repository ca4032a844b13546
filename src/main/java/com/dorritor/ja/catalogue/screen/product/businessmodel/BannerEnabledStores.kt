/*
 * Holds store id strings that Gson fills from the annotated JSON key; the private property has no
 * getter outside the class.
 */
package com.dorritor.ja.catalogue.screen.product.businessmodel

import com.google.gson.annotations.SerializedName

data class BannerEnabledStores(
    @SerializedName("storeInfomationPromotionBannerEnabledStoreId")
    private var storeList: List<String> = emptyList()
)
