/*
 * A fixed set of three delivery id kinds; adding one breaks every exhaustive when over them.
 */
package com.dorritor.ja.catalogue.screen.message.businessmodel

enum class MessageDeliveryIdType {
    IMMEDIATE,
    ORDER_STATUS,
    TIMER
}
