/*
 * Holds the identifiers for one collection product; every field except isRepresentative may be
 * null.
 */
package com.dorritor.ja.catalogue.screen.common

data class CollectionProductIds(val l1Id: String?, val colorCode: String?, val sizeCode: String?, val pldCode: String?, val l2Id: String?, val isRepresentative: Boolean, val productId: String?)
