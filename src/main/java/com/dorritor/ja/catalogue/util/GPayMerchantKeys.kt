/*
 * Pairs each country code with its client key. A caller finds a key by matching code, and a
 * country not listed has no key.
 */
package com.dorritor.ja.catalogue.util

/**
 * The Adyen client key that Google Pay uses, by the country code of the selected country.
 * No real key is kept in the repository: each key below is a placeholder that says so, to be
 * replaced by the shop's own key for that country.
 */
enum class GPayMerchantKeys(val code: String, val key: String) {
    JAPAN("JP", "PLACEHOLDER_NOT_A_REAL_CLIENT_KEY_JP"),
    AUSTRALIA("AU", "PLACEHOLDER_NOT_A_REAL_CLIENT_KEY_AU"),
}
