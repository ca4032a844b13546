/*
 * Holds what is shown for one product in a pickup list, such as the one
 * ProductRecommendationBusinessModel carries: name, image, price in one or two currencies, flags
 * and favourite state.
 */
package com.dorritor.ja.catalogue.screen.product.businessmodel

import androidx.databinding.ObservableBoolean

data class ProductPickupItem(
    val name: String?,
    val mainImageUrl: String?,
    val currency: String?,
    val price: Float?,
    val productId: String?,
    val flags: ArrayList<*>,
    val discount: Boolean?,
    val isFavorite: Boolean?,
    val l1Id: String?,
    val colorCode: String?,
    val l2Id: String?,
    val priceGroupSequence: String?,
    val dualPrice: Float?,
    val dualPriceCurrency: String?
) {
    init {
        ObservableBoolean(isFavorite == true)
    }
}
