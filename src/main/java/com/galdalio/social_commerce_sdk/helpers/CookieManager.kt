/*
 * Keeps an anonymous user id with a one-year expiry and two activity timestamps in key-value
 * storage, with times stored as epoch-millisecond strings. upsertUser rewrites the id and expiry
 * only when isUserValid fails. Each update method stamps the current time, and its matching
 * isValid method accepts that stamp for one calendar month. Null and empty strings both count as
 * absent.
 */
package com.galdalio.social_commerce_sdk.helpers

import java.util.UUID

class CookieManager(
    private val keyValueStorage: KeyValueStorage,
    private val timeHelper: TimeHelper,
    private val logger: Logger,
) {
    val userExpiryDateKey = "userExpiryDate"
    val userIdKey = "userId"
    val globalLTCEDateKey = "globalLTCEDate"
    val euLTCEDateKey = "euLTCEDate"

    private fun createUser() {
        // Each call draws a new random UUID, so recreating a user replaces the old id instead of
        // keeping it.
        keyValueStorage.storeData(userIdKey, UUID.randomUUID().toString())
        logger.log("CookieManager", "createUser - User created with Id: ${keyValueStorage.retrieveData(userIdKey)}")

        keyValueStorage.storeData(userExpiryDateKey, timeHelper.addYearToEpochMillis(timeHelper.getCurrentTimeMillis()).toString())
        logger.log("CookieManager", "createUser - User created with expiry date: ${keyValueStorage.retrieveData(userExpiryDateKey)}")
    }

    private fun getEULTCEDate(): String? {
        return keyValueStorage.retrieveData(euLTCEDateKey)
    }

    private fun getGlobalLTCEDate(): String? {
        return keyValueStorage.retrieveData(globalLTCEDateKey)
    }

    fun isUserValid(): Boolean {
        val currentDateInMillis = timeHelper.getCurrentTimeMillis()
        val userExpiryDate = keyValueStorage.retrieveData(userExpiryDateKey)
        val userId = keyValueStorage.retrieveData(userIdKey)
        // The expiry comparison is strict: with an expiry of 1000 and a current time of 999 the
        // user is valid, but at 1000 it is not.
        return (userId != null && userId != "") && (userExpiryDate != null && userExpiryDate != "" && currentDateInMillis < userExpiryDate.toLong())
    }

    fun isValidEULTCEDate(): Boolean {
        val euLTCEDate = getEULTCEDate()
        if (euLTCEDate == null || euLTCEDate == "") {
            return false
        }

        // A stamp taken on day 10 stays valid until the same UTC time on day 10 of the next month.
        val nextEULTCEDateInMillis = timeHelper.addMonthToEpochMillis(euLTCEDate.toLong() )

        return timeHelper.getCurrentTimeMillis() < nextEULTCEDateInMillis
    }

    fun isValidGlobalLTCEDate(): Boolean {
        val lastGlobalLTCEDate = getGlobalLTCEDate()
        if (lastGlobalLTCEDate == null || lastGlobalLTCEDate == "") {
            return false
        }

        val nextGlobalLTCEDateInMillis = timeHelper.addMonthToEpochMillis(lastGlobalLTCEDate.toLong() )

        return timeHelper.getCurrentTimeMillis() < nextGlobalLTCEDateInMillis
    }

    fun retrieveUserId(): String? {
        return keyValueStorage.retrieveData(userIdKey)
    }

    fun updateEULTCEDate() {
        keyValueStorage.storeData(euLTCEDateKey, timeHelper.getCurrentTimeMillis().toString())
    }

    fun updateGlobalLTCEDate() {
        keyValueStorage.storeData(globalLTCEDateKey, timeHelper.getCurrentTimeMillis().toString())
    }

    fun upsertUser() {
        if (!isUserValid()) {
            createUser()
        }
    }
}
