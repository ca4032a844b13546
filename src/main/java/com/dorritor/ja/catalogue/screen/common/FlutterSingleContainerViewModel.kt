/*
 * Connects a Flutter screen to native data by reading and writing preferences and use cases for
 * it. Methods that take a MethodChannel.Result subscribe on subscribeOnScheduler and switch to
 * observeOnScheduler. They then answer through FlutterResultReplier with a numeric kind, and their
 * subscriptions go into compositeDisposable. onCreate starts the two notification streams, tracks
 * them in the separate disposables, and NotificationStreamListener relays them into
 * receivedNotifications and readNotifications. onCleared stops the runner and both sets of
 * subscriptions, and dispatchChannelMethod runs a ChannelMethod on the main Flutter channel
 * through that same runner.
 */
package com.dorritor.ja.catalogue.screen.common

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.dispatch.FlutterResultReplier
import com.quamenix.data.preferences.AccountPreferences
import com.quamenix.data.preferences.CommonPreferencesDataManager
import com.quamenix.data.store.entity.local.StoreSelection
import com.google.gson.Gson
import com.dorritor.ja.catalogue.common.Channel
import com.dorritor.ja.catalogue.common.ChannelMethod
import com.dorritor.ja.catalogue.common.engine.ChannelMethodRunner
import com.dorritor.ja.catalogue.common.engine.EngineBindings
import com.dorritor.ja.catalogue.notification.NotificationUseCase
import com.dorritor.ja.catalogue.screen.BaseViewModel
import com.dorritor.ja.catalogue.screen.login.web.NewWebLoginUseCase
import com.dorritor.ja.catalogue.screen.onboarding.OnboardingSelectedData
import com.dorritor.ja.catalogue.screen.storeselection.StoreSelectionUseCase
import com.dorritor.ja.catalogue.screen.web.WebBrowserUseCase
import io.flutter.plugin.common.MethodChannel
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import java.io.Serializable

