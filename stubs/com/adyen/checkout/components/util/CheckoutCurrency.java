// Stand-in for Adyen Checkout (com.adyen.checkout), which no registry here serves. Billing is not
// rebuilt: only the members the app calls, and Google Pay answers through the Play services wallet
// stand-in (com.google.android.gms.wallet.Wallet), which is unpaid unless a test sets it.
package com.adyen.checkout.components.util;

import com.adyen.checkout.core.exception.CheckoutException;
import java.util.Currency;

/** A currency with the number of fraction digits of its minor unit. */
public final class CheckoutCurrency {
  private final int fractionDigits;

  private CheckoutCurrency(int fractionDigits) {
    this.fractionDigits = fractionDigits;
  }

  /** Throws CheckoutException for a code that is no ISO 4217 currency. */
  public static CheckoutCurrency find(String currencyCode) {
    try {
      return new CheckoutCurrency(Currency.getInstance(currencyCode).getDefaultFractionDigits());
    } catch (IllegalArgumentException e) {
      throw new CheckoutException("Currency " + currencyCode + " not supported", e);
    }
  }

  public int getFractionDigits() {
    return fractionDigits;
  }
}
