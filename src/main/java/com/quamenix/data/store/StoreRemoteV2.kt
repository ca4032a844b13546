/*
 * StoreRemote backed by the store Api plus the shared ApiParameter, both public.
 */
package com.quamenix.data.store

import com.quamenix.data.common.ApiParameter

/**
 * The store API of the SPA BFF, with its request parameters.
 */
class StoreRemoteV2(val api: Api, val apiParameter: ApiParameter) : StoreRemote {

    interface Api
}
