/*
 * Holds pdpIqSbText plus whether its icon shows, which defaults to false.
 */
package com.dorritor.ja.catalogue.screen.product.businessmodel

data class ProductIqInfo(
    val pdpIqSbText: String,
    val pdpIqIconEnabled: Boolean = false
)
