package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.gpssolutions.traksolution.R;

import app.dashboard2.LoginViewModel;
import app.date.AppPreferences;
import app.date.AppUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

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

    /** Opens the main screen and waits for the companies, branches and vehicles it loads, which the report filters offer. */
    public static void mainScreenLoaded() throws Exception {
        launch(welratec.jalsavo.main.BottomNavigationActivity.class, null);
        ServerJobsTest.waitFor(() -> !welratec.jalsavo.extra.VTSApplication.INSTANCE.getFilterItems().isEmpty()
                && welratec.jalsavo.extra.VTSApplication.INSTANCE.getSummaryData().keySet().containsAll(java.util.Arrays.asList(1, 2, 3)));
    }

    /** The screens the running test opened, with the timers, polls and MQTT clients they run. */
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        opened.add(screen);
        shadowOf(Looper.getMainLooper()).idle();
        return screen.get();
    }

    /** At a test's end (its @After), closes the screens it opened, newest first, so that none of their work goes on into the next test. */
    public static void closeScreens() {
        while (!opened.isEmpty()) opened.remove(opened.size() - 1).close();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * In the filter dialog showing, the user opens the tab whose label starts with tab, taps the list's rows that show
     * these texts in turn (once the list has them) and presses the toolbar's Apply.
     */
    public static void pick(String tab, String... rows) throws Exception {
        choose(tab, rows);
        apply();
    }

    /** In the showing filter dialog: checks the tab and taps the rows, without applying. */
    public static void choose(String tab, String... rows) throws Exception {
        View dialog = filterDialog();
        View[] found = new View[1];
        ServerJobsTest.waitFor(() -> (found[0] = first(dialog, tab, false)) != null);
        found[0].performClick();
        // with no row to tap, the user waits for the lists (picked as they come)
        if (rows.length == 0) settle();
        for (String row : rows) {
            ServerJobsTest.waitFor(() -> (found[0] = first(dialog, row, true)) != null);
            found[0].performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Taps Apply in the showing filter dialog's toolbar, once the lists the dialog loads (its parameters) have come. */
    public static void apply() throws Exception {
        settle();
        tapMenuItem(find(filterDialog(), Toolbar.class), R.id.menu_apply);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Waits until a chain of requests has settled: the app's HTTP client has no call running or queued after the main
     * looper ran what their answers posted, three checks in a row.
     */
    public static void settle() throws Exception {
        okhttp3.Dispatcher calls = ((okhttp3.OkHttpClient) ApiClientManager.getClient().callFactory()).dispatcher();
        int[] quiet = {0};
        ServerJobsTest.waitFor(() -> (quiet[0] = calls.runningCallsCount() + calls.queuedCallsCount() == 0 ? quiet[0] + 1 : 0) >= 3);
    }

    /** Taps the item of a toolbar's menu that shows in the bar, as a user does. */
    public static void tapMenuItem(View bar, int itemId) {
        layOut(bar.getRootView());
        ActionMenuItemView item = find(bar, ActionMenuItemView.class);
        assertNotNull("no menu item in the toolbar", item);
        assertEquals(itemId, item.getItemData().getItemId());
        item.performClick();
    }

    /** The showing dialog that has a toolbar (the filter). */
    private static View filterDialog() throws Exception {
        View[] found = new View[1];
        ServerJobsTest.waitFor(() -> {
            for (Dialog shown : ShadowDialog.getShownDialogs()) {
                if (shown.isShowing() && find(shown.getWindow().getDecorView(), Toolbar.class) != null) found[0] = shown.getWindow().getDecorView();
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** A tab (a button whose label starts with the text) or the tappable part of the list row that shows the text. */
    private static View first(View view, String text, boolean row) {
        if (!row && view instanceof CompoundButton && ((TextView) view).getText().toString().startsWith(text)) return view;
        if (row && view instanceof RecyclerView && view.getVisibility() == View.VISIBLE) {
            layOut(view);
            for (int i = 0; i < ((RecyclerView) view).getChildCount(); i++) {
                if (shows(((RecyclerView) view).getChildAt(i), text)) return clickable(((RecyclerView) view).getChildAt(i));
            }
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = first(((ViewGroup) view).getChildAt(i), text, row);
            if (found != null) return found;
        }
        return null;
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
