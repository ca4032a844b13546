/*
 * Logs the first rendered frame and each reported video size, with its pixel aspect ratio, to
 * Timber. It is open for subclassing and has an effect only once registered as a Player.Listener.
 */
package com.dorritor.ja.catalogue.util.player

import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import timber.log.Timber

open class CustomVideoPlayerVideoListener : Player.Listener {
    override fun onRenderedFirstFrame() {
        Timber.d("Rendered first frame")
    }

    override fun onVideoSizeChanged(videoSize: VideoSize) {
        val widthAndHeight: String = "width: ${videoSize.width}, height: ${videoSize.height}"
        val pixelWidthHeightRatio = "pixelWidthHeightRatio: ${videoSize.pixelWidthHeightRatio}"
        Timber.d("$widthAndHeight, $pixelWidthHeightRatio")
    }
}
