/*
 * Wraps a BroadcastPlayer that draws into a surface view cropped to its parent. Each player state
 * change becomes a named event with a small status map, sent to the PlayerDelegate and tagged with
 * this player's id. Entering PLAYING starts a one-second ticker on the main looper that reports
 * position and duration. Every other handled state stops the ticker, and the ticker also ends
 * itself once the state is no longer PLAYING. The control methods forward to the player, and mute
 * and unMute also emit a volumechange event.
 */
package com.galdalio.social_commerce_sdk.videoPlayerElements

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.galdalio.broadcaster.BroadcastPlayer
import com.galdalio.broadcaster.PlayerState
import com.galdalio.broadcaster.SurfaceViewWithAutoAR

class GaldalioVideoPlayer(
    context: Context,
    val id: String,
    resourceUri: String,
    applicationId: String,
    val playerDelegate: PlayerDelegate
) {
    /**
     * Declared before player, so it already exists when player's initializer attaches it as the
     * render surface.
     */
    val screen = SurfaceViewWithAutoAR(context).apply {
        setCropToParent(true)
    }

    /**
     * Bound to the main looper, so ticker runnables run on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Set by startPositionTicker; runPositionTicker reads it to reschedule itself and
     * stopPositionTicker reads it to cancel.
     */
    private var currentPositionRunnable: Runnable? = null

    /**
     * Must be initialized before player, which passes it to the BroadcastPlayer constructor;
     * property initializers run in declaration order.
     */
    private val playerObserver: BroadcastPlayer.Observer = object : BroadcastPlayer.Observer {

        override fun onBroadcastLoaded(isLive: Boolean, drawWidth: Int, drawHeight: Int) {
        }

        override fun onStateChange(state: PlayerState?) {
            // The keys differ by state: LOADING omits "error", only BUFFERING adds "muted", and
            // CLOSED sends an empty map.
            val status = mutableMapOf<String, Any>()
            when (state) {
                PlayerState.LOADING -> {
                    status["ended"] = false
                    status["isLive"] = false
                    status["paused"] = true
                    playerDelegate.playbackStatusChanged(id, "loading", status, state)
                    stopPositionTicker()
                }

                PlayerState.BUFFERING -> {
                    status["ended"] = false
                    status["error"] = ""
                    status["isLive"] = false
                    status["muted"] = false
                    status["paused"] = true
                    playerDelegate.playbackStatusChanged(
                        id,
                        "waiting",
                        status,
                        state
                    )
                    stopPositionTicker()
                }

                // Only this state starts the ticker, and its first report comes one second later.
                PlayerState.PLAYING -> {
                    status["ended"] = false
                    status["error"] = ""
                    status["isLive"] = false
                    status["paused"] = false
                    playerDelegate.playbackStatusChanged(
                        id,
                        "playing",
                        status,
                        state
                    )
                    startPositionTicker()
                }

                PlayerState.PAUSED -> {
                    status["ended"] = false
                    status["error"] = ""
                    status["isLive"] = false
                    status["paused"] = true
                    playerDelegate.playbackStatusChanged(
                        id,
                        "pause",
                        status,
                        state
                    )
                    stopPositionTicker()
                }

                PlayerState.COMPLETED -> {
                    status["ended"] = true
                    status["error"] = ""
                    status["isLive"] = false
                    status["paused"] = true
                    playerDelegate.playbackStatusChanged(
                        id,
                        "ended",
                        status,
                        state
                    )
                    stopPositionTicker()
                }

                PlayerState.ERROR -> {
                    status["ended"] = false
                    status["error"] = "Player error"
                    status["isLive"] = false
                    status["paused"] = true
                    playerDelegate.playbackStatusChanged(id, "error", status, state)
                    stopPositionTicker()
                }

                // A null state, or any state not listed here, reaches the empty else branch and
                // reports nothing.
                PlayerState.CLOSED -> {
                    playerDelegate.playbackStatusChanged(id, "closed", status, state)
                    stopPositionTicker()
                }

                else -> {}
            }
        }
    }

    var player = BroadcastPlayer(context, resourceUri, applicationId, playerObserver).apply {
        setSurfaceView(screen)
    }

    fun load() {
        player.load()
    }

    /**
     * A member extension, so only code inside this class can call it on playerObserver; exactly 0
     * reports muted true, and any other value, such as 0.5, reports muted false.
     */
    fun BroadcastPlayer.Observer.onVolumeChange(volume: Float) {
        val status = mutableMapOf<String, Any>()
        if (volume == 0f) {
            status["muted"] = true
            playerDelegate.playbackStatusChanged(id, "volumechange", status)
        } else {
            status["muted"] = false
            playerDelegate.playbackStatusChanged(id, "volumechange", status)
        }
    }

    // Reports position and duration (in seconds) while playing, then reschedules itself
    private fun runPositionTicker() {
        // Returning here without reposting is what ends the ticker once playback has left PLAYING.
        if (player.state != PlayerState.PLAYING) {
            return
        }
        val duration = player.duration
        val position = player.currentPosition
        val isPlaying = player.isPlaying
        // Both events receive the same map; the player's duration and position are divided by 1000
        // to give seconds.
        mutableMapOf<String, Any>().apply {
            this["duration"] = duration / 1000
            this["currentTime"] = position / 1000
            this["paused"] = !isPlaying
        }.also { status ->
            this.playerDelegate.playbackStatusChanged(id, "timeupdate", status)
            this.playerDelegate.playbackStatusChanged(id, "durationchange", status)
        }
        // Reposts the runnable stored by startPositionTicker, which must have run first for this
        // non-null assertion to hold.
        handler.postDelayed(currentPositionRunnable!!, 1000L)
    }

    private fun startPositionTicker() {
        currentPositionRunnable = Runnable { runPositionTicker() }
        handler.postDelayed(currentPositionRunnable!!, 1000L)
    }

    private fun stopPositionTicker() {
        currentPositionRunnable?.let {
            handler.removeCallbacks(it)
        }
    }

    fun play() {
        player.load()
        player.start()
    }

    fun pause() {
        // When canPause is false, the call is ignored.
        if (player.canPause()) {
            player.pause()
        }
    }

    fun seekTo(seekTo: Long) {
        player.seekTo(seekTo.toInt())
    }

    fun close() {
        player.close()
    }

    fun mute() {
        // Sets the volume and then reports through onVolumeChange with 0F, which produces muted
        // true.
        player.audioVolume = 0F
        playerObserver.onVolumeChange(0F)
    }

    fun unMute() {
        player.audioVolume = 1F
        playerObserver.onVolumeChange(1F)
    }
}
