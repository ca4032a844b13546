package com.quamenix.data.account.entity

import kh.b_2

/**
 * Every field is nullable, so callers must handle each being absent.
 */
data class AccountLinkageWithPayInfoResult(
    @b_2("sub")
    val sub: String?,
    @b_2("ecMemberId")
    val ecMemberId: String?,
    @b_2("deviceId")
    val deviceId: String?,
    @b_2("payStatus")
    val payStatus: PayStatus?
)
