/*
 * Defines a HomeData layout showing a single image; imageUrl is a var, so it can be reassigned
 * after construction.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

data class BannerData(var imageUrl: String) : HomeData()
