/*
 * Models one accordion row: a required label plus an optional image, category target and URL path.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

data class AccordionListItemData(
    val label: String,
    val imageUrl: String?,
    val destination: CategoryDestination?,
    val urlPath : String?
)
