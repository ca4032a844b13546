/*
 * Holds review statistics: an average, a fit score, a total count and a count for each star level
 * from one to five, all defaulting to zero.
 */
package com.dorritor.ja.catalogue.screen.product.businessmodel

data class ProductRating(
    val average: Float = 0f,
    val totalCount: Int = 0,
    val fit: Float = 0f,
    val starOneCount: Int = 0,
    val starTwoCount: Int = 0,
    val starThreeCount: Int = 0,
    val starFourCount: Int = 0,
    val starFiveCount: Int = 0
)
