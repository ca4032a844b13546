/*
 * One product colour, where only code is required and hidden may stay null.
 */
package com.dorritor.ja.catalogue.screen.product.businessmodel

data class ProductColor(
    val code: String,
    val displayCode: String? = null,
    val filterCode: String? = null,
    val name: String? = null,
    val isFavorite: Boolean = false,
    val hidden: Boolean? = null
)
