package com.galdalio.social_commerce_sdk.data

/**
 * Defines the core playback actions for a video player.
 */
interface PlayerActions {
    /** Starts or resumes playback. */
    fun play()

    /** Pauses playback. */
    fun pause()
}
