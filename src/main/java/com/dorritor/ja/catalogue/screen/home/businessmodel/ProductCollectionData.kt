/*
 * HomeData subtype holding one boolean flag and two untyped, nullable fields.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

data class ProductCollectionData(
    val isFavoriteHidden: Boolean,
    val productListItems: Any?,
    val analyticsEventCategory: Any?,
) : HomeData()
