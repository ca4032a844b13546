/*
 * Payment status values; Gson reads the JSON strings by @SerializedName, and an unrecognized
 * string becomes null.
 */
package com.quamenix.data.account.entity

import com.google.gson.annotations.SerializedName

enum class PayStatus(val text: String) {
    @SerializedName(value = "enable")
    ENABLE("enable"),
    @SerializedName(value = "unregistered")
    UNREGISTERED("unregistered"),
    @SerializedName(value = "blocked")
    BLOCKED("blocked")
}
