/*
 * Builds the account data manager by hand from the app's generated dependency factories and wires
 * it to a MockWebServer through the endpoint system property. The tests then check linkage
 * fetching, error mapping and the web-view session hand-over. Field initializers run in order, so
 * the property is set before any factory is made. One account preferences object goes to both the
 * header interceptor and the manager, so a session id stored after one request is sent on a later
 * one. Each test calls AppDriver().connect() before requests are expected to reach the server, and
 * subscribes its test observers before the call whose output they capture.
 */
package com.quamenix.data.account

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.dorritor.ja.catalogue.AppDriver
import com.dorritor.ja.catalogue.di.data.ConditionalDataManagerModule_ProvideAccountDataManagerV2Factory
import com.dorritor.ja.catalogue.di.data.ConditionalRemoteModule_ProvideAccountRemoteV2Factory
import com.dorritor.ja.catalogue.di.data.ConditionalRemoteModule_ProvideAccountRemoteV2SpaApiFactory
import com.dorritor.ja.catalogue.di.data.DataManagerModule_ProvideCookieDataManagerFactory
import com.dorritor.ja.catalogue.di.data.DataModule_ProvideApiErrorHandlerFactory
import com.dorritor.ja.catalogue.di.data.DataModule_ProvideApiParameterFactory
import com.dorritor.ja.catalogue.di.data.DataModule_ProvideConnectivityManagerFactory
import com.dorritor.ja.catalogue.di.data.DataModule_ProvideEndpointFactory
import com.dorritor.ja.catalogue.di.data.DataModule_ProvideGsonFactory
import com.dorritor.ja.catalogue.di.data.DataModule_ProvideUserAgentProviderFactory
import com.dorritor.ja.catalogue.di.data.LocalModule_ProvideLinkageLocalFactory
import com.dorritor.ja.catalogue.di.data.LocalModule_ProvideLocalCacheFactoryFactory
import com.dorritor.ja.catalogue.di.data.NetworkModule_ProvideApiCacheInterceptorFactory
import com.dorritor.ja.catalogue.di.data.NetworkModule_ProvideBaseOkHttpClientFactory
import com.dorritor.ja.catalogue.di.data.NetworkModule_ProvideLoggingInterceptorFactory
import com.dorritor.ja.catalogue.di.data.NetworkModule_ProvideNetworkInterceptorFactory
import com.dorritor.ja.catalogue.di.data.NetworkModule_ProvideRetrofitFactoryFactory
import com.dorritor.ja.catalogue.di.data.NetworkModule_ProvideSpaBffBaseUrlFactory
import com.dorritor.ja.catalogue.di.data.NetworkModule_ProvideSpaBffHeaderInterceptorFactory
import com.dorritor.ja.catalogue.di.data.NetworkModule_ProvideSpaBffOkHttpClientFactory
import com.dorritor.ja.catalogue.di.data.PreferencesModule_ProvideDefaultAccountPreferencesFactory
import com.dorritor.ja.catalogue.di.data.PreferencesModule_ProvideEnvironmentPreferencesFactory
import com.dorritor.ja.catalogue.screen.accountsetting.businessmodel.AccountSettingBusinessModel
import com.dorritor.ja.catalogue.screen.common.NetworkNotAvailableException
import com.dorritor.ja.catalogue.screen.member.MemberMapper
import com.quamenix.data.Endpoint
import com.quamenix.data.account.entity.AccountLinkageResult
import com.quamenix.data.common.Mapper
import com.quamenix.data.common.SpaException
import com.quamenix.data.preferences.RegionPreferences
import dagger.internal.InstanceFactory
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccountDataManagerTest {

    /**
     * Calling url("/") starts the server, so its address is known when the property is set.
     */
    private val server = MockWebServer().apply { System.setProperty(Endpoint.BASE_URL_PROPERTY, url("/").toString()) }

    /**
     * Wraps the application as a factory, so it can go wherever the generated constructors expect
     * a provider.
     */
    private val app = InstanceFactory.create(ApplicationProvider.getApplicationContext<Application>())

    /**
     * A provider lambda; every get() builds a new region with jp as its value and no language.
     */
    private val region = { object : RegionPreferences {
        override fun get() = "jp"
        override fun getLanguage(): String? = null
    } }

    private val accountPreferences = PreferencesModule_ProvideDefaultAccountPreferencesFactory(app, region).get()

    private val endpoint = DataModule_ProvideEndpointFactory(region)

    private val apiParameter = DataModule_ProvideApiParameterFactory(region)

    private val apiErrorHandler = DataModule_ProvideApiErrorHandlerFactory(DataModule_ProvideGsonFactory.create())

    /**
     * The SPA client stacks the header interceptor over a base client with logging, connectivity
     * and cache interceptors. The first test checks the headers it adds, and the offline case gets
     * a NetworkNotAvailableException before anything is sent.
     */
    private val client = NetworkModule_ProvideSpaBffOkHttpClientFactory(
        NetworkModule_ProvideSpaBffHeaderInterceptorFactory(app, { accountPreferences }, DataModule_ProvideUserAgentProviderFactory(region), endpoint),
        NetworkModule_ProvideBaseOkHttpClientFactory(
            NetworkModule_ProvideLoggingInterceptorFactory.create(),
            NetworkModule_ProvideNetworkInterceptorFactory(DataModule_ProvideConnectivityManagerFactory(app)),
            NetworkModule_ProvideApiCacheInterceptorFactory.create()
        )
    )

    private val remote = ConditionalRemoteModule_ProvideAccountRemoteV2Factory(
        ConditionalRemoteModule_ProvideAccountRemoteV2SpaApiFactory(
            NetworkModule_ProvideRetrofitFactoryFactory.create(), client, NetworkModule_ProvideSpaBffBaseUrlFactory(endpoint)
        ),
        apiParameter, apiErrorHandler
    )

    /** Keeps only what the tests look at: whether linked, and the EC member id. */
    private val settingMapper = object : Mapper<Pair<Boolean, AccountLinkageResult?>, AccountSettingBusinessModel> {
        // The member id falls back to an empty string when there is no linkage result; the fields
        // the tests do not use are left blank or null.
        override fun transform(entity: Pair<Boolean, AccountLinkageResult?>) = AccountSettingBusinessModel(
            entity.second?.ecMemberId ?: "", "", entity.first, "", "", null, entity.second?.uid
        )
        override fun transformList(entities: List<Pair<Boolean, AccountLinkageResult?>>) = entities.map(::transform)
        override fun transformToList(entity: Pair<Boolean, AccountLinkageResult?>) = listOf(transform(entity))
    }

    /**
     * get() builds the manager once; the lambdas hand out the same mapper and preferences every
     * time.
     */
    private val manager = ConditionalDataManagerModule_ProvideAccountDataManagerV2Factory(
        remote,
        LocalModule_ProvideLinkageLocalFactory(LocalModule_ProvideLocalCacheFactoryFactory(app, DataModule_ProvideGsonFactory.create())),
        { MemberMapper() },
        DataManagerModule_ProvideCookieDataManagerFactory(PreferencesModule_ProvideEnvironmentPreferencesFactory(app), region),
        { settingMapper }, apiParameter, apiErrorHandler, { accountPreferences }, region
    ).get()

    @After
    fun tearDown() {
        server.shutdown()
        System.clearProperty(Endpoint.BASE_URL_PROPERTY)
    }

    /**
     * Builds one result entry per channel, with each id derived from the channel:
     * linkages("gds-jp") gives memberId m-gds-jp and uid u-gds-jp.
     */
    private fun linkages(vararg channels: String) = MockResponse().setBody(
        channels.joinToString(",", "{\"status\":\"ok\",\"result\":[", "]}") {
            "{\"channelKey\":\"$it\",\"sub\":\"s-$it\",\"memberId\":\"m-$it\",\"uid\":\"u-$it\",\"createTimestamp\":1,\"updateTimestamp\":2}"
        }
    )

    @Test
    fun `linkage is fetched with the SPA headers, stored, and cleared by logout`() {
        AppDriver().connect()
        // Subscribed before the fetch, so every emission is recorded.
        val linkage = manager.linkage().test()
        val uid = manager.linkageUid().test()
        server.enqueue(linkages("uqapp-jp", "gds-jp").setHeader("Fr-App-Session-Id", "session-1"))
        // The second answer is for the logout below.
        server.enqueue(MockResponse().setBody("{}"))

        manager.fetchLinkage(notifyOnError = true, forceRefresh = true).blockingAwait()

        val fetch = server.takeRequest()
        // substringBeforeLast drops the protocol from the request line, leaving the method and the
        // path.
        assertEquals("GET /jp/api/native-app/v5/ja/linkages?httpFailure=true", fetch.requestLine.substringBeforeLast(" "))
        assertEquals("uq.jp.native-app.android", fetch.getHeader("X-FR-Clientid"))
        assertEquals("Android-mobile", fetch.getHeader("Fr-App-Platform"))
        // No session id is stored before this fetch; the one in its answer is saved for later
        // requests.
        assertEquals(null, fetch.getHeader("Fr-App-Session-Id"))
        assertEquals("session-1", accountPreferences.getSessionId())
        // The linked shop channel wins over the app channel listed before it.
        assertEquals(true, linkage.values().last().hasLinkage)
        uid.assertValues("u-gds-jp")
        // The EC member id is read back from the locally stored linkage.
        assertEquals("m-gds-jp", manager.getLocalLinkageEcMemberId().blockingGet())

        manager.logout(notifyOnError = true).blockingAwait()

        val logout = server.takeRequest()
        assertEquals("DELETE", logout.method)
        // The logout sends the session id saved from the fetch answer, and linkage then reads as
        // absent.
        assertEquals("session-1", logout.getHeader("Fr-App-Session-Id"))
        assertEquals(false, linkage.values().last().hasLinkage)
    }

    @Test
    fun `an error answer becomes a SpaException, and an expired login is retried once`() {
        // Nothing is sent while the device has no connection.
        val offline = manager.fetchLinkage(notifyOnError = true, forceRefresh = true).materialize<Unit>().blockingGet().error
        assertEquals(NetworkNotAvailableException::class.java, offline?.javaClass)
        AppDriver().connect()

        // A 500 with error code 113 surfaces as a SpaException that holds both numbers.
        server.enqueue(MockResponse().setResponseCode(500).setBody("{\"error\":{\"code\":113}}"))
        val error = manager.fetchLinkage(notifyOnError = true, forceRefresh = true).materialize<Unit>().blockingGet().error as SpaException
        assertEquals(500, error.statusCode)
        assertEquals(113, error.errorCode)

        server.enqueue(MockResponse().setResponseCode(401).setBody("{\"error\":{\"code\":201}}"))
        server.enqueue(linkages("gds-jp"))
        manager.fetchLinkage(notifyOnError = true, forceRefresh = true).blockingAwait()
        // Three requests in all: the 500 above, the 401, and one retry after it; the offline
        // attempt sent none.
        assertEquals(3, server.requestCount)
        assertEquals("m-gds-jp", manager.getLocalLinkageEcMemberId().blockingGet())
    }

    @Test
    fun `the web-view session is handed over by its redirect, and a merged basket is reset`() {
        AppDriver().connect()
        // A stored basket id, which the merged answer below is expected to clear.
        accountPreferences.putBasketId("basket-1")
        val cookies = manager.getCookies().test()
        // A 302 whose Location and two Set-Cookie headers are handed to the cookie stream as a
        // single triple.
        server.enqueue(
            MockResponse().setResponseCode(302).setHeader("Location", "https://shop.test/cart")
                .addHeader("Set-Cookie", "session=abc; Path=/").addHeader("Set-Cookie", "mergeNotifyFlag=merged; Path=/")
        )

        manager.openWebView("https://shop.test/cart", "basket-1", notifyOnError = true, closeOnFinish = false, extra = null)
            .blockingAwait()

        // The session hand-over is a POST to the webview-session path.
        assertEquals("POST /jp/api/native-app/v5/ja/webview-session?httpFailure=true", server.takeRequest().requestLine.substringBeforeLast(" "))
        val (url, setCookies, location) = cookies.values().single()
        assertEquals("https://shop.test/cart", url)
        assertEquals(listOf("session=abc; Path=/", "mergeNotifyFlag=merged; Path=/"), setCookies)
        assertEquals("https://shop.test/cart", location)
        assertEquals("", accountPreferences.getBasketId())
    }
}
