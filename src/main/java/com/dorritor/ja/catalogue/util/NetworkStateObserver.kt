/*
 * Reports the kind of connection the device is on. It asks ConnectivityManager again on every call
 * and keeps nothing between calls.
 */
package com.dorritor.ja.catalogue.util

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities.TRANSPORT_CELLULAR
import android.net.NetworkCapabilities.TRANSPORT_WIFI

/**
 * Watches the device's network for the use cases that are handed it.
 */
class NetworkStateObserver(private val application: Application) {

    /**
     * "wifi" or "mobile" by the active network's transport; null with no network or another
     * transport.
     */
    fun getConnectionType(): String? {
        // Looked up from the Application, so the call does not depend on any activity being alive.
        val connectivityManager = application.getSystemService(ConnectivityManager::class.java)
        // With no capabilities to read, the answer is null at once.
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return null
        return when {
            // Wi-Fi is tested first, so a network that reports both transports counts as "wifi".
            capabilities.hasTransport(TRANSPORT_WIFI) -> "wifi"
            capabilities.hasTransport(TRANSPORT_CELLULAR) -> "mobile"
            else -> null
        }
    }
}
