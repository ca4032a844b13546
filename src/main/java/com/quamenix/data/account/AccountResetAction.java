/*
 * Runs one of three account reset steps as an RxJava Action, with the step chosen by the integer
 * fixed at construction.
 */
package com.quamenix.data.account;

import io.reactivex.rxjava3.functions.Action;

import kotlin.Pair;

public final class AccountResetAction implements Action {

    public final int action;
    public final AccountDataManagerV2Impl accountManager;

    public AccountResetAction(AccountDataManagerV2Impl manager, int action) {
        this.action = action;
        this.accountManager = manager;
    }

    @Override
    public final void run() {
        // 0 clears the stored basket id and 1 clears the basket ETag, both by writing an empty
        // string; any other value, negatives included, emits on linkageSubject the settings mapped
        // from the pair (false, null).
        switch (this.action) {
            case 0:
                accountManager.accountPreferences.putBasketId("");
                return;
            case 1:
                accountManager.accountPreferences.putBasketETag("");
                return;
            default:
                accountManager.linkageSubject.onNext(accountManager.accountSettingsMapper.transform(new Pair<>(false, null)));
                return;
        }
    }
}
