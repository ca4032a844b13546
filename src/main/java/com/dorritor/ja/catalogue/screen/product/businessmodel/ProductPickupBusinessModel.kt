/*
 * Holds pickup data as an untyped map, so readers must cast each value.
 */
package com.dorritor.ja.catalogue.screen.product.businessmodel

data class ProductPickupBusinessModel(val pickupItems:Map<String, Any?>) {
    companion object
}
