/*
 * Maps each banner text colour key string to a colour resource.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

import androidx.annotation.ColorRes
import com.dorritor.ja.catalogue.R

enum class MediaBannerColor(val color: String, @ColorRes val colorRes: Int) {
    WHITE(color = "white", colorRes = R.color.white),
    BLACK(color = "black", colorRes = R.color.textDark),
    /**
     * LIGHT shares white with WHITE and DARK shares textDark with BLACK, so each resource has two
     * keys.
     */
    LIGHT(color = "lightText", colorRes = R.color.white),
    DARK(color = "darkText", colorRes = R.color.textDark);

    companion object
}
