/*
 * Builds a Koin module that wires the SDK's dependencies from the environment, shared preferences
 * and package info the caller supplies. Most services are singletons, created on first resolution
 * and then shared. Configuration managers and player strategies are factories chosen by the video
 * type of a configuration passed in as a parameter. The view model takes that configuration and
 * hands it to both factories.
 */
package com.galdalio.social_commerce_sdk.di

import android.content.SharedPreferences
import android.content.pm.PackageInfo
import com.galdalio.social_commerce_sdk.data.GaldalioVideoAsset
import com.galdalio.social_commerce_sdk.data.GaldalioVideoPlayerConfiguration
import com.galdalio.social_commerce_sdk.data.ConfigurationException
import com.galdalio.social_commerce_sdk.data.OrganizationServer
import com.galdalio.social_commerce_sdk.helpers.CookieManager
import com.galdalio.social_commerce_sdk.helpers.GsonConverter
import com.galdalio.social_commerce_sdk.helpers.JsonConverter
import com.galdalio.social_commerce_sdk.helpers.KeyValueStorage
import com.galdalio.social_commerce_sdk.helpers.Logger
import com.galdalio.social_commerce_sdk.helpers.LoggerImpl
import com.galdalio.social_commerce_sdk.helpers.SharedPreferencesStorage
import com.galdalio.social_commerce_sdk.helpers.TimeHelper
import com.galdalio.social_commerce_sdk.helpers.Tracker
import com.galdalio.social_commerce_sdk.helpers.TrackerImpl
import com.galdalio.social_commerce_sdk.helpers.config.ConfigurationManager
import com.galdalio.social_commerce_sdk.helpers.config.LiveConfigurationManager
import com.galdalio.social_commerce_sdk.helpers.config.ShoppableConfigurationManager
import com.galdalio.social_commerce_sdk.network.BootstrapService
import com.galdalio.social_commerce_sdk.network.CollectionRepository
import com.galdalio.social_commerce_sdk.network.DistributionService
import com.galdalio.social_commerce_sdk.network.HTTPClient
import com.galdalio.social_commerce_sdk.network.HTTPClientImpl
import com.galdalio.social_commerce_sdk.strategy.LivePlayerStrategy
import com.galdalio.social_commerce_sdk.strategy.PlayerStrategy
import com.galdalio.social_commerce_sdk.strategy.ShoppablePlayerStrategy
import com.galdalio.social_commerce_sdk.ui.components.live.BamPlayerViewModel
import com.google.gson.Gson
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

/**
 * Every lambda below captures these three arguments, so all components built from one module share
 * the same environment, preferences and package info.
 */
fun sdkModule(
    environment: OrganizationServer,
    sharedPreferences: SharedPreferences,
    packageInfo: PackageInfo
) = module {
    // A new manager is built on each resolution, and the two get() calls are resolved from the
    // singletons below by constructor parameter type. Any video type other than Live or Shoppable
    // throws ConfigurationException where get is called, for example while the view model is being
    // built.
    factory<ConfigurationManager> { (configuration: GaldalioVideoPlayerConfiguration) ->
        when (configuration.videoType) {
            is GaldalioVideoAsset.Live -> LiveConfigurationManager(environment, get(), get(),packageInfo)
            is GaldalioVideoAsset.Shoppable -> ShoppableConfigurationManager(environment, get(), get(),packageInfo)
            else -> throw ConfigurationException("Unknown video type")
        }
    }
    // This uses the same branching as the configuration manager factory, so a new video type must
    // be added to both when blocks or one of them will throw.
    factory<PlayerStrategy> { (configuration: GaldalioVideoPlayerConfiguration) ->
        when (configuration.videoType) {
            is GaldalioVideoAsset.Live -> LivePlayerStrategy()
            is GaldalioVideoAsset.Shoppable -> ShoppablePlayerStrategy()
            else -> throw ConfigurationException("Unknown video type")
        }
    }
    single<Gson> {
        Gson()
    }
    single<Logger> {
        // LoggerImpl is used without a constructor call, so this single exposes that one existing
        // instance.
        LoggerImpl
    }
    single<JsonConverter> {
        // The converter gets the Gson singleton defined above.
        GsonConverter(get())
    }
    single<HTTPClient> {
        HTTPClientImpl(get(), get())
    }
    single<Tracker> { TrackerImpl(get(), get(), packageInfo) }
    // Storage wraps the preferences passed into sdkModule, so it uses whatever store the caller
    // opened.
    single<KeyValueStorage> { SharedPreferencesStorage(sharedPreferences) }
    single { TimeHelper() }
    single { CookieManager(get(), get(),get()) }
    single { DistributionService(get(),get(), environment) }
    single { BootstrapService(get(),get(), environment) }
    single { CollectionRepository(get()) }
    // The player configuration is taken from the second parameter passed to the view model.
    viewModel { (_: String, configuration: GaldalioVideoPlayerConfiguration) -> BamPlayerViewModel(get(), get(), get {
        // Only the two get calls given parametersOf(configuration) can satisfy the factories,
        // because those factories destructure a parameter; a bare get for those types would fail.
        parametersOf(configuration)
    }, get(), get(), environment, get(), get(), get { parametersOf(configuration) }) }
}
