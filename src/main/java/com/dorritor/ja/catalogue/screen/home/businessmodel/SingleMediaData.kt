/*
 * HomeData subtype grouping five untyped, nullable values that are compared field by field.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

data class SingleMediaData(
    val videoImageData: Any?,
    val title: Any?,
    val description: Any?,
    val price: Any?,
    val currency: Any?,
) : HomeData()
