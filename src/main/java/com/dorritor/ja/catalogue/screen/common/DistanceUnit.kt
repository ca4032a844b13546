package com.dorritor.ja.catalogue.screen.common

import androidx.annotation.StringRes

enum class DistanceUnit(val label: String, @StringRes val format: Int) {
    KM("Km", 2131951766),
    M("Meter", 2131951767),
    MILE("Mile", 2131951768),
    INCH("Inch", 2131951765),
    CM("cm", 2131951764),
}
