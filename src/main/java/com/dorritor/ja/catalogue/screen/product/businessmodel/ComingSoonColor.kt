/*
 * Holds a color code with a coming-soon flag and sizes, both untyped and nullable.
 */
package com.dorritor.ja.catalogue.screen.product.businessmodel

data class ComingSoonColor(
    val code: String?,
    val colorComingSoonFlag: Any?,
    val sizes: Any?
)
