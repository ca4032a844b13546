/*
 * A fixed set of five message kinds; a new one must be handled in every exhaustive when over them.
 */
package com.dorritor.ja.catalogue.screen.message.businessmodel

enum class MessageType {
    DELIVERY,
    EVENT,
    MEMBERSHIP,
    PURCHASE,
    RECOMMEND
}
