/*
 * Applies one string picked by the kind code. Kinds 0 to 5 store it under one common preferences
 * key each: onboarding selection, Bodygram session id, old PLST member id, Bodygram estimation
 * token, FCM token or last message id. Any other code only emits it to the manager's text subject
 * and stores nothing.
 */
package com.quamenix.data.preferences;

import io.reactivex.rxjava3.functions.Action;

public final class CommonPutStringAction implements Action {
    public final int kind;
    public final CommonPreferencesDataManagerImpl manager;
    /**
     * Written or emitted as given; for the default kind a null fails, since RxJava 3 subjects
     * reject null items.
     */
    public final String value;

    public CommonPutStringAction(CommonPreferencesDataManagerImpl manager, String value, int kind) {
        this.kind = kind;
        this.manager = manager;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.manager.preferences.putOnboardingSelectedData(this.value);
                return;
            case 1:
                this.manager.preferences.putBodygramSessionId(this.value);
                return;
            case 2:
                this.manager.preferences.putOldPLSTMemberId(this.value);
                return;
            case 3:
                this.manager.preferences.putBodygramEstimationToken(this.value);
                return;
            case 4:
                this.manager.preferences.putFcmRegistrationToken(this.value);
                return;
            case 5:
                this.manager.preferences.putLastMessageId(this.value);
                return;
            default:
                this.manager.textSubject.onNext(this.value);
                return;
        }
    }
}
