package com.galdalio.social_commerce_sdk.data

/**
 * Enum representing the different screen modes for the video player UI.
 */
enum class ScreenMode {
    /** The video player takes up the entire screen. */
    FullScreenMode,

    /** The video player is displayed as a preview. */
    PreviewMode
}
