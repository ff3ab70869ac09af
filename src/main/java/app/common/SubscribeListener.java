package app.common;

import android.util.Log;

import le.a_2;
import le.e_2;

public final class SubscribeListener implements a_2 {
    SubscribeListener() {
    }

    @Override
    public void a(e_2 token, Throwable exception) {
        Log.d("MQTT", "Subscribe Fail");
    }

    @Override
    public void b(e_2 token) {
        Log.d("MQTT", "Subscribe");
    }
}
