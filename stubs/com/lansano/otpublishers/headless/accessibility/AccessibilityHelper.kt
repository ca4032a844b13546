// Stand-in for the consent SDK's accessibility helpers (not in this repository).
package com.lansano.otpublishers.headless.accessibility

import android.content.Context
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager

object AccessibilityHelper {
    @JvmStatic
    fun getAccessibilityManager(context: Context): AccessibilityManager? =
        context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager?

    @JvmStatic
    fun isAccessibilityEnabled(context: Context): Boolean = getAccessibilityManager(context)?.isEnabled == true

    /** A screen reader is on when touch exploration is. */
    @JvmStatic
    fun isScreenReaderActive(context: Context): Boolean =
        getAccessibilityManager(context)?.let { it.isEnabled && it.isTouchExplorationEnabled } == true

    /** Focus goes through the redirector views only for a screen reader. */
    @JvmStatic
    fun isFocusRedirectEnabled(context: Context): Boolean = isScreenReaderActive(context)

    @JvmStatic
    fun announce(context: Context, text: String) {
        val manager = getAccessibilityManager(context)?.takeIf { it.isEnabled } ?: return
        val event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT)
        event.text.add(text)
        manager.sendAccessibilityEvent(event)
    }

    /** E.g. "Filter by name A_F, Selected" for an active filter while a screen reader is on. */
    @JvmStatic
    fun buildFilterButtonDescription(
        filterText: String,
        range: String,
        isScreenReaderEnabled: Boolean,
        hasFocus: Boolean,
        isActive: Boolean,
        selectedLabel: String,
    ): String = if (isScreenReaderEnabled && isActive) "$filterText $range, $selectedLabel" else "$filterText $range"

    @JvmStatic
    fun buildFilterIconDescription(
        filterText: String,
        isScreenReaderEnabled: Boolean,
        hasFocus: Boolean,
        isActive: Boolean,
        selectedLabel: String,
    ): String = if (isScreenReaderEnabled && isActive) "$filterText, $selectedLabel" else filterText
}
