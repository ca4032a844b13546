/*
 * Contract for picture-in-picture handling: it exposes observable PiP state and playback
 * dimensions, along with callbacks for entering PiP and reporting new sizes.
 */
package com.galdalio.social_commerce_sdk.ui.data

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize

interface PiPDelegate {
    var pipState: MutableState<PiPState>
    fun updatePlaybackDimensions(size: IntSize)
    fun enterPiP()
    var playbackDimensions: MutableState<IntSize>
}
