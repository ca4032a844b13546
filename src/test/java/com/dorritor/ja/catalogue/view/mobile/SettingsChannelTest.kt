/*
 * Checks the replies of the main channel's settings, preference and onboarding methods. Values are
 * stored through the app's own preference classes or written straight into the same
 * SharedPreferences files, then the app is started and the calls are sent as Dart sends them. The
 * driver is connected at construction but started only inside each test, so values written before
 * driver.start() are in place when the app first reads them; some tests also write after start to
 * check later reads. Replies are compared through their string form: success or error followed by
 * the value or message.
 */
package com.dorritor.ja.catalogue.view.mobile

import android.content.Context
import com.dorritor.ja.catalogue.AppDriver
import com.quamenix.data.preferences.CommonPreferencesImpl
import com.quamenix.data.preferences.NotificationPreferencesImpl
import com.quamenix.data.preferences.entity.IqChatSetting
import com.quamenix.data.preferences.entity.VideoSetting
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The main channel's settings, preferences and onboarding calls, sent as Dart sends them to the
 * started app, after the values were stored through the app's own preferences.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsChannelTest {

    private val driver = AppDriver().connect()
    private val app = driver.app
    /**
     * Opens the private SharedPreferences file of that name; the same name gives the same file, so
     * writes here are what the app reads.
     */
    private fun file(name: String) = app.getSharedPreferences(name, Context.MODE_PRIVATE)
    private val legacy = file("shared_preferences")
    /**
     * The packageName_preferences file is the one Android's default shared preferences use; the
     * legacy file is passed as the second one.
     */
    private val common = CommonPreferencesImpl(file(app.packageName + "_preferences"), legacy)

    /**
     * A success carrying 2 reads "success 2", a success with no value "success null".
     */
    private fun send(method: String, arguments: Any? = null) = driver.send("main", method, arguments).toString()

    @Test
    fun `settings reply the stored video, IQ, network and floor map values, only an explicit true saves the purchase confirm`() {
        common.putVideoSetting(VideoSetting.PLAY_OFF)
        common.putIqChatSetting(IqChatSetting.OFF)
        common.putIsShowStoreFloormapTooltip(false)
        common.putStoreModeGeofenceRegisterStoreIds(listOf("12", "34"))
        // Started only after the values are stored.
        driver.start()

        // PLAY_OFF replies 2 and IqChatSetting.OFF replies 1: the channel sends numbers, not enum
        // names.
        assertEquals("success 2", send("getVideoPlaybackSetting"))
        assertEquals("success 1", send("getIQSetting"))
        assertEquals("success wifi", send("getNetworkConnectionType"))
        assertEquals("success false", send("getFloorMapEnabled"))
        // The stored ids come back as a list in the order they were stored.
        assertEquals("success [12, 34]", send("getFloorMapEnabledStoreIds"))

        assertEquals("success null", send("saveStorePurchaseConfirm", mapOf("shouldShowStorePurchaseConfirmation" to true)))
        assertEquals("success true", send("getStorePurchaseConfirm"))
        // An empty map puts the flag back to false, so only an explicit true stores true.
        send("saveStorePurchaseConfirm", emptyMap<String, Any>())
        assertEquals("success false", send("getStorePurchaseConfirm"))
    }

    @Test
    fun `an unreadable setting replies its error, an unreadable IQ setting replies off`() {
        // Strings are written under the keys the app reads, where the setters would store other
        // values, so reading them back fails.
        file(app.packageName + "_preferences").edit()
            .putString("video_auto_play_setting", "auto").putString("show_iq_chat_setting", "on").commit()
        driver.start()

        // The video read replies an error with the cast failure, while the IQ read falls back to
        // off, which replies 1.
        assertTrue(send("getVideoPlaybackSetting").startsWith("error  class java.lang.String cannot be cast"))
        assertEquals("success 1", send("getIQSetting"))
    }

    @Test
    fun `home tip, dialogs, review and welcome coupon reply what is stored`() {
        val notification = NotificationPreferencesImpl(file("notification"))
        notification.putDoNotShowChecked(true)
        notification.putLastTimeStamp(1700000000000)
        common.putShowHomeNotificationDialog(true)
        common.putDateCompletedReviewFlow(1690000000000)
        common.putIsShowWelcomeCouponDialog(false)
        common.putLastShowedWelcomeCouponDialogTime(1680000000000)
        driver.start()

        // After the call the stored migration tooltip value is above zero.
        assertEquals("success null", send("setHomeBalloonTipHidden", true))
        assertTrue(common.getMigrationTooltipClosed() > 0)
        // No floor map store ids stored is none.
        assertEquals(emptyList<String>(), driver.send("main", "getFloorMapEnabledStoreIds", null).value)
        assertEquals("success true", send("getShowHomeNotificationDialogFlag"))
        // These two values come from the notification file, not from the common one.
        assertEquals("success {doNotShowChecked=true, lastTimeStamp=1700000000000}", send("getPushNotificationDialogData"))
        assertEquals("success 1690000000000", send("getStoreReviewLastDisplayed"))
        assertEquals(
            "success {isShowWelcomeCouponDialog=false, lastShowedWelcomeCouponDialogTime=1680000000000}",
            send("getWelcomeCouponData"),
        )
    }

    @Test
    fun `version, country, per-country, migration and shape values, and their errors`() {
        file("account_data").edit()
            .putString("member_id_multi_region", "{\"jp\":\"m-1\"}")
            .putString("session_id_multi_region", "{\"jp\":\"s-1\"}").commit()
        legacy.edit().putString("key_member_id", "old-1")
            .putString("key_search_history_v3", "{\"mapDataSet\":{\"shirt\":\"x\"}}").commit()
        common.putOldDeviceHashForMigration("h-1")
        common.putBodygramEstimationToken("t-1")
        common.putBodygramSessionId("b-1")
        driver.start()

        // The reply is the installed package's versionName.
        assertEquals("success 26.10.1", send("getVersionText"))
        // With no region stored the call errors; once region jp is written, the reply pairs it
        // with language ja.
        assertEquals("error  get country is empty or null", send("getCurrentCountryAndLanguage"))
        file("region").edit().putString("region", "jp").commit()
        assertEquals("success {country=jp, language=ja}", send("getCurrentCountryAndLanguage"))

        // memberId and sessionId are read from JSON maps keyed by country code in account_data; kr
        // has no entry, so the call errors.
        assertEquals("success {memberId=m-1, sessionId=s-1}", send("getDataByCountry", mapOf("countryCode" to "jp")))
        assertEquals("error  Failed in calling getDataByCountry", send("getDataByCountry", mapOf("countryCode" to "kr")))

        // memberId comes from the legacy key_member_id, searchHistory from the keys of mapDataSet,
        // deviceHash from the stored old hash, and the unstored channelUid and fcmToken reply as
        // empty strings.
        assertEquals(
            "success {memberId=old-1, channelUid=, fcmToken=, deviceHash=h-1, searchHistory=[shirt]}",
            send("getMigrationData"),
        )
        assertEquals("success {estimationToken=t-1, sessionId=b-1}", send("getShapeSecureValues"))

        // Empties the package's versionName, which getVersionText then rejects with an error.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = ""
        assertEquals("error  Version text is null or Empty", send("getVersionText"))
    }

    @Test
    fun `onboarding replies the stored selection, gender and completion, none stored replies the error`() {
        driver.start()
        // Only the text before " The" is compared, so the rest of the exception message does not
        // matter.
        assertEquals("error NullPointerException", send("fetchOnboardingUserPreferenceSelectedData").substringBefore(" The"))
        assertEquals("success null", send("getOnboardingWithSurveyInterestsGender"))
        assertEquals("success false", send("getOnboardingCompletedData"))

        // A single gender and category string are stored and come back wrapped in lists.
        common.putOnboardingSelectedData("{\"gender\":\"WOMEN\",\"category\":\"TOPS\"}")
        common.putIsOnboardingCompleted(true)
        assertEquals("success {genders=[WOMEN], categories=[TOPS]}", send("fetchOnboardingUserPreferenceSelectedData"))
        assertEquals("success WOMEN", send("getOnboardingWithSurveyInterestsGender"))
        assertEquals("success true", send("getOnboardingCompletedData"))
    }
}
