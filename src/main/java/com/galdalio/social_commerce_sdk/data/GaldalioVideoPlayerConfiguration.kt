/*
 * Player settings creatable only within this module; events defaults to listOf("*").
 */
package com.galdalio.social_commerce_sdk.data

data class GaldalioVideoPlayerConfiguration internal constructor(
    val videoType: GaldalioVideoType,
    val events: List<String> = listOf("*"),
    val configuration: Map<String, Any?>
)
