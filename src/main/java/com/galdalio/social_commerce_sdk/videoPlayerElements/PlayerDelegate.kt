/*
 * Callback that receives player events by player id, event name and status map, with an optional
 * raw player state.
 */
package com.galdalio.social_commerce_sdk.videoPlayerElements

import com.galdalio.broadcaster.PlayerState

interface PlayerDelegate {
    fun playbackStatusChanged(
        playerId: String,
        event: String,
        state: Map<String, Any>,
        playerState: PlayerState? = null
    )
}
