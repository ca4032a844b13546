package com.galdalio.social_commerce_sdk.network

import com.galdalio.social_commerce_sdk.data.GaldalioCollection
import com.galdalio.social_commerce_sdk.data.GaldalioCollectionInfo
import com.galdalio.social_commerce_sdk.data.Pagination

/**
 * Turns distribution responses into GaldalioCollection pages; failed requests surface as
 * exceptions from these suspend calls.
 */
internal class CollectionRepository(
    private val distributionService: DistributionService,
) {

    /**
     * Fetches one page of shoppable videos for the given playlist.
     */
    internal suspend fun getShoppableVideosListByPlaylistId(
        info: GaldalioCollectionInfo.Playlist,
        page: Int = 1,
        pageSize: Int = 15
    ): GaldalioCollection {
        // The offset counts from zero but the page counts from one: page 3 with pageSize 15 gives
        // offset 30.
        val result = distributionService.fetchDistributionData(
            orgId = info.orgId,
            containerId = info.containerId,
            title = info.title,
            url = "http://galdalio.sdk/${info.packageName}/${info.pageId}",
            pageSize = pageSize.toString(),
            offset = ((page - 1) * pageSize).toString()
        )
        // Null on failure; the exception stays in result and is rethrown below.
        val response = result.getOrNull()

        // Only a non-empty playlist counts as a hit; a missing pagination block still yields a
        // Pagination with all fields null.
        return if (response != null && !response.data?.playlist.isNullOrEmpty()) {
            GaldalioCollection(
                videoIdList = response.data?.playlist ?: emptyList(),
                pagination = Pagination(
                    pageSize = response.pagination?.pageSize,
                    total = response.pagination?.total,
                    totalPages = response.pagination?.totalPages,
                    page = response.pagination?.page
                )
            )
        } else {
            // A failed request is propagated; a successful but empty one yields an empty collection
            result.exceptionOrNull()?.let { throw it }
            // A null pagination marks an empty result, unlike the all-null Pagination of a hit.
            GaldalioCollection(
                videoIdList = emptyList(),
                pagination = null
            )
        }
    }

    /**
     * Fetches one page of shoppable videos for the given SKU.
     */
    internal suspend fun getShoppableVideosListBySKU(
        info: GaldalioCollectionInfo.SKU,
        page: Int = 1,
        pageSize: Int = 15
    ): GaldalioCollection {
        // Same offset rule as the playlist lookup: page 1 gives offset 0.
        val result = distributionService.fetchDistributionData(
            orgId = info.orgId,
            pageSize = pageSize.toString(),
            offset = ((page - 1) * pageSize).toString(),
            sku = info.sku,
            index = "auto"
        )
        val response = result.getOrNull()

        return if (response != null && !response.data?.playlist.isNullOrEmpty()) {
            GaldalioCollection(
                videoIdList = response.data?.playlist ?: emptyList(),
                pagination = Pagination(
                    pageSize = response.pagination?.pageSize,
                    total = response.pagination?.total,
                    totalPages = response.pagination?.totalPages,
                    page = response.pagination?.page
                )
            )
        } else {
            // A failed request is propagated; a successful but empty one yields an empty collection
            result.exceptionOrNull()?.let { throw it }
            GaldalioCollection(
                videoIdList = emptyList(),
                pagination = null
            )
        }
    }
}
