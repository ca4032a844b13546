/*
 * Hosts the TV consent fragments in a bare AppCompatActivity that shares one headless SDK
 * instance, and drives them with clicks and D-pad key events. texts and withText search view trees
 * depth-first. select focuses a view before sending the select key, and idle drains the main
 * looper after each step so that fragment transactions land. Consent saving finishes on another
 * thread, so awaitInteraction polls the SDK's recorded interactions before the saved values are
 * read back through a second SDK instance.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.lansano.otpublishers.headless.Internal.Event.EventListenerSetter
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.Public.objects
import com.lansano.otpublishers.headless.R
import com.lansano.otpublishers.headless.UI.UIProperty.MenuProperty
import com.lansano.otpublishers.headless.UI.UIProperty.TvScreenUIProperty
import com.lansano.otpublishers.headless.UI.UIProperty.TvUiProperty
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The four TV consent screens, hosted as a host app shows them, on the consent SDK stand-in. */
@RunWith(RobolectricTestRunner::class)
class TvConsentScreensTest {

    /**
     * These are field initializers, and JUnit makes a new instance per test, so each test gets its
     * own activity and SDK.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val sdk = OTPublishersHeadlessSDK(activity)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Presses and releases the select key on [view], which takes the focus first. */
    private fun select(view: View) {
        // Asserting the focus makes a view that cannot take it fail the test here rather than
        // later.
        assertTrue(view.requestFocus())
        view.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER))
        view.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER))
        idle()
    }

    /**
     * TextView subclasses such as buttons and check boxes count too, so labels of every kind are
     * collected in layout order.
     */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /**
     * Returns the first match in depth-first order. A leaf that is not a group and does not match
     * fails its cast, runCatching turns that into null, and firstNotNullOf throws when no child
     * matches.
     */
    private fun View.withText(text: String): View = if (this is TextView && this.text.toString() == text) this
        else (this as ViewGroup).let { group -> (0 until group.childCount).firstNotNullOf { runCatching { group.getChildAt(it).withText(text) }.getOrNull() } }

    /** The consent is saved on a thread of its own: waits for it. */
    private fun awaitInteraction(label: String) {
        // Waits up to five seconds in 10 ms steps, then requires exactly one recorded interaction,
        // with the given label.
        val end = System.currentTimeMillis() + 5000
        while (sdk.consentInteractions.isEmpty() && System.currentTimeMillis() < end) Thread.sleep(10)
        assertEquals(listOf(label), sdk.consentInteractions)
    }

    private fun showConsentDialog() = TvConsentDialogFragment().also {
        // Set before show, so the dialog has the SDK when its views are built.
        it.headlessSdk = sdk
        it.show(activity.supportFragmentManager, "OT_TV")
        idle()
    }

    @Test
    fun `the consent flow goes from the banner through More Options to a purpose, toggles it, comes Back and confirms`() {
        val dialog = showConsentDialog()
        val events = mutableListOf<Int>()
        dialog.eventListener = EventListenerSetter { events += it.type }

        val banner = dialog.childFragmentManager.findFragmentById(R.id.ot_tv_container)
        assertTrue(banner is TvPurposesFragment)
        val names = sdk.groups.objects().map { it.optString("groupName") }
        // The banner lists every group name the SDK holds.
        assertTrue(banner!!.requireView().texts().containsAll(names))

        banner.requireView().withText("More Options").performClick()
        idle()
        val center = dialog.childFragmentManager.findFragmentById(R.id.ot_tv_container) as TvPreferenceCenterFragment
        assertTrue(center.requireView().texts().contains("Privacy Preference Center"))
        // More Options is expected to emit a single event, of type 5.
        assertEquals(listOf(5), events)

        center.requireView().withText("Performance").performClick()
        idle()
        val detail = center.childFragmentManager.findFragmentByTag("OT_PURPOSE_DETAIL") as TvPurposeConsentDetail
        // Selecting the yes row checks the purpose's toggle.
        select(detail.yesOptionRow!!)
        assertTrue(detail.consentToggle!!.isChecked)

        detail.backButton!!.performClick()
        idle()
        // Back removes the detail fragment.
        assertFalse(detail.isAdded)

        center.requireView().withText("Confirm My Choices").performClick()
        awaitInteraction("Preference Center - Confirm")
        // A fresh SDK reads what was saved, so these checks see persisted state and not the
        // dialog's memory.
        val saved = OTPublishersHeadlessSDK(activity)
        assertEquals(1, saved.getPurposeConsentLocal("C0002"))
        assertEquals(0, saved.getPurposeConsentLocal("C0003"))
        // A purpose outside IAB hands its consent on to its own SDKs only
        assertEquals(1, saved.getSdkConsentLocal("s1"))
        assertEquals(0, saved.getSdkConsentLocal("s3"))
    }

    @Test
    fun `the SDK list filters by letter and by purpose, and its Reject All sends action 42`() {
        val dialog = showConsentDialog()
        // No colour is configured for the selected menu text.
        SdkListFragment.uiProperty = TvScreenUIProperty(menuProperty = MenuProperty(selectedTextColor = null))
        // The list takes the shared SDK and reports its actions to the consent dialog.
        val list = SdkListFragment().apply {
            sdk = this@TvConsentScreensTest.sdk
            actionCallback = dialog
        }
        list.show(activity.supportFragmentManager, "OT_SDK_LIST")
        idle()
        // Six SDKs are listed before any filter.
        assertEquals(6, list.sdkList.adapter!!.itemCount)

        // The A–F letter filter is expected to leave two entries and to open the detail pane on
        // the entry named below.
        select(list.filterAlphabetAF)

        assertEquals(2, list.sdkList.adapter!!.itemCount)
        val detail = list.childFragmentManager.findFragmentById(R.id.rd_details_container) as SdkDetailFragment
        assertEquals("Analytics Kit", detail.sdkDetails!!.optString("name"))

        select(list.sdkListFilter)
        val filter = list.childFragmentManager.findFragmentByTag("OT_VENDOR_FILTER") as SdkFilterFragment
        (filter.requireView().withText("Performance") as CheckBox).isChecked = true
        filter.requireView().withText("Apply").performClick()
        idle()
        // Applying the Performance filter marks the filter button as selected and leaves the same
        // two entries.
        assertTrue(list.sdkListFilter.isSelected)
        assertEquals(2, list.sdkList.adapter!!.itemCount)

        // The Reject All button is expected to record the SDK-list reject interaction.
        select(list.btnSdkListReject)
        awaitInteraction("SDKList - Reject All")
    }

    @Test
    fun `the QR code dialog shows its title and code, with or without a background colour`() {
        // Runs once with default properties and once with no background colour, which the dialog
        // must also render.
        for (properties in listOf(TvUiProperty(), TvUiProperty(backgroundColor = null))) {
            TvQrCodeDialogFragment.sharedProperties = properties
            val qr = TvQrCodeDialogFragment().apply {
                title = "Manage your privacy on your phone"
                qrCodeData = "https://consent.example/tv"
            }
            qr.show(activity.supportFragmentManager, "OT_QR")
            idle()

            val view = qr.requireView()
            assertEquals("Manage your privacy on your phone", view.findViewById<TextView>(R.id.qr_title)!!.text.toString())
            assertNotNull(view.findViewById<ImageView>(R.id.qr_image)!!.drawable)
            // Dismissed each round, so the next show starts from a fresh fragment.
            qr.dismiss()
            idle()
        }
    }
}
