/*
 * Defers a call to the account manager's openWebView as a Kotlin Function0, capturing the url,
 * basket id, close flag and extra value at construction and returning openWebView's result on
 * invoke.
 */
package com.quamenix.data.account;

import kotlin.jvm.functions.Function0;

public final class OpenWebViewCall implements Function0 {
    public final AccountDataManagerV2Impl accountManager;
    public final String url;
    public final String basketId;
    public final boolean closeOnFinish;
    public final Object extra;

    public OpenWebViewCall(AccountDataManagerV2Impl manager, String url, String basketId, boolean closeOnFinish, Object extra) {
        this.accountManager = manager;
        this.url = url;
        this.basketId = basketId;
        this.closeOnFinish = closeOnFinish;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        // The third argument is always false here, while closeOnFinish goes in the fourth
        // position.
        return accountManager.openWebView(url, basketId, false, closeOnFinish, extra);
    }
}
