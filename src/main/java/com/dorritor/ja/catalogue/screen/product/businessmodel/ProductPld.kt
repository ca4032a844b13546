/*
 * Carries a SKU's PLD option as code, display code, name and hidden flag, all nullable.
 */
package com.dorritor.ja.catalogue.screen.product.businessmodel

data class ProductPld(
    val code: String? = null,
    val displayCode: String? = null,
    val name: String? = null,
    val hidden: Boolean? = null
)
