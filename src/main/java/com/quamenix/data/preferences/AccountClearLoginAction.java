package com.quamenix.data.preferences;

import io.reactivex.rxjava3.functions.Action;

public final class AccountClearLoginAction implements Action {
    public final AccountPreferencesDataManagerImpl manager;
    public final boolean clearCookie;
    public final boolean withCart;

    public AccountClearLoginAction(AccountPreferencesDataManagerImpl manager, boolean z, boolean z2) {
        this.manager = manager;
        this.clearCookie = z;
        this.withCart = z2;
    }

    @Override
    public final void run() {
        // Login data is cleared before false is emitted, so anything reacting to the logout reads
        // the already-cleared preferences.
        AccountPreferencesDataManagerImpl accountPreferencesDataManagerImpl = this.manager;
        accountPreferencesDataManagerImpl.preferences.clearLoginData(this.clearCookie, this.withCart);
        accountPreferencesDataManagerImpl.loggedInSubject.onNext(Boolean.FALSE);
    }
}
