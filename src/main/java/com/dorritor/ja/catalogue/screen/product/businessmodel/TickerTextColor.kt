package com.dorritor.ja.catalogue.screen.product.businessmodel

import androidx.annotation.ColorRes

/**
 * PRIMARY and ATTENTION share one colour resource, while SECONDARY uses its own.
 */
enum class TickerTextColor(
    val key: String,
    @ColorRes val colorRes: Int
) {
    PRIMARY("primary", 2131100558),
    SECONDARY("secondary", 2131100548),
    ATTENTION("attention", 2131100558);

    companion object {
    }
}
