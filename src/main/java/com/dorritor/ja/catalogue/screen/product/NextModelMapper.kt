/*
 * Converts the next-model products of a product detail response into CollectionProductModel
 * entries that carry an id and a price group. A null result or nextModelProducts gives a model
 * with an empty mutable list. Both list methods throw UnsupportedOperationException, so transform
 * is the only entry point.
 */
package com.dorritor.ja.catalogue.screen.product

import com.quamenix.data.common.Mapper
import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.product.entity.ProductDetailResult
import com.dorritor.ja.catalogue.screen.product.businessmodel.CollectionProductBusinessModel
import com.dorritor.ja.catalogue.screen.product.businessmodel.CollectionProductModel

class NextModelMapper : Mapper<SPAResponseT<ProductDetailResult>, CollectionProductBusinessModel> {

    override fun transform(entity: SPAResponseT<ProductDetailResult>): CollectionProductBusinessModel {
        entity.result?.nextModelProducts?.let { nextModels ->
            return CollectionProductBusinessModel(
                collectionModel = nextModels.mapTo(mutableListOf()) {
                    // mapTo keeps the source order, and the !! on id throws NullPointerException
                    // for any product with a null id, aborting the whole transform.
                    CollectionProductModel(
                        id = it.id!!,
                        priceGroup = it.priceGroup
                    )
                }
            )
        }

        return CollectionProductBusinessModel(
            collectionModel = mutableListOf()
        )
    }

    override fun transformList(entities: List<SPAResponseT<ProductDetailResult>>): List<CollectionProductBusinessModel> {
        throw UnsupportedOperationException("The operation is not supported.")
    }

    override fun transformToList(entity: SPAResponseT<ProductDetailResult>): List<CollectionProductBusinessModel> {
        throw UnsupportedOperationException("The operation is not supported.")
    }
}
