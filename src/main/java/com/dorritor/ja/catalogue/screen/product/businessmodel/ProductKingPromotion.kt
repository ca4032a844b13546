/*
 * Identifies one promotion by promoId with an optional description.
 */
package com.dorritor.ja.catalogue.screen.product.businessmodel

data class ProductKingPromotion(val promoId: String,
                                val description: String? = null)
