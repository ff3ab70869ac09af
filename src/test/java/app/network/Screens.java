package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.widget.ActionMenuView;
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

    /**
     * Starts a stand-in server and points the app's session at it, with a fresh session and API client, and no report
     * view chosen yet (the database outlives a test).
     */
    public static FleetServer standIn() throws Exception {
        FleetServer server = new FleetServer(0).start();
        AppPreferences.setInstance(null);
        welratec.jalsavo.roomdatabase.AppDatabase.getDatabase(RuntimeEnvironment.getApplication())
                .getOpenHelper().getWritableDatabase().execSQL("DELETE FROM report_view_mode");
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

    /**
     * Taps the menu item of the id in a toolbar (the bar, or a view holding it) as a user does: in the bar where it shows
     * as an action, else in the bar's overflow menu (the user opens the overflow and taps the popup's row); an item of a
     * submenu is tapped in the popup its parent item opens.
     */
    public static void tapMenuItem(View bar, int itemId) {
        layOut(bar.getRootView());
        ActionMenuItemView item = menuItem(bar, itemId);
        if (item != null) {
            assertTrue("menu item " + itemId + " has no room in its bar", onScreen(item));
            item.performClick();
            return;
        }
        ActionMenuView menu = menuBar(bar, itemId);
        assertNotNull("no menu item " + itemId + " in a bar", menu);
        MenuItem parent = null;
        for (int i = 0; i < menu.getMenu().size(); i++) {
            MenuItem top = menu.getMenu().getItem(i);
            if (top.hasSubMenu() && top.getSubMenu().findItem(itemId) != null) parent = top;
        }
        if (parent != null) {
            tapMenuItem(bar, parent.getItemId());
        } else {
            assertTrue("menu item " + itemId + " is hidden", menu.getMenu().findItem(itemId).isVisible());
            View overflow = null;
            for (int i = 0; i < menu.getChildCount(); i++) {
                if (((ActionMenuView.LayoutParams) menu.getChildAt(i).getLayoutParams()).isOverflowButton) overflow = menu.getChildAt(i);
            }
            assertTrue("the bar's overflow button does not show", overflow != null && overflow.isShown() && onScreen(overflow));
            overflow.performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue("the menu's popup does not show", popup != null && popup.isShowing());
        layOut(popup.getContentView());
        ListView rows = find(popup.getContentView(), ListView.class);
        for (int i = 0; i < rows.getChildCount(); i++) {
            Object row = rows.getItemAtPosition(i);
            if (row instanceof MenuItem && ((MenuItem) row).getItemId() == itemId) {
                rows.performItemClick(rows.getChildAt(i), i, rows.getItemIdAtPosition(i));
                return;
            }
        }
        fail("no row " + itemId + " in the menu's popup");
    }

    /** Taps the menu item of the id in the activity's toolbar, as a user does. */
    public static void tapMenuItem(Activity activity, int itemId) {
        shadowOf(Looper.getMainLooper()).idle();
        tapMenuItem(activity.getWindow().getDecorView(), itemId);
    }

    /** Whether some of the laid-out view lies inside each of its parents up to the root, so that a user can tap it. */
    private static boolean onScreen(View view) {
        android.graphics.Rect area = new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight());
        for (View child = view; child.getParent() instanceof ViewGroup; child = (View) child.getParent()) {
            ViewGroup parent = (ViewGroup) child.getParent();
            area.offset(child.getLeft() - parent.getScrollX(), child.getTop() - parent.getScrollY());
            if (!area.intersect(0, 0, parent.getWidth(), parent.getHeight())) return false;
        }
        return !area.isEmpty();
    }

    /** The shown item of the id in a bar under the view. */
    private static ActionMenuItemView menuItem(View view, int itemId) {
        if (view instanceof ActionMenuItemView && view.isShown() && ((ActionMenuItemView) view).getItemData().getItemId() == itemId) {
            return (ActionMenuItemView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ActionMenuItemView found = menuItem(((ViewGroup) view).getChildAt(i), itemId);
            if (found != null) return found;
        }
        return null;
    }

    /** The shown bar under the view whose menu (or a submenu of it) holds the item of the id. */
    private static ActionMenuView menuBar(View view, int itemId) {
        if (view instanceof ActionMenuView && view.isShown() && ((ActionMenuView) view).getMenu().findItem(itemId) != null) {
            return (ActionMenuView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ActionMenuView found = menuBar(((ViewGroup) view).getChildAt(i), itemId);
            if (found != null) return found;
        }
        return null;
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

    /** A report table as its user sees it: the captions of its header and the texts of each shown row's cells. */
    public static final class Table {
        public final com.welratec.report.overview.FixTableLayout view;
        public final java.util.List<String> header = new java.util.ArrayList<>();
        public final java.util.List<java.util.List<String>> rows = new java.util.ArrayList<>();

        Table(com.welratec.report.overview.FixTableLayout view) {
            this.view = view;
            ViewGroup titles = (ViewGroup) view.getBinding().titleView.getChildAt(0);
            for (int i = 0; i < titles.getChildCount(); i++) header.add(text(titles.getChildAt(i)));
            RecyclerView body = view.getBinding().recyclerView;
            for (int i = 0; i < body.getChildCount(); i++) {
                ViewGroup row = (ViewGroup) body.getChildAt(i);
                java.util.List<String> cells = new java.util.ArrayList<>();
                for (int j = 0; j < row.getChildCount(); j++) cells.add(text(row.getChildAt(j)));
                rows.add(cells);
            }
        }

        /** The text that the row shows under the header's caption. */
        public String cell(int row, String caption) {
            org.junit.Assert.assertTrue("no column " + caption + " in " + header, header.contains(caption));
            return rows.get(row).get(header.indexOf(caption));
        }

        /** The amount that the row shows under the caption (a string resource). */
        public double amount(int row, int caption) {
            return Double.parseDouble(cell(row, org.robolectric.RuntimeEnvironment.getApplication().getString(caption)));
        }

        private static String text(View cell) {
            TextView text = cell.findViewById(android.R.id.text1);
            return text.getVisibility() == View.VISIBLE ? text.getText().toString() : "";
        }
    }

    /**
     * The report table that a screen (a report fragment or activity) shows once it lists rows, read as its user sees
     * it. Its header must show the columns of the screen's item: the captions of the columns that the item's
     * getTitleItems keeps from the server's getReportCustomization answer, more than the fixed first column.
     */
    @SuppressWarnings("unchecked")
    public static Table table(Object screen) throws Exception {
        View root = screen instanceof Activity ? ((Activity) screen).getWindow().getDecorView()
                : ((androidx.fragment.app.Fragment) screen).requireView();
        com.welratec.report.overview.FixTableLayout[] shown = new com.welratec.report.overview.FixTableLayout[1];
        ServerJobsTest.waitFor(() -> {
            layOut(root.getRootView());
            shown[0] = shownTable(root);
            return shown[0] != null && shown[0].getBinding().leftViews.getChildCount() > 0;
        });
        Table table = new Table(shown[0]);
        if (screen instanceof app.report.ReportScreen) {
            // the server's answer for the screen's menu id, as the app keeps it: its showable columns in index order
            report.header.HeaderDao stored = welratec.jalsavo.roomdatabase.AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).headerDao();
            int menuId = Integer.parseInt(((app.report.ReportScreen<?>) screen).getMenuId());
            java.util.List<welratec.jalsavo.models.Header> headers = new java.util.ArrayList<>();
            for (welratec.jalsavo.models.Header header : (java.util.List<welratec.jalsavo.models.Header>) kotlinx.coroutines.BuildersKt.runBlocking(
                    kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, c) -> stored.getHeadersByScreen(menuId, c))) {
                if (header.getShowable()) headers.add(header);
            }
            headers.sort(java.util.Comparator.comparingInt(welratec.jalsavo.models.Header::getIndex));
            java.util.List<String> columns = new java.util.ArrayList<>();
            for (overview.table.TitleItem title : ((app.report.ReportScreen<?>) screen).getTitleItems(headers)) columns.add(title.getTitle());
            // a caption may carry a period above the item's title (vehicle cost)
            assertEquals("the header of " + screen.getClass().getSimpleName(), columns.size(), table.header.size());
            for (int i = 0; i < columns.size(); i++) {
                assertTrue("the header of " + screen.getClass().getSimpleName() + ": " + table.header, table.header.get(i).endsWith(columns.get(i)));
            }
        }
        org.junit.Assert.assertTrue("the table of " + screen.getClass().getSimpleName() + " shows only its first column: "
                + table.header, table.header.size() > 1);
        return table;
    }

    /** The first report table under the view that its user sees. */
    private static com.welratec.report.overview.FixTableLayout shownTable(View view) {
        if (!view.isShown()) return null;
        if (view instanceof com.welratec.report.overview.FixTableLayout) return (com.welratec.report.overview.FixTableLayout) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            com.welratec.report.overview.FixTableLayout found = shownTable(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** Taps the row's first cell where the table shows it on the screen, as a user does. */
    public static void tapRow(Table table, int row) {
        layOut(table.view.getRootView());
        View cell = table.view.getBinding().leftViews.getChildAt(row);
        assertNotNull("the table shows no row " + row, cell);
        tap(cell);
    }

    /** Taps the first row of the table that the screen (a report fragment or activity) shows; answers the screen it starts. */
    public static Intent tapFirstRow(Object screen) throws Exception {
        return tapRow(screen, null);
    }

    /** Taps the row of the table that the screen shows whose cells show the text (the first row when null); answers the screen it starts. */
    public static Intent tapRow(Object screen, String shown) throws Exception {
        Table table = table(screen);
        int row = 0;
        while (shown != null && !table.rows.get(row).contains(shown)) assertTrue("no row shows " + shown + ": " + table.rows, ++row < table.rows.size());
        tapRow(table, row);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("row " + row + " of " + screen.getClass().getSimpleName() + " opens nothing", intent);
        return intent;
    }

    /** Taps the first row of the table that the screen shows and launches the detail screen it starts, of the type. */
    public static <T extends Activity> T openFirstRow(Object screen, Class<T> detail) throws Exception {
        return openRow(screen, detail, null);
    }

    /** Taps the row of the screen's table that shows the text (the first row when null) and launches the detail screen it starts, of the type. */
    public static <T extends Activity> T openRow(Object screen, Class<T> detail, String shown) throws Exception {
        Intent intent = tapRow(screen, shown);
        assertEquals(detail.getName(), intent.getComponent().getClassName());
        return launch(detail, intent);
    }

    /** Taps the text of the row's cell under the header's caption where the table shows it on the screen, as a user does. */
    public static void tapCell(Table table, int row, String caption) {
        assertTrue("no column " + caption + " in " + table.header, table.header.contains(caption));
        layOut(table.view.getRootView());
        View line = table.view.getBinding().recyclerView.getChildAt(row);
        assertNotNull("the table shows no row " + row, line);
        View cell = ((ViewGroup) line).getChildAt(table.header.indexOf(caption));
        assertTrue("the cell " + caption + " of row " + row + " is off the screen", onScreen(cell));
        tap(cell.findViewById(android.R.id.text1));
    }

    /** Taps the table's header cell that shows the caption, as a user does to sort by that column. */
    public static void tapHeader(Table table, String caption) {
        ViewGroup titles = (ViewGroup) table.view.getBinding().titleView.getChildAt(0);
        tap(titles.getChildAt(table.header.indexOf(caption)));
    }

    /** A user's tap on the centre of the view where the laid-out screen shows it. */
    public static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        tapAt(view.getRootView(), at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f);
    }

    /**
     * Taps the marker where the map shows it on the screen, as a user does: the screen laid out and drawn, the touch at
     * the marker's pixel by the map's projection, then the wait of the double-tap timeout after which a map takes a
     * single tap.
     */
    public static void tapMarker(org.osmdroid.views.MapView map, org.osmdroid.views.overlay.Marker marker) {
        View screen = map.getRootView();
        layOut(screen);
        // drawn without map tiles: a test fetches nothing from the internet
        map.setUseDataConnection(false);
        screen.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1080, 1920, android.graphics.Bitmap.Config.ARGB_8888)));
        assertTrue("the marker does not show on the map", marker.isDisplayed());
        android.graphics.Point pixel = map.getProjection().toPixels(marker.getPosition(), null);
        int[] at = new int[2];
        map.getLocationInWindow(at);
        tapAt(screen, at[0] + pixel.x, at[1] + pixel.y);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(android.view.ViewConfiguration.getDoubleTapTimeout()));
    }

    /** A touch down and up at the point of the window, sent through the screen's root view as a finger's tap. */
    public static void tapAt(View screen, float x, float y) {
        long time = android.os.SystemClock.uptimeMillis();
        screen.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        screen.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
