/*
 * Maps stored ids to IQ chat settings; fromId falls back to DEFAULT, value "0", for any unmatched
 * id.
 */
package com.quamenix.data.preferences.entity

/**
 * Whether the IQ chat is shown. Stored by id; value is what Flutter is answered with.
 */
enum class IqChatSetting(val id: Int, val value: String) {
    DEFAULT(0, "0"),
    OFF(1, "1");

    companion object {
        fun fromId(id: Int): IqChatSetting = entries.find { it.id == id } ?: DEFAULT
    }
}
