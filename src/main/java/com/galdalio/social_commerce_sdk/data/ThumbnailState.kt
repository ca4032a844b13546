package com.galdalio.social_commerce_sdk.data

/**
 * Represents the loading state of the thumbnail.
 */
internal enum class ThumbnailState {
    /** The thumbnail is currently being loaded. */
    LOADING,

    /** The thumbnail is not loading. */
    IDLE
}
