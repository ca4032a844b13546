/*
 * Wraps a star-projected list of stores, so elements are read as Any?.
 */
package com.dorritor.ja.catalogue.screen.storebasket.businessmodel

data class L2StoreBasketsResultBusinessModel(
    val stores: List<*>,
)
