package com.dorritor.ja.catalogue.screen.product.businessmodel

import androidx.annotation.ColorRes

/**
 * Each entry pairs a lowercase string key with an Android colour resource id.
 */
enum class TickerBackgroundColor(
    val key: String,
    @ColorRes val colorRes: Int
) {
    PRIMARY("primary", 2131100567),
    SECONDARY("secondary", 2131100600),
    ATTENTION("attention", 2131100559);

    companion object {
    }
}
