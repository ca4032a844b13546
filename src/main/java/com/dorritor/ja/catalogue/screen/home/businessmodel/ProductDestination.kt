/*
 * Destination subtype with five nullable, untyped values, all compared by generated equality.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

data class ProductDestination(
    val dest: Any?,
    val productId: Any?,
    val l1Id: Any?,
    val l2Id: Any?,
    val priceGroupSequence: Any?,
) : Destination()
