/*
 * Holds the display fields for one campaign product; every field is nullable, so any reader must
 * handle missing values.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

data class CampaignProductItem(
    val mainImageUrl: String?,
    val name: String?,
    val price: String?,
    val currency: String?
)
