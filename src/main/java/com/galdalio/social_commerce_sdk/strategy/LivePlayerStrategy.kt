/*
 * Live setup: prepares the web view, then loads its URL, in that order.
 */
package com.galdalio.social_commerce_sdk.strategy

internal class LivePlayerStrategy : PlayerStrategy {
    override suspend fun init(strategyActions: StrategyActions): Result<Boolean> {
        // Any exception from either step becomes one generic failure, so callers see only that
        // message and not the cause.
        return runCatching {
            strategyActions.initializeWebView()
            strategyActions.loadUrl()
            true
        }.fold(
            onSuccess = { Result.success(true) },
            onFailure = {
                Result.failure(Exception("Live Player Strategy failed to initialize"))
            }
        )
    }
}
