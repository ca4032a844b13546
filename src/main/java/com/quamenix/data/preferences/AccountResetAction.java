/*
 * Resets one account value picked by the kind code. Kind 0 clears the EC account and kind 2 clears
 * the cart count. Kinds 1, 3 and 4 write an empty string for sub, member id and basket id, and any
 * other code does the same for email.
 */
package com.quamenix.data.preferences;

import io.reactivex.rxjava3.functions.Action;

public final class AccountResetAction implements Action {
    public final int kind;
    public final AccountPreferencesDataManagerImpl manager;

    public AccountResetAction(AccountPreferencesDataManagerImpl manager, int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.manager.preferences.clearEcAccount();
                return;
            case 1:
                this.manager.preferences.putSub("");
                return;
            case 2:
                this.manager.preferences.clearCartProductsCount();
                // Emitting 0 keeps cart count subscribers in step with the cleared stored value.
                this.manager.cartProductsCountSubject.onNext(0);
                return;
            case 3:
                this.manager.preferences.putMemberId("");
                return;
            case 4:
                this.manager.preferences.putBasketId("");
                return;
            default:
                this.manager.preferences.putEmail("");
                return;
        }
    }
}
