/*
 * Exception visible only inside this module, carrying just a message string.
 */
package com.galdalio.social_commerce_sdk.data

internal class ConfigurationException(message: String) : Exception(message)
