// Stand-in for Adyen Checkout (com.adyen.checkout), which no registry here serves. Billing is not
// rebuilt: only the members the app calls, and Google Pay answers through the Play services wallet
// stand-in (com.google.android.gms.wallet.Wallet), which is unpaid unless a test sets it.
package com.adyen.checkout.googlepay

import android.content.Context
import com.adyen.checkout.components.model.payments.Amount
import com.adyen.checkout.core.api.Environment
import java.util.Locale

class GooglePayConfiguration private constructor(builder: Builder) {
    /** WalletConstants' environment: 1 production, 3 test. */
    val googlePayEnvironment: Int = builder.googlePayEnvironment
    val environment: Environment = builder.environment
    val amount: Amount = builder.amount

    /**
     * The client key and the shopper's locale only matter to Adyen's servers, which the stand-in
     * does not reach: it keeps neither.
     */
    class Builder(context: Context, clientKey: String) {
        internal var googlePayEnvironment = 3
        internal var environment = Environment.TEST
        internal var amount = Amount()

        fun setGooglePayEnvironment(googlePayEnvironment: Int) = apply { this.googlePayEnvironment = googlePayEnvironment }

        /**
         * Setting a live environment leaves googlePayEnvironment at 3 unless that is set too; when
         * it is unset, Adyen's builder picks production for any environment but TEST.
         */
        fun setEnvironment(environment: Environment) = apply { this.environment = environment }

        fun setShopperLocale(shopperLocale: Locale) = this

        fun setAmount(amount: Amount) = apply { this.amount = amount }

        fun build() = GooglePayConfiguration(this)
    }
}
