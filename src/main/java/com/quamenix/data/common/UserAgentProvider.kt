package com.quamenix.data.common

import com.quamenix.data.preferences.RegionPreferences

/**
 * What the SPA BFF header interceptor builds the User-Agent from. brandProvider gives the brand
 * when brand is "not_set".
 */
class UserAgentProvider(
    val brand: String,
    val brandProvider: RegionPreferences,
    val appVersion: String,
    val appId: String,
    val buildVersion: String
)
