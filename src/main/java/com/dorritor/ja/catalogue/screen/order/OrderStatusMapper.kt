/*
 * Combines a fetched order status result with an optional cached record into one
 * OrderStatusBusinessModel. Orders and pagination come from the result. Previous order statuses
 * come from the cache and stay null when either the cache or its list is null, so callers must
 * handle a missing history.
 */
package com.dorritor.ja.catalogue.screen.order

import com.quamenix.data.common.Mapper
import com.quamenix.data.order.entity.OrderStatusResult
import com.quamenix.data.order.entity.local.OrderStatusCache
import com.dorritor.ja.catalogue.screen.order.businessmodel.OrderStatusBusinessModel
import com.dorritor.ja.catalogue.screen.order.businessmodel.toData

class OrderStatusMapper : Mapper<Pair<OrderStatusResult, OrderStatusCache?>, OrderStatusBusinessModel?> {

    /**
     * Kotlin lets an override narrow the interface's nullable output type, so this method always
     * returns a non-null model.
     */
    override fun transform(entity: Pair<OrderStatusResult, OrderStatusCache?>): OrderStatusBusinessModel {
        return OrderStatusBusinessModel(
            entity.first.orders.map { it.toData() },
            entity.second?.previousOrderStatuses?.map { it.toData() },
            entity.first.pagination
        )
    }

    override fun transformToList(entity: Pair<OrderStatusResult, OrderStatusCache?>): List<OrderStatusBusinessModel> {
        return emptyList()
    }

    override fun transformList(entities: List<Pair<OrderStatusResult, OrderStatusCache?>>): List<OrderStatusBusinessModel> {
        return emptyList()
    }
}
