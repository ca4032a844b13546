package com.quamenix.data.region

import com.quamenix.data.devices.LocalDataManager
import com.quamenix.data.preferences.RegionPreferences

/**
 * The region the app serves.
 */
class RegionDataManager(
    localDataManager: LocalDataManager,
    regionPreferences: RegionPreferences
)
