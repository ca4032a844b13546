/*
 * Manages account login, logout, web-view sessions and account linkage by calling a remote API and
 * a local linkage store, and publishes the results on Rx subjects. fetchLinkage either replays the
 * stored linkage or fetches it from the server, picks one matching entry, emits it on
 * linkageSubject and linkageUidSubject, and then hands it to linkageLocal.signalLinkageUpdate.
 * openWebView relays the cookies of a redirect on cookiesSubject. Callers read the subjects
 * through linkage(), linkageUid() and getCookies(). linkageSubject replays its latest value to new
 * subscribers, while the two PublishSubjects reach only those already subscribed when a value is
 * emitted.
 */
package com.quamenix.data.account

import android.util.Log

import com.quamenix.data.account.entity.AccountLinkageResult
import com.quamenix.data.account.entity.Account
import com.quamenix.data.account.entity.AuthenticationCode
import com.quamenix.data.account.entity.ChannelKey
import com.quamenix.data.account.entity.WebViewSessionItem
import com.quamenix.data.common.ApiErrorHandler
import com.quamenix.data.common.Mapper
import com.quamenix.data.common.handleAuthErrorCompletable
import com.quamenix.data.common.handleAuthErrorSingle
import com.quamenix.data.common.handleSpaResultCompletable
import com.quamenix.data.common.handleSpaResultSingle
import com.quamenix.data.cookie.CookieDataManager
import com.quamenix.data.preferences.AccountPreferences
import com.quamenix.data.preferences.RegionPreferences

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * ACCOUNT and LINKAGE are produced only by the two mappers, so the manager never builds caller
 * types itself; linkage values always come from a Pair of a linked flag and an optional
 * AccountLinkageResult.
 */
