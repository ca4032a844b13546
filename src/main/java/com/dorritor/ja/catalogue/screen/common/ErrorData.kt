/*
 * Gathers what describes an error for display: message and button resources, code, and the failure
 * with its origin.
 */
package com.dorritor.ja.catalogue.screen.common

import androidx.annotation.StringRes

data class ErrorData(
    val hasResolution: Boolean,
    val errorMessageRes: Int?,
    val errorCode: String?,
    @StringRes val buttonTextRes: Int?,
    val failure: Failure?,
    val origin: Failure.Origin?,
    val userVisibleOrigin: Boolean,
)
