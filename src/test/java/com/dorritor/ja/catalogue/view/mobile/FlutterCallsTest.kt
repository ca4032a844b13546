/*
 * Drives the started app through AppDriver and checks calls both ways between Flutter and native
 * code. Notifications pushed on the message streams reach Dart, openLVS opens the live video
 * screen and closeLVS finishes it, and openGooglePay starts the payment screen and replies with
 * its result. Each test reads what Dart received through callsTowardsDart and which screens were
 * started through startedActivities. Wallet.paymentDataJson is static and shared across tests, so
 * the @After method resets it to null after each one.
 */
package com.dorritor.ja.catalogue.view.mobile

import com.dorritor.ja.catalogue.AppDriver
import com.dorritor.ja.catalogue.view.mobile.lvs.LiveVideoShoppingActivity
import com.dorritor.ja.catalogue.view.mobile.web.GooglePayActivity
import com.google.android.gms.wallet.Wallet
import io.reactivex.rxjava3.subjects.Subject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The calls between Flutter and the screens and streams the Flutter fragment joins. */
@RunWith(RobolectricTestRunner::class)
class FlutterCallsTest {

    /**
     * JUnit makes a new instance per test method, so each test gets its own connected and started
     * app.
     */
    private val driver = AppDriver().connect().start()
    /**
     * A getter, so each use reads the home activity's current fragment rather than one captured at
     * construction.
     */
    private val fragment get() = driver.home.get().flutterFragment

    @After
    fun emptyTheWallet() {
        Wallet.paymentDataJson = null
    }

    /**
     * Keeps only method name and arguments, in the order answerCallsTowardsDart returns them, so
     * assertions ignore the call object's other fields.
     */
    private fun AppDriver.callsTowardsDart() = answerCallsTowardsDart().map { it.call.method to it.call.arguments }

    /** The message data manager behind the view model's notification use case; nothing in the app feeds it. */
    @Suppress("UNCHECKED_CAST")
    private fun emitOnMessageStream(subject: String, notification: String) {
        // Reads a private field by reflection; the chain walks the view model, notificationUseCase
        // and messageDataManager, so renaming any of them breaks this helper at run time, not at
        // compile time.
        fun Any.field(name: String) = javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)
        val messageDataManager = fragment.singleContainerViewModel.field("notificationUseCase").field("messageDataManager")
        (messageDataManager.field(subject) as Subject<String>).onNext(notification)
    }

    @Test
    fun `notifications received and read on the message streams reach Dart in order`() {
        // The received notification is emitted first, so the expected list has
        // onReceivedNotification before onOpenNotification.
        emitOnMessageStream("receivedNotificationInFlutterSubject", "{\"id\":\"n1\"}")
        emitOnMessageStream("readNotificationInFlutterSubject", "{\"id\":\"n1\"}")

        assertEquals(listOf("onReceivedNotification" to "{\"id\":\"n1\"}", "onOpenNotification" to "{\"id\":\"n1\"}"),
            driver.callsTowardsDart())
    }

    @Test
    fun `openLVS opens the live screen, its product link reaches Dart after its analytics, closeLVS closes it`() {
        // An empty liveId still replies success but starts no screen.
        assertEquals("success null", driver.send("main", "openLVS", mapOf("liveId" to "", "url" to "u")).toString())
        assertEquals(emptyList<Any>(), driver.startedActivities())

        driver.send("main", "openLVS", mapOf("liveId" to "live-1", "url" to "https://shop.example/live/live-1",
            "region" to "EU", "showType" to "recorded"))
        val intent = driver.startedActivities().single()
        assertEquals(LiveVideoShoppingActivity::class.java.name, intent.component!!.className)
        assertEquals(listOf("live-1", "https://shop.example/live/live-1", "EU", "recorded"),
            listOf("liveId", "url", "region", "showType").map { intent.getStringExtra(it) })

        // Runs the started intent so the live screen exists before the page posts its message.
        val screen = driver.run(intent)
        driver.postToPage("""{"type":"open-url","event":{"url":"https://shop.example/products/E123456-000"}}""")
        // The analytics call comes before openPDP; the action carries the product code from the
        // URL path, E123456-000, and the label joins showType and liveId, recorded and live-1
        // giving recorded-live-1.
        assertEquals(listOf(
            "logGAEvent" to hashMapOf("ua_event_category" to "galdalio", "ua_event_action" to "galdalio_product-E123456-000",
                "ua_event_label" to "recorded-live-1"),
            "openPDP" to hashMapOf("productUrl" to "https://shop.example/products/E123456-000"),
        ), driver.callsTowardsDart())

        assertFalse(screen.isFinishing)
        // closeLVS needs no arguments and finishes the screen opened above.
        assertEquals("success null", driver.send("main", "closeLVS", null).toString())
        assertTrue(screen.isFinishing)
    }

    private fun openGooglePay() = driver.send("main", "openGooglePay", mapOf(
        "amount" to """{"value": 1500, "currency": "JPY"}""", "isProductionEnv" to false, "selectedCountry" to "ja-JP"))

    @Test
    fun `openGooglePay starts the payment screen for a result, and Flutter gets 103 when the wallet cannot pay`() {
        val reply = openGooglePay()
        val intent = driver.startedActivities().single()
        assertEquals(GooglePayActivity::class.java.name, intent.component!!.className)
        assertEquals("""{"value": 1500, "currency": "JPY"}""", intent.getStringExtra("amount"))
        assertFalse(intent.getBooleanExtra("isProductionEnv", true))
        assertEquals("ja-JP", intent.getStringExtra("selectedCountry"))
        // No reply yet: the call is answered only once the payment screen returns.
        assertEquals(0, reply.count)

        driver.run(intent)
        // With paymentDataJson null, as the @After leaves it, the reply is 103 and it is sent
        // exactly once.
        assertEquals("success 103", reply.toString())
        assertEquals(1, reply.count)
    }

    @Test
    fun `a paying wallet hands the payment token back to Flutter`() {
        // Only the token nested under paymentMethodData.tokenizationData.token is handed back.
        Wallet.paymentDataJson = """{"paymentMethodData": {"tokenizationData": {"token": "tok-42"}}}"""
        val reply = openGooglePay()
        driver.run(driver.startedActivities().single())
        assertEquals("success tok-42", reply.toString())
    }
}
