/*
 * Represents one home entry: a HomeData layout, its navigation targets and two Int ids.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

data class HomeItem(
    val layoutData: HomeData,
    val destinations: List<Destination>,
    val itemsId: Int,
    val contentId: Int
)
