/*
 * Pairs one relaxed query string with the items listed for it.
 */
package com.dorritor.ja.catalogue.screen.productlist.businessmodel

data class QueryRelaxationItemData(
    val query: String,
    val items: ArrayList<Item>
)
