package com.quamenix.data.store.entity.local

import com.google.gson.annotations.SerializedName
import com.quamenix.data.search.entity.BusinessStatus

/**
 * The store the member selected, how, and when.
 */
data class StoreSelection(
    @SerializedName("storeId") val storeId: String,
    @SerializedName("storeName") val storeName: String?,
    @SerializedName("type") val type: StoreSelectionType?,
    @SerializedName("businessStatus") val businessStatus: BusinessStatus?,
    @SerializedName("timestamp") val timestamp: Long
)
