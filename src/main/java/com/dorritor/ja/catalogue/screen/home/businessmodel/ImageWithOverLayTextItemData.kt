/*
 * Represents one image with an optional overlay title; it is itself a HomeData subtype.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

data class ImageWithOverLayTextItemData(
    val title: String?,
    val imageUrl: String
) : HomeData()
