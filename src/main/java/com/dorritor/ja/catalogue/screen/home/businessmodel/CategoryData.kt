package com.dorritor.ja.catalogue.screen.home.businessmodel

/**
 * Both fields are nullable, so a category row may carry no taxonomy.
 */
data class CategoryData(
    val taxonomyBusinessModel: TaxonomyBusinessModel?,
    val selectedGender: String?
) : HomeData()
