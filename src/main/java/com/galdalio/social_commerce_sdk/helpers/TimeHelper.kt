/*
 * Does calendar arithmetic on epoch milliseconds in UTC, so daylight-saving shifts never change
 * the result, and provides a wall-clock source that callers can replace. Adding a month to the
 * 31st clamps to the last day of a shorter following month.
 */
package com.galdalio.social_commerce_sdk.helpers

import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class TimeHelper {
    fun addMonthToEpochMillis(epochMillis: Long): Long {
        val gmtCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        gmtCalendar.time = Date(epochMillis)
        gmtCalendar.add(Calendar.MONTH, 1)
        return gmtCalendar.timeInMillis
    }

    fun addYearToEpochMillis(epochMillis: Long): Long {
        val gmtCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        gmtCalendar.time = Date(epochMillis)
        gmtCalendar.add(Calendar.YEAR, 1)
        return gmtCalendar.timeInMillis
    }

    fun getCurrentTimeMillis(): Long {
        return System.currentTimeMillis()
    }
}
