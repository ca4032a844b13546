package com.quamenix.data.account;

import android.util.Log;

import com.quamenix.data.account.entity.AccountLinkageResult;

import io.reactivex.rxjava3.functions.Action;

public final class LinkageUpdateAction implements Action {
    public final LinkageLocal linkageLocal;
    public final boolean isLinked;
    public final AccountLinkageResult linkageResult;

    public LinkageUpdateAction(LinkageLocal linkageLocal, boolean isLinked, AccountLinkageResult linkageResult) {
        this.linkageLocal = linkageLocal;
        this.isLinked = isLinked;
        this.linkageResult = linkageResult;
    }

    @Override
    public final void run() {
        // This logs the previous data before it is overwritten.
        Log.d("LinkageLocal", "pre likage data : false : " + linkageLocal.getLinkageResult());
        linkageLocal.setLinked(isLinked);
        // Missing timestamps fall back to 0
        Long createTimestamp = linkageResult != null ? linkageResult.getCreateTimestamp() : null;
        Long updateTimestamp = linkageResult != null ? linkageResult.getUpdateTimestamp() : null;
        // Sub, email, timestamps and uid come from the result, and so does the EC member id when it
        // has one. Otherwise the EC member id, and always the device id and pay status, carry over
        // from the previous data, or are null if there was none. A null result gives null fields
        // and zero timestamps.
        linkageLocal.setLinkageResult(new AccountLinkageResult(linkageResult != null ? linkageResult.getSub() : null, linkageResult != null ? linkageResult.getAccountEmail() : null, createTimestamp != null ? createTimestamp : 0L, updateTimestamp != null ? updateTimestamp : 0L, linkageResult != null ? linkageResult.getUid() : null, linkageResult != null && linkageResult.getEcMemberId() != null ? linkageResult.getEcMemberId() : linkageLocal.getLinkageResult() != null ? linkageLocal.getLinkageResult().getEcMemberId() : null, linkageLocal.getLinkageResult() != null ? linkageLocal.getLinkageResult().getDeviceId() : null, linkageLocal.getLinkageResult() != null ? linkageLocal.getLinkageResult().getPayStatus() : null));
        Log.d("LinkageLocal", "likage data : false : " + linkageLocal.getLinkageResult());
    }
}
