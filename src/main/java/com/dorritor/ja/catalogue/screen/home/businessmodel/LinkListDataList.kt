/*
 * Wraps a list of LinkListData entries so they travel together as one HomeData.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

data class LinkListDataList(val items: List<LinkListData>) : HomeData()
