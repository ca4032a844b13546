/*
 * Pairs each ticker text style key with the colour resource used for text of that style.
 */
package com.dorritor.ja.catalogue.screen.product.businessmodel

import androidx.annotation.ColorRes
import com.dorritor.ja.catalogue.R

/**
 * The three keys equal those of TickerBackgroundColor, so one style key names both a text and a
 * background colour.
 */
enum class TickerTextColor(
    val key: String,
    @ColorRes val colorRes: Int
) {
    PRIMARY("primary", R.color.ticker_text_primary),
    SECONDARY("secondary", R.color.ticker_text_secondary),
    ATTENTION("attention", R.color.ticker_text_primary);

    companion object {
    }
}
