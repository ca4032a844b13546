/*
 * Wraps untyped, non-null link text list data as a horizontal banner entry.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

data class MediaBannerLinkTextData(
    val linkTextListData: Any
) : MediaBannerHorizontalData()
