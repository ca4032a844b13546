/*
 * Gson model: orders is a list of OrderStatus and pagination is nullable, so a response may come
 * without paging data.
 */
package com.quamenix.data.order.entity

import com.google.gson.annotations.SerializedName

/**
 * A page of the member's order statuses.
 */
data class OrderStatusResult(
    @SerializedName("orders") val orders: List<OrderStatus>,
    @SerializedName("pagination") val pagination: Pagination?
) {
    class OrderStatus

    class Pagination
}
