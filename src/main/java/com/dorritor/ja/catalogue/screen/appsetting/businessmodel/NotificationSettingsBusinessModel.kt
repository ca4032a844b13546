/*
 * Wraps the delivery segments that NotificationSettingsMapper builds from a response.
 */
package com.dorritor.ja.catalogue.screen.appsetting.businessmodel

data class NotificationSettingsBusinessModel(
    val deliverySegment: List<DeliverySegment>
)
