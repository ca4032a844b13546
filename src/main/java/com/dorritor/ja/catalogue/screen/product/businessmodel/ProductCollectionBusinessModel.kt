/*
 * Wraps a fetched collection-model result as a standalone business model.
 */
package com.dorritor.ja.catalogue.screen.product.businessmodel

data class ProductCollectionBusinessModel(val productItems: FetchedResult<ProductCollectionModelBusinessModel>) {
    companion object
}
