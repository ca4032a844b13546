/*
 * Shows a full-screen TV bottom-sheet dialog with an SDK list on the left and the chosen SDK's
 * details in a child fragment on the right, plus alphabet-range and purpose filters and accept,
 * reject and confirm buttons. onCreateView picks a preferences store for the vendor UI data, binds
 * and styles views from the companion uiProperty, builds the SdkListAdapter and opens the first
 * entry's details. That companion value must be set before the view is created. Key presses go to
 * onKey, which saves consent, dispatches action codes to actionCallback or TvViewHelper, or
 * changes a filter; filter changes update alphabetBracket or selectedItems, re-query the adapter
 * and reopen details for the first match. Focus changes restyle controls and rebuild accessibility
 * descriptions, while redirector views pass focus between list, details and toolbar.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.app.Dialog
import android.app.UiModeManager
import android.content.Context
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lansano.otpublishers.headless.Internal.CommonUtils
import com.lansano.otpublishers.headless.Internal.Event.EventListenerSetter
import com.lansano.otpublishers.headless.Internal.Helper.PreferenceUtils
import com.lansano.otpublishers.headless.Internal.Helper.PurposeConsentHelper
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.Preferences.CmpProfilePreferences
import com.lansano.otpublishers.headless.Internal.Preferences.PreferenceStore
import com.lansano.otpublishers.headless.Internal.Preferences.ProfilePreferences
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.R
import com.lansano.otpublishers.headless.UI.Helper.FocusHelper
import com.lansano.otpublishers.headless.UI.Helper.TvViewHelper
import com.lansano.otpublishers.headless.UI.TVUI.datautils.TvCallbackData
import com.lansano.otpublishers.headless.UI.TVUI.datautils.TvPurposeData
import com.lansano.otpublishers.headless.UI.TVUI.datautils.TvVendorListData
import com.lansano.otpublishers.headless.UI.UIProperty.ButtonProperty
import com.lansano.otpublishers.headless.UI.UIProperty.ListPageUIProperty
import com.lansano.otpublishers.headless.UI.UIProperty.TvScreenUIProperty
import com.lansano.otpublishers.headless.accessibility.AccessibilityHelper
import com.lansano.otpublishers.headless.cmp.CmpConfig
import com.lansano.otpublishers.headless.cmp.UIPropertyParser
import com.lansano.otpublishers.headless.cmp.ui.ColorUtils
import com.lansano.otpublishers.headless.cmp.ui.tv.TvPreferenceCenterData
import com.lansano.otpublishers.headless.cmp.ui.tv.TvUtils
import com.lansano.otpublishers.headless.cmp.ui.tv.adapters.SdkListAdapter

import org.json.JSONException
import org.json.JSONObject

/**
 * Acts as the key and focus listener for its toolbar, filter and action buttons, and is handed to
 * the detail fragment and the filter dialog as their listener, so results from them come back
 * through onActionResult and the public update methods.
 */
