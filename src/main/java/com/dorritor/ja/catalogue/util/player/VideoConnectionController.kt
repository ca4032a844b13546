/*
 * Process-wide mutable holder of the video setting and network status that
 * ConnectionControlDataSource reads on every open. It starts with DEFAULT and both networks off.
 */
package com.dorritor.ja.catalogue.util.player

import com.quamenix.data.preferences.entity.VideoSetting

class VideoConnectionController {

    var videoSetting: VideoSetting = VideoSetting.DEFAULT

    var networkStatus: NetworkStatus = NetworkStatus(false, false)

    companion object {
        val instance = VideoConnectionController()
    }
}
