/*
 * Pairs a list of video id strings with pagination that may be null.
 */
package com.galdalio.social_commerce_sdk.data

data class GaldalioCollection(
    val videoIdList: List<String>,
    val pagination: Pagination?
)
