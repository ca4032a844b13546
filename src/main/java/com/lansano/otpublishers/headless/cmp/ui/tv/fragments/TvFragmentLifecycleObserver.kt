/*
 * Lifecycle observer that acts only on ON_RESUME and ignores every other event. Kind 0 and kind 1
 * pick the first visible card or non-empty policy link in a vendor detail fragment, mark it
 * important for accessibility and focus it one second later. Kind 2 clears focus from three
 * vendor-list buttons, kind 3 refreshes focus in the vendor detail fragment, and any other value
 * sets up the Google vendor detail cards. Each fragment is reached through the TvFilterHost at
 * resume time, not captured at construction.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.view.View
import androidx.core.view.ViewCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import ui.actions.FocusRunnable
import com.lansano.otpublishers.headless.Internal.StringUtils

// Reacts to ON_RESUME for several TV fragments; kind selects which one is handled
class TvFragmentLifecycleObserver (
    private val fragment: TvFilterHost,
    private val kind: Int
) : LifecycleEventObserver {
    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            0 -> {
                if (event == Lifecycle.Event.ON_RESUME) {
                    val fragment = fragment.vendorDetailTVFragment
                    // Runs before the visibility checks so they read the cards as just set up.
                    fragment.setupCards()
                    // First match wins, in order: consentCard, legIntCard, tvPolicyUrl,
                    // tvPolicyLiUrl; e.g. consentCard gone and legIntCard visible focuses
                    // legIntCard, and if nothing matches no view is focused.
                    when {
                        fragment.consentCard.visibility == View.VISIBLE -> fragment.consentCard
                        fragment.legIntCard.visibility == View.VISIBLE -> fragment.legIntCard
                        !StringUtils.isNullOrEmpty(fragment.tvPolicyUrl.text.toString()) -> fragment.tvPolicyUrl
                        !StringUtils.isNullOrEmpty(fragment.tvPolicyLiUrl.text.toString()) -> fragment.tvPolicyLiUrl

                        else -> null
                    }?.let { viewToBeFocused ->
                        ViewCompat.setImportantForAccessibility(
                            viewToBeFocused,
                            ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES
                        )
                        // The focus is posted on the view's handler with a 1000 ms delay; this
                        // kind passes 8 to FocusRunnable where kind 1 passes 9.
                        viewToBeFocused.postDelayed(FocusRunnable(viewToBeFocused, 8), 1000)
                    }
                }
            }
            1 -> {
                if (event == Lifecycle.Event.ON_RESUME) {
                    // Unlike kind 0, setupCards is not called first, and only consentCard and
                    // tvPolicyUrl are candidates.
                    val fragment = fragment.googleVendorDetailTVFragment
                    when {
                        fragment.consentCard.visibility == View.VISIBLE -> fragment.consentCard
                        !StringUtils.isNullOrEmpty(fragment.tvPolicyUrl.text.toString()) -> fragment.tvPolicyUrl

                        else -> null
                    }?.let { viewToBeFocused ->
                        ViewCompat.setImportantForAccessibility(
                            viewToBeFocused,
                            ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES
                        )
                        viewToBeFocused.postDelayed(FocusRunnable(viewToBeFocused, 9), 1000)
                    }
                }
            }
            2 -> {
                if (event == Lifecycle.Event.ON_RESUME) {
                    // Focus is only cleared here; no other view is given focus.
                    fragment.btnVlReject.clearFocus()
                    fragment.btnVlAccept.clearFocus()
                    fragment.btnVlConfirm.clearFocus()
                }
            }
            3 -> {
                if (event == Lifecycle.Event.ON_RESUME) {
                    val fragment = fragment.vendorDetailTVFragment
                    fragment.refreshFocus()
                }
            }
            else -> {
                // Every kind outside 0 to 3 lands here, negative values included.
                if (event == Lifecycle.Event.ON_RESUME) {
                    fragment.googleVendorDetailTVFragment.setupCards()
                }
            }
        }
    }
}
