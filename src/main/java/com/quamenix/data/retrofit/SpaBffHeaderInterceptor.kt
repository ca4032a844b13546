/*
 * Decorates every request with platform, version, client-id and User-Agent headers. It adds an
 * httpFailure=true query parameter to v5 native-app URLs that lack one. Canary endpoints also get
 * a feature-flag cookie whose path depends on the region code. The stored session id and access
 * token are read before the call and compared with the Fr-App-Session-Id and Authorization
 * response headers afterwards. Changed values are written back, so the next request sends the
 * newer session id.
 */
package com.quamenix.data.retrofit

import android.app.Application
import android.os.Build
import com.quamenix.data.Endpoint
import com.quamenix.data.common.UserAgentProvider
import com.quamenix.data.preferences.AccountPreferences
import okhttp3.Interceptor
import okhttp3.Response

class SpaBffHeaderInterceptor(
    private val application: Application,
    private val accountPreferences: AccountPreferences,
    private val userAgentProvider: UserAgentProvider,
    private val endpoint: Endpoint
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // A missing stored value becomes "", so any non-empty session id in the response counts as
        // new.
        val sessionId = accountPreferences.getSessionId() ?: ""
        val frPlatformVersion = Build.VERSION.RELEASE
        val frAppVersion = application.packageManager
            .getPackageInfo(application.packageName, 0).versionName
        var userAgent = ""
        val accessToken = accountPreferences.getAccessToken() ?: ""
        var brand: String? = userAgentProvider.brand
        // NOT_SET acts as a sentinel meaning the brand must be fetched lazily from brandProvider.
        if (brand == NOT_SET) {
            brand = userAgentProvider.brandProvider.get()
        }
        val productBrandName = if (brand.isNullOrEmpty()) "" else "$brand-"
        val applicationId = userAgentProvider.appId
        userAgent = "FRNativeApp/$applicationId-android-$productBrandName${userAgentProvider.appVersion}/${userAgentProvider.buildVersion}"
        if (applicationId == "gu") {
            userAgent += "/gu android application/Android Application gu-app"
        }
        val originRequest = chain.request()
        var url = originRequest.url
        // Only URLs whose path contains native-app/v5 get the flag, and only when the parameter is
        // absent or empty.
        val isSpaPath = originRequest.url.toUri().path.contains("native-app/v5")
        if (isSpaPath) {
            val httpFailure = url.queryParameter("httpFailure")
            if (httpFailure.isNullOrEmpty()) {
                url = url.newBuilder()
                    .addQueryParameter("httpFailure", "true")
                    .build()
            }
        }

        val requestBuilder = originRequest.newBuilder().apply {
            header("accept", "application/json")
            header("Fr-App-Platform", "Android-mobile")
            header("Fr-App-Platform-Version", frPlatformVersion)
            header("Fr-App-Version", frAppVersion)
            // Endpoint code "uk" is sent as "gb". For example, brand "b" with code "uk" yields
            // "b.gb.native-app.android".
            header(
                "X-FR-Clientid",
                "${endpoint.brand}.${if (endpoint.code == "uk") "gb" else endpoint.code}.native-app.android"
            )
            method(originRequest.method, originRequest.body)
            url(url)
            if (sessionId.isNotEmpty()) {
                header("Fr-App-Session-Id", sessionId)
            }
            if (userAgent.isNotEmpty()) {
                header("User-Agent", userAgent)
            }
            // A cookie is added only for ProductionCanary and StagingCanary. For kr and us the
            // path is /kr or /us. For jp it carries the extra stage flag under /jp/ without
            // SameSite or Secure.
            when (endpoint.code) {
                "kr", "us" -> when (endpoint) {
                    is Endpoint.ProductionCanary,
                    is Endpoint.StagingCanary -> addHeader("Cookie", "$MARTY_FEATURE_FLAG;path=/${endpoint.code};SameSite=None;Secure")
                    else -> {}
                }
                "jp" -> when (endpoint) {
                    is Endpoint.ProductionCanary,
                    is Endpoint.StagingCanary -> addHeader("Cookie", "$MARTY_FEATURE_FLAG;$MARTY_STAGE_FEATURE_FLAG;path=/jp/")
                    else -> {}
                }
                else -> {
                    // An unknown code falls back to SupportedRegion.NOT_SET. When the region is
                    // flagged euMinorCountry, the cookie path gets an "eu-" prefix, as in
                    // Path=/eu-xx for code "xx".
                    val regionCode = (Endpoint.SupportedRegion.values().find { it.code == endpoint.code }
                        ?: Endpoint.SupportedRegion.NOT_SET).run {
                        if (euMinorCountry) {
                            "eu-${endpoint.code}"
                        } else {
                            endpoint.code
                        }
                    }
                    when (endpoint) {
                        is Endpoint.ProductionCanary,
                        is Endpoint.StagingCanary -> addHeader("Cookie", "$MARTY_FEATURE_FLAG; Path=/$regionCode; SameSite=None; Secure")
                        else -> {}
                    }
                }
            }
        }
        val requestResponse = chain.proceed(requestBuilder.build())

        val responseSessionId = requestResponse.headers["Fr-App-Session-Id"]
        val respAccessToken = requestResponse.headers["Authorization"]

        // An empty or absent session header never overwrites the stored id.
        if (!responseSessionId.isNullOrEmpty() && sessionId != responseSessionId) {
            accountPreferences.putSessionId(responseSessionId)
        }
        // Any Authorization header that differs from the stored token is saved, even an empty one.
        if (respAccessToken != null && accessToken != respAccessToken) {
            accountPreferences.putAccessToken(respAccessToken)
        }
        return requestResponse
    }

    companion object {
        private const val NOT_SET = "not_set"
        private const val MARTY_FEATURE_FLAG = "marty_flag=canary"
        private const val MARTY_STAGE_FEATURE_FLAG = "stage_flag=s4v1"
    }
}
