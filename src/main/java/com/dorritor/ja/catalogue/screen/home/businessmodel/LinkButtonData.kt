/*
 * Defines a HomeData button with title text and a flag that marks it disabled.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

data class LinkButtonData(val title: String, val disable: Boolean) : HomeData()
