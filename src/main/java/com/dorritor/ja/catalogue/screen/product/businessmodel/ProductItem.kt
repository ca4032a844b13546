/*
 * Describes one product card in a next-model result, with only name required.
 */
package com.dorritor.ja.catalogue.screen.product.businessmodel

/**
 * Zero defaults for price, rateCount and rateAverage make missing values look like real zeros, and
 * flags here are plain strings, not ProductFlag objects.
 */
data class ProductItem(
       val name:String,
       val currency: String? = null,
       val price: Float = 0f,
       val discounted: Boolean = false,
       val imageUrl:String?=null,
       val productId: String?=null,
       val l1Id:String?=null,
       val repL2Id:String?=null,
       val colorChip:String?=null,
       val rateCount: Int=0,
       val rateCountText:String?=null,
       val rateAverage:Float=0f,
       val gender:String?=null,
       val repColorDisplayCode:String?=null,
       val repColorCode:String?=null,
       val flags: List<String>?=null,
       val sizeRange: String? = null,
       val isFavorite: Boolean=false,
       val priceGroupSequence: String? = null,
       val dualPrice: String?=null,
       val dualPriceCurrency: String?=null
)
