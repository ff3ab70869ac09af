package com.gpssolutions.traksolution;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubs.server.FleetServer;
import stubs.server.LiveBroker;

/**
 * The app's start under Robolectric: starts the stand-in fleet server, launches the manifest's launcher activity, follows
 * the activities it starts for a few seconds each (typing the stand-in's URL and demo user into server connect and
 * login, as a new user would), prints each screen's visible text and writes a screenshot of each
 * (target/screens/N-Name.png). Run: java -cp ... com.gpssolutions.traksolution.AppLauncher (see README).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class AppLauncher {
    public static void main(String[] args) {
        Result r = JUnitCore.runClasses(AppLauncher.class);
        r.getFailures().forEach(f -> { System.err.println(f.getTestHeader()); f.getException().printStackTrace(); });
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        FleetServer server = new FleetServer(0);
        server.start();
        System.out.println("stand-in fleet server at " + server.baseUrl());
        // the API-log upload that the start enqueues goes to the stand-in, not to the app's fixed address
        RuntimeEnvironment.getApplication().getSharedPreferences("spTrack", android.content.Context.MODE_PRIVATE).edit()
                .putString("apiLogUrl", server.baseUrl() + "mobileservice?method=insertMobileApiLog").commit();
        // MQTT live updates: a Moquette broker on 127.0.0.1 that the stand-in's login names
        LiveBroker broker = new LiveBroker().start(server);
        LiveBroker.bindMqttService(RuntimeEnvironment.getApplication());
        try {
            Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            File dir = new File("target/screens");
            dir.mkdirs();
            for (int screen = 1; intent != null && screen <= 6; screen++) {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
                Activity activity = Robolectric.buildActivity(type, intent).setup().get();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
                fillIn(activity, server);
                View root = activity.getWindow().getDecorView();
                System.out.println("== screen " + screen + ": " + type.getName());
                printText(root);
                Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bitmap));
                File png = new File(dir, screen + "-" + type.getSimpleName() + ".png");
                try (FileOutputStream out = new FileOutputStream(png)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("screenshot: " + png.getPath());
                intent = shadowOf(activity).getNextStartedActivity();
            }
        } finally {
            broker.stop();
            server.stop();
        }
    }

    /** Types into the server connect and login forms as a new user would: the stand-in's URL, then its demo user. */
    private static void fillIn(Activity activity, FleetServer server) throws InterruptedException {
        int button;
        if (activity instanceof welratec.jalsavo.main.ServerConnectActivity) {
            ((com.google.android.material.tabs.TabLayout) activity.findViewById(R.id.rgActivationKey)).getTabAt(1).select();
            ((TextView) activity.findViewById(R.id.edServerConnect)).setText(server.baseUrl());
            button = R.id.btnConnect;
        } else if (activity instanceof welratec.jalsavo.main.LoginActivity) {
            ((TextView) activity.findViewById(R.id.ed_user_name)).setText("demo");
            ((TextView) activity.findViewById(R.id.ed_password)).setText("demo123");
            button = R.id.btn_login_connect;
        } else {
            return;
        }
        System.out.println("  (typed into " + activity.getClass().getSimpleName() + ")");
        activity.findViewById(button).performClick();
        for (int i = 0; i < 200 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    private static void printText(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printText(((ViewGroup) view).getChildAt(i));
        }
    }
}
