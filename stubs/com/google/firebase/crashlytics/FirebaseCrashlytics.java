// Stand-in for Firebase Crashlytics (not served; crash reports are sent nowhere): it keeps the
// exceptions and log lines it is given, in this process, for a test or run to read.
package com.google.firebase.crashlytics;

import java.util.ArrayList;
import java.util.List;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics instance = new FirebaseCrashlytics();

    private final List<Throwable> recordedExceptions = new ArrayList<>();
    private final List<String> logs = new ArrayList<>();

    public static FirebaseCrashlytics getInstance() {
        return instance;
    }

    public void recordException(Throwable throwable) {
        // A null throwable is kept here; Crashlytics ignores it with a warning.
        recordedExceptions.add(throwable);
    }

    public void log(String message) {
        logs.add(message);
    }

    public List<Throwable> getRecordedExceptions() {
        return recordedExceptions;
    }

    public List<String> getLogs() {
        return logs;
    }
}
