/*
 * Wraps a pending side effect as an RxJava Action so it can be handed to a stream and run later.
 * The integer kind decides how target and value are cast and which write is made. Kind 0 pushes a
 * mapped linkage result into a subject, kinds 1 and 2 write search history, and the rest write
 * preferences.
 */
package com.quamenix.data.account

import com.quamenix.data.account.entity.AccountLinkageResult
import com.quamenix.data.history.QueryHistoryDataManagerImpl
import com.quamenix.data.history.entity.SearchHistory
import com.quamenix.data.history.entity.SearchType
import com.quamenix.data.preferences.CommonPreferencesDataManagerImpl
import com.quamenix.data.preferences.entity.IqChatSetting
import com.quamenix.data.preferences.entity.VideoSetting
import io.reactivex.rxjava3.functions.Action

/** Runs one of several deferred actions; [kind] selects which one. */
@Suppress("UNCHECKED_CAST")
class DeferredAction(val kind: Int, val target: Any?, val value: Any?) : Action {
    override fun run() {
        // Casts are unchecked, so a kind paired with the wrong target or value type fails with
        // ClassCastException only when run executes.
        when (kind) {
            0 -> {
                val impl = target as AccountDataManagerV2Impl<Any, Any>
                // The pair's second element may be null; the mapper turns the pair into what
                // linkageSubject emits.
                impl.linkageSubject.onNext(
                    impl.accountSettingsMapper.transform(value as Pair<Boolean, AccountLinkageResult?>)
                )
            }

            1 -> (target as QueryHistoryDataManagerImpl<*>).local.putSearch(value as SearchHistory)

            // Each string becomes a KEYWORD entry stamped with the clock at the moment it is
            // mapped.
            2 -> (target as QueryHistoryDataManagerImpl<*>).local.migrateSearchHistory(
                (value as List<String>).map {
                    SearchHistory(
                        timestamp = System.currentTimeMillis(),
                        type = SearchType.KEYWORD,
                        keyword = it
                    )
                }
            )

            // Kinds 3, 4 and the else branch all target CommonPreferencesDataManagerImpl; else
            // catches every other kind, negatives included, and stores 0 when value is null.
            3 -> (target as CommonPreferencesDataManagerImpl).preferences.putIqChatSetting(
                value as IqChatSetting
            )

            4 -> (target as CommonPreferencesDataManagerImpl).preferences.putVideoSetting(
                value as VideoSetting
            )

            else -> (target as CommonPreferencesDataManagerImpl).preferences.putLatestMessageDeliveryTime(
                value as Long? ?: 0
            )
        }
    }
}
