/*
 * Applies one int according to the kind code, casting the untyped target to whichever manager that
 * kind needs. Kind 0 replaces an already stored home gender position and emits it. Kind 1 stores
 * the unread message count, and kind 2 only emits to the count subject. Any other code stores the
 * cart products count on an account manager and emits it.
 */
package com.quamenix.data.preferences;

import io.reactivex.rxjava3.functions.Action;

public final class CommonPutIntAction implements Action {
    public final int kind;
    /**
     * Must be a CommonPreferencesDataManagerImpl for kinds 0 to 2 and an
     * AccountPreferencesDataManagerImpl otherwise, or the cast throws.
     */
    public final Object target;
    public final int value;

    public CommonPutIntAction(int value, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                CommonPreferencesDataManagerImpl commonPreferencesDataManagerImpl = (CommonPreferencesDataManagerImpl) this.target;
                // Only overwrite a position that has already been set
                if (commonPreferencesDataManagerImpl.preferences.getPreferredHomeGenderPosition() < 0) {
                    return;
                }
                // For example, with 2 stored and a value of 1, 1 is written and then emitted; with
                // -1 stored, the run ends above and does neither.
                commonPreferencesDataManagerImpl.preferences.putPreferredHomeGenderPosition(this.value);
                commonPreferencesDataManagerImpl.genderPositionSubject.onNext(this.value);
                return;
            case 1:
                ((CommonPreferencesDataManagerImpl) this.target).preferences.putUnreadMessageCount(this.value);
                return;
            case 2:
                ((CommonPreferencesDataManagerImpl) this.target).countSubject.onNext(this.value);
                return;
            default:
                AccountPreferencesDataManagerImpl accountPreferencesDataManagerImpl = (AccountPreferencesDataManagerImpl) this.target;
                accountPreferencesDataManagerImpl.preferences.putCartProductsCount(this.value);
                accountPreferencesDataManagerImpl.cartProductsCountSubject.onNext(this.value);
                return;
        }
    }
}
