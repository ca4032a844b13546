package com.quamenix.data.account;

import kotlin.jvm.functions.Function0;

public final class OpenWebViewCall implements Function0 {
    public final AccountDataManagerV2Impl accountManager;
    public final String url;
    public final String title;
    public final boolean closeOnFinish;
    public final Object extra;

    /**
     * overrideBack is stored as closeOnFinish and passed to openWebView in that position.
     */
    public OpenWebViewCall(AccountDataManagerV2Impl manager, String url, String title, boolean overrideBack, Object extra) {
        this.accountManager = manager;
        this.url = url;
        this.title = title;
        this.closeOnFinish = overrideBack;
        this.extra = extra;
    }

    /**
     * Each invocation calls openWebView again with the captured arguments. The third argument is
     * always false.
     */
    @Override
    public final Object invoke() {
        return accountManager.openWebView(url, title, false, closeOnFinish, extra);
    }
}
