package com.dorritor.ja.catalogue.screen.search.businessmodel

import com.dorritor.ja.catalogue.screen.common.InventoryStockStatus

/**
 * A recommended store's stock of the product searched for: the app's one stock status.
 */
typealias StockAvailabilityStatus = InventoryStockStatus
