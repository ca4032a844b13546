/*
 * Holds three integer counts, ec, store and guest, compared by value.
 */
package com.dorritor.ja.catalogue.screen.storebasket.businessmodel

data class BasketProductCountBusinessModel(
    val ec: Int,
    val store: Int,
    val guest: Int,
)
