/*
 * Builds the app's dependency graph from one App instance and hands pieces of it to HomeActivity,
 * GooglePayActivity, DummyLauncherActivity and SingleContainerFlutterFragment. A Builder collects
 * the App, and AppComponentImpl then creates a chain of providers in its init block, where most
 * providers are built from ones assigned before them. Most are wrapped in DoubleCheck, so the
 * first get() builds the object and later calls reuse it for as long as that component lives.
 * Per-screen subcomponents read those shared providers to fill fields at injection time. Android
 * injection dispatches through class-keyed maps whose values are providers that create a new
 * subcomponent factory on each lookup.
 */
package com.dorritor.ja.catalogue.di

import com.quamenix.data.Endpoint
import android.app.Application
import android.content.SharedPreferences
import android.net.ConnectivityManager
import androidx.lifecycle.ViewModel
import com.quamenix.data.account.AccountDataManager
import com.quamenix.data.account.AccountDataManagerV2Impl
import com.quamenix.data.account.AccountRemoteV2
import com.quamenix.data.account.LinkageLocal
import com.quamenix.data.account.entity.Account
import com.quamenix.data.account.entity.AccountLinkageResult
import com.quamenix.data.common.ApiErrorHandler
import com.quamenix.data.common.DefaultLocalFactory
import com.quamenix.data.common.DeviceNameProvider
import com.quamenix.data.common.Mapper
import com.quamenix.data.common.UserAgentProvider
import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.cookie.CookieDataManager
import com.quamenix.data.devices.LocalDataManager
import com.quamenix.data.history.QueryHistoryDataManager
import com.quamenix.data.history.SearchLocal
import com.quamenix.data.history.entity.SearchHistory
import com.quamenix.data.message.MessageDataManager
import com.quamenix.data.message.MessageLocal
import com.quamenix.data.message.MessageRemote
import com.quamenix.data.message.MessageRemoteV2
import com.quamenix.data.message.entity.Message
import com.quamenix.data.order.OrderStateRemote
import com.quamenix.data.order.OrderStatusDataManager
import com.quamenix.data.order.OrderStatusLocal
import com.quamenix.data.order.entity.OrderStatusResult
import com.quamenix.data.order.entity.local.OrderStatusCache
import com.quamenix.data.preferences.EnvironmentPreferences
import com.quamenix.data.preferences.NotificationPreferences
import com.quamenix.data.region.RegionDataManager
import com.quamenix.data.search.SearchDataManager
import com.quamenix.data.search.SearchDataManagerV2Impl
import com.quamenix.data.search.SearchRemote
import com.quamenix.data.search.entity.SearchRecommendedStore
import com.quamenix.data.store.StoreDataManager
import com.quamenix.data.store.StoreLocal
import com.quamenix.data.store.StoreRemote
import com.quamenix.data.store.StoreRemoteV2
import com.quamenix.data.storebasket.BasketLocal
import com.dorritor.ja.catalogue.di.data.RetrofitFactory
import com.dorritor.ja.catalogue.screen.accountsetting.businessmodel.AccountSettingBusinessModel
import com.dorritor.ja.catalogue.screen.common.ResourceProvider
import com.dorritor.ja.catalogue.screen.login.LoginUrlProvider
import com.dorritor.ja.catalogue.screen.member.businessmodel.MemberBusinessModel
import com.dorritor.ja.catalogue.screen.message.businessmodel.MessageBusinessModel
import com.dorritor.ja.catalogue.screen.order.businessmodel.OrderStatusBusinessModel
import com.dorritor.ja.catalogue.screen.productsearch.businessmodel.SearchHistoryBusinessModel
import com.dorritor.ja.catalogue.screen.search.businessmodel.SearchRecommendedStoresBusinessModel
import dagger.android.DispatchingAndroidInjector_Factory
import dagger.internal.Factory
import java.io.File
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import com.quamenix.data.common.ApiParameter
import com.quamenix.data.preferences.AccountPreferences
import com.quamenix.data.preferences.AccountPreferencesDataManager
import com.quamenix.data.preferences.CommonPreferences
import com.quamenix.data.preferences.CommonPreferencesDataManager
import com.quamenix.data.preferences.RegionPreferences
import com.quamenix.data.store.entity.local.StoreSelectionLocal
import com.google.common.collect.ImmutableMap
import com.google.gson.Gson
import com.dorritor.ja.catalogue.App
import com.dorritor.ja.catalogue.common.di.FlutterDataModule_ProvideFlutterEntryPointConfigDataFactory
import com.dorritor.ja.catalogue.di.activity.HomeActivityModule_ContributeSingleContainerFlutterFragment
import com.dorritor.ja.catalogue.di.data.ConditionalDataManagerModule_ProvideAccountDataManagerFactory
import com.dorritor.ja.catalogue.di.data.ConditionalDataManagerModule_ProvideAccountDataManagerV2Factory
import com.dorritor.ja.catalogue.di.data.ConditionalDataManagerModule_ProvideSearchDataManagerFactory
import com.dorritor.ja.catalogue.di.data.ConditionalDataManagerModule_ProvideSearchDataManagerV2Factory
import com.dorritor.ja.catalogue.di.data.ConditionalRemoteModule_ProvideAccountRemoteV2Factory
import com.dorritor.ja.catalogue.di.data.ConditionalRemoteModule_ProvideAccountRemoteV2SpaApiFactory
import com.dorritor.ja.catalogue.di.data.ConditionalRemoteModule_ProvideMessageRemoteFactory
import com.dorritor.ja.catalogue.di.data.ConditionalRemoteModule_ProvideMessageRemoteV2Factory
import com.dorritor.ja.catalogue.di.data.ConditionalRemoteModule_ProvideMessageV2WebApiFactory
import com.dorritor.ja.catalogue.di.data.ConditionalRemoteModule_ProvideSearchRemoteFactory
import com.dorritor.ja.catalogue.di.data.ConditionalRemoteModule_ProvideSearchWebApiFactory
import com.dorritor.ja.catalogue.di.data.ConditionalRemoteModule_ProvideStoreRemoteFactory
import com.dorritor.ja.catalogue.di.data.ConditionalRemoteModule_ProvideStoreRemoteV2Factory
import com.dorritor.ja.catalogue.di.data.ConditionalRemoteModule_ProvideStoreRemoteV2WebApiFactory
import com.dorritor.ja.catalogue.di.data.DataManagerModule_ProvideAccountPreferencesDataManagerFactory
import com.dorritor.ja.catalogue.di.data.DataManagerModule_ProvideCommonPreferencesDataManagerFactory
import com.dorritor.ja.catalogue.di.data.DataManagerModule_ProvideCookieDataManagerFactory
import com.dorritor.ja.catalogue.di.data.DataManagerModule_ProvideLocalDataManagerFactory
import com.dorritor.ja.catalogue.di.data.DataManagerModule_ProvideMessageDataManagerFactory
import com.dorritor.ja.catalogue.di.data.DataManagerModule_ProvideOrderStatusDataManagerFactory
import com.dorritor.ja.catalogue.di.data.DataManagerModule_ProvideQueryHistoryDataManagerFactory
import com.dorritor.ja.catalogue.di.data.DataManagerModule_ProvideRegionDataManagerFactory
import com.dorritor.ja.catalogue.di.data.DataManagerModule_ProvideStoreDataManagerFactory
import com.dorritor.ja.catalogue.di.data.DataModule_ProvideApiErrorHandlerFactory
import com.dorritor.ja.catalogue.di.data.DataModule_ProvideApiParameterFactory
import com.dorritor.ja.catalogue.di.data.DataModule_ProvideCacheDirectoryFactory
import com.dorritor.ja.catalogue.di.data.DataModule_ProvideConnectivityManagerFactory
import com.dorritor.ja.catalogue.di.data.DataModule_ProvideEndpointFactory
import com.dorritor.ja.catalogue.di.data.DataModule_ProvideGsonFactory
import com.dorritor.ja.catalogue.di.data.DataModule_ProvideObserveOnSchedulerFactory
import com.dorritor.ja.catalogue.di.data.DataModule_ProvideResourceProviderFactory
import com.dorritor.ja.catalogue.di.data.DataModule_ProvideSubscribeOnSchedulerFactory
import com.dorritor.ja.catalogue.di.data.DataModule_ProvideUserAgentProviderFactory
import com.dorritor.ja.catalogue.di.data.LocalModule_ProvideBasketLocalFactory
import com.dorritor.ja.catalogue.di.data.LocalModule_ProvideLinkageLocalFactory
import com.dorritor.ja.catalogue.di.data.LocalModule_ProvideLocalCacheFactoryFactory
import com.dorritor.ja.catalogue.di.data.LocalModule_ProvideMessageLocalFactory
import com.dorritor.ja.catalogue.di.data.LocalModule_ProvideNewsLocalFactory
import com.dorritor.ja.catalogue.di.data.LocalModule_ProvideOrderStatusLocalFactory
import com.dorritor.ja.catalogue.di.data.LocalModule_ProvideSearchLocalFactory
import com.dorritor.ja.catalogue.di.data.LocalModule_ProvideStoreLocalFactory
import com.dorritor.ja.catalogue.di.data.LocalModule_ProvideStoreSelectionLocalFactory
import com.dorritor.ja.catalogue.di.data.MapperModule_ProvideAccountSettingMapperFactory
import com.dorritor.ja.catalogue.di.data.MapperModule_ProvideMemberMapperFactory
import com.dorritor.ja.catalogue.di.data.MapperModule_ProvideMessageMapperFactory
import com.dorritor.ja.catalogue.di.data.MapperModule_ProvideOrderStateMapperFactory
import com.dorritor.ja.catalogue.di.data.MapperModule_ProvideRecommendedStoreMapperFactory
import com.dorritor.ja.catalogue.di.data.MapperModule_ProvideSearchHistoryMapperFactory
import com.dorritor.ja.catalogue.di.data.MapperModule_ProvideStoreDetailMapperFactory
import com.dorritor.ja.catalogue.di.data.NetworkModule_ProvideApiCacheInterceptorFactory
import com.dorritor.ja.catalogue.di.data.NetworkModule_ProvideBaseOkHttpClientFactory
import com.dorritor.ja.catalogue.di.data.NetworkModule_ProvideLoggingInterceptorFactory
import com.dorritor.ja.catalogue.di.data.NetworkModule_ProvideNetworkInterceptorFactory
import com.dorritor.ja.catalogue.di.data.NetworkModule_ProvideRetrofitFactoryFactory
import com.dorritor.ja.catalogue.di.data.NetworkModule_ProvideSpaBffBaseUrlFactory
import com.dorritor.ja.catalogue.di.data.NetworkModule_ProvideSpaBffCachingOkhttpClientFactory
import com.dorritor.ja.catalogue.di.data.NetworkModule_ProvideSpaBffHeaderInterceptorFactory
import com.dorritor.ja.catalogue.di.data.NetworkModule_ProvideSpaBffOkHttpClientFactory
import com.dorritor.ja.catalogue.di.data.PreferencesModule_ProvideABTestingPreferenceFactory
import com.dorritor.ja.catalogue.di.data.PreferencesModule_ProvideAccountSharedPreferencesFactory
import com.dorritor.ja.catalogue.di.data.PreferencesModule_ProvideCommonPreferencesFactory
import com.dorritor.ja.catalogue.di.data.PreferencesModule_ProvideDefaultAccountPreferencesFactory
import com.dorritor.ja.catalogue.di.data.PreferencesModule_ProvideDefaultSharedPreferencesFactory
import com.dorritor.ja.catalogue.di.data.PreferencesModule_ProvideEnvironmentPreferencesFactory
import com.dorritor.ja.catalogue.di.data.PreferencesModule_ProvideNotificationPreferencesFactory
import com.dorritor.ja.catalogue.di.data.PreferencesModule_ProvideRegionPreferencesFactory
import com.dorritor.ja.catalogue.di.data.PreferencesModule_ProvideSharedPreferencesFactory
import com.dorritor.ja.catalogue.di.data.ProviderModule_ProvideDeeplinkSchemaFactory
import com.dorritor.ja.catalogue.di.data.ProviderModule_ProvideDeviceNameProviderFactory
import com.dorritor.ja.catalogue.di.data.ProviderModule_ProvideLoginUrlProviderFactory
import com.dorritor.ja.catalogue.di.data.RemoteModule_ProvideOrderStateRemoteFactory
import com.dorritor.ja.catalogue.di.data.RemoteModule_ProvideOrderStatusApiFactory
import com.dorritor.ja.catalogue.di.data.StringsModule_ProvideBrandFactory
import com.dorritor.ja.catalogue.di.data.StringsModule_ProvideLoginSchemeFactory
import com.dorritor.ja.catalogue.di.data.StringsModule_ProvideMessageFilenameFactory
import com.dorritor.ja.catalogue.di.data.StringsModule_ProvideMessageIdFilenameFactory
import com.dorritor.ja.catalogue.di.data.StringsModule_ProvideNewsFilenameFactory
import com.dorritor.ja.catalogue.di.data.StringsModule_ProvideNewsIdFilenameFactory
import com.dorritor.ja.catalogue.notification.NotificationUseCaseImpl_Factory
import com.dorritor.ja.catalogue.screen.common.FlutterSingleContainerUseCaseImpl_Factory
import com.dorritor.ja.catalogue.screen.common.FlutterSingleContainerViewModel
import com.dorritor.ja.catalogue.screen.common.FlutterSingleContainerViewModel_Factory
import com.dorritor.ja.catalogue.screen.login.web.NewWebLoginUseCaseImpl_Factory
import com.dorritor.ja.catalogue.screen.storeselection.StoreSelectionUseCaseImpl_Factory
import com.dorritor.ja.catalogue.screen.web.WebBrowserUseCaseImpl_Factory
import com.dorritor.ja.catalogue.util.NetworkStateObserver
import com.dorritor.ja.catalogue.util.Urls
import com.dorritor.ja.catalogue.view.Navigator
import com.dorritor.ja.catalogue.view.mobile.SingleContainerFlutterFragment
import com.dorritor.ja.catalogue.view.mobile.home.DummyLauncherActivity
import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity
import com.dorritor.ja.catalogue.view.mobile.web.GooglePayActivity
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.internal.DaggerGenerated
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import dagger.internal.Preconditions
import dagger.internal.Provider
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Only a holder for the Builder and the component types; the private constructor means it is never
 * instantiated, and the graph is reached only through builder().
 */
