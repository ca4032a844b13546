/*
 * Both levels are nullable, so a body lacking "error" or "code" gives a null errorCode, which
 * never matches 201.
 */
package com.quamenix.data.common.entity

import com.google.gson.annotations.SerializedName

/**
 * The error body of the SPA BFF, e.g. {"error":{"code":201}}.
 */
data class SpaErrorResponse(
    @SerializedName("error") val error: Error?
) {
    data class Error(
        @SerializedName("code") val code: Int?
    )
}
