/*
 * Entry point that sets up a Koin container for the SDK's dependencies, then offers Compose player
 * views, paged collection lookups and event tracking on top of it. The constructor reads the app's
 * package info and a private SharedPreferences file named by a string resource, and builds the
 * container from those plus the organization server. It then registers the current user through
 * CookieManager and caches a Tracker. Every later method gets its collaborators from the
 * container's root scope, so the constructor must finish before any of them runs.
 */
package com.galdalio.social_commerce_sdk

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galdalio.social_commerce_sdk.data.GaldalioCollection
import com.galdalio.social_commerce_sdk.data.GaldalioCollectionInfo
import com.galdalio.social_commerce_sdk.data.GaldalioVideoPlayerConfiguration
import com.galdalio.social_commerce_sdk.data.GaldalioVideoPlayerDelegate
import com.galdalio.social_commerce_sdk.data.OrganizationServer
import com.galdalio.social_commerce_sdk.di.sdkModule
import com.galdalio.social_commerce_sdk.helpers.CookieManager
import com.galdalio.social_commerce_sdk.helpers.Tracker
import com.galdalio.social_commerce_sdk.network.CollectionRepository
import com.galdalio.social_commerce_sdk.ui.components.live.GaldalioVideoPlayerView
import com.galdalio.social_commerce_sdk.ui.data.PiPState
import java.util.UUID
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class GaldalioSDK(
    applicationContext: Context,
    organizationServer: OrganizationServer
) {

    /**
     * Container for this instance only; it is assigned in init and read by every method.
     */
    private lateinit var koin: Koin
    private val packageInfo: PackageInfo
    private val tracker: Tracker

    init {
        val sharedPreferencesName = applicationContext.getString(R.string.cookies_shared_pref_name)
        val sharedPreferences: SharedPreferences =
            applicationContext.getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE)
        packageInfo = applicationContext.packageManager.getPackageInfo(
            applicationContext.packageName, 0
        )
        // On a new instance koin is not yet assigned, so this branch builds the container;
        // KoinApplication.init creates a standalone application rather than starting the global
        // Koin context.
        if(!isKoinInitialized()) {
            koin = KoinApplication.init()
                .androidContext(applicationContext)
                .modules(sdkModule(organizationServer, sharedPreferences, packageInfo))
                .koin

            koin.loadModules(listOf(sdkModule(organizationServer, sharedPreferences, packageInfo)))
        }
        // Resolved only after the container exists; upsertUser runs once each time an SDK instance
        // is constructed.
        koin.scopeRegistry.rootScope.get<CookieManager>().upsertUser()
        tracker = koin.scopeRegistry.rootScope.get<Tracker>()
    }
    private fun isKoinInitialized() =
        ::koin.isInitialized

    /**
     * When no id is passed, the default expression makes a new random UUID on every call.
     */
    @Composable
    fun GetLiveView(
        modifier: Modifier = Modifier.fillMaxSize(),
        id: String = UUID.randomUUID().toString(),
        videoConfiguration: GaldalioVideoPlayerConfiguration,
        videoPlayerDelegate: GaldalioVideoPlayerDelegate,
        pipState: PiPState? = null
    ) {
        GaldalioVideoPlayerView(
            playerId = id,
            videoConfiguration = videoConfiguration,
            videoPlayerDelegate = videoPlayerDelegate,
            pipState = pipState,
            koin = koin,
            modifier = modifier
        )
    }


    @Composable
    fun GetLShoppableVideoView(
        modifier: Modifier = Modifier.fillMaxSize(),
        id: String = UUID.randomUUID().toString(),
        videoConfiguration: GaldalioVideoPlayerConfiguration,
        videoPlayerDelegate: GaldalioVideoPlayerDelegate,
        pipState: PiPState? = null
    ) {
        // Same call as in GetLiveView; the two functions differ only in name.
        GaldalioVideoPlayerView(
            playerId = id,
            videoConfiguration = videoConfiguration,
            videoPlayerDelegate = videoPlayerDelegate,
            pipState = pipState,
            koin = koin,
            modifier = modifier
        )
    }

    /**
     * Chooses the repository call by the collectionInfo subtype; page defaults to 1 and pageSize
     * to 15, and repository exceptions pass through to the caller.
     */
    @Throws(Exception::class)
    suspend fun getShoppableVideoPlayerCollection(
        collectionInfo: GaldalioCollectionInfo,
        pageSize: Int = 15,
        page: Int = 1
    ): GaldalioCollection {
        val repository: CollectionRepository = koin.scopeRegistry.rootScope.get()

        return when(collectionInfo) {
            is GaldalioCollectionInfo.Playlist -> repository.getShoppableVideosListByPlaylistId(
                collectionInfo,
                page,
                pageSize
            )
            is GaldalioCollectionInfo.SKU ->  repository.getShoppableVideosListBySKU(
                collectionInfo,
                page,
                pageSize
            )
        }
    }

    /**
     * Delegates to the Tracker cached in init and returns its Result unchanged.
     */
    suspend fun track(eventName: String, data: Map<String, Any?>) : Result<Boolean> {
        return tracker.track(eventName,data)
    }
}
