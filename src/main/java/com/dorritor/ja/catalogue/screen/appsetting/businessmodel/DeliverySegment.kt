/*
 * Holds one delivery segment's numeric id and whether it is enabled.
 */
package com.dorritor.ja.catalogue.screen.appsetting.businessmodel

data class DeliverySegment(
    val deliverySegmentId: Int,
    val isEnabled: Boolean
)
