// Stand-in for Adyen Checkout (com.adyen.checkout), which no registry here serves. Billing is not
// rebuilt: only the members the app calls, and Google Pay answers through the Play services wallet
// stand-in (com.google.android.gms.wallet.Wallet), which is unpaid unless a test sets it.
package com.adyen.checkout.googlepay.model

import com.adyen.checkout.components.model.payments.Amount
import com.adyen.checkout.googlepay.GooglePayConfiguration
import org.json.JSONObject

/**
 * What a Google Pay request is made of: the configuration's values, and the gateway merchant id
 * and card brands of the payment method. The app's configuration sets no merchant info, country,
 * price status, e-mail or shipping needs, so these keep Google Pay's defaults.
 */
class GooglePayParams(
    configuration: GooglePayConfiguration,
    val gatewayMerchantId: String?,
    val allowedCardNetworks: List<String>?,
) {
    val googlePayEnvironment: Int = configuration.googlePayEnvironment
    val amount: Amount = configuration.amount
    val merchantInfo: JSONObject? = null
    val totalPriceStatus = "FINAL"
    val countryCode: String? = null
    val isEmailRequired = false
    val isShippingAddressRequired = false
    val shippingAddressParameters: JSONObject? = null
}
