package com.dorritor.ja.catalogue.screen.productsearch.businessmodel

/**
 * The kinds of search are those of the data layer's search history.
 */
typealias SearchType = com.quamenix.data.history.entity.SearchType
