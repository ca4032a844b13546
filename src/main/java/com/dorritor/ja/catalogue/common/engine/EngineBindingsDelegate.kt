package com.dorritor.ja.catalogue.common.engine

import com.quamenix.data.store.entity.local.StoreSelectionType
import io.flutter.plugin.common.MethodChannel

/**
 * Bridge between the Flutter method channels and the native side. Calls that take a
 * MethodChannel.Result answer the Dart caller through it rather than by returning a value; calls
 * that take a callback answer by invoking it once.
 */
interface EngineBindingsDelegate {
    fun getVideoPlaybackSetting(result: MethodChannel.Result)
    fun getIqSetting(result: MethodChannel.Result)
    fun getNetworkConnectionType(): String?
    fun getSub(): String?
    fun getLinkageEcMemberId(result: MethodChannel.Result)
    fun getFloorMapEnabled(): Boolean
    fun getFloorMapEnabledStoreIds(): List<String>
    /**
     * A null type saves the selection without one.
     */
    fun saveStore(storeId: String, storeName: String, storeSelectionType: StoreSelectionType?)
    fun openApplication(url: String)
    fun openApplicationWithCallback(url: String, callback: (Any?) -> Unit)
    fun openSystemSetting()
    fun getStoreSelection(): Map<String, Any>?
    fun getAllSearchHistory(isAsean: Boolean, result: MethodChannel.Result)
    fun getStorePurchaseConfirm(): Boolean
    fun saveStorePurchaseConfirm(shouldShowStorePurchaseConfirmation: Boolean)
    fun openLvs(liveId: String, url: String, region: String, showType: String)
    fun closeLvs()
    fun getCurrentCountryAndLanguage(callback: (Any?) -> Unit)
    fun getOnBoardingWithSurveyInterestsGender(result: MethodChannel.Result)
    fun setHomeBalloonTipHidden(isHidden: Boolean)
    fun getVersionText(callback: (Any?) -> Unit)
    fun getShowHomeNotificationDialogFlag(): Boolean
    fun getAccessToken(): String?
    fun saveAccessToken(accessToken: String)
    fun memberShipWithdrawalComplete()
    fun getShapeSecureValues(): Map<String, Any?>?
    fun getMigrationData(callback: (Any?) -> Unit)
    /**
     * Every argument but onResult is nullable, as Flutter may leave any of them out. The reply to
     * Flutter is whatever onResult is called with.
     */
    fun openGooglePay(
        amount: String?,
        isProductionEnv: Boolean?,
        selectedCountry: String?,
        onResult: (Any?) -> Unit
    )

    fun fetchOnboardingUserPreferenceSelectedData(result: MethodChannel.Result)
    fun getWelcomeCouponData(result: MethodChannel.Result)
    fun getOnboardingCompletedData(result: MethodChannel.Result)
    fun getStoreReviewLastDisplayed(result: MethodChannel.Result)
    fun getDataByCountry(result: MethodChannel.Result, countryCode: String)
    fun getFirebaseCloudMessagingToken(result: MethodChannel.Result)
    fun getRegisteredDeviceToken(result: MethodChannel.Result)
    fun getPushNotificationDialogData(result: MethodChannel.Result)
}
