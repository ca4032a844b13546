/*
 * Two product-page switches, both off unless passed as true.
 */
package com.dorritor.ja.catalogue.screen.product.businessmodel

data class ProductFeatureFlags(val pdpOrderAndPickEnable: Boolean = false,
                               val nextModelEnabled: Boolean = false)
