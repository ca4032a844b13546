package app.googlepay

import androidx.lifecycle.ViewModelProvider

import com.adyen.checkout.components.ComponentAvailableCallback
import com.adyen.checkout.components.base.Configuration
import com.adyen.checkout.components.base.GenericPaymentMethodDelegate
import com.adyen.checkout.components.model.paymentmethods.PaymentMethod
import com.adyen.checkout.components.util.AmountFormat
import com.adyen.checkout.components.util.CheckoutCurrency
import com.adyen.checkout.core.exception.CheckoutException
import com.adyen.checkout.core.log.Logger
import com.adyen.checkout.googlepay.GooglePayComponent
import com.adyen.checkout.googlepay.GooglePayConfiguration
import com.adyen.checkout.googlepay.`GooglePayProvider$get$$inlined$viewModelFactory$1`
import com.adyen.checkout.googlepay.model.GooglePayParams
import com.adyen.checkout.googlepay.model.GooglePayPaymentMethodModel
import com.adyen.checkout.googlepay.model.PaymentDataRequestModel
import com.adyen.checkout.googlepay.model.TransactionInfoModel
import com.adyen.checkout.googlepay.util.GooglePayUtils
import com.google.android.gms.common.api.GoogleApi
import com.google.android.gms.common.api.internal.TaskApiCall
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.zzac
import com.google.android.gms.wallet.zzj
import com.dorritor.ja.catalogue.view.mobile.web.GooglePayActivity

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.ArrayList
import java.util.Currency
import java.util.Locale

class GooglePayAvailabilityCallback(
    private val activity: GooglePayActivity
) : ComponentAvailableCallback {

    override fun a(
        isAvailable: Boolean,
        paymentMethod: PaymentMethod,
        config: Configuration?
    ) {
        // The config may be null; it is only dereferenced on the available branch.
        val typedConfig = config as GooglePayConfiguration?
        if (isAvailable) {
            val factory = `GooglePayProvider$get$$inlined$viewModelFactory$1`(
                activity, paymentMethod, typedConfig!!)
            // The provider is scoped to the activity, so an existing component in its store is
            // returned and the factory is only used when none exists.
            val component = ViewModelProvider(activity, factory)
                .get(GooglePayComponent::class.java)
            activity.googlePayComponent = component
            val innerTag = GooglePayComponent.h
            Logger.a(innerTag, "startGooglePayScreen")
            val delegate = component.a as GenericPaymentMethodDelegate
            val paymentConfig = delegate.a.getConfiguration()
            val merchantId = paymentConfig?.getGatewayMerchantId()
            val googleConfig = component.b as GooglePayConfiguration
            val brands = delegate.a.getBrands()
            val config2 = GooglePayParams(
                googleConfig, merchantId, brands)
            val walletOptions = GooglePayUtils.b(config2)
            val apiSettings = GoogleApi.Settings.b
            val walletApi = Wallet.a
            val paymentsClient = PaymentsClient(
                activity, activity, walletApi, walletOptions, apiSettings)
            val paymentDataRequest = PaymentDataRequestModel().apply {
                setApiVersion(2)
                setApiVersionMinor(0)
                setMerchantInfo(config2.i)
                val amount = config2.f
                val value = amount.getValue()
                // The currency is cleaned only for the fraction-digit lookup, e.g. " eur" becomes
                // "EUR". The currency code sent on the transaction is taken unchanged from the
                // amount.
                val currency = amount.getCurrency()
                    .replace("[^A-Z]".toRegex(), "")
                    .uppercase(Locale.ROOT)
                // Unknown currency: fall back to java.util.Currency, else no fraction digits
                val fractionDigits = try {
                    CheckoutCurrency.find(currency).getFractionDigits()
                } catch (e: CheckoutException) {
                    val msg = "$currency is an unsupported currency. Falling back to information from java.util.Currency."
                    val tag2 = AmountFormat.a
                    Logger.b(tag2, e, msg)
                    try {
                        val currencyInstance = Currency.getInstance(currency)
                        Math.max(currencyInstance.getDefaultFractionDigits(), 0)
                    } catch (e2: IllegalArgumentException) {
                        Logger.b(tag2, e2, "Could not determine fraction digits for $currency")
                        0
                    }
                }
                // The value is in minor units. For example, 1234 with 2 digits gives 12.34, and
                // 1234 with 0 digits gives 1234.00. With 3 digits, 12345 rounds HALF_UP to 12.35.
                val bigDecimalValue = BigDecimal.valueOf(value, fractionDigits)
                    .setScale(2, RoundingMode.HALF_UP)
                val totalPrice = GooglePayUtils.b.format(bigDecimalValue)
                val transactionInfo = TransactionInfoModel().apply {
                    val status = config2.g
                    // When the status is NOT_CURRENTLY_KNOWN, no total price is set, but the
                    // status itself is still sent.
                    if (status != "NOT_CURRENTLY_KNOWN") {
                        setTotalPrice(totalPrice)
                    }
                    setCountryCode(config2.h)
                    setTotalPriceStatus(status)
                    setCurrencyCode(config2.f.getCurrency())
                }
                setTransactionInfo(transactionInfo)
                // Only one allowed payment method is offered, built from the same params.
                val allowed = ArrayList<GooglePayPaymentMethodModel>()
                allowed.add(GooglePayUtils.a(config2))
                setAllowedPaymentMethods(allowed)
                setEmailRequired(config2.m)
                setShippingAddressRequired(config2.o)
                setShippingAddressParameters(config2.p)
            }
            val json = PaymentDataRequestModel.SERIALIZER
                .b(paymentDataRequest)
                .toString()
            // The JSON must be assigned after construction, so the non-null check runs before the
            // request uses it.
            val paymentRequest = PaymentDataRequest().apply {
                i = true
            }
            Preconditions.i(json, "paymentDataRequestJson cannot be null!")
            paymentRequest.j = json
            val builder = TaskApiCall.a().apply {
                a = zzac(paymentRequest)
                c = arrayOf(zzj.a)
                b = true
                d = 23707
            }
            val task = paymentsClient.c(1, builder.a())
            // The outcome is delivered back to this activity.
            AutoResolveHelper.a(task, activity)
        } else {
            // When Google Pay is unavailable, no component is created and the activity closes with
            // result 103.
            activity.setResult(103)
            activity.finish()
        }
    }
}
