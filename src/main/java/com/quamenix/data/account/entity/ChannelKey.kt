/*
 * Enumerates channel keys, each serialized by Gson as its annotated string, and resolves lookup
 * strings to them. Callers build a "brand:region" string with getKeyOfChannelKey and pass it to
 * getLoginChannelKey or getNotLoginChannelKey. Those two use separate tables with the same three
 * pairs. EU constants are looked up by bare region code instead. Each lookup returns null for a
 * key missing from its table, and matching is exact and case-sensitive.
 */
package com.quamenix.data.account.entity

import com.google.gson.annotations.SerializedName

enum class ChannelKey {
    @SerializedName("gds-jp")
    GDS_JP,
    @SerializedName("uqdw-us")
    UQDW_US,
    @SerializedName("uqlk-kr")
    UQLK_KR,
    @SerializedName("plec-jp")
    PLST,
    @SerializedName("uqapp-jp")
    UQAPP_JP,
    @SerializedName("uqapp-us")
    UQAPP_US,
    @SerializedName("uqapp-kr")
    UQAPP_KR,
    @SerializedName("plapp-jp")
    PLAPP_JP,
    @SerializedName("guapp-jp")
    GUAPP_JP,
    @SerializedName("uqec-it")
    UQEC_IT,
    /**
     * The constant name ends in UK but the serialized code ends in gb; the EU table reaches this
     * constant through region "uk".
     */
    @SerializedName("uqec-gb")
    UQEC_UK,
    @SerializedName("uqec-fr")
    UQEC_FR,
    @SerializedName("uqec-de")
    UQEC_DE,
    @SerializedName("uqec-es")
    UQEC_ES,
    @SerializedName("uqec-dk")
    UQEC_DK,
    @SerializedName("uqec-se")
    UQEC_SE,
    @SerializedName("uqec-be")
    UQEC_BE,
    @SerializedName("uqec-nl")
    UQEC_NL,
    @SerializedName("uqec-at")
    UQEC_AT,
    @SerializedName("uqec-fi")
    UQEC_FI,
    @SerializedName("uqec-gr")
    UQEC_GR,
    @SerializedName("uqec-ie")
    UQEC_IE,
    @SerializedName("uqec-lu")
    UQEC_LU,
    @SerializedName("uqec-pl")
    UQEC_PL,
    @SerializedName("uqec-pt")
    UQEC_PT,
    @SerializedName("uqec-si")
    UQEC_SI,
    @SerializedName("uqec-sk")
    UQEC_SK,
    @SerializedName("uqec-lt")
    UQEC_LT,
    @SerializedName("uqec-lv")
    UQEC_LV,
    @SerializedName("uqec-ee")
    UQEC_EE,
    @SerializedName("uqec-cz")
    UQEC_CZ,
    @SerializedName("uqec-hu")
    UQEC_HU,
    @SerializedName("uqec-ro")
    UQEC_RO,
    @SerializedName("uqec-bg")
    UQEC_BG,
    @SerializedName("uqec-hr")
    UQEC_HR,
    ;
    companion object {
        /**
         * Joins the two parts with a colon, so ("uq", "jp") gives "uq:jp". Nothing is trimmed or
         * case-folded, so ("UQ", "JP") matches no table entry.
         */
        fun getKeyOfChannelKey(brand: String, region: String): String {
            return "$brand:$region"
        }

        /**
         * Login table: "uq:jp" resolves to GDS_JP here, while the same key resolves to UQAPP_JP in
         * notLoginChannelKeys.
         */
        private val loginChannelKeys = mapOf(
            "uq:jp" to GDS_JP,
            "pl:jp" to PLST,
            "uq:us" to UQDW_US
        )

        fun getLoginChannelKey(key: String): ChannelKey? {
            return loginChannelKeys[key]
        }

        private val notLoginChannelKeys = mapOf(
            "uq:jp" to UQAPP_JP,
            "pl:jp" to PLAPP_JP,
            "uq:us" to UQAPP_US
        )

        /**
         * Returns null for any pair outside its three entries, for example "uq:kr", even though a
         * UQAPP_KR constant exists.
         */
        fun getNotLoginChannelKey(key: String): ChannelKey? {
            return notLoginChannelKeys[key]
        }

        /**
         * Keyed by bare region rather than brand:region, so a string built by getKeyOfChannelKey
         * never matches here.
         */
        private val euChannelKeys = mapOf(
            "uk" to UQEC_UK,
            "fr" to UQEC_FR,
            "de" to UQEC_DE,
            "es" to UQEC_ES,
            "it" to UQEC_IT,
            "dk" to UQEC_DK,
            "se" to UQEC_SE,
            "be" to UQEC_BE,
            "nl" to UQEC_NL,
            "at" to UQEC_AT,
            "fi" to UQEC_FI,
            "gr" to UQEC_GR,
            "ie" to UQEC_IE,
            "lu" to UQEC_LU,
            "pl" to UQEC_PL,
            "pt" to UQEC_PT,
            "si" to UQEC_SI,
            "sk" to UQEC_SK,
            "lt" to UQEC_LT,
            "lv" to UQEC_LV,
            "ee" to UQEC_EE,
            "cz" to UQEC_CZ,
            "hu" to UQEC_HU,
            "ro" to UQEC_RO,
            "bg" to UQEC_BG,
            "hr" to UQEC_HR
        )

        /**
         * Returns the matching key; null when the region is not listed.
         */
        fun getEUChannelKey(region: String): ChannelKey? {
            return euChannelKeys[region]
        }
    }
}
