// Stand-in for Adyen Checkout (com.adyen.checkout), which no registry here serves. Billing is not
// rebuilt: only the members the app calls, and Google Pay answers through the Play services wallet
// stand-in (com.google.android.gms.wallet.Wallet), which is unpaid unless a test sets it.
package com.adyen.checkout.components.model.paymentmethods

/** A payment method; [configuration] and [brands] come from a payment methods response, if any. */
class PaymentMethod {
    var name: String? = null
    var type: String? = null
    var configuration: Configuration? = null
    var brands: List<String>? = null
}

class Configuration {
    var gatewayMerchantId: String? = null
}
