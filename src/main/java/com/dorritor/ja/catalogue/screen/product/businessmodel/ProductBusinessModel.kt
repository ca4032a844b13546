/*
 * Holds the full detail of one product page as an immutable value that callers build once and
 * replace through copy. Only l1Id must be supplied; every other field is nullable or defaults to
 * false, so a partly loaded product is still a valid instance. Related products for next models
 * and collections are nested as FetchedResult values, each wrapping a subtype of
 * ProductBusinessModelType.
 */
package com.dorritor.ja.catalogue.screen.product.businessmodel

/**
 * Booleans default to false, so a missing flag such as salesAvailable reads the same as an
 * explicit false, while nullable lists keep absent data apart from an empty list.
 */
data class ProductBusinessModel(
        val cached: Boolean = false,
        val l1Id: String,
        val repSku: String? = null,
        val mainImages: List<ProductImage>? = null,
        val subImages: List<ProductImage>? = null,
        val chipImages: List<ProductImage>? = null,
        val name: String? = null,
        val genderName: String? = null,
        val productId: String? = null,
        val productType: String? = null,
        val skus: List<String>? = null,
        val catchCopy: String? = null,
        val shortDescription: String? = null,
        val longDescription: String? = null,
        val customerServiceInformation: String? = null,
        val composition: String? = null,
        val colors: List<ProductColor>? = null,
        val representativeColorCode: String? = null,
        val sizes: List<ProductSizeInfo>? = null,
        val sizeChartUrl: String? = null,
        val sizeInformation: Map<String,String>? = null,
        val plds: List<ProductPld>? = null,
        val rating: ProductRating? = null,
        val flags: List<ProductFlag>? = null,
        val careInstruction: List<ProductCareInstruction>? = null,
        val salesAvailable: Boolean = false,
        val alterations: List<ProductAlteration>? = null,
        val representativePrice: String? = null,
        val representativeCurrency: String? = null,
        val representativeDualPrice: String? = null,
        val representativeDualPriceCurrency: String? = null,
        val promoConditionText: String? = null,
        val multibuy: ProductMultiBuy? = null,
        val kingPromotion: ProductKingPromotion? = null,
        val writeReviewAvailable: Boolean = false,
        val isFetchedInventories: Boolean = false,
        val nextModelProducts: FetchedResult<ProductNextModelBusinessModel>?=null,
        val collectionModelProducts: FetchedResult<ProductCollectionModelBusinessModel>?=null,
        val breadcrumbs: List<ProductBreadcrumb>?=null) {
    // The empty companion gives other code a receiver for extension functions called as
    // ProductBusinessModel.name.
    companion object
}
