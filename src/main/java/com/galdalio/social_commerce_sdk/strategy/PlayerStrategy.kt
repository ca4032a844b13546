/*
 * A strategy sets up a player through StrategyActions and reports whether it succeeded.
 */
package com.galdalio.social_commerce_sdk.strategy

internal interface PlayerStrategy {
    suspend fun init(strategyActions: StrategyActions): Result<Boolean>
}
