/*
 * For HTTP data source failures, replaces the retry delay with a doubling backoff plus random
 * jitter. Other errors get the default policy's delay, and the default policy still decides
 * whether to retry.
 */
package com.dorritor.ja.catalogue.util.player

import androidx.media3.datasource.HttpDataSource
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy

class CustomVideoPlayerLoadErrorHandlingPolicy : DefaultLoadErrorHandlingPolicy() {

    /**
     * Example: errorCount 1 gives 500 ms, 2 gives 1000 ms, and 3 or more gives 2000 ms, each plus
     * 0 to 500 ms inclusive, so the delay is between 500 and 2500 ms.
     */
    override fun getRetryDelayMsFor(loadErrorInfo: LoadErrorHandlingPolicy.LoadErrorInfo): Long {
        // Exponential backoff capped at 2 s, plus up to 500 ms of jitter
        return if (loadErrorInfo.exception is HttpDataSource.HttpDataSourceException) {
            (
                (
                    1.shl(
                        Math.min(loadErrorInfo.errorCount - 1, 2)
                    ) * 500
                ).toLong() + (0..500).random()
                )
        } else {
            super.getRetryDelayMsFor(loadErrorInfo)
        }
    }
}
