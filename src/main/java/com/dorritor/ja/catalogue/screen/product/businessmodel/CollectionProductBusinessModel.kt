/*
 * Wraps a mutable list of collection entries, each holding an id and a price group.
 */
package com.dorritor.ja.catalogue.screen.product.businessmodel

data class CollectionProductBusinessModel(val collectionModel : MutableList<CollectionProductModel>)
