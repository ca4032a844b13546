package com.quamenix.data.order

import com.quamenix.data.common.DefaultLocalFactory

/**
 * The local store of the order statuses seen last time.
 */
class OrderStatusLocal(localCacheFactory: DefaultLocalFactory)
