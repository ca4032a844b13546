package com.dorritor.ja.catalogue.screen.search.businessmodel

/**
 * A recommended store's stock of the product searched for; nothing sets it yet.
 */
enum class StockAvailabilityStatus {
    UNKNOWN
}
