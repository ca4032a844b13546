/*
 * Extension helpers for the platform: one checks the networks that the connectivity manager
 * reports for internet access over Wi-Fi or cellular, and the other starts an activity only when
 * one resolves.
 */
package com.dorritor.ja.catalogue.ext

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET
import android.net.NetworkCapabilities.TRANSPORT_CELLULAR
import android.net.NetworkCapabilities.TRANSPORT_WIFI

fun ConnectivityManager.hasInternetConnection(): Boolean {
    // Networks whose capabilities come back null are dropped. A network counts only if it has the
    // internet capability and a Wi-Fi or cellular transport, so an ethernet-only connection gives
    // false.
    return allNetworks.mapNotNull { network ->
        getNetworkCapabilities(network)
    }.filter { capabilities ->
        capabilities.hasCapability(NET_CAPABILITY_INTERNET)
    }.any { capabilities ->
        capabilities.hasTransport(TRANSPORT_WIFI) || capabilities.hasTransport(TRANSPORT_CELLULAR)
    }
}

fun Context.startActivityIfResolvable(intent : Intent): Boolean {

    val packageManager = packageManager

    // When no activity matches the intent, this returns false and starts nothing, so startActivity
    // cannot throw ActivityNotFoundException.
    return if (packageManager.queryIntentActivities(intent, 0).isNotEmpty()) {
        startActivity(intent)
        true
    } else
        false
}
