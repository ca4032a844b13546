package com.dorritor.ja.catalogue.screen.order.businessmodel

import com.quamenix.data.order.entity.OrderStatusResult

/**
 * A page of order statuses with the ones seen last time (null when nothing was cached).
 */
data class OrderStatusBusinessModel(
    val orders: List<OrderStatusResult.OrderStatus>,
    val previousOrderStatuses: List<OrderStatusResult.OrderStatus>?,
    val pagination: OrderStatusResult.Pagination?
)

/**
 * The entity holds nothing the screens convert, so an order status is handed on as it is.
 */
fun OrderStatusResult.OrderStatus.toData(): OrderStatusResult.OrderStatus = this
