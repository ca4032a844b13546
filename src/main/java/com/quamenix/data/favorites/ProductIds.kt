/*
 * Holds optional product identifiers as nullable strings, each defaulting to null, so callers pass
 * only the ones they have.
 */
package com.quamenix.data.favorites

data class ProductIds(
    val l1Id: String? = null,
    val colorCode: String? = null,
    val sizeCode: String? = null,
    val pldCode: String? = null,
    val l2Id: String? = null,
    val isRepresentative: String? = null,
    val sortIndex: String? = null
)
