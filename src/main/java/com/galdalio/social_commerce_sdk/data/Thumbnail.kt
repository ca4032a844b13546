package com.galdalio.social_commerce_sdk.data

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale

/**
 * A data class that configures the thumbnail display behavior and its current state.
 *
 * @property enabled Whether the thumbnail is enabled.
 * @property showPlayButton Whether a play button should be shown on the thumbnail.
 * @property previewUrl The URL of the thumbnail image.
 * @property showLoadingIndicator Whether a loading indicator should be displayed.
 * @property contentMode The content scale mode for the thumbnail, determining how the image is scaled.
 * @property thumbnailBitMap The bitmap of the thumbnail image.
 * @property thumbnailState The current state of the thumbnail (LOADING or IDLE).
 */
internal data class Thumbnail(
    val enabled: Boolean = false,
    val showPlayButton: Boolean? = null,
    val previewUrl: String? = null,
    val showLoadingIndicator: Boolean? = null,
    val contentMode: ContentScale = ContentScale.Crop,
    val thumbnailBitMap: ImageBitmap? = null,
    val thumbnailState: ThumbnailState = ThumbnailState.IDLE
)
