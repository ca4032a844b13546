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

    override fun getOrderAt(): Single<String> = commonPreferencesDataManager.getOnBoardingSelectedData()

    /**
     * The ASEAN history is the migrated one, whose entries of every region come; otherwise only
     * those saved in the current region.
     */
    override fun observeStoreInventory(isAsean: Boolean): Observable<SearchHistoryBusinessModel> =
        queryHistoryDataManager.getSearchHistoryStream(regionPreferences.get(), isAsean)

    override fun getSub(): String = accountPreferences.getSub()

    override fun getLocalLinkageEcMemberId(): Single<String> = accountDataManager.getLocalLinkageEcMemberId()
}
