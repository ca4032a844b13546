/*
 * Gson-mapped payload that pairs an authorization code with its code verifier and basket, plus an
 * optional short-session flag and login redirect URI.
 */
package com.quamenix.data.account.entity

import com.google.gson.annotations.SerializedName

data class AuthenticationCode(
    @SerializedName("code")
    val code: String?,

    @SerializedName("codeVerifier")
    val codeVerifier: String?,

    @SerializedName("basketId")
    val basketId: String?,

    @SerializedName("hasShortSession")
    val hasShortSession: Boolean? = null,

    @SerializedName("loginRedirectUri")
    val loginRedirectUri: String? = null,
)
