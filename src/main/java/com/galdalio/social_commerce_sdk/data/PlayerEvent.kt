/*
 * One sealed type carrying a player event payload, a state change, or an error string.
 */
package com.galdalio.social_commerce_sdk.data

sealed class PlayerEvent {
    data class Event(val payload: GaldalioEventPayload) : PlayerEvent()
    data class State(val state: GaldalioVideoState) : PlayerEvent()
    data class Error(val error: String) : PlayerEvent()
}
