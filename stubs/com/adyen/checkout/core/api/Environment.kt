// Stand-in for Adyen Checkout (com.adyen.checkout), which no registry here serves. Billing is not
// rebuilt: only the members the app calls, and Google Pay answers through the Play services wallet
// stand-in (com.google.android.gms.wallet.Wallet), which is unpaid unless a test sets it.
package com.adyen.checkout.core.api

/** The Adyen environment (test, or a live region) that a configuration talks to. */
class Environment private constructor(private val name: String) {
    override fun toString() = name

    companion object {
        @JvmField val TEST = Environment("TEST")
        @JvmField val EUROPE = Environment("EUROPE")
        @JvmField val AUSTRALIA = Environment("AUSTRALIA")
    }
}
