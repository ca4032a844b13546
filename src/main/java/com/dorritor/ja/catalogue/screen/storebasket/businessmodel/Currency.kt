/*
 * Pairs a currency code string with its symbol string as one value.
 */
package com.dorritor.ja.catalogue.screen.storebasket.businessmodel

data class Currency(
    val code: String,
    val symbol: String,
)
