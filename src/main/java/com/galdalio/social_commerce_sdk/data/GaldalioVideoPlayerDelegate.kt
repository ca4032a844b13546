package com.galdalio.social_commerce_sdk.data

/**
 * Interface for APPs to implement so they can receive video events
 */
interface GaldalioVideoPlayerDelegate {
    /**
     * Callback when a new Galdalio API related event is received
     */
    fun onNewEventReceived(
        playerId: String,
        event: GaldalioEventPayload,
        viewAction: ViewActions,
    )

    /**
     * Callback when any internal error occurred
     */
    fun onErrorOccurred(playerId: String, error: Exception)

    /**
     * Callback to listen to the progress of the video
     */
    fun onVideoProgress(playerId: String, duration: Long, currentTime: Long) {}

    /**
     * Callback when video changes its status, like when video got paused
     */
    fun onVideoStatusChanged(playerId: String, state: GaldalioVideoState, playerActions: PlayerActions) {}
}
