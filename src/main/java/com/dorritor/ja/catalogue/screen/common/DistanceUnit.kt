/*
 * Lists distance units, each pairing a display label with a string resource for formatting a
 * distance in that unit.
 */
package com.dorritor.ja.catalogue.screen.common

import androidx.annotation.StringRes
import com.dorritor.ja.catalogue.R

enum class DistanceUnit(val label: String, @StringRes val format: Int) {
    KM("Km", R.string.distance_unit_format_km),
    M("Meter", R.string.distance_unit_format_meter),
    MILE("Mile", R.string.distance_unit_format_mile),
    INCH("Inch", R.string.distance_unit_format_inch),
    CM("cm", R.string.distance_unit_format_cm),
}
