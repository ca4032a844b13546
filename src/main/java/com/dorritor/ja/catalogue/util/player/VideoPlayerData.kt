/*
 * Value type with no state: every instance equals every other, all share one constant hash built
 * from fixed 0, 0L and false, and toString always reports zero position and not ended.
 */
package com.dorritor.ja.catalogue.util.player

class VideoPlayerData {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VideoPlayerData) return false

        return true
    }

    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + 0.hashCode()
        result = 31 * result + 0L.hashCode()
        result = 31 * result + false.hashCode()
        return result
    }

    override fun toString(): String {
        return "VideoPlayerData(" + "playbackWindowIndex=0, playbackPosition=0, isEnded=false)"
    }
}
