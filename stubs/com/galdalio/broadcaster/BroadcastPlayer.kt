// Stand-in for the vendor's video player library com.galdalio.broadcaster, which no registry
// serves. It decodes and shows no stream: it keeps the state that it is driven to (load, start,
// pause, seek, close, volume), counts the position while playing, and reports each change of
// state to its observer.
package com.galdalio.broadcaster

import android.content.Context
import android.os.SystemClock

class BroadcastPlayer(
    context: Context,
    resourceUri: String,
    applicationId: String,
    private val observer: Observer,
) {
    interface Observer {
        fun onStateChange(state: PlayerState?)
        fun onBroadcastLoaded(isLive: Boolean, drawWidth: Int, drawHeight: Int)
    }

    private var position = 0L
    private var playingSince = 0L

    var state = PlayerState.CONSTRUCTION
        private set(value) {
            if (field != value) {
                field = value
                observer.onStateChange(value)
            }
        }

    /** No stream is loaded, so its length is unknown: 0. */
    val duration = 0L

    val currentPosition: Long
        get() = if (isPlaying) position + SystemClock.uptimeMillis() - playingSince else position

    val isPlaying: Boolean
        get() = state == PlayerState.PLAYING

    var audioVolume = 1F

    /** No frame is drawn, so the surface is not kept. */
    fun setSurfaceView(surfaceView: SurfaceViewWithAutoAR) {
    }

    fun load() {
        position = currentPosition
        state = PlayerState.LOADING
    }

    fun start() {
        playingSince = SystemClock.uptimeMillis()
        state = PlayerState.PLAYING
    }

    fun canPause() = isPlaying

    fun pause() {
        position = currentPosition
        state = PlayerState.PAUSED
    }

    fun seekTo(positionMillis: Int) {
        position = positionMillis.toLong()
        playingSince = SystemClock.uptimeMillis()
    }

    fun close() {
        position = currentPosition
        state = PlayerState.CLOSED
    }
}
