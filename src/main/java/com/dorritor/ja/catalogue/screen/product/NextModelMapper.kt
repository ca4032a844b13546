package com.dorritor.ja.catalogue.screen.product

import com.quamenix.data.common.Mapper
import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.product.entity.ProductDetailResult
import com.dorritor.ja.catalogue.screen.product.businessmodel.NextProductBusinessModel
import com.dorritor.ja.catalogue.screen.product.businessmodel.NextProductModel

class NextModelMapper : Mapper<SPAResponseT<ProductDetailResult>, NextProductBusinessModel> {

    override fun transform(entity: SPAResponseT<ProductDetailResult>): NextProductBusinessModel {
        val response = entity
        // A null nextModelProducts list yields an empty products list. An empty list gives the
        // same result.
        response.result?.nextModelProducts?.let { nextModels ->
            return NextProductBusinessModel(
                products = nextModels.map {
                    // A null id throws NullPointerException and fails the whole transform; the
                    // entry is not skipped.
                    NextProductModel(
                        productId = it.id!!,
                        priceGroup = it.priceGroup
                    )
                }
            )
        }

        return NextProductBusinessModel(
            products = listOf()
        )
    }

    override fun transformList(entities: List<SPAResponseT<ProductDetailResult>>): List<NextProductBusinessModel> {
        throw UnsupportedOperationException("The operation is not supported.")
    }

    override fun transformToList(entity: SPAResponseT<ProductDetailResult>): List<NextProductBusinessModel> {
        throw UnsupportedOperationException("The operation is not supported.")
    }
}
