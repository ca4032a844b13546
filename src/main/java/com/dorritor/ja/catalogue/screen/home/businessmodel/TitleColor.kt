/*
 * Enum pairing four string keys with Android color resource ids.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

import androidx.annotation.ColorRes
import com.dorritor.ja.catalogue.R

enum class TitleColor(val type: String, @ColorRes val colorRes: Int) {
    NORMAL("normal", R.color.color000000),
    CAUTION("caution", R.color.colorB5346B),
    EMPHASIS("emphasis", R.color.colorECA355),
    WEAK("weak", R.color.colorEEEEEE);

    /**
     * This empty companion still allows extension functions to be declared on TitleColor itself.
     */
    companion object
}
