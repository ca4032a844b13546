/*
 * Carries one link entry's optional title and icon as a HomeData.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

data class LinkListData(
    val title: String?,
    val icon: String?
) : HomeData()
