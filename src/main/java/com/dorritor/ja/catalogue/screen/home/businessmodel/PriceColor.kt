/*
 * Maps price colour keys to colour resources.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

import androidx.annotation.ColorRes
import com.dorritor.ja.catalogue.R

enum class PriceColor(val key: String, @ColorRes val colorRes: Int) {
    RED("red", R.color.red),
    WHITE("white", R.color.white),
    BLACK("black", R.color.textDark),
    /**
     * NORMAL and BLACK share textDark, and DISCOUNT and RED share red, so a resource alone cannot
     * tell these keys apart.
     */
    NORMAL("normalPriceColor", R.color.textDark),
    DISCOUNT("discountPriceColor", R.color.red);

    companion object
}
