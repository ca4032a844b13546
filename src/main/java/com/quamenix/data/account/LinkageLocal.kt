/*
 * Stores two values in the SharedPreferences from DefaultLocalFactory: whether the member is
 * linked, and the last linkage result, which a cache adapter turns into text. Each read goes back
 * to the preferences, so there is no copy in memory to keep in sync. Writes use apply(), which
 * updates memory at once and the disk later.
 */
package com.quamenix.data.account

import com.quamenix.data.account.entity.AccountLinkageResult
import com.quamenix.data.common.DefaultLocalFactory
import io.reactivex.rxjava3.core.Completable

/**
 * The member's last known linkage, kept in the local preferences file.
 */
class LinkageLocal(localCacheFactory: DefaultLocalFactory) {

    private val preferences = localCacheFactory.sharedPreferences

    private val adapter = localCacheFactory.createCacheAdapter<AccountLinkageResult>(AccountLinkageResult::class.java)

    var isLinked: Boolean
        get() = preferences.getBoolean(KEY_LINKED, false)
        set(value) = preferences.edit().putBoolean(KEY_LINKED, value).apply()

    /**
     * An absent key gives null without calling the adapter; a stored string goes through
     * deserialize.
     */
    var linkageResult: AccountLinkageResult?
        get() = preferences.getString(KEY_LINKAGE, null)?.let { adapter.deserialize(it) }
        set(value) = preferences.edit().putString(KEY_LINKAGE, adapter.serialize(value)).apply()

    /**
     * Completable.fromAction is lazy, so nothing runs until the result is subscribed, and the work
     * done is LinkageUpdateAction's.
     */
    fun signalLinkageUpdate(linkage: AccountLinkageResult?, linked: Boolean): Completable =
        Completable.fromAction(LinkageUpdateAction(this, linked, linkage))

    companion object {
        private const val KEY_LINKED = "linkage_linked"
        private const val KEY_LINKAGE = "linkage_result"
    }
}
