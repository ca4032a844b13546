package com.galdalio.social_commerce_sdk.data

/**
 * A data class representing the playback progress of a video.
 *
 * @property currentTime The current playback position.
 * @property duration The total duration of the video.
 */
data class PlaybackProgress(
    val duration: Long,
    val currentTime: Long
)
