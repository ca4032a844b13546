/*
 * Declares the wipe of member data kept on the device after a withdrawal.
 */
package com.quamenix.data.devices

/**
 * The data that the app keeps on the device.
 */
interface LocalDataManager {
    fun clearLocalCachesForWithdrawal()
}
