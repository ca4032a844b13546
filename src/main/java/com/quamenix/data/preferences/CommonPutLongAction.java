/*
 * Applies one long according to the kind code. Kinds 0 to 6 store it under one common preferences
 * key each on the manager held by the target: migration tooltip, news, flexible update dialog,
 * review flow, messages, floating ticker or welcome coupon dialog time. Any other code passes it
 * to deleteSearch on the query history manager's local store. No kind emits to a subject.
 */
package com.quamenix.data.preferences;

import com.quamenix.data.history.QueryHistoryDataManagerImpl;

import io.reactivex.rxjava3.functions.Action;

public final class CommonPutLongAction implements Action {
    public final int kind;
    /**
     * A CommonPreferencesDataManagerImpl for kinds 0 to 6 and a QueryHistoryDataManagerImpl
     * otherwise; a mismatch fails the cast in run.
     */
    public final Object target;
    public final long value;

    /**
     * Arguments come as kind, value, target, while CommonPutIntAction takes value first; an int
     * converts to long, so a call with the two numbers swapped still compiles.
     */
    public CommonPutLongAction(int kind, long value, Object target) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((CommonPreferencesDataManagerImpl) this.target).preferences.putMigrationTooltipClosed(this.value);
                return;
            case 1:
                ((CommonPreferencesDataManagerImpl) this.target).preferences.putLastUpdatedNewsTime(this.value);
                return;
            case 2:
                ((CommonPreferencesDataManagerImpl) this.target).preferences.putLastShowedFlexibleUpdateDialogTime(this.value);
                return;
            case 3:
                ((CommonPreferencesDataManagerImpl) this.target).preferences.putDateCompletedReviewFlow(this.value);
                return;
            case 4:
                ((CommonPreferencesDataManagerImpl) this.target).preferences.putLastUpdatedMessagesTime(this.value);
                return;
            case 5:
                ((CommonPreferencesDataManagerImpl) this.target).preferences.setFloatingTickerNextOpenTime(this.value);
                return;
            case 6:
                ((CommonPreferencesDataManagerImpl) this.target).preferences.putLastShowedWelcomeCouponDialogTime(this.value);
                return;
            default:
                ((QueryHistoryDataManagerImpl) this.target).local.deleteSearch(this.value);
                return;
        }
    }
}
