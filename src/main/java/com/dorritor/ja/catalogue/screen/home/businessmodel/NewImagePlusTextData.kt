/*
 * Carries an image-plus-text block's headline, image, texts, two price pairs, flag and view button
 * settings. Only isFirstItem and showDivider are non-null, and prices are Doubles.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

data class NewImagePlusTextData(
    val layout: String?,
    val type: String?,
    val head: String?,
    val headColor: String?,
    val displayViewItemButton: Boolean?,
    val viewItemButtonText: String?,
    val imageUrl: String?,
    val isFirstItem: Boolean,
    val imageRatio: String?,
    val title: String?,
    val description: String?,
    val textWithProductPrice: String?,
    val price: Double?,
    val textWithProductPriceSecond: String?,
    val priceSecond: Double?,
    val priceColor: String?,
    val flag: String?,
    val flagColor: String?,
    val showDivider: Boolean,
) : HomeData()
