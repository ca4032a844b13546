/*
 * Holds one titled group of next-model product items and its total count.
 */
package com.dorritor.ja.catalogue.screen.product.businessmodel

data class ProductNextModelBusinessModel(val totalCount:Int=0,
                                         val title:String,
                                         val items:List<ProductItem>?=null) : ProductBusinessModelType() {
    companion object
}
