/*
 * Gson model of a user's payment setup. The fields are non-null Kotlin types, but Gson skips
 * constructors, so a missing JSON key can still leave null.
 */
package com.quamenix.data.uqpay.entity

import com.google.gson.annotations.SerializedName

data class PayInformation(
    @SerializedName("uqPayUserType")
    val uqPayUserTYpe: String,
    @SerializedName("deviceId")
    val deviceId: String,
    @SerializedName("defaultPaymentMethodCode")
    val defaultPaymentMethodCode: String,
    @SerializedName("defaultPaymentMethod")
    val defaultPaymentMethod: String,
    @SerializedName("paymentMethodId")
    val paymentMethodId: String
)
