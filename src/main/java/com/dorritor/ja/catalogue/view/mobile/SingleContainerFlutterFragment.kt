/*
 * Hosts the app's Flutter screen on its own engine and serves the main channel through the
 * EngineBindingsDelegate overrides here. Most of them hand off to FlutterSingleContainerViewModel
 * and answer through a MethodChannel.Result wrapped in FlutterResultReplier, a callback or a plain
 * return value. Calls toward Flutter go through callFlutter, fed by the view model's notification
 * streams and by the live video broadcast receiver. Dagger must fill the injected fields before
 * engineBindings is first read, because its initializer uses entryPointConfig and requireContext.
 * onCreate subscribes and registers, onDestroy undoes both, and Google Pay pairs one request code
 * with one stored reply.
 */
package com.dorritor.ja.catalogue.view.mobile

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.dispatch.FlutterResultReplier
import com.dorritor.ja.catalogue.common.ChannelMethod
import com.dorritor.ja.catalogue.common.Feature
import com.dorritor.ja.catalogue.common.di.FlutterEntryPointConfigData
import com.dorritor.ja.catalogue.common.engine.BasePlatformMethodHandler
import com.dorritor.ja.catalogue.common.engine.EngineBindings
import com.dorritor.ja.catalogue.common.engine.EngineBindingsDelegate
import com.dorritor.ja.catalogue.common.engine.FlutterCrashlyticsMethodHandler
import com.dorritor.ja.catalogue.di.Injectable
import com.dorritor.ja.catalogue.di.ViewModelFactory
import com.dorritor.ja.catalogue.ext.startActivityIfResolvable
import com.dorritor.ja.catalogue.screen.common.FlutterSingleContainerViewModel
import com.dorritor.ja.catalogue.util.NetworkStateObserver
import com.dorritor.ja.catalogue.view.Navigator
import com.dorritor.ja.catalogue.view.mobile.lvs.LiveVideoShoppingActivity
import com.dorritor.ja.catalogue.view.mobile.web.GooglePayActivity
import com.quamenix.data.common.ApiParameter
import com.quamenix.data.preferences.RegionPreferences
import com.quamenix.data.store.entity.local.StoreSelection
import com.quamenix.data.store.entity.local.StoreSelectionType
import com.google.firebase.messaging.FirebaseMessaging
import io.flutter.embedding.android.FlutterFragment
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodChannel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import java.io.Serializable
import java.util.Date
import javax.inject.Inject

/**
 * The Flutter screen of the app. Dagger sets its fields before it attaches; on attach it makes its
 * own engine with the main and crashlytics channels, and it serves the calls Flutter makes on them.
 */
class SingleContainerFlutterFragment : FlutterFragment(), Injectable, EngineBindingsDelegate {

    /**
     * Read only inside the engineBindings initializer, so it must be injected before the engine is
     * first requested.
     */
    @Inject lateinit var entryPointConfig: FlutterEntryPointConfigData
    @Inject lateinit var viewModelFactory: ViewModelFactory
    @Inject lateinit var navigator: Navigator
    @Inject lateinit var networkStateObserver: NetworkStateObserver
    @Inject lateinit var regionPreferences: RegionPreferences
    @Inject lateinit var apiParameter: ApiParameter

