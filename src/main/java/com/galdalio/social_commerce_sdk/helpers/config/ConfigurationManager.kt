/*
 * Shared base for the two player setup builders, which turn a video configuration into a
 * JavaScript snippet. The helpers here pick the embed page for the server region, derive the init
 * key and asset id from the video type, shallow-merge option maps and build the user agent.
 * Subclasses use the cookie manager for the user id and the JSON converter to serialize the merged
 * maps.
 */
package com.galdalio.social_commerce_sdk.helpers.config

import android.content.pm.PackageInfo
import com.galdalio.social_commerce_sdk.data.GaldalioVideoAsset
import com.galdalio.social_commerce_sdk.data.GaldalioVideoPlayerConfiguration
import com.galdalio.social_commerce_sdk.data.ConfigurationException
import com.galdalio.social_commerce_sdk.data.OrganizationServer
import com.galdalio.social_commerce_sdk.helpers.CookieManager
import com.galdalio.social_commerce_sdk.helpers.JsonConverter

internal abstract class ConfigurationManager(
    val organizationServer: OrganizationServer,
    val cookieManager: CookieManager,
    val jsonConverter: JsonConverter,
    val packageInfo: PackageInfo,
) {
    abstract fun getPlayerConfiguration(videoConfiguration: GaldalioVideoPlayerConfiguration): String

    /**
     * The page is chosen by region on each read; this when is used as an expression with no else
     * branch, so a new OrganizationServer value will not compile until a page is added here.
     */
    val url: String
        get() = when (organizationServer) {
            OrganizationServer.US -> {
                "https://lcx-embed.galdalio.com/default/examples/external-native-player.html"
            }

            OrganizationServer.EU -> {
                "https://lcx-embed-eu.galdalio.com/default/examples/external-native-player.html"
            }
        }

    /**
     * Gives the JavaScript key that names the asset: a Live video yields showId and a Shoppable
     * video yields videoId, and any other type throws ConfigurationException.
     */
    fun getInitType(galdalioVideoConfiguration: GaldalioVideoPlayerConfiguration): String =
        when (galdalioVideoConfiguration.videoType) {
            is GaldalioVideoAsset.Live -> {
                "showId"
            }

            is GaldalioVideoAsset.Shoppable -> {
                "videoId"
            }

            else -> {
                throw ConfigurationException("Unknown video type")
            }
        }

    fun getVideoId(videoConfiguration: GaldalioVideoPlayerConfiguration): String {
        return when (val videoType = videoConfiguration.videoType) {
            is GaldalioVideoAsset.Live -> {
                videoType.id
            }

            is GaldalioVideoAsset.Shoppable -> {
                videoType.id
            }

            else -> {
                throw ConfigurationException("Unknown video type")
            }
        }
    }

    // Entries of later maps override those of earlier maps with the same key
    fun mergeConfiguration(maps: List<Map<String, Any?>>): Map<String, Any?> {
        // Example: [{a:1, b:2}, {b:3}] gives {a:1, b:3}. The merge is shallow, so a nested map
        // under a key is replaced whole, and an empty list gives an empty map.
        val mapEntryList = mutableListOf<Map.Entry<String, Any?>>()
        maps.forEach {
            mapEntryList.addAll(it.entries)
        }

        // mutableMapOf keeps insertion order, so a key stays where it first appeared even when a
        // later map overrides its value.
        val resultMap = mutableMapOf<String, Any?>()
        mapEntryList.forEach {
            resultMap[it.key] = it.value
        }
        return resultMap
    }

    /**
     * Appends an SDK token, the package name, and the app's version name and long version code to
     * the given default user agent.
     */
    fun userAgent(defaultUserAgent: String?): String {
        val versionCode = packageInfo.longVersionCode
        return "$defaultUserAgent commerce-sdk-android/2.1.1 (Bundle/${packageInfo.packageName}; AppVersion/(\"${packageInfo.versionName}\",\"$versionCode\"))"
    }
}
