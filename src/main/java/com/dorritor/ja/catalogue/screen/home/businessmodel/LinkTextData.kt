/*
 * Carries a link text's display settings as one HomeData, and only uppercase cannot be null.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

data class LinkTextData(
    val title: String?,
    val uppercase: Boolean,
    val alignment: String?,
    val type: String?,
    val iconName: String?,
    val iconPosition: String?
) : HomeData()
