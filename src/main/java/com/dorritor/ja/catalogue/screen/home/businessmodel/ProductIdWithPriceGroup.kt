/*
 * Pairs a product id with a price group; both untyped and nullable.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

data class ProductIdWithPriceGroup(val productId: Any?, val priceGroup: Any?)
