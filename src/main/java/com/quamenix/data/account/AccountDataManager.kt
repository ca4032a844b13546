/*
 * Declares account and linkage calls as RxJava streams, generic over ACCOUNT, which loginWeb
 * emits, and LINKAGE, which linkage() emits. The fetch calls only complete or fail, while
 * linkage() and linkageUid() are the streams that carry values.
 */
package com.quamenix.data.account

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * The member's login and linkage with the shop, over the SPA BFF.
 */
interface AccountDataManager<ACCOUNT : Any, LINKAGE : Any> {
    fun fetchLinkage(notifyOnError: Boolean, forceRefresh: Boolean): Completable

    fun fetchLinkageUid(): Completable

    fun flutterWebViewPostLinkageSuccess(linkage: Map<String, Any?>)

    fun getCookies(): Observable<Triple<String, List<String>, String>>

    fun getLocalLinkageEcMemberId(): Single<String>

    fun linkage(): Observable<LINKAGE>

    fun linkageUid(): Observable<String>

    /**
     * Takes the code and codeVerifier from a web login, with optional state and redirectUri, and
     * emits one ACCOUNT or an error.
     */
    fun loginWeb(
        code: String,
        codeVerifier: String,
        state: String?,
        notifyOnError: Boolean,
        redirectUri: String?
    ): Single<ACCOUNT>

    fun logout(notifyOnError: Boolean): Completable

    fun openWebView(
        redirectUrl: String,
        basketId: String,
        notifyOnError: Boolean,
        closeOnFinish: Boolean,
        extra: Any?
    ): Completable
}
