/*
 * Wraps a subset of the common settings for RxJava callers: getters return a Single, and writers
 * and migration clears return a Completable. getWebLocalStorageData alone returns its String
 * directly, so it does its work at call time on the calling thread.
 */
package com.quamenix.data.preferences

import com.quamenix.data.preferences.entity.IqChatSetting
import com.quamenix.data.preferences.entity.VideoSetting
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * Reads and writes the common preferences off the caller's thread.
 */
interface CommonPreferencesDataManager {
    fun getWebLocalStorageData(key: String): String
    /**
     * RxJava 3 Singles cannot carry null, so each getter either emits a non-null value or fails.
     */
    fun getFlowerCartDialogMessageNeverShowAgain(): Single<Boolean>
    fun getIqChatSetting(): Single<IqChatSetting>
    fun getDateCompletedReviewFlow(): Single<Long>
    fun getLatestMessageDeliveryTime(): Single<Long>
    fun getCameraPermissionDialogNeverShowAgain(): Single<Boolean>
    fun getLastUpdatedMessagesTime(): Single<Long>
    fun getIsFcmRegistrationFinish(): Single<Boolean>
    fun getMigrationTooltipClosed(): Single<Long>
    fun getBodygramSessionId(): Single<String>
    fun getVideoSetting(): Single<VideoSetting>
    fun getOnBoardingSelectedData(): Single<String>
    fun getOldPLSTMemberId(): Single<String>
    fun getIsShowWelcomeCouponDialog(): Single<Boolean>
    fun getHasNewReceivedPushNotification(): Single<Boolean>
    fun getFcmRegistrationToken(): Single<String>
    fun getGUV6MemberIdBackup(): Single<String>
    fun getLastUpdatedNewsTime(): Single<Long>
    fun getLastShowedFlexibleUpdateDialogTime(): Single<Long>
    fun getBodygramEstimationToken(): Single<String>
    fun getFloatingTickerNextOpenTime(): Single<Long>
    fun getLastShowedWelcomeCouponDialogTime(): Single<Long>
    /**
     * Writers report only completion or failure; the written value is not echoed back.
     */
    fun putStoreInventoryPurchaseInfoNeverShowAgain(value: Boolean): Completable
    fun putIsFcmRegistrationFinish(value: Boolean): Completable
    fun putFlowerCartDialogMessageNeverShowAgain(value: Boolean): Completable
    fun putIsShowStoreFloormapTooltip(value: Boolean): Completable
    fun putCameraPermissionDialogNeverShowAgain(value: Boolean): Completable
    fun putHasNewReceivedPushNotification(value: Boolean): Completable
    fun putIsShowWelcomeCouponDialog(value: Boolean): Completable
    fun putPreferredHomeGenderPosition(value: Int): Completable
    fun putUnreadMessageCount(value: Int): Completable
    fun putMigrationTooltipClosed(value: Long): Completable
    fun putLastUpdatedNewsTime(value: Long): Completable
    fun putLastShowedFlexibleUpdateDialogTime(value: Long): Completable
    fun putDateCompletedReviewFlow(value: Long): Completable
    fun putLastUpdatedMessagesTime(value: Long): Completable
    /**
     * Uses set rather than put, matching CommonPreferences.setFloatingTickerNextOpenTime.
     */
    fun setFloatingTickerNextOpenTime(value: Long): Completable
    fun putLastShowedWelcomeCouponDialogTime(value: Long): Completable
    /**
     * This is the only writer with a nullable parameter; what a null does is left to the
     * implementation.
     */
    fun putLatestMessageDeliveryTime(value: Long?): Completable
    fun putOnboardingSelectedData(value: String): Completable
    fun putBodygramSessionId(value: String): Completable
    fun putOldPLSTMemberId(value: String): Completable
    fun putBodygramEstimationToken(value: String): Completable
    fun putFcmRegistrationToken(value: String): Completable
    fun putLastMessageId(value: String): Completable
    /**
     * IqChatSetting and VideoSetting are written as whole objects, matching their single-object
     * getters.
     */
    fun putIqChatSetting(value: IqChatSetting): Completable
    fun putVideoSetting(value: VideoSetting): Completable
    /**
     * The three migration clears mirror the CommonPreferences methods of the same names and take
     * no arguments.
     */
    fun clearOldDeviceHashAfterMigration(): Completable
    fun removeChannelUidAfterMigration(): Completable
    fun removeFCMTokenAfterMigration(): Completable
}
