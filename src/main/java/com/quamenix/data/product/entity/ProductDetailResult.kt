/*
 * Gson model of a product detail response. productSync splits the page's CmsItem blocks into
 * header, content and footer lists. nextModelProducts pairs each next-model product id with its
 * price group.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

/**
 * The CMS blocks around a product page and the product's next models.
 */
data class ProductDetailResult(
    @SerializedName("productSync") val productSync: ProductSync?,
    @SerializedName("nextModelProducts") val nextModelProducts: List<NextModelProduct>?
) {
    data class ProductSync(
        @SerializedName("header") val header: List<CmsItem>,
        @SerializedName("content") val content: List<CmsItem>,
        @SerializedName("footer") val footer: List<CmsItem>
    )

    data class NextModelProduct(
        @SerializedName("id") val id: String?,
        @SerializedName("priceGroup") val priceGroup: String
    )
}
