/*
 * Builds the script that starts a live show player in the embed page. The caller's configuration
 * map is layered over defaults, serialized to JSON and assigned to window.playerConfig. The script
 * then calls the init function with the showId key and the asset id.
 */
package com.galdalio.social_commerce_sdk.helpers.config

import android.content.pm.PackageInfo

import com.galdalio.social_commerce_sdk.data.GaldalioVideoPlayerConfiguration
import com.galdalio.social_commerce_sdk.data.OrganizationServer
import com.galdalio.social_commerce_sdk.helpers.CookieManager
import com.galdalio.social_commerce_sdk.helpers.JsonConverter

internal class LiveConfigurationManager(
    organizationServer: OrganizationServer,
    cookieManager: CookieManager,
    jsonConverter: JsonConverter,
    packageInfo: PackageInfo,
) : ConfigurationManager(organizationServer, cookieManager, jsonConverter, packageInfo) {
    override fun getPlayerConfiguration(videoConfiguration: GaldalioVideoPlayerConfiguration): String {
        val playerConfig = createConfiguration(videoConfiguration.configuration)
        // Both helpers throw ConfigurationException for a video type other than Live or Shoppable,
        // so no script is returned in that case.
        val initType = getInitType(videoConfiguration)
        val showId = getVideoId(videoConfiguration)

        // If the loader is not yet on the page, a stub queues init calls and embed.js is loaded
        // from the directory above /examples. For example, the path
        // /default/examples/external-native-player.html splits to ['/default',
        // '/external-native-player.html'], slice keeps ['/default'], and the result is
        // //host/default/embed.js.
        return """
            (() => {
                window.playerConfig = 
                    $playerConfig;
      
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
        
                window.initGaldalioLiveShopping({
                  $initType: '$showId',
                  type: 'overlay',
                });
            })();
           """
    }

    private fun createConfiguration(videoConfiguration: Map<String, Any?>): String {
        // The defaults come first, so any key in the caller's map, including the
        // underscore-prefixed flags, replaces them.
        val fullConfiguration = mergeConfiguration(
            listOf(
                getBasicConfiguration(
                    videoConfiguration = videoConfiguration,
                ),
                videoConfiguration,
            ),
        )

        return jsonConverter.toJson(fullConfiguration)
    }

    /**
     * The only call leaves isShopableVideo at its default, so
     * _autoShowAllProductsOnHighlightedArea is false here; a missing user id becomes an empty
     * string.
     */
    private fun getBasicConfiguration(isShopableVideo: Boolean = false, videoConfiguration: Map<String, Any?>): Map<String, Any> {
        val userId = cookieManager.retrieveUserId() ?: ""
        val configuration = mutableMapOf<String, Any>(
            "_autoShowAllProductsOnHighlightedArea" to isShopableVideo,
            "_externalProvidedUid" to userId,
            "_useExternalPlayerController" to true,
            "_disableWindowOpen" to true,
        )
        // locale and allowShareAutoplay get the defaults en-US and false only when the caller's
        // map lacks the key.
        if (!videoConfiguration.containsKey("locale")) {
            configuration["locale"] = "en-US"
        }
        if (!videoConfiguration.containsKey("allowShareAutoplay")) {
            configuration["allowShareAutoplay"] = false
        }
        return configuration
    }
}
