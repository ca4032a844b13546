/*
 * Clears the stored login data through the manager's preferences, then publishes false on the
 * logged-in subject.
 */
package com.quamenix.data.preferences;

import io.reactivex.rxjava3.functions.Action;

public final class AccountClearLoginAction implements Action {
    public final AccountPreferencesDataManagerImpl manager;
    public final boolean clearBasketId;
    public final boolean clearSessionId;

    public AccountClearLoginAction(AccountPreferencesDataManagerImpl manager, boolean clearBasketId, boolean clearSessionId) {
        this.manager = manager;
        this.clearBasketId = clearBasketId;
        this.clearSessionId = clearSessionId;
    }

    @Override
    public final void run() {
        this.manager.preferences.clearLoginData(this.clearBasketId, this.clearSessionId);
        // Emitting only after clearLoginData returns means a subscriber that reacts to this signal
        // finds the login data already cleared.
        this.manager.loggedInSubject.onNext(Boolean.FALSE);
    }
}
