// Stand-in for Adyen Checkout (com.adyen.checkout), which no registry here serves. Billing is not
// rebuilt: only the members the app calls, and Google Pay answers through the Play services wallet
// stand-in (com.google.android.gms.wallet.Wallet), which is unpaid unless a test sets it.
package com.adyen.checkout.googlepay

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.adyen.checkout.components.model.paymentmethods.PaymentMethod
import com.adyen.checkout.components.model.payments.request.GooglePayPaymentMethod
import com.adyen.checkout.components.model.payments.request.PaymentComponentData
import com.google.android.gms.wallet.PaymentData
import org.json.JSONObject

/** The Google Pay payment component: turns the payment sheet's result into a state with the token. */
class GooglePayComponent(
    val paymentMethod: PaymentMethod,
    val configuration: GooglePayConfiguration,
) : ViewModel() {

    private val state = MutableLiveData<GooglePayComponentState>()

    fun observe(lifecycleOwner: LifecycleOwner, observer: Observer<GooglePayComponentState>) {
        state.observe(lifecycleOwner, observer)
    }

    /** A RESULT_OK that carries payment data gives a new state; any other result gives none. */
    fun handleActivityResult(resultCode: Int, data: Intent?) {
        // A cancelled or failed result just returns here and reaches no observer, whereas Adyen's
        // component reports it as an error to its error observer.
        if (resultCode != Activity.RESULT_OK) return
        val paymentData = data?.let { PaymentData.getFromIntent(it) } ?: return
        val token = JSONObject(paymentData.toJson()).optJSONObject("paymentMethodData")
            ?.optJSONObject("tokenizationData")?.optString("token")
        state.value = GooglePayComponentState(
            PaymentComponentData(GooglePayPaymentMethod("googlepay", token))
        )
    }

    companion object {
        @JvmField
        val PROVIDER = GooglePayProvider()
    }
}

class GooglePayComponentState(val data: PaymentComponentData<GooglePayPaymentMethod>)
