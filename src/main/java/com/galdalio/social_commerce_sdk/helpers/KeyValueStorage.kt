/*
 * String key-value persistence; implementations decide what retrieveData returns for missing keys.
 */
package com.galdalio.social_commerce_sdk.helpers

interface KeyValueStorage {
    fun storeData(key: String, value: String)
    fun retrieveData(key: String): String?
}
