/*
 * Supplies brand, region and locale values; getDevice chooses its device string from isRs.
 */
package com.quamenix.data.common

/**
 * The brand, region and locale that the SPA BFF paths are built from.
 */
interface ApiParameter {
    val brand: String

    fun getDevice(isRs: Boolean): String

    val locale: String

    val region: String

    val isEuMinorCountry: Boolean
}
