/*
 * Lays out a video player, an optional thumbnail and an optional web overlay, with a separate
 * player-only layout for picture-in-picture. In PiP mode only the player is drawn, and its size
 * changes go to pipState. Otherwise the player sits in a tappable box: the first tap calls
 * onScreenTapped, the thumbnail is stacked over the player, and the WebView is stacked over both.
 */
package com.galdalio.social_commerce_sdk.ui.components.shared

import android.webkit.WebView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntSize
import com.galdalio.social_commerce_sdk.data.Thumbnail
import com.galdalio.social_commerce_sdk.ui.data.PiPState
import com.galdalio.social_commerce_sdk.videoPlayerElements.GaldalioVideoPlayer

@Composable
internal fun VideoWithWebView(
    view: WebView?,
    player: GaldalioVideoPlayer?,
    pipState: PiPState?,
    modifier: Modifier,
    sizeModifier: Modifier = Modifier.fillMaxSize(),
    thumbnail: Thumbnail?,
    onScreenTapped: () -> Unit
) {
    // Set after the first tap so the screen stops being clickable
    var requestContent by remember { mutableStateOf(false) }
    Box (modifier = modifier) {
        // Comparing with true treats a null pipState as not PiP, so it gets the normal layout.
        if (pipState?.isPipMode == true) {
            if (player != null) {
                // pipState is non-null here, since isPipMode is true.
                VideoPlayer(player, remember(pipState) { { size: IntSize ->
                    pipState.onSizeChanged(size)
                } })
            }

        } else {
            var finalSizeModifier = sizeModifier
            if (!requestContent) {
                // The clickable is added only while requestContent is false; after the first tap,
                // recomposition rebuilds the modifier without it.
                finalSizeModifier = finalSizeModifier.clickable(onClick = remember(onScreenTapped) {
                    {
                        onScreenTapped()
                        requestContent = true
                    }
                })
            }
            Box (modifier = finalSizeModifier, contentAlignment = Alignment.Center) {
                if (player != null) {
                    // Outside PiP, pipState may be null, and then size changes are dropped.
                    VideoPlayer(player, remember(pipState) { { size: IntSize ->
                        pipState?.onSizeChanged(size)
                    } })
                }
                // Box draws later children on top, so the thumbnail covers the video.
                if (thumbnail != null) {
                    ThumbnailView(thumbnail)
                }
            }
            // The overlay sits in the outer Box after the sized box, so it fills the whole
            // modifier area above the video and the thumbnail.
            if (view != null) {
                WebOverlay(view)
            }

        }

    }
}
