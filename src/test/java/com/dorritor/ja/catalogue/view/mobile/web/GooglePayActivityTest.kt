/*
 * Launches GooglePayActivity under Robolectric after loading a canned wallet answer into
 * Wallet.paymentDataJson, then reads what the activity did with it. open puts amount,
 * isProductionEnv and selectedCountry into the launch intent, runs the activity through setup and
 * drains the main looper, so each assertion sees the state after all queued work has run. Every
 * test sets the wallet answer before opening, and the @After hook clears it so no answer carries
 * into the next test.
 */
package com.dorritor.ja.catalogue.view.mobile.web

import android.content.Intent
import android.os.Looper
import com.adyen.checkout.core.api.Environment
import com.google.android.gms.wallet.Wallet
import org.json.JSONObject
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
        // Wallet.paymentDataJson is static, so without this reset it outlives the test that set
        // it.
        Wallet.paymentDataJson = null
    }

    private fun open(amount: String, isProductionEnv: Boolean, selectedCountry: String): GooglePayActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), GooglePayActivity::class.java)
            .putExtra("amount", amount)
            .putExtra("isProductionEnv", isProductionEnv)
            .putExtra("selectedCountry", selectedCountry)
        // setup drives create, start and resume; idling the looper afterwards lets posted
        // callbacks finish before the activity is returned.
        return Robolectric.buildActivity(GooglePayActivity::class.java, intent).setup().get()
            .also { shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun `a malformed amount or an unknown country is caught and ends with 103`() {
        // Two failing inputs: a value that is not a number, and a well-formed 1500 JPY with fr-FR
        // as country; each must finish the activity with result 103 and leave no component.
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
    fun `the wallet is shown the total in major units, whatever the case of the currency code`() {
        Wallet.paymentDataJson = """{"paymentMethodData": {}}"""
        // The test expects 1234 in lowercase eur to reach the wallet request as 12.34, the value
        // divided by 100.
        open("""{"value": 1234, "currency": "eur"}""", false, "ja-JP")

        val transaction = JSONObject(Wallet.lastRequestJson!!).getJSONObject("transactionInfo")
        assertEquals("12.34", transaction.getString("totalPrice"))
    }

    @Test
    fun `the test environment is taken outside production, in production the Australian one for AU and the general live one elsewhere`() {
        Wallet.paymentDataJson = """{"paymentMethodData": {}}"""
        for ((production, country, environment) in listOf(Triple(false, "ja-JP", Environment.TEST),
            Triple(true, "en-AU", Environment.AUSTRALIA), Triple(true, "ja-JP", Environment.EUROPE))) {
            val configuration = open("""{"value": 1500, "currency": "JPY"}""", production, country)
                .googlePayComponent!!.configuration

            assertSame(environment, configuration.environment)
            // The expected numeric wallet environment follows only the production flag, 1 when set
            // and 3 when not, whatever the country.
            assertEquals(if (production) 1 else 3, configuration.googlePayEnvironment)
        }
    }
}
