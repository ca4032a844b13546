/*
 * Implements OrderStatusDataManager from a remote, a local store and a mapper whose input pairs a
 * fetched result with the cached statuses, which may be null.
 */
package com.quamenix.data.order

import com.quamenix.data.common.Mapper
import com.quamenix.data.order.entity.OrderStatusResult
import com.quamenix.data.order.entity.local.OrderStatusCache

class OrderStatusDataManagerImpl(
    mapper: Mapper<Pair<OrderStatusResult, OrderStatusCache?>, *>,
    orderStatusRemote: OrderStateRemote,
    orderStatusLocal: OrderStatusLocal
) : OrderStatusDataManager
