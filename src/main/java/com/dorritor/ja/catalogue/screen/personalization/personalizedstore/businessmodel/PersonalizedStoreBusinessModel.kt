/*
 * Groups starting values in one data class; every field defaults to null or false, so callers may
 * omit any of them.
 */
package com.dorritor.ja.catalogue.screen.personalization.personalizedstore.businessmodel

class PersonalizedStoreBusinessModel {

    data class InitialData(
        val storeId: String? = null,
        val floorMapEnabled: Boolean = false,
        val floorMapEnabledStores: List<String>? = null,
        val gender: String? = null
    )
}