class FlutterSingleContainerViewModel(
    private val useCase: FlutterSingleContainerUseCase,
    private val storeSelectionUseCase: StoreSelectionUseCase,
    private val notificationUseCase: NotificationUseCase,
    private val accountPreferences: AccountPreferences,
    private val commonPreferencesDataManager: CommonPreferencesDataManager,
    private val webLoginUseCase: NewWebLoginUseCase,
    private val webBrowserUseCase: WebBrowserUseCase,
    private val observeOnScheduler: Scheduler,
    private val subscribeOnScheduler: Scheduler,
) : BaseViewModel(useCase), DefaultLifecycleObserver {

    /**
     * One runner per view model, shared by dispatchChannelMethod and cancelled in onCleared.
     */
    private val channelMethodRunner = ChannelMethodRunner()
    /**
     * Holds only the notification subscriptions, apart from compositeDisposable, so onCreate can
     * reset them without disposing pending Flutter replies.
     */
    private val disposables = CompositeDisposable()
    /**
     * PublishSubject, so a subscriber sees only notifications received after it subscribes.
     */
    val receivedNotifications = PublishSubject.create<String>()
    /**
     * BehaviorSubject, so a new subscriber first gets the latest read notification, if any.
     */
    val readNotifications = BehaviorSubject.create<String>()

    /**
     * Hands the notifications received and read while Flutter shows the app on to the two
     * subjects, on the observe-on scheduler.
     */
    override fun onCreate(owner: LifecycleOwner) {
        // Clearing first means a second onCreate replaces the old subscriptions instead of
        // delivering each notification twice.
        disposables.clear()
        // Listener kind 1 sends each item to receivedNotifications; the cast fails the stream if
        // an item is not a String.
        notificationUseCase.getReceivedNotificationInFlutterStream()
            .cast(String::class.java)
            .observeOn(observeOnScheduler)
            .subscribeBy(onNext = NotificationStreamListener(this, 1))
            .addTo(disposables)
        // Listener kind 0 sends each item to readNotifications.
        notificationUseCase.getReadNotificationInFlutterStream()
            .cast(String::class.java)
            .observeOn(observeOnScheduler)
            .subscribeBy(onNext = NotificationStreamListener(this, 0))
            .addTo(disposables)
    }

    override fun onCleared() {
        // The runner is cancelled and the notification subscriptions dropped before
        // super.onCleared runs.
        channelMethodRunner.cancelAll()
        disposables.clear()
        super.onCleared()
    }

    /**
     * Parses the JSON from getOnBoardingSelectedData into OnboardingSelectedData and replies to
     * the Flutter result exactly once, in the shape FlutterResultReplier kind 5 gives. On failure
     * the error code is the exception's simple class name.
     */
    fun fetchOnboardingSelectedData(result: MethodChannel.Result) {
        // The map comes after observeOn, so the JSON is parsed on observeOnScheduler, not on
        // subscribeOnScheduler.
        useCase.getOnBoardingSelectedData()
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .map { Gson().fromJson(it, OnboardingSelectedData::class.java) }
            .subscribeBy(
                onSuccess = { FlutterResultReplier(5, result).invoke(it) },
                onError = { result.error(it.javaClass.simpleName, it.message, null) },
            )
            .addTo(compositeDisposable)
    }

    /**
     * Each search history emission is re-serialised to a JSON string for Flutter.
     */
    fun searchHistory(isAsean: Boolean) = useCase
        .observeSearchHistory(isAsean)
        .map { Gson().toJson(it) }

    fun getSub(): String = useCase.getSub()

    fun getStoreSelection(): StoreSelection? = storeSelectionUseCase.getStoreSelection()

    fun saveStore(store: StoreSelection) = storeSelectionUseCase.saveStoreSelection(store)

    fun memberShipWithdrawalComplete() = webLoginUseCase.clearLocalCachesForWithdrawal()

    /**
     * Read and write the token synchronously through AccountPreferences, with no scheduler or
     * reply.
     */
    fun getAccessToken(): String? = accountPreferences.getAccessToken()

    fun saveAccessToken(accessToken: String) = accountPreferences.putAccessToken(accessToken)

    /**
     * Replies with kind 1, the same kind as getRegisteredDeviceToken.
     */
    fun getLinkageEcMemberId(result: MethodChannel.Result) = useCase.getLocalLinkageEcMemberId().replyTo(result, 1)

    /** The push token the app stored; "" when none is. */
    fun getRegisteredDeviceToken(result: MethodChannel.Result) =
        commonPreferencesDataManager.getFcmRegistrationToken().replyTo(result, 1)

    /**
     * Replies with kind 2.
     */
    fun getVideoPlaybackSetting(result: MethodChannel.Result) =
        commonPreferencesDataManager.getVideoSetting().replyTo(result, 2)

    /**
     * Replies the stored setting's value; when it can't be read, the chat is answered off.
     */
    fun getIqSetting(result: MethodChannel.Result) {
        // toObservable and cast to Any let IqChatOffResultSource, an ObservableSource<Any>, stand
        // in on error. It answers the result itself and then completes, so onNext never runs and
        // Flutter gets one reply.
        commonPreferencesDataManager.getIqChatSetting()
            .toObservable()
            .cast(Any::class.java)
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .onErrorResumeWith(IqChatOffResultSource(result))
            .subscribeBy(onNext = { FlutterResultReplier(3, result).invoke(it) })
            .addTo(compositeDisposable)
    }

    /**
     * Replies with kind 11.
     */
    fun getStoreReviewLastDisplayed(result: MethodChannel.Result) =
        commonPreferencesDataManager.getDateCompletedReviewFlow().replyTo(result, 11)

    /**
     * zip waits for both reads and builds, for example, {isShowWelcomeCouponDialog=true,
     * lastShowedWelcomeCouponDialogTime=…} for kind 10. If either read fails, replyTo answers with
     * kind 4 instead.
     */
    fun getWelcomeCouponData(result: MethodChannel.Result) = Single.zip(
        commonPreferencesDataManager.getIsShowWelcomeCouponDialog(),
        commonPreferencesDataManager.getLastShowedWelcomeCouponDialogTime(),
    ) { isShow, lastShowedTime ->
        mapOf("isShowWelcomeCouponDialog" to isShow, "lastShowedWelcomeCouponDialogTime" to lastShowedTime)
    }.replyTo(result, 10)

    /**
     * The gender chosen in the onboarding survey, by name; null when none was saved.
     */
    fun getOnboardingWithSurveyInterestsGender(result: MethodChannel.Result) = useCase.getOnBoardingSelectedData()
        .map { Gson().fromJson(it, OnboardingSelectedData::class.java)?.gender?.name.orEmpty() }
        .replyTo(result, 0) { it.ifEmpty { null } }

    /**
     * These accessors return what the use case returns, with no schedulers or disposables added
     * here.
     */
    fun getStorePurchaseConfirm() = useCase.getStorePurchaseConfirm()

    fun saveStorePurchaseConfirm(value: Boolean) = useCase.putStoreInventoryPurchaseInfoNeverShowAgain(value)

    fun getFloorMapEnabled() = useCase.getFloorMapEnabled()

    fun getFloorMapEnabledStoreIds() = useCase.getFloorMapEnabledStoreIds()

    fun setHomeBalloonTipHidden(isHidden: Boolean) = useCase.setHomeBalloonTipHidden(isHidden)

    fun getShowHomeNotificationDialogFlag() = useCase.getShowHomeNotificationDialogFlag()

    fun getPushNotificationDialogData() = useCase.getPushNotificationDialogData()

    fun isOnboardingCompleted() = useCase.isOnboardingCompleted()

    fun getDataByCountry(countryCode: String) = useCase.getDataByCountry(countryCode)

    fun getMigrationData() = useCase.getMigrationData()

    fun getShapeSecureValues() = useCase.getShapeSecureValues()

    /**
     * Replies the value, passed through value, by the reply kind; a failure replies its message.
     */
    private fun <T : Any> Single<T>.replyTo(result: MethodChannel.Result, kind: Int, value: (T) -> Any? = { it }) {
        // value runs before the reply, so it can reshape the payload. For example,
        // getOnboardingWithSurveyInterestsGender turns "" into null. On error, the Throwable
        // itself goes to kind 4.
        subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .subscribeBy(
                onSuccess = { FlutterResultReplier(kind, result).invoke(value(it)) },
                onError = { FlutterResultReplier(4, result).invoke(it) },
            )
            .addTo(compositeDisposable)
    }

    companion object {
        /**
         * Lets Java callers call dispatchChannelMethod as a static method on the class.
         */
        @JvmStatic
        fun dispatchChannelMethod(
            viewModel: FlutterSingleContainerViewModel,
            bindings: EngineBindings,
            channelMethod: ChannelMethod,
            args: Serializable?,
        ) {
            // The companion can reach the private runner, so dispatches share its cancellation in
            // onCleared.
            viewModel.channelMethodRunner.run(
                channel = Channel.FLUTTER_MAIN_CHANNEL,
                method = channelMethod,
                engineBindings = bindings,
                args = args,
            )
        }
    }
}
