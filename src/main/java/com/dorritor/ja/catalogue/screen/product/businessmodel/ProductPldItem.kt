/*
 * Holds PLD name and codes with non-null hidden and isAvailable flags that default to false when
 * not given.
 */
package com.dorritor.ja.catalogue.screen.product.businessmodel

data class ProductPldItem(
    val name: String? = null,
    val code: String? = null,
    val displayCode: String? = null,
    val hidden: Boolean = false,
    val isAvailable: Boolean = false
)
