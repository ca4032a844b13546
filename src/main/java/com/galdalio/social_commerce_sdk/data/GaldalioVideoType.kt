/*
 * Marker interface; sealing limits implementations to this module and package.
 */
package com.galdalio.social_commerce_sdk.data

sealed interface GaldalioVideoType
