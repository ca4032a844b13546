/*
 * Maps each string key (normal, weak, caution) to a color resource id. The empty companion object
 * gives callers a place to attach extension functions on HeadColor.Companion.
 */
package com.dorritor.ja.catalogue.screen.product.businessmodel

import androidx.annotation.ColorRes
import com.dorritor.ja.catalogue.R

enum class HeadColor(val key : String, @ColorRes val colorRes : Int) {
    NORMAL("normal", R.color.normal),
    WEAK("weak", R.color.weak),
    CAUTION("caution", R.color.caution);

    companion object
}
