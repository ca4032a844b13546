/*
 * Wraps a subset of the account values in RxJava types: each getter returns a Single, and each
 * writer or clear method returns a Completable, which reports only success or failure.
 */
package com.quamenix.data.preferences

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * Reads and writes the account preferences off the caller's thread.
 */
interface AccountPreferencesDataManager {
    /**
     * RxJava 3 Singles cannot carry null, so each getter either delivers a non-null value or
     * fails; there is no empty result, even for values AccountPreferences declares nullable.
     */
    fun getAccessToken(): Single<String>
    fun getDeviceId(): Single<String>
    fun getSub(): Single<String>
    fun getIsLoggedInNative(): Single<Boolean>
    fun getEmail(): Single<String>
    fun isWithdrawn(): Single<Boolean>
    fun getCartProductsCount(): Single<Int>
    fun getBasketId(): Single<String>
    fun getHasLinkage(): Single<Boolean>
    fun getBasketETag(): Single<String>
    fun getMemberId(): Single<String>
    fun putAccessToken(accessToken: String): Completable
    fun putDeviceId(deviceId: String): Completable
    fun putMemberId(memberId: String): Completable
    fun putEmail(email: String): Completable
    fun putBasketETag(eTag: String): Completable
    fun putSub(sub: String): Completable
    fun putBasketId(basketId: String): Completable
    fun putIsLoggedIn(isLoggedIn: Boolean): Completable
    fun putNecessaryRetrieveMemberId(necessary: Boolean): Completable
    fun putHasLinkage(hasLinkage: Boolean): Completable
    fun putIsLoggedInNative(isLoggedIn: Boolean): Completable
    fun putCartProductsCount(count: Int): Completable
    fun putWithdrawal(withdrawn: Boolean): Completable
    fun clearEcAccount(): Completable
    fun clearSub(): Completable
    fun clearCartProductsCount(): Completable
    fun clearMemberId(): Completable
    fun clearBasketId(): Completable
    fun clearEmail(): Completable
    /**
     * Takes the same two flags as AccountPreferences.clearLoginData.
     */
    fun clearLoginData(clearBasketId: Boolean, clearSessionId: Boolean): Completable
}
