package com.quamenix.data.order.entity.local

import com.quamenix.data.order.entity.OrderStatusResult
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * The order statuses seen last time, kept to tell what changed.
 */
@Entity
data class OrderStatusCache(
    @Id var id: Long = 0,
    val previousOrderStatuses: List<OrderStatusResult.OrderStatus>? = null
)
