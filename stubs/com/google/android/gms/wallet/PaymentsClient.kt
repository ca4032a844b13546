// Stand-in for Google Play services Wallet (com.google.android.gms:play-services-wallet), which no
// registry here serves. Billing is not rebuilt: the wallet holds no way to pay, so Google Pay is not
// available and nothing is paid, unless a test sets Wallet.paymentDataJson. Tasks are the real
// play-services-tasks.
package com.google.android.gms.wallet

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class PaymentsClient internal constructor() {
    /** The wallet's payment data, or a canceled task when the wallet has no way to pay. */
    fun loadPaymentData(request: PaymentDataRequest): Task<PaymentData> {
        Wallet.lastRequestJson = request.json
        // Answers at once, without the payment sheet the library shows.
        return Wallet.paymentDataJson?.let { Tasks.forResult(PaymentData.fromJson(it)) } ?: Tasks.forCanceled()
    }
}
