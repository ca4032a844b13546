/*
 * Closed set of collection descriptions: one keyed by orgId and sku, the other by pageId and
 * orgId.
 */
package com.galdalio.social_commerce_sdk.data

sealed class GaldalioCollectionInfo {

    data class SKU(val orgId: String, val sku: String) : GaldalioCollectionInfo()

    /**
     * containerId has no default and must be passed; title defaults to null, packageName to an
     * empty string.
     */
    data class Playlist(
        val containerId: String?,
        val pageId: String,
        val orgId: String,
        val title: String? = null,
        val packageName: String? = "",
    ) : GaldalioCollectionInfo()
}
