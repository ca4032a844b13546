/*
 * Holds the last timestamp and message ID, the push token and status, the mapped items and a
 * resetList flag.
 */
package com.dorritor.ja.catalogue.screen.message.businessmodel

data class MessageBusinessModel(
    val lastTimestamp: Int,
    val lastMessageId: String,
    val deviceToken: String?,
    val pushStatus: Int?,
    val items: ArrayList<MessageItem>,
    val resetList: Boolean
) {
    companion object
}
