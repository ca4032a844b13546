// Stand-in for Google Play services Wallet (com.google.android.gms:play-services-wallet), which no
// registry here serves. Billing is not rebuilt: the wallet holds no way to pay, so Google Pay is not
// available and nothing is paid, unless a test sets Wallet.paymentDataJson. Tasks are the real
// play-services-tasks.
package com.google.android.gms.wallet

import android.content.Intent

class PaymentData private constructor(private val json: String) {
    fun toJson() = json

    /**
     * Only the JSON string goes into the intent; the library's PaymentData is Parcelable.
     */
    internal fun putIntoIntent(intent: Intent) {
        intent.putExtra(EXTRA, json)
    }

    companion object {
        private const val EXTRA = "com.google.android.gms.wallet.PaymentData"

        @JvmStatic
        fun fromJson(json: String) = PaymentData(json)

        @JvmStatic
        fun getFromIntent(intent: Intent): PaymentData? = intent.getStringExtra(EXTRA)?.let { PaymentData(it) }
    }
}
