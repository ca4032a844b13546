/*
 * Implements MessageRemote by holding the handler, the nested Api and the parameters as public
 * read-only properties set once in the constructor.
 */
package com.quamenix.data.message

import com.quamenix.data.common.ApiErrorHandler
import com.quamenix.data.common.ApiParameter

/**
 * The messages API of the SPA BFF, with its request parameters and error handler.
 */
class MessageRemoteV2(val handler: ApiErrorHandler, val api: Api, val apiParameter: ApiParameter) : MessageRemote {

    interface Api
}
