/*
 * Maps each price colour key to a colour resource.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

import androidx.annotation.ColorRes
import com.dorritor.ja.catalogue.R

enum class MediaBannerPriceColor(
    val key: String,
    @ColorRes val colorRes: Int,
) {
    /**
     * BLACK resolves to textDark rather than to a resource named black.
     */
    BLACK("black", R.color.textDark),
    RED("red", R.color.red),
    WHITE("white", R.color.white);

    companion object
}
