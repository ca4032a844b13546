/*
 * Holds a size code with an untyped, nullable coming-soon flag and plds value.
 */
package com.dorritor.ja.catalogue.screen.product.businessmodel

data class ComingSoonSize(
    val code: String?,
    val sizeComingSoonFlag: Any?,
    val plds: Any?
)
