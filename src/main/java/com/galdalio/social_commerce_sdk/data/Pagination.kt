/*
 * Paging metadata whose four counts are all nullable, so any may be absent.
 */
package com.galdalio.social_commerce_sdk.data

data class Pagination(
    val pageSize: Int?,
    val total: Int?,
    val totalPages: Int?,
    val page: Int?,
)
