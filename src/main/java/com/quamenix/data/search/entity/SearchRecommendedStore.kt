package com.quamenix.data.search.entity

import com.google.gson.annotations.SerializedName

/**
 * A store recommended to the member.
 */
data class SearchRecommendedStore(
    @SerializedName("storeId") val storeId: String,
    @SerializedName("storeName") val storeName: String,
    @SerializedName("g1ImsStoreId6") val g1ImsStoreId6: String,
    @SerializedName("businessStatusComment") val businessStatusComment: String?,
    @SerializedName("irregularOpenTimeComment") val irregularOpenTimeComment: String?,
    @SerializedName("businessStatus") val businessStatus: String?,
    @SerializedName("orderAndPickFlag") val orderAndPickFlag: Boolean,
    @SerializedName("isAlsoRecommendedStore") val isAlsoRecommendedStore: Boolean
)
