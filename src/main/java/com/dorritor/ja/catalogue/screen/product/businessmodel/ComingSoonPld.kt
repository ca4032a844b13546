/*
 * Holds a pld code with a non-null Boolean coming-soon flag.
 */
package com.dorritor.ja.catalogue.screen.product.businessmodel

data class ComingSoonPld(
    val code: String?,
    val pldComingSoonFlag: Boolean
)
