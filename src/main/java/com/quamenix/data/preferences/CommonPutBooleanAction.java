/*
 * Applies one boolean picked by the kind code, either storing it in the common preferences or
 * pushing it to one of the manager's two flag subjects. Kinds 1 and 5 only emit and write no
 * preference. Every other kind only writes and emits nothing, so subscribers are not told of those
 * changes.
 */
package com.quamenix.data.preferences;

import io.reactivex.rxjava3.functions.Action;

public final class CommonPutBooleanAction implements Action {
    public final int kind;
    public final CommonPreferencesDataManagerImpl manager;
    public final boolean value;

    public CommonPutBooleanAction(CommonPreferencesDataManagerImpl manager, boolean value, int kind) {
        this.kind = kind;
        this.manager = manager;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.manager.preferences.putStoreInventoryPurchaseInfoNeverShowAgain(this.value);
                return;
            case 1:
                // Emitted only; no preference is written for this kind.
                this.manager.firstFlagSubject.onNext(this.value);
                return;
            case 2:
                this.manager.preferences.putIsFcmRegistrationFinish(this.value);
                return;
            case 3:
                this.manager.preferences.putFlowerCartDialogMessageNeverShowAgain(this.value);
                return;
            case 4:
                this.manager.preferences.putIsShowStoreFloormapTooltip(this.value);
                return;
            case 5:
                // Same as kind 1, but on the second flag subject.
                this.manager.secondFlagSubject.onNext(this.value);
                return;
            case 6:
                this.manager.preferences.putCameraPermissionDialogNeverShowAgain(this.value);
                return;
            case 7:
                this.manager.preferences.putHasNewReceivedPushNotification(this.value);
                return;
            default:
                // Any code above 7 or below 0 writes the welcome coupon dialog flag.
                this.manager.preferences.putIsShowWelcomeCouponDialog(this.value);
                return;
        }
    }
}
