/*
 * Declares the app settings as get and put pairs, some getters as read-only properties, together
 * with keyed web storage, migration values with matching remove calls and a country-switch reset.
 * merge comes from BasePreferences, and CommonPreferencesDataManagerImpl delegates
 * getWebLocalStorageData to this type directly.
 */
package com.quamenix.data.preferences

import com.quamenix.data.preferences.entity.IqChatSetting
import com.quamenix.data.preferences.entity.VideoSetting

/**
 * Settings of the app that are not tied to the account, and the values migrated from the old app.
 */
interface CommonPreferences : BasePreferences {
    fun getIsOnboardingCompleted(): Boolean
    fun putIsOnboardingCompleted(value: Boolean)
    /**
     * Web storage is keyed: getWebLocalStorageData returns a non-null String for any key, and
     * saveWebLocalStorageData writes under a key.
     */
    fun getWebLocalStorageData(key: String): String
    /**
     * Values declared as val, such as fcmRegistrationToken, are read through the property and
     * written through their put method.
     */
    val fcmRegistrationToken: String
    fun putFcmRegistrationToken(id: String)
    fun saveWebLocalStorageData(key: String, value: String)
    /**
     * Each of the three ForMigration values has a matching remove...AfterMigration method.
     */
    val memberIdForMigration: String
    val channelUidForMigration: String
    val fCMTokenForMigration: String
    fun isRegionSearchHistoryMigrated(): Boolean
    val showHomeNotificationDialog: Boolean
    val dateCompletedReviewFlow: Long
    val flowerCartDialogMessageNeverShowAgain: Boolean
    val httpSessionId: String
    val storeInventoryPurchaseInfoNeverShowAgain: Boolean
    val lastCheckCouponExpirationTime: Long
    val lastShowedWelcomeCouponDialogTime: Long
    fun getIsShowWelcomeCouponDialog(): Boolean
    val lastCouponApiCalledTime: Long
    fun putCameraPermissionDialogNeverShowAgain(value: Boolean)
    val cameraPermissionDialogNeverShowAgain: Boolean
    fun removeMemberIdAfterMigration()
    fun removeChannelUidAfterMigration()
    fun removeFCMTokenAfterMigration()
    fun putShowHomeNotificationDialog(value: Boolean)
    fun putDateCompletedReviewFlow(value: Long)
    fun putFlowerCartDialogMessageNeverShowAgain(value: Boolean)
    fun putHttpSessionId(id: String)
    fun putStoreInventoryPurchaseInfoNeverShowAgain(value: Boolean)
    fun putLastCheckcouponExpirationTime(value: Long)
    fun putLastShowedWelcomeCouponDialogTime(value: Long)
    fun putIsShowWelcomeCouponDialog(value: Boolean)
    fun putLastCouponApiCalledTime(value: Long)
    /**
     * Returns a List of strings; isRegionSearchHistoryMigrated reports separately whether the
     * region search history was migrated.
     */
    fun getSearchHistoryForMigration(): List<String>
    fun clearForSwitchCountry()
    fun migrateVideoAutoPlaySetting()
    fun putOnboardingSelectedData(selectedData: String)
    fun getOnBoardingSelectedData(): String
    fun putPreferredHomeGenderPosition(value: Int)
    fun getPreferredHomeGenderPosition(): Int
    fun putIsFcmRegistrationFinish(value: Boolean)
    fun getIsFcmRegistrationFinish(): Boolean
    fun putHasNewReceivedPushNotification(value: Boolean)
    fun getHasNewReceivedPushNotification(): Boolean
    fun getIqChatSetting(): IqChatSetting
    fun putIqChatSetting(value: IqChatSetting)
    fun getVideoSetting(): VideoSetting
    fun putVideoSetting(value: VideoSetting)
    fun putHasFirebaseAnalyticsCollectionEnabled(value: Boolean)
    fun getIsFirebaseAnalyticsCollectionEnabled(): Boolean
    fun putBopToolTipStatus(value: BopToolTipStatus)
    val bopToolTipStatus: BopToolTipStatus
    fun getLatestMessageDeliveryTime(): Long
    fun putLatestMessageDeliveryTime(value: Long)
    fun putLastMessageId(id: String)
    fun getLastMessageId(): String
    fun getUnreadMessageCount(): Int
    fun putUnreadMessageCount(value: Int)
    fun putLastUpdatedMessagesTime(value: Long)
    fun getLastUpdatedMessagesTime(): Long
    fun putLastUpdatedNewsTime(value: Long)
    fun getLastUpdatedNewsTime(): Long
    fun getIsShowStoreFloormapTooltip(): Boolean
    fun putIsShowStoreFloormapTooltip(value: Boolean)
    fun getMigrationTooltipClosed(): Long
    fun putMigrationTooltipClosed(value: Long)
    /**
     * Each GUV6 backup has its own save method, but the member ID backup is the only one with a
     * getter in this interface.
     */
    fun saveGUV6ChannelUidBackup(channelUid: String)
    fun saveGUV6FcmTokenBackup(token: String)
    fun saveGUV6MemberIdBackup(memberId: String)
    fun getGUV6MemberIdBackup(): String
    /**
     * The old device hash has a getter, a put and a clear, unlike the other migration values,
     * which are only read and removed.
     */
    fun clearOldDeviceHashAfterMigration()
    fun getOldDeviceHashForMigration(): String
    fun putOldDeviceHashForMigration(deviceHash: String)
    val bodygramEstimationToken: String
    fun putBodygramEstimationToken(token: String)
    val bodygramSessionId: String
    fun putBodygramSessionId(sessionId: String)
    fun getOldPLSTMemberId(): String
    fun putOldPLSTMemberId(id: String)
    fun getFloatingTickerNextOpenTime(): Long
    fun setFloatingTickerNextOpenTime(value: Long)
    fun getStoreModeGeofenceLastUpdatedTime(): Long
    fun putStoreModeGeofenceLastUpdatedTime(value: Long)
    /**
     * The geofence store IDs are saved and read as a whole List of strings in one call each,
     * alongside the time they were last updated.
     */
    fun getStoreModeGeofenceRegisterStoreIds(): List<String>
    fun putStoreModeGeofenceRegisterStoreIds(storeIds: List<String>)
    fun getLastShowedFlexibleUpdateDialogTime(): Long
    fun putLastShowedFlexibleUpdateDialogTime(value: Long)
}
