// Stand-in for Adyen Checkout (com.adyen.checkout), which no registry here serves. Billing is not
// rebuilt: only the members the app calls, and Google Pay answers through the Play services wallet
// stand-in (com.google.android.gms.wallet.Wallet), which is unpaid unless a test sets it.
package com.adyen.checkout.googlepay.util

import com.adyen.checkout.googlepay.model.GooglePayParams
import com.adyen.checkout.googlepay.model.GooglePayPaymentMethodModel
import com.google.android.gms.wallet.Wallet

object GooglePayUtils {
    fun createWalletOptions(params: GooglePayParams): Wallet.WalletOptions =
        Wallet.WalletOptions.Builder().setEnvironment(params.googlePayEnvironment).build()

    fun createCardPaymentMethod(params: GooglePayParams) = GooglePayPaymentMethodModel(
        "CARD",
        params.allowedCardNetworks.orEmpty().map { it.uppercase() },
        params.gatewayMerchantId,
    )
}
