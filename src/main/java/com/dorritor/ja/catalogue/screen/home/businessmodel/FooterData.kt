/*
 * Defines a HomeData footer whose title is an Int rather than a String.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

data class FooterData(val title: Int) : HomeData()
