/*
 * Shows one purpose group's details as a side-docked bottom-sheet dialog driven by a TV remote,
 * and records consent and legitimate-interest choices through OTPublishersHeadlessSDK. The caller
 * must set sdk, groupData, groupModel and purposeHolder before the view is built. onCreateView
 * binds the views, wires the key and focus listeners and calls populateUi, which chooses between
 * toggle style and yes/no checkbox rows and decides which rows, links and child list are visible.
 * Key presses route through onKey or the row lambdas into toggleYesOption, toggleNoOption and
 * saveConsent, and focus changes restyle rows and buttons from groupModel's UI properties.
 * onResume re-reads the stored status into the controls, while the back button, the back key and
 * the dialog's back handling all go through notifyConsentChanged, which reports the stored state
 * to the holder's adapter listener and dismisses.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.FrameLayout
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lansano.otpublishers.headless.Internal.CommonUtils
import com.lansano.otpublishers.headless.Internal.Helper.LocaleHelper
import com.lansano.otpublishers.headless.Internal.Helper.PurposeConsentHelper
import com.lansano.otpublishers.headless.Internal.Helper.ThemedInflaterHelper
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.OTThemeUtils
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.R
import com.lansano.otpublishers.headless.UI.Helper.TextViewHelper
import com.lansano.otpublishers.headless.UI.Helper.TvFocusUtils
import com.lansano.otpublishers.headless.UI.Helper.TvViewHelper
import com.lansano.otpublishers.headless.cmp.ui.ColorUtils
import com.lansano.otpublishers.headless.cmp.ui.datamodels.PurposeDataModel
import com.lansano.otpublishers.headless.cmp.ui.datamodels.PurposeGroupModel
import com.lansano.otpublishers.headless.cmp.ui.tv.adapters.PurposeListAdapter
import org.json.JSONException
import org.json.JSONObject
import java.util.ArrayList
import java.util.HashMap
import java.util.Objects

/**
 * The fragment is the key listener, the focus listener and the PurposeListAdapter listener for its
 * own views and child list, so all input reaches the methods below. Its state is held in plain
 * vars that the caller fills after construction.
 */
