package com.dorritor.ja.catalogue.view.mobile.web

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.adyen.checkout.core.api.Environment
import com.google.android.gms.wallet.Wallet
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The payment screen as the openGooglePay delegate starts it, with the wallet stand-in. */
@RunWith(RobolectricTestRunner::class)
class GooglePayActivityTest {

    @After
    fun emptyTheWallet() {
        Wallet.paymentDataJson = null
    }

    private fun open(amount: String, isProductionEnv: Boolean, selectedCountry: String): GooglePayActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), GooglePayActivity::class.java)
            .putExtra("amount", amount)
            .putExtra("isProductionEnv", isProductionEnv)
            .putExtra("selectedCountry", selectedCountry)
        return Robolectric.buildActivity(GooglePayActivity::class.java, intent).setup().get()
            .also { shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun `with no way to pay the screen ends with 103 and no component`() {
        val activity = open("""{"value": 1500, "currency": "JPY"}""", true, "ja-JP")

        assertTrue(activity.isFinishing)
        assertEquals(103, shadowOf(activity).resultCode)
        assertNull(activity.googlePayComponent)
    }

    @Test
    fun `a malformed amount or an unknown country is caught and ends with 103`() {
        for ((amount, country) in listOf("""{"value": "a lot", "currency": "JPY"}""" to "ja-JP",
            """{"value": 1500, "currency": "JPY"}""" to "fr-FR")) {
            Wallet.paymentDataJson = """{"paymentMethodData": {}}"""
            val activity = open(amount, true, country)

            assertTrue(activity.isFinishing)
            assertEquals(103, shadowOf(activity).resultCode)
            assertNull(activity.googlePayComponent)
        }
    }

    @Test
    fun `a payment in the test environment hands the token back with RESULT_OK`() {
        Wallet.paymentDataJson = """{"paymentMethodData": {"tokenizationData": {"token": "tok-42"}}}"""
        val activity = open("""{"value": 1500, "currency": "JPY"}""", false, "ja-JP")

        val configuration = activity.googlePayComponent!!.configuration
        assertSame(Environment.TEST, configuration.environment)
        assertEquals(3, configuration.googlePayEnvironment)
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("tok-42", shadowOf(activity).resultIntent.getStringExtra(GooglePayActivity.GOOGLE_PAY_TOKEN))
    }

    @Test
    fun `production picks the Australian environment for AU and the general live one elsewhere`() {
        Wallet.paymentDataJson = """{"paymentMethodData": {}}"""
        for ((country, environment) in listOf("en-AU" to Environment.AUSTRALIA, "ja-JP" to Environment.EUROPE)) {
            val configuration = open("""{"value": 1500, "currency": "JPY"}""", true, country)
                .googlePayComponent!!.configuration

            assertSame(environment, configuration.environment)
            assertEquals(1, configuration.googlePayEnvironment)
        }
    }
}
