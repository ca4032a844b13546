/*
 * Implements each getter through read with a per-value number, and each writer by wrapping an
 * action object in Completable.fromAction or fromCallable. Every action object receives this
 * manager, from which preferences and both subjects are reachable as public JvmFields.
 * fromCallable and fromAction run their work on every subscription, not when the method is called,
 * so subscribing twice reads or writes twice.
 */
package com.quamenix.data.preferences

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.Subject

/**
 * Each method runs one of the account reader or writer actions when subscribed. Writes of the
 * logged-in flag and of the cart count are also emitted on their subjects.
 */
class AccountPreferencesDataManagerImpl(
    @JvmField val preferences: AccountPreferences
) : AccountPreferencesDataManager {

    /**
     * BehaviorSubject replays its latest value to each new subscriber; before the first emission a
     * subscriber receives nothing.
     */
    @JvmField
    val loggedInSubject: Subject<Boolean> = BehaviorSubject.create()

    @JvmField
    val cartProductsCountSubject: Subject<Int> = BehaviorSubject.create()

    /**
     * The kind number picks the value; the result is cast to T unchecked because T is erased at
     * runtime, so a kind whose value does not match the declared type fails only where the
     * subscriber uses the value.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Any> read(kind: Int): Single<T> =
        Single.fromCallable(AccountPreferencesReader(this, kind)).map { it as T }

    override fun getAccessToken(): Single<String> = read(0)
    override fun getDeviceId(): Single<String> = read(1)
    override fun getSub(): Single<String> = read(2)
    override fun getIsLoggedInNative(): Single<Boolean> = read(3)
    /**
     * For example getEmail() builds AccountPreferencesReader(this, 4) now, and on each subscribe
     * calls it and types the result as String; a null result ends the Single with
     * NullPointerException under RxJava 3.
     */
    override fun getEmail(): Single<String> = read(4)
    override fun isWithdrawn(): Single<Boolean> = read(5)
    override fun getCartProductsCount(): Single<Int> = read(6)
    override fun getBasketId(): Single<String> = read(7)
    override fun getHasLinkage(): Single<Boolean> = read(8)
    override fun getBasketETag(): Single<String> = read(9)
    override fun getMemberId(): Single<String> = read(10)

    /**
     * Writers number their targets from 0 within each action class, so string writer 0 and boolean
     * writer 0 name unrelated values.
     */
    override fun putAccessToken(accessToken: String): Completable = Completable.fromAction(AccountPutStringAction(this, accessToken, 0))
    override fun putDeviceId(deviceId: String): Completable = Completable.fromAction(AccountPutStringAction(this, deviceId, 1))
    override fun putMemberId(memberId: String): Completable = Completable.fromAction(AccountPutStringAction(this, memberId, 2))
    override fun putEmail(email: String): Completable = Completable.fromAction(AccountPutStringAction(this, email, 3))
    override fun putBasketETag(eTag: String): Completable = Completable.fromAction(AccountPutStringAction(this, eTag, 4))
    override fun putSub(sub: String): Completable = Completable.fromAction(AccountPutStringAction(this, sub, 5))
    override fun putBasketId(basketId: String): Completable = Completable.fromAction(AccountPutStringAction(this, basketId, 6))

    override fun putIsLoggedIn(isLoggedIn: Boolean): Completable = Completable.fromAction(AccountPutBooleanAction(isLoggedIn, 0, this))
    override fun putNecessaryRetrieveMemberId(necessary: Boolean): Completable = Completable.fromAction(AccountPutBooleanAction(necessary, 1, this))
    override fun putHasLinkage(hasLinkage: Boolean): Completable = Completable.fromAction(AccountPutBooleanAction(hasLinkage, 2, this))
    override fun putIsLoggedInNative(isLoggedIn: Boolean): Completable = Completable.fromAction(AccountPutBooleanAction(isLoggedIn, 3, this))

    override fun putCartProductsCount(count: Int): Completable = Completable.fromAction(CommonPutIntAction(count, 3, this))
    /**
     * Completable.fromCallable discards whatever the callable returns; only completion or a thrown
     * error reaches the subscriber.
     */
    override fun putWithdrawal(withdrawn: Boolean): Completable = Completable.fromCallable(WithdrawalPutCallable(this, withdrawn))

    /**
     * Clears use their own numbering in AccountResetAction; clearLoginData alone passes its two
     * flags to a separate action class.
     */
    override fun clearEcAccount(): Completable = Completable.fromAction(AccountResetAction(this, 0))
    override fun clearSub(): Completable = Completable.fromAction(AccountResetAction(this, 1))
    override fun clearCartProductsCount(): Completable = Completable.fromAction(AccountResetAction(this, 2))
    override fun clearMemberId(): Completable = Completable.fromAction(AccountResetAction(this, 3))
    override fun clearBasketId(): Completable = Completable.fromAction(AccountResetAction(this, 4))
    override fun clearEmail(): Completable = Completable.fromAction(AccountResetAction(this, 5))

    override fun clearLoginData(clearBasketId: Boolean, clearSessionId: Boolean): Completable =
        Completable.fromAction(AccountClearLoginAction(this, clearBasketId, clearSessionId))
}
