/*
 * Maps flag styles to color resources; each constant lists the string keys that identify it along
 * with a type label.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

import androidx.annotation.ColorRes
import com.dorritor.ja.catalogue.R

enum class FlagColor(
    val keys: List<String>,
    val type: String,
    @ColorRes val colorRes: Int
) {
    NORMAL(
        listOf("normalFlagColor", "normal"),
        "product",
        R.color.colorAppealGreen
    ),
    /**
     * DISCOUNT has three keys, for example "limited", and all of them lead to the ecPriceRed
     * resource under the "price" type.
     */
    DISCOUNT(
        listOf("discountFlagColor", "discount", "limited"),
        "price",
        R.color.ecPriceRed
    );

    companion object
}
