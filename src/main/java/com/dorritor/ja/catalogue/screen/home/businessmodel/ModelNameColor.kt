/*
 * Maps the two model name colour keys, white and black, to colour resources, and black resolves to
 * textDark.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

import androidx.annotation.ColorRes
import com.dorritor.ja.catalogue.R

enum class ModelNameColor(val color: String, @ColorRes val colorRes: Int) {
    WHITE(color = "white", colorRes = R.color.white),
    BLACK(color = "black", colorRes = R.color.textDark);

    companion object
}
