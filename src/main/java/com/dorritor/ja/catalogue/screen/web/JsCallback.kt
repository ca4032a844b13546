/*
 * Sealed base of the web callbacks, plus shared API-name constants.
 */
package com.dorritor.ja.catalogue.screen.web

sealed class JsCallback {

    companion object {
        const val GET_USER = "getUser"
        const val GET_ACCOUNT_ACCESS_TOKEN = "getAccountAccessToken"
    }

}
