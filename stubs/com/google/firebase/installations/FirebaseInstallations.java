// Stand-in for Firebase Installations' FirebaseInstallations (cloud service, not used here): there is no
// installation kept on a server, so delete returns a completed Task.
package com.google.firebase.installations;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FirebaseInstallations {
    private static FirebaseInstallations instance;

    private FirebaseInstallations() {
    }

    public static synchronized FirebaseInstallations getInstance() {
        if (instance == null) instance = new FirebaseInstallations();
        return instance;
    }

    public Task<Void> delete() {
        Log.i("FirebaseInstallations", "installation deleted");
        return Tasks.forResult(null);
    }
}
