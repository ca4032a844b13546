/*
 * Builds every getter from read with a per-value number, and every writer from an action object
 * wrapped in Completable.fromAction, with each action taking this manager. Readers and writers run
 * on each subscription, not when the method is called, so subscribing twice reads or writes twice.
 * Four PublishSubjects and one BehaviorSubject sit next to preferences as public JvmFields,
 * reachable from any holder of this manager.
 */
package com.quamenix.data.preferences

import com.quamenix.data.account.DeferredAction
import com.quamenix.data.preferences.entity.IqChatSetting
import com.quamenix.data.preferences.entity.VideoSetting
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject

/**
 * Each method runs one of the common reader or writer actions when subscribed. A new home gender
 * position is also emitted on genderPositionSubject.
 */
class CommonPreferencesDataManagerImpl(
    @JvmField val preferences: CommonPreferences
) : CommonPreferencesDataManager {

    /**
     * PublishSubject: subscribers see only values emitted after they subscribe; nothing is
     * replayed.
     */
    @JvmField
    val firstFlagSubject: Subject<Boolean> = PublishSubject.create()

    @JvmField
    val secondFlagSubject: Subject<Boolean> = PublishSubject.create()

    @JvmField
    val textSubject: Subject<String> = PublishSubject.create()

    @JvmField
    val countSubject: Subject<Int> = PublishSubject.create()

    /**
     * BehaviorSubject: a new subscriber first receives the last position emitted, if there is one,
     * then each later position.
     */
    @JvmField
    val genderPositionSubject: Subject<Int> = BehaviorSubject.create()

    /**
     * Unlike the other methods, this one delegates straight to preferences at call time, on the
     * caller's thread, with no RxJava wrapper.
     */
    override fun getWebLocalStorageData(key: String): String = preferences.getWebLocalStorageData(key)

    /**
     * The kind is handed to CommonPreferencesReader and the result cast to T; the cast is
     * unchecked because T is erased, so a kind paired with the wrong type fails only when the
     * subscriber uses the value.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Any> read(kind: Int): Single<T> =
        Single.fromCallable(CommonPreferencesReader(this, kind)).map { it as T }

    /**
     * Reader kinds run from 0 to 20 without gaps, one per getter.
     */
    override fun getFlowerCartDialogMessageNeverShowAgain(): Single<Boolean> = read(0)
    override fun getIqChatSetting(): Single<IqChatSetting> = read(1)
    override fun getDateCompletedReviewFlow(): Single<Long> = read(2)
    override fun getLatestMessageDeliveryTime(): Single<Long> = read(3)
    override fun getCameraPermissionDialogNeverShowAgain(): Single<Boolean> = read(4)
    override fun getLastUpdatedMessagesTime(): Single<Long> = read(5)
    override fun getIsFcmRegistrationFinish(): Single<Boolean> = read(6)
    override fun getMigrationTooltipClosed(): Single<Long> = read(7)
    override fun getBodygramSessionId(): Single<String> = read(8)
    /**
     * For example getVideoSetting() calls read(9); on subscribe the reader runs with kind 9 and
     * its result is typed as VideoSetting, and a null result ends the Single with
     * NullPointerException under RxJava 3.
     */
    override fun getVideoSetting(): Single<VideoSetting> = read(9)
    override fun getOnBoardingSelectedData(): Single<String> = read(10)
    override fun getOldPLSTMemberId(): Single<String> = read(11)
    override fun getIsShowWelcomeCouponDialog(): Single<Boolean> = read(12)
    override fun getHasNewReceivedPushNotification(): Single<Boolean> = read(13)
    override fun getFcmRegistrationToken(): Single<String> = read(14)
    override fun getGUV6MemberIdBackup(): Single<String> = read(15)
    override fun getLastUpdatedNewsTime(): Single<Long> = read(16)
    override fun getLastShowedFlexibleUpdateDialogTime(): Single<Long> = read(17)
    override fun getBodygramEstimationToken(): Single<String> = read(18)
    override fun getFloatingTickerNextOpenTime(): Single<Long> = read(19)
    override fun getLastShowedWelcomeCouponDialogTime(): Single<Long> = read(20)

    /**
     * The boolean writer numbers used here are 0, 2, 3, 4, 6, 7 and 8; numbering is per action
     * class, so boolean 0 and int 0 name unrelated values.
     */
    override fun putStoreInventoryPurchaseInfoNeverShowAgain(value: Boolean): Completable = Completable.fromAction(CommonPutBooleanAction(this, value, 0))
    override fun putIsFcmRegistrationFinish(value: Boolean): Completable = Completable.fromAction(CommonPutBooleanAction(this, value, 2))
    override fun putFlowerCartDialogMessageNeverShowAgain(value: Boolean): Completable = Completable.fromAction(CommonPutBooleanAction(this, value, 3))
    override fun putIsShowStoreFloormapTooltip(value: Boolean): Completable = Completable.fromAction(CommonPutBooleanAction(this, value, 4))
    override fun putCameraPermissionDialogNeverShowAgain(value: Boolean): Completable = Completable.fromAction(CommonPutBooleanAction(this, value, 6))
    override fun putHasNewReceivedPushNotification(value: Boolean): Completable = Completable.fromAction(CommonPutBooleanAction(this, value, 7))
    override fun putIsShowWelcomeCouponDialog(value: Boolean): Completable = Completable.fromAction(CommonPutBooleanAction(this, value, 8))

    override fun putPreferredHomeGenderPosition(value: Int): Completable = Completable.fromAction(CommonPutIntAction(value, 0, this))
    override fun putUnreadMessageCount(value: Int): Completable = Completable.fromAction(CommonPutIntAction(value, 1, this))

    /**
     * Argument order differs between action classes: CommonPutLongAction and CommonPutIntAction
     * take the manager last, while CommonPutBooleanAction and CommonPutStringAction take it first.
     */
    override fun putMigrationTooltipClosed(value: Long): Completable = Completable.fromAction(CommonPutLongAction(0, value, this))
    override fun putLastUpdatedNewsTime(value: Long): Completable = Completable.fromAction(CommonPutLongAction(1, value, this))
    override fun putLastShowedFlexibleUpdateDialogTime(value: Long): Completable = Completable.fromAction(CommonPutLongAction(2, value, this))
    override fun putDateCompletedReviewFlow(value: Long): Completable = Completable.fromAction(CommonPutLongAction(3, value, this))
    override fun putLastUpdatedMessagesTime(value: Long): Completable = Completable.fromAction(CommonPutLongAction(4, value, this))
    override fun setFloatingTickerNextOpenTime(value: Long): Completable = Completable.fromAction(CommonPutLongAction(5, value, this))
    override fun putLastShowedWelcomeCouponDialogTime(value: Long): Completable = Completable.fromAction(CommonPutLongAction(6, value, this))
    /**
     * Passes the nullable value and this manager to DeferredAction with kind 5; the chat and video
     * setting writers below use the same class with kinds 3 and 4.
     */
    override fun putLatestMessageDeliveryTime(value: Long?): Completable = Completable.fromAction(DeferredAction(5, this, value))

    /**
     * The string writers are numbered 0 to 5, one per setting.
     */
    override fun putOnboardingSelectedData(value: String): Completable = Completable.fromAction(CommonPutStringAction(this, value, 0))
    override fun putBodygramSessionId(value: String): Completable = Completable.fromAction(CommonPutStringAction(this, value, 1))
    override fun putOldPLSTMemberId(value: String): Completable = Completable.fromAction(CommonPutStringAction(this, value, 2))
    override fun putBodygramEstimationToken(value: String): Completable = Completable.fromAction(CommonPutStringAction(this, value, 3))
    override fun putFcmRegistrationToken(value: String): Completable = Completable.fromAction(CommonPutStringAction(this, value, 4))
    override fun putLastMessageId(value: String): Completable = Completable.fromAction(CommonPutStringAction(this, value, 5))

    override fun putIqChatSetting(value: IqChatSetting): Completable = Completable.fromAction(DeferredAction(3, this, value))
    override fun putVideoSetting(value: VideoSetting): Completable = Completable.fromAction(DeferredAction(4, this, value))

    /**
     * Migration clears use CommonMigrationClearAction, numbered 0 to 2, and carry no value.
     */
    override fun clearOldDeviceHashAfterMigration(): Completable = Completable.fromAction(CommonMigrationClearAction(this, 0))
    override fun removeChannelUidAfterMigration(): Completable = Completable.fromAction(CommonMigrationClearAction(this, 1))
    override fun removeFCMTokenAfterMigration(): Completable = Completable.fromAction(CommonMigrationClearAction(this, 2))
}
