/*
 * Converts a Message entity into a MessageBusinessModel by copying its result's last timestamp,
 * last message ID, device token and push status, along with the entity's resetList flag. Each
 * entity item is rebuilt as a business-layer MessageItem, and its entity enums are translated to
 * their business counterparts. Only the single-entity transform works, because both list methods
 * throw UnsupportedOperationException.
 */
package com.dorritor.ja.catalogue.screen.message

import com.quamenix.data.common.Mapper
import com.quamenix.data.message.entity.Message
import com.dorritor.ja.catalogue.screen.message.businessmodel.MessageBusinessModel
import com.dorritor.ja.catalogue.screen.message.businessmodel.MessageDeliveryIdType
import com.dorritor.ja.catalogue.screen.message.businessmodel.MessageItem
import com.dorritor.ja.catalogue.screen.message.businessmodel.MessageType

class MessageMapper : Mapper<Message, MessageBusinessModel> {

    override fun transform(entity: Message) =
        MessageBusinessModel(
                entity.result.lastTimestamp,
                entity.result.lastMessageId,
                entity.result.deviceToken,
                entity.result.pushStatus,
                ArrayList<MessageItem>().apply {
                    // A null items list is treated as empty, so the model then holds an empty
                    // ArrayList instead of failing.
                    for (item: com.quamenix.data.message.entity.MessageItem in entity.result.items ?: emptyList()) {
                        // Arguments are passed by position, so their order must match
                        // MessageItem's constructor. A missing deliverySegment becomes 1, and
                        // isNewArrival keeps its default of false.
                        add(MessageItem(
                                item.id,
                                item.title,
                                item.body,
                                item.sender,
                                item.transition,
                                item.iconUrl,
                                item.deliveryDatetime,
                                when (item.type) {
                                    // Any type value that none of these branches matches reaches
                                    // else and becomes null.
                                    com.quamenix.data.message.entity.MessageType.DELIVERY -> MessageType.DELIVERY
                                    com.quamenix.data.message.entity.MessageType.EVENT -> MessageType.EVENT
                                    com.quamenix.data.message.entity.MessageType.MEMBERSHIP -> MessageType.MEMBERSHIP
                                    com.quamenix.data.message.entity.MessageType.PURCHASE -> MessageType.PURCHASE
                                    com.quamenix.data.message.entity.MessageType.RECOMMEND -> MessageType.RECOMMEND
                                    else -> null
                                },
                                item.deliveryId,
                                when (item.deliveryIdType) {
                                    // Delivery ID types are translated the same way, and values
                                    // that no branch matches become null.
                                    com.quamenix.data.message.entity.MessageDeliveryIdType.IMMEDIATE -> MessageDeliveryIdType.IMMEDIATE
                                    com.quamenix.data.message.entity.MessageDeliveryIdType.ORDER_STATUS -> MessageDeliveryIdType.ORDER_STATUS
                                    com.quamenix.data.message.entity.MessageDeliveryIdType.TIMER -> MessageDeliveryIdType.TIMER
                                    else -> null
                                },
                                item.deliverySegment ?: 1,
                                item.imageUrl
                        ))
                    }
                },
                entity.resetList
        )

    /**
     * Callers must convert messages one at a time, because calling either list method throws.
     */
    override fun transformList(entities: List<Message>): List<MessageBusinessModel> =
        throw UnsupportedOperationException("undefined")

    override fun transformToList(entity: Message): List<MessageBusinessModel> =
        throw UnsupportedOperationException("undefined")

    companion object
}