class AccountDataManagerV2Impl<ACCOUNT : Any, LINKAGE : Any>(
    defaultBrand: String,
    defaultRegion: String,
    private val accountRemote: AccountRemoteV2,
    private val linkageLocal: LinkageLocal,
    private val accountMapper: Mapper<Account, ACCOUNT>,
    @JvmField val accountSettingsMapper: Mapper<Pair<Boolean, AccountLinkageResult?>, LINKAGE>,
    private val cookieDataManager: CookieDataManager,
    private val apiErrorHandler: ApiErrorHandler,
    @JvmField val accountPreferences: AccountPreferences,
    private val regionPreferences: RegionPreferences
) : AccountDataManager<ACCOUNT, LINKAGE> {

    @JvmField
    val linkageSubject = BehaviorSubject.create<LINKAGE>()

    /**
     * Values are delivered only to subscribers present at emission, so a caller must subscribe to
     * linkageUid() before calling fetchLinkage or fetchLinkageUid.
     */
    private val linkageUidSubject: PublishSubject<String> = PublishSubject.create<String>()

    /**
     * Each Triple is the requested redirectUrl, every Set-Cookie header value and the first
     * Location header, in that order.
     */
    private val cookiesSubject = PublishSubject.create<Triple<String, List<String>, String>>()

    /**
     * When the local store says linked and forceRefresh is false, the stored linkage is emitted
     * with no network call. Otherwise the server list decides, and the Completable ends with the
     * local store update.
     */
    override fun fetchLinkage(notifyOnError: Boolean, forceRefresh: Boolean): Completable =
        when (linkageLocal.isLinked) {
            // Both branches give Pair(isLinked, linkageResult), so the first value always mirrors
            // the local linked flag.
            true -> Single.just(Pair(true, linkageLocal.linkageResult))
            false -> Single.just(Pair(false, linkageLocal.linkageResult))
        }
            .flatMapCompletable { localLinkage ->
                if (localLinkage.first && !forceRefresh) {
                    // fromAction defers the emission until the Completable is subscribed.
                    Completable.fromAction {
                        linkageSubject.onNext(accountSettingsMapper.transform(localLinkage))
                    }
                } else {
                    // Reached when the store is not linked or forceRefresh is true; only an HTTP
                    // 200 response is parsed.
                    accountRemote.api.linkage(accountRemote.apiParameter.region, accountRemote.apiParameter.locale)
                        .flatMapCompletable { result ->
                            if (result.response()?.raw()?.code == 200) {
                                // Entries with a null channelKey are dropped before either pass. A
                                // null body or result skips both passes.
                                val accountLinkageData = result.response()?.body()?.result?.filter { accountLinkageResultSpa -> accountLinkageResultSpa.channelKey != null }
                                // First pass: keeps entries whose key is GDS_JP, PLST, UQDW_US,
                                // UQLK_KR or the EU key for the stored region, and takes the first
                                // in response order with all account fields. If no region is
                                // stored, the EU test compares against null, which no remaining
                                // entry can equal.
                                accountLinkageData?.let { accountLinkageDataNotNull ->
                                    accountLinkageDataNotNull.filter { accountLinkageResultSpa ->
                                        accountLinkageResultSpa.channelKey == ChannelKey.GDS_JP || accountLinkageResultSpa.channelKey == ChannelKey.PLST || accountLinkageResultSpa.channelKey == ChannelKey.UQDW_US || accountLinkageResultSpa.channelKey == ChannelKey.UQLK_KR ||
                                            accountLinkageResultSpa.channelKey == regionPreferences.get()?.let { region -> ChannelKey.getEUChannelKey(region) }
                                    }.map { accountsLinkageResultSpa ->
                                        AccountLinkageResult(
                                            sub = accountsLinkageResultSpa.sub,
                                            accountEmail = accountsLinkageResultSpa.accountEmail,
                                            createTimestamp = accountsLinkageResultSpa.createTimestamp,
                                            updateTimestamp = accountsLinkageResultSpa.updateTimestamp,
                                            uid = accountsLinkageResultSpa.uid,
                                            ecMemberId = accountsLinkageResultSpa.memberId,
                                            deviceId = null,
                                            payStatus = null
                                        )
                                    }.firstOrNull()?.let { accountLinkageResult ->
                                        // Receive correct linkage
                                        linkageSubject.onNext(accountSettingsMapper.transform(Pair(true, accountLinkageResult)))
                                        // A null uid emits the linkage without emitting a uid.
                                        accountLinkageResult.uid?.let { uid -> linkageUidSubject.onNext(uid) }
                                        // Returning here ends the lambda, so the second pass and
                                        // the empty-linkage emission are skipped.
                                        return@flatMapCompletable linkageLocal.signalLinkageUpdate(accountLinkageResult, true)
                                    }
                                }

                                // Second pass, run only when the first found nothing: app channel
                                // keys plus the same EU key, emitted with the linked flag false.
                                accountLinkageData?.let { accountLinkageDataNotNull ->
                                    accountLinkageDataNotNull.filter { accountLinkageResultSpa ->
                                        accountLinkageResultSpa.channelKey == ChannelKey.UQAPP_JP || accountLinkageResultSpa.channelKey == ChannelKey.PLAPP_JP || accountLinkageResultSpa.channelKey == ChannelKey.UQAPP_US || accountLinkageResultSpa.channelKey == ChannelKey.UQAPP_KR ||
                                            accountLinkageResultSpa.channelKey == regionPreferences.get()?.let { region -> ChannelKey.getEUChannelKey(region) }
                                    }.map {
                                        // Only the uid is kept from the server entry; every other
                                        // field is null.
                                        AccountLinkageResult(
                                            sub = null,
                                            accountEmail = null,
                                            createTimestamp = null,
                                            updateTimestamp = null,
                                            uid = it.uid,
                                            ecMemberId = null,
                                            deviceId = null,
                                            payStatus = null
                                        )
                                    }.firstOrNull()?.let { accountLinkageResult ->
                                        linkageSubject.onNext(accountSettingsMapper.transform(Pair(false, accountLinkageResult)))
                                        accountLinkageResult.uid?.let { uid -> linkageUidSubject.onNext(uid) }
                                        // The store receives linked = false, matching the flag
                                        // already emitted to linkageSubject.
                                        return@flatMapCompletable linkageLocal.signalLinkageUpdate(linkage = accountLinkageResult, linked = false)
                                    }
                                }
                                // Response had no linkage, let listeners know there is none
                                linkageSubject.onNext(accountSettingsMapper.transform(Pair(false, null)))
                                // Reached on a 200 response when neither pass matched, including
                                // when the body or its result list is null.
                                return@flatMapCompletable linkageLocal.signalLinkageUpdate(linkage = null, linked = false)
                            } else {
                                // Any status other than 200 fails the Completable with the error
                                // built by apiErrorHandler.
                                return@flatMapCompletable Completable.error(apiErrorHandler.toThrowable(result))
                            }
                        }
                        .handleAuthErrorCompletable(notifyOnError) { fetchLinkage(false, forceRefresh) }
                }
            }

    /**
     * Emits the stored uid, or an empty string when no linkage result is stored. map returns Unit
     * and ignoreElement drops it, so the Completable completes right after the emission, and
     * nothing is emitted until it is subscribed.
     */
    override fun fetchLinkageUid(): Completable =
        Single.just(linkageLocal.linkageResult?.uid ?: "")
            .map { linkageUid ->
                linkageUidSubject.onNext(linkageUid)
            }
            .ignoreElement()

    /**
     * Each value is read with "as?", so a value of another type becomes null. A timestamp may
     * arrive as an Integer or a Long, and is read as a number either way.
     */
    override fun flutterWebViewPostLinkageSuccess(linkage: Map<String, Any?>) {
        // The linked flag is always true here. For example, a createTimestamp of 42 given as an
        // Integer becomes 42L, while a String "42" becomes null.
        val accountLinkageResult = AccountLinkageResult(
            sub = linkage["sub"] as? String,
            accountEmail = null,
            createTimestamp = (linkage["createTimestamp"] as? Number)?.toLong(),
            updateTimestamp = (linkage["updateTimestamp"] as? Number)?.toLong(),
            uid = linkage["uid"] as? String,
            ecMemberId = linkage["memberId"] as? String,
            deviceId = null,
            payStatus = null
        )
        val transformedLinkage = accountSettingsMapper.transform(Pair(true, accountLinkageResult))
        Log.d("flutter WebView", "Emit linkage $transformedLinkage")
        linkageSubject.onNext(transformedLinkage)
        // The update Completable is started here and its result is not observed.
        linkageLocal.signalLinkageUpdate(accountLinkageResult, true).subscribe()
    }

    /**
     * hide() stops callers from casting the stream back to a subject and emitting into it.
     */
    override fun getCookies(): Observable<Triple<String, List<String>, String>> =
        cookiesSubject.hide()

    /**
     * Falls back to an empty string when nothing is stored or the stored ecMemberId is null.
     */
    override fun getLocalLinkageEcMemberId(): Single<String> =
        Single.just(linkageLocal.linkageResult?.ecMemberId ?: "")

    override fun linkage(): Observable<LINKAGE> =
        linkageSubject.hide()

    override fun linkageUid(): Observable<String> =
        linkageUidSubject.hide()

    /**
     * The authorization code, verifier, state and redirect URI go into one AuthenticationCode. The
     * SPA result is checked by accountRemote.handler before accountMapper turns it into ACCOUNT.
     */
    override fun loginWeb(
        code: String,
        codeVerifier: String,
        state: String?,
        notifyOnError: Boolean,
        redirectUri: String?
    ): Single<ACCOUNT> {
        val authenticationCode: AuthenticationCode =
            AuthenticationCode(code, codeVerifier, state, null, redirectUri)

        return accountRemote.api.loginWeb(
            code = authenticationCode,
            httpFailure = true,
            region = accountRemote.apiParameter.region,
            locale = accountRemote.apiParameter.locale
        )
            .handleSpaResultSingle(accountRemote.handler)
            .map { accountLoginResult -> accountMapper.transform(accountLoginResult) }
            .handleAuthErrorSingle(notifyOnError) {
                // The block given to handleAuthErrorSingle repeats the same login with
                // notifyOnError set to false.
                loginWeb(code, codeVerifier, state, false, redirectUri)
            }
    }

    /**
     * Cookie removal runs only after the server logout succeeds, and AccountResetAction(this, 2)
     * runs only after both complete.
     */
    override fun logout(notifyOnError: Boolean): Completable =
        accountRemote.api.logout(
            httpFailure = true,
            region = accountRemote.apiParameter.region,
            locale = accountRemote.apiParameter.locale
        )
            .handleSpaResultCompletable(accountRemote.handler)
            .andThen(cookieDataManager.removeAllCookies())
            .doOnComplete(AccountResetAction(this, 2))
            .handleAuthErrorCompletable(notifyOnError) { logout(false) }

    /**
     * The session request always sends ecProfile = true; basketId and closeOnFinish are passed
     * through in the WebViewSessionItem.
     */
    override fun openWebView(
        redirectUrl: String,
        basketId: String,
        notifyOnError: Boolean,
        closeOnFinish: Boolean,
        extra: Any?
    ): Completable {
        return accountRemote.api.webViewSession(
            region = accountRemote.apiParameter.region,
            locale = accountRemote.apiParameter.locale,
            webViewSessionItem = WebViewSessionItem(redirectUrl, basketId, ecProfile = true, closeOnFinish)
        ).flatMapCompletable {
            val response = it.response()

            // A transport error or a missing response both fail through apiErrorHandler before any
            // status is read.
            if (it.error() != null || response == null) {
                Completable.error(apiErrorHandler.toThrowable(it))
            } else {
                val okHttpResponse = response.raw()
                // Only 302 and 303 count as success; any other code, including 200, becomes an
                // error.
                when (okHttpResponse.code) {
                    // The session is handed over through a redirect that carries the web cookies
                    302, 303 -> {
                        // toMultimap gives the header names in lower case.
                        okHttpResponse.headers.toMultimap().let { map ->
                            val location = map["location"]?.firstOrNull() ?: ""
                            val setCookies = map["set-cookie"] ?: listOf()
                            // Only the name=value part before the first ";" is compared.
                            // "mergeNotifyFlag=merged; Path=/" matches, while
                            // "mergeNotifyFlag=other" does not.
                            val mergeNotifyFlagExists =
                                setCookies.any { setCookie -> setCookie.split(";").firstOrNull() == "mergeNotifyFlag=merged" }

                            // The cookies are emitted before the reset actions and whether or not
                            // the merge flag is present.
                            cookiesSubject.onNext(Triple(redirectUrl, setCookies, location))

                            (if (mergeNotifyFlagExists) {
                                // With the merge flag, andThen runs AccountResetAction with 0 and
                                // then with 1, in that order. Without it, both steps are
                                // complete() and the Completable finishes at once.
                                Completable.fromAction(AccountResetAction(this@AccountDataManagerV2Impl, 0))
                            } else {
                                Completable.complete()
                            }).andThen(
                                if (mergeNotifyFlagExists) {
                                    Completable.fromAction(AccountResetAction(this@AccountDataManagerV2Impl, 1))
                                } else {
                                    Completable.complete()
                                }
                            )
                        }
                    }
                    else -> {
                        Completable.error(apiErrorHandler.toThrowable(it))
                    }
                }
            }
        }.handleAuthErrorCompletable(notifyOnError) {
            // The block given to handleAuthErrorCompletable repeats the same session request with
            // notifyOnError set to false.
            openWebView(redirectUrl, basketId, false, closeOnFinish, extra)
        }
    }
}
