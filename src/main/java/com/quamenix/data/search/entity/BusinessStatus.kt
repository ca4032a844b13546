/*
 * Parses status names ignoring case. UNKNOWN is the only entry, so every value, null included,
 * yields UNKNOWN.
 */
package com.quamenix.data.search.entity

/**
 * Whether a store is open for business, by the name the server gives.
 */
enum class BusinessStatus {
    UNKNOWN;

    companion object {
        fun fromValue(value: String?): BusinessStatus =
            entries.find { it.name.equals(value, ignoreCase = true) } ?: UNKNOWN
    }
}
