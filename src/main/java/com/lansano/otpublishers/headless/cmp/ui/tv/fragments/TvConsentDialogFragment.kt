/*
 * Runs the TV consent flow inside a full-height bottom sheet, placing either the banner
 * (TvPurposesFragment) or the preference center into the ot_tv_container child container, chosen
 * by mode in onCreate. Child screens report numeric action codes to handleAction. Consent codes
 * save consent and send a UI event on a background thread, then dismiss. Navigation codes open the
 * vendor list or fetch consent data. The close code walks back through the child back stack, using
 * focusedButton to tell which screen is showing. headlessSdk, eventListener and otConfiguration
 * are handed to the children, and uiHelper exists only once onCreateView has run.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.app.Dialog
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lansano.otpublishers.headless.Internal.Event.EventListenerSetter
import com.lansano.otpublishers.headless.Internal.Event.UiEvent
import com.lansano.otpublishers.headless.Internal.Helper.ThemedInflaterHelper
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.OTThemeUtils
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason
import com.lansano.otpublishers.headless.R
import com.lansano.otpublishers.headless.UI.Helper.EventNotifier
import com.lansano.otpublishers.headless.UI.TVUI.datautils.TvDisplayState
import com.lansano.otpublishers.headless.UI.mobiledatautils.OTBottomSheetDialogUtils
import com.lansano.otpublishers.headless.cmp.CmpHelper
import com.lansano.otpublishers.headless.cmp.api.DataFetchHandler
import com.lansano.otpublishers.headless.cmp.api.InteractionApiService

class TvConsentDialogFragment : BottomSheetDialogFragment(),
    TvPreferenceCenterFragment.TvActionListener {

    var preferenceCenterFragment: TvPreferenceCenterFragment? = null

    var otConfiguration: OTConfiguration? = null

    var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>? = null

    var bottomSheetLayout: FrameLayout? = null

    var bottomSheetDialog: BottomSheetDialog? = null

    /**
     * Filled from getActivity() in onCreate; onCreate creates headlessSdk only when this is
     * non-null.
     */
    @JvmField
    var activity: FragmentActivity? = null
    var headlessSdk: OTPublishersHeadlessSDK? = null

    var eventListener: EventListenerSetter? = null

    // 0 begins at the banner, anything else at the preference center
    var mode = 0

    /**
     * Created in onCreateView. Most senders null-check it, but the close branch of handleAction
     * uses !! and needs the view to exist.
     */
    var uiHelper: EventNotifier? = null

    /**
     * Records which screen is showing, for the close code. The values set here are 0 for the
     * banner, 1 for the preference center, 3 after a data fetch started from the banner, 4 for
     * Google vendors and 5 for the IAB vendor list; 6 is handled but not set in this class.
     */
    var focusedButton = 0

    var bannerFragment: TvPurposesFragment? = null

    /**
     * The display height can change with the configuration, so the sheet is resized to the new
     * screen height.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        setupFullHeight(bottomSheetDialog)
    }

    /**
     * Saves the focused button to the banner fragment arguments.
     */
    fun saveFocusedButton(focusedButton: Int) {
        // requireArguments() throws when arguments are null, so the value is written only into an
        // existing bundle, such as the one the banner gets in onCreate.
        if (bannerFragment?.arguments != null) {
            bannerFragment?.requireArguments()?.putInt("OT_TV_FOCUSED_BTN", focusedButton)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activity = getActivity()
        // An SDK set before onCreate is kept; one is created only when none was set.
        if (activity != null && headlessSdk == null) {
            headlessSdk = OTPublishersHeadlessSDK(requireContext())
        }

        OTBottomSheetDialogUtils.setupBottomSheetDialog(
            this,
            getActivity(),
            "OT_TV_CONTAINER"
        )

        // if mode == 0, then begin at banner
        if (mode == 0) {
            focusedButton = 0
            val tvPurposesFragment = TvPurposesFragment()
            val bundle = Bundle()
            bundle.putString("OTBannerTVFragment", "OT_BANNER")
            tvPurposesFragment.arguments = bundle
            tvPurposesFragment.actionListener = this
            tvPurposesFragment.otConfiguration = otConfiguration

            bannerFragment = tvPurposesFragment
            val fragmentTransaction =
                childFragmentManager.beginTransaction()
            // Runs after the bundle is attached, so the banner starts with focus index 0 stored in
            // its arguments.
            saveFocusedButton(0)
            fragmentTransaction.replace(
                R.id.ot_tv_container,
                bannerFragment!!,
                null
            )
            // Each screen goes on the back stack, and handleAction's close code uses the back
            // stack entry count to decide when to dismiss the whole dialog.
            fragmentTransaction.addToBackStack("OT_BANNER")
            fragmentTransaction.commit()
        } else { // otherwise, show preference center
            showPreferenceCenter()
        }

        TvDisplayState.getInstance().otDisplayedBy = mode // Set the mode to "banner" or "pc"
    }

    /**
     * Throws NullPointerException when eventListener or headlessSdk is still null, so both must be
     * set before this runs, including from onCreate when mode is not 0.
     */
    fun showPreferenceCenter() {
        focusedButton = 1
        val listenerSetter = eventListener!!
        val sdk = headlessSdk!!
        val tvPreferenceCenterFragment = TvPreferenceCenterFragment()
        val bundle = Bundle()
        bundle.putString("TV_PC_CONTENT", "OT_PC")
        tvPreferenceCenterFragment.arguments = bundle
        tvPreferenceCenterFragment.eventListenerSetter = listenerSetter
        tvPreferenceCenterFragment.actionListener = this
        tvPreferenceCenterFragment.otPublishersHeadlessSDK = sdk
        preferenceCenterFragment = tvPreferenceCenterFragment
        val fragmentTransaction =
            childFragmentManager.beginTransaction()
        fragmentTransaction.replace(
            R.id.ot_tv_container,
            preferenceCenterFragment!!,
            null
        )
        fragmentTransaction.addToBackStack("OT_PC")
        fragmentTransaction.commit()
    }

    /**
     * When no dialog is passed but an activity exists, a new BottomSheetDialog is built to look up
     * the sheet view. With neither, the !! below throws. If no activity is available,
     * windowMetrics keeps its default height of 0.
     */
    fun setupFullHeight(bottomSheetDialog: BottomSheetDialog?) {

        var mBottomSheetDialog = bottomSheetDialog

        if (getActivity() != null && mBottomSheetDialog == null) {

            OTLogger.log(
                Log.DEBUG,
                "OTTV",
                "setupFullHeight: null instance found, recreating bottomSheetDialog"
            )
            // Create a new instance of BottomSheetDialog
            mBottomSheetDialog = BottomSheetDialog(requireActivity())
        }

        bottomSheetLayout =
            mBottomSheetDialog!!.findViewById(R.id.design_bottom_sheet)
        if (bottomSheetLayout != null) {
            bottomSheetBehavior = BottomSheetBehavior.from(
                bottomSheetLayout!!
            )
            val layoutParams = bottomSheetLayout!!.layoutParams
            val windowMetrics = DisplayMetrics()
            if (getActivity() != null) {
                requireActivity().windowManager.defaultDisplay
                    .getMetrics(windowMetrics)
            } else OTLogger.log(Log.ERROR, "OneTrust", "TV: getActivity() returned null")
            val height = windowMetrics.heightPixels

            layoutParams?.height = height
            bottomSheetLayout!!.layoutParams = layoutParams
            bottomSheetLayout!!.setBackgroundColor(Color.TRANSPARENT)

            // Expanded state keeps the sheet fully open at the height just set, not peeking.
            bottomSheetBehavior!!.setState(BottomSheetBehavior.STATE_EXPANDED)
        }
    }

    /**
     * Each code is tested by its own if, so one call runs every branch that matches. Consent codes
     * map to an interaction type and a saveConsent label. For example, 11 calls
     * trackConsentAction(3, "Banner - Allow All"), which saves, sends event 3 and dismisses the
     * dialog.
     */
    override fun handleAction(actionType: Int) {
        if (14 == actionType) {
            trackConsentAction(
                10,
                "Preference Center - Confirm"
            )
        }
        if (11 == actionType) {
            trackConsentAction(
                3,
                "Banner - Allow All"
            )
        }
        if (12 == actionType) {
            trackConsentAction(
                4,
                "Banner - Reject All"
            )
        }
        if (21 == actionType) {
            trackConsentAction(
                8,
                "Preference Center - Allow All"
            )
        }
        if (22 == actionType) {
            trackConsentAction(
                9,
                "Preference Center - Reject All"
            )
        }
        if (13 == actionType) {
            trackConsentAction(2, "Banner - Close")
        }
        if (16 == actionType) {
            trackConsentAction(2, "Banner - Continue Without Accepting")
        }
        if (15 == actionType) {
            // Focus index 2 is stored in the banner's arguments, so the banner can restore focus
            // when shown again. The fetch uses fromPurposes = false, so without a network it falls
            // back to the vendor list.
            focusedButton = 3
            saveFocusedButton(2)
            fetchConsentData(false)
        }
        if (17 == actionType) {
            focusedButton = 5
            showVendorList(null, false, false)
        }
        if (18 == actionType) {
            focusedButton = 4
            showVendorList(
                null,
                false,
                true
            )
        }
        if (32 == actionType) {
            trackConsentAction(
                20,
                "VendorList - Reject All"
            )
        }
        if (31 == actionType) {
            trackConsentAction(
                19,
                "VendorList - Allow All"
            )
        }
        if (33 == actionType) {
            trackConsentAction(
                14,
                "VendorList - Confirm"
            )
        }
        // The order of the checks matters: 0 is tested first, so the branch that resets 1 to 0
        // cannot also fire the banner-close event, and 4, 5 and 6 each step back to 1. A banner
        // close only sends event 2, with no pop or dismiss in this branch.
        if (23 == actionType) {
            var dismissedFromView = "Preference Center - Close"
            if (focusedButton == 0) { // Banner close
                uiHelper!!.sendEvent(
                    UiEvent(2),
                    eventListener
                )
                dismissedFromView = "Banner - Close"
            }
            if (focusedButton == 1) { // PC Close
                uiHelper!!.sendEvent(
                    UiEvent(6),
                    eventListener
                )
                focusedButton = 0
            }
            if (focusedButton == 3) {
                uiHelper!!.sendEvent(
                    UiEvent(13),
                    eventListener
                )
                focusedButton = 0
            }
            if (focusedButton == 4 || 5 == focusedButton) {
                uiHelper!!.sendEvent(
                    UiEvent(13),
                    eventListener
                )
                focusedButton = 1
            }
            if (focusedButton == 6) {
                uiHelper!!.sendEvent(
                    UiEvent(26),
                    eventListener
                )
                focusedButton = 1
            }
            // Every screen other than the banner is popped, going back one screen.
            if (dismissedFromView != "Banner - Close") {
                childFragmentManager.popBackStack()
            }
            // popBackStack() is asynchronous, so the count still includes the entry just popped.
            // Example: banner plus preference center gives 2, so the banner stays. A preference
            // center opened alone (mode not 0) gives 1, so event 17 is sent and the dialog is
            // dismissed.
            if (childFragmentManager.backStackEntryCount <= 1 && dismissedFromView != "Banner - Close") {
                val eventDismiss = UiEvent(17)
                eventDismiss.dismissedFrom = dismissedFromView

                // Pass the dismissed view info
                if (uiHelper != null) {
                    uiHelper!!.sendEvent(
                        eventDismiss,
                        eventListener
                    )
                }

                dismiss()
            }
        }
        if (41 == actionType) {
            trackConsentAction(21, "SDKList - Allow All")
        }
        if (42 == actionType) {
            trackConsentAction(22, "SDKList - Reject All")
        }
        if (43 == actionType) {
            trackConsentAction(
                23,
                "SDKList - Confirm"
            )
        }
    }

    /**
     * isGoogleVendors selects "google" content instead of "iab". isAllVendorsSelected is applied
     * only with a non-null filterMap. Event 12 is sent even when no SDK exists and nothing is
     * shown.
     */
    fun showVendorList(
        filterMap: HashMap<String, String>?,
        isAllVendorsSelected: Boolean,
        isGoogleVendors: Boolean
    ) {
        if (uiHelper != null) {
            uiHelper!!.sendEvent(
                UiEvent(12),
                eventListener
            )
        }
        val sdk = headlessSdk
        val filterList: TvFilterHost?
        if (sdk != null) {
            // Shown as a separate dialog in the child fragment manager, over this sheet rather
            // than in ot_tv_container, so the close code's popBackStack() does not remove it.
            filterList = TvFilterHost()
            val bundle = Bundle()
            bundle.putString("TV_PC_CONTENT", "OT_VENDOR_LIST")
            filterList.arguments = bundle
            filterList.eventListenerSetter = eventListener
            filterList.actionListener = this
            filterList.otPublishersHeadlessSDK = sdk
            filterList.otVendorUtils = sdk.otVendorUtils
            if (filterMap != null) {
                filterList.isAllVendorsSelected = isAllVendorsSelected
                filterList.purposeMap = filterMap
            }
            // "iab" is the default and is replaced by "google" only when isGoogleVendors is true.
            filterList.contentType = "iab"
            if (isGoogleVendors) {
                filterList.contentType = "google"
            }
        } else {
            filterList = null
        }
        filterList?.show(childFragmentManager, "OT_VENDOR_LIST")
    }

    /**
     * The runnable saves the consent labelled from, then sends UI event interactionType. It runs on
     * a new thread, and this method continues without waiting for it.
     */
    fun trackConsentAction(interactionType: Int, from: String) {
        val runnable = Runnable {
            headlessSdk?.saveConsent(from)
            uiHelper?.sendEvent(UiEvent(interactionType), eventListener)
        }
        // The save runs off the main thread, and dismiss() runs right away without waiting for it,
        // so the sheet closes while consent is still being saved.
        Thread(runnable).start()
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        uiHelper = EventNotifier()
        // Inflates through a dark-themed inflater when the dark theme applies; otherwise uses the
        // given inflater.
        return if (OTThemeUtils.shouldUseDarkTheme(requireContext())) {
            val themedInflater = ThemedInflaterHelper.getThemedInflater(
                requireContext(),
                R.style.OTSDKTheme_Dark,
                inflater
            )
            themedInflater.inflate(R.layout.tv_ot_consent_dialog_fragment, container, false)
        } else {
            inflater.inflate(
                R.layout.tv_ot_consent_dialog_fragment, container,
                false
            )
        }
    }

    /**
     * With a network, the banner's progress bar is shown and the fetch result goes to
     * PcDataFetchCallback with the same fromPurposes flag. Without one, fromPurposes true sends
     * event 5 with display reason 210 and opens the preference center, while false opens the IAB
     * vendor list.
     */
    fun fetchConsentData(fromPurposes: Boolean) {
        val context = requireContext()

        if (CmpHelper.isNetworkAvailable(context)) {

            val callback = PcDataFetchCallback(this, fromPurposes)

            val tvPurposesFragment = bannerFragment

            // bannerFragment is null when the dialog started at the preference center, so there is
            // then no progress bar to show.
            if (tvPurposesFragment != null) {
                tvPurposesFragment.progressBar.visibility = View.VISIBLE
            }

            val otInteractionApiService = InteractionApiService(context)

            // The view lifecycle owner ties the fetch to this fragment's view, so the view must
            // already exist when this is called.
            otInteractionApiService.fetchData(
                context,
                getViewLifecycleOwner(),
                DataFetchHandler(
                    otInteractionApiService,
                    CmpHelper.environment,
                    headlessSdk,
                    callback
                )
            )
        } else if (fromPurposes) {
            val response = OTUIDisplayReason.getResponseMessage(210)
            val oTUIDisplayReason = OTUIDisplayReason(
                210,
                response
            )

            val eventBannerFailed = UiEvent(5)
            eventBannerFailed.displayReason = oTUIDisplayReason

            if (uiHelper != null) {
                uiHelper!!.sendEvent(
                    eventBannerFailed,
                    eventListener
                )
            }
            showPreferenceCenter()
            saveFocusedButton(1)
        } else {
            showVendorList(null, false, false)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        dialog.setOnShowListener {

            // The dialog that is actually shown is kept, so a configuration change applies full
            // height to it again.
            bottomSheetDialog = dialog as BottomSheetDialog?
            setupFullHeight(bottomSheetDialog)
        }
        return dialog
    }
}
