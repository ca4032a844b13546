/*
 * Bundles the search Api with the shared ApiParameter and ApiErrorHandler, all exposed as public
 * vals.
 */
package com.quamenix.data.search

import com.quamenix.data.common.ApiErrorHandler
import com.quamenix.data.common.ApiParameter

/**
 * The search API of the SPA BFF, with its request parameters and error handler.
 */
class SearchRemote(val api: Api, val apiParameter: ApiParameter, val handler: ApiErrorHandler) {

    interface Api
}
