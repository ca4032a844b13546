/*
 * Flattens a garment support response into a model of four strings, using an empty string for any
 * missing support object or field. Only transform is implemented; the list methods throw
 * UnsupportedOperationException.
 */
package com.dorritor.ja.catalogue.screen.product

import com.quamenix.data.bodygram.entity.GarmentSupportResponse
import com.quamenix.data.common.Mapper
import com.dorritor.ja.catalogue.screen.product.businessmodel.GarmentSupportBusinessModel

class GarmentSupportMapper : Mapper<GarmentSupportResponse, GarmentSupportBusinessModel> {
    override fun transform(entity: GarmentSupportResponse): GarmentSupportBusinessModel {
        return GarmentSupportBusinessModel(
            brandId = entity.support?.supportedProduct?.brandId ?: "",
            productSku = entity.support?.supportedProduct?.productSku ?: "",
            supportType = entity.support?.supportType ?: "",
            sessionId = entity.support?.sessionId ?: ""
        )
    }

    override fun transformList(entities: List<GarmentSupportResponse>): List<GarmentSupportBusinessModel> {
        throw UnsupportedOperationException("The operation is not supported.")
    }

    override fun transformToList(entity: GarmentSupportResponse): List<GarmentSupportBusinessModel> {
        throw UnsupportedOperationException("The operation is not supported.")
    }
}
