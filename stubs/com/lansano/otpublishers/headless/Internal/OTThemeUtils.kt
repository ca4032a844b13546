// Stand-in for the consent SDK's theme and text helpers (not in this repository).
package com.lansano.otpublishers.headless.Internal

import android.content.Context
import android.content.res.Configuration
import android.os.Build

object OTThemeUtils {
    /** True in night mode. */
    @JvmStatic
    fun shouldUseDarkTheme(context: Context): Boolean =
        context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
}

object CommonUtils {
    /** Amazon's TV devices get the dialog theme around the SDK list. */
    @JvmStatic
    fun shouldUseThemedContext(context: Context): Boolean = Build.MANUFACTURER.equals("Amazon", ignoreCase = true)

    @JvmStatic
    fun isNullOrEmpty(text: String?): Boolean = text.isNullOrEmpty()
}
