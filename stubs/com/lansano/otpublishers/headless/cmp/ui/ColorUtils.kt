// Stand-in for the consent SDK's colour helpers (not in this repository).
package com.lansano.otpublishers.headless.cmp.ui

import android.graphics.Color

object ColorUtils {
    /** The colour [color] names, or [defaultColor] when it is null or not a colour. */
    @JvmStatic
    fun parseColorOrDefault(defaultColor: Int, color: String?): Int =
        try {
            if (color.isNullOrEmpty()) defaultColor else Color.parseColor(color)
        } catch (e: IllegalArgumentException) {
            defaultColor
        }

    /** Half of each colour. */
    @JvmStatic
    fun blendColors(first: Int, second: Int): Int = androidx.core.graphics.ColorUtils.blendARGB(first, second, 0.5f)
}
