/*
 * Selection origins with their integer raw values; only USER_SELECTED, 1, exists.
 */
package com.quamenix.data.store.entity.local

/**
 * How a store came to be selected; rawValue is the number Flutter sends.
 */
enum class StoreSelectionType(val rawValue: Int) {
    USER_SELECTED(1)
}
