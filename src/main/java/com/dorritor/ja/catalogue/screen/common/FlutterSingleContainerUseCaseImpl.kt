/*
 * Gives the Flutter screen's view model one place to read and write stored app state. Each method
 * hands off to one preference store or data manager and keeps no state of its own. The schedulers
 * and network observer go to BaseUseCase, and every other dependency is kept as a public property.
 * Plain getters read preferences on the calling thread. Single and Observable results come back
 * unsubscribed, so the caller decides when the read runs. Several methods build maps whose string
 * keys are the names under which the caller finds each value, so renaming a key changes what the
 * reader gets.
 */
package com.dorritor.ja.catalogue.screen.common

import android.content.SharedPreferences
import com.dorritor.ja.catalogue.screen.accountsetting.businessmodel.AccountSettingBusinessModel
import com.dorritor.ja.catalogue.screen.member.businessmodel.MemberBusinessModel
import com.dorritor.ja.catalogue.screen.productsearch.businessmodel.SearchHistoryBusinessModel
import com.dorritor.ja.catalogue.util.NetworkStateObserver
import com.quamenix.data.account.AccountDataManager
import com.quamenix.data.cookie.CookieDataManager
import com.quamenix.data.history.QueryHistoryDataManager
import com.quamenix.data.message.MessageDataManager
import com.quamenix.data.order.OrderStatusDataManager
import com.quamenix.data.preferences.AccountPreferences
import com.quamenix.data.preferences.AccountPreferencesDataManager
import com.quamenix.data.preferences.CommonPreferences
import com.quamenix.data.preferences.CommonPreferencesDataManager
import com.quamenix.data.preferences.NotificationPreferences
import com.quamenix.data.preferences.RegionPreferences
import com.quamenix.data.region.RegionDataManager
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

/**
 * What the Flutter container asks of the stored data, in the order the Dagger graph hands it in.
 */
class FlutterSingleContainerUseCaseImpl(
    subscribeOnScheduler: Scheduler,
    observeOnScheduler: Scheduler,
    networkStateObserver: NetworkStateObserver,
    val accountPreferences: AccountPreferences,
    val sharedPreferences: SharedPreferences,
    val accountSharedPreferences: SharedPreferences,
    val notificationPreferences: NotificationPreferences,
    val commonPreferences: CommonPreferences,
    val commonPreferencesDataManager: CommonPreferencesDataManager,
    val accountPreferencesDataManager: AccountPreferencesDataManager,
    val cookieDataManager: CookieDataManager,
    val messageDataManager: MessageDataManager,
    val queryHistoryDataManager: QueryHistoryDataManager<SearchHistoryBusinessModel>,
    val orderStatusDataManager: OrderStatusDataManager,
    val accountDataManager: AccountDataManager<MemberBusinessModel, AccountSettingBusinessModel>,
    val regionPreferences: RegionPreferences,
    val regionDataManager: RegionDataManager
) : BaseUseCase(subscribeOnScheduler, observeOnScheduler, networkStateObserver), FlutterSingleContainerUseCase {

    /**
     * The Single is returned unsubscribed, so nothing is read until the caller subscribes.
     */
    override fun getOnBoardingSelectedData(): Single<String> = commonPreferencesDataManager.getOnBoardingSelectedData()

    /**
     * The ASEAN history is the migrated one, whose entries of every region come; otherwise only
     * those saved in the current region.
     */
    override fun observeSearchHistory(isAsean: Boolean): Observable<SearchHistoryBusinessModel> =
        queryHistoryDataManager.getSearchHistoryStream(regionPreferences.get(), isAsean)

    /**
     * Read straight from account preferences on the calling thread.
     */
    override fun getSub(): String = accountPreferences.getSub()

    /**
     * Returned unsubscribed, like getOnBoardingSelectedData; the data manager does the lookup on
     * subscription.
     */
    override fun getLocalLinkageEcMemberId(): Single<String> = accountDataManager.getLocalLinkageEcMemberId()

    /**
     * Returns the stored never-show-again flag itself, the same value
     * putStoreInventoryPurchaseInfoNeverShowAgain writes.
     */
    override fun getStorePurchaseConfirm(): Boolean = commonPreferences.storeInventoryPurchaseInfoNeverShowAgain

    /**
     * Writes the flag that getStorePurchaseConfirm reads back, so the two always see one stored
     * value.
     */
    override fun putStoreInventoryPurchaseInfoNeverShowAgain(neverShowAgain: Boolean) =
        commonPreferences.putStoreInventoryPurchaseInfoNeverShowAgain(neverShowAgain)

    /**
     * The answer is the stored floor-map tooltip flag, so both names share one preference.
     */
    override fun getFloorMapEnabled(): Boolean = commonPreferences.getIsShowStoreFloormapTooltip()

    /**
     * Returns the store id list that common preferences keep under their store-mode geofence
     * register entry.
     */
    override fun getFloorMapEnabledStoreIds(): List<String> = commonPreferences.getStoreModeGeofenceRegisterStoreIds()

    /**
     * Hiding the tip records when it was closed; showing it again clears that time.
     */
    override fun setHomeBalloonTipHidden(isHidden: Boolean) =
        commonPreferences.putMigrationTooltipClosed(if (isHidden) System.currentTimeMillis() else 0)

    /**
     * A plain property read, evaluated fresh on every call.
     */
    override fun getShowHomeNotificationDialogFlag(): Boolean = commonPreferences.showHomeNotificationDialog

    /**
     * Both values are read at call time into a new read-only map, so later preference changes do
     * not show up in it.
     */
    override fun getPushNotificationDialogData(): Map<String, Any> = mapOf(
        "doNotShowChecked" to notificationPreferences.getDoNotShowChecked(),
        "lastTimeStamp" to notificationPreferences.getLastTimeStamp(),
    )

    /**
     * Read on every call and never cached here.
     */
    override fun isOnboardingCompleted(): Boolean = commonPreferences.getIsOnboardingCompleted()

    /**
     * Each of the four per-region maps is looked up by countryCode, and listOfNotNull drops a key
     * whose region is missing. For example, a code with a member id and a session id but no hashes
     * gives a two-entry map, and a code found in none of the maps gives an empty map.
     */
    override fun getDataByCountry(countryCode: String): Map<String, String> = listOfNotNull(
        accountPreferences.getMemberIdByRegion()[countryCode]?.let { "memberId" to it },
        accountPreferences.getSessionIdByRegion()[countryCode]?.let { "sessionId" to it },
        accountPreferences.getDeviceHashByRegion()[countryCode]?.let { "deviceHash" to it },
        accountPreferences.getLoginHashByRegion()[countryCode]?.let { "loginHash" to it },
    ).toMap()

    /**
     * What the old app left for migration. Reading the search history removes it from the legacy
     * file, as its migration runs once.
     */
    override fun getMigrationData(): Map<String, Any> = mapOf(
        "memberId" to commonPreferences.memberIdForMigration,
        "channelUid" to commonPreferences.channelUidForMigration,
        "fcmToken" to commonPreferences.fCMTokenForMigration,
        "deviceHash" to commonPreferences.getOldDeviceHashForMigration(),
        "searchHistory" to commonPreferences.getSearchHistoryForMigration(),
    )

    /**
     * A null value stays in the map under its key rather than being dropped, unlike in
     * getDataByCountry.
     */
    override fun getShapeSecureValues(): Map<String, Any?> = mapOf(
        "estimationToken" to commonPreferences.bodygramEstimationToken,
        "sessionId" to commonPreferences.bodygramSessionId,
    )
}
