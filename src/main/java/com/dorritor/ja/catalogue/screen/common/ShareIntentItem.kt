package com.dorritor.ja.catalogue.screen.common

/**
 * Content for a share intent, with or without a title.
 */
sealed class ShareIntentItem {
    /**
     * A share item that carries only the [shareUrl].
     */
    data class WithoutTitle(val shareUrl: String) : ShareIntentItem()

    /**
     * A share item that carries a [title] and the [shareUrl].
     */
    data class WithTitle(val title: String, val shareUrl: String) : ShareIntentItem()
}
