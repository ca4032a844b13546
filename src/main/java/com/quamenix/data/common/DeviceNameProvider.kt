package com.quamenix.data.common

/**
 * Names the device to the messages API.
 */
class DeviceNameProvider
