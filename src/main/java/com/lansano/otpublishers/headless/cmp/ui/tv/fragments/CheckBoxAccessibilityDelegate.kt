/*
 * Makes the host view report itself to accessibility services as a checkable CheckBox whose
 * checked state is the inverse of the fragment's noCheckBox.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

class CheckBoxAccessibilityDelegate(private val fragment: TvPurposeConsentDetail) :
    AccessibilityDelegateCompat() {
    override fun onInitializeAccessibilityNodeInfo(
        host: View,
        info: AccessibilityNodeInfoCompat
    ) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.isCheckable = true
        // Inverted on each node build; noCheckBox must be non-null by then or the !! throws.
        info.isChecked = !fragment.noCheckBox!!.isChecked
        info.className = "android.widget.CheckBox"
    }
}
