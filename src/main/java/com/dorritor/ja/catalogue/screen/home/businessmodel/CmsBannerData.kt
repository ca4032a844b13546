/*
 * Holds an optional image URL and aspect ratio; the ratio is a String here but a Float in
 * ImagePlusTextData.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

data class CmsBannerData(val imageUrl: String?, val imageRatio: String?)
