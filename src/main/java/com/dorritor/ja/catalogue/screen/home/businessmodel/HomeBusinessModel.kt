/*
 * Serves as the root home model, holding the ordered list of HomeItem entries.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

data class HomeBusinessModel(
    val items: List<HomeItem>
)
