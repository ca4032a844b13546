/*
 * Gson-mapped record of one account linkage, with identifiers, email, status, creation and update
 * times, and the channel it belongs to.
 */
package com.quamenix.data.account.entity

import com.google.gson.annotations.SerializedName

data class AccountLinkageResultSpa(
    @SerializedName("sub")
    val sub: String?,

    @SerializedName("accountEmail")
    val accountEmail: String?,

    @SerializedName("createTimestamp")
    val createTimestamp: Long,

    @SerializedName("updateTimestamp")
    val updateTimestamp: Long,

    @SerializedName("channelKey")
    val channelKey: ChannelKey?,

    @SerializedName("memberId")
    val memberId: String?,

    @SerializedName("status")
    val status: String?,
    
    @SerializedName("uid")
    val uid: String?
)
