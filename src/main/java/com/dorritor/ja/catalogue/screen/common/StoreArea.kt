/*
 * A store area made of an optional label resource and a numeric code. Two areas are equal only
 * when both fields match, and hashCode stays consistent with that. The companion holds HOKKAIDO
 * with code 0 and SENTINEL with code -1 and no label.
 */
package com.dorritor.ja.catalogue.screen.common

import com.dorritor.ja.catalogue.R

class StoreArea(
    val areaLabel: Int?,
    val areaCode: Int
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StoreArea) return false

        if (areaCode != other.areaCode) return false
        if (areaLabel != other.areaLabel) return false

        return true
    }

    /**
     * areaCode is multiplied by 31 twice before the label, or 0 when it is null, is added. For
     * SENTINEL: -1 becomes -961, and adding 0 gives -961.
     */
    override fun hashCode(): Int {
        var result = areaCode
        result = 31 * result
        result = 31 * result + (areaLabel ?: 0)
        return result
    }

    override fun toString(): String {
        return "StoreArea(areaCode=$areaCode, areaName=, areaLabel=$areaLabel)"
    }


    companion object {
        val HOKKAIDO = StoreArea(R.string.common_search_store_filter_hokkaido, 0)
        /**
         * Code -1 and a null label set it apart from real areas such as HOKKAIDO, whose code is 0.
         */
        val SENTINEL = StoreArea(null, -1)
    }
}
