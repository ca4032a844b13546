// Stand-in for Google Play services Wallet (com.google.android.gms:play-services-wallet), which no
// registry here serves. Billing is not rebuilt: the wallet holds no way to pay, so Google Pay is not
// available and nothing is paid, unless a test sets Wallet.paymentDataJson. Tasks are the real
// play-services-tasks.
package com.google.android.gms.wallet

import android.app.Activity
import android.content.Intent
import com.google.android.gms.tasks.Task

object AutoResolveHelper {
    /**
     * When the task completes, hands its outcome to the activity's onActivityResult under
     * [requestCode]: RESULT_OK with the payment data, else RESULT_CANCELED. The real helper goes
     * through the system and the payment sheet; the stand-in calls the activity directly.
     */
    @JvmStatic
    fun resolveTask(task: Task<PaymentData>, activity: Activity, requestCode: Int) {
        task.addOnCompleteListener(activity) { done ->
            val data = Intent()
            val resultCode = if (done.isSuccessful) {
                done.result.putIntoIntent(data)
                Activity.RESULT_OK
            } else {
                // The library's helper answers a failed task with its RESULT_ERROR code and the
                // failure's status instead, so a check for that code never matches here.
                Activity.RESULT_CANCELED
            }
            val onActivityResult = Activity::class.java.getDeclaredMethod(
                "onActivityResult", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Intent::class.java
            )
            onActivityResult.isAccessible = true
            onActivityResult.invoke(activity, requestCode, resultCode, data)
        }
    }
}
