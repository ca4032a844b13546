/*
 * Shows the player's own screen view inside Compose and reports each size change of that view to
 * the caller.
 */
package com.galdalio.social_commerce_sdk.ui.components.shared

import android.content.Context
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.viewinterop.AndroidView
import com.galdalio.social_commerce_sdk.videoPlayerElements.GaldalioVideoPlayer

@Composable
fun VideoPlayer(videoPlayer: GaldalioVideoPlayer, onSizeChanged: (IntSize) -> Unit) {
    // Keyed by the player id so a different player gets a fresh view
    key(videoPlayer.id) {
        // The factory hands back the player's existing screen view instead of building one.
        // Remembering it per player keeps the same lambda across recompositions.
        val factory = remember(videoPlayer) {
            { _: Context ->
                videoPlayer.screen
            }
        }
        // Remembered per callback, so the size modifier gets a stable lambda until the caller
        // passes a new callback.
        val handleOnResized = remember (onSizeChanged) {
            { size: IntSize ->
                onSizeChanged(size)
            }
        }
        AndroidView(
            factory = factory,
            modifier = Modifier
                .fillMaxSize()
                .onSizeChanged (handleOnResized)
        )
    }

}
