/*
 * Declares what a Flutter container reads from the app and the few flags it writes back.
 * Onboarding data, search history and the linkage member id arrive asynchronously as Single or
 * Observable. Every other getter returns its value directly, so the caller blocks until it is
 * read. The setters return nothing and give no sign of failure.
 */
package com.dorritor.ja.catalogue.screen.common

import com.dorritor.ja.catalogue.screen.productsearch.businessmodel.SearchHistoryBusinessModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface FlutterSingleContainerUseCase : UseCase {
    /** The onboarding choices the user saved, as the JSON they were stored in. */
    fun getOnBoardingSelectedData(): Single<String>
    /** The search history: for ASEAN that of every region, else the current region's entries. */
    fun observeSearchHistory(isAsean: Boolean): Observable<SearchHistoryBusinessModel>
    fun getSub(): String
    /** The shop member id of the stored linkage; "" when none is stored. */
    fun getLocalLinkageEcMemberId(): Single<String>
    fun getStorePurchaseConfirm(): Boolean
    fun putStoreInventoryPurchaseInfoNeverShowAgain(neverShowAgain: Boolean)
    fun getFloorMapEnabled(): Boolean
    fun getFloorMapEnabledStoreIds(): List<String>
    fun setHomeBalloonTipHidden(isHidden: Boolean)
    fun getShowHomeNotificationDialogFlag(): Boolean
    fun getPushNotificationDialogData(): Map<String, Any>
    fun isOnboardingCompleted(): Boolean
    /** The values stored for countryCode's region; empty when none is. */
    fun getDataByCountry(countryCode: String): Map<String, String>
    fun getMigrationData(): Map<String, Any>
    fun getShapeSecureValues(): Map<String, Any?>
}
