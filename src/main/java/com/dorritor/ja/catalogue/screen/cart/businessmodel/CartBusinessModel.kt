/*
 * Holds one cart item's identity, product number, colour, size and price.
 */
package com.dorritor.ja.catalogue.screen.cart.businessmodel

data class CartBusinessModel(
    val id: String,
    val name: String,
    val productNumber: String,
    val color: String,
    val size: String,
    val price: Double
)
