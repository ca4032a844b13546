/*
 * Calls one of the preferences' after-migration removals, picked by the kind code: 0 clears the
 * old device hash, 1 removes the channel uid, and any other code removes the FCM token. Each run
 * makes exactly one preferences call and emits nothing.
 */
package com.quamenix.data.preferences;

import io.reactivex.rxjava3.functions.Action;

public final class CommonMigrationClearAction implements Action {
    public final int kind;
    public final CommonPreferencesDataManagerImpl manager;

    public CommonMigrationClearAction(CommonPreferencesDataManagerImpl manager, int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.manager.preferences.clearOldDeviceHashAfterMigration();
                return;
            case 1:
                this.manager.preferences.removeChannelUidAfterMigration();
                return;
            default:
                this.manager.preferences.removeFCMTokenAfterMigration();
                return;
        }
    }
}
