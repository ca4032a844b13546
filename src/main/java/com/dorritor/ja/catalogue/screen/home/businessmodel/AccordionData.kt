/*
 * Models one collapsible section with an optional heading, its rows, its initial open state and an
 * optional category target.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

data class AccordionData(
    val headingText: String?,
    val items: List<AccordionListItemData>,
    val isExpanded: Boolean,
    val destination: CategoryDestination?
)
