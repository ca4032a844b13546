// Stand-in for FirebaseMessaging of Firebase Cloud Messaging: the device's push token is handed out
// by Google's servers, which can't be reached here. The token is the one a test sets, or the one the
// run is given with -Dfirebase.messaging.token; with none, getToken fails as with no server.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.io.IOException;

public class FirebaseMessaging {
    private static final FirebaseMessaging instance = new FirebaseMessaging();

    private String token = System.getProperty("firebase.messaging.token");

    public static FirebaseMessaging getInstance() {
        // Needs no initialized FirebaseApp; the library's getInstance throws IllegalStateException
        // without one.
        return instance;
    }

    public Task<String> getToken() {
        String current = token;
        if (current == null) {
            return Tasks.forException(new IOException("No push token: the messaging server can't be reached"));
        }
        return Tasks.forResult(current);
    }

    /** The token the messaging server would have given this device; null for none. */
    public void setToken(String token) {
        this.token = token;
    }
}
