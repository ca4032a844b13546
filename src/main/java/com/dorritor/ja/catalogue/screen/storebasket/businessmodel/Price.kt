/*
 * Pairs a Currency with a Float amount, compared field by field.
 */
package com.dorritor.ja.catalogue.screen.storebasket.businessmodel

data class Price(
    val currency: Currency,
    val value: Float,
)
