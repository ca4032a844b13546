/*
 * Pairs a non-null id with a non-null price group string.
 */
package com.dorritor.ja.catalogue.screen.product.businessmodel

data class CollectionProductModel(val id : String,val priceGroup : String)