@DaggerGenerated
class DaggerAppComponent private constructor() {
  companion object {
    /**
     * Returns a new Builder on each call; the caller must pass the App through application()
     * before build(), or build() throws.
     */
    @JvmStatic
    fun builder(): AppComponent.Builder = Builder()
  }

  /**
   * Keeps the App until build(); the App is the only input the graph needs, since every other
   * object is derived from it through the providers in AppComponentImpl.
   */
  class Builder : AppComponent.Builder {
    /**
     * Stays null until application() is called, which is what build() checks.
     */
    private var application: App? = null

    override fun application(application: App): Builder {
      // A null argument throws here rather than later in build(), which matters for callers from
      // Java that bypass Kotlin's non-null check; calling it again replaces the stored App, and
      // returning this allows chained calls.
      this.application = Preconditions.checkNotNull(application)
      return this
    }

    override fun build(): AppComponent {
      // Throws when application() was never called, so the !! on the next line cannot fail.
      Preconditions.checkBuilderRequirement(application, App::class.java)
      // Each build() creates a separate AppComponentImpl, so two built components share no
      // memoized instances, including OkHttp clients and preferences.
      return AppComponentImpl(application!!)
    }
  }

  /**
   * Root graph: it owns every shared provider and the three activity injector providers, and the
   * subcomponents below read its fields directly.
   */
  class AppComponentImpl(
    application: App,
  ) : AppComponent {
    /**
     * Self-reference exposed as a field so code holding the component can reach it under this
     * name.
     */
    @JvmField
    val appComponent: AppComponentImpl = this

    /**
     * The three activity injector providers only store this reference and read nothing until get()
     * is called, so they can be created before the init block has assigned the other providers.
     */
    @JvmField
    val homeActivityInjectorFactoryProvider: Provider<AndroidInjector.Factory<*>> =
        HomeActivitySubcomponentFactoryProvider(this)

    @JvmField
    val googlePayActivityInjectorFactoryProvider: Provider<AndroidInjector.Factory<*>> =
        GooglePayActivitySubcomponentFactoryProvider(this)

    @JvmField
    val dummyLauncherActivityInjectorFactoryProvider: Provider<AndroidInjector.Factory<*>> =
        DummyLauncherActivitySubcomponentFactoryProvider(this)

    /**
     * Wraps the App passed to the builder; InstanceFactory returns that same object on every
     * get(), and many factories below take it to reach the Android context.
     */
    @JvmField
    val app: Factory<Application>

    /**
     * One observer shared by the use cases, the view model and SingleContainerFlutterFragment.
     */
    @JvmField
    val networkStateObserver: Provider<NetworkStateObserver>

    /**
     * Kept separate from the default SharedPreferences below, and both go into CommonPreferences.
     */
    @JvmField
    val sharedPreferencesProvider: Provider<SharedPreferences>

    @JvmField
    val defaultSharedPreferencesProvider: Provider<SharedPreferences>

    @JvmField
    val commonPreferencesProvider: Provider<CommonPreferences>

    @JvmField
    val retrofitFactoryProvider: Provider<RetrofitFactory>

    @JvmField
    val connectivityManagerProvider: Provider<ConnectivityManager>

    @JvmField
    val networkInterceptorProvider: Provider<Interceptor>

    @JvmField
    val apiCacheInterceptorProvider: Provider<Interceptor>

    @JvmField
    val loggingInterceptorProvider: Provider<Interceptor>

    /**
     * Plain client built from the logging, network and cache interceptors; the SPA BFF clients are
     * built on top of it.
     */
    @JvmField
    val baseOkHttpClientProvider: Provider<OkHttpClient>

    @JvmField
    val regionPreferencesProvider: Provider<RegionPreferences>

    @JvmField
    val defaultAccountPreferencesProvider: Provider<AccountPreferences>

    @JvmField
    val userAgentProviderProvider: Provider<UserAgentProvider>

    @JvmField
    val endpointProvider: Provider<Endpoint>

    @JvmField
    val spaBffHeaderInterceptorProvider: Provider<Interceptor>

    /**
     * Client used for the message, order status and account APIs; search and store use the caching
     * client declared further down.
     */
    @JvmField
    val spaBffOkHttpClientProvider: Provider<OkHttpClient>

    /**
     * Stored as the concrete factory rather than wrapped in DoubleCheck, so the base URL is not
     * memoized by this component.
     */
    @JvmField
    val provideSpaBffBaseUrlProvider: NetworkModule_ProvideSpaBffBaseUrlFactory

    @JvmField
    val provideMessageV2WebApiProvider: Provider<MessageRemoteV2.Api>

    @JvmField
    val apiParameterProvider: Provider<ApiParameter>

    @JvmField
    val gsonProvider: Provider<Gson>

    @JvmField
    val apiErrorHandlerProvider: Provider<ApiErrorHandler>

    @JvmField
    val provideMessageRemoteProvider: Provider<MessageRemote>

    @JvmField
    val localCacheFactoryProvider: Provider<DefaultLocalFactory>

    @JvmField
    val provideMessageLocalProvider: Provider<MessageLocal>

    /**
     * Same MessageLocal type as the message local above, but built with the news filenames, so the
     * two hold separate data.
     */
    @JvmField
    val provideNewsLocalProvider: Provider<MessageLocal>

    @JvmField
    val commonPreferencesDataManagerProvider: Provider<CommonPreferencesDataManager>

    @JvmField
    val messageMapperProvider: Provider<Mapper<Message, MessageBusinessModel>>

    @JvmField
    val deviceNameProvider: Provider<DeviceNameProvider>

    @JvmField
    val messageDataManagerProvider: Provider<MessageDataManager>

    @JvmField
    val accountPreferencesDataManagerProvider: Provider<AccountPreferencesDataManager>

    @JvmField
    val environmentPreferencesProvider: Provider<EnvironmentPreferences>

    @JvmField
    val cookieDataManagerProvider: Provider<CookieDataManager>

    @JvmField
    val provideBasketLocalProvider: Provider<BasketLocal>

    @JvmField
    val provideSearchLocalProvider: Provider<SearchLocal>

    @JvmField
    val provideStoreLocalProvider: Provider<StoreLocal>

    @JvmField
    val provideLinkageLocalProvider: Provider<LinkageLocal>

    @JvmField
    val provideCacheDirectoryProvider: Provider<File>

    @JvmField
    val localDataManagerProvider: Provider<LocalDataManager>

    @JvmField
    val regionDataManagerProvider: Provider<RegionDataManager>

    @JvmField
    val aBTestingPreferenceProvider: Provider<SharedPreferences>

    @JvmField
    val searchHistoryMapperProvider: Provider<Mapper<List<SearchHistory>, SearchHistoryBusinessModel>>

    @JvmField
    val queryHistoryDataManagerProvider: Provider<QueryHistoryDataManager<SearchHistoryBusinessModel>>

    @JvmField
    val accountSharedPreferencesProvider: Provider<SharedPreferences>

    @JvmField
    val notificationPreferencesProvider: Provider<NotificationPreferences>

    @JvmField
    val orderStatusApiProvider: Provider<OrderStateRemote.Api>

    @JvmField
    val orderStateRemoteProvider: Provider<OrderStateRemote>

    @JvmField
    val orderStatusLocalProvider: Provider<OrderStatusLocal>

    @JvmField
    val orderStateMapperProvider: Provider<Mapper<Pair<OrderStatusResult, OrderStatusCache?>, OrderStatusBusinessModel?>>

    @JvmField
    val orderStatusDataManagerProvider: Provider<OrderStatusDataManager>

    @JvmField
    val provideAccountRemoteV2SpaApiProvider: Provider<AccountRemoteV2.Api>

    @JvmField
    val provideAccountRemoteV2Provider: Provider<AccountRemoteV2>

    @JvmField
    val memberMapperProvider: Provider<Mapper<Account, MemberBusinessModel>>

    @JvmField
    val accountSettingMapperProvider: Provider<Mapper<Pair<Boolean, AccountLinkageResult?>, AccountSettingBusinessModel>>

    @JvmField
    val provideAccountDataManagerV2Provider: Provider<AccountDataManagerV2Impl<MemberBusinessModel, AccountSettingBusinessModel>>

    /**
     * Built only from the V2 account data manager provider, so every consumer of this provider
     * depends on that V2 instance.
     */
    @JvmField
    val provideAccountDataManagerProvider: Provider<AccountDataManager<MemberBusinessModel, AccountSettingBusinessModel>>

    /**
     * Not wrapped in DoubleCheck, so the use case is not memoized by this component; the same
     * holds for the other use-case and view-model factories below.
     */
    @JvmField
    val flutterSingleContainerUseCaseImplProvider:
        FlutterSingleContainerUseCaseImpl_Factory

    /**
     * Caching variant of the SPA BFF client, built from that client plus the app cache directory.
     */
    @JvmField
    val spaBffCachingOkhttpClientProvider: Provider<OkHttpClient>

    @JvmField
    val provideSearchWebApiProvider: Provider<SearchRemote.Api>

    @JvmField
    val provideSearchRemoteProvider: Provider<SearchRemote>

    @JvmField
    val provideStoreSelectionLocalProvider: Provider<StoreSelectionLocal>

    @JvmField
    val recommendedStoreMapperProvider: Provider<Mapper<SPAResponseT<List<SearchRecommendedStore>>, SearchRecommendedStoresBusinessModel>>

    /**
     * Like the account managers, the plain SearchDataManager provider below is built only from
     * this V2 provider.
     */
    @JvmField
    val provideSearchDataManagerV2Provider: Provider<SearchDataManagerV2Impl>

    @JvmField
    val provideSearchDataManagerProvider: Provider<SearchDataManager>

    @JvmField
    val provideStoreRemoteV2WebApiProvider: Provider<StoreRemoteV2.Api>

    @JvmField
    val provideStoreRemoteProvider: Provider<StoreRemote>

    /**
     * Typed as Mapper<Any, Any>, so nothing here checks what the store detail mapper accepts or
     * returns.
     */
    @JvmField
    val storeDetailMapperProvider: Provider<Mapper<Any, Any>>

    @JvmField
    val storeDataManagerProvider: Provider<StoreDataManager>

    @JvmField
    val storeSelectionUseCaseImplProvider: StoreSelectionUseCaseImpl_Factory

    @JvmField
    val notificationUseCaseImplProvider: NotificationUseCaseImpl_Factory

    @JvmField
    val resourceProvider: Provider<ResourceProvider>

    @JvmField
    val provideLoginUrlProvider: Provider<LoginUrlProvider>

    @JvmField
    val newWebLoginUseCaseImplProvider: NewWebLoginUseCaseImpl_Factory

    @JvmField
    val flutterSingleContainerViewModelFactoryProvider:
        FlutterSingleContainerViewModel_Factory

    @JvmField
    val provideDeeplinkSchemaProvider: Provider<String>

    /**
     * Assignment order is a dependency order: a val cannot be read before it is assigned, so any
     * provider passed as an argument must be set higher up. For example, the SPA BFF client needs
     * the header interceptor and the base client, the header interceptor needs account
     * preferences, the user agent and the endpoint, and those three need region preferences, so
     * region preferences come first.
     */
    init {
      // The Kotlin parameter is already non-null, so this check only matters for a caller that
      // reaches the constructor from Java with null.
      Preconditions.checkNotNull(application, "instance cannot be null")
      app = InstanceFactory.create(application)
      // The rest of the graph reads the network state from this single memoized observer.
      networkStateObserver = DoubleCheck.provider(HelperModule_ProvideNetworkStateObserverFactory(app))
      sharedPreferencesProvider = DoubleCheck.provider(PreferencesModule_ProvideSharedPreferencesFactory(app))
      defaultSharedPreferencesProvider = DoubleCheck.provider(PreferencesModule_ProvideDefaultSharedPreferencesFactory(app))
      // CommonPreferences combines the default and the app-specific SharedPreferences, which must
      // therefore be assigned first.
      commonPreferencesProvider = DoubleCheck.provider(PreferencesModule_ProvideCommonPreferencesFactory(defaultSharedPreferencesProvider, sharedPreferencesProvider))
      // Shared by every Retrofit-based API below; each API is created with this factory, an OkHttp
      // client and the base URL.
      retrofitFactoryProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitFactoryFactory.create())
      connectivityManagerProvider = DoubleCheck.provider(DataModule_ProvideConnectivityManagerFactory(app))
      // Network interceptor reads connectivity through ConnectivityManager, which is built from
      // the App.
      networkInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideNetworkInterceptorFactory(connectivityManagerProvider))
      apiCacheInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideApiCacheInterceptorFactory.create())
      loggingInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideLoggingInterceptorFactory.create())
      // Argument order is logging, network, then cache interceptor; how the module adds them to
      // the client decides the order they run in.
      baseOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideBaseOkHttpClientFactory(loggingInterceptorProvider, networkInterceptorProvider, apiCacheInterceptorProvider))
      regionPreferencesProvider = DoubleCheck.provider(PreferencesModule_ProvideRegionPreferencesFactory(app))
      // Account preferences depend on region preferences, as do the user agent and endpoint on the
      // next two lines.
      defaultAccountPreferencesProvider = DoubleCheck.provider(PreferencesModule_ProvideDefaultAccountPreferencesFactory(app, regionPreferencesProvider))
      userAgentProviderProvider = DoubleCheck.provider(DataModule_ProvideUserAgentProviderFactory(regionPreferencesProvider))
      endpointProvider = DoubleCheck.provider(DataModule_ProvideEndpointFactory(regionPreferencesProvider))
      // Header interceptor gets the App, account preferences, user agent and endpoint, so requests
      // through the SPA BFF client can carry values taken from all of them.
      spaBffHeaderInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideSpaBffHeaderInterceptorFactory(app, defaultAccountPreferencesProvider, userAgentProviderProvider, endpointProvider))
      // Wraps the base client with the header interceptor; because both inputs are memoized, every
      // API built from this provider shares one client.
      spaBffOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideSpaBffOkHttpClientFactory(spaBffHeaderInterceptorProvider, baseOkHttpClientProvider))
      provideSpaBffBaseUrlProvider = NetworkModule_ProvideSpaBffBaseUrlFactory(endpointProvider)
      // Message API is built from the same three inputs as the order status and account APIs:
      // retrofit factory, SPA BFF client and base URL.
      provideMessageV2WebApiProvider = DoubleCheck.provider(ConditionalRemoteModule_ProvideMessageV2WebApiFactory(retrofitFactoryProvider, spaBffOkHttpClientProvider, provideSpaBffBaseUrlProvider))
      // ApiParameter is read through region preferences and is passed to every remote, the login
      // URL provider and several injected fields.
      apiParameterProvider = DoubleCheck.provider(DataModule_ProvideApiParameterFactory(regionPreferencesProvider))
      gsonProvider = DoubleCheck.provider(DataModule_ProvideGsonFactory.create())
      // Error handler reuses the shared Gson instance.
      apiErrorHandlerProvider = DoubleCheck.provider(DataModule_ProvideApiErrorHandlerFactory(gsonProvider))
      // The V2 message remote factory is created inline and kept in no field; only the
      // MessageRemote built from it is memoized.
      provideMessageRemoteProvider = DoubleCheck.provider(ConditionalRemoteModule_ProvideMessageRemoteFactory(ConditionalRemoteModule_ProvideMessageRemoteV2Factory(apiErrorHandlerProvider, provideMessageV2WebApiProvider, apiParameterProvider)))
      // One local cache factory, built from the App and Gson, backs the message, news, basket,
      // search, store, linkage, order status and store selection locals.
      localCacheFactoryProvider = DoubleCheck.provider(LocalModule_ProvideLocalCacheFactoryFactory(app, gsonProvider))
      // Message and message-ID filenames come from factories that read the App, so this local and
      // the news local store under different names.
      provideMessageLocalProvider = DoubleCheck.provider(LocalModule_ProvideMessageLocalFactory(localCacheFactoryProvider, StringsModule_ProvideMessageFilenameFactory(app), StringsModule_ProvideMessageIdFilenameFactory(app)))
      provideNewsLocalProvider = DoubleCheck.provider(LocalModule_ProvideNewsLocalFactory(localCacheFactoryProvider, StringsModule_ProvideNewsFilenameFactory(app), StringsModule_ProvideNewsIdFilenameFactory(app)))
      commonPreferencesDataManagerProvider = DoubleCheck.provider(DataManagerModule_ProvideCommonPreferencesDataManagerFactory(commonPreferencesProvider))
      messageMapperProvider = DoubleCheck.provider(MapperModule_ProvideMessageMapperFactory.create())
      deviceNameProvider = DoubleCheck.provider(ProviderModule_ProvideDeviceNameProviderFactory.create())
      // Message data manager joins the remote, both locals, common preferences, the mapper and the
      // device name; it is shared by the Flutter and notification use cases.
      messageDataManagerProvider = DoubleCheck.provider(DataManagerModule_ProvideMessageDataManagerFactory(provideMessageRemoteProvider, provideMessageLocalProvider, provideNewsLocalProvider, commonPreferencesDataManagerProvider, messageMapperProvider, deviceNameProvider))
      accountPreferencesDataManagerProvider = DoubleCheck.provider(DataManagerModule_ProvideAccountPreferencesDataManagerFactory(defaultAccountPreferencesProvider))
      environmentPreferencesProvider = DoubleCheck.provider(PreferencesModule_ProvideEnvironmentPreferencesFactory(app))
      // Cookie manager reads environment and region preferences and is shared by the local,
      // account and login code.
      cookieDataManagerProvider = DoubleCheck.provider(DataManagerModule_ProvideCookieDataManagerFactory(environmentPreferencesProvider, regionPreferencesProvider))
      provideBasketLocalProvider = DoubleCheck.provider(LocalModule_ProvideBasketLocalFactory(localCacheFactoryProvider))
      provideSearchLocalProvider = DoubleCheck.provider(LocalModule_ProvideSearchLocalFactory(localCacheFactoryProvider))
      provideStoreLocalProvider = DoubleCheck.provider(LocalModule_ProvideStoreLocalFactory(localCacheFactoryProvider))
      provideLinkageLocalProvider = DoubleCheck.provider(LocalModule_ProvideLinkageLocalFactory(localCacheFactoryProvider))
      provideCacheDirectoryProvider = DoubleCheck.provider(DataModule_ProvideCacheDirectoryFactory(app))
      // Local data manager gathers account preferences, cookies, four locals, the cache directory
      // and common preferences; because each input is memoized, it holds the same search local as
      // the query history manager.
      localDataManagerProvider = DoubleCheck.provider(DataManagerModule_ProvideLocalDataManagerFactory(accountPreferencesDataManagerProvider, cookieDataManagerProvider, provideBasketLocalProvider, provideSearchLocalProvider, provideStoreLocalProvider, provideLinkageLocalProvider, provideCacheDirectoryProvider, commonPreferencesProvider))
      // Region data manager needs the local data manager, so it is assigned after it.
      regionDataManagerProvider = DoubleCheck.provider(DataManagerModule_ProvideRegionDataManagerFactory(localDataManagerProvider, regionPreferencesProvider))
      aBTestingPreferenceProvider = DoubleCheck.provider(PreferencesModule_ProvideABTestingPreferenceFactory(app))
      searchHistoryMapperProvider = DoubleCheck.provider(MapperModule_ProvideSearchHistoryMapperFactory.create())
      // Query history reads the shared search local and maps it with the search history mapper.
      queryHistoryDataManagerProvider = DoubleCheck.provider(DataManagerModule_ProvideQueryHistoryDataManagerFactory(provideSearchLocalProvider, searchHistoryMapperProvider))
      accountSharedPreferencesProvider = DoubleCheck.provider(PreferencesModule_ProvideAccountSharedPreferencesFactory(app))
      notificationPreferencesProvider = DoubleCheck.provider(PreferencesModule_ProvideNotificationPreferencesFactory(app))
      // Order status API shares the SPA BFF client and base URL with the message and account APIs.
      orderStatusApiProvider = DoubleCheck.provider(RemoteModule_ProvideOrderStatusApiFactory(retrofitFactoryProvider, spaBffOkHttpClientProvider, provideSpaBffBaseUrlProvider))
      orderStateRemoteProvider = DoubleCheck.provider(RemoteModule_ProvideOrderStateRemoteFactory(orderStatusApiProvider, apiParameterProvider, apiErrorHandlerProvider))
      orderStatusLocalProvider = DoubleCheck.provider(LocalModule_ProvideOrderStatusLocalFactory(localCacheFactoryProvider))
      orderStateMapperProvider = DoubleCheck.provider(MapperModule_ProvideOrderStateMapperFactory.create())
      // Order status data manager takes the mapper, remote and local in that order.
      orderStatusDataManagerProvider = DoubleCheck.provider(DataManagerModule_ProvideOrderStatusDataManagerFactory(orderStateMapperProvider, orderStateRemoteProvider, orderStatusLocalProvider))
      provideAccountRemoteV2SpaApiProvider = DoubleCheck.provider(ConditionalRemoteModule_ProvideAccountRemoteV2SpaApiFactory(retrofitFactoryProvider, spaBffOkHttpClientProvider, provideSpaBffBaseUrlProvider))
      // Account remote takes the SPA API, ApiParameter and error handler, the same pattern as the
      // order state and search remotes.
      provideAccountRemoteV2Provider = DoubleCheck.provider(ConditionalRemoteModule_ProvideAccountRemoteV2Factory(provideAccountRemoteV2SpaApiProvider, apiParameterProvider, apiErrorHandlerProvider))
      memberMapperProvider = DoubleCheck.provider(MapperModule_ProvideMemberMapperFactory.create())
      accountSettingMapperProvider = DoubleCheck.provider(MapperModule_ProvideAccountSettingMapperFactory.create())
      // V2 account data manager takes nine dependencies; its linkage local and cookie manager are
      // the memoized instances also held by the local data manager.
      provideAccountDataManagerV2Provider = DoubleCheck.provider(ConditionalDataManagerModule_ProvideAccountDataManagerV2Factory(provideAccountRemoteV2Provider, provideLinkageLocalProvider, memberMapperProvider, cookieDataManagerProvider, accountSettingMapperProvider, apiParameterProvider, apiErrorHandlerProvider, defaultAccountPreferencesProvider, regionPreferencesProvider))
      provideAccountDataManagerProvider = DoubleCheck.provider(ConditionalDataManagerModule_ProvideAccountDataManagerFactory(provideAccountDataManagerV2Provider))
      // Scheduler factories are created inline on each use; argument order here is subscribe-on
      // then observe-on, followed by the observer and the preferences and data managers the
      // Flutter container uses.
      flutterSingleContainerUseCaseImplProvider = FlutterSingleContainerUseCaseImpl_Factory(DataModule_ProvideSubscribeOnSchedulerFactory.create(), DataModule_ProvideObserveOnSchedulerFactory.create(), networkStateObserver, defaultAccountPreferencesProvider, sharedPreferencesProvider, accountSharedPreferencesProvider, notificationPreferencesProvider, commonPreferencesProvider, commonPreferencesDataManagerProvider, accountPreferencesDataManagerProvider, cookieDataManagerProvider, messageDataManagerProvider, queryHistoryDataManagerProvider, orderStatusDataManagerProvider, provideAccountDataManagerProvider, regionPreferencesProvider, regionDataManagerProvider)
      // Adds the cache directory to the SPA BFF client; search and store APIs use this client
      // instead of the plain one.
      spaBffCachingOkhttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideSpaBffCachingOkhttpClientFactory(spaBffOkHttpClientProvider, provideCacheDirectoryProvider))
      provideSearchWebApiProvider = DoubleCheck.provider(ConditionalRemoteModule_ProvideSearchWebApiFactory(retrofitFactoryProvider, spaBffCachingOkhttpClientProvider, provideSpaBffBaseUrlProvider))
      // Search remote uses the API built on the caching client.
      provideSearchRemoteProvider = DoubleCheck.provider(ConditionalRemoteModule_ProvideSearchRemoteFactory(provideSearchWebApiProvider, apiParameterProvider, apiErrorHandlerProvider))
      provideStoreSelectionLocalProvider = DoubleCheck.provider(LocalModule_ProvideStoreSelectionLocalFactory(localCacheFactoryProvider))
      recommendedStoreMapperProvider = DoubleCheck.provider(MapperModule_ProvideRecommendedStoreMapperFactory.create())
      // V2 search data manager combines the recommended store mapper, the search remote and the
      // store selection local.
      provideSearchDataManagerV2Provider = DoubleCheck.provider(ConditionalDataManagerModule_ProvideSearchDataManagerV2Factory(recommendedStoreMapperProvider, provideSearchRemoteProvider, provideStoreSelectionLocalProvider))
      provideSearchDataManagerProvider = DoubleCheck.provider(ConditionalDataManagerModule_ProvideSearchDataManagerFactory(provideSearchDataManagerV2Provider))
      provideStoreRemoteV2WebApiProvider = DoubleCheck.provider(ConditionalRemoteModule_ProvideStoreRemoteV2WebApiFactory(retrofitFactoryProvider, spaBffCachingOkhttpClientProvider, provideSpaBffBaseUrlProvider))
      // Store remote wraps an inline V2 store remote factory, which is not kept in a field, the
      // same pattern as the message remote.
      provideStoreRemoteProvider = DoubleCheck.provider(ConditionalRemoteModule_ProvideStoreRemoteFactory(ConditionalRemoteModule_ProvideStoreRemoteV2Factory(provideStoreRemoteV2WebApiProvider, apiParameterProvider)))
      storeDetailMapperProvider = DoubleCheck.provider(MapperModule_ProvideStoreDetailMapperFactory.create())
      // Store data manager takes the untyped store detail mapper, the remote and the shared store
      // local.
      storeDataManagerProvider = DoubleCheck.provider(DataManagerModule_ProvideStoreDataManagerFactory(storeDetailMapperProvider, provideStoreRemoteProvider, provideStoreLocalProvider))
      // Store selection use case joins the search and store data managers with the schedulers and
      // network observer.
      storeSelectionUseCaseImplProvider = StoreSelectionUseCaseImpl_Factory(DataModule_ProvideSubscribeOnSchedulerFactory.create(), DataModule_ProvideObserveOnSchedulerFactory.create(), networkStateObserver, provideSearchDataManagerProvider, storeDataManagerProvider)
      // Notification use case reads messages and common preferences, so it shares the message data
      // manager with the Flutter use case.
      notificationUseCaseImplProvider = NotificationUseCaseImpl_Factory(DataModule_ProvideSubscribeOnSchedulerFactory.create(), DataModule_ProvideObserveOnSchedulerFactory.create(), networkStateObserver, messageDataManagerProvider, commonPreferencesDataManagerProvider)
      resourceProvider = DoubleCheck.provider(DataModule_ProvideResourceProviderFactory(app))
      // Login URL provider is built from a login scheme read through the resource provider, the
      // endpoint and ApiParameter.
      provideLoginUrlProvider = DoubleCheck.provider(ProviderModule_ProvideLoginUrlProviderFactory(StringsModule_ProvideLoginSchemeFactory(resourceProvider), endpointProvider, apiParameterProvider))
      // Web login use case receives the brand string through a factory created inline, along with
      // the account, cookie, common and local managers.
      newWebLoginUseCaseImplProvider = NewWebLoginUseCaseImpl_Factory(DataModule_ProvideSubscribeOnSchedulerFactory.create(), DataModule_ProvideObserveOnSchedulerFactory.create(), networkStateObserver, provideAccountDataManagerProvider, accountPreferencesDataManagerProvider, cookieDataManagerProvider, provideLoginUrlProvider, commonPreferencesDataManagerProvider, localDataManagerProvider, StringsModule_ProvideBrandFactory.create())
      // View model factory gathers five use cases, including a web browser use case built inline,
      // plus account and common preferences; scheduler arguments come observe-on first then
      // subscribe-on, the reverse of the use-case factories, and both are Scheduler, so swapping
      // them would still compile.
      flutterSingleContainerViewModelFactoryProvider = FlutterSingleContainerViewModel_Factory(flutterSingleContainerUseCaseImplProvider, storeSelectionUseCaseImplProvider, notificationUseCaseImplProvider, defaultAccountPreferencesProvider, commonPreferencesDataManagerProvider, newWebLoginUseCaseImplProvider, WebBrowserUseCaseImpl_Factory(DataModule_ProvideSubscribeOnSchedulerFactory.create(), DataModule_ProvideObserveOnSchedulerFactory.create(), networkStateObserver, defaultAccountPreferencesProvider, commonPreferencesDataManagerProvider), DataModule_ProvideObserveOnSchedulerFactory.create(), DataModule_ProvideSubscribeOnSchedulerFactory.create())
      provideDeeplinkSchemaProvider = DoubleCheck.provider(ProviderModule_ProvideDeeplinkSchemaFactory(app))
    }

    /**
     * Replaces the App's injector with a new dispatching injector built from the three activity
     * entries.
     */
    override fun inject(app: App) {
      app.androidInjector = dispatchingAndroidInjectorOfObject()
    }

    /**
     * The app's injector knows the three activities by class and none by name.
     */
    fun dispatchingAndroidInjectorOfObject(): DispatchingAndroidInjector<Any> {
      // Three key-value pairs; Guava's ImmutableMap.of throws IllegalArgumentException on a
      // duplicate key, so each class may appear once.
      val injectorFactoriesByClass = ImmutableMap.of<Class<*>, javax.inject.Provider<AndroidInjector.Factory<*>>>(HomeActivity::class.java, homeActivityInjectorFactoryProvider, GooglePayActivity::class.java, googlePayActivityInjectorFactoryProvider, DummyLauncherActivity::class.java, dummyLauncherActivityInjectorFactoryProvider)
      // newInstance takes the class-keyed map and the name-keyed map in that order.
      return DispatchingAndroidInjector_Factory.newInstance(injectorFactoriesByClass, ImmutableMap.of<String, javax.inject.Provider<AndroidInjector.Factory<*>>>())
    }

    /**
     * Returns a new factory on every get(), so each HomeActivity instance gets its own
     * subcomponent, and with it its own fragment injector provider.
     */
    private class HomeActivitySubcomponentFactoryProvider(
      private val appComponentImpl: AppComponentImpl,
    ) : Provider<AndroidInjector.Factory<*>> {
      override fun `get`(): AndroidInjector.Factory<*> {
        return HomeActivitySubcomponentFactory(appComponentImpl)
      }
    }

    private class GooglePayActivitySubcomponentFactoryProvider(
      private val appComponentImpl: AppComponentImpl,
    ) : Provider<AndroidInjector.Factory<*>> {
      override fun `get`(): AndroidInjector.Factory<*> {
        return GooglePayActivitySubcomponentFactory(appComponentImpl)
      }
    }

    private class DummyLauncherActivitySubcomponentFactoryProvider(
      private val appComponentImpl: AppComponentImpl,
    ) : Provider<AndroidInjector.Factory<*>> {
      override fun `get`(): AndroidInjector.Factory<*> {
        return DummyLauncherActivitySubcomponentFactory(appComponentImpl)
      }
    }
  }

  /**
   * Injects only the androidInjector, with the same three activity entries the App uses, so no
   * fragment injector is reachable through this activity.
   */
  class DummyLauncherActivitySubcomponentImpl(
    @JvmField val appComponentImpl: AppComponentImpl,
  ) : ActivityModule_ContributeDummyLauncherActivity.DummyLauncherActivitySubcomponent {
    override fun inject(instance: DummyLauncherActivity) {
      // Entries point at the root component's providers, so lookups from this activity create the
      // same subcomponent factories as lookups from the App.
      val injectorFactoriesByClass = ImmutableMap.of<Class<*>, javax.inject.Provider<AndroidInjector.Factory<*>>>(HomeActivity::class.java, appComponentImpl.homeActivityInjectorFactoryProvider, GooglePayActivity::class.java, appComponentImpl.googlePayActivityInjectorFactoryProvider, DummyLauncherActivity::class.java, appComponentImpl.dummyLauncherActivityInjectorFactoryProvider)
      // No injectors are registered by name, so lookups rely only on the class-keyed map.
      val injectorFactoriesByName = ImmutableMap.of<String, javax.inject.Provider<AndroidInjector.Factory<*>>>()
      instance.androidInjector = DispatchingAndroidInjector_Factory.newInstance(injectorFactoriesByClass, injectorFactoriesByName)
    }
  }

  /**
   * Fills three fields straight from root providers; because they are memoized, the activity
   * receives the same region preferences, ApiParameter and Gson as the rest of the app.
   */
  class GooglePayActivitySubcomponentImpl(
    @JvmField val appComponentImpl: AppComponentImpl,
  ) : ActivityModule_ContributeGooglePayActivity.GooglePayActivitySubcomponent {
    override fun inject(instance: GooglePayActivity) {
      // The three assignments are independent of each other, so their order does not matter.
      instance.regionPreferences = appComponentImpl.regionPreferencesProvider.get()
      instance.apiParameter = appComponentImpl.apiParameterProvider.get()
      instance.gson = appComponentImpl.gsonProvider.get()
    }
  }

  /**
   * Holds the HomeActivity it was created for, which fragment injection later passes to Navigator.
   */
  class HomeActivitySubcomponentImpl(
    @JvmField val appComponentImpl: AppComponentImpl,
    @JvmField val homeActivity: HomeActivity,
  ) : ActivityModule_ContributeHomeActivity.HomeActivitySubcomponent {
    @JvmField
    val homeActivitySubcomponentImpl: HomeActivitySubcomponentImpl = this

    /**
     * Captures this subcomponent, so fragments injected through this activity's injector are bound
     * to this HomeActivity.
     */
    @JvmField
    val singleContainerFlutterFragmentSubcomponentFactoryProvider: Provider<AndroidInjector.Factory<*>> =
        SingleContainerFlutterFragmentSubcomponentFactoryProvider(appComponentImpl, this)

    /**
     * Sets androidInjector before the other fields; the remaining values come from memoized root
     * providers.
     */
    override fun inject(instance: HomeActivity) {
      instance.androidInjector = createDispatchingInjector()
      instance.accountPreferencesDataManager = appComponentImpl.accountPreferencesDataManagerProvider.get()
      val endpoint = appComponentImpl.endpointProvider.get()
      instance.commonPreferencesDataManager = appComponentImpl.commonPreferencesDataManagerProvider.get()
      instance.accountPreferences = appComponentImpl.defaultAccountPreferencesProvider.get()
      instance.commonPreferences = appComponentImpl.commonPreferencesProvider.get()
      val subscribeOnScheduler: Scheduler = Schedulers.io()
      Preconditions.checkNotNullFromProvides(subscribeOnScheduler)
      val observeOnScheduler: Scheduler = AndroidSchedulers.mainThread()
      val networkStateObserver = appComponentImpl.networkStateObserver.get()
      val commonPreferences = appComponentImpl.commonPreferencesProvider.get()
      // Region preferences and ApiParameter are the same instances the fragment and
      // GooglePayActivity receive.
      instance.regionPreferences = appComponentImpl.regionPreferencesProvider.get()
      instance.apiParameter = appComponentImpl.apiParameterProvider.get()
    }

    /**
     * Adds a fourth entry for SingleContainerFlutterFragment to the three activity entries; only
     * injectors built here can dispatch that fragment, and each call builds a new map and
     * injector.
     */
    fun createDispatchingInjector(): DispatchingAndroidInjector<Any> {
      val injectorFactoriesByClass = ImmutableMap.of<Class<*>, javax.inject.Provider<AndroidInjector.Factory<*>>>(HomeActivity::class.java, appComponentImpl.homeActivityInjectorFactoryProvider, GooglePayActivity::class.java, appComponentImpl.googlePayActivityInjectorFactoryProvider, DummyLauncherActivity::class.java, appComponentImpl.dummyLauncherActivityInjectorFactoryProvider, SingleContainerFlutterFragment::class.java, singleContainerFlutterFragmentSubcomponentFactoryProvider)
      val injectorFactoriesByName = ImmutableMap.of<String, javax.inject.Provider<AndroidInjector.Factory<*>>>()
      return DispatchingAndroidInjector_Factory.newInstance(injectorFactoriesByClass, injectorFactoriesByName)
    }

    /**
     * Carries both the root graph and this activity's subcomponent, and creates a new fragment
     * factory on each get().
     */
    private class SingleContainerFlutterFragmentSubcomponentFactoryProvider(
      private val appComponentImpl: AppComponentImpl,
      private val homeActivitySubcomponentImpl: HomeActivitySubcomponentImpl,
    ) : Provider<AndroidInjector.Factory<*>> {
      override fun `get`(): AndroidInjector.Factory<*> {
        return SingleContainerFlutterFragmentSubcomponentFactory(appComponentImpl, homeActivitySubcomponentImpl)
      }
    }
  }

  /**
   * Fragment subcomponent: reads root providers for shared objects and the parent subcomponent for
   * the host HomeActivity.
   */
  class SingleContainerFlutterFragmentSubcomponentImpl(
    @JvmField val appComponentImpl: AppComponentImpl,
    @JvmField val homeActivitySubcomponentImpl: HomeActivitySubcomponentImpl,
  ) : HomeActivityModule_ContributeSingleContainerFlutterFragment.SingleContainerFlutterFragmentSubcomponent {
    override fun inject(instance: SingleContainerFlutterFragment) {
      // Entry point config comes from a static module method, so it is not memoized by this
      // component.
      instance.entryPointConfig = FlutterDataModule_ProvideFlutterEntryPointConfigDataFactory.provideFlutterEntryPointConfigData()
      homeActivitySubcomponentImpl.createDispatchingInjector()
      // Map has one entry; the cast treats FlutterSingleContainerViewModel_Factory as a
      // Provider<ViewModel>, which holds only while that factory yields a ViewModel subtype.
      @Suppress("UNCHECKED_CAST")
      instance.viewModelFactory = ViewModelFactory(ImmutableMap.of<Class<*>, Provider<ViewModel>>(FlutterSingleContainerViewModel::class.java, appComponentImpl.flutterSingleContainerViewModelFactoryProvider as Provider<ViewModel>))
      val endpoint = appComponentImpl.endpointProvider.get()
      val parameter = appComponentImpl.apiParameterProvider.get()
      // A new Urls is built on each injection from the shared endpoint and ApiParameter.
      val urls = Urls(endpoint, parameter)
      val commonPreferences = appComponentImpl.commonPreferencesProvider.get()
      val regionPreferences = appComponentImpl.regionPreferencesProvider.get()
      val storeSelectionLocal = appComponentImpl.provideStoreSelectionLocalProvider.get()
      // Navigator gets the host HomeActivity from the parent subcomponent, plus the URLs, common
      // and region preferences and the store selection local.
      instance.navigator = Navigator(homeActivitySubcomponentImpl.homeActivity, urls, commonPreferences, regionPreferences, storeSelectionLocal)
      // Observer, region preferences and ApiParameter are the root's memoized instances, shared
      // with HomeActivity.
      instance.networkStateObserver = appComponentImpl.networkStateObserver.get()
      instance.regionPreferences = appComponentImpl.regionPreferencesProvider.get()
      instance.apiParameter = appComponentImpl.apiParameterProvider.get()
    }
  }

  /**
   * Builds DummyLauncherActivity subcomponents, which need only the root graph.
   */
  class DummyLauncherActivitySubcomponentFactory(
    @JvmField val appComponentImpl: AppComponentImpl,
  ) : ActivityModule_ContributeDummyLauncherActivity.DummyLauncherActivitySubcomponent.Factory {
    /**
     * Returns a subcomponent bound to the root graph alone; no activity is stored in it.
     */
    override fun create(instance: DummyLauncherActivity): AndroidInjector<DummyLauncherActivity> {
      return DummyLauncherActivitySubcomponentImpl(appComponentImpl)
    }
  }

  class GooglePayActivitySubcomponentFactory(
    @JvmField val appComponentImpl: AppComponentImpl,
  ) : ActivityModule_ContributeGooglePayActivity.GooglePayActivitySubcomponent.Factory {
    /**
     * GooglePayActivity injection uses only root providers, so the subcomponent holds no activity
     * reference.
     */
    override fun create(instance: GooglePayActivity): AndroidInjector<GooglePayActivity> {
      return GooglePayActivitySubcomponentImpl(appComponentImpl)
    }
  }

  /**
   * Carries the parent HomeActivity subcomponent so each fragment subcomponent can reach the host
   * activity.
   */
  class SingleContainerFlutterFragmentSubcomponentFactory(
    @JvmField val appComponentImpl: AppComponentImpl,
    @JvmField val homeActivitySubcomponentImpl: HomeActivitySubcomponentImpl,
  ) : HomeActivityModule_ContributeSingleContainerFlutterFragment.SingleContainerFlutterFragmentSubcomponent.Factory {
    /**
     * Each call creates a new fragment subcomponent tied to the same parent activity subcomponent.
     */
    override fun create(instance: SingleContainerFlutterFragment): AndroidInjector<SingleContainerFlutterFragment> {
      return SingleContainerFlutterFragmentSubcomponentImpl(appComponentImpl, homeActivitySubcomponentImpl)
    }
  }

  class HomeActivitySubcomponentFactory(
    @JvmField val appComponentImpl: AppComponentImpl,
  ) : ActivityModule_ContributeHomeActivity.HomeActivitySubcomponent.Factory {
    /**
     * The activity is kept in the subcomponent so that fragment injection can later build a
     * Navigator for it.
     */
    override fun create(instance: HomeActivity): AndroidInjector<HomeActivity> {
      return HomeActivitySubcomponentImpl(appComponentImpl, instance)
    }
  }
}
