// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (cloud service, not used here): a plain
// Service whose message and token callbacks subclasses override; nothing pushes to it here.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
