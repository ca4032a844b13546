package com.dorritor.ja.catalogue.notification.businessModel

/**
 * Whether a notification reached the app while Flutter was showing it.
 */
data class MessageReceiveBusinessModel(val isReceived: Boolean)
