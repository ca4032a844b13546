/*
 * HomeData subtype wrapping one nullable value, compared by data class equality.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

data class RecommendationData(
    val scheme: Any?,
) : HomeData()
