package com.galdalio.social_commerce_sdk.data

import com.galdalio.broadcaster.PlayerState

/**
 * Enum of available Galdalio Video player states
 */
enum class GaldalioVideoState {
    /**
     * No PlayerState maps here, so toGaldalioVideoState never returns INITIALIZED.
     */
    INITIALIZED,
    CONSTRUCTION,
    LOADING,
    BUFFERING,
    PLAYING,
    PAUSED,
    COMPLETED,
    ERROR,
    CLOSED
}

/**
 * Converts Galdalio SDK player state to SDK player state
 */
fun PlayerState.toGaldalioVideoState() = when (this) {
    // The when has no else branch, so a new PlayerState constant stops this from compiling.
    PlayerState.LOADING -> GaldalioVideoState.LOADING
    PlayerState.CONSTRUCTION -> GaldalioVideoState.CONSTRUCTION
    PlayerState.BUFFERING -> GaldalioVideoState.BUFFERING
    PlayerState.PLAYING -> GaldalioVideoState.PLAYING
    PlayerState.PAUSED -> GaldalioVideoState.PAUSED
    PlayerState.COMPLETED -> GaldalioVideoState.COMPLETED
    PlayerState.ERROR -> GaldalioVideoState.ERROR
    PlayerState.CLOSED -> GaldalioVideoState.CLOSED
}
