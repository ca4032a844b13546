/*
 * Defines a HomeData layout that holds a list of image items, each with an optional overlay title.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

data class ImageWithOverLayTextData(
    val items: List<ImageWithOverLayTextItemData>
) : HomeData()
