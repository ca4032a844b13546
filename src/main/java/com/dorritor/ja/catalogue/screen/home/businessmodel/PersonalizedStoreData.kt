/*
 * Carries the selected store's name and id plus a gaCategory, all nullable.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

data class PersonalizedStoreData(
    val selectedStoreName: String?,
    val selectedStoreId: String?,
    val gaCategory: String?
) : HomeData()
