/*
 * Receives Dart calls on a method channel, turns each method name into a PlatformMethod, reads
 * that method's arguments and forwards the work to an EngineBindingsDelegate. Plain getters reply
 * at once with the delegate's return value, and actions reply with null once the delegate returns.
 * Other methods hand the Result, or a callback that writes to it, to the delegate, which then
 * decides when to reply. A name that matches no entry resolves to NOT_DEFINED, has no branch below
 * and so gets notImplemented.
 */
package com.dorritor.ja.catalogue.common.engine

import app.dispatch.FlutterResultReplier
import com.quamenix.data.store.entity.local.StoreSelectionType
import com.dorritor.ja.catalogue.common.PlatformMethod
import com.dorritor.ja.catalogue.ext.isValidId
import com.dorritor.ja.catalogue.ext.nullIfBlank
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import timber.log.Timber

/**
 * Open and holding no state besides the delegate, so a subclass can override onMethodCall to add
 * or change dispatch.
 */
open class BasePlatformMethodHandler(
  private val delegate: EngineBindingsDelegate
) : MethodChannel.MethodCallHandler {

  override fun onMethodCall(
    call: MethodCall,
    result: MethodChannel.Result
  ) {
    // Resolving also logs the call, and it never returns null, so the when below always has a
    // subject.
    val method = resolvePlatformMethod(call)

    when (method) {
      PlatformMethod.GET_VIDEO_PLAYBACK_SETTING -> delegate.getVideoPlaybackSetting(result)
      PlatformMethod.GET_IQ_SETTING -> delegate.getIqSetting(result)
      PlatformMethod.GET_NETWORK_CONNECTION_TYPE -> result.success(delegate.getNetworkConnectionType())
      PlatformMethod.GET_SUB -> result.success(delegate.getSub())
      PlatformMethod.GET_LINKAGE_EC_MEMBER_ID -> delegate.getLinkageEcMemberId(result)
      PlatformMethod.GET_FLOOR_MAP_ENABLED -> result.success(delegate.getFloorMapEnabled())
      PlatformMethod.GET_FLOOR_MAP_ENABLED_STORE_IDS -> result.success(delegate.getFloorMapEnabledStoreIds())
      PlatformMethod.SAVE_STORE -> {
        // A missing store id or name becomes an empty string, so the delegate always gets non-null
        // text.
        val storeId = call.argument<String>("storeId").orEmpty()
        val storeName = call.argument<String>("storeName").orEmpty()
        // A missing or blank type gives null; text that is not an integer makes toInt throw before
        // any reply is sent.
        val rawType = call.argument<String>("type")
          ?.nullIfBlank()
          ?.toInt()
        // Picks the entry whose rawValue equals the parsed number, e.g. "2" selects the one with
        // rawValue 2; null or an unmatched number passes null on.
        val storeSelectionType = StoreSelectionType.values().firstOrNull { type ->
          type.rawValue == rawType
        }
        delegate.saveStore(storeId, storeName, storeSelectionType)
        result.success(null)
      }
      PlatformMethod.OPEN_APPLICATION -> {
        val url = call.argument<String>("url").orEmpty()
        delegate.openApplication(url)
        result.success(null)
      }
      PlatformMethod.OPEN_APPLICATION_WITH_CALLBACK -> {
        val url = call.argument<String>("url").orEmpty()
        // No reply is sent here; it goes out when the delegate calls back with its value.
        delegate.openApplicationWithCallback(url) { result.success(it) }
      }
      PlatformMethod.OPEN_SYSTEM_SETTING -> {
        delegate.openSystemSetting()
        result.success(null)
      }
      PlatformMethod.GET_STORE_SELECTION -> result.success(delegate.getStoreSelection())
      PlatformMethod.GET_ALL_SEARCH_HISTORY -> {
        val isAsean = call.argument<Boolean>("isAsean")
        // A missing isAsean flag counts as false.
        delegate.getAllSearchHistory(isAsean ?: false, result)
      }
      PlatformMethod.GET_STORE_PURCHASE_CONFIRM -> result.success(delegate.getStorePurchaseConfirm())
      PlatformMethod.SAVE_STORE_PURCHASE_CONFIRM -> {
        // Only an explicit true is saved as true; a missing or false argument saves false.
        delegate.saveStorePurchaseConfirm(call.argument<Boolean>("shouldShowStorePurchaseConfirmation") == true)
        result.success(null)
      }
      PlatformMethod.OPEN_LVS -> {
        val liveId = call.argument<String>("liveId").orEmpty()
        val url = call.argument<String>("url").orEmpty()
        val region = call.argument<String>("region").orEmpty()
        val showType: String = call.argument<String>("showType").orEmpty()
        // An id that fails isValidId skips opening, but the call is still answered with null.
        if (liveId.isValidId()) {
          delegate.openLvs(liveId, url, region, showType)
        }
        result.success(null)
      }
      PlatformMethod.CLOSE_LVS -> {
        delegate.closeLvs()
        result.success(null)
      }
      PlatformMethod.GET_CURRENT_COUNTRY_AND_LANGUAGE -> {
        // The delegate receives a callback and the reply is sent only when it invokes that
        // callback, through a FlutterResultReplier wrapping this Result.
        delegate.getCurrentCountryAndLanguage { FlutterResultReplier(7, result).invoke(it) }
      }
      PlatformMethod.GET_ON_BOARDING_WITH_SURVEY_INTERESTS_GENDER -> delegate.getOnBoardingWithSurveyInterestsGender(result)
      PlatformMethod.SET_HOME_BALLOON_TIP_HIDDEN -> {
        // Here the arguments are a bare value rather than a map; anything but Boolean true counts
        // as not hidden.
        val isHidden = call.arguments == true
        delegate.setHomeBalloonTipHidden(isHidden)
        result.success(null)
      }
      PlatformMethod.GET_VERSION_TEXT -> delegate.getVersionText { FlutterResultReplier(8, result).invoke(it) }
      PlatformMethod.GET_SHOW_HOME_NOTIFICATION_DIALOG_FLAG -> result.success(delegate.getShowHomeNotificationDialogFlag())
      PlatformMethod.GET_ACCESS_TOKEN -> result.success(delegate.getAccessToken())
      PlatformMethod.SAVE_ACCESS_TOKEN -> {
        val accessToken = call.argument<String>("accessToken").orEmpty()
        delegate.saveAccessToken(accessToken)
        result.success(null)
      }
      PlatformMethod.MEMBER_SHIP_WITHDRAWAL_COMPLETE -> {
        delegate.memberShipWithdrawalComplete()
        result.success(null)
      }
      PlatformMethod.GET_SHAPE_SECURE_VALUES -> result.success(delegate.getShapeSecureValues())
      PlatformMethod.GET_MIGRATION_DATA -> delegate.getMigrationData { FlutterResultReplier(9, result).invoke(it) }
      PlatformMethod.OPEN_GOOGLE_PAY -> {
        // The delegate gets a callback instead of the Result, so the reply waits for it; amount,
        // environment flag and country may each be null.
        val onResult: (Any?) -> Unit = { result.success(it) }
        val amount = call.argument<String>("amount")
        val isProductionEnv = call.argument<Boolean>("isProductionEnv")
        val selectedCountry = call.argument<String>("selectedCountry")
        delegate.openGooglePay(amount, isProductionEnv, selectedCountry, onResult)
      }
      PlatformMethod.FETCH_ONBOARDING_USER_PREFERENCE_SELECTED_DATA -> delegate.fetchOnboardingUserPreferenceSelectedData(result)
      PlatformMethod.GET_WELCOME_COUPON_DATA -> delegate.getWelcomeCouponData(result)
      PlatformMethod.GET_ONBOARDING_COMPLETED_DATA -> delegate.getOnboardingCompletedData(result)
      PlatformMethod.GET_STORE_REVIEW_LAST_DISPLAYED -> delegate.getStoreReviewLastDisplayed(result)
      PlatformMethod.GET_DATA_BY_COUNTRY -> {
        // A missing country code is passed as an empty string.
        val countryCode = call.argument<String>("countryCode").orEmpty()
        delegate.getDataByCountry(result, countryCode)
      }
      PlatformMethod.GET_FIREBASE_CLOUD_MESSAGING_TOKEN -> delegate.getFirebaseCloudMessagingToken(result)
      PlatformMethod.GET_REGISTERED_DEVICE_TOKEN -> delegate.getRegisteredDeviceToken(result)
      PlatformMethod.GET_PUSH_NOTIFICATION_DIALOG_DATA -> delegate.getPushNotificationDialogData(result)
      else -> result.notImplemented()
    }
  }

  companion object {
    /** Returns the PlatformMethod from a MethodCall */
    @JvmStatic
    fun resolvePlatformMethod(call: MethodCall): PlatformMethod {
      // Keep the access token out of the logs.
      val arguments = if (call.method == PlatformMethod.SAVE_ACCESS_TOKEN.methodName) "<redacted>" else call.arguments
      // Every incoming call is logged with its method name, and its arguments except for the
      // save-token case.
      Timber.tag("flutter-android").i("PlatformMethodHandler::${call.method} arguments: $arguments")
      // Linear search in declaration order where the first match wins, so two entries with the
      // same methodName would resolve to the earlier one.
      return PlatformMethod.values().find(methodName = call.method) ?: PlatformMethod.NOT_DEFINED
    }

    /**
     * Generic over the array type, but only PlatformMethod elements can match; the safe cast skips
     * any other element.
     */
    private fun <T> Array<out T>.find(methodName: String): T? {
      for (element in this) {
        if ((element as? PlatformMethod)?.methodName == methodName) return element
      }
      return null
    }
  }
}
