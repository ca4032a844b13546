/*
 * Describes one message with mostly nullable fields; deliverySegment is non-null, and imageUrl and
 * isNewArrival default to null and false.
 */
package com.dorritor.ja.catalogue.screen.message.businessmodel

data class MessageItem(
    val id: String?,
    val title: String?,
    val body: String?,
    val sender: String?,
    val transition: String?,
    val iconUrl: String?,
    val deliveryDatetime: Long?,
    val type: MessageType?,
    val deliveryId: Long?,
    val deliveryIdType: MessageDeliveryIdType?,
    val deliverySegment: Int,
    val imageUrl: String? = null,
    val isNewArrival: Boolean = false
)
