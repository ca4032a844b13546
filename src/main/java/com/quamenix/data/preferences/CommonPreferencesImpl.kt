/*
 * Persists the app's common settings and flags as typed key-value entries in an Android
 * SharedPreferences store, and reads a second, legacy store only to move old values out of it.
 * Each getter reads one key with a fixed default, and the setter for that value writes the same
 * key, mostly through the asynchronous edit block; a few writes commit synchronously instead.
 * Migration readers take a value from the legacy store, and matching remove or migrate methods
 * delete it there afterwards, so each migration is meant to take effect once. Switching country
 * wipes the main store, but first snapshots a fixed set of entries and writes them back in the
 * same commit.
 */
package com.quamenix.data.preferences

import android.content.SharedPreferences
import androidx.core.content.edit
import com.quamenix.data.preferences.entity.IqChatSetting
import com.quamenix.data.preferences.entity.VideoSetting
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import java.io.StringReader

/**
 * The key strings are the storage format. Renaming one here makes values saved earlier
 * unreachable, and reads fall back to the default shown in each getter.
 */
class CommonPreferencesImpl(
    private val defaultPreferences: SharedPreferences,
    private val legacyPreferences: SharedPreferences,
) : BasePreferencesImpl(defaultPreferences), CommonPreferences {

    override fun getIsOnboardingCompleted(): Boolean =
        defaultPreferences.getBoolean("is_onboarding_completed", false)

    override fun putIsOnboardingCompleted(value: Boolean) =
        defaultPreferences.edit {
            putBoolean("is_onboarding_completed", value)
        }

    /**
     * The caller's key is looked up directly in the main store, and a missing entry reads as an
     * empty string.
     */
    override fun getWebLocalStorageData(key: String): String {
        return defaultPreferences.getString(key, "") ?: ""
    }

    /**
     * This shares its key with clearForSwitchCountry, which carries the token across a country
     * switch. An unset token reads as an empty string.
     */
    override val fcmRegistrationToken: String
        get() = defaultPreferences.getString("uqapp_fcm_token", "") ?: ""

    override fun putFcmRegistrationToken(id: String) {
        defaultPreferences.edit { putString("uqapp_fcm_token", id) }
    }

    /**
     * Caller-supplied keys share the store with the fixed keys, so a caller key equal to one of
     * them overwrites that setting. clearForSwitchCountry deletes all of these entries.
     */
    override fun saveWebLocalStorageData(key: String, value: String) =
        defaultPreferences.edit { putString(key, value) }

    /**
     * The three ...ForMigration properties only read the legacy store. Each value stays there
     * until the matching remove...AfterMigration call deletes it.
     */
    override val memberIdForMigration: String
        get() = legacyPreferences.getString("key_member_id", "") ?: ""

    override val channelUidForMigration: String
        get() = legacyPreferences.getString("key_channel_uid", "") ?: ""

    override val fCMTokenForMigration: String
        get() = legacyPreferences.getString("key_fcm_token", "") ?: ""

    /**
     * This reads the flag and then sets it to true regardless, so the first call ever returns
     * false and every later call returns true. A second call in the same run already reports true.
     * clearForSwitchCountry preserves this key, so a country switch does not bring the false
     * result back.
     */
    override fun isRegionSearchHistoryMigrated(): Boolean {
        val key = "pref_key_region_search_history_migration"
        val isMigrated = defaultPreferences.getBoolean(key, false)
        defaultPreferences.edit { putBoolean(key, true) }
        return isMigrated
    }

    override val showHomeNotificationDialog: Boolean
        get() = defaultPreferences.getBoolean("pref_key_show_home_notification_dialog", false)

    /**
     * Returns 0 when no date has been stored.
     */
    override val dateCompletedReviewFlow: Long
        get() = defaultPreferences.getLong("pref_key_date_completed_review_flow", 0)

    override val flowerCartDialogMessageNeverShowAgain: Boolean
        get() = defaultPreferences.getBoolean("pref_key_flower_cart_dialog_message_regarding_summer_never_show_again", false)

    override val httpSessionId: String
        get() = defaultPreferences.getString("pref_key_http_session_id", "") ?: ""

    override val storeInventoryPurchaseInfoNeverShowAgain: Boolean
        get() = defaultPreferences.getBoolean("pref_key_show_store_inventory_purchase_information", false)

    override val lastCheckCouponExpirationTime: Long
        get() = defaultPreferences.getLong("pref_key_last_check_expire_date", 0)

    override val lastShowedWelcomeCouponDialogTime: Long
        get() = defaultPreferences.getLong("pref_key_last_showed_welcome_coupon_dialog_time", 0)

    /**
     * Unlike most flags here, this defaults to true, so the dialog counts as enabled until false
     * is stored.
     */
    override fun getIsShowWelcomeCouponDialog(): Boolean =
        defaultPreferences.getBoolean("pref_key_is_show_welcome_coupon_dialog", true)

    override val lastCouponApiCalledTime: Long
        get() = defaultPreferences.getLong("pref_key_last_coupon_api_called_date", 0)

    override fun putCameraPermissionDialogNeverShowAgain(value: Boolean) =
        defaultPreferences.edit { putBoolean("pref_key_show_camera_permission_dialog", value) }

    override val cameraPermissionDialogNeverShowAgain: Boolean
        get() = defaultPreferences.getBoolean("pref_key_show_camera_permission_dialog", false)

    override fun removeMemberIdAfterMigration() =
        legacyPreferences.edit { remove("key_member_id") }

    override fun removeChannelUidAfterMigration() =
        legacyPreferences.edit { remove("key_channel_uid") }

    override fun removeFCMTokenAfterMigration() =
        legacyPreferences.edit { remove("key_fcm_token") }

    /**
     * commit = true writes to disk synchronously before returning, unlike most setters here, which
     * queue an asynchronous apply.
     */
    override fun putShowHomeNotificationDialog(value: Boolean) =
        defaultPreferences.edit(commit = true) {
            putBoolean("pref_key_show_home_notification_dialog", value)
        }

    override fun putDateCompletedReviewFlow(value: Long) =
        defaultPreferences.edit {
            putLong("pref_key_date_completed_review_flow", value)
        }

    override fun putFlowerCartDialogMessageNeverShowAgain(value: Boolean) =
        defaultPreferences.edit { putBoolean("pref_key_flower_cart_dialog_message_regarding_summer_never_show_again", value) }

    override fun putHttpSessionId(id: String) =
        defaultPreferences.edit { putString("pref_key_http_session_id", id) }

    override fun putStoreInventoryPurchaseInfoNeverShowAgain(value: Boolean) =
        defaultPreferences.edit { putBoolean("pref_key_show_store_inventory_purchase_information", value) }

    override fun putLastCheckcouponExpirationTime(value: Long) =
        defaultPreferences.edit { putLong("pref_key_last_check_expire_date", value) }

    override fun putLastShowedWelcomeCouponDialogTime(value: Long) =
        defaultPreferences.edit { putLong("pref_key_last_showed_welcome_coupon_dialog_time", value) }

    override fun putIsShowWelcomeCouponDialog(value: Boolean) =
        defaultPreferences.edit { putBoolean("pref_key_is_show_welcome_coupon_dialog", value) }

    override fun putLastCouponApiCalledTime(value: Long) =
        defaultPreferences.edit { putLong("pref_key_last_coupon_api_called_date", value) }

    @Suppress("Deprecation")
    override fun getSearchHistoryForMigration(): List<String> {
        // The legacy JSON is parsed and only the keys of its map are kept as history entries; the
        // map's values are dropped.
        val key = "key_search_history_v3"
        val jsonString = legacyPreferences.getString(key, null)
        var map: SearchHistoryMap? = null
        // A null or empty string returns an empty list and leaves the legacy store untouched.
        if (!jsonString.isNullOrEmpty()) {
            try {
                val searchHistoryList = object : TypeToken<SearchHistoryMap>() {}.type
                map = GsonBuilder().create()
                    .fromJson(StringReader(jsonString), searchHistoryList)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The legacy key is removed whether or not parsing succeeded, so a second call finds
            // nothing and returns an empty list.
            legacyPreferences.edit().remove(key).apply()
        } else {
            return arrayListOf()
        }
        // For example, {"mapDataSet":{"shirt":"a","jeans":"b"}} yields the two entries shirt and
        // jeans. JSON without mapDataSet yields an empty list.
        return map?.mapDataSet?.keys?.toList() ?: emptyList()
    }

    override fun clearForSwitchCountry() {
        // Every kept value is read before the edit, because the clear() below wipes them and later
        // reads would only return defaults. Missing entries are captured as their getter defaults.
        // For example, an unset floor-map tooltip flag is written back explicitly as true, and an
        // unset gender as an empty string.
        val gender = defaultPreferences.getString("preferred_gender_key", "") ?: ""
        val onboardingComplete = getIsOnboardingCompleted()
        val storeInventoryPurchaseInfoNeverShowAgainX = storeInventoryPurchaseInfoNeverShowAgain
        val videoSettingX = getVideoSetting()
        val showStoreFloormapTooltip = getIsShowStoreFloormapTooltip()
        val flowerCartDialogMessageNeverShowAgainX = flowerCartDialogMessageNeverShowAgain
        val migrationTooltipClosedX = getMigrationTooltipClosed()
        val isShowWelcomeCouponDialogX = getIsShowWelcomeCouponDialog()
        val lastShowedWelcomeCouponDialogTimeX = lastShowedWelcomeCouponDialogTime
        val fcmToken = fcmRegistrationToken

        // Entries that are restored unchanged after the preferences are cleared
        val tempPreFile = defaultPreferences.all.filterKeys { key ->
            listOf(
                "pref_key_region_search_history_migration"
            ).contains(key)
        }

        // A single synchronous commit both clears the store and writes the snapshot back, and that
        // write has finished when the method returns.
        defaultPreferences.edit(commit = true) {
            clear()
            putString("preferred_gender_key", gender)
            putBoolean("is_onboarding_completed", onboardingComplete)
            putBoolean("pref_key_show_store_inventory_purchase_information", storeInventoryPurchaseInfoNeverShowAgainX)
            // The video setting goes back as its id, the same int format that getVideoSetting
            // reads.
            putInt("video_auto_play_setting", videoSettingX.id)
            putBoolean("pref_key_show_store_floormap_tooltip", showStoreFloormapTooltip)
            putBoolean("pref_key_flower_cart_dialog_message_regarding_summer_never_show_again", flowerCartDialogMessageNeverShowAgainX)
            putLong("pref_key_migration_tooltip_closed", migrationTooltipClosedX)
            putBoolean("pref_key_is_show_welcome_coupon_dialog", isShowWelcomeCouponDialogX)
            putLong("pref_key_last_showed_welcome_coupon_dialog_time", lastShowedWelcomeCouponDialogTimeX)
            putString("uqapp_fcm_token", fcmToken)

            // The raw entries captured in tempPreFile are copied back with their original type,
            // and a value of any other type would be dropped. Only the region search history
            // migration flag, a Boolean, is captured.
            tempPreFile.forEach { entry ->
                when (entry.value) {
                    is String -> putString(entry.key, entry.value as String)
                    is Int -> putInt(entry.key, entry.value as Int)
                    is Boolean -> putBoolean(entry.key, entry.value as Boolean)
                    is Long -> putLong(entry.key, entry.value as Long)
                }
            }
        }
    }

    override fun merge(other: BasePreferences) {
        TODO()
    }

    override fun migrateVideoAutoPlaySetting() {
        // The default of -1 marks that no legacy value exists, so the migration runs only when the
        // old key holds a non-negative int.
        val legacySetting = legacyPreferences.getInt("key_video_play_settings", -1)
        if (legacySetting >= 0) {
            // The old integer codes are mapped here: 1 becomes PLAY_WIFI, 2 becomes PLAY_OFF, and
            // any higher code also falls back to PLAY_OFF.
            val setting = when (legacySetting) {
                0 -> VideoSetting.PLAY_AUTO
                1 -> VideoSetting.PLAY_WIFI
                2 -> VideoSetting.PLAY_OFF
                else -> VideoSetting.PLAY_OFF
            }
            defaultPreferences.edit().putInt("video_auto_play_setting", setting.id).apply()
            // Removing the legacy key after the new one is written stops the migration from
            // running again. A later call reads -1 and does nothing.
            legacyPreferences.edit().remove("key_video_play_settings").apply()
        }
    }

    override fun putOnboardingSelectedData(selectedData: String) =
        defaultPreferences.edit {
            putString("pref_key_onboarding_selected_data", selectedData)
        }

    override fun getOnBoardingSelectedData(): String =
        defaultPreferences.getString("pref_key_onboarding_selected_data", "") ?: ""

    override fun putPreferredHomeGenderPosition(value: Int) =
        defaultPreferences.edit {
            putInt("selected_home_gender_tab", value)
        }

    /**
     * A value of -1 means no tab position has been saved yet.
     */
    override fun getPreferredHomeGenderPosition(): Int =
        defaultPreferences.getInt("selected_home_gender_tab", -1)

    override fun putIsFcmRegistrationFinish(value: Boolean) =
        defaultPreferences.edit { putBoolean("uqapp_fcm_registration", value) }

    override fun getIsFcmRegistrationFinish(): Boolean =
        defaultPreferences.getBoolean("uqapp_fcm_registration", false)

    override fun putHasNewReceivedPushNotification(value: Boolean) =
        defaultPreferences.edit { putBoolean("pref_key_hsa_new_received_push_notification", value) }

    override fun getHasNewReceivedPushNotification(): Boolean =
        defaultPreferences.getBoolean("pref_key_hsa_new_received_push_notification", false)

    /**
     * Reads the stored id, or the id of IqChatSetting.DEFAULT when none is stored, and turns it
     * into the enum with fromId.
     */
    override fun getIqChatSetting(): IqChatSetting =
        IqChatSetting.fromId(
            defaultPreferences.getInt("show_iq_chat_setting", IqChatSetting.DEFAULT.id)
        )

    override fun putIqChatSetting(value: IqChatSetting) =
        defaultPreferences.edit { putInt("show_iq_chat_setting", value.id) }

    override fun getVideoSetting(): VideoSetting =
        VideoSetting.fromId(
            defaultPreferences.getInt("video_auto_play_setting", VideoSetting.DEFAULT.id)
        )

    override fun putVideoSetting(value: VideoSetting) =
        defaultPreferences.edit { putInt("video_auto_play_setting", value.id) }

    override fun putHasFirebaseAnalyticsCollectionEnabled(value: Boolean) =
        defaultPreferences.edit {
            putBoolean(
                "pref_key_is_firebase_analytics_collection_enabled",
                value
            )
        }

    override fun getIsFirebaseAnalyticsCollectionEnabled(): Boolean =
        defaultPreferences.getBoolean("pref_key_is_firebase_analytics_collection_enabled", false)

    /**
     * The status is stored by enum ordinal, so reordering or inserting BopToolTipStatus entries
     * changes what existing stored values mean.
     */
    override fun putBopToolTipStatus(value: BopToolTipStatus) =
        defaultPreferences.edit { putInt("bop_tooltip", value.ordinal) }

    override val bopToolTipStatus: BopToolTipStatus get() {
        val bopToolTipStatusInt = defaultPreferences.getInt(
            "bop_tooltip", BopToolTipStatus.UNUSED.ordinal
        )
        // An ordinal that matches no entry reads as UNUSED instead of throwing.
        return BopToolTipStatus.entries.find { it.ordinal == bopToolTipStatusInt }
            ?: BopToolTipStatus.UNUSED
    }

    override fun getLatestMessageDeliveryTime(): Long =
        defaultPreferences.getLong("pref_key_message_delivery_time_latest", 0)

    override fun putLatestMessageDeliveryTime(value: Long) =
        defaultPreferences.edit { putLong("pref_key_message_delivery_time_latest", value) }

    override fun putLastMessageId(id: String) =
        defaultPreferences.edit { putString("gcm.last_message_id", id) }

    override fun getLastMessageId(): String =
        defaultPreferences.getString("gcm.last_message_id", "") ?: ""

    override fun getUnreadMessageCount(): Int =
        defaultPreferences.getInt("unread_message_count", 0)

    override fun putUnreadMessageCount(value: Int) =
        defaultPreferences.edit { putInt("unread_message_count", value) }

    override fun putLastUpdatedMessagesTime(value: Long) =
        defaultPreferences.edit { putLong("pref_key_last_updated_messages_time", value) }

    override fun getLastUpdatedMessagesTime(): Long =
        defaultPreferences.getLong("pref_key_last_updated_messages_time", 0)

    override fun putLastUpdatedNewsTime(value: Long) =
        defaultPreferences.edit { putLong("pref_key_last_updated_news_time", value) }

    override fun getLastUpdatedNewsTime(): Long =
        defaultPreferences.getLong("pref_key_last_updated_news_time", 0)

    /**
     * Defaults to true, so the tooltip counts as shown until false is stored.
     * clearForSwitchCountry keeps this value.
     */
    override fun getIsShowStoreFloormapTooltip(): Boolean =
        defaultPreferences.getBoolean("pref_key_show_store_floormap_tooltip", true)

    override fun putIsShowStoreFloormapTooltip(value: Boolean) =
        defaultPreferences.edit { putBoolean("pref_key_show_store_floormap_tooltip", value) }

    override fun getMigrationTooltipClosed(): Long =
        defaultPreferences.getLong("pref_key_migration_tooltip_closed", 0)

    override fun putMigrationTooltipClosed(value: Long) =
        defaultPreferences.edit { putLong("pref_key_migration_tooltip_closed", value) }

    override fun saveGUV6ChannelUidBackup(channelUid: String) =
        defaultPreferences.edit {
            putString("pref_key_gu_v6_channel_uid_backup", channelUid)
        }

    override fun saveGUV6FcmTokenBackup(token: String) =
        defaultPreferences.edit {
            putString("pref_key_gu_v6_fcm_token_backup", token)
        }

    override fun saveGUV6MemberIdBackup(memberId: String) =
        defaultPreferences.edit {
            putString("pref_key_gu_v6_member_id_backup", memberId)
        }

    override fun getGUV6MemberIdBackup() =
        defaultPreferences.getString("pref_key_gu_v6_member_id_backup", "") ?: ""

    /**
     * Writes an empty string instead of removing the key, and getOldDeviceHashForMigration returns
     * an empty string in either case.
     */
    override fun clearOldDeviceHashAfterMigration() =
        defaultPreferences.edit {
            putString("pref_key_old_device_hash", "")
        }

    override fun getOldDeviceHashForMigration() =
        defaultPreferences.getString("pref_key_old_device_hash", "") ?: ""

    override fun putOldDeviceHashForMigration(deviceHash: String) =
        defaultPreferences.edit {
            putString("pref_key_old_device_hash", deviceHash)
        }

    override val bodygramEstimationToken: String
        get() = defaultPreferences.getString("pref_key_bodygram_estimation_token", "") ?: ""

    override fun putBodygramEstimationToken(token: String) {
        defaultPreferences.edit {
            putString("pref_key_bodygram_estimation_token", token)
        }
    }

    override val bodygramSessionId: String
        get() = defaultPreferences.getString("pref_key_bodygram_session_id", "") ?: ""

    override fun putBodygramSessionId(sessionId: String) {
        defaultPreferences.edit {
            putString("pref_key_bodygram_session_id", sessionId)
        }
    }

    override fun getOldPLSTMemberId() =
        defaultPreferences.getString("pref_key_old_plst_member_id", "") ?: ""

    override fun putOldPLSTMemberId(id: String) =
        defaultPreferences.edit {
            putString("pref_key_old_plst_member_id", id)
        }

    override fun getFloatingTickerNextOpenTime(): Long =
        defaultPreferences.getLong("pref_key_floating_ticker_next_open_time", 0L)

    override fun setFloatingTickerNextOpenTime(value: Long) =
        defaultPreferences.edit {
            putLong("pref_key_floating_ticker_next_open_time", value)
        }

    override fun getStoreModeGeofenceLastUpdatedTime(): Long =
        defaultPreferences.getLong("pref_key_store_mode_last_updated_time", 0L)

    override fun putStoreModeGeofenceLastUpdatedTime(value: Long) {
        defaultPreferences.edit { putLong("pref_key_store_mode_last_updated_time", value) }
    }

    /**
     * Stored as a single comma-joined string. For example, ["12","34"] is saved as "12,34" and
     * split back on read; an empty string is no ids.
     */
    override fun getStoreModeGeofenceRegisterStoreIds(): List<String> {
        val data = defaultPreferences.getString("pref_key_store_mode_registered_store_ids", "")

        return if (data.isNullOrEmpty()) emptyList() else data.split(",")
    }

    /**
     * Ids are joined with commas, so an id that contains a comma reads back as several ids. An
     * empty list is stored as an empty string and reads back as an empty list.
     */
    override fun putStoreModeGeofenceRegisterStoreIds(storeIds: List<String>) {
        defaultPreferences.edit {
            putString(
                "pref_key_store_mode_registered_store_ids",
                storeIds.joinToString(separator = ",")
            )
        }
    }

    override fun getLastShowedFlexibleUpdateDialogTime(): Long =
        defaultPreferences.getLong("pref_key_last_showed_flexible_update_dialog_time", 0L)

    override fun putLastShowedFlexibleUpdateDialogTime(value: Long) {
        defaultPreferences.edit {
            putLong("pref_key_last_showed_flexible_update_dialog_time", value)
        }
    }

    /**
     * This is the Gson target for the legacy search history JSON. Only the keys of mapDataSet are
     * used, and the field stays null when the JSON lacks it.
     */
    class SearchHistoryMap {
        @SerializedName("mapDataSet")
        val mapDataSet: Map<String, String>? = null
    }
}
