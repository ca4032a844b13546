/*
 * Pairs each text color's lowercase string key with an Android color resource id.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

import androidx.annotation.ColorRes
import com.dorritor.ja.catalogue.R

enum class CopyrightTextColor(
    val color: String,
    @ColorRes val colorRes: Int
) {
    WHITE(
        "white",
        R.color.white
    ),
    BLACK(
        "black",
        R.color.black
    );

    companion object
}
