// Stand-in for the consent SDK's client of its consent server (neither is to be had): the
// preference-centre data is answered from the SDK stand-in's own data, on the main thread, while
// the asking screen is alive.
package com.lansano.otpublishers.headless.cmp.api

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.lansano.otpublishers.headless.Public.OTCallback
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.Public.Response.OTResponse
import com.lansano.otpublishers.headless.cmp.ui.tv.TvPreferenceCenterData
import org.json.JSONObject

class InteractionApiService(context: Context) {
    fun fetchData(context: Context, lifecycleOwner: LifecycleOwner, handler: DataFetchHandler) {
        Handler(Looper.getMainLooper()).post {
            if (lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                handler.onFetched(TvPreferenceCenterData.getPreferenceCenterJson(context))
            }
        }
    }
}

/** Hands the fetched data, or its absence, to [callback]. */
class DataFetchHandler(
    service: InteractionApiService,
    private val environment: String,
    sdk: OTPublishersHeadlessSDK?,
    private val callback: OTCallback,
) {
    fun onFetched(data: JSONObject?) {
        if (data != null) {
            callback.onSuccess(OTResponse("OTSuccess", 200, data.toString()))
        } else {
            callback.onFailure(OTResponse("OTError", 404, "No preference center data in $environment"))
        }
    }
}
