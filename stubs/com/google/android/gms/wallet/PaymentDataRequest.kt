// Stand-in for Google Play services Wallet (com.google.android.gms:play-services-wallet), which no
// registry here serves. Billing is not rebuilt: the wallet holds no way to pay, so Google Pay is not
// available and nothing is paid, unless a test sets Wallet.paymentDataJson. Tasks are the real
// play-services-tasks.
package com.google.android.gms.wallet

class PaymentDataRequest private constructor(val json: String) {
    companion object {
        @JvmStatic
        fun fromJson(json: String) = PaymentDataRequest(json)
    }
}
