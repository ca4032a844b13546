package com.quamenix.data.setting.entity

/**
 * The device's notification consent; an empty one when the server sends none.
 */
class DeviceConsentSettings
