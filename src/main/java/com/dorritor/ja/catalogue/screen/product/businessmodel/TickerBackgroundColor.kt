/*
 * Maps ticker background style keys to colour resources, with one constant for each of the keys
 * primary, secondary and attention.
 */
package com.dorritor.ja.catalogue.screen.product.businessmodel

import androidx.annotation.ColorRes
import com.dorritor.ja.catalogue.R

/**
 * key is the lowercase string tied to each constant, and the ColorRes annotation lets lint check
 * that colorRes holds a colour resource ID.
 */
enum class TickerBackgroundColor(
    val key: String,
    @ColorRes val colorRes: Int
) {
    PRIMARY("primary", R.color.ticker_background_primary),
    SECONDARY("secondary", R.color.ticker_background_secondary),
    ATTENTION("attention", R.color.ticker_background_attention);

    companion object {
    }
}
