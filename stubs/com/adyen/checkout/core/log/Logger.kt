// Stand-in for Adyen Checkout (com.adyen.checkout), which no registry here serves. Billing is not
// rebuilt: only the members the app calls, and Google Pay answers through the Play services wallet
// stand-in (com.google.android.gms.wallet.Wallet), which is unpaid unless a test sets it.
package com.adyen.checkout.core.log

import android.util.Log

object Logger {
    @JvmStatic
    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    @JvmStatic
    fun e(tag: String, msg: String, tr: Throwable) {
        Log.e(tag, msg, tr)
    }
}
