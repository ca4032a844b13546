/*
 * Sealed HomeData parent, so a when over its subclasses can be exhaustive.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

sealed class MediaBannerHorizontalData : HomeData()
