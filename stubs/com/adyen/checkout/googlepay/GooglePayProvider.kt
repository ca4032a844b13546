// Stand-in for Adyen Checkout (com.adyen.checkout), which no registry here serves. Billing is not
// rebuilt: only the members the app calls, and Google Pay answers through the Play services wallet
// stand-in (com.google.android.gms.wallet.Wallet), which is unpaid unless a test sets it.
package com.adyen.checkout.googlepay

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.adyen.checkout.components.ComponentAvailableCallback
import com.adyen.checkout.components.model.paymentmethods.PaymentMethod
import com.google.android.gms.wallet.Wallet

class GooglePayProvider {

    /** Google Pay is available when the device's wallet holds a way to pay (see Wallet). */
    fun isAvailable(
        application: Application,
        paymentMethod: PaymentMethod,
        configuration: GooglePayConfiguration,
        callback: ComponentAvailableCallback<GooglePayConfiguration>,
    ) {
        // The callback runs at once, before isAvailable returns; the library answers later, once
        // the Play services isReadyToPay check completes.
        callback.onAvailabilityResult(Wallet.paymentDataJson != null, paymentMethod, configuration)
    }

    /** The owner's component, made on the first call. */
    fun get(
        owner: ViewModelStoreOwner,
        paymentMethod: PaymentMethod,
        configuration: GooglePayConfiguration,
    ): GooglePayComponent {
        val factory = viewModelFactory { initializer { GooglePayComponent(paymentMethod, configuration) } }
        return ViewModelProvider(owner, factory)[GooglePayComponent::class.java]
    }
}
