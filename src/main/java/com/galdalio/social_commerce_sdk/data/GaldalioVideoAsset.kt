package com.galdalio.social_commerce_sdk.data

/**
 * Every asset is also a GaldalioVideoType, so it can serve as a player's videoType.
 */
sealed interface GaldalioVideoAsset : GaldalioVideoType {

    data class Live(val id: String) : GaldalioVideoAsset

    data class Shoppable(val id: String) : GaldalioVideoAsset
}
