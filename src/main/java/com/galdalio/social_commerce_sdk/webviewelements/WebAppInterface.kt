/*
 * Passes page JavaScript calls to a JSReceiver by reposting each one from the WebView's bridge
 * thread onto the main looper.
 */
package com.galdalio.social_commerce_sdk.webviewelements

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface

/**
 * The object that the WebView exposes to the page as "Android". The page calls it on the
 * WebView's bridge thread; each message is handed to the receiver on the main thread, where the
 * players and the WebView are driven.
 */
class WebAppInterface(private val receiver: JSReceiver) {
    /**
     * Posts go to one main-looper queue, so messages arrive in the order the page sent them.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Without this annotation the page's script cannot see the method.
     */
    @JavascriptInterface
    fun postMessage(message: String) {
        handler.post { receiver.postMessage(message) }
    }
}
