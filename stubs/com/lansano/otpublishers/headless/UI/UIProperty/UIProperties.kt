// Stand-in for the consent SDK's UI properties (not in this repository): the colours, texts and
// styles that the consent server sends for the TV screens, here with the SDK's default dark TV look.
package com.lansano.otpublishers.headless.UI.UIProperty

import android.view.View

/** Colours, text and style of one button. */
class ButtonProperty(
    var text: String? = null,
    var textColor: String? = "#FFFFFF",
    var backgroundColor: String? = "#3A3A3A",
    var focusTextColor: String? = "#1F1F1F",
    var focusBackgroundColor: String? = "#FFFFFF",
    var styleName: String? = null,
    private val description: String? = null,
) {
    fun getResolvedTextColor(): String? = textColor

    fun getContentDescription(): String? = description ?: text
}

class TextProperty(var textColor: String? = "#E0E0E0")

/** Colours of the list and of its selected row or active filter. */
class MenuProperty(
    var backgroundColor: String? = "#262626",
    var selectedTextColor: String? = "#FFFFFF",
    var selectedBackgroundColor: String? = "#2E7D32",
)

class CloseIconProperty(var visibility: Int = View.VISIBLE, private val label: String? = "Close") {
    fun getLabel(): String? = label
}

class CloseProperty(
    var closeIcon: CloseIconProperty = CloseIconProperty(),
    var closeButton: ButtonProperty? = null,
    var showAsLink: Boolean = false,
)

/** The look of the purpose detail and SDK list screens. */
class TvScreenUIProperty(
    var backgroundColor: String? = "#1F1F1F",
    var generalProperty: TextProperty = TextProperty(),
    var confirmMyChoiceProperty: ButtonProperty = ButtonProperty("Confirm My Choices"),
    var acceptAllButtonProperty: ButtonProperty = ButtonProperty("Allow All"),
    var rejectAllButtonProperty: ButtonProperty = ButtonProperty("Reject All"),
    var menuProperty: MenuProperty = MenuProperty(),
    var closeProperty: CloseProperty = CloseProperty(),
    var backButtonProperty: ButtonProperty? = ButtonProperty(description = "Back"),
    var alwaysActiveText: String? = "Always Active",
    var alphabetFilterText: String? = "Filter by name",
    var filterButtonText: String? = "Filter by purpose",
    var selectedLabel: String? = "Selected",
    var titleDescription: String? = "SDKs used by this app, by name and purpose.",
)

class FilterIconProperty(var visibility: Int = View.VISIBLE)

/** The look of the SDK list page itself. */
class ListPageUIProperty(
    var title: String? = null,
    var backgroundColor: String? = null,
    var filterIconProperty: FilterIconProperty? = FilterIconProperty(),
)

class AccessibilityLabel(private val text: String?) {
    fun description(): String? = text
}

/** The look of the QR code panel. */
class TvUiProperty(
    var backgroundColor: String? = "#1F1F1F",
    var titleTextProperty: TextProperty? = TextProperty(),
    var backButtonProperty: ButtonProperty? = ButtonProperty(description = "Back"),
    var backButtonDescription: AccessibilityLabel? = AccessibilityLabel("Back"),
    var qrCodeDescription: String? = "QR code to open <X> on your phone",
    var accessibilityText: String? = "Scan the code with your phone's camera.",
)
