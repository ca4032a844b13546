/*
 * Reads one account value from the manager's preferences, picked by the kind code fixed at
 * construction, so one Callable class serves many reads. The preferences are read in call, not in
 * the constructor, so each call sees the value stored at that moment. Kind 6 also pushes what it
 * reads to the cart count subject.
 */
package com.quamenix.data.preferences;

import java.util.concurrent.Callable;

public final class AccountPreferencesReader implements Callable {
    /**
     * Picks the value returned by call: 0 access token, 1 device id, 2 sub, 3 native login flag, 4
     * email, 5 withdrawn flag, 6 cart count, 7 basket id, 8 linkage flag, 9 basket ETag; any other
     * code, negatives included, returns the member id.
     */
    public final int kind;
    public final AccountPreferencesDataManagerImpl manager;

    public AccountPreferencesReader(AccountPreferencesDataManagerImpl manager, int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                String accessToken = this.manager.preferences.getAccessToken();
                // A null string becomes an empty string, and kinds 1, 4, 7 and 9 follow the same
                // rule; kind 2 and the default return whatever the getter gives.
                return accessToken == null ? "" : accessToken;
            case 1:
                String deviceId = this.manager.preferences.getDeviceId();
                return deviceId == null ? "" : deviceId;
            case 2:
                return this.manager.preferences.getSub();
            case 3:
                return this.manager.preferences.getIsLoggedInNative();
            case 4:
                String email = this.manager.preferences.getEmail();
                return email == null ? "" : email;
            case 5:
                return this.manager.preferences.isWithdrawn();
            case 6:
                int cartProductsCount = this.manager.preferences.getCartProductsCount();
                // The read count is re-emitted first, so cart count subscribers get the stored
                // value each time this kind runs.
                this.manager.cartProductsCountSubject.onNext(cartProductsCount);
                return cartProductsCount;
            case 7:
                String basketId = this.manager.preferences.getBasketId();
                return basketId == null ? "" : basketId;
            case 8:
                return this.manager.preferences.getHasLinkage();
            case 9:
                String basketETag = this.manager.preferences.getBasketETag();
                return basketETag == null ? "" : basketETag;
            default:
                return this.manager.preferences.getMemberId();
        }
    }
}
