/*
 * Groups gender, class and category keys with class and category names.
 */
package com.dorritor.ja.catalogue.screen.mapping.businessmodel

data class ProductCategoryKeyBusinessModel(
    val genderKey: String,
    val classKey: String,
    val categoryKey: String,
    val className: String,
    val categoryName: String
)
