/*
 * A latitude/longitude pair where each instance built in code holds the same fixed coordinates,
 * compared field by field.
 */
package com.dorritor.ja.catalogue.screen.storelist.businessmodel

class Point {
    private val lat: Double = 37.785834
    private val lon: Double = -122.406417

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Point) return false

        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
        // equals consistent with Double.hashCode.
        if (java.lang.Double.compare(this.lat, other.lat) != 0) return false
        if (java.lang.Double.compare(this.lon, other.lon) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        var result = lat.hashCode()
        result = 31 * result + lon.hashCode()
        return result
    }

    override fun toString(): String {
        return "Point(lat=$lat, lon=$lon)"
    }
}
