package welratec.jalsavo.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.gpssolutions.traksolution.R;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.dashboard2.LoginViewModel;
import app.date.AppPreferences;
import app.date.AppUtils;
import app.map.Resource2;
import app.network.ApiClientManager;
import app.network.ServerJobsTest;
import stubs.server.FleetServer;
import welratec.jalsavo.models.TravelDetailItem;
import welratec.jalsavo.models.TravelDetailWithGraphItem;
import welratec.jalsavo.reports.travelsummary.TravelDetailActivity;

/** A report's summary screen and the detail screen its rows open, against the stand-in fleet server (stubs/server). */
@RunWith(RobolectricTestRunner.class)
public class ReportDetailTest {

    private FleetServer server;

    @Before
    public void login() throws Exception {
        server = new FleetServer(0).start();
        AppPreferences.setInstance(null);
        ApiClientManager.factory.resetClient();
        AppPreferences preferences = AppPreferences.factory.getInstance(RuntimeEnvironment.getApplication());
        preferences.saveServerConfig("", "stand-in", "127.0.0.1", server.baseUrl());
        server.markPaid("demo");
        LoginViewModel viewModel = new LoginViewModel();
        viewModel.doLogin("demo", "demo123", new AppUtils(RuntimeEnvironment.getApplication()));
        ServerJobsTest.waitFor(() -> viewModel.getLoginResult().getValue() != null);
    }

    @After
    public void stop() {
        server.stop();
        ApiClientManager.factory.resetClient();
    }

    private static <T extends Activity> T launch(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** The row's view that listens for clicks: the adapters listen on a view inside the row. */
    private static View clickable(View view) {
        if (view.hasOnClickListeners()) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View child = clickable(((ViewGroup) view).getChildAt(i));
            if (child != null) return child;
        }
        return null;
    }

    @Test
    public void travelSummaryRowOpensTheVehiclesTravelDetail() throws Exception {
        Intent summary = new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class).putExtra("screenId", "1228");
        ReportActivity report = launch(ReportActivity.class, summary);
        RecyclerView rows = report.findViewById(R.id.rvCardReportData);
        ServerJobsTest.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 4);
        layOut(rows);
        clickable(rows.getChildAt(0)).performClick();
        Intent detail = shadowOf(report).getNextStartedActivity();
        assertNotNull("a summary row opens nothing", detail);
        assertEquals(TravelDetailActivity.class.getName(), detail.getComponent().getClassName());

        TravelDetailActivity screen = launch(TravelDetailActivity.class, detail);
        ServerJobsTest.waitFor(() -> screen.getViewModel().getTravelDetailWithGraph().getValue() != null);
        Resource2<?> result = screen.getViewModel().getTravelDetailWithGraph().getValue();
        assertTrue(String.valueOf(result), result instanceof Resource2.Success);
        ArrayList<TravelDetailItem> days = ((Resource2.Success<TravelDetailWithGraphItem>) result).getData().getReportData();
        assertTrue(days.size() > 0);
        assertEquals("MH12AB1234", screen.getReportHeader());
        assertEquals(days.size(), screen.getCardAdapter().getItemCount());
    }
}
