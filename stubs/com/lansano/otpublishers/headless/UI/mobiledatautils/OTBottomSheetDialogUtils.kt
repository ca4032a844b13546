// Stand-in for the consent SDK's bottom-sheet set-up (not in this repository).
package com.lansano.otpublishers.headless.UI.mobiledatautils

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.lansano.otpublishers.headless.R

object OTBottomSheetDialogUtils {
    /** Gives the sheet [fragment] the SDK's bottom-sheet theme. */
    @JvmStatic
    fun setupBottomSheetDialog(fragment: DialogFragment, activity: FragmentActivity?, tag: String) {
        fragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }
}
