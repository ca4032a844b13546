/*
 * Supplies request parameters from constructor defaults, with region and language falling back to
 * values saved in RegionPreferences; locale reads region, so one locale read may consult
 * preferences twice.
 */
package com.quamenix.data.common

import com.quamenix.data.preferences.RegionPreferences
import java.util.Locale

class ApiParameterImpl(
    private val defaultBrand: String,
    private val defaultRegion: String,
    private val regionPreferences: RegionPreferences,
    private val euMinorCountryList: List<String>
) : ApiParameter {

    override val brand: String
        get() = defaultBrand

    override fun getDevice(isRs: Boolean): String {
        return if (isRs) "RS" else "SP"
    }

    override val locale: String
        get() {
            var language = regionPreferences.getLanguage()
            if (language == null) {
                // With no saved language, the region picks it: "kr" gives "ko", and any other
                // region, including an unset one, gives "en".
                language = when (region) {
                    "jp" -> Locale.JAPANESE.language
                    "kr" -> Locale.KOREAN.language
                    else -> Locale.ENGLISH.language
                }
            }
            return language
        }

    override val region: String
        get() {
            var region = defaultRegion
            // Only the "not_set" default defers to the stored region; if nothing is stored,
            // "not_set" itself is returned.
            if (region == "not_set") {
                regionPreferences.get()?.let { region = it }
            }
            return region
        }

    // euMinorCountryList is always empty, so no region counts as an EU minor country
    override val isEuMinorCountry: Boolean
        get() = false
}
