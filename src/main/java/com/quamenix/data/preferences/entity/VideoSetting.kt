/*
 * Maps stored ids 0, 1 and 2 to playback settings; fromId returns DEFAULT, which is PLAY_WIFI, for
 * any other id.
 */
package com.quamenix.data.preferences.entity

/**
 * When videos may play: always, on Wi-Fi only, or never. Stored by id.
 */
enum class VideoSetting(val id: Int) {
    PLAY_AUTO(0),
    PLAY_WIFI(1),
    PLAY_OFF(2);

    companion object {
        val DEFAULT = PLAY_WIFI

        fun fromId(id: Int): VideoSetting = entries.find { it.id == id } ?: DEFAULT
    }
}
