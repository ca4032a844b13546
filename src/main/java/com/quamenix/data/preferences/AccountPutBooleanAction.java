/*
 * Writes one boolean through an untyped target whose cast depends on the kind code. Kinds 0 to 3
 * treat the target as the account preferences manager and store a login, member id retrieval,
 * linkage or native login flag. Any other kind treats it as the cookie data manager and sets
 * whether cookies are accepted. Only kind 0 also publishes the value.
 */
package com.quamenix.data.preferences;

import com.quamenix.data.cookie.CookieDataManagerImpl;

import io.reactivex.rxjava3.functions.Action;

public final class AccountPutBooleanAction implements Action {
    public final int kind;
    /**
     * Its runtime type must match the kind, or the cast in run throws ClassCastException.
     */
    public final Object target;
    public final boolean value;

    public AccountPutBooleanAction(boolean value, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AccountPreferencesDataManagerImpl accountPreferencesDataManagerImpl = (AccountPreferencesDataManagerImpl) this.target;
                // The preference is written before the subject emits, so observers are signalled
                // only once the stored flag holds the new value.
                accountPreferencesDataManagerImpl.preferences.putIsLoggedIn(this.value);
                accountPreferencesDataManagerImpl.loggedInSubject.onNext(this.value);
                return;
            case 1:
                ((AccountPreferencesDataManagerImpl) this.target).preferences.putNecessaryRetrieveMemberId(this.value);
                return;
            case 2:
                ((AccountPreferencesDataManagerImpl) this.target).preferences.putHasLinkage(this.value);
                return;
            case 3:
                ((AccountPreferencesDataManagerImpl) this.target).preferences.putIsLoggedInNative(this.value);
                return;
            default:
                ((CookieDataManagerImpl) this.target).cookieManager.setAcceptCookie(this.value);
                return;
        }
    }
}
