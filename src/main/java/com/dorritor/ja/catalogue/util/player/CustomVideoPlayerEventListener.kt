/*
 * Logs playback state changes, errors and playing transitions to Timber at debug level. It is open
 * so subclasses can override these callbacks, and it has an effect only once it is registered with
 * a player.
 */
package com.dorritor.ja.catalogue.util.player

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import timber.log.Timber

open class CustomVideoPlayerEventListener : Player.Listener {
    override fun onPlaybackStateChanged(state: Int) {
        val stateString: String = when (state) {
            Player.STATE_IDLE -> { "STATE_IDLE" }
            Player.STATE_BUFFERING -> { "STATE_BUFFERING" }
            Player.STATE_READY -> { "STATE_READY" }
            Player.STATE_ENDED -> { "STATE_ENDED" }
            else -> { "UNKNOWN" }
        }
        Timber.d("state is $stateString")
    }

    override fun onPlayerError(error: PlaybackException) {
        // When the message is null, the logged line is just "Error: ".
        Timber.d("Error: " + (error.message ?: ""))
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        val isPlayingString = if (isPlaying) { "STATE_PLAYING" } else { "STATE_NOT_PLAYING" }
        Timber.d("isPlayingChanged: $isPlayingString")
    }
}
