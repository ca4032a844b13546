/*
 * Carries preset query, filter and sort values for a product search, each one nullable; being
 * Serializable, the whole object can be written and read as one value.
 */
package com.dorritor.ja.catalogue.screen.productlist.businessmodel

import java.io.Serializable

data class PresetAggregations(
    val query: String?,
    val priceRanges: String?,
    val sizeCodes: String?,
    val colorCodes: String?,
    val flagCodes: String?,
    val sort: String?,
    val genderId: String?,
    val categoryId: String?,
    val subCategoryId: String?,
    val additionalSubCategoryId: String?,
    val inventoryCondition: Int?,
    val resetSortRelaxation: Boolean?
) : Serializable