class TvPurposeConsentDetail : BottomSheetDialogFragment(), PurposeListAdapter.Listener, View.OnKeyListener,
    View.OnFocusChangeListener {

    /**
     * View references stay null until onCreateView assigns them. Most later uses apply `!!`, so
     * calling populateUi, the theme methods or the toggles before then throws.
     */
    var groupNameText: TextView? = null
    var groupDescriptionText: TextView? = null
    var childrenList: RecyclerView? = null
    var childrenTitle: TextView? = null
    var separatorView: View? = null
    var headerDivider: LinearLayout? = null
    var yesOptionRow: LinearLayout? = null
    var noOptionRow: LinearLayout? = null
    /**
     * consentToggle and legIntToggle are the switch-style controls, and yesCheckBox and noCheckBox
     * are the checkbox-style ones. isToggleStyle decides which set populateUi shows.
     */
    var yesCheckBox: CheckBox? = null
    var noCheckBox: CheckBox? = null
    var yesLabel: TextView? = null
    var noLabel: TextView? = null
    var legalDescriptionText: TextView? = null
    var extraInfoText: TextView? = null
    var consentToggle: CheckBox? = null
    var legIntToggle: CheckBox? = null
    var backButton: ImageButton? = null
    var vendorsLinkedInfo: TextView? = null
    var firstButtonContainer: LinearLayout? = null
    var firstButton: Button? = null
    var secondButtonContainer: LinearLayout? = null
    var secondButton: Button? = null
    var footerContainer: LinearLayout? = null
    var thirdButton: Button? = null
    var firstIcon: ImageView? = null
    var secondIcon: ImageView? = null
    var thirdIcon: ImageView? = null

    /**
     * The caller must assign sdk, groupData and groupModel before onCreateView, because
     * populateUi, onResume and onStart dereference them with `!!`, in particular groupModel's
     * uiProperty and groupData's "groupId".
     */
    var sdk: OTPublishersHeadlessSDK? = null
    var groupData: JSONObject? = null
    var groupModel: PurposeGroupModel? = null
    var purposeDataModel: PurposeDataModel? = null
    /**
     * Row background used when a row is not focused, in both onFocusChange and populateUi.
     */
    val defaultBackgroundColor = "#00FFFFFF"
    /**
     * Set in populateUi from the normalized uiProperty background color, and used only to color
     * the header divider.
     */
    var backgroundHex: String? = null
    /**
     * Passed as the position argument of onPurposeChanged in notifyConsentChanged. The shown code
     * assigns 1 after a yes/no choice, or 3 in toggleYesOption when the value was already above 1.
     * For example, 0 becomes 1 and 2 becomes 3.
     */
    var selectedOption: Int = 0
    /**
     * populateUi recomputes this, so the default of true holds only until the view is built.
     */
    var isToggleStyle: Boolean = true

    var childAdapter: PurposeListAdapter? = null
    /**
     * The caller must set this before any exit, because notifyConsentChanged reaches the result
     * listener through purposeHolder!!.adapter.
     */
    var purposeHolder: PurposeListAdapter.ViewHolder? = null
    /**
     * When true, populateUi builds no child list even if groupModel.showChildren is set, and it
     * hides the separator.
     */
    var isAdapterDisabled: Boolean = false
    /**
     * Captured in onCreate and later passed to TvViewHelper.setupRootView in onViewCreated.
     */
    var appContext: Context? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run in onCreate, before onCreateDialog builds the dialog, for the custom
        // bottom-sheet theme to take effect.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        appContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val context = requireContext()
        // The dark-themed inflater is used only when OTThemeUtils reports a dark theme. Both
        // branches inflate the same layout without attaching it to container.
        val view =
            if (OTThemeUtils.shouldUseDarkTheme(context)) {
                ThemedInflaterHelper.getThemedInflater(
                    context,
                    R.style.OTSDKTheme_Dark,
                    inflater
                ).inflate(R.layout.ot_tv_purpose_detail, container, false)
            } else {
                inflater.inflate(R.layout.ot_tv_purpose_detail, container, false)
            }

        groupNameText = view.findViewById(R.id.groupNameText)
        groupDescriptionText = view.findViewById(R.id.groupDescriptionText)
        childrenList = view.findViewById(R.id.childrenList)
        childrenTitle = view.findViewById(R.id.childrenTitle)
        separatorView = view.findViewById(R.id.separatorView)
        headerDivider = view.findViewById(R.id.headerDivider)
        yesOptionRow = view.findViewById(R.id.yesOptionRow)
        noOptionRow = view.findViewById(R.id.noOptionRow)
        yesCheckBox = view.findViewById(R.id.yesCheckBox)
        noCheckBox = view.findViewById(R.id.noCheckBox)
        yesLabel = view.findViewById(R.id.yesLabel)
        noLabel = view.findViewById(R.id.noLabel)
        legalDescriptionText = view.findViewById(R.id.legalDescriptionText)
        extraInfoText = view.findViewById(R.id.extraInfoText)
        consentToggle = view.findViewById(R.id.consentToggle)
        legIntToggle = view.findViewById(R.id.legIntToggle)
        backButton = view.findViewById(R.id.backButton)
        vendorsLinkedInfo = view.findViewById(R.id.vendorsLinkedInfo)

        // setHasFixedSize tells RecyclerView that adapter changes do not change the list's own
        // size, so it can skip relayout of the list container.
        childrenList!!.setHasFixedSize(true)
        childrenList!!.layoutManager = LinearLayoutManager(activity)

        // The row focus listeners drive the row highlight colors in onFocusChange. The back
        // button, the legal description and the three footer buttons use onKey, while the yes and
        // no rows get their own lambdas below.
        yesOptionRow!!.onFocusChangeListener = this
        noOptionRow!!.onFocusChangeListener = this
        backButton!!.setOnKeyListener(this)
        legalDescriptionText!!.setOnKeyListener(this)
        backButton!!.onFocusChangeListener = this

        footerContainer = view.findViewById(R.id.footerContainer)
        thirdButton = view.findViewById(R.id.thirdButton)
        firstIcon = view.findViewById(R.id.firstIcon)
        secondIcon = view.findViewById(R.id.secondIcon)
        thirdIcon = view.findViewById(R.id.thirdIcon)

        // Any change to legIntToggle, whether from a key press or from code in
        // updateConsentToggles, writes the group's legitimate interest through the SDK. A null sdk
        // skips the write. CompoundButton calls this only when the checked state actually changes.
        legIntToggle!!.setOnCheckedChangeListener { _, isChecked ->
            sdk?.updatePurposeLegitInterest(groupData!!.optString("groupId"), isChecked)
        }

        firstButtonContainer = view.findViewById(R.id.firstButtonContainer)
        firstButton = view.findViewById(R.id.firstButton)
        secondButtonContainer = view.findViewById(R.id.secondButtonContainer)
        secondButton = view.findViewById(R.id.secondButton)

        firstButton!!.setOnKeyListener(this)
        firstButton!!.onFocusChangeListener = this
        secondButton!!.setOnKeyListener(this)
        secondButton!!.onFocusChangeListener = this
        thirdButton!!.setOnKeyListener(this)
        thirdButton!!.onFocusChangeListener = this

        // Select on the yes row toggles consent, on the no row legitimate interest or "no".
        yesOptionRow!!.setOnKeyListener { _, keyCode, event ->
            if (TvViewHelper.getKeyAction(keyCode, event) == 21) toggleYesOption()
            // Returning false leaves the event unconsumed, so default focus navigation still runs
            // after a toggle.
            false
        }
        noOptionRow!!.setOnKeyListener { _, keyCode, event ->
            if (TvViewHelper.getKeyAction(keyCode, event) == 21) toggleNoOption()
            false
        }

        // A click on the back button reports the stored state and dismisses, the same as the key
        // paths in onKey and onCreateDialog.
        backButton!!.setOnClickListener { notifyConsentChanged() }

        // Populate UIs after view setup
        populateUi()

        // The accessibility changes apply only when a service is enabled at view creation. A
        // service turned on later finds no headings, content description or delegates until the
        // view is rebuilt.
        val accessibilityManager =
            context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        if (accessibilityManager.isEnabled) {
            ViewCompat.setAccessibilityHeading(groupNameText!!, true)
            ViewCompat.setAccessibilityHeading(childrenTitle!!, true)
            // groupModel and its back-button content description must be non-null here, or the
            // `!!` throws while accessibility is on.
            backButton!!.contentDescription =
                groupModel?.uiProperty?.backButtonProperty?.getContentDescription()!!
            ViewCompat.setAccessibilityDelegate(yesOptionRow!!, CheckBoxAccessibilityDelegate(this))
            // This platform delegate reads noCheckBox each time the node is built, so the
            // announced state follows the box without being attached again.
            noOptionRow!!.accessibilityDelegate = NoOptionAccessibilityDelegate(this)
            secondButton!!.accessibilityDelegate = LinkButtonAccessibilityDelegate()
            firstButton!!.accessibilityDelegate = LinkButtonAccessibilityDelegate()
            thirdButton!!.accessibilityDelegate = LinkButtonAccessibilityDelegate()
        }

        return view
    }

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        // This throws if groupModel or its uiProperty is null. The properties are looked up again
        // on each focus change, so a change to groupModel shows up on the next focus event.
        val uiProperty = groupModel?.uiProperty!!
        // A null or empty general text color falls back to the fixed grey "#696969". The same fallback is used in
        // populateUi.
        val grpTextColor = if (uiProperty.generalProperty.textColor?.isNotEmpty() == true) uiProperty.generalProperty.textColor!! else "#696969"

        when {
            // Only one of the following when blocks matches, selected by the id of the view whose
            // focus changed.
            view.id == R.id.yesOptionRow -> {
                if (hasFocus) {
                    // Focused rows take the focus text and background colors. Unfocused rows go back
                    // to the group text color on a transparent background.
                    applyYesOptionTheme(uiProperty.confirmMyChoiceProperty.focusTextColor!!, uiProperty.confirmMyChoiceProperty.focusBackgroundColor!!)
                } else {
                    applyYesOptionTheme(grpTextColor, defaultBackgroundColor)
                }
            }
        }

        when {
            view.id == R.id.noOptionRow -> {
                if (hasFocus) {
                    applyNoOptionTheme(uiProperty.confirmMyChoiceProperty.focusTextColor!!, uiProperty.confirmMyChoiceProperty.focusBackgroundColor!!)
                } else {
                    applyNoOptionTheme(grpTextColor, defaultBackgroundColor)
                }
            }
        }

        when {
            view.id == R.id.firstButton -> {
                // Footer buttons and the back icon hand their styling to TvViewHelper with the
                // confirmMyChoiceProperty colors.
                TvViewHelper.applyFocusStyle(hasFocus, firstButton, uiProperty.confirmMyChoiceProperty)
            }
        }

        when {
            view.id == R.id.secondButton -> {
                TvViewHelper.applyFocusStyle(hasFocus, secondButton, uiProperty.confirmMyChoiceProperty)
            }
        }

        when {
            view.id == R.id.thirdButton -> {
                TvViewHelper.applyFocusStyle(hasFocus, thirdButton, uiProperty.confirmMyChoiceProperty)
            }
        }

        when {
            view.id == R.id.backButton -> {
                TvViewHelper.applyIconStyle(hasFocus, uiProperty.confirmMyChoiceProperty, backButton!!, grpTextColor);
            }
        }
    }

    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {

        // isToggleStyle, set by populateUi, chooses between the checkbox path and the switch path.
        // In the checkbox path, choosing a side that is already checked does nothing, so repeated
        // presses do not write consent again.
        if (!isToggleStyle) {
            when {
                v.id == R.id.yesOptionRow && TvViewHelper.getKeyAction(
                    keyCode,
                    event
                ) == KeyEvent.KEYCODE_DPAD_LEFT -> {
                    if (!yesCheckBox!!.isChecked) {
                        saveConsent(true)
                        yesCheckBox!!.isChecked = true
                        noCheckBox!!.isChecked = false
                        selectedOption = 1
                    }
                }

                v.id == R.id.noOptionRow && TvViewHelper.getKeyAction(keyCode, event) == KeyEvent.KEYCODE_DPAD_LEFT -> {
                    if (!noCheckBox!!.isChecked) {
                        saveConsent(false)
                        yesCheckBox!!.isChecked = false
                        noCheckBox!!.isChecked = true
                        selectedOption = 1
                    }
                }
            }

            // The label delegates are attached again on every key event that reaches this
            // listener. The content-changed event prompts accessibility services to read the
            // labels' current checked state again.
            ViewCompat.setAccessibilityDelegate(yesLabel!!, OptionLabelAccessibilityDelegate(yesCheckBox!!))

            ViewCompat.setAccessibilityDelegate(noLabel!!, OptionLabelAccessibilityDelegate(noCheckBox!!))

            yesLabel!!.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED)

        } else {

            when {
                v.id == R.id.yesOptionRow && TvViewHelper.getKeyAction(
                    keyCode,
                    event
                ) == KeyEvent.KEYCODE_DPAD_LEFT -> {
                    // The checked state is read back after the flip, so saveConsent stores the
                    // value that is now shown.
                    consentToggle!!.isChecked = !consentToggle!!.isChecked
                    saveConsent(consentToggle!!.isChecked)
                }

                v.id == R.id.noOptionRow && TvViewHelper.getKeyAction(
                    keyCode,
                    event
                ) == KeyEvent.KEYCODE_DPAD_LEFT -> {
                    // Only the checkbox flips here. The checked-change listener set in
                    // onCreateView stores the legitimate interest.
                    legIntToggle!!.isChecked = !legIntToggle!!.isChecked
                }
            }
        }

        when {
            // The footer links consume their key event by returning true, so the same key does not
            // also move focus after a dialog opens.
            v.id == R.id.firstButton && TvViewHelper.getKeyAction(
                keyCode,
                event
            ) == KeyEvent.KEYCODE_DPAD_LEFT -> {
                showVendorList()
                return true
            }
        }

        when {
            v.id == R.id.secondButton && TvViewHelper.getKeyAction(
                keyCode,
                event
            ) == KeyEvent.KEYCODE_DPAD_LEFT -> {
                showGroupDetails()
                return true
            }
        }

        when {
            v.id == R.id.backButton && TvViewHelper.getKeyAction(keyCode, event) == KeyEvent.KEYCODE_DPAD_LEFT -> {
                notifyConsentChanged()
            }
        }

        // Back on key release on any view that uses this listener reports the state and dismisses,
        // whatever the view id checks above found.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            notifyConsentChanged()
        }

        when {
            v.id == R.id.thirdButton && TvViewHelper.getKeyAction(
                keyCode,
                event
            ) == KeyEvent.KEYCODE_DPAD_LEFT -> {
                showSdkList()
                return true
            }
        }

        // Unhandled keys fall through to the default view handling.
        return false
    }

    /**
     * Called by the yes row's key lambda. In toggle style, each call flips consent and saves it.
     * In checkbox style it acts only when yes is not already checked, saving true and clearing no
     * so that exactly one box stays checked.
     */
    fun toggleYesOption() {
        if (isToggleStyle) {
            consentToggle!!.isChecked = !consentToggle!!.isChecked
            saveConsent(consentToggle!!.isChecked)
            selectedOption = if (selectedOption > 1) 3 else 1
            return
        }
        // The local copy lets the null check smart-cast the mutable property.
        val yesBox = yesCheckBox
        if (yesBox != null && !yesBox.isChecked) {
            saveConsent(true)
            yesBox.isChecked = true
            noCheckBox?.isChecked = false
            selectedOption = 1
        }
    }

    /**
     * In toggle style this only flips legIntToggle and leaves the save to that control's listener.
     * In checkbox style it saves false once, when no is first chosen.
     */
    fun toggleNoOption() {
        if (isToggleStyle) {
            legIntToggle?.let { it.isChecked = !it.isChecked }
        } else {
            val noBox = noCheckBox
            if (noBox != null && !noBox.isChecked) {
                saveConsent(false)
                yesCheckBox?.isChecked = false
                noBox.isChecked = true
                selectedOption = 1
            }
        }
    }

    /**
     * Stored status is re-read on every resume, so the controls match the SDK after the user
     * returns from a child dialog. sdk and groupData must be set.
     */
    override fun onResume() {
        super.onResume()

        // now that we resume, we should set the toggle status
        val legIntStatus =
            sdk!!.getPurposeLegitInterestLocal(groupData!!.optString("groupId"))
        // A stored value of -1 hides the legitimate-interest toggle. Any other value shows it, and
        // 1 also checks it. For example, -1 gives GONE, and 0 gives VISIBLE and unchecked.
        val legIntVisibility = if (legIntStatus != -1) View.VISIBLE else View.GONE

        // Multi-profile mode goes through updateConsentToggles. Otherwise consent is read directly
        // and shown either on the switch or on the yes/no pair.
        if (groupModel?.isMultiProfile == true) {
            updateConsentToggles(legIntVisibility, legIntStatus)
        } else {
            val purposeStatus = sdk?.getPurposeConsentLocal(groupData!!.optString("groupId"))
            // Any stored value other than 1, including -1 or a null from a missing sdk, counts as
            // not given and checks no.
            val isToggleChecked = purposeStatus == 1

            if (isToggleStyle) {
                consentToggle?.isChecked = isToggleChecked
            } else {
                if (isToggleChecked) {
                    yesCheckBox?.isChecked = true
                    noCheckBox?.isChecked = false
                } else {
                    yesCheckBox?.isChecked = false
                    noCheckBox?.isChecked = true
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // When the dialog or its window is null, sizing and the background are skipped entirely.
        dialog?.window?.let { window ->
            val params = window.attributes
            // The panel docks to START when isStartAligned is set, and to END otherwise. It is full height,
            // with its width taken from a dimension resource.
            val gravity = if (TvViewHelper.isStartAligned) {
                Gravity.START
            } else {
                Gravity.END
            }
            params.gravity = gravity
            params.width = resources.getDimensionPixelSize(R.dimen.ot_tv_purpose_detail_width)
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            // Assigning the attributes back is what applies the changed gravity, width and height
            // to the window.
            window.attributes = params

            TvViewHelper.setupWindow(window)
            // groupModel.uiProperty.backgroundColor must be non-null here, and Color.parseColor
            // throws IllegalArgumentException if the normalized string is not a valid color.
            window.decorView.setBackgroundColor(
                Color.parseColor(
                    TvViewHelper.normalizeColor(groupModel?.uiProperty?.backgroundColor!!)
                )
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after onCreateView, so the back button found there is available for focus
        // setup.
        TvViewHelper.setupRootView(view, appContext)
        backButton?.let { button ->
            TvFocusUtils.setupFocus(button, R.id.backButton)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The sheet opens expanded. Back on key release reports the state and closes.
        dialog.setOnShowListener { dialogInterface ->
            (dialogInterface as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)
                ?.let { BottomSheetBehavior.from(it).setState(BottomSheetBehavior.STATE_EXPANDED) }
        }
        // Returning true on back release stops the dialog's own back handling for that event, so
        // the sheet closes through notifyConsentChanged and the result is reported. Other keys,
        // including back on press, return false and get the default handling.
        dialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                notifyConsentChanged()
                true
            } else {
                false
            }
        }
        return dialog
    }

    fun saveConsent(isYesGiven: Boolean) {
        // A missing "groupId" gives the empty string from optString, and that empty id is what
        // gets written.
        val purposeId = groupData!!.optString("groupId")

        OTLogger.log(
            Log.ERROR,
            "OneTrust",
            "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks."
        )
        // Every purpose is updated in the SDK. Non-IAB purposes also pass it on to their SDKs with the
        // same id and value.
        sdk!!.updatePurposeConsent(purposeId, isYesGiven)
        // optBoolean returns false when "isIabPurpose" is absent, so such groups take the non-IAB
        // path.
        val isIabPurpose = groupData!!.optBoolean("isIabPurpose")
        if (!isIabPurpose) {
            PurposeConsentHelper(requireContext())
                .updateSdkConsent(sdk!!, purposeId, isYesGiven)
        }
    }

    /**
     * The reported values are re-read from the SDK's local store rather than from the controls, so
     * they reflect what saveConsent and the legitimate-interest listener wrote.
     */
    fun notifyConsentChanged() {
        // Only a stored value of 1 counts as given. The result is handed to the listener of the
        // holder's adapter, and purposeHolder must be set first.
        val isConsentGiven =
            sdk!!.getPurposeConsentLocal(groupData!!.optString("groupId")) == 1
        val isLegIntGiven =
            sdk!!.getPurposeLegitInterestLocal(groupData!!.optString("groupId")) == 1
        // Pass the current consent and legitimate interest state back to the group list
        purposeHolder!!.adapter.listener.onPurposeChanged(selectedOption, isConsentGiven, isLegIntGiven)
        // The listener is called first and the dialog is dismissed only after it returns.
        dismiss()
    }

    /**
     * Called once from onCreateView, and it needs groupData, groupModel and sdk. groupModel is
     * tolerated as null only at the `?.` reads, and the later `!!` on uiProperty requires it.
     */
    fun populateUi() {
        // PurposeDataModel.from derives the flags read below: isIabPurpose, hasIllustrations,
        // isAlwaysActive, isConfirmationPurpose, hasLegitInterest, showSdkListLink and hasSdks.
        purposeDataModel = groupData?.let { PurposeDataModel.from(it) }
        // Toggle style is used in multi-profile mode or when consentLabel is non-empty. Otherwise the yes/no
        // checkbox rows are used. This flag selects the branch in onKey, toggleYesOption,
        // toggleNoOption and onResume.
        isToggleStyle = groupModel?.isMultiProfile == true || !groupModel?.consentLabel.isNullOrEmpty()

        // Text is set as HTML through TextViewHelper. In right-to-left locales, alignment switches
        // to the view start.
        TextViewHelper.setHtmlText(requireContext(), groupNameText!!, groupData?.optString("groupName"))
        if (LocaleHelper.isRightToLeft(requireContext())) {
            groupNameText!!.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
        }
        yesLabel!!.text = groupModel?.yesLabel
        noLabel!!.text = groupModel?.noLabel
        legalDescriptionText!!.visibility = View.GONE
        groupDescriptionText!!.visibility = View.GONE

        // The `!!` makes purposeDataModel mandatory. Both description views start GONE and
        // exactly one ends VISIBLE. When an IAB purpose has no "descriptionLegal", the plain group description is shown instead of the legal text.
        if (purposeDataModel?.isIabPurpose!!) {
            if (CommonUtils.isNullOrEmpty(groupData!!.optString("descriptionLegal"))) {
                groupDescriptionText!!.visibility = View.VISIBLE
                TextViewHelper.setHtmlText(
                    requireContext(),
                    groupDescriptionText!!,
                    groupData?.optString("groupDescription")
                )
                if (LocaleHelper.isRightToLeft(requireContext())) {
                    groupDescriptionText!!.textAlignment =
                        View.TEXT_ALIGNMENT_VIEW_START
                }
            } else {
                legalDescriptionText!!.visibility = View.VISIBLE
                TextViewHelper.setHtmlText(
                    requireContext(),
                    legalDescriptionText!!,
                    groupData?.optString("descriptionLegal")
                )
                if (LocaleHelper.isRightToLeft(requireContext())) {
                    legalDescriptionText!!.textAlignment =
                        View.TEXT_ALIGNMENT_VIEW_START
                }
            }
        } else {
            groupDescriptionText!!.visibility = View.VISIBLE
            TextViewHelper.setHtmlText(
                requireContext(),
                groupDescriptionText!!,
                groupData?.optString("groupDescription")
            )
            if (LocaleHelper.isRightToLeft(requireContext())) {
                groupDescriptionText!!.textAlignment =
                    View.TEXT_ALIGNMENT_VIEW_START
            }
        }

        firstButton!!.text = groupModel?.vendorListButtonText
        secondButton!!.text = groupModel?.groupDetailsButtonText

        // Both link containers start GONE, and each is shown only when its flag and its button
        // text are both present. For example, an IAB purpose with an empty vendorListButtonText
        // keeps the vendor link hidden.
        secondButtonContainer!!.visibility = View.GONE
        firstButtonContainer!!.visibility = View.GONE
        backButton!!.visibility = View.VISIBLE

        if (purposeDataModel?.isIabPurpose!!) {
            if (!groupModel?.vendorListButtonText.isNullOrEmpty()) {
                firstButtonContainer!!.visibility = View.VISIBLE
            }
        }

        if (purposeDataModel?.hasIllustrations!!) {
            if (!groupModel?.groupDetailsButtonText.isNullOrEmpty()) {
                secondButtonContainer!!.visibility = View.VISIBLE
            }
        }

        try {
            // optString gives an empty string rather than null for a missing key, so a group
            // without "vendorsLinkedInfo" hides the view. When text is present,
            // groupModel.linkedInfoTextColor must be non-null.
            val vendorLinked = groupData?.optString("vendorsLinkedInfo")
            if (!CommonUtils.isNullOrEmpty(vendorLinked)) {
                TextViewHelper.setHtmlText(requireContext(), vendorsLinkedInfo!!, vendorLinked)
                if (LocaleHelper.isRightToLeft(requireContext())) {
                    vendorsLinkedInfo!!.textAlignment =
                        View.TEXT_ALIGNMENT_VIEW_START
                }
                vendorsLinkedInfo!!.visibility = View.VISIBLE
                vendorsLinkedInfo!!.setTextColor(
                    Color.parseColor(
                        groupModel?.linkedInfoTextColor!!
                    )
                )
            } else vendorsLinkedInfo!!.visibility = View.GONE
        } catch (e: JSONException) {
            OTLogger.log(
                Log.ERROR, "TVPCDetail",
                "json exception on vendor count calculation: ${e.message}"
            )
        }

        val uiProperty = groupModel?.uiProperty!!
        backgroundHex = TvViewHelper.normalizeColor(
            uiProperty.backgroundColor!!
        )

        // Same fallback as in onFocusChange. The chosen color tints the title, description,
        // separator, icons and both option rows.
        val titleTextColor = uiProperty.generalProperty.textColor?.takeIf {
            it.isNotEmpty()
        } ?: "#696969"

        groupDescriptionText!!.setTextColor(Color.parseColor(titleTextColor))
        groupNameText!!.setTextColor(Color.parseColor(titleTextColor))
        headerDivider!!.setBackgroundColor(Color.parseColor(backgroundHex))
        separatorView!!.setBackgroundColor(Color.parseColor(titleTextColor))
        childrenTitle!!.setTextColor(Color.parseColor(titleTextColor))
        legalDescriptionText!!.setTextColor(Color.parseColor(titleTextColor))

        // Buttons, rows and the back icon start in their unfocused style, and onFocusChange
        // switches them as focus moves.
        TvViewHelper.applyFocusStyle(false, firstButton, uiProperty.confirmMyChoiceProperty)
        TvViewHelper.applyFocusStyle(false, secondButton, uiProperty.confirmMyChoiceProperty)
        TvViewHelper.applyFocusStyle(false, thirdButton, uiProperty.confirmMyChoiceProperty)

        applyYesOptionTheme(titleTextColor, defaultBackgroundColor);
        applyNoOptionTheme(titleTextColor, defaultBackgroundColor);

        // Each icon must have a drawable from the layout, or the call on a null drawable throws.
        firstIcon!!.drawable.setTint(Color.parseColor(titleTextColor))
        thirdIcon!!.drawable.setTint(Color.parseColor(titleTextColor))
        secondIcon!!.drawable.setTint(Color.parseColor(titleTextColor))

        val backButtonTintColor =
            uiProperty.generalProperty.textColor?.takeIf {
                it.isNotEmpty()
            } ?: "#696969"

        TvViewHelper.applyIconStyle(
            false,
            uiProperty.confirmMyChoiceProperty,
            backButton!!,
            backButtonTintColor
        )

        yesOptionRow!!.setVisibility(View.GONE)
        noOptionRow!!.setVisibility(View.GONE)
        val isConfirmationPurpose: Boolean = purposeDataModel!!.isConfirmationPurpose

        // Both rows start GONE. The yes row appears for an always-active or confirmation purpose.
        // The no row appears only for an IAB purpose with legitimate interest.
        if (purposeDataModel!!.isAlwaysActive || isConfirmationPurpose) {
            yesOptionRow!!.setVisibility(View.VISIBLE)
        }

        if (purposeDataModel!!.isIabPurpose) {
            if (isConfirmationPurpose) {
                yesOptionRow!!.visibility = View.VISIBLE
            }
            if (purposeDataModel!!.hasLegitInterest) {
                noOptionRow!!.setVisibility(View.VISIBLE)
            }
        }

        // Pressing down from the back button lands on the yes row when it is shown, and otherwise
        // on the description text.
        if (yesOptionRow!!.visibility == View.VISIBLE) {
            backButton!!.nextFocusDownId = R.id.yesOptionRow
        } else {
            backButton!!.nextFocusDownId = R.id.groupDescriptionText
        }

        if (purposeDataModel!!.isIabPurpose) {
            if (!groupModel?.vendorListButtonText.isNullOrEmpty()) {
                firstButtonContainer!!.visibility = View.VISIBLE
            }
        }

        if (purposeDataModel!!.hasIllustrations) {
            if (!groupModel?.groupDetailsButtonText.isNullOrEmpty()) {
                secondButtonContainer!!.visibility = View.VISIBLE
            }
        }

        // The footer is shown only when the group shows the SDK list link and has SDKs.
        footerContainer!!.visibility =
            if (purposeDataModel!!.showSdkListLink && purposeDataModel!!.hasSdks) View.VISIBLE else View.GONE

        thirdButton!!.text = groupModel?.sdkListButtonText

        // For an always-active purpose the yes/no controls are left as configured above. Only
        // extraInfoText is filled, with the always-active text, and only when it is non-empty.
        if (purposeDataModel?.isAlwaysActive == true) {
            val alwaysActiveText = uiProperty.alwaysActiveText
            if (!CommonUtils.isNullOrEmpty(
                    alwaysActiveText
                )
            ) {
                extraInfoText!!.setVisibility(View.VISIBLE)
                extraInfoText!!.text = alwaysActiveText
                extraInfoText!!.setTextColor(
                    ColorUtils.parseColorOrDefault(
                        Color.GRAY,
                        uiProperty.generalProperty.textColor
                    )
                )
            }
        } else {
            // In toggle style the checkboxes are hidden and the switches appear instead. The
            // labels change to the consent and legitimate-interest texts, and IAB purposes take
            // the IAB consent label.
            if (isToggleStyle) {
                yesCheckBox!!.visibility = View.GONE
                noCheckBox!!.visibility = View.GONE

                if (purposeDataModel!!.isIabPurpose)
                    yesLabel!!.text = groupModel?.iabConsentLabel
                else
                    yesLabel!!.text = groupModel?.consentLabel
                noLabel!!.text = groupModel!!.legitInterestLabel

                // Read before the visibility is decided. updateConsentToggles applies it only when
                // the row ends up visible.
                val legIntStatus =
                    sdk!!.getPurposeLegitInterestLocal(groupData!!.optString("groupId"))
                // The legitimate-interest row needs both hasLegitInterest and a "legIntStatus" key in groupData.
                // Its visibility must be set before updateConsentToggles, which reads it.
                val legIntVisibility =
                    if (purposeDataModel!!.hasLegitInterest && groupData!!.has("legIntStatus"))
                        View.VISIBLE
                    else
                        View.GONE

                // This replaces the earlier no-row visibility, which came from isIabPurpose and
                // hasLegitInterest.
                noOptionRow!!.visibility = legIntVisibility
                legIntToggle!!.visibility = legIntVisibility

                consentToggle!!.visibility = View.VISIBLE

                updateConsentToggles(legIntVisibility, legIntStatus)
            } else {
                // In checkbox style the switches are hidden, and groupData's "consentToggleStatus"
                // decides whether the rows show.
                yesCheckBox?.visibility = View.VISIBLE
                noCheckBox?.visibility = View.VISIBLE
                consentToggle?.visibility = View.GONE
                legIntToggle?.visibility = View.GONE

                // optInt returns 0 for a missing key, and a null groupData compares unequal, so
                // only an explicit -1 hides the rows. For example, a status of 0 or 1 shows both
                // rows and points down-focus from the back button to the yes row.
                val visibility = if (
                    groupData?.optInt("consentToggleStatus") == -1
                ) View.GONE else View.VISIBLE

                if (!(isToggleStyle or purposeDataModel!!.isAlwaysActive)) {
                    yesOptionRow?.visibility = visibility
                    noOptionRow?.visibility = visibility
                    backButton!!.nextFocusDownId =
                        if (visibility == View.VISIBLE) R.id.yesOptionRow else R.id.groupDescriptionText
                }
            }
        }
        // The children title stays hidden unless a child list is built below.
        childrenTitle!!.visibility = View.GONE
        separatorView!!.visibility = firstButtonContainer!!.visibility
        separatorView!!.visibility = secondButtonContainer!!.visibility

        if (!isAdapterDisabled && groupModel != null
            && groupModel?.showChildren == true
        ) {
            // When showChildren is set, a missing "children" array makes requireNonNull throw a
            // NullPointerException.
            val childrenArray =
                Objects.requireNonNull(groupData!!.optJSONArray("children"))
            // This fragment is passed as the adapter's listener, so child-list events reach the
            // listener overrides below.
            childAdapter = PurposeListAdapter(
                childrenArray,
                requireContext(),
                sdk!!,
                this,
                groupModel!!
            )
            childrenList!!.adapter = childAdapter
            childrenTitle!!.text = groupModel?.childrenTitle
            childrenTitle!!.visibility = View.VISIBLE
            // With a child list, the separator takes the no row's visibility.
            separatorView!!.visibility = noOptionRow!!.visibility
        } else {
            separatorView!!.visibility = View.GONE
        }
    }

    override fun onPurposeChanged(
        position: Int,
        isConsentGiven: Boolean,
        isLegIntGiven: Boolean,
    ) {

    }

    override fun onPurposeSelected(position: Int) {

    }

    override fun onListExited() {

    }

    /**
     * optString never returns null, so purposeId is null only when groupData is null, and a
     * missing "type" maps the id to an empty string. The vendor list dialog is built and shown
     * only when sdk is set, so a null sdk opens nothing.
     */
    fun showVendorList() {
        val filterMap: HashMap<String, String> = HashMap()
        val purposeId = groupData?.optString("groupId")
        if (purposeId != null) {
            val type = groupData?.optString("type")
            if (type != null) {
                filterMap[purposeId] = type
            }
        }

        var vendorListUI: TvFilterHost? = null

        sdk?.let {
            val vlFrag = TvFilterHost()
            val args = Bundle()
            args.putString("TV_PC_CONTENT", "OT_VENDOR_LIST")
            vlFrag.arguments = args
            vlFrag.eventListenerSetter = null
            vlFrag.actionListener = null
            vlFrag.otPublishersHeadlessSDK = it
            vlFrag.otVendorUtils = it.otVendorUtils
            vlFrag.isAllVendorsSelected = true
            vlFrag.purposeMap = filterMap
            vlFrag.contentType = "iab"
            vendorListUI = vlFrag
        }

        // Shown through childFragmentManager, so the vendor list is a child of this dialog's
        // fragment.
        vendorListUI?.show(childFragmentManager, "OT_VENDOR_LIST")
    }

    fun showGroupDetails() {
        val fragmentManager = childFragmentManager
        // A dialog already added under the same tag blocks a second one, so repeated presses do
        // not stack copies.
        val existing = fragmentManager.findFragmentByTag("right_docked_dialog")
        if (existing?.isAdded == true) {
            return
        }

        // Nothing opens when groupData is null.
        val dialog = groupData?.let {
            TvGroupDetailsFragment().apply {
                val args = Bundle()
                args.putString("TVIllustration", "GroupDetails")
                arguments = args
                // Refresh the detail view only if group details were already set
                val hadGroupDetails = groupData != null
                groupData = it
                if (hadGroupDetails) {
                    refresh()
                }
            }
        }

        dialog?.apply {
            // groupModel is copied across before show is called.
            this.groupModel = this@TvPurposeConsentDetail.groupModel
            show(fragmentManager, "right_docked_dialog")
        }
    }

    fun showSdkList() {
        // Builds a one-item filter that holds the group id, so the SDK list opens filtered to this
        // purpose.
        val filterList = ArrayList<Any>()
        val purposeId = groupData?.optString("groupId")
        if (purposeId != null) {
            filterList.add(purposeId)
        }

        val fragment = sdk?.let {
            SdkListFragment().apply {
                val args = Bundle()
                args.putString("TV_PC_CONTENT", "OT_SDK_LIST")
                arguments = args
                this.eventListener = null
                this.selectedItems = filterList
                this.sdk = it
                this.actionCallback = null
            }
        }
        // These are set on the class rather than on the instance, and they are assigned even when
        // sdk is null and nothing is shown.
        SdkListFragment.uiProperty = groupModel?.uiProperty
        SdkListFragment.isMultiProfile = groupModel?.isMultiProfile == true

        fragment?.show(childFragmentManager, "OT_SDK_LIST")
    }

    /**
     * Called from populateUi and onResume. The legitimate-interest box is touched only when
     * visible. Consent is checked only for a stored value of 1, and a null sdk leaves it
     * unchecked.
     */
    fun updateConsentToggles(
        legIntVisibility: Int,
        legIntStatus: Int,
    ) {
        if (legIntVisibility == View.VISIBLE)
            legIntToggle!!.isChecked = (legIntStatus == 1)

        consentToggle!!.isChecked =
            (sdk?.getPurposeConsentLocal(groupData!!.optString("groupId")) == 1)
    }

    fun applyYesOptionTheme(
        textColor: String,
        backgroundColor: String,
    ) {
        // Both color states share one color, so the tint does not change between checked and
        // unchecked, and focus shows only through text and row background. This also recolors
        // extraInfoText, which populateUi then overrides for always-active purposes.
        val states = arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf())
        val colors = intArrayOf(Color.parseColor(textColor), Color.parseColor(textColor))

        consentToggle!!.buttonTintList = ColorStateList(states, colors)
        yesCheckBox!!.buttonTintList = ColorStateList(states, colors)

        extraInfoText!!.setTextColor(Color.parseColor(textColor))
        yesLabel!!.setTextColor(Color.parseColor(textColor))
        yesOptionRow!!.setBackgroundColor(Color.parseColor(backgroundColor))
        TvViewHelper.tintCompoundDrawables(yesLabel!!, textColor)
    }

    /**
     * Mirrors applyYesOptionTheme for the legitimate-interest switch, the no checkbox and the no
     * row. Color.parseColor throws on an invalid string, so every configured color must parse.
     */
    fun applyNoOptionTheme(
        textColor: String,
        backgroundColor: String,
    ) {
        val states = arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf())
        val colors = intArrayOf(Color.parseColor(textColor), Color.parseColor(textColor))

        legIntToggle!!.buttonTintList = ColorStateList(states, colors)
        noCheckBox!!.buttonTintList = ColorStateList(states, colors)

        noLabel!!.setTextColor(Color.parseColor(textColor))
        noOptionRow!!.setBackgroundColor(Color.parseColor(backgroundColor))
        TvViewHelper.tintCompoundDrawables(noLabel!!, textColor)
    }
}

/** Announces the no row as a checkbox, checked while "no" is chosen. */
private class NoOptionAccessibilityDelegate(private val fragment: TvPurposeConsentDetail) :
    View.AccessibilityDelegate() {
    /**
     * Built from the no checkbox's state each time the node is requested, and it throws if
     * noCheckBox is still null.
     */
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.isCheckable = true
        info.isChecked = fragment.noCheckBox!!.isChecked
        info.className = "android.widget.CheckBox"
    }
}

/** Announces a footer link as a button. */
private class LinkButtonAccessibilityDelegate : View.AccessibilityDelegate() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        // Only the class name changes. Text and actions come from the default node that super
        // filled in.
        info.className = Button::class.java.name
    }
}

/** Announces a yes or no label as a checkbox in the state of its own checkbox. */
private class OptionLabelAccessibilityDelegate(private val checkBox: CheckBox) : AccessibilityDelegateCompat() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        // The captured checkbox is read when the node is built, so the reported state is the one
        // at announcement time.
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.isCheckable = true
        info.isChecked = checkBox.isChecked
        info.className = "android.widget.CheckBox"
    }
}
