/*
 * Captures a selected product variant: its price, the name, code and display code of the chosen
 * color, size and PLD, the SKU filters, and the selected SKU code and l2Id.
 */
package com.dorritor.ja.catalogue.screen.product.businessmodel

/**
 * Only productPrice is non-null, defaulting to 0.0, so a default instance holds no selection.
 */
data class SelectedIStoreItem(
    val productPrice: Double = 0.0,
    val colorName: String? = null,
    val sizeName: String? = null,
    val pldName: String? = null,
    val colorCode: String? = null,
    val sizeCode: String? = null,
    val pldCode: String? = null,
    val colorDisplayCode: String? = null,
    val sizeDisplayCode: String? = null,
    val pldDisplayCode: String? = null,
    val skuFilters: ArrayList<ProductSkuFilters>? = null,
    val itemName: String? = null,
    val productSelectedSkuCode: String? = null,
    val productSelectedSkuL2Id: String? = null,
    val priceGroupSequence: String? = null
)
