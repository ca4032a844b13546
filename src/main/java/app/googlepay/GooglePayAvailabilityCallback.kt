/*
 * Handles the Adyen Google Pay availability check for a GooglePayActivity. When Google Pay is
 * available, it gets the component and stores it on the activity, then builds a
 * PaymentDataRequestModel from GooglePayParams. That model is serialized to JSON and turned into a
 * Wallet PaymentDataRequest, which is launched through AutoResolveHelper. When Google Pay is not
 * available, the activity finishes with result code 103.
 */
package app.googlepay

import com.adyen.checkout.components.ComponentAvailableCallback
import com.adyen.checkout.components.model.paymentmethods.PaymentMethod
import com.adyen.checkout.components.util.CheckoutCurrency
import com.adyen.checkout.core.exception.CheckoutException
import com.adyen.checkout.core.log.Logger
import com.adyen.checkout.googlepay.GooglePayComponent
import com.adyen.checkout.googlepay.GooglePayConfiguration
import com.adyen.checkout.googlepay.model.GooglePayParams
import com.adyen.checkout.googlepay.model.GooglePayPaymentMethodModel
import com.adyen.checkout.googlepay.model.PaymentDataRequestModel
import com.adyen.checkout.googlepay.model.TransactionInfoModel
import com.adyen.checkout.googlepay.util.GooglePayUtils
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.Wallet
import com.dorritor.ja.catalogue.view.mobile.web.GooglePayActivity

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.ArrayList
import java.util.Currency
import java.util.Locale

class GooglePayAvailabilityCallback(
    private val activity: GooglePayActivity
) : ComponentAvailableCallback<GooglePayConfiguration> {

    override fun onAvailabilityResult(
        isAvailable: Boolean,
        paymentMethod: PaymentMethod,
        config: GooglePayConfiguration?
    ) {
        // The available branch needs a non-null config, because the !! on it throws when config is
        // null.
        if (isAvailable) {
            // The provider is scoped to the activity, so an existing component in its store is
            // returned and a new one is only made when none exists.
            val component = GooglePayComponent.PROVIDER.get(activity, paymentMethod, config!!)
            // The component is stored on the activity before the request is launched, so the
            // activity already holds it when the result comes back.
            activity.googlePayComponent = component
            val tag = GooglePayComponent::class.java.simpleName
            Logger.d(tag, "startGooglePayScreen")
            val paymentConfig = paymentMethod.configuration
            val merchantId = paymentConfig?.gatewayMerchantId
            val googleConfig = component.configuration
            val brands = paymentMethod.brands
            val googlePayParams = GooglePayParams(
                googleConfig, merchantId, brands)
            val walletOptions = GooglePayUtils.createWalletOptions(googlePayParams)
            val paymentsClient = Wallet.getPaymentsClient(activity, walletOptions)
            val paymentDataRequest = PaymentDataRequestModel().apply {
                setApiVersion(2)
                setApiVersionMinor(0)
                setMerchantInfo(googlePayParams.merchantInfo)
                val amount = googlePayParams.amount
                // The currency is uppercased and stripped of everything but A–Z before lookup, so
                // " usd" becomes "USD"; the unstripped code is still the one sent as the currency
                // code below.
                val value = amount.getValue()
                val currency = amount.getCurrency()
                    .uppercase(Locale.ROOT)
                    .replace("[^A-Z]".toRegex(), "")
                // Unknown currency: fall back to java.util.Currency, else no fraction digits
                val fractionDigits = try {
                    CheckoutCurrency.find(currency).getFractionDigits()
                } catch (e: CheckoutException) {
                    val msg = "$currency is an unsupported currency. Falling back to information from java.util.Currency."
                    Logger.e(tag, msg, e)
                    try {
                        val currencyInstance = Currency.getInstance(currency)
                        // Currency reports -1 fraction digits for codes that have none, and max
                        // clamps that to 0.
                        Math.max(currencyInstance.getDefaultFractionDigits(), 0)
                    } catch (e2: IllegalArgumentException) {
                        Logger.e(tag, "Could not determine fraction digits for $currency", e2)
                        0
                    }
                }
                // The amount is a count of minor units, scaled by the currency's fraction digits
                // and then set to two decimals: 1999 with 2 digits gives "19.99", 500 with 0
                // digits gives "500.00", and 1235 with 3 digits rounds half-up to "1.24".
                val bigDecimalValue = BigDecimal.valueOf(value.toLong(), fractionDigits)
                    .setScale(2, RoundingMode.HALF_UP)
                val totalPrice = bigDecimalValue.toPlainString()
                val transactionInfo = TransactionInfoModel().apply {
                    val status = googlePayParams.totalPriceStatus
                    // When the price status is NOT_CURRENTLY_KNOWN, no total price is set, and
                    // only the status, country and currency are sent.
                    if (status != "NOT_CURRENTLY_KNOWN") {
                        setTotalPrice(totalPrice)
                    }
                    setCountryCode(googlePayParams.countryCode)
                    setTotalPriceStatus(status)
                    setCurrencyCode(googlePayParams.amount.getCurrency())
                }
                setTransactionInfo(transactionInfo)
                // The only allowed payment method is the card method built from the same params.
                val allowed = ArrayList<GooglePayPaymentMethodModel>()
                allowed.add(GooglePayUtils.createCardPaymentMethod(googlePayParams))
                setAllowedPaymentMethods(allowed)
                setEmailRequired(googlePayParams.isEmailRequired)
                setShippingAddressRequired(googlePayParams.isShippingAddressRequired)
                setShippingAddressParameters(googlePayParams.shippingAddressParameters)
            }
            // The JSON round trip converts Adyen's request model into the Wallet library's
            // PaymentDataRequest type.
            val json = PaymentDataRequestModel.SERIALIZER
                .serialize(paymentDataRequest)
                .toString()
            val paymentRequest = PaymentDataRequest.fromJson(json)
            val task = paymentsClient.loadPaymentData(paymentRequest)
            // The outcome is delivered back to this activity's onActivityResult with request
            // code 101.
            AutoResolveHelper.resolveTask(task, activity, 101)
        } else {
            // Result code 103 tells the caller that Google Pay was unavailable, and the activity
            // closes without showing any payment sheet.
            activity.setResult(103)
            activity.finish()
        }
    }
}
