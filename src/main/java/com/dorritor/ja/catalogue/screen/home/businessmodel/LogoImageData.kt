/*
 * Pairs a logo image URL with its alt text, and it is not a HomeData.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

data class LogoImageData(
    val imageUrl: String?,
    val altText: String?
)
