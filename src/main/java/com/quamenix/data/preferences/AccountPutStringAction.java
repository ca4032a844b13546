/*
 * Stores one string in the account preferences, with the kind code picking the key: 0 access
 * token, 1 device id, 2 member id, 3 email, 4 basket ETag, 5 sub; any other code, negatives
 * included, stores the basket id. Nothing is emitted to any subject, so subscribers to the manager
 * learn nothing of these writes.
 */
package com.quamenix.data.preferences;

import io.reactivex.rxjava3.functions.Action;

public final class AccountPutStringAction implements Action {
    public final int kind;
    public final AccountPreferencesDataManagerImpl manager;
    /**
     * Written as given; this class makes no null or empty check before passing it on.
     */
    public final String value;

    public AccountPutStringAction(AccountPreferencesDataManagerImpl manager, String value, int kind) {
        this.kind = kind;
        this.manager = manager;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.manager.preferences.putAccessToken(this.value);
                return;
            case 1:
                this.manager.preferences.putDeviceId(this.value);
                return;
            case 2:
                this.manager.preferences.putMemberId(this.value);
                return;
            case 3:
                this.manager.preferences.putEmail(this.value);
                return;
            case 4:
                this.manager.preferences.putBasketETag(this.value);
                return;
            case 5:
                this.manager.preferences.putSub(this.value);
                return;
            default:
                this.manager.preferences.putBasketId(this.value);
                return;
        }
    }
}
