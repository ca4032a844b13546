/*
 * Gson model of one message fetch: Message and MessageResult carry the fetch state, MessageItem
 * holds one message, and two enums classify items.
 */
package com.quamenix.data.message.entity

import com.google.gson.annotations.SerializedName

/**
 * The member's messages since the last fetch; resetList says the old list is to be dropped.
 */
data class Message(
    @SerializedName("result") val result: MessageResult,
    @SerializedName("resetList") val resetList: Boolean
) {
    /**
     * Gson ignores Kotlin's nullability, so an omitted lastMessageId still arrives as null and an
     * omitted lastTimestamp as 0.
     */
    data class MessageResult(
        @SerializedName("lastTimestamp") val lastTimestamp: Int,
        @SerializedName("lastMessageId") val lastMessageId: String,
        @SerializedName("deviceToken") val deviceToken: String?,
        @SerializedName("pushStatus") val pushStatus: Int?,
        @SerializedName("items") val items: List<MessageItem>?
    )
}

/**
 * Every field is nullable, so code reading an item must handle any value being absent.
 */
data class MessageItem(
    @SerializedName("id") val id: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("body") val body: String?,
    @SerializedName("sender") val sender: String?,
    @SerializedName("transition") val transition: String?,
    @SerializedName("iconUrl") val iconUrl: String?,
    @SerializedName("deliveryDatetime") val deliveryDatetime: Long?,
    @SerializedName("type") val type: MessageType?,
    @SerializedName("deliveryId") val deliveryId: Long?,
    @SerializedName("deliveryIdType") val deliveryIdType: MessageDeliveryIdType?,
    @SerializedName("deliverySegment") val deliverySegment: Int?,
    @SerializedName("imageUrl") val imageUrl: String?
)

/**
 * Gson matches these constants by name, so the JSON must send a string such as "DELIVERY"; a name
 * not listed here leaves type null.
 */
enum class MessageType {
    DELIVERY,
    EVENT,
    MEMBERSHIP,
    PURCHASE,
    RECOMMEND
}

/**
 * Matched by name in the same way; a name not listed here leaves deliveryIdType null.
 */
enum class MessageDeliveryIdType {
    IMMEDIATE,
    ORDER_STATUS,
    TIMER
}
