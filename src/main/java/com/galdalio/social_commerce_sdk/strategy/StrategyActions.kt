/*
 * Callbacks a strategy uses to fetch video details and drive the web view and the players, which
 * are addressed by player id.
 */
package com.galdalio.social_commerce_sdk.strategy

import com.galdalio.social_commerce_sdk.network.BootstrapApiResponse

internal interface StrategyActions {
    /**
     * The shoppable strategy reads mediaAssets and appId from this result.
     */
    suspend fun getVideoDetails(): Result<BootstrapApiResponse>

    /**
     * The live strategy calls this without a broadcast id.
     */
    fun initializeWebView(broadcastId: String? = null)

    fun initializeVideoPlayer(playerId: String, applicationId: String, resourceUri: String)

    fun loadUrl()
    fun loadPlayer(playerId: String)
    fun changePlayer(playerId: String)
    fun play(playerId: String)
    fun pause(playerId: String)
    fun updateBroadcastId(broadcastId: String?)
    fun showThumbnail(url: String? = null)
}
