package com.quamenix.data.order

/**
 * The status of the member's orders.
 */
interface OrderStatusDataManager
