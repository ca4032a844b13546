/*
 * Gson model of per-device push settings: a nullable list pairing each delivery segment's integer
 * id with whether it is enabled.
 */
package com.quamenix.data.setting.entity

import com.google.gson.annotations.SerializedName

/**
 * Which delivery segments of the push notifications the device receives.
 */
data class DeviceSettings(
    @SerializedName("deliverySegments") val deliverySegments: List<DeliverySegment>?
) {
    data class DeliverySegment(
        @SerializedName("deliverySegmentId") val deliverySegmentId: Int,
        @SerializedName("isEnabled") val isEnabled: Boolean
    )
}
