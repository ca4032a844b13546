/*
 * Maps API location codes to enum constants; fromApiVal scans every constant and returns UNDEFINED
 * when none has a matching code.
 */
package com.dorritor.ja.catalogue.screen.order.businessmodel

enum class UnattendedDeliveryLocation(private val apiVal: String) {
    FRONT_DOOR("FRONTDOOR"),
    DELIVERY_BOX("DELIVERY_BOX"),
    BICYCLE_BASKET("BICYCLE_BASKET"),
    METER_BOX("METER_BOX"),
    GARAGE("GARAGE"),
    STORAGE("STORAGE"),
    RECEPTION("RECEPTION"),
    UNDEFINED("");

    companion object {
        fun fromApiVal(apiVal: String): UnattendedDeliveryLocation {
            return values().find { it.apiVal == apiVal } ?: UNDEFINED
        }
    }
}
