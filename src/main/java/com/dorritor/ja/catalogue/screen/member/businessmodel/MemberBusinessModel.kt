/*
 * Carries member and basket IDs, a merge-notify value and an MFA prompt flag; changeAccount
 * defaults to false.
 */
package com.dorritor.ja.catalogue.screen.member.businessmodel

data class MemberBusinessModel(
        val memberId: String,
        val basketId: String,
        val changeAccount: Boolean = false,
        val mergeNotifyFlag: String?,
        val showMfaPhoneNumberPrompt: Boolean
)
