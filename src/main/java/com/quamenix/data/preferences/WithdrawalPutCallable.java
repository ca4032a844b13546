/*
 * Stores the withdrawn flag in the account preferences when called and returns Unit, a Callable
 * form of a write that yields no result.
 */
package com.quamenix.data.preferences;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class WithdrawalPutCallable implements Callable<Unit> {
    public final AccountPreferencesDataManagerImpl manager;
    public final boolean withdrawn;

    public WithdrawalPutCallable(AccountPreferencesDataManagerImpl manager, boolean withdrawn) {
        this.manager = manager;
        this.withdrawn = withdrawn;
    }

    @Override // java.util.concurrent.Callable
    public final Unit call() {
        this.manager.preferences.putWithdrawal(this.withdrawn);
        return Unit.INSTANCE;
    }
}
