package com.galdalio.social_commerce_sdk.ui.components.shared

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.WebView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

@SuppressLint
@Composable
fun WebOverlay(webView: WebView) {
    // The factory returns the given WebView itself, so that existing instance is attached rather
    // than a new one built. An AndroidView keeps the view its factory first gave, so it is keyed
    // by the WebView: a new one replaces the one shown.
    key(webView) {
        val factory = remember(webView) { { _: Context -> webView } }
        AndroidView(
            factory = factory,
            modifier = Modifier.fillMaxSize()
        )
    }
}
