// Stand-in for the consent SDK's TV view helpers (not in this repository): styling of buttons,
// icons and links from the UI properties, key and focus handling, window set-up, and sending UI
// events to the host's listener.
package com.lansano.otpublishers.headless.UI.Helper

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.fragment.app.FragmentActivity
import com.lansano.otpublishers.headless.Internal.Event.EventListenerSetter
import com.lansano.otpublishers.headless.Internal.Event.UiEvent
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.UI.TVUI.datautils.TvCallbackData
import com.lansano.otpublishers.headless.UI.UIProperty.ButtonProperty
import com.lansano.otpublishers.headless.UI.UIProperty.MenuProperty
import com.lansano.otpublishers.headless.cmp.ui.ColorUtils

object TvViewHelper {
    /** Side panels dock to the start edge when true, to the end edge otherwise. */
    @JvmField
    var isStartAligned = false

    /** 21 when the select key (centre or enter) is released, 24 when right is pressed, else 0. */
    @JvmStatic
    fun getKeyAction(keyCode: Int, event: KeyEvent): Int = when {
        (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER) &&
            event.action == KeyEvent.ACTION_UP -> 21
        keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && event.action == KeyEvent.ACTION_DOWN -> 24
        else -> 0
    }

    /** Saves the consent of the button [caller] through the SDK, then tells the host. */
    @JvmStatic
    fun handleButtonAction(
        activity: FragmentActivity?,
        sdk: OTPublishersHeadlessSDK?,
        eventListener: EventListenerSetter?,
        caller: String,
        callbackData: TvCallbackData,
    ) {
        sdk?.saveConsent(caller)
        callbackData.onButtonAction?.invoke(caller)
    }

    @JvmStatic
    fun normalizeColor(color: String): String = if (color.startsWith("#")) color else "#$color"

    @JvmStatic
    fun getLighterColor(color: String): Int =
        androidx.core.graphics.ColorUtils.blendARGB(ColorUtils.parseColorOrDefault(Color.BLACK, color), Color.WHITE, 0.2f)

    @JvmStatic
    fun setupWindow(window: Window) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    /** Lays the screen out in the app's own direction. */
    @JvmStatic
    fun setupRootView(view: View, context: Context?) {
        context?.let { view.layoutDirection = it.resources.configuration.layoutDirection }
    }

    @JvmStatic
    fun applyButtonProperty(property: ButtonProperty, button: TextView) {
        if (!property.text.isNullOrEmpty()) button.text = property.text
        applyFocusStyle(false, button, property)
    }

    /** Focused: the focus colours; else the normal colours. */
    @JvmStatic
    fun applyFocusStyle(hasFocus: Boolean, view: View?, property: ButtonProperty?) {
        if (view == null || property == null) return
        paint(
            view,
            if (hasFocus) property.focusBackgroundColor else property.backgroundColor,
            if (hasFocus) property.focusTextColor else property.textColor
        )
    }

    @JvmStatic
    fun updateButtonState(hasFocus: Boolean, property: ButtonProperty, view: View, textColor: String?) {
        paint(
            view,
            if (hasFocus) property.focusBackgroundColor else property.backgroundColor,
            if (hasFocus) property.focusTextColor else textColor
        )
    }

    /** Focused: the focus colours; an active filter: the menu's selected colours; else the normal ones. */
    @JvmStatic
    fun applyButtonStyle(hasFocus: Boolean, view: View, isActive: Boolean, general: ButtonProperty?, menu: MenuProperty?) {
        when {
            hasFocus -> applyFocusStyle(true, view, general)
            isActive -> paint(view, menu?.selectedBackgroundColor, menu?.selectedTextColor)
            else -> applyFocusStyle(false, view, general)
        }
    }

    /** An icon in the content colour on no background, or in the focus colours when focused. */
    @JvmStatic
    fun applyIconStyle(hasFocus: Boolean, property: ButtonProperty, icon: ImageView, contentColor: String?) {
        paint(icon, if (hasFocus) property.focusBackgroundColor else "#00000000", if (hasFocus) property.focusTextColor else contentColor)
    }

    @JvmStatic
    fun applyLinkStyle(button: TextView, textColor: String?, backgroundColor: String?) {
        button.paintFlags = button.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        paint(button, backgroundColor, textColor)
    }

    @JvmStatic
    fun applyLinkFocusStyle(hasFocus: Boolean, button: TextView, property: ButtonProperty, textColor: String?, backgroundColor: String?) {
        if (hasFocus) applyFocusStyle(true, button, property) else applyLinkStyle(button, textColor, backgroundColor)
    }

    /** Tints the drawables beside a label in the label's colour. */
    @JvmStatic
    fun tintCompoundDrawables(label: TextView, color: String) {
        label.compoundDrawableTintList = ColorStateList.valueOf(ColorUtils.parseColorOrDefault(Color.GRAY, color))
    }

    private fun paint(view: View, backgroundColor: String?, foregroundColor: String?) {
        backgroundColor?.let { view.background?.setTint(ColorUtils.parseColorOrDefault(Color.BLACK, it)) }
        val foreground = foregroundColor?.let { ColorUtils.parseColorOrDefault(Color.GRAY, it) } ?: return
        when (view) {
            is TextView -> view.setTextColor(foreground)
            is ImageView -> view.imageTintList = ColorStateList.valueOf(foreground)
        }
    }
}

/** Sends UI events to the host's listener on the main thread. */
class EventNotifier {
    fun sendEvent(event: UiEvent, listener: EventListenerSetter?) {
        listener ?: return
        Handler(Looper.getMainLooper()).post { listener.onUiEvent(event) }
    }
}

object FocusHelper {
    @JvmStatic
    fun setVerticalFocusTarget(view: View, targetId: Int) {
        view.nextFocusUpId = targetId
    }

    @JvmStatic
    fun setHorizontalFocusTarget(view: View, targetId: Int) {
        view.nextFocusRightId = targetId
    }
}

object TvFocusUtils {
    /** Keeps focus from leaving [view] upwards or towards the start edge. */
    @JvmStatic
    fun setupFocus(view: View, targetId: Int) {
        view.nextFocusUpId = targetId
        view.nextFocusLeftId = targetId
    }
}

object TextViewHelper {
    /** Shows [text], which may hold simple HTML such as links and bold type. */
    @JvmStatic
    fun setHtmlText(context: Context, textView: TextView, text: String?) {
        textView.text = HtmlCompat.fromHtml(text.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)
    }
}
