// Stand-in for Adyen Checkout (com.adyen.checkout), which no registry here serves. Billing is not
// rebuilt: only the members the app calls, and Google Pay answers through the Play services wallet
// stand-in (com.google.android.gms.wallet.Wallet), which is unpaid unless a test sets it.
package com.adyen.checkout.googlepay.model

import org.json.JSONArray
import org.json.JSONObject

/** One allowed payment method of a Google Pay request, tokenized by the Adyen gateway. */
class GooglePayPaymentMethodModel(
    private val type: String,
    private val allowedCardNetworks: List<String>,
    private val gatewayMerchantId: String?,
) {
    /**
     * The card parameters carry only allowedCardNetworks; Adyen's model also writes
     * allowedAuthMethods, which Google Pay requires for CARD.
     */
    fun toJson(): JSONObject = JSONObject()
        .put("type", type)
        .put("parameters", JSONObject().put("allowedCardNetworks", JSONArray(allowedCardNetworks)))
        .put(
            "tokenizationSpecification",
            JSONObject().put("type", "PAYMENT_GATEWAY").put(
                "parameters",
                JSONObject().put("gateway", "adyen").putOpt("gatewayMerchantId", gatewayMerchantId)
            )
        )
}
