/*
 * Carries one titled group of collection items and its total count.
 */
package com.dorritor.ja.catalogue.screen.product.businessmodel

/**
 * Nothing ties totalCount, which defaults to 0, to the size of items.
 */
data class ProductCollectionModelBusinessModel(val totalCount:Int=0,
                                               val title:String,
                                               val items:List<ProductCollectionItem>?=null) : ProductBusinessModelType() {
    companion object
}
