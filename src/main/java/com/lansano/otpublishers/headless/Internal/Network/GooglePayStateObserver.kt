/*
 * Watches Google Pay component state, with behaviour chosen by an integer kind; only kind 2 does
 * anything, returning the payment token to the calling activity.
 */
package com.lansano.otpublishers.headless.Internal.Network

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import com.adyen.checkout.googlepay.GooglePayComponentState
import com.dorritor.ja.catalogue.view.mobile.web.GooglePayActivity

/**
 * Observer of the Google Pay component's state; kind 2 hands the payment token back to the
 * activity's caller with RESULT_OK and finishes the activity given as target.
 */
class GooglePayStateObserver(private val kind: Int, private val target: Any) : Observer<GooglePayComponentState> {

    /**
     * Runs on every state change, so for kind 2 the first update ends the activity and later ones
     * are not handled.
     */
    override fun onChanged(value: GooglePayComponentState) {
        when (kind) {
            2 -> {
                // For kind 2 the target must be an Activity, or this cast throws.
                val activity = target as Activity
                // The token is null when the state has no payment method, and the result extra is
                // then null.
                val token = value.data.paymentMethod?.googlePayToken
                activity.setResult(
                    Activity.RESULT_OK,
                    Intent().putExtra(GooglePayActivity.GOOGLE_PAY_TOKEN, token)
                )
                activity.finish()
            }
        }
    }
}
