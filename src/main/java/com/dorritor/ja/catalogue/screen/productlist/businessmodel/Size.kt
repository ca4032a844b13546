/*
 * One size code with its name, unlike ProductAggregations.Size, which holds several codes.
 */
package com.dorritor.ja.catalogue.screen.productlist.businessmodel

data class Size(
    val code: String,
    val name: String
)
