/*
 * Empty class whose empty companion object can host companion extension functions.
 */
package com.dorritor.ja.catalogue.util.player

class CustomVideoPlayer {
    companion object
}
