package com.dorritor.ja.catalogue.screen.product

import com.quamenix.data.bodygram.entity.GarmentSupportResponse
import com.quamenix.data.common.Mapper
import com.dorritor.ja.catalogue.screen.product.businessmodel.GarmentSupportBusinessModel

class GarmentSupportMapper : Mapper<GarmentSupportResponse, GarmentSupportBusinessModel> {
    override fun transform(entity: GarmentSupportResponse): GarmentSupportBusinessModel {
        val response = entity

        // A missing support or supportedProduct gives empty strings, never null, for each field.
        return GarmentSupportBusinessModel(
            brandId = response.support?.supportedProduct?.brandId ?: "",
            productSku = response.support?.supportedProduct?.productSku ?: "",
            supportType = response.support?.supportType ?: "",
            sessionId = response.support?.sessionId ?: ""
        )
    }

    override fun transformList(entities: List<GarmentSupportResponse>): List<GarmentSupportBusinessModel> {
        throw UnsupportedOperationException("The operation is not supported.")
    }

    override fun transformToList(entity: GarmentSupportResponse): List<GarmentSupportBusinessModel> {
        throw UnsupportedOperationException("The operation is not supported.")
    }
}
