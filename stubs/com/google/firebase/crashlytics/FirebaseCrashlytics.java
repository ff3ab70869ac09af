// Stand-in for Firebase Crashlytics' FirebaseCrashlytics (cloud service, not used here): the user id and the
// collection setting are recorded to Logcat instead.
package com.google.firebase.crashlytics;

import android.util.Log;

public final class FirebaseCrashlytics {
    private static final String TAG = "FirebaseCrashlytics";
    private static FirebaseCrashlytics instance;

    private FirebaseCrashlytics() {
    }

    public static synchronized FirebaseCrashlytics getInstance() {
        if (instance == null) instance = new FirebaseCrashlytics();
        return instance;
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
        Log.i(TAG, "collection enabled " + enabled);
    }

    public void setUserId(String id) {
        Log.i(TAG, "user id " + id);
    }
}
