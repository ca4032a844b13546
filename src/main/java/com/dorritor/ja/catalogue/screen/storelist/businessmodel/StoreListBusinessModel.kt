/*
 * A page of store list results (total count, offset, limit and the store items), with value
 * equality over all four fields and a hash built from them in the same order.
 */
package com.dorritor.ja.catalogue.screen.storelist.businessmodel

class StoreListBusinessModel {
    private val totalCount: Int = 0
    private val offset: Int = 0
    private val limit: Int = 0
    private val _stores: List<StoreListItemBusinessModel>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StoreListBusinessModel) return false

        if (this.totalCount != other.totalCount) return false
        if (this.offset != other.offset) return false
        if (this.limit != other.limit) return false
        // List inequality compares item by item in order, and a null list never equals an empty
        // one.
        if (this._stores != other._stores) return false

        return true
    }

    override fun hashCode(): Int {
        var result = Integer.hashCode(this.totalCount)
        result = 31 * result + Integer.hashCode(this.offset)
        result = 31 * result + Integer.hashCode(this.limit)
        // A null list adds 0, so an instance with all default values hashes to 0 (0, then 31*0+0
        // at each step).
        result = 31 * result + (this._stores?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "StoreListBusinessModel(totalCount=$totalCount, offset=$offset, " +
                "limit=$limit, _stores=$_stores)"
    }

    companion object
}
