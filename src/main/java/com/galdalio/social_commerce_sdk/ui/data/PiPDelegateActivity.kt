/*
 * Implements PiPDelegate with Compose state holders; the initial PiPState is outside PiP mode and
 * routes its callbacks back to this object's methods, so entering PiP does nothing while a size
 * change overwrites playbackDimensions.
 */
package com.galdalio.social_commerce_sdk.ui.data

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.IntSize

class PiPDelegateActivity : PiPDelegate {
    override fun enterPiP() {
        // Intentionally empty
    }

    override fun updatePlaybackDimensions(size: IntSize) {
        playbackDimensions.value = size
    }

    override var playbackDimensions: MutableState<IntSize> = mutableStateOf(IntSize.Zero)

    override var pipState: MutableState<PiPState> = mutableStateOf(
        PiPState(
            isPipMode = false,
            shouldClosePip = false,
            onEnterPip = ::enterPiP,
            onSizeChanged = ::updatePlaybackDimensions,
        )
    )
}
