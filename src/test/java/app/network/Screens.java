package app.network;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.dashboard2.LoginViewModel;
import app.date.AppPreferences;
import app.date.AppUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubs.server.FleetServer;

/** What the tests share: a stand-in server the app points at, the demo login, and starting and reading screens. */
public final class Screens {

    private Screens() {
    }

    /** Starts a stand-in server and points the app's session at it, with a fresh session and API client. */
    public static FleetServer standIn() throws Exception {
        FleetServer server = new FleetServer(0).start();
        AppPreferences.setInstance(null);
        ApiClientManager.factory.resetClient();
        AppPreferences.factory.getInstance(RuntimeEnvironment.getApplication())
                .saveServerConfig("", "stand-in", "127.0.0.1", server.baseUrl());
        return server;
    }

    /** Logs in as demo through the login screen's view model and waits for its answer. */
    public static void login() throws Exception {
        LoginViewModel viewModel = new LoginViewModel();
        viewModel.doLogin("demo", "demo123", new AppUtils(RuntimeEnvironment.getApplication()));
        ServerJobsTest.waitFor(() -> viewModel.getLoginResult().getValue() != null);
    }

    /** Starts a stand-in server, points the app at it, marks demo paid and logs in as demo. */
    public static FleetServer startLoggedIn() throws Exception {
        FleetServer server = standIn();
        server.markPaid("demo");
        login();
        return server;
    }

    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Measures and lays out a view on a 1080 x 1920 screen, so that its lists bind their rows. */
    public static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** The view itself or its first descendant that reacts to a click. */
    public static View clickable(View view) {
        if (view.hasOnClickListeners()) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View child = clickable(((ViewGroup) view).getChildAt(i));
            if (child != null) return child;
        }
        return null;
    }

    /** Whether the view or a descendant is a text view showing exactly this text. */
    public static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** The view itself or its first descendant of the type. */
    public static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }
}
