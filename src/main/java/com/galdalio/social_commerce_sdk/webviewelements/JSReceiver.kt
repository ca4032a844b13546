/*
 * Implementations get each page message on the main thread, through WebAppInterface.
 */
package com.galdalio.social_commerce_sdk.webviewelements

/**
 * Receives the JSON messages that the player page posts through window.Android.postMessage.
 */
interface JSReceiver {
    fun postMessage(message: String)
}
