// Stand-in for Google Play services Wallet (com.google.android.gms:play-services-wallet), which no
// registry here serves. Billing is not rebuilt: the wallet holds no way to pay, so Google Pay is not
// available and nothing is paid, unless a test sets Wallet.paymentDataJson. Tasks are the real
// play-services-tasks.
package com.google.android.gms.wallet

import android.app.Activity

object Wallet {
    /**
     * The payment data (Google Pay's JSON, with paymentMethodData.tokenizationData.token) that the
     * device's wallet pays with; null, the default, when it has no way to pay. Only a test sets it.
     */
    @JvmStatic
    var paymentDataJson: String? = null

    /** The JSON of the last payment request the wallet was shown; its sheet shows that total. */
    @JvmStatic
    var lastRequestJson: String? = null

    /**
     * Activity and options are ignored here, so the environment chosen changes nothing; the
     * library's client uses that environment.
     */
    @JvmStatic
    fun getPaymentsClient(activity: Activity, options: WalletOptions) = PaymentsClient()

    /** [environment] is WalletConstants': 1 production, 3 test. */
    class WalletOptions private constructor(val environment: Int) {
        class Builder {
            private var environment = 1

            fun setEnvironment(environment: Int) = apply { this.environment = environment }

            fun build() = WalletOptions(environment)
        }
    }
}
