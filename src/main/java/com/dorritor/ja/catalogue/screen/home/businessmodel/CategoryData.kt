/*
 * Defines a HomeData category block that pairs an optional taxonomy model from product search with
 * an optional selected gender string.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

import com.dorritor.ja.catalogue.screen.productsearch.businessmodel.TaxonomyBusinessModel

data class CategoryData(
    val taxonomyBusinessModel: TaxonomyBusinessModel?,
    val selectedGender: String?
) : HomeData()
