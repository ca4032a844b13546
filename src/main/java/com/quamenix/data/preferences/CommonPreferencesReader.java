/*
 * Returns one value from the common preferences, picked by the kind code, so a single Callable
 * class backs many reads. Unlike the account reader, it passes every getter result through
 * unchanged. It makes no null-to-empty mapping and emits to no subject, so a null from a getter
 * reaches the caller as is.
 */
package com.quamenix.data.preferences;

import java.util.concurrent.Callable;

public final class CommonPreferencesReader implements Callable {
    /**
     * Kinds 0 to 19 each map to exactly one getter in the switch below; the code is fixed at
     * construction and never changes.
     */
    public final int kind;
    public final CommonPreferencesDataManagerImpl manager;

    public CommonPreferencesReader(CommonPreferencesDataManagerImpl manager, int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                return this.manager.preferences.getFlowerCartDialogMessageNeverShowAgain();
            case 1:
                return this.manager.preferences.getIqChatSetting();
            case 2:
                return this.manager.preferences.getDateCompletedReviewFlow();
            case 3:
                return this.manager.preferences.getLatestMessageDeliveryTime();
            case 4:
                return this.manager.preferences.getCameraPermissionDialogNeverShowAgain();
            case 5:
                return this.manager.preferences.getLastUpdatedMessagesTime();
            case 6:
                return this.manager.preferences.getIsFcmRegistrationFinish();
            case 7:
                return this.manager.preferences.getMigrationTooltipClosed();
            case 8:
                return this.manager.preferences.getBodygramSessionId();
            case 9:
                return this.manager.preferences.getVideoSetting();
            case 10:
                return this.manager.preferences.getOnBoardingSelectedData();
            case 11:
                return this.manager.preferences.getOldPLSTMemberId();
            case 12:
                return this.manager.preferences.getIsShowWelcomeCouponDialog();
            case 13:
                return this.manager.preferences.getHasNewReceivedPushNotification();
            case 14:
                return this.manager.preferences.getFcmRegistrationToken();
            case 15:
                return this.manager.preferences.getGUV6MemberIdBackup();
            case 16:
                return this.manager.preferences.getLastUpdatedNewsTime();
            case 17:
                return this.manager.preferences.getLastShowedFlexibleUpdateDialogTime();
            case 18:
                return this.manager.preferences.getBodygramEstimationToken();
            case 19:
                return this.manager.preferences.getFloatingTickerNextOpenTime();
            // Any code outside 0 to 19, negatives included, lands here and reads the last welcome
            // coupon dialog time.
            default:
                return this.manager.preferences.getLastShowedWelcomeCouponDialogTime();
        }
    }
}
