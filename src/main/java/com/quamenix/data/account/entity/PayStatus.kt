package com.quamenix.data.account.entity

import kh.b_2

/**
 * Keep each constant's text equal to its annotation value.
 */
enum class PayStatus(val text: String) {
    @b_2(value = "enable")
    ENABLE("enable"),
    @b_2(value = "unregistered")
    UNREGISTERED("unregistered"),
    @b_2(value = "blocked")
    BLOCKED("blocked")
}
