/*
 * Defines a HomeData heading row with plain title text, unlike FooterData's Int title.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

data class HeaderData(val title: String) : HomeData()
