/*
 * Immutable pair of connectivity flags held by VideoConnectionController.
 */
package com.dorritor.ja.catalogue.util.player

data class NetworkStatus(val wifiEnable: Boolean, val mobileEnable: Boolean)
