/*
 * Shoppable setup: fetches video details, takes the first media asset, and loads it into a player
 * that is left paused with a thumbnail shown.
 */
package com.galdalio.social_commerce_sdk.strategy

internal class ShoppablePlayerStrategy : PlayerStrategy {
    override suspend fun init(strategyActions: StrategyActions): Result<Boolean> {
        // A failed fetch, no first asset data, no resource URI or no app id each return a failure
        // before any player call is made.
        val videoDetailsResult = strategyActions.getVideoDetails().getOrNull()
            ?: return Result.failure(Exception("Failed to get video details"))

        val videoData =
            videoDetailsResult.mediaAssets?.getOrNull(0)?.data ?: return Result.failure(
                Exception("Failed to get video details")
            )

        // A missing id becomes an empty string, so the player is still created.
        val playerId = videoData.id ?: ""
        val resourceUri = videoData.resourceUri ?: return Result.failure(
            Exception("Failed to get video details")
        )

        val applicationId = videoDetailsResult.appId
            ?: return Result.failure(Exception("Video data is malformed"))

        strategyActions.initializeVideoPlayer(
            playerId,
            applicationId,
            resourceUri
        )

        // The new player is switched to and then paused, and the broadcast id is set from the raw
        // id, which may be null.
        strategyActions.changePlayer(playerId)
        strategyActions.pause(playerId)
        strategyActions.updateBroadcastId(broadcastId = videoData.id)
        strategyActions.showThumbnail(url = videoData.preview)

        return Result.success(true)
    }
}
