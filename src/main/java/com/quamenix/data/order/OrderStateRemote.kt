/*
 * Unlike MessageRemoteV2, the constructor takes api first and handler last, so positional calls
 * must follow this order.
 */
package com.quamenix.data.order

import com.quamenix.data.common.ApiErrorHandler
import com.quamenix.data.common.ApiParameter

/**
 * The order status API of the SPA BFF, with its request parameters and error handler.
 */
class OrderStateRemote(val api: Api, val apiParameter: ApiParameter, val handler: ApiErrorHandler) {

    interface Api
}
