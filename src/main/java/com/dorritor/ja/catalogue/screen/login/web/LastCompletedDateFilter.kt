/*
 * An RxJava Function returning true when no completion date is recorded or when more than ninety
 * days have passed since it.
 */
package com.dorritor.ja.catalogue.screen.login.web

import io.reactivex.rxjava3.functions.Function

import java.util.Date

private class LastCompletedDateFilter : Function<Long, Boolean> {

    override fun apply(lastCompletedDate: Long): Boolean {
        // A zero timestamp counts as unset and passes straight to true.
        return if (lastCompletedDate != 0L) {
            // 60L*60*1000*24*90 = 7,776,000,000 ms, which is ninety days; this is above Int's
            // maximum, so the leading 60L keeps the whole product in Long.
            val ninetyDaysFromLastCompleted = Date(lastCompletedDate + 60L * 60 * 1000 * 24 * 90)
            val today = Date()
            // after is strict, so a current time exactly at the ninety-day mark still returns
            // false.
            today.after(ninetyDaysFromLastCompleted)
        } else true
    }
}
