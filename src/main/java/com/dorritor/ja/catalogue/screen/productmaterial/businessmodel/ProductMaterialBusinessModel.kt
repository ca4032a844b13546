/*
 * Holds a product's material and descriptive text as one immutable value. Every field has a
 * default, so any subset can be built, and every text field is nullable, so consumers must handle
 * its absence; cached defaults to false.
 */
package com.dorritor.ja.catalogue.screen.productmaterial.businessmodel

/**
 * Data class equals and copy cover every field, cached included, so two models with identical text
 * but different cached flags compare unequal.
 */
data class ProductMaterialBusinessModel(
    val cached: Boolean = false,
    val l1Id: String? = null,
    val name: String? = null,
    val careInstruction: String? = null,
    val composition: String? = null,
    val genderName: String? = null,
    val id: String? = null,
    val longDescription: String? = null,
    val shortDescription: String? = null,
    val sizeChartUrl: String? = null,
    val sizeInformation: String? = null,
    val washingInformation: String? = null,
    val catchCopy: String? = null,
    val representativeColorCode: String? = null,
    val representativeFlagCode: String? = null,
    val representativeFlagId: String? = null,
    val representativeFlagName: String? = null,
    val l1Ids: String? = null,
    val designInformation: String? = null,
    val extraInformation: String? = null,
    val countriesOfOrigin: String? = null,
    val manufacturerInformation: String? = null,
    val importerInformation: String? = null
)
