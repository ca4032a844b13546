/*
 * One product image or video with lazily derived boolean flags.
 */
package com.dorritor.ja.catalogue.screen.product.businessmodel

import app.catalogue.product.ProductImageFlagSupplier

data class ProductImage(
    val imageUrl: String="no image",
    val videoUrl: String = "",
    val modelSize:Boolean? = null,
    val productSize:Boolean? = null,
    val isMain:Boolean = true,
    val model:Boolean? = null,
    val showProductsInImageLink:String?=null
) {
    /**
     * Each flag is computed once on first read by ProductImageFlagSupplier with this image and an
     * index, and being declared in the body it is left out of equals and copy.
     */
    val hasModelSize:Boolean by lazy(ProductImageFlagSupplier(this,0))
    val hasProductSize:Boolean by lazy(ProductImageFlagSupplier(this,1))
    val isMainImage:Boolean by lazy(ProductImageFlagSupplier(this,2))
    val hasModel:Boolean by lazy(ProductImageFlagSupplier(this,3))

    companion object {
        // Default image shown when a product has no image
        val EMPTY = ProductImage()
    }
}
