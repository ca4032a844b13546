/*
 * Holds an optional mutable category list, where null means no list rather than an empty one.
 */
package com.dorritor.ja.catalogue.screen.productsearch.businessmodel

data class TaxonomyBusinessModel(
    val categories: ArrayList<CategoryBusinessModel>? = null
)