    /**
     * Scoped to this fragment's ViewModelStore, so the same view model survives configuration
     * changes. Reading it before viewModelFactory is injected throws
     * UninitializedPropertyAccessException.
     */
    val singleContainerViewModel: FlutterSingleContainerViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[FlutterSingleContainerViewModel::class.java]
    }

    /**
     * Made on first use, which is the engine asked for on attach. Flutter starts on the feature's
     * route.
     */
    val engineBindings: EngineBindings by lazy {
        // requireContext throws if the fragment is not yet attached, so this must first run on
        // attach or later.
        EngineBindings(this, Feature.HOME, null, requireContext(), entryPointConfig).also {
            // Both handlers are set inside also, before the bindings are returned, so no call can
            // reach a channel without one.
            it.mainChannel.setMethodCallHandler(BasePlatformMethodHandler(this))
            it.crashlyticsChannel.setMethodCallHandler(FlutterCrashlyticsMethodHandler(this))
        }
    }

    /**
     * Hands FlutterFragment this fragment's engine instead of one it would make; the lazy property
     * returns the same engine on every call.
     */
    override fun provideFlutterEngine(context: Context): FlutterEngine = engineBindings.engine

    /**
     * Holds the two notification subscriptions from onCreate until onDestroy clears them.
     */
    private val disposables = CompositeDisposable()

    /** The reply of the openGooglePay call whose payment screen is open. */
    private var googlePayResult: ((Any?) -> Unit)? = null

    /**
     * The live video screen's analytics and product links, which it sends to this app's package,
     * go on to Flutter.
     */
    private val liveVideoShoppingReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // An action other than the two handled returns early, so Flutter is never called for
            // it.
            val (method, keys) = when (intent.action) {
                "OPEN_PDP_FROM_LVS" -> ChannelMethod.OPEN_PDP to listOf("productUrl")
                "LOG_GA_EVENT_FROM_LVS" -> ChannelMethod.LOG_GA_EVENT to listOf("ua_event_category", "ua_event_action", "ua_event_label")
                else -> return
            }
            // Each listed key becomes an entry holding its string extra, or null when the extra is
            // missing. For example, OPEN_PDP_FROM_LVS with productUrl u gives {productUrl=u}. It
            // is wrapped in HashMap because callFlutter takes a Serializable.
            callFlutter(method, HashMap(keys.associateWith { intent.getStringExtra(it) }))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the view model follow this fragment's lifecycle events from now on.
        lifecycle.addObserver(singleContainerViewModel)
        // Every emitted notification is forwarded to Flutter as ON_RECEIVED_NOTIFICATION until
        // onDestroy clears the subscription.
        singleContainerViewModel.receivedNotifications
            .subscribe { callFlutter(ChannelMethod.ON_RECEIVED_NOTIFICATION, it) }
            .addTo(disposables)
        singleContainerViewModel.readNotifications
            .subscribe { callFlutter(ChannelMethod.ON_OPEN_NOTIFICATION, it) }
            .addTo(disposables)
        // Must list both actions the receiver's when handles; an action missing here never reaches
        // onReceive.
        val liveVideoShoppingFilter = IntentFilter("OPEN_PDP_FROM_LVS").apply { addAction("LOG_GA_EVENT_FROM_LVS") }
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out, so only this app can send
        // these actions.
        ContextCompat.registerReceiver(requireContext(), liveVideoShoppingReceiver, liveVideoShoppingFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onDestroy() {
        // Runs before super.onDestroy, while requireContext still works, and matches the
        // registration made in onCreate.
        requireContext().unregisterReceiver(liveVideoShoppingReceiver)
        // clear disposes both subscriptions and leaves the container usable.
        disposables.clear()
        super.onDestroy()
    }

    /** Queues [method] towards Flutter on the main channel, after the calls sent before it. */
    private fun callFlutter(method: ChannelMethod, args: Serializable?) =
        FlutterSingleContainerViewModel.dispatchChannelMethod(singleContainerViewModel, engineBindings, method, args)

    /**
     * Replies to the openGooglePay call when its payment screen ends: the token on RESULT_OK, else
     * the result code the screen set (103 when it could not pay, RESULT_CANCELED otherwise).
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        // Results for any other request code are left to super, which has already seen them.
        if (requestCode != GOOGLE_PAY_REQUEST_CODE) return
        // The reply is a String token or an Int result code, hence Any?. For example, RESULT_OK
        // with no token extra replies null, and any other result code is replied as it is.
        val reply = if (resultCode == Activity.RESULT_OK) data?.getStringExtra(GooglePayActivity.GOOGLE_PAY_TOKEN) else resultCode
        // Does nothing when no openGooglePay call is waiting.
        googlePayResult?.invoke(reply)
        // Cleared so a later result with the same code cannot answer the same call twice.
        googlePayResult = null
    }

    override fun getVideoPlaybackSetting(result: MethodChannel.Result) {
        singleContainerViewModel.getVideoPlaybackSetting(result)
    }

    override fun getIqSetting(result: MethodChannel.Result) {
        singleContainerViewModel.getIqSetting(result)
    }

    /**
     * Asked fresh on every call, so it reflects the network at that moment.
     */
    override fun getNetworkConnectionType(): String? = networkStateObserver.getConnectionType()

    override fun getSub(): String? = singleContainerViewModel.getSub()

    override fun getLinkageEcMemberId(result: MethodChannel.Result) {
        singleContainerViewModel.getLinkageEcMemberId(result)
    }

    override fun getFloorMapEnabled(): Boolean = singleContainerViewModel.getFloorMapEnabled()

    override fun getFloorMapEnabledStoreIds(): List<String> = singleContainerViewModel.getFloorMapEnabledStoreIds()

    override fun saveStore(storeId: String, storeName: String, storeSelectionType: StoreSelectionType?) {
        // Saved with null for the fourth field and the current time in milliseconds as its
        // timestamp.
        singleContainerViewModel.saveStore(StoreSelection(storeId, storeName, storeSelectionType, null, Date().time))
    }

    override fun openApplication(url: String) {
        // Uri.parse does not validate, so a malformed url still goes to the navigator as is.
        navigator.openExternalWithUri(Uri.parse(url))
    }

    /**
     * Answers whether anything could open the URL.
     */
    override fun openApplicationWithCallback(url: String, callback: (Any?) -> Unit) {
        // FLAG_ACTIVITY_NEW_TASK starts the target in its own task rather than on top of this
        // app's stack.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        callback(requireActivity().startActivityIfResolvable(intent))
    }

    /**
     * Opens the app's page in the system settings.
     */
    override fun openSystemSetting() {
        // requireContext throws if the fragment is detached when Flutter makes this call.
        val context = requireContext()
        // Uri.fromParts builds the package:<name> form that the application details screen uses to
        // pick this app.
        context.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        )
    }

    /**
     * The saved store under the names it is stored with; null when none is saved.
     */
    override fun getStoreSelection(): Map<String, Any>? =
        singleContainerViewModel.getStoreSelection()?.let { store ->
            listOfNotNull(
                "storeId" to store.storeId,
                store.storeName?.let { "storeName" to it },
                store.type?.let { "type" to it.rawValue.toString() },
                store.businessStatus?.let { "businessStatus" to it.name },
                "timestamp" to store.timestamp,
            ).toMap()
        }

    /**
     * Replies the first history the store gives, as JSON.
     */
    override fun getAllSearchHistory(isAsean: Boolean, result: MethodChannel.Result) {
        // firstOrError takes the first emission and then disposes upstream; a stream that ends
        // empty sends NoSuchElementException to the error reply.
        singleContainerViewModel.searchHistory(isAsean)
            .firstOrError()
            .subscribe({ FlutterResultReplier(1, result).invoke(it) }, { FlutterResultReplier(16, result).invoke(it) })
    }

    override fun getStorePurchaseConfirm(): Boolean = singleContainerViewModel.getStorePurchaseConfirm()

    override fun saveStorePurchaseConfirm(shouldShowStorePurchaseConfirmation: Boolean) {
        singleContainerViewModel.saveStorePurchaseConfirm(shouldShowStorePurchaseConfirmation)
    }

    /**
     * Starts the screen from this fragment, so the four strings travel as extras under these key
     * names.
     */
    override fun openLvs(liveId: String, url: String, region: String, showType: String) {
        startActivity(
            Intent(requireContext(), LiveVideoShoppingActivity::class.java)
                .putExtra("liveId", liveId)
                .putExtra("url", url)
                .putExtra("region", region)
                .putExtra("showType", showType)
        )
    }

    override fun closeLvs() {
        val context = requireContext()
        // setPackage confines the broadcast to receivers in this app.
        context.sendBroadcast(Intent("CLOSE_LVS_ACTIVITY").setPackage(context.packageName))
    }

    /**
     * The saved region with the language the app asks the server in; empty while no region is
     * saved.
     */
    override fun getCurrentCountryAndLanguage(callback: (Any?) -> Unit) {
        // With a saved region R, the reply is {country=R, language=apiParameter.locale}; with
        // none, orEmpty turns null into an empty map.
        callback(regionPreferences.get()?.let { mapOf("country" to it, "language" to apiParameter.locale) }.orEmpty())
    }

    override fun getOnBoardingWithSurveyInterestsGender(result: MethodChannel.Result) {
        singleContainerViewModel.getOnboardingWithSurveyInterestsGender(result)
    }

    override fun setHomeBalloonTipHidden(isHidden: Boolean) {
        singleContainerViewModel.setHomeBalloonTipHidden(isHidden)
    }

    override fun getVersionText(callback: (Any?) -> Unit) {
        val context = requireContext()
        // Looks up this app's own package with no flags; versionName may be null and is passed to
        // the callback as it is.
        callback(context.packageManager.getPackageInfo(context.packageName, 0).versionName)
    }

    override fun getShowHomeNotificationDialogFlag(): Boolean = singleContainerViewModel.getShowHomeNotificationDialogFlag()

    override fun getAccessToken(): String? = singleContainerViewModel.getAccessToken()

    override fun saveAccessToken(accessToken: String) {
        singleContainerViewModel.saveAccessToken(accessToken)
    }

    override fun memberShipWithdrawalComplete() {
        singleContainerViewModel.memberShipWithdrawalComplete()
    }

    override fun getShapeSecureValues(): Map<String, Any?>? = singleContainerViewModel.getShapeSecureValues()

    override fun getMigrationData(callback: (Any?) -> Unit) {
        callback(singleContainerViewModel.getMigrationData())
    }

    override fun openGooglePay(
        amount: String?,
        isProductionEnv: Boolean?,
        selectedCountry: String?,
        onResult: (Any?) -> Unit
    ) {
        // The amount and selectedCountry extras are put even when null.
        val intent = Intent(requireContext(), GooglePayActivity::class.java)
            .putExtra("amount", amount)
            .putExtra("selectedCountry", selectedCountry)
        // Left out, the screen takes the production environment.
        isProductionEnv?.let { intent.putExtra("isProductionEnv", it) }
        // Stored before the screen starts, so onActivityResult can find it. A second call before
        // the first ends replaces this reply, and the earlier one then gets no answer.
        googlePayResult = onResult
        // Started from the activity, which hands its results to this fragment.
        @Suppress("DEPRECATION")
        requireActivity().startActivityForResult(intent, GOOGLE_PAY_REQUEST_CODE)
    }

    override fun fetchOnboardingUserPreferenceSelectedData(result: MethodChannel.Result) {
        singleContainerViewModel.fetchOnboardingSelectedData(result)
    }

    override fun getWelcomeCouponData(result: MethodChannel.Result) {
        singleContainerViewModel.getWelcomeCouponData(result)
    }

    override fun getOnboardingCompletedData(result: MethodChannel.Result) {
        // Read synchronously and replied at once, so the result reflects the flag at the moment of
        // the call.
        FlutterResultReplier(6, result).invoke(singleContainerViewModel.isOnboardingCompleted())
    }

    override fun getStoreReviewLastDisplayed(result: MethodChannel.Result) {
        singleContainerViewModel.getStoreReviewLastDisplayed(result)
    }

    /**
     * A country with nothing stored replies the error.
     */
    override fun getDataByCountry(result: MethodChannel.Result, countryCode: String) {
        val data = singleContainerViewModel.getDataByCountry(countryCode)
        // The replier code is chosen by emptiness alone: 14 for an empty map, 15 once any of the
        // four values is stored.
        FlutterResultReplier(if (data.isEmpty()) 14 else 15, result).invoke(data)
    }

    /**
     * Replies the device's push token once messaging hands it out, or the error it failed with.
     */
    override fun getFirebaseCloudMessagingToken(result: MethodChannel.Result) {
        // The task completes later, and its listener replies exactly once, with either the token
        // or the exception.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) FlutterResultReplier(0, result).invoke(task.result) else FlutterResultReplier(4, result).invoke(task.exception)
        }
    }

    override fun getRegisteredDeviceToken(result: MethodChannel.Result) {
        singleContainerViewModel.getRegisteredDeviceToken(result)
    }

    override fun getPushNotificationDialogData(result: MethodChannel.Result) {
        // The map is built synchronously and replied at once with replier code 13.
        FlutterResultReplier(13, result).invoke(singleContainerViewModel.getPushNotificationDialogData())
    }

    /**
     * GOOGLE_PAY_REQUEST_CODE is what onActivityResult matches, so a change here must keep both
     * uses in step.
     */
    companion object {
        /**
         * Builds this class: FlutterFragment's own static builder would build a plain
         * FlutterFragment.
         */
        fun withNewEngine() = NewEngineFragmentBuilder(SingleContainerFlutterFragment::class.java)

        /** The request code of the payment screen that openGooglePay starts. */
        const val GOOGLE_PAY_REQUEST_CODE = 102
    }
}
