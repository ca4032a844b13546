/*
 * Describes one product tile inside a collection result, with every field optional.
 */
package com.dorritor.ja.catalogue.screen.product.businessmodel

/**
 * Price stays a string while discount is a Float, and a nullable isFavorite keeps unknown apart
 * from false.
 */
data class ProductCollectionItem(
       val name:String?=null,
       val mainImageUrl:String?=null,
       val currency: String? = null,
       val price: String? = null,
       val productId: String?=null,
       val flags:List<ProductFlag>?=null,
       val discount:Float?=null,
       val isFavorite: Boolean?=null,
       val colorChip:String?=null,
       val l1Id:String?=null,
       val colorCode:String?=null,
       val l2Id: String?=null,
       val priceGroupSequence: String?=null,
       val analyticsEventCategory: String?=null
)
