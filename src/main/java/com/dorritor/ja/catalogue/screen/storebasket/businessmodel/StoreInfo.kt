/*
 * Holds a store's Int id, its name and the g1ImsStoreId6 string.
 */
package com.dorritor.ja.catalogue.screen.storebasket.businessmodel

data class StoreInfo(
    val id: Int,
    val name: String,
    val g1ImsStoreId6: String,
)
