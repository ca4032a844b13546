/*
 * Pairs a thrown error with a failure type and derives an origin from the exception's class.
 * Equality, hashing and toString cover all five properties, so two failures with the same
 * throwable and type are equal.
 */
package com.dorritor.ja.catalogue.screen.common

import com.quamenix.data.common.ApiException
import com.quamenix.data.common.SpaException
import com.google.gson.JsonSyntaxException

class Failure(
    val throwable: Throwable,
    val failureType: FailureType
) {

    /**
     * Set once at construction by the first matching branch. For example, a JsonSyntaxException
     * gives App("106"), and any exception not listed falls through to App("109"). Only
     * SpaException takes its code from the exception itself.
     */
    val origin: Origin = when (throwable) {
        is ApiException -> Origin.Bff("0")
        is SpaException -> Origin.Spa(throwable.errorCode.toString())
        is JsonSyntaxException -> Origin.App("106")
        is NetworkNotAvailableException -> Origin.App("103")
        else -> Origin.App("109")
    }

    /**
     * Nothing in this class assigns it again, so it is always null, and so is resolutionType.
     */
    val resolution: Int? = null

    val resolutionType: ResolutionType?= null

    sealed class Origin {
        data class App(val code: String) : Origin()
        data class Bff(val code: String) : Origin()
        data class Spa(val code: String) : Origin()
    }

    /**
     * Each value is fixed per entry rather than taken from the ordinal, and 14 and 15 are skipped.
     * So ACCESS_RESTRICTION_WITH_ADD_TO_BASKET has ordinal 14 but value 16.
     */
    enum class FailureType(val value: Int) {
        DEFAULT(0),
        LINKAGE(1),
        SCAN(2),
        SCAN_QR(3),
        OFFLINE(4),
        BASKET(5),
        BASKET_EXCEED_LIMIT(6),
        INVENTORY(7),
        LOCATION(8),
        GPS(9),
        BACK_IN_STOCK(10),
        EC_TOKEN_EXPIRED(11),
        ACCESS_RESTRICTION(12),
        ACCESS_RESTRICTION_WITH_NON_CACHE(13),
        ACCESS_RESTRICTION_WITH_ADD_TO_BASKET(16),
        DUPLICATE_SCAN(17),
        OVER_MAX_SCAN(18),
        NOTIFICATION_SETTING_UPDATE(19),
        NOTIFICATION_SETTING_GET(20),
        DUPLICATE_SUBMISSION_ERROR(21),
        SUSPENDED_STORE_INVENTORY(22),
    }

    enum class ResolutionType {
        UNDEFINED,
        RETRY,
        LOGOUT,
        RE_LOGIN
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Failure) return false
        if (throwable != other.throwable) return false
        if (origin != other.origin) return false
        if (failureType != other.failureType) return false
        if (resolution != other.resolution) return false
        if (resolutionType != other.resolutionType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = throwable.hashCode()
        result = 31 * result + origin.hashCode()
        result = 31 * result + failureType.hashCode()
        // Kotlin's hashCode on null returns 0, so these always-null properties change the result
        // only through the multiplication by 31.
        result = 31 * result + (resolution.hashCode())
        result = 31 * result + (resolutionType.hashCode())
        return result
    }

    override fun toString(): String {
        return "Failure(throwable=$throwable, origin=$origin, failureType=$failureType, resolution=$resolution, resolutionType=$resolutionType)"
    }
}
