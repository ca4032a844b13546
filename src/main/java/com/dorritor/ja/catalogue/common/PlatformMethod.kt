/*
 * Lists platform method names, and each constant carries its call string in methodName. To find a
 * constant from an incoming string, compare against methodName, not the enum name, because the two
 * do not follow one rule. The entries below mark where they diverge most.
 */
package com.dorritor.ja.catalogue.common

enum class PlatformMethod(val methodName: String) {
    OPEN_LVS("openLVS"),
    CLOSE_LVS("closeLVS"),
    PUT_PERF_METRIC("putPerfMetric"),
    GET_FLOOR_MAP_ENABLED("getFloorMapEnabled"),
    GET_FLOOR_MAP_ENABLED_STORE_IDS("getFloorMapEnabledStoreIds"),
    SAVE_STORE("saveStore"),
    GET_SUB("getSub"),
    OPEN_APPLICATION("openApplication"),
    OPEN_APPLICATION_WITH_CALLBACK("openApplicationWithCallback"),
    /**
     * The constant is singular, but the string is the plural "openSystemSettings".
     */
    OPEN_SYSTEM_SETTING("openSystemSettings"),
    GET_LINKAGE_EC_MEMBER_ID("getLinkageEcMemberId"),
    GET_STORE_PURCHASE_CONFIRM("getStorePurchaseConfirm"),
    SAVE_STORE_PURCHASE_CONFIRM("saveStorePurchaseConfirm"),
    /**
     * Both Crashlytics entries use a "#"-separated string instead of camelCase, so they must be
     * matched verbatim.
     */
    CRASHLYTICS_RECORD_ERROR("Crashlytics#recordError"),
    CRASHLYTICS_LOG("Crashlytics#log"),
    GET_VIDEO_PLAYBACK_SETTING("getVideoPlaybackSetting"),
    GET_NETWORK_CONNECTION_TYPE("getNetworkConnectionType"),
    GET_STORE_SELECTION("getStoreSelection"),
    GET_ALL_SEARCH_HISTORY("getAllSearchHistory"),
    /**
     * The constant splits ON_BOARDING, while the string writes "Onboarding" as one word.
     */
    GET_ON_BOARDING_WITH_SURVEY_INTERESTS_GENDER("getOnboardingWithSurveyInterestsGender"),
    SET_HOME_BALLOON_TIP_HIDDEN("setHomeBalloonTipHidden"),
    GET_VERSION_TEXT("getVersionText"),
    GET_IQ_SETTING("getIQSetting"),
    GET_CURRENT_COUNTRY_AND_LANGUAGE("getCurrentCountryAndLanguage"),
    GET_SHOW_HOME_NOTIFICATION_DIALOG_FLAG("getShowHomeNotificationDialogFlag"),
    GET_ACCESS_TOKEN("getAccessToken"),
    SAVE_ACCESS_TOKEN("saveAccessToken"),
    /**
     * The constant splits MEMBER_SHIP, while the string is "membershipWithdrawalComplete".
     */
    MEMBER_SHIP_WITHDRAWAL_COMPLETE("membershipWithdrawalComplete"),
    GET_SHAPE_SECURE_VALUES("getShapeSecureValues"),
    GET_MIGRATION_DATA("getMigrationData"),
    FETCH_ONBOARDING_USER_PREFERENCE_SELECTED_DATA("fetchOnboardingUserPreferenceSelectedData"),
    OPEN_GOOGLE_PAY("openGooglePay"),
    GET_WELCOME_COUPON_DATA("getWelcomeCouponData"),
    GET_ONBOARDING_COMPLETED_DATA("getOnboardingCompletedData"),
    GET_STORE_REVIEW_LAST_DISPLAYED("getStoreReviewLastDisplayed"),
    GET_DATA_BY_COUNTRY("getDataByCountry"),
    GET_FIREBASE_CLOUD_MESSAGING_TOKEN("getFirebaseCloudMessagingToken"),
    GET_REGISTERED_DEVICE_TOKEN("getRegisteredDeviceToken"),
    GET_PUSH_NOTIFICATION_DIALOG_DATA("getPushNotificationDialogData"),
    /**
     * This is the only constant with no named call string in methodName.
     */
    NOT_DEFINED("")
}
