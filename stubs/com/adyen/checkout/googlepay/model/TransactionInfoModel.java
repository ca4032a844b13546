// Stand-in for Adyen Checkout (com.adyen.checkout), which no registry here serves. Billing is not
// rebuilt: only the members the app calls, and Google Pay answers through the Play services wallet
// stand-in (com.google.android.gms.wallet.Wallet), which is unpaid unless a test sets it.
package com.adyen.checkout.googlepay.model;

import org.json.JSONException;
import org.json.JSONObject;

/** The transaction of a Google Pay request: price, its status, currency and country. */
public final class TransactionInfoModel {
  private String totalPrice;
  private String countryCode;
  private String totalPriceStatus;
  private String currencyCode;

  public void setTotalPrice(String totalPrice) {
    this.totalPrice = totalPrice;
  }

  public void setCountryCode(String countryCode) {
    this.countryCode = countryCode;
  }

  public void setTotalPriceStatus(String totalPriceStatus) {
    this.totalPriceStatus = totalPriceStatus;
  }

  public void setCurrencyCode(String currencyCode) {
    this.currencyCode = currencyCode;
  }

  JSONObject toJson() throws JSONException {
    return new JSONObject()
        .putOpt("totalPrice", totalPrice)
        .putOpt("countryCode", countryCode)
        .putOpt("totalPriceStatus", totalPriceStatus)
        .putOpt("currencyCode", currencyCode);
  }
}
