/*
 * Holds the store ids that Gson reads from the JSON key floorMapEnabledStoreId, with equality and
 * hashing based on that list alone.
 */
package com.dorritor.ja.catalogue.screen.storelist.businessmodel

import com.google.gson.annotations.SerializedName

class FloormapEnabledStores {
    /**
     * Stays an empty list when the key is absent from the JSON.
     */
    @SerializedName("floorMapEnabledStoreId")
    private var storeList: List<String> = emptyList()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FloormapEnabledStores) return false

        if (this.storeList != other.storeList) return false

        return true
    }

    override fun hashCode(): Int {
        return storeList.hashCode()
    }

    override fun toString(): String {
        return "FloormapEnabledStores(storeList=$storeList)"
    }

    companion object
}
