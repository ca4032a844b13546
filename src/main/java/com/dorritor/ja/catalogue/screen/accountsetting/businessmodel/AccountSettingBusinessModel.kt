/*
 * Holds one account's settings data: member identifiers, email, a linkage flag, device id, and an
 * optional pay status and uid.
 */
package com.dorritor.ja.catalogue.screen.accountsetting.businessmodel

data class AccountSettingBusinessModel(
        val ecMemberId: String,
        val email: String,
        val hasLinkage: Boolean,
        val sub: String,
        val deviceId: String,
        val payStatus: String?,
        val uid: String?
)