class SdkListFragment : BottomSheetDialogFragment(), View.OnKeyListener, View.OnFocusChangeListener,
    TvActionListener {

    lateinit var sdkList: RecyclerView
    lateinit var sdkMainLyt: RelativeLayout
    lateinit var pcButtonLyt: LinearLayout
    lateinit var sdkListBack: ImageButton
    /**
     * Stays null when hostActivity or uiProperty was null during onCreateView; every use goes
     * through a safe call, so list updates then do nothing.
     */
    var sdkListAdapter: SdkListAdapter? = null
    lateinit var sdkListTitle: TextView
    /**
     * When null, the consent save in onKey is skipped, and null is passed on to handleButtonAction
     * and to each detail fragment.
     */
    var sdk: OTPublishersHeadlessSDK? = null
    var eventListener: EventListenerSetter? = null
    /**
     * When true, the action-24 branch in onKey moves focus into the detail content instead of
     * redrawing the list.
     */
    var isDetailShown = false
    /**
     * Holds the detail fragment from the latest showDetailFragment call; each call replaces it.
     */
    var detailFragment: SdkDetailFragment? = null
    /**
     * Purposes chosen in the purpose filter. An empty list means no purpose filter: the filter
     * icon counts as inactive, and saving consent falls back to every purpose from TvPurposeData.
     */
    var selectedItems: ArrayList<Any> = arrayListOf()
    var pendingIndex: Int = 0
    var listUiProperty: ListPageUIProperty? = null

    lateinit var btnSdkListConfirm: Button
    lateinit var btnSdkListAccept: Button
    lateinit var btnSdkListReject: Button

    lateinit var sdkListFilter: ImageButton

    lateinit var filterAlphabetAF: Button
    lateinit var filterAlphabetGL: Button
    lateinit var filterAlphabetMR: Button
    lateinit var filterAlphabetSZ: Button

    lateinit var buttonDivider: View

    lateinit var btnClose: Button
    lateinit var sdkCloseIcon: ImageButton
    lateinit var sdkCloseIconLabel: TextView

    lateinit var focusRedirectorViewForRVItems: View
    lateinit var rightFocusRedirectorViewForDetailsPage: View
    lateinit var leftFocusRedirectorViewForDetailsPage: View
    lateinit var filterFocusRedirectorView: View

    /**
     * Keys of the alphabet ranges that are switched on, drawn from A_F, G_L, M_R and S_Z; it is
     * pushed to the adapter after each toggle and read by isFilterActive.
     */
    var alphabetBracket: ArrayList<String>? = null
    /**
     * Range switched on most recently, or after a deselection the last remaining key, or A_F when
     * no range remains, as kept by toggleAlphabetFilter.
     */
    var selectedAlphabet: String? = null

    /**
     * Captured in onCreate; when it is null, onCreateView binds nothing, and several styling and
     * accessibility steps are skipped.
     */
    var hostActivity: FragmentActivity? = null
    /**
     * When set, dispatchAction forwards action codes to it instead of calling
     * TvViewHelper.handleButtonAction.
     */
    var actionCallback: TvConsentDialogFragment? = null

    /**
     * Starts with no alphabet range active and with A_F as the fallback range.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hostActivity = activity
        alphabetBracket = arrayListOf()
        selectedAlphabet = "A_F"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Without a host activity, control falls through to the bare inflate at the end, so none
        // of the view fields are bound on that path.
        hostActivity?.let { ctx ->

            val isAmazonTV = CommonUtils.shouldUseThemedContext(ctx)

            // CommonUtils.shouldUseThemedContext decides whether the inflater is cloned with the
            // AlertDialogCustom theme; both branches inflate the same layout.
            val rootView = if (isAmazonTV) {
                val contextWithTheme = ContextThemeWrapper(ctx, R.style.AlertDialogCustom)
                inflater.cloneInContext(contextWithTheme).inflate(R.layout.tv_dialog_sdk_list, container, false)
            } else {
                inflater.inflate(R.layout.tv_dialog_sdk_list, container, false)
            }

            val preferenceCenterData = TvPreferenceCenterData.getPreferenceCenterJson(ctx)

            // List page UI properties
            listUiProperty = preferenceCenterData?.let {
                // Left null when the preference center JSON is missing; every later read of
                // listUiProperty uses a safe call, so the title and list background then fall
                // back.
                UIPropertyParser(ctx, 22)
                    .parseListPageProperty(it)
            }

            val flag = 0
            var cmpPreferenceManager: SharedPreferences? = null
            var preferenceManager: SharedPreferences? = null

            // The active profile id is read from this store in both profile branches below,
            // whichever store then supplies the vendor data.
            val defaultSharedPref = ctx.getSharedPreferences(
                "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
                Context.MODE_PRIVATE
            )

            var hasProfileId = false

            // Vendor data source, in order: the CMP profile store when in CMP mode with
            // multi-profile enabled; otherwise a profile store when the mode's own store has
            // multi-profile enabled; otherwise the default user preferences in defaultSharedPref.
            // hasProfileId records that a profile store was chosen.
            if (CmpConfig.isCmp) {
                val otSharedPreferenceUtils =
                    PreferenceStore(flag, ctx, ".OT_CMP_DEFAULT_USER").getSharedPreferences()
                if (PreferenceUtils.readBoolean(false, otSharedPreferenceUtils, "OT_ENABLE_MULTI_PROFILE")) {
                    // A missing id is read as the empty string and passed on as is.
                    val activeProfileId = defaultSharedPref.getString("OT_ACTIVE_PROFILE_ID", "")
                    OTLogger.log(Log.DEBUG, "OTCMP", "activeprofileId = $activeProfileId")
                    cmpPreferenceManager = CmpProfilePreferences(ctx, defaultSharedPref, activeProfileId)
                    hasProfileId = true
                }
            }

            if (!hasProfileId) {
                val otSharedPreferenceUtils =
                    (if (CmpConfig.isCmp) {
                        PreferenceStore(flag, ctx, ".OT_CMP_DEFAULT_USER")
                    } else {
                        PreferenceStore(flag, ctx, "OTT_DEFAULT_USER")
                    }).getSharedPreferences()
                if (PreferenceUtils.readBoolean(false, otSharedPreferenceUtils, "OT_ENABLE_MULTI_PROFILE")) {
                    val activeProfileId = defaultSharedPref.getString("OT_ACTIVE_PROFILE_ID", "")
                    preferenceManager = ProfilePreferences(ctx, defaultSharedPref, activeProfileId)
                    hasProfileId = true
                }
            }

            // cmpPreferenceManager is only filled in CMP mode, and preferenceManager only by the
            // second branch. In CMP mode the second branch reads the same flag from the same store
            // as the first, so it cannot succeed after the first failed. Each condition here
            // therefore picks the one store that was filled.
            val vendorPreferences =
                if (CmpConfig.isCmp && hasProfileId) {
                    cmpPreferenceManager
                } else if (hasProfileId) {
                    preferenceManager
                } else {
                    defaultSharedPref
                }
            // A missing key yields the text {} and so an empty object. Text that does not parse is
            // logged and also becomes an empty object, which leaves the filter icon visible.
            val vendorData = vendorPreferences!!.getString("OT_CMP_VENDOR_DATA", "{}")

            val vendorJsonObject = try {
                if (!vendorData.isNullOrEmpty()) JSONObject(vendorData) else JSONObject()
            } catch (e: Exception) {
                OTLogger.log(Log.ERROR, "OTCMP", "Error parsing Vendor json")
                JSONObject()
            }

            // Null when vendorListUIData or general is absent. optBoolean returns false when
            // general exists without the key, so such data hides the icon, while a missing general
            // object keeps it shown.
            val showFilterIcon = vendorJsonObject
                .optJSONObject("vendorListUIData")
                ?.optJSONObject("general")
                ?.optBoolean("showFilterIcon")

            // Hide the filter icon only when the vendor data turns it off
            if (showFilterIcon == false) {
                // The value is read again further down to set sdkListFilter's visibility.
                listUiProperty?.filterIconProperty?.visibility = View.GONE
            } else {
                // A null listUiProperty or filter icon property makes both assignments no-ops, and
                // the icon is then shown further down.
                listUiProperty?.filterIconProperty?.visibility = View.VISIBLE
            }

            // Initialize views
            sdkList = rootView.findViewById(R.id.sdk_list)
            sdkList.setHasFixedSize(true)
            sdkList.layoutManager = LinearLayoutManager(activity)
            sdkMainLyt = rootView.findViewById(R.id.sdk_main_lyt)
            pcButtonLyt = rootView.findViewById(R.id.pc_btn_lyt)
            sdkListBack = rootView.findViewById(R.id.sdk_list_back)
            sdkListTitle = rootView.findViewById(R.id.sdk_list_title)
            btnSdkListConfirm = rootView.findViewById(R.id.btn_sdk_list_confirm)
            btnSdkListAccept = rootView.findViewById(R.id.btn_sdk_list_accept)
            btnSdkListReject = rootView.findViewById(R.id.btn_sdk_list_reject)
            sdkListFilter = rootView.findViewById(R.id.sdk_list_filter)
            filterAlphabetAF = rootView.findViewById(R.id.sdk_filter_alphabet_AF)
            filterAlphabetGL = rootView.findViewById(R.id.sdk_filter_alphabet_GL)
            filterAlphabetMR = rootView.findViewById(R.id.sdk_filter_alphabet_MR)
            filterAlphabetSZ = rootView.findViewById(R.id.sdk_filter_alphabet_SZ)
            buttonDivider = rootView.findViewById(R.id.TVPC_buttons_divider)

            btnClose = rootView.findViewById(R.id.btn_close)
            sdkCloseIcon = rootView.findViewById(R.id.sdk_close_icon)
            sdkCloseIconLabel = rootView.findViewById(R.id.sdk_close_icon_label)

            focusRedirectorViewForRVItems = rootView.findViewById(R.id.focusRedirectorViewForRVItems)
            rightFocusRedirectorViewForDetailsPage =
                rootView.findViewById(R.id.rightFocusRedirectorViewForDetailsPage)
            leftFocusRedirectorViewForDetailsPage =
                rootView.findViewById(R.id.leftFocusRedirectorViewForDetailsPage)
            filterFocusRedirectorView = rootView.findViewById(R.id.filterFocusRedirectorView)
            FocusHelper.setVerticalFocusTarget(sdkListFilter, R.id.sdk_list_filter)
            FocusHelper.setHorizontalFocusTarget(sdkListBack, R.id.sdk_list_back)
            FocusHelper.setVerticalFocusTarget(sdkCloseIcon, R.id.sdk_close_icon)
            // The redirector views are only made visible when focus redirect is enabled. The three
            // action buttons then send horizontal focus to the right redirector, whose listener
            // passes it on as RedirectorFocusChangeListener decides.
            val focusRedirectEnabled = hostActivity?.let { AccessibilityHelper.isFocusRedirectEnabled(it) }
            if (focusRedirectEnabled == true) {
                focusRedirectorViewForRVItems.visibility = View.VISIBLE
                rightFocusRedirectorViewForDetailsPage.visibility = View.VISIBLE
                leftFocusRedirectorViewForDetailsPage.visibility = View.VISIBLE
                filterFocusRedirectorView.visibility = View.VISIBLE
                FocusHelper.setHorizontalFocusTarget(btnSdkListConfirm, R.id.rightFocusRedirectorViewForDetailsPage)
                FocusHelper.setHorizontalFocusTarget(btnSdkListAccept, R.id.rightFocusRedirectorViewForDetailsPage)
                FocusHelper.setHorizontalFocusTarget(btnSdkListReject, R.id.rightFocusRedirectorViewForDetailsPage)
            }

            // Back, the action buttons, filter icon and alphabet buttons share onKey and
            // onFocusChange below, which tell them apart by view id.
            sdkListBack.setOnKeyListener(this)
            btnSdkListReject.setOnKeyListener(this)
            btnSdkListAccept.setOnKeyListener(this)
            btnSdkListConfirm.setOnKeyListener(this)

            sdkListFilter.setOnKeyListener(this)

            filterAlphabetAF.setOnKeyListener(this)
            filterAlphabetGL.setOnKeyListener(this)
            filterAlphabetMR.setOnKeyListener(this)
            filterAlphabetSZ.setOnKeyListener(this)


            sdkListBack.onFocusChangeListener = this
            btnSdkListReject.onFocusChangeListener = this
            btnSdkListAccept.onFocusChangeListener = this
            btnSdkListConfirm.onFocusChangeListener = this
            sdkListFilter.onFocusChangeListener = this
            filterAlphabetAF.onFocusChangeListener = this
            filterAlphabetGL.onFocusChangeListener = this
            filterAlphabetMR.onFocusChangeListener = this
            filterAlphabetSZ.onFocusChangeListener = this
            btnClose.onFocusChangeListener = this
            btnClose.setOnKeyListener(this)
            sdkCloseIcon.setOnKeyListener(this)
            sdkCloseIcon.onFocusChangeListener = this

            // Redirector focus listeners
            focusRedirectorViewForRVItems.onFocusChangeListener =
                RedirectorFocusChangeListener(0)
            // Each redirector gets its index, and RedirectorFocusChangeListener maps that index to
            // a focus target.
            rightFocusRedirectorViewForDetailsPage.onFocusChangeListener =
                RedirectorFocusChangeListener(1)
            leftFocusRedirectorViewForDetailsPage.onFocusChangeListener =
                RedirectorFocusChangeListener(2)
            filterFocusRedirectorView.onFocusChangeListener =
                RedirectorFocusChangeListener(3)


            //Apply UI properties
            val listBackgroundColor = listUiProperty?.backgroundColor
            // detailUIProperty is the shared companion uiProperty. When it is null, all button,
            // filter and icon styling in this block is skipped, and no adapter is built below, so
            // the list stays empty.
            val detailUIProperty = uiProperty
            val contentProperty = detailUIProperty?.generalProperty?.textColor
            if (detailUIProperty != null) {
                val confirmProperty = detailUIProperty.confirmMyChoiceProperty

                val confirmBackgroundColor = confirmProperty.backgroundColor
                val confirmTextColor = confirmProperty.textColor


                TvViewHelper.applyButtonProperty(
                    confirmProperty,
                    btnSdkListConfirm
                )
                TvViewHelper.applyButtonProperty(
                    detailUIProperty.acceptAllButtonProperty,
                    btnSdkListAccept
                )
                TvViewHelper.applyButtonProperty(
                    detailUIProperty.rejectAllButtonProperty,
                    btnSdkListReject
                )


                // Apply alphabet button styles
                val vendorListUIProperty = detailUIProperty.menuProperty

                val buttons = listOf(filterAlphabetAF, filterAlphabetGL, filterAlphabetMR, filterAlphabetSZ)

                // A non-empty style name lets TvViewHelper style the alphabet buttons and the
                // filter icon from that style. Otherwise the confirm colors are tinted in through
                // applyButtonColors, which leaves a view unchanged unless both colors are set.
                if (!confirmProperty.styleName.isNullOrEmpty()) {
                    for (button in buttons) {
                        TvViewHelper.applyButtonStyle(
                            false,
                            button,
                            false,
                            confirmProperty,
                            vendorListUIProperty
                        )
                    }

                    // Apply filter button
                    TvViewHelper.applyButtonStyle(
                        false,
                        sdkListFilter,
                        isFilterActive(sdkListFilter),
                        confirmProperty,
                        vendorListUIProperty
                    )
                } else {
                    applyButtonColors(confirmBackgroundColor, confirmTextColor, filterAlphabetAF, detailUIProperty)
                    applyButtonColors(confirmBackgroundColor, confirmTextColor, filterAlphabetGL, detailUIProperty)
                    applyButtonColors(confirmBackgroundColor, confirmTextColor, filterAlphabetMR, detailUIProperty)
                    applyButtonColors(confirmBackgroundColor, confirmTextColor, filterAlphabetSZ, detailUIProperty)
                    applyButtonColors(confirmBackgroundColor, confirmTextColor, sdkListFilter, detailUIProperty)
                }


                // Apply icon styles

                TvViewHelper.applyIconStyle(false,
                    confirmProperty, sdkListBack, contentProperty)

                TvViewHelper.applyIconStyle(false,
                    confirmProperty, sdkCloseIcon, contentProperty)

            }
            // The same description is set again in onViewCreated, and BackAccessibilityDelegate
            // reads the back property from the companion as well.
            sdkListBack.contentDescription = uiProperty?.backButtonProperty?.getContentDescription()



            // General/label styles
            sdkMainLyt.setBackgroundColor(
                ColorUtils.parseColorOrDefault(
                    Color.BLACK,
                    listBackgroundColor
                )
            )
            pcButtonLyt.setBackgroundColor(
                ColorUtils.parseColorOrDefault(
                    Color.BLACK,
                    listBackgroundColor
                )
            )
            // The list background comes from the menu property rather than the list page
            // background that the surrounding layouts use.
            sdkList.setBackgroundColor(
                ColorUtils.parseColorOrDefault(Color.BLACK, uiProperty?.menuProperty?.backgroundColor)
            )
            sdkListTitle.setTextColor(
                ColorUtils.parseColorOrDefault(Color.GRAY, contentProperty)
            )
            buttonDivider.setBackgroundColor(
                ColorUtils.parseColorOrDefault(Color.GRAY, contentProperty)
            )

            val closeProperty = detailUIProperty?.closeProperty
            // Close icon visibility comes from the close icon property, and the icon is hidden
            // when there is no close property. The label mirrors the icon's visibility.
            sdkCloseIcon.visibility = if (closeProperty != null) closeProperty.closeIcon.visibility else View.GONE

            sdkCloseIconLabel.visibility = sdkCloseIcon.visibility
            val closeIconLabelText = closeProperty?.closeIcon?.getLabel()
            // Label text replaces the description and the label only when the icon is shown and
            // the text is non-empty; otherwise the layout defaults stay.
            if (sdkCloseIcon.visibility == View.VISIBLE
                && closeIconLabelText != null && closeIconLabelText.isNotEmpty()
            ) {
                sdkCloseIcon.contentDescription = closeIconLabelText
                sdkCloseIconLabel.text = closeIconLabelText
            }
            sdkCloseIconLabel.setTextColor(
                ColorUtils.parseColorOrDefault(Color.GRAY, contentProperty)
            )
                // The close button keeps its layout visibility unless its text is non-empty.
                // showAsLink then picks link styling, drawn against the list background, over
                // button styling.
                val closeBtnUIProp = closeProperty?.closeButton
                val btnCloseText = closeBtnUIProp?.text
                if (!CommonUtils.isNullOrEmpty(btnCloseText)) {
                    btnClose.text = btnCloseText
                    btnClose.visibility = View.VISIBLE
                    if (closeProperty != null && closeProperty.showAsLink) {
                        TvViewHelper.applyLinkStyle(btnClose, closeBtnUIProp?.textColor, listBackgroundColor)
                    } else {
                        closeBtnUIProp?.let { TvViewHelper.applyButtonProperty(it, btnClose) }
                    }

                }
                // The title is always made visible here, so in topView below only the screen
                // reader check decides whether the title can be chosen.
                sdkListTitle.visibility = View.VISIBLE
                val screenReaderReq = (requireContext()
                    .getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager)
                    .isEnabled
                // Order is: close icon if shown, then close button if shown, then the title when a
                // screen reader is on, else the hidden close icon. For example, with the icon
                // hidden and close text present, btnClose is passed as topView.
                val topView =
                    if (sdkCloseIcon.visibility == View.VISIBLE) sdkCloseIcon
                    else if (btnClose.visibility == View.VISIBLE) btnClose
                    else if (screenReaderReq && sdkListTitle.visibility == View.VISIBLE) sdkListTitle
                    else sdkCloseIcon

                // The three action buttons, topView and the divider are handed to
                // TvUtils.applyButtonLayout together with the shared uiProperty.
                TvUtils.applyButtonLayout(pcButtonLyt, btnSdkListConfirm, btnSdkListAccept,
                    btnSdkListReject, topView, buttonDivider, uiProperty, resources, null)

            // Update textual content
            sdkListTitle.text = listUiProperty?.title
            // Pressing up on the back button keeps focus on the back button.
            sdkListBack.nextFocusUpId = R.id.sdk_list_back
            // The adapter is built only when both the activity and the companion uiProperty exist.
            // It receives selectedItems and this fragment as its listener.
            sdkListAdapter = hostActivity?.let { listActivity ->
                uiProperty?.let { safeUIProperty ->

                    SdkListAdapter(
                        listActivity,
                        this@SdkListFragment,
                        selectedItems,
                        safeUIProperty
                    )
                }
            }

            // The adapter's current filtered list, whose first entry opens in the detail pane so
            // the details are already filled when the dialog appears.
            val vendorList = sdkListAdapter?.getFilteredSdks()
                sdkList.adapter = sdkListAdapter

                // Uses the visibility written into listUiProperty above. When listUiProperty or
                // its filter icon property is null, the comparison fails and the icon is shown.
                if (View.GONE == listUiProperty?.filterIconProperty?.visibility)
                    sdkListFilter.visibility = View.GONE
                else
                    sdkListFilter.visibility = View.VISIBLE


            if (!vendorList.isNullOrEmpty()) {
                showDetailFragment(vendorList[0])
            }
            return rootView
        }

        // Reached only without a host activity; the view is inflated but nothing is bound or
        // styled.
        return inflater.inflate(R.layout.tv_dialog_sdk_list, container, false)
    }

    /**
     * Restyles the control that gained or lost focus. Every branch except btnClose needs
     * confirmMyChoiceProperty. Action buttons and icons go through TvViewHelper, while alphabet
     * buttons and the filter icon go through applyFocusStyle so that their filter-active colors
     * and descriptions are kept.
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        val colorProperty = uiProperty?.confirmMyChoiceProperty
        if (colorProperty != null) {
            if (v.id == R.id.btn_sdk_list_confirm) {
                TvViewHelper.applyFocusStyle(hasFocus, btnSdkListConfirm, colorProperty)
            }
            if (v.id == R.id.btn_sdk_list_reject) {
                TvViewHelper.applyFocusStyle(hasFocus, btnSdkListReject, colorProperty)
            }
            if (v.id == R.id.btn_sdk_list_accept) {
                TvViewHelper.applyFocusStyle(hasFocus, btnSdkListAccept, colorProperty)
            }

            if (v.id == R.id.sdk_filter_alphabet_AF) applyFocusStyle(hasFocus, filterAlphabetAF, colorProperty)
            if (v.id == R.id.sdk_filter_alphabet_GL) applyFocusStyle(hasFocus, filterAlphabetGL, colorProperty)
            if (v.id == R.id.sdk_filter_alphabet_MR) applyFocusStyle(hasFocus, filterAlphabetMR, colorProperty)
            if (v.id == R.id.sdk_filter_alphabet_SZ) applyFocusStyle(hasFocus, filterAlphabetSZ, colorProperty)

            if (v.id == R.id.sdk_list_filter) applyFocusStyle(hasFocus, sdkListFilter, colorProperty)

            if (v.id == R.id.sdk_list_back) {
                val general = uiProperty?.generalProperty?.textColor
                TvViewHelper.applyIconStyle(
                    hasFocus, colorProperty, sdkListBack,
                    general
                )
            }
            if (v.id == R.id.sdk_close_icon) {
                val general = uiProperty?.generalProperty?.textColor
                TvViewHelper.applyIconStyle(
                    hasFocus, colorProperty, sdkCloseIcon,
                    general
                )

            }
        }
        // btnClose follows the style chosen in onCreateView: link focus colors against the screen
        // background when showAsLink is set, otherwise button focus colors from the close button
        // property, which may be null.
        if (v.id == R.id.btn_close) {
            val closeButtonProperty = uiProperty?.closeProperty?.closeButton
            if (uiProperty != null && uiProperty!!.closeProperty != null && uiProperty!!.closeProperty.showAsLink
            ) {
                if (closeButtonProperty != null) {
                    TvViewHelper.applyLinkFocusStyle(hasFocus,
                        btnClose, closeButtonProperty, closeButtonProperty.getResolvedTextColor(),
                        uiProperty?.backgroundColor )
                }
            } else {
                TvViewHelper.applyFocusStyle(hasFocus, btnClose, closeButtonProperty)
            }
        }
    }



    /**
     * Each branch keys off the action code from TvViewHelper.getKeyAction. Only action 24 on the
     * bottom buttons and action 21 on btnClose or the close icon return true; every other handled
     * case still returns false.
     */
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        val action = TvViewHelper.getKeyAction(keyCode, event)
        // Back saves consent for the selected purposes, or for every purpose when none are
        // selected, and then dismisses without dispatching an action code.
        if (v.id == R.id.sdk_list_back) {
            if (action == 21) {
                // With no purpose filter set, effectiveSelected is the whole purpose list from
                // TvPurposeData rather than an empty list.
                val effectiveSelected = selectedItems.ifEmpty {
                    TvPurposeData.getInstance().getPurposes(hostActivity)
                }
                sdk?.let {
                    PurposeConsentHelper(requireContext()).saveConsent(
                        effectiveSelected,
                        it
                    )
                }
                // The back button is removed from accessibility before dismiss runs.
                sdkListBack.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO

                dismiss()
            }
        }

        // Consent is saved before code 43 is dispatched, so whatever handles that code runs after
        // saveConsent has returned.
        if (v.id == R.id.btn_sdk_list_confirm) {
            if (action == 21) {
                val effectiveSelected = selectedItems.ifEmpty {
                    TvPurposeData.getInstance().getPurposes(hostActivity)

                }

                sdk?.let {
                    PurposeConsentHelper(requireContext()).saveConsent(
                        effectiveSelected,
                        it
                    )
                }

                dispatchAction(43, "SDKList - Confirm")
            }

        }

        // Confirm reaches this check too, but for a different action code, so the two confirm
        // branches never both run for one key event.
        if (v.id == R.id.btn_sdk_list_accept || v.id == R.id.btn_sdk_list_reject || v.id == R.id.btn_sdk_list_confirm) {
            if (action == 24) {


                    if (isDetailShown) {
                        detailFragment?.focusContent(false)
                    } else {
                        sdkListAdapter?.notifyDataSetChanged()
                    }
                    return true

            }
        }

        // Accept and reject only dispatch codes 41 and 42; unlike confirm, they save no consent
        // here.
        if (v.id == R.id.btn_sdk_list_accept) {
            if (action == 21) {
                dispatchAction(41, "SDKList - Allow All")
            }
        }
        if (v.id == R.id.btn_sdk_list_reject) {
            if (action == 21) {
                dispatchAction(42, "SDKList - Reject All")
            }
        }


        // Action 21 on the filter icon opens the purpose filter dialog; the result comes back
        // through the listener.
        if (v.id == R.id.sdk_list_filter) {
            if (action == 21) {
                showVendorFilter()
            }
        }

        // Each alphabet button toggles its own range key, and that key must match the key and
        // prefix pair used in isFilterActive.
        if (v.id == R.id.sdk_filter_alphabet_AF) {
            if (action == 21) {
                toggleAlphabetFilter("A_F", filterAlphabetAF)
            }
        }

        if (v.id == R.id.sdk_filter_alphabet_GL) {
            if (action == 21) {
                toggleAlphabetFilter("G_L", filterAlphabetGL)
            }
        }

        if (v.id == R.id.sdk_filter_alphabet_MR) {
            if (action == 21) {
                toggleAlphabetFilter("M_R", filterAlphabetMR)
            }
        }

        // The else-if chain hangs off the S_Z check. Since view ids differ, the close checks still
        // run for every other view, just as standalone checks would.
        if (v.id == R.id.sdk_filter_alphabet_SZ) {
            if (action == 21) {

               toggleAlphabetFilter("S_Z", filterAlphabetSZ)
            }
        }
        else if (v.id == R.id.btn_close) {
            // Both close controls call handleButtonAction directly with their own caller tag,
            // bypassing actionCallback, which accept, reject and confirm go through.
            if (action == 21) {

                    TvViewHelper.handleButtonAction(
                        getActivity(),
                        sdk,
                        eventListener,
                        "SDK_LIST_CONTINUE_WITHOUT_ACCEPTING",
                        TvCallbackData.getInstance()
                    )
                return true

            }
        } else if (v.id == R.id.sdk_close_icon) {
            if (action == 21) {

                    TvViewHelper.handleButtonAction(
                        getActivity(),
                        sdk,
                        eventListener,
                        "SDK_LIST_CLOSE",
                        TvCallbackData.getInstance()
                    )
                return true

            }
        }


        return false
    }

    /**
     * Styles an alphabet button or the filter icon on a focus change. With accessibility on, it
     * first rebuilds the description: a Button uses the alphabet filter text and its own text, and
     * the ImageButton uses the filter button text and the purpose filter state. It then paints
     * focus colors, or on blur picks one of four cases from the filter-active state and whether a
     * style name is set.
     */
    fun applyFocusStyle(hasFocus: Boolean, view: View, colorProperty: ButtonProperty) {
        hostActivity?.let { ctx ->
            if (AccessibilityHelper.isAccessibilityEnabled(ctx)) {
                if (view is Button) {
                    val isSelected = isFilterActive(view)
                    val text = uiProperty?.alphabetFilterText.orEmpty()
                    val btnText = view.text.toString()
                    val contentDescription = AccessibilityHelper.buildFilterButtonDescription(
                        text,
                        btnText,
                        true,
                        hasFocus,
                        isSelected,
                        uiProperty?.selectedLabel ?: "Selected"
                    )

                    view.contentDescription = contentDescription
                } else if (view is ImageButton) {
                    val text = uiProperty?.filterButtonText.orEmpty()
                    val isSelected = isFilterActive(sdkListFilter)
                    val contentDescription = AccessibilityHelper.buildFilterIconDescription(
                        text,
                        true,
                        hasFocus,
                        isSelected,
                        uiProperty?.selectedLabel ?: "Selected"
                    )

                    view.contentDescription = contentDescription
                }
            }
        }

        // Focus styling ignores whether the filter is active. A style name wins; otherwise both
        // focus colors must be present, or the view keeps its current look.
        if (hasFocus) {
            if (!CommonUtils.isNullOrEmpty(colorProperty.styleName)) {
                TvViewHelper.applyButtonStyle(
                    true,
                    view,
                    false,
                    uiProperty?.confirmMyChoiceProperty,
                    uiProperty?.menuProperty
                )
            } else {
                if (CommonUtils.isNullOrEmpty(colorProperty.focusBackgroundColor)
                    || CommonUtils.isNullOrEmpty(colorProperty.focusTextColor)
                ) {
                    return
                }

                // Color.parseColor throws IllegalArgumentException on color text it cannot parse,
                // so the focus colors must be valid color strings.
                view.background?.setTint(Color.parseColor(colorProperty.focusBackgroundColor))

                if (view is Button) {
                    view.setTextColor(Color.parseColor(colorProperty.focusTextColor))
                } else if (view is ImageButton) {
                    view.imageTintList = ColorStateList.valueOf(Color.parseColor(colorProperty.focusTextColor))
                }
            }
        } else {
            // The when checks filter-active state first and the style name second, so an active
            // filter with a style name still takes the styled, selected path.
            val isFilterActive = isFilterActive(view)

            when {
                // Not filter-active, style name set
                !isFilterActive && !CommonUtils.isNullOrEmpty(colorProperty.styleName) -> {
                    TvViewHelper.applyButtonStyle(
                        false,
                        view,
                        false,
                        uiProperty?.confirmMyChoiceProperty,
                        uiProperty?.menuProperty
                    )
                }

                // Not filter-active, no style name: plain colors
                !isFilterActive -> {
                    view.background.setTint(
                        ColorUtils.parseColorOrDefault(Color.GREEN, colorProperty.backgroundColor)
                    )
                    if (view is Button) {
                        view.setTextColor(ColorUtils.parseColorOrDefault(Color.GRAY, colorProperty.getResolvedTextColor()))
                    } else if (view is ImageButton) {
                        view.imageTintList = ColorStateList.valueOf(
                            ColorUtils.parseColorOrDefault(Color.GRAY, colorProperty.getResolvedTextColor())
                        )
                    }
                }

                // Filter active, style name set
                !CommonUtils.isNullOrEmpty(colorProperty.styleName) -> {
                    TvViewHelper.applyButtonStyle(
                        false,
                        view,
                        true,
                        uiProperty?.confirmMyChoiceProperty,
                        uiProperty?.menuProperty
                    )
                }

                // Filter active, no style name: menu selection colors
                else -> {
                    if (view is Button) {
                        view.setTextColor(
                            ColorUtils.parseColorOrDefault(Color.GRAY, uiProperty?.menuProperty?.selectedTextColor)
                        )
                    } else if (view is ImageButton) {
                        view.imageTintList = ColorStateList.valueOf(
                            ColorUtils.parseColorOrDefault(Color.GRAY, uiProperty?.menuProperty?.selectedTextColor)
                        )
                    }

                    view.background.setTint(
                        ColorUtils.parseColorOrDefault(Color.GREEN, uiProperty?.menuProperty?.selectedBackgroundColor)
                    )
                }
            }
        }
    }

    /**
     * The filter icon is an ImageButton, which does not extend Button, so it counts as active
     * whenever any purpose is selected. A Button is active when its range key is in
     * alphabetBracket and its text starts with that range's first letter; with alphabetBracket =
     * [G_L], a button whose text begins with G is active and one beginning with A is not.
     */
    fun isFilterActive(view: View): Boolean {
        if (view !is Button) {
            return selectedItems.isNotEmpty()
        }

        return when {
            matchesAlphabetRange(view, "A_F", "A") -> true
            matchesAlphabetRange(view, "G_L", "G") -> true
            matchesAlphabetRange(view, "M_R", "M") -> true
            matchesAlphabetRange(view, "S_Z", "S") -> true
            else -> false
        }
    }

    /**
     * False when alphabetBracket is null or lacks the key. The prefix check is case-sensitive, so
     * it depends on the button text's first letter being upper case.
     */
    fun matchesAlphabetRange(button: Button, key: String, prefix: String): Boolean {
        return alphabetBracket?.contains(key) == true &&
                button.text.toString().startsWith(prefix)
    }

    /**
     * A non-empty style name wins and is the only path that uses isActive. Otherwise raw colors
     * are tinted, and applyButtonColors ignores the call when either color is null.
     */
    fun applyFilterButtonStyle(button: Button, isActive: Boolean, backgroundColor: String?, textColor: String?) {
        val confirmProperty = uiProperty?.confirmMyChoiceProperty
        val menuProperty = uiProperty?.menuProperty

        val styleName = confirmProperty?.styleName?.takeIf { it.isNotEmpty() }
        if (styleName != null) {
            TvViewHelper.applyButtonStyle(
                false,
                button,
                isActive,
                confirmProperty,
                menuProperty
            )
        } else {
            uiProperty?.let {
                applyButtonColors(backgroundColor, textColor, button, it)
            }
        }
    }


    /**
     * Flips the button's selected flag, records or removes the range in alphabetBracket and
     * restyles the button. It then pushes the ranges to the adapter and reloads: an empty result
     * gets a placeholder row, otherwise row 0 is selected and opened in the detail pane.
     */
    fun toggleAlphabetFilter(alphabet: String, button: Button) {
        val isSelected = button.isSelected.not()
        button.isSelected = isSelected

        // button.isSelected was just set to the flipped value, so this branch is taken when the
        // range is switched on.
        if (button.isSelected) {
            // Handle selection
            selectedAlphabet = alphabet
            alphabetBracket?.add(alphabet)
            applyFilterButtonStyle(
                button, true,
                uiProperty?.menuProperty?.selectedBackgroundColor, uiProperty?.menuProperty?.selectedTextColor
            )
        } else {
            // Handle deselection
            alphabetBracket?.remove(alphabet)
            applyFilterButtonStyle(
                button, false,
                uiProperty?.menuProperty?.selectedBackgroundColor, uiProperty?.menuProperty?.selectedTextColor
            )

            // For example, with [A_F, M_R] and selectedAlphabet M_R, deselecting M_R leaves [A_F],
            // and selectedAlphabet becomes A_F; deselecting the last range also resets it to A_F.
            if (alphabetBracket!!.size == 0) {
                selectedAlphabet = "A_F"
            } else if (!alphabetBracket!!.contains(selectedAlphabet)) {
                selectedAlphabet = alphabetBracket!![alphabetBracket!!.size - 1]
            }
        }

        // The adapter's ranges are only assigned when alphabetBracket is non-null; otherwise it
        // keeps its previous value.
        if (alphabetBracket != null) sdkListAdapter?.alphabetBracket = alphabetBracket!!
        val activeEntries = sdkListAdapter?.getFilteredSdks()

        // When activeEntries is null because there is no adapter, only the null-safe calls in the
        // else branch run, so nothing changes.
        if (activeEntries != null && activeEntries.isEmpty()) {
            addEmptyItem(activeEntries)
        } else {
            sdkListAdapter?.selectedPosition = 0
            sdkListAdapter?.notifyDataSetChanged()
            if (!activeEntries.isNullOrEmpty())
                showDetailFragment(activeEntries[0])
        }

    }


    /**
     * Needs both colors; if either is null, the view is left as it was. Buttons get background and
     * text tints directly. The filter icon, when purposes are selected, has its background
     * retinted with the menu's selected background and its icon tinted with the menu's selected
     * text color, overriding the colors passed in.
     */
    fun applyButtonColors(backgroundColor: String?, textColor: String?, button: View, uiProperty: TvScreenUIProperty) {
        if (backgroundColor != null && textColor != null) {
            button.background.setTint(
                ColorUtils.parseColorOrDefault(Color.BLACK, backgroundColor)
            )
            if (button is Button) {
                button.setTextColor(ColorUtils.parseColorOrDefault(Color.GRAY, textColor))
            } else if (button is ImageButton) {
                val selected = isFilterActive(button)
                val finalHex = if (selected) {
                    // apply returns the menu property after retinting the background, so
                    // selectedTextColor is read from the same object.
                    uiProperty.menuProperty.apply {
                        button.background.setTint(
                            ColorUtils.parseColorOrDefault(Color.BLACK, selectedBackgroundColor)
                        )
                    }.selectedTextColor
                } else {
                    textColor
                }

                button.imageTintList = ColorStateList.valueOf(
                    ColorUtils.parseColorOrDefault(Color.GRAY, finalHex)
                )
            }
        }
    }



    /**
     * Builds a fresh SdkDetailFragment for the given entry and swaps it into rd_details_container.
     * Shared values go through SdkDetailFragment's static fields, so every detail fragment sees
     * the latest values written here. Each call also pushes one entry onto the child back stack.
     */
    fun showDetailFragment(selectedVendor: JSONObject) {
        val detailFragment = SdkDetailFragment()
        val args = Bundle()
        args.putString("FRAGMENT_TAG", "OT_SDK_DETAIL_FRAGMENT")
        detailFragment.arguments = args
        // The detail fragment reports back to this fragment, which handles the codes in
        // onActionResult.
        detailFragment.listener = this
        detailFragment.sdkDetails = selectedVendor
        detailFragment.eventListener = eventListener
        detailFragment.sdk = sdk
        this.detailFragment = detailFragment
        // The static fields are written before the commit so the new fragment finds them when it
        // builds its view.
        SdkDetailFragment.uiProperty = uiProperty
        SdkDetailFragment.listPageUIProperty = listUiProperty
        SdkDetailFragment.isMultiProfile = isMultiProfile



        val transaction: FragmentTransaction =
            childFragmentManager.beginTransaction()
        transaction.replace(R.id.rd_details_container, detailFragment, null)
        transaction.addToBackStack(null)
        // commit() only schedules the transaction, so the fragment is not resumed yet; the
        // observer below reacts once it is.
        transaction.commit()

        // Once the detail fragment resumes, forward focus from the list redirector points at the
        // right redirector.
        detailFragment.lifecycle.addObserver(
            LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_RESUME) {
                    focusRedirectorViewForRVItems.nextFocusForwardId =
                        rightFocusRedirectorViewForDetailsPage.id
                }
            }
        )
    }

    /**
     * Opens the purpose filter as a child dialog, handing it selectedItems and this fragment as
     * its action listener. Its static uiProperty and listPageUIProperty are written before show.
     */
    fun showVendorFilter() {
        val filterDialog = SdkFilterFragment()
        val bundle = Bundle()
        bundle.putString("TV_PC_CONTENT", "OT_SDK_FILTER")
        filterDialog.arguments = bundle
        filterDialog.selectedPurposes = selectedItems
        filterDialog.actionListener = this
        SdkFilterFragment.uiProperty = uiProperty
        SdkFilterFragment.listPageUIProperty = listUiProperty
        filterDialog.show(childFragmentManager, "OT_VENDOR_FILTER")
    }


    /**
     * Sets up the root view, builds the initial accessibility descriptions and delegates, requests
     * focus on the back button and, on some TV devices, announces the title.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        TvViewHelper.setupRootView(view, hostActivity)
        // If AccessibilityHelper returns no manager, onViewCreated returns here, so no
        // descriptions, delegates, initial focus or announcement are set up.
        val isScreenReaderEnabled = hostActivity?.let {
            if (AccessibilityHelper.getAccessibilityManager(it) == null) {
                return
            }
            AccessibilityHelper.isScreenReaderActive(it)
        } ?: false
        ViewCompat.setAccessibilityHeading(sdkListTitle, true)
        // Get filter text from UIProperty
        val filterText = uiProperty?.alphabetFilterText.orEmpty()
        val contentDescriptionFilterBase = uiProperty?.selectedLabel ?: "Selected"

        // On first creation alphabetBracket is still empty, so all four alphabet descriptions
        // start as not selected. The range key, not the button text, is passed as the button label
        // here.
        filterAlphabetAF.contentDescription = AccessibilityHelper.buildFilterButtonDescription(
            filterText,
            "A_F",
            isScreenReaderEnabled,
            filterAlphabetAF.isFocused,
            isFilterActive(filterAlphabetAF),
            contentDescriptionFilterBase
        )

        filterAlphabetGL.contentDescription = AccessibilityHelper.buildFilterButtonDescription(
            filterText,
            "G_L",
            isScreenReaderEnabled,
            filterAlphabetGL.isFocused,
            isFilterActive(filterAlphabetGL),
            contentDescriptionFilterBase
        )

        filterAlphabetMR.contentDescription = AccessibilityHelper.buildFilterButtonDescription(
            filterText,
            "M_R",
            isScreenReaderEnabled,
            filterAlphabetMR.isFocused,
            isFilterActive(filterAlphabetMR),
            contentDescriptionFilterBase
        )

        filterAlphabetSZ.contentDescription = AccessibilityHelper.buildFilterButtonDescription(
            filterText,
            "S_Z",
            isScreenReaderEnabled,
            filterAlphabetSZ.isFocused,
            isFilterActive(filterAlphabetSZ),
            contentDescriptionFilterBase
        )

        // Posted so that the focus request runs after the view is attached and laid out.
        sdkListBack.post {
            sdkListBack.requestFocus()
        }
        sdkListBack.contentDescription = uiProperty?.backButtonProperty?.getContentDescription()
        sdkListBack.accessibilityDelegate = BackAccessibilityDelegate(this)

        // The icon's selected flag tracks the purpose filter, and the flag is set again in
        // onPurposesUpdated.
        sdkListFilter.isSelected = isFilterActive(sdkListFilter)
        val filterButtonText = uiProperty?.filterButtonText.orEmpty()
        sdkListFilter.contentDescription = AccessibilityHelper.buildFilterIconDescription(
            filterButtonText,
            isScreenReaderEnabled,
            sdkListFilter.isFocused,
            isFilterActive(sdkListFilter),
            contentDescriptionFilterBase
        )

        // Each control gets its delegate from the ButtonAccessibilityDelegate family; the alphabet
        // buttons and the filter icon are reported as checkable.
        btnSdkListAccept.accessibilityDelegate = AcceptAllAccessibilityDelegate(this)
        btnSdkListReject.accessibilityDelegate = RejectAllAccessibilityDelegate(this)
        btnSdkListConfirm.accessibilityDelegate = ConfirmChoiceAccessibilityDelegate(this)

        btnClose.accessibilityDelegate = CloseButtonAccessibilityDelegate(this)
        sdkCloseIcon.accessibilityDelegate = CloseIconAccessibilityDelegate(this)


        filterAlphabetAF.accessibilityDelegate = FilterAFAccessibilityDelegate(this)
        filterAlphabetGL.accessibilityDelegate = FilterGLAccessibilityDelegate(this)
        filterAlphabetMR.accessibilityDelegate = FilterMRAccessibilityDelegate(this)
        filterAlphabetSZ.accessibilityDelegate = FilterSZAccessibilityDelegate(this)
        sdkListFilter.accessibilityDelegate = FilterIconAccessibilityDelegate(this)


        // Only when the UI mode is television, the manufacturer matches the one checked and
        // accessibility is enabled is the title, then ". ", then the title description sent as one
        // announcement event.
        hostActivity?.let { ctx ->
            val uiModeManager = ctx.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
            val isTvMode = uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION

            val manufacturer = Build.MANUFACTURER
            val isAmazonDevice = manufacturer.equals("Amazon", ignoreCase = true)

            if (isTvMode && isAmazonDevice) {
                val accessibilityManager =
                    ctx.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager

                accessibilityManager.takeIf { it.isEnabled }?.let { enabledManager ->

                    // Announce the fragment title on Amazon TV devices
                    val accessibilityEvent = AccessibilityEvent.obtain()
                    accessibilityEvent.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT

                    val contentDescription = buildString {
                        ViewCompat.setAccessibilityHeading(sdkListTitle, true)
                        append(sdkListTitle.text)
                        append(". ")
                        append(uiProperty?.titleDescription)
                    }

                    accessibilityEvent.contentDescription = contentDescription
                    accessibilityEvent.text.add(contentDescription)

                    enabledManager.sendAccessibilityEvent(accessibilityEvent)
                }
            }
        }
    }

    /**
     * Code 24 redraws the list. Code 22 refreshes consent from TvUtils.cachedSdkList, which must
     * be non-null by then because of the !!. Other codes are ignored.
     */
    override fun onActionResult(actionCode: Int) {
        if (24 == actionCode) {
            sdkListAdapter?.notifyDataSetChanged()
        } else if (22 == actionCode) {
            TvUtils.refreshConsent(TvUtils.cachedSdkList!!)
        }
    }

    /**
     * The caller string is only used on the fallback path, where it names the button for
     * TvViewHelper.handleButtonAction.
     */
    fun dispatchAction(actionCode: Int, caller: String) {
        val callback = actionCallback
        if (callback != null) {
            callback.handleAction(actionCode)
        } else {
            TvViewHelper.handleButtonAction(
                getActivity(),
                sdk,
                eventListener,
                caller,
                TvCallbackData.getInstance()
            )
        }
    }

    /**
     * Sizes the dialog window to fill the screen, anchored at the end edge with a slide-in
     * animation, and paints the window background from uiProperty.
     */
    override fun onStart() {
        super.onStart()
        val dialog: Dialog? = getDialog()
        if (dialog != null) {
            // Set the width and height of the dialog
            val window = dialog.window
            if (window != null) {
                val params = window.attributes
                params.gravity = Gravity.END
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.height = ViewGroup.LayoutParams.MATCH_PARENT
                window.attributes = params
                window.setWindowAnimations(R.style.SlideInFromEndAnimation)
                // Only when uiProperty has a background color; the color is normalized by
                // TvViewHelper before parsing.
                uiProperty?.backgroundColor?.let {
                    window.decorView.setBackgroundColor(
                        ColorUtils.parseColorOrDefault(Color.BLACK, TvViewHelper.normalizeColor(it))
                    )
                }
            }
        }
    }

    /**
     * Appends a placeholder row named with TvVendorListData's empty-list text and flagged
     * IS_EMPTY_OBJECT, then selects row 0 and redraws. A JSONException is only logged, and the
     * object is still added with whatever fields were put.
     */
    fun addEmptyItem(vendorList: ArrayList<JSONObject>) {

        val jsonObject = JSONObject()

        try {
            jsonObject.put("name", TvVendorListData.getInstance().emptyListText)
            jsonObject.put("IS_EMPTY_OBJECT", true)
        } catch (e: JSONException) {
            OTLogger.log(Log.DEBUG, "TvSDKListFilter", "JSONException : $e")
        }
        vendorList.add(jsonObject)

        sdkListAdapter?.selectedPosition = 0
        sdkListAdapter?.notifyDataSetChanged()
    }

    /**
     * Applies a new purpose selection: stores it, hands it to the adapter as selectedMap and
     * restyles the filter icon. It then reloads the filtered list, opening the first entry or
     * adding the placeholder, and finally updates the icon's selected flag and description.
     */
    fun onPurposesUpdated(updatedPurposes: ArrayList<Any>) {
        selectedItems = updatedPurposes
        sdkListAdapter?.selectedMap = updatedPurposes
        // The blurred style is forced here so that the new filter-active colors show even though
        // focus has not changed.
        uiProperty?.confirmMyChoiceProperty?.let {
            applyFocusStyle(false,
                sdkListFilter, it)
        }


        val filteredList = sdkListAdapter?.getFilteredSdks()
        if (filteredList != null) {
            if (filteredList.isEmpty()) {
                addEmptyItem(filteredList)
            } else {
                sdkListAdapter?.selectedPosition = 0
                sdkListAdapter?.notifyDataSetChanged()
                showDetailFragment(filteredList[0])
            }
        }
        // Update the filter icon selection state and description
        val isSelected = isFilterActive(sdkListFilter)
        sdkListFilter.isSelected = isSelected
        hostActivity?.let { it ->

            if (AccessibilityHelper.isAccessibilityEnabled(it)) {
                val text = uiProperty?.filterButtonText.orEmpty()
                val hasFocus = sdkListFilter.isFocused
                val isActive = isFilterActive(sdkListFilter)
                sdkListFilter.contentDescription = AccessibilityHelper.buildFilterIconDescription(
                    text,
                    true,
                    hasFocus,
                    isActive,
                    uiProperty?.selectedLabel ?: "Selected"
                )
            }
        }

    }

    /**
     * Opens the sheet fully expanded and skips the collapsed state. A back key press dismisses the
     * dialog on key down and consumes the event; unlike the on-screen back control, it saves no
     * consent.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener { dialog ->
                val bottomSheet = (dialog as com.google.android.material.bottomsheet.BottomSheetDialog)
                    .findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)

                bottomSheet?.let {
                    val behavior = com.google.android.material.bottomsheet.BottomSheetBehavior.from(it)
                    behavior.state = com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
                    behavior.skipCollapsed = true
                }
            }

            setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
                    dismiss()
                    true
                } else {
                    false
                }
            }
        }
    }


    /**
     * Maps each redirector index to a focus target when that redirector gains focus; losing focus
     * is ignored. Index 0 goes to the right redirector, 1 to the confirm button when the button
     * row is visible or else to the left redirector, 2 to the title, close icon or close button in
     * that order, and 3 to the left redirector, so focus on 0 chains on through 1.
     */
    private inner class RedirectorFocusChangeListener(val viewId: Int) : View.OnFocusChangeListener {
        override fun onFocusChange(v: View?, hasFocus: Boolean) {
            if (!hasFocus) return


            when (viewId) {

                0 -> {
                    // Move focus to the details container
                    rightFocusRedirectorViewForDetailsPage.requestFocus()
                }

                1 -> {
                    // Move focus to left container
                    if(pcButtonLyt.visibility == View.VISIBLE) {
                        btnSdkListConfirm.requestFocus()
                    } else{
                        leftFocusRedirectorViewForDetailsPage.requestFocus()
                    }
                }

                // onCreateView makes the title visible, so this branch normally picks the title,
                // and the close controls are the fallbacks.
                2 -> {

                    // Move focus to the toolbar above the list
                     if(sdkListTitle.visibility == View.VISIBLE) {
                        sdkListTitle.requestFocus()
                    } else
                     if(sdkCloseIcon.visibility == View.VISIBLE)
                        sdkCloseIcon.requestFocus()
                    else {
                        btnClose.requestFocus()
                    }
                }

                3 -> {
                    leftFocusRedirectorViewForDetailsPage.requestFocus()
                }

                else -> {}
            }
        }
    }

    /**
     * When the back description is non-empty, a click action (ACTION_CLICK) labelled with
     * it is added and the node is marked focusable. It reads the shared companion uiProperty, not
     * the instance passed in.
     */
    private class BackAccessibilityDelegate(private val fragment: SdkListFragment) : View.AccessibilityDelegate() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            SdkListFragment.uiProperty?.backButtonProperty?.getContentDescription()
                ?.takeIf { it.isNotEmpty() }
                ?.let {
                    info.addAction(
                        AccessibilityNodeInfo.AccessibilityAction(
                            AccessibilityNodeInfo.ACTION_CLICK,
                            it
                        )
                    )
                    info.isFocusable = true
                }
        }
    }

    /**
     * Announces an action button as a button, and a filter as a checkable button that is checked
     * while its filter is active.
     */
    private open class ButtonAccessibilityDelegate(
        private val fragment: SdkListFragment,
        private val isFilter: Boolean,
    ) : View.AccessibilityDelegate() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.className = Button::class.java.name
            if (isFilter) {
                info.isCheckable = true
                info.isChecked = fragment.isFilterActive(host)
            }
        }
    }

    /**
     * Each subclass only fixes isFilter: false for the action and close controls, true for the
     * four alphabet buttons and the filter icon.
     */
    private class AcceptAllAccessibilityDelegate(fragment: SdkListFragment) : ButtonAccessibilityDelegate(fragment, false)
    private class RejectAllAccessibilityDelegate(fragment: SdkListFragment) : ButtonAccessibilityDelegate(fragment, false)
    private class ConfirmChoiceAccessibilityDelegate(fragment: SdkListFragment) : ButtonAccessibilityDelegate(fragment, false)
    private class CloseButtonAccessibilityDelegate(fragment: SdkListFragment) : ButtonAccessibilityDelegate(fragment, false)
    private class CloseIconAccessibilityDelegate(fragment: SdkListFragment) : ButtonAccessibilityDelegate(fragment, false)
    private class FilterAFAccessibilityDelegate(fragment: SdkListFragment) : ButtonAccessibilityDelegate(fragment, true)
    private class FilterGLAccessibilityDelegate(fragment: SdkListFragment) : ButtonAccessibilityDelegate(fragment, true)
    private class FilterMRAccessibilityDelegate(fragment: SdkListFragment) : ButtonAccessibilityDelegate(fragment, true)
    private class FilterSZAccessibilityDelegate(fragment: SdkListFragment) : ButtonAccessibilityDelegate(fragment, true)
    private class FilterIconAccessibilityDelegate(fragment: SdkListFragment) : ButtonAccessibilityDelegate(fragment, true)

    /**
     * Shared by every instance and read by the accessibility delegates. Both values must be set
     * before onCreateView, since styling, the adapter and the detail and filter fragments take
     * them from here.
     */
    companion object {
        /**
         * When null at view creation, no styling is applied and no adapter is built.
         */
        @JvmField
        var uiProperty: TvScreenUIProperty? = null

        /**
         * Passed on to SdkDetailFragment each time details are opened.
         */
        @JvmField
        var isMultiProfile: Boolean = false
    }

}
