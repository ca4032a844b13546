// Stand-in for Adyen Checkout (com.adyen.checkout), which no registry here serves. Billing is not
// rebuilt: only the members the app calls, and Google Pay answers through the Play services wallet
// stand-in (com.google.android.gms.wallet.Wallet), which is unpaid unless a test sets it.
package com.adyen.checkout.googlepay.model;

import com.adyen.checkout.core.exception.CheckoutException;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** A Google Pay payment data request; SERIALIZER writes it as the request's JSON. */
public final class PaymentDataRequestModel {
  public static final Serializer SERIALIZER = new Serializer();

  private int apiVersion;
  private int apiVersionMinor;
  private JSONObject merchantInfo;
  private TransactionInfoModel transactionInfo;
  private List<GooglePayPaymentMethodModel> allowedPaymentMethods;
  private boolean emailRequired;
  private boolean shippingAddressRequired;
  private JSONObject shippingAddressParameters;

  public void setApiVersion(int apiVersion) {
    this.apiVersion = apiVersion;
  }

  public void setApiVersionMinor(int apiVersionMinor) {
    this.apiVersionMinor = apiVersionMinor;
  }

  public void setMerchantInfo(JSONObject merchantInfo) {
    this.merchantInfo = merchantInfo;
  }

  public void setTransactionInfo(TransactionInfoModel transactionInfo) {
    this.transactionInfo = transactionInfo;
  }

  public void setAllowedPaymentMethods(List<GooglePayPaymentMethodModel> allowedPaymentMethods) {
    this.allowedPaymentMethods = allowedPaymentMethods;
  }

  public void setEmailRequired(boolean emailRequired) {
    this.emailRequired = emailRequired;
  }

  public void setShippingAddressRequired(boolean shippingAddressRequired) {
    this.shippingAddressRequired = shippingAddressRequired;
  }

  public void setShippingAddressParameters(JSONObject shippingAddressParameters) {
    this.shippingAddressParameters = shippingAddressParameters;
  }

  public static final class Serializer {
    /**
     * The library's serializer omits a transaction info or payment method list that was never set,
     * but this stub throws NullPointerException when either is null, so call setTransactionInfo
     * and setAllowedPaymentMethods before serializing.
     */
    public JSONObject serialize(PaymentDataRequestModel model) {
      try {
        JSONArray methods = new JSONArray();
        for (GooglePayPaymentMethodModel method : model.allowedPaymentMethods) {
          methods.put(method.toJson());
        }
        return new JSONObject()
            .put("apiVersion", model.apiVersion)
            .put("apiVersionMinor", model.apiVersionMinor)
            .putOpt("merchantInfo", model.merchantInfo)
            .put("transactionInfo", model.transactionInfo.toJson())
            .put("allowedPaymentMethods", methods)
            .put("emailRequired", model.emailRequired)
            .put("shippingAddressRequired", model.shippingAddressRequired)
            .putOpt("shippingAddressParameters", model.shippingAddressParameters);
      } catch (JSONException e) {
        throw new CheckoutException("Could not serialize the payment data request", e);
      }
    }
  }
}
