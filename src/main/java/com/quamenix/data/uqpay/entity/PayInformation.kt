package com.quamenix.data.uqpay.entity

import kh.b_2

/**
 * All fields are non-null, unlike AccountLinkageWithPayInfoResult, where every field is optional.
 */
data class PayInformation(
    @b_2("uqPayUserType")
    val uqPayUserTYpe: String,
    @b_2("deviceId")
    val deviceId: String,
    @b_2("defaultPaymentMethodCode")
    val defaultPaymentMethodCode: String,
    @b_2("defaultPaymentMethod")
    val defaultPaymentMethod: String,
    @b_2("paymentMethodId")
    val paymentMethodId: String
)
