/*
 * Sets up Adyen Google Pay from intent extras: an amount JSON, a language-country tag and a
 * production flag. It checks availability through a GooglePayAvailabilityCallback that is given
 * this activity. Any failure during setup ends the activity with result code 103. Later, only
 * request 101 with RESULT_OK is passed to googlePayComponent, with a GooglePayStateObserver
 * attached first. Every other result finishes the activity. Callers read the token from the
 * GOOGLE_PAY_TOKEN extra of the RESULT_OK data.
 */
package com.dorritor.ja.catalogue.view.mobile.web

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.adyen.checkout.components.model.paymentmethods.PaymentMethod
import com.adyen.checkout.components.model.payments.Amount
import com.adyen.checkout.core.api.Environment
import com.adyen.checkout.googlepay.GooglePayComponent
import com.adyen.checkout.googlepay.GooglePayConfiguration
import com.quamenix.data.common.ApiParameter
import com.quamenix.data.preferences.RegionPreferences
import com.google.gson.Gson
import com.lansano.otpublishers.headless.Internal.Network.GooglePayStateObserver
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.util.GPayMerchantKeys
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import app.googlepay.GooglePayAvailabilityCallback
import java.util.Locale
import javax.inject.Inject
import org.json.JSONObject

class GooglePayActivity : AppCompatActivity(), HasAndroidInjector {

    // Nothing is injected under this activity; the activity itself is injected through the app's
    // injector.
    override fun androidInjector(): AndroidInjector<Any> {
        return AndroidInjector { }
    }

    companion object {
        // The extra of the RESULT_OK data that carries the Google Pay token.
        const val GOOGLE_PAY_TOKEN = "googlePayToken"
    }

    @Inject
    lateinit var regionPreferences: RegionPreferences

    @Inject
    lateinit var apiParameter: ApiParameter

    @Inject
    lateinit var gson: Gson

    var googlePayComponent: GooglePayComponent? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // When googlePayComponent is null, this branch does nothing and the activity stays open. A
        // cancel or any other request code finishes the activity without setting a result here.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            googlePayComponent?.observe(
                this,
                GooglePayStateObserver(2, this)
            )
            googlePayComponent?.handleActivityResult(resultCode, data)
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_google_pay)
        // Without an amount extra, nothing is set up and the activity stays open with no result.
        val gPayAmount = intent.getStringExtra("amount")
        gPayAmount?.let {
            // When the flag is absent, the production environments are used.
            val isProductionEnv = intent.getBooleanExtra("isProductionEnv", true)
            val selectedCountry = intent.getStringExtra("selectedCountry") ?: ""
            try {
                // The amount must hold an integer "value" and a string "currency", such as
                // {"value":1250,"currency":"AUD"}. Invalid JSON or a missing key throws and leads
                // to result 103.
                val value = JSONObject(it).getInt("value")
                val currency = JSONObject(it).getString("currency")
                val amount = Amount()

                // "en-AU" gives language "en" and code "AU". Missing parts become empty strings,
                // so an empty tag fails the merchant lookup below.
                val (language, code) = selectedCountry.split("-").let { parts ->
                    parts.getOrNull(0).orEmpty() to parts.getOrNull(1).orEmpty()
                }
                amount?.currency = currency
                amount?.value = value
                // A code that no GPayMerchantKeys entry matches throws here, and the catch below
                // turns that into result 103.
                val merchantKey = GPayMerchantKeys.values().firstOrNull { it.code == code }?.key
                    ?: throw UnsupportedOperationException("No definition found for code: $code.")
                // In production, "AU" selects the Australian environment and every other code
                // selects Europe. Outside production, the test environment is used.
                val environment = if (isProductionEnv) {
                    if (code == "AU") {
                        Environment.AUSTRALIA
                    } else {
                        Environment.EUROPE
                    }
                } else {
                    Environment.TEST
                }
                val googlePayConfiguration = GooglePayConfiguration.Builder(
                    this,
                    merchantKey
                ).setGooglePayEnvironment(
                    if (environment == Environment.TEST) 3 else 1
                )
                    .setEnvironment(environment)
                    .setShopperLocale(Locale(language, code))
                    .setAmount(amount)
                    .build()

                // Describes the Google Pay method of type "paywithgoogle" that is used only for
                // the availability check.
                val cardPaymentMethod = PaymentMethod()
                cardPaymentMethod.apply {
                    name = "Google Pay"
                    type = "paywithgoogle"
                }

                // The answer goes to GooglePayAvailabilityCallback, and the activity stays open
                // until it arrives.
                GooglePayComponent.PROVIDER.isAvailable(
                    application,
                    cardPaymentMethod, googlePayConfiguration,
                    GooglePayAvailabilityCallback(this)
                )
            } catch (e: Exception) {
                setResult(103)
                finish()
            }
        }
    }
}
