/*
 * Wraps campaign names as one untyped, nullable value that callers must cast.
 */
package com.dorritor.ja.catalogue.screen.product.businessmodel

data class CampaignName(
    val names: Any?
)
