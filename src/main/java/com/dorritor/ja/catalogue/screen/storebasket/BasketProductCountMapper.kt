/*
 * Turns a BasketProductCount response into a BasketProductCountBusinessModel with ec, store and
 * guest counts. Each count is 0 when the result, productsCount or that count is null. The mapper
 * is typed Any to Any, so the input type is checked only at runtime.
 */
package com.dorritor.ja.catalogue.screen.storebasket

import com.quamenix.data.common.Mapper
import com.quamenix.data.storebasket.entity.BasketProductCount
import com.dorritor.ja.catalogue.screen.storebasket.businessmodel.BasketProductCountBusinessModel

class BasketProductCountMapper : Mapper<Any, Any> {
    override fun transform(entity: Any): Any {
        // This cast smart-casts entity for the lines below and throws ClassCastException for any
        // other type.
        entity as BasketProductCount
        val result = entity.result
        val productsCount = result?.productsCount

        return BasketProductCountBusinessModel(
            ec = productsCount?.ec ?: 0,
            store = productsCount?.store ?: 0,
            guest = productsCount?.guest ?: 0
        )
    }

    override fun transformList(entities: List<Any>): List<Any> {
        throw UnsupportedOperationException("The operation is not supported.")
    }

    override fun transformToList(entity: Any): List<Any> {
        // Because the cast comes first, a wrong input type throws ClassCastException rather than
        // UnsupportedOperationException.
        entity as BasketProductCount
        throw UnsupportedOperationException("The operation is not supported.")
    }
}
