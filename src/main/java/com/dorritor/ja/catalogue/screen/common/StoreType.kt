/*
 * Store sizes by raw value; NORMAL (1000) has no label, and only the two larger types have one.
 */
package com.dorritor.ja.catalogue.screen.common

import com.dorritor.ja.catalogue.R

enum class StoreType(val rawValue: Int, val label: Int?) {
    NORMAL(1000, null),
    LARGE(1001, R.string.store_store_detail_large_store),
    EXTRALARGE(1005, R.string.store_store_detail_extralarge_store);

    companion object
}
