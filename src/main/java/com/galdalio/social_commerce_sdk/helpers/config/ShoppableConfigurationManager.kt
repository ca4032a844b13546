/*
 * Builds the script that sets up a shoppable video. The full-screen player configuration comes
 * from the nested playerConfig map and the preview configuration from the nested previewConfig
 * map, and each is layered over fixed defaults and serialized to JSON. The script assigns the
 * player configuration and the preloaded broadcast id to window globals, installs the loader stub
 * if needed, then calls setupBamPlayerWebComponent with the preview configuration. getVideoId runs
 * while the preview is built, so an unknown video type throws ConfigurationException.
 */
package com.galdalio.social_commerce_sdk.helpers.config

import android.content.pm.PackageInfo

import com.galdalio.social_commerce_sdk.data.GaldalioVideoPlayerConfiguration
import com.galdalio.social_commerce_sdk.data.OrganizationServer
import com.galdalio.social_commerce_sdk.helpers.CookieManager
import com.galdalio.social_commerce_sdk.helpers.JsonConverter

internal class ShoppableConfigurationManager(
    organizationServer: OrganizationServer,
    cookieManager: CookieManager,
    jsonConverter: JsonConverter,
    packageInfo: PackageInfo,
) : ConfigurationManager(organizationServer, cookieManager, jsonConverter, packageInfo) {
    override fun getPlayerConfiguration(videoConfiguration: GaldalioVideoPlayerConfiguration): String {
        // The raw broadcastId value is turned into text with toString and embedded in the script
        // as _preloadedExternalPlayer.
        val broadcastId = videoConfiguration.configuration["broadcastId"].toString()
        val playerConfig = createConfiguration(videoConfiguration)
        val previewConfig = getPreviewConfiguration(videoConfiguration)

        // _preloadedExternalPlayer is set only after window.playerConfig is assigned, because it
        // is written onto that object. The loader block matches the live script and queues calls
        // until embed.js loads.
        return """
            (() => {
                window.playerConfig =
                    $playerConfig;

                window.playerConfig._preloadedExternalPlayer = "$broadcastId";

                window.playerEvents = '*';

                if (!window.initGaldalioLiveShopping) {
                  window.initGaldalioLiveShopping = (item) => {
                      window.initGaldalioLiveShopping.queue.push(item);
                  };
                  window.initGaldalioLiveShopping.queue = [];
                  var scriptNode = document.createElement('script');
                  scriptNode.src = "//" + window.location.host + window.location.pathname.split('/examples').slice(0, -1).join('/') + "/embed.js";
                  document.body.appendChild(scriptNode);
                }

                window.setupBamPlayerWebComponent($previewConfig);
            })();
           """
    }

    private fun createConfiguration(videoConfiguration: GaldalioVideoPlayerConfiguration): String {
        val configuration = getFullScreenPlayerConfiguration(videoConfiguration)

        return jsonConverter.toJson(configuration)
    }

    private fun getBasicConfiguration(videoConfiguration: Map<String, Any?>): Map<String, Any> {
        val userId = cookieManager.retrieveUserId() ?: ""
        val configuration = mutableMapOf<String, Any>(
            "_autoShowAllProductsOnHighlightedArea" to true,
            "_externalProvidedUid" to userId,
            "_useExternalPlayerController" to true,
            "_disableWindowOpen" to true,
        )
        // The merge with playerConfig is shallow, so a ui map supplied there replaces this one
        // whole instead of adding to it.
        configuration["ui"] = mapOf(
            "hideShareButton" to true,
            "hideEmojiOverlay" to true,
        )
        // These defaults are skipped when the top-level configuration holds the key, even though
        // only the nested playerConfig is merged over them.
        if (!videoConfiguration.containsKey("locale")) {
            configuration["locale"] = "en-US"
        }
        if (!videoConfiguration.containsKey("allowShareAutoplay")) {
            configuration["allowShareAutoplay"] = false
        }

        return configuration
    }

    private fun getFullScreenPlayerConfiguration(videoConfiguration: GaldalioVideoPlayerConfiguration): Map<String, Any?> {
        // A missing or non-map playerConfig value falls back to an empty map, which leaves only
        // the defaults.
        val playerConfig = videoConfiguration.configuration["playerConfig"] as? Map<String, Any> ?: mapOf()

        return mergeConfiguration(
            listOf(
                getBasicConfiguration(videoConfiguration.configuration),
                playerConfig,
            ),
        )
    }

    /**
     * The preview defaults turn autoplay on, disable expand on click and set no product action,
     * keyed by the asset id.
     */
    private fun getBasicPreviewConfiguration(videoConfiguration: GaldalioVideoPlayerConfiguration): Map<String, Any> {
        val videoId = getVideoId(videoConfiguration)
        return mutableMapOf(
            "videoId" to videoId,
            "disableExpandOnClick" to true,
            "productAction" to "none",
            "autoplay" to true,
        )
    }


    private fun getPreviewConfiguration(videoConfiguration: GaldalioVideoPlayerConfiguration): String {
        // Keys in previewConfig override these defaults; for example, {autoplay: false} turns
        // preview autoplay off while videoId stays.
        val previewConfig = videoConfiguration.configuration.get("previewConfig") as? Map<String, Any> ?: mapOf()

        val configuration = mergeConfiguration(
            listOf(
                getBasicPreviewConfiguration(videoConfiguration),
                previewConfig,
            ),
        )

        return jsonConverter.toJson(configuration)
    }

}
