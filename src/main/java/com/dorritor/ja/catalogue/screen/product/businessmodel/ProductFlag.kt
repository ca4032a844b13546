/*
 * Describes one product flag badge, where id, flagColor and representative must always be
 * supplied.
 */
package com.dorritor.ja.catalogue.screen.product.businessmodel

data class ProductFlag(
    val id: Int,
    val code: String?,
    val name: String?,
    val type: String?,
    val flagColor: Int,
    val description: String? = "",
    val representative: Boolean,
    val nameWording: String? = null,
) {
    companion object
}
