package com.dorritor.ja.catalogue.view.mobile.web

import android.content.Intent

/**
 * Pairs an optional intent with an optional fallback URL string.
 */
data class IntentUri(
    val intent: Intent?,
    val fallbackUrl: String?,
)
