/*
 * Shows a title and a QR code built from qrCodeData in a fixed-width, full-height side panel
 * dialog for TV. onCreate sets the sheet style and keeps the context. onCreateView inflates the
 * layout, applies colors and descriptions from the static sharedProperties, generates the QR image
 * and wires the back button. onStart sizes and aligns the window, and onViewCreated sets up focus
 * and accessibility. onCreateDialog expands the sheet and closes it when the Back key is released.
 * title, qrCodeData and sharedProperties must be set before the view is created.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lansano.otpublishers.headless.Internal.Helper.ThemedInflaterHelper
import com.lansano.otpublishers.headless.Internal.CommonUtils
import com.lansano.otpublishers.headless.Internal.OTThemeUtils
import com.lansano.otpublishers.headless.R
import com.lansano.otpublishers.headless.UI.Helper.TvFocusUtils
import com.lansano.otpublishers.headless.UI.Helper.TvViewHelper
import com.lansano.otpublishers.headless.UI.TVUI.datautils.TvUiDataRepository
import com.lansano.otpublishers.headless.UI.UIProperty.TvUiProperty
import com.lansano.otpublishers.headless.accessibility.AccessibilityHelper
import com.lansano.otpublishers.headless.cmp.ui.ColorUtils
import com.lansano.otpublishers.headless.qrcode.OTQRCodeUtils

class TvQrCodeDialogFragment : BottomSheetDialogFragment() {
    @JvmField
    var context: Context? = null
    lateinit var linearLayout: LinearLayout
    var title: String? = null
    var qrCodeData: String? = null
    lateinit var backButton: ImageButton
    lateinit var qrLayout: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        this.context = getContext()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val context = this.context
        return if (context != null) {
            val view: View = if (OTThemeUtils.shouldUseDarkTheme(context)) {
                val themedInflater =
                    ThemedInflaterHelper.getThemedInflater(
                        context,
                        R.style.OTSDKTheme_Dark,
                        inflater
                    )
                themedInflater.inflate(
                    R.layout.tv_otqr_code_dialog_fragment,
                    container,
                    false
                )
            } else {
                inflater.inflate(
                    R.layout.tv_otqr_code_dialog_fragment,
                    container,
                    false
                )
            }
            linearLayout = view.findViewById(R.id.qr_layout)
            qrLayout = view.findViewById(R.id.qr_container)
            val textView: TextView = view.findViewById(R.id.qr_title)
            val imageView: ImageView = view.findViewById(R.id.qr_image)
            backButton = view.findViewById(R.id.btn_back)
            textView.text = title
            val buttonProperty = sharedProperties?.backButtonProperty
            val backButtonColor: String? =
                buttonProperty?.backgroundColor
            val textColor: String? =
                sharedProperties?.titleTextProperty?.textColor
            // Color.parseColor throws IllegalArgumentException on strings it cannot parse, so
            // every non-empty color here must be a valid color string such as "#RRGGBB".
            if (!CommonUtils.isNullOrEmpty(backButtonColor)) {
                linearLayout.setBackgroundColor(Color.parseColor(backButtonColor))
            }
            if (!CommonUtils.isNullOrEmpty(textColor)) {
                textView.setTextColor(Color.parseColor(textColor))
            }
            // The QR image is generated only when the fragment has an activity and qrCodeData is
            // non-null. It uses a fully transparent color string and the title text color.
            getActivity()?.let {
                qrCodeData?.let { data ->
                    OTQRCodeUtils.generateQRCode(
                        data,
                        it,
                        "#00000000",
                        textColor, imageView
                    )
                }
            }
            // A non-empty background color replaces the color set from the back button above. The
            // later call wins.
            if (!CommonUtils.isNullOrEmpty(sharedProperties?.backgroundColor)) {
                linearLayout.setBackgroundColor(Color.parseColor(sharedProperties?.backgroundColor))
            }
            // Applies the unfocused style first; the focus listener below switches between styles
            // as focus moves.
            buttonProperty?.let { otPCButtonUIProperty ->
                TvViewHelper.updateButtonState(false, otPCButtonUIProperty, backButton, textColor)
            }
            backButton.onFocusChangeListener =
                View.OnFocusChangeListener { _, hasFocus ->
                    if (buttonProperty != null) {
                        TvViewHelper.updateButtonState(hasFocus, buttonProperty, backButton, textColor)
                    }
                }
            backButton.contentDescription =
                sharedProperties?.backButtonDescription?.description()
            // "<X>" in the description is replaced by the title. For example, "Scan <X>" with
            // title "Privacy" becomes "Scan Privacy", which is then read for the QR container.
            if (!sharedProperties?.qrCodeDescription.isNullOrEmpty()) {
                val targetString: String =
                    sharedProperties?.qrCodeDescription?.replace("<X>", textView.text.toString()) ?: ""
                view.findViewById<View>(R.id.qr_container).contentDescription =
                    targetString
            }
            backButton.setOnClickListener { dismiss() }
            view
        } else {
            inflater.inflate(
                R.layout.tv_otqr_code_dialog_fragment,
                container,
                false
            )
        }
    }

    override fun onStart() {
        super.onStart()
        // The dialog is null when this fragment is used without one, so the window setup is
        // skipped.
        val dialog = dialog ?: return
        val window = dialog.window
        window?.let {
            val params = it.attributes
            // TvViewHelper.isStartAligned decides which screen edge the panel sits on. The width
            // comes from qr_dialog_width, and the height fills the screen.
            if (TvViewHelper.isStartAligned) {
                params.gravity = Gravity.START
            } else {
                params.gravity = Gravity.END
            }
            params.width = resources.getDimensionPixelSize(R.dimen.qr_dialog_width)
            params.height = WindowManager.LayoutParams.MATCH_PARENT
            it.attributes = params
            TvViewHelper.setupWindow(it)
            // The window decor is painted with the background color lightened and then blended
            // with black. Nothing is painted when no background color is set.
            sharedProperties?.backgroundColor?.let { bgColor ->
                it.decorView.setBackgroundColor(
                    ColorUtils.blendColors(
                        Color.BLACK,
                        TvViewHelper.getLighterColor(bgColor)
                    )
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        TvViewHelper.setupRootView(view, context)
        // backButton is lateinit, so this needs the view bound in onCreateView's context branch.
        TvFocusUtils.setupFocus(backButton, R.id.btn_back)
        context?.let { context ->
            if (AccessibilityHelper.isAccessibilityEnabled(context)) {
                backButton.nextFocusDownId = qrLayout.id
                qrLayout.isFocusableInTouchMode = true
                qrLayout.isFocusable = true
                AccessibilityHelper.announce(
                    context,
                    "$title. ${TvUiDataRepository.getInstance().uiProperties.accessibilityText}"
                )
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheet = (dialogInterface as BottomSheetDialog)
                .findViewById<FrameLayout>(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                // The sheet is expanded on show, so the panel opens fully instead of peeking.
                BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED)
            }
        }
        dialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                dialog.dismiss()
                true
            } else {
                false
            }
        }
        return dialog
    }

    companion object {
        /**
         * Static, so every instance reads the same properties. It has to be set before
         * onCreateView and onStart for colors and descriptions to apply.
         */
        var sharedProperties: TvUiProperty? = null
    }
}
