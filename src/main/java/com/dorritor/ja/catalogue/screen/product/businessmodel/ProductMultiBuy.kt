/*
 * Multi-buy promotion identified by promoId, with an optional list page link and text.
 */
package com.dorritor.ja.catalogue.screen.product.businessmodel

data class ProductMultiBuy(val promoId: String,
                           val listPageUrl: String? = null,
                           val description: String? = null)
