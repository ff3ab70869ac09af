package welratec.jalsavo.reports;

import static app.network.Screens.apply;
import static app.network.Screens.find;
import static app.network.Screens.launch;
import static app.network.Screens.pick;
import static app.network.Screens.layOut;
import static app.network.Screens.startLoggedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.gpssolutions.traksolution.R;

import java.util.ArrayList;

import org.junit.After;
import overview.table.TableRowProvider;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.map.Resource2;
import app.report.BaseReportDetailActivity;
import app.report.BaseReportFragment;
import app.network.ApiClientManager;
import app.network.Screens;
import app.network.ServerJobsTest;
import stubs.server.FleetServer;
import welratec.jalsavo.models.BatteryChargeDischargeDetailItem;
import welratec.jalsavo.models.BatteryFaultDetailItem;
import welratec.jalsavo.models.BatteryTemperatureDetailItem;
import welratec.jalsavo.models.TripEVDetailItem;
import welratec.jalsavo.reports.batterychargedischarge.BatteryChargeDischargeDetailActivity;
import welratec.jalsavo.reports.batteryfault.BatteryFaultDetailActivity;
import welratec.jalsavo.reports.batterytemperature.BatteryTemperatureDetailActivity;
import welratec.jalsavo.reports.belrotec.BelroTecDetailActivity;
import welratec.jalsavo.reports.tripev.TripEVDetailActivity;
import welratec.jalsavo.reports.alvatec.AlvaTecDetail;
import welratec.jalsavo.reports.enginetemperature.EngineTemperatureDetailActivity;
import welratec.jalsavo.reports.temperature.TemperatureDetailActivity;
import welratec.jalsavo.reports.vehicletireallocation.TireEvents;
import welratec.jalsavo.reports.tireevent.TireEventDetail;
import welratec.jalsavo.reports.temperature.TemperatureDetailSummaryActivity;
import welratec.jalsavo.reports.alternatorvoltage.AlternatorVoltageDetailActivity;
import welratec.jalsavo.reports.fenlabex.FenlaBexDetailActivity;
import welratec.jalsavo.reports.fuelusage.FuelUsageDetail;
import welratec.jalsavo.reports.fuelusage.FuelUsageDetailMapActivity;
import welratec.jalsavo.models.LoadingUnloadingDetailItem;
import welratec.jalsavo.reports.loadingunloading.LoadingUnloadingDetailActivity;
import welratec.jalsavo.models.FuelAbnormalDetailsItem;
import welratec.jalsavo.reports.fuelabnormal.FuelAbnormalDetailActivity;
import welratec.jalsavo.models.AnalogDataDetailItem;
import welratec.jalsavo.models.FuelEconomyDetailsItem;
import welratec.jalsavo.reports.analogdata.AnalogDataDetailActivity;
import welratec.jalsavo.reports.fueleconomy.FuelEconomyDetailActivity;
import welratec.jalsavo.reports.fuelfilldrain.FuelFillDrainDetailActivity;
import welratec.jalsavo.reports.fuelfilldrain.FuelFillDrainGraphActivity;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.ScatterChart;
import com.github.mikephil.charting.components.YAxis;
import welratec.jalsavo.models.EVParameterSummaryItem;
import welratec.jalsavo.reports.chart.tirepressure.TirePressureDetailActivity;

/**
 * Fuel, temperature, sensor, EV, tyre, loading and chart reports (part 3), opened as the report list opens them
 * (ReportActivity with the screen id), against the stand-in fleet server; a tapped summary row opens its detail.
 */
@RunWith(RobolectricTestRunner.class)
public class FuelSensorReportsTest {

    private FleetServer server;

    @Before
    public void login() throws Exception {
        server = startLoggedIn();
        Screens.mainScreenLoaded();
    }

    @After
    public void stop() {
        Screens.closeScreens();
        server.stop();
        ApiClientManager.factory.resetClient();
    }

    /** Opens the report as the report list does; where it asks for its filter first, applies the filter as it stands. */
    private static ReportActivity open(String screenId) throws Exception {
        ShadowDialog.reset();
        ReportActivity report = launch(ReportActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class).putExtra("screenId", screenId));
        // the report starts (and shows its filter, if it asks for one) once its columns came from the server
        ServerJobsTest.waitFor(() -> {
            Fragment fragment = report.getSupportFragmentManager().findFragmentById(R.id.container);
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    || !(fragment instanceof BaseReportFragment) || ((BaseReportFragment<?>) fragment).getTableAdapter() != null;
        });
        Dialog filter = ShadowDialog.getLatestDialog();
        if (filter != null && filter.isShowing()) {
            apply();
        }
        return report;
    }

    /** Opens a report that asks for a vehicle once its columns came from the server; the user picks the first. */
    private static ReportActivity openFiltered(String screenId) throws Exception {
        ShadowDialog.reset();
        ReportActivity report = launch(ReportActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class).putExtra("screenId", screenId));
        pick("Object", "MH12AB1234");
        return report;
    }

    /**
     * Waits for the summary's rows as its table shows them (a report's or a screen that keeps its own table), checks
     * their count and taps the first row; the detail it starts is launched.
     */
    private static <T extends Activity> T tapFirstRow(Activity report, int count, Class<T> detail) throws Exception {
        Object screen = report instanceof ReportActivity
                ? ((ReportActivity) report).getSupportFragmentManager().findFragmentById(R.id.container) : report;
        assertEquals(count, Screens.table(screen).rows.size());
        return Screens.openFirstRow(screen, detail);
    }

    /** The number of rows the detail's table shows, once the server's rows arrived. */
    private static int tableRows(Activity screen) throws Exception {
        return Screens.table(screen).rows.size();
    }

    /**
     * Touches the point of the detail's scatter chart at these values, once the chart shows the server's three
     * readings, and returns the marker the redrawn chart shows over it.
     */
    private static View touchScatterPoint(Activity screen, float x, float y) throws Exception {
        View root = screen.getWindow().getDecorView();
        ScatterChart chart = find(root, ScatterChart.class);
        ServerJobsTest.waitFor(() -> chart.getData() != null && chart.getData().getEntryCount() == 3);
        layOut(root);
        android.graphics.Canvas canvas = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1080, 1920, android.graphics.Bitmap.Config.ARGB_8888));
        root.draw(canvas);
        float[] pixel = {x, y};
        chart.getTransformer(YAxis.AxisDependency.LEFT).pointValuesToPixel(pixel);
        int[] at = new int[2];
        chart.getLocationInWindow(at);
        Screens.tapAt(root, at[0] + pixel[0], at[1] + pixel[1]);
        root.draw(canvas);
        return (View) chart.getMarker();
    }

    /** The detail's rows from the server, once they arrived; the screen's table shows them and names the vehicle. */
    private static <R> ArrayList<R> detailRows(BaseReportDetailActivity<?> screen, LiveData<? extends Resource2<?>> result) throws Exception {
        ServerJobsTest.waitFor(() -> result.getValue() != null);
        ArrayList<R> rows = ReportDetailTest.rows(result.getValue());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("MH12AB1234", screen.getReportHeader());
        assertEquals(rows.size(), Screens.table(screen).rows.size());
        return rows;
    }

    @Test
    public void evTripRowOpensTheVehiclesTrips() throws Exception {
        TripEVDetailActivity screen = tapFirstRow(open("3506"), 4, TripEVDetailActivity.class);
        ArrayList<TripEVDetailItem> trips = detailRows(screen, screen.getViewModel().getTripEVDetailList());
        assertEquals(2, trips.size());
        assertEquals("92", trips.get(0).getStartSoc());
        // a trip's idle is its vehicle's idling within it (fleet/events.json: 4 minutes at 08:28, in the 08:05-08:52 trip)
        assertEquals("00:04", Screens.table(screen).cell(0, screen.getString(R.string.idle)));
    }

    @Test
    public void batteryTemperatureRowOpensTheVehiclesReadings() throws Exception {
        ReportActivity report = open("3508");
        BatteryTemperatureDetailActivity screen = tapFirstRow(report, 4, BatteryTemperatureDetailActivity.class);
        ArrayList<BatteryTemperatureDetailItem> readings = detailRows(screen, screen.getViewModel().getBatteryTemperatureDetailList());
        assertEquals(3, readings.size());
        // the row's temperature graph lists the vehicle's readings of today in time order (fleet/sensor-readings.json); its
        // column lies right of the screen: the user drags the first row to the left, holds and lifts, then taps the graph
        Screens.Table summary = Screens.table(report.getSupportFragmentManager().findFragmentById(R.id.container));
        View graph = ((android.view.ViewGroup) summary.view.getBinding().recyclerView.getChildAt(0))
                .getChildAt(summary.header.indexOf(report.getString(R.string.temperature_graph))).findViewById(android.R.id.icon);
        int[] at = new int[2];
        graph.getLocationInWindow(at);
        long time = android.os.SystemClock.uptimeMillis();
        for (int step = 0; step <= 6; step++) {
            graph.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + step * 200, step == 0 ? android.view.MotionEvent.ACTION_DOWN
                    : step == 6 ? android.view.MotionEvent.ACTION_UP : android.view.MotionEvent.ACTION_MOVE, 1000 - Math.min(step, 4) * 200, at[1], 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
        Screens.tap(graph);
        Activity chart = launch(welratec.jalsavo.reports.batterytemperature.BatteryTemperatureChartActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        Screens.Table points = Screens.table(chart);
        assertEquals(java.util.Arrays.asList("31.5", "34.0", "36.5"),
                java.util.Arrays.asList(points.cell(0, chart.getString(R.string.temperature)), points.cell(1, chart.getString(R.string.temperature)),
                        points.cell(2, chart.getString(R.string.temperature))));
    }

    @Test
    public void batteryChargeDischargeRowOpensTheVehiclesEvents() throws Exception {
        BatteryChargeDischargeDetailActivity screen = tapFirstRow(open("3514"), 4, BatteryChargeDischargeDetailActivity.class);
        ArrayList<BatteryChargeDischargeDetailItem> events = detailRows(screen, screen.getViewModel().getBatteryChargeDischargeDetails());
        assertEquals(3, events.size());
        assertEquals("Charging", events.get(0).getEventName());
        // an event's fault alarms are the vehicle's battery faults during it (fleet/sensor-readings.json: 07:20, in the 07:00 charge)
        assertEquals("1", Screens.table(screen).cell(0, screen.getString(R.string.fault_alarmed)));
    }

    @Test
    public void batteryFaultRowOpensTheVehiclesFaults() throws Exception {
        BatteryFaultDetailActivity screen = tapFirstRow(open("3516"), 4, BatteryFaultDetailActivity.class);
        ArrayList<BatteryFaultDetailItem> faults = detailRows(screen, screen.getViewModel().getBatteryFaultDetail());
        assertEquals(2, faults.size());
    }

    @Test
    public void fuelFillDrainRowOpensTheVehiclesFillsAndDrains() throws Exception {
        FuelFillDrainDetailActivity screen = tapFirstRow(open("2903"), 4, FuelFillDrainDetailActivity.class);
        // the detail's table: one row per fill or drain of the vehicle in the range; the drain's distance covered since
        // the fill is what the odometer went on between them
        Screens.Table events = Screens.table(screen);
        assertEquals(2, events.rows.size());
        assertEquals(events.amount(1, R.string.odometer) - events.amount(0, R.string.odometer),
                events.amount(1, R.string.distance_covered), 0.01);
    }

    @Test
    public void fuelFillDrainChartDrawsTheVehiclesLevels() throws Exception {
        FuelFillDrainDetailActivity detail = tapFirstRow(open("2903"), 4, FuelFillDrainDetailActivity.class);
        Screens.table(detail);
        Screens.tapMenuItem(detail, R.id.menu_chart);
        Intent chartScreen = shadowOf(detail).getNextStartedActivity();
        assertEquals(FuelFillDrainGraphActivity.class.getName(), chartScreen.getComponent().getClassName());
        FuelFillDrainGraphActivity screen = launch(FuelFillDrainGraphActivity.class, chartScreen);
        CombinedChart chart = screen.findViewById(R.id.lineChartFuelDrain);
        ServerJobsTest.waitFor(() -> chart.getData() != null);
        // MH12AB1234's fuel port and its level line: after today's fill of 32 L (78 L) and drain of 6 L (67.9 L) (fleet/sensor-readings.json)
        assertTrue(Screens.shows(screen.findViewById(R.id.spPortSelection), "Fuel 1"));
        com.github.mikephil.charting.interfaces.datasets.IDataSet<?> level = chart.getData().getLineData().getDataSetByIndex(0);
        assertEquals(2, level.getEntryCount());
        assertEquals(78f, level.getEntryForIndex(0).getY(), 0.01f);
        assertEquals(67.9f, level.getEntryForIndex(1).getY(), 0.01f);
    }

    @Test
    public void fuelEconomyRowOpensTheVehiclesFuelDays() throws Exception {
        FuelEconomyDetailActivity screen = tapFirstRow(open("3036"), 4, FuelEconomyDetailActivity.class);
        ArrayList<FuelEconomyDetailsItem> days = detailRows(screen, screen.getViewModel().getFuelEconomyDetails());
        // a row per day of the range (today): MH12AB1234's two trips today cover 48.2 km, its mileage is that per litre used
        assertEquals(1, days.size());
        assertEquals(48.2 / days.get(0).getConsumption(), days.get(0).getMileageDistance(), 0.01);
    }

    @Test
    public void analogRowOpensTheVehiclesReadings() throws Exception {
        AnalogDataDetailActivity screen = tapFirstRow(open("1397"), 4, AnalogDataDetailActivity.class);
        ArrayList<AnalogDataDetailItem> readings = detailRows(screen, screen.getViewModel().getAnalogDataDetails());
        assertEquals(3, readings.size());
    }

    @Test
    public void fuelAbnormalRowOpensTheVehiclesTrips() throws Exception {
        FuelAbnormalDetailActivity screen = tapFirstRow(open("3459"), 4, FuelAbnormalDetailActivity.class);
        ArrayList<FuelAbnormalDetailsItem> trips = detailRows(screen, screen.getViewModel().getFuelAbnormalDetails());
        assertEquals(2, trips.size());
        assertEquals("Pune Depot", trips.get(0).getStartLocation());
        // a trip's consumption is its share, by distance, of its day's fuel used: 22.4 of today's 48.2 km and 4.1 litres
        assertEquals(22.4 / 48.2 * 4.1, trips.get(0).getConsumption(), 0.01);
    }

    @Test
    public void loadingRowOpensTheVehiclesLoads() throws Exception {
        ReportActivity report = open("3539");
        // its filter takes one vehicle: the user picks the first on the vehicle tab and applies it
        pick("Object", "MH12AB1234");
        LoadingUnloadingDetailActivity screen = tapFirstRow(report, 1, LoadingUnloadingDetailActivity.class);
        ArrayList<LoadingUnloadingDetailItem> loads = detailRows(screen, screen.getViewModel().getLoadingUnloadingDetails());
        assertEquals(1, loads.size());
        assertEquals("Pune Depot", loads.get(0).getLocation());
    }

    @Test
    public void fuelConsumptionShowsARowPerVehicle() throws Exception {
        ReportActivity report = open("3455");
        Screens.Table table = Screens.table(report.getSupportFragmentManager().findFragmentById(R.id.container));
        assertEquals(4, table.rows.size());
        assertEquals("MH12AB1234", table.rows.get(0).get(0));
        // its two trips today cover 48.2 km (fleet/events.json), over the fleet's distance_based_mileage of 12 km/l
        // (fleet/sensor-readings.json)
        assertEquals(48.2 / 12, table.amount(0, R.string.consumption_based_on_distance), 0.01);
    }

    @Test
    public void alvaTecRowOpensTheVehiclesFuelEvents() throws Exception {
        ReportActivity report = openFiltered("1447");
        // MH12AB1234's fuel mileage today: its distance per the 4.1 L it used (fleet/movement-readings.json fuel_used)
        Screens.Table summary = Screens.table(report.getSupportFragmentManager().findFragmentById(R.id.container));
        assertEquals(summary.amount(0, R.string.distance) / 4.1,
                summary.amount(0, R.string.fuel_mileage), 0.01);
        AlvaTecDetail screen = tapFirstRow(report, 1, AlvaTecDetail.class);
        assertEquals(2, tableRows(screen));
    }

    @Test
    public void fenlaBexRowOpensTheVehiclesFuelEvents() throws Exception {
        FenlaBexDetailActivity screen = tapFirstRow(openFiltered("2576"), 1, FenlaBexDetailActivity.class);
        // the fill and the drain of today; the fuel used between them is what the level fell by
        Screens.Table events = Screens.table(screen);
        assertEquals(2, events.rows.size());
        assertEquals(events.amount(0, R.string.ending_volume) - events.amount(1, R.string.start_fuel),
                events.amount(1, R.string.fuel_usage), 0.01);
    }

    @Test
    public void fuelUsageRowOpensTheVehiclesTrips() throws Exception {
        ReportActivity report = openFiltered("1970");
        // MH12AB1234 today: start fuel + its fill (32 L) - its drain (6 L) - the fuel it used = end fuel (fleet/sensor-readings.json)
        Screens.Table summary = Screens.table(report.getSupportFragmentManager().findFragmentById(R.id.container));
        assertEquals(summary.amount(0, R.string.master_end_fuel),
                summary.amount(0, R.string.master_start_fuel) + 32 - 6
                        - summary.amount(0, R.string.master_fuel_used), 0.01);
        FuelUsageDetail screen = tapFirstRow(report, 1, FuelUsageDetail.class);
        assertEquals(2, tableRows(screen));
        // its first trip's map draws that trip's route, from Pune Depot to Hinjewadi Phase 1 (fleet/events.json)
        Screens.Table trips = Screens.table(screen);
        // the user swipes the table to its last column, Show path, and taps the first trip's icon
        layOut(trips.view.getRootView());
        trips.view.getBinding().hsMain.scrollTo(trips.view.getBinding().hsMain.getChildAt(0).getWidth(), 0);
        layOut(trips.view.getRootView());
        Screens.tap(find(((android.view.ViewGroup) trips.view.getBinding().recyclerView.getChildAt(0))
                .getChildAt(trips.header.indexOf(screen.getString(R.string.show_path))), android.widget.ImageView.class));
        Intent path = shadowOf(screen).getNextStartedActivity();
        assertEquals(FuelUsageDetailMapActivity.class.getName(), path.getComponent().getClassName());
        FuelUsageDetailMapActivity map = launch(FuelUsageDetailMapActivity.class, path);
        org.osmdroid.views.overlay.Polyline[] route = {null};
        ServerJobsTest.waitFor(() -> {
            try {
                ((org.osmdroid.views.MapView) map.getMapProviderView()).getOverlays().forEach(o -> {
                    if (o instanceof org.osmdroid.views.overlay.Polyline) route[0] = (org.osmdroid.views.overlay.Polyline) o;
                });
            } catch (RuntimeException notReady) {
                return false;
            }
            return route[0] != null;
        });
        assertEquals(java.util.Arrays.asList(18.5204, 18.5912), java.util.Arrays.asList(
                route[0].getActualPoints().get(0).getLatitude(), route[0].getActualPoints().get(1).getLatitude()));
    }

    @Test
    public void engineTemperatureRowOpensTheVehiclesReadings() throws Exception {
        ReportActivity report = openFiltered("2678");
        // MH12AB1234's engine readings today (fleet/sensor-readings.json): 58, 88 and 107 C, of which one is above the
        // fleet's ideal range of 60 to 105 C (ideal_engine_temperature_min and _max)
        assertEquals(1, Screens.table(report.getSupportFragmentManager().findFragmentById(R.id.container))
                .amount(0, R.string.no_of_times_above_ideal), 0);
        EngineTemperatureDetailActivity screen = tapFirstRow(report, 1, EngineTemperatureDetailActivity.class);
        assertEquals(3, tableRows(screen));
    }

    @Test
    public void engineTemperatureChartMarkerShowsTheTouchedReading() throws Exception {
        EngineTemperatureDetailActivity screen = tapFirstRow(openFiltered("2678"), 1, EngineTemperatureDetailActivity.class);
        // the user touches the 00:25 reading on the temperature-vs-load chart: load 52, 88 C (fleet/sensor-readings.json)
        View marker = touchScatterPoint(screen, 52f, 88f);
        assertTrue(Screens.shows(marker, "52.0 (%)"));
        assertTrue(Screens.shows(marker, "88.0"));
    }

    @Test
    public void belroTecScoreRowOpensTheDriversScore() throws Exception {
        BelroTecDetailActivity screen = tapFirstRow(open("2205"), 1, BelroTecDetailActivity.class);
        assertEquals(4, screen.getDetailAdapter().getItemCount());
        assertEquals("Ravi Kumar", screen.getDetailAdapter().getItemAt(0).getValue());
    }

    @Test
    public void alternatorVoltageRowOpensTheVehiclesReadings() throws Exception {
        AlternatorVoltageDetailActivity screen = tapFirstRow(openFiltered("2680"), 1, AlternatorVoltageDetailActivity.class);
        assertEquals(3, tableRows(screen));
    }

    @Test
    public void alternatorVoltageChartMarkerShowsTheTouchedReading() throws Exception {
        AlternatorVoltageDetailActivity screen = tapFirstRow(openFiltered("2680"), 1, AlternatorVoltageDetailActivity.class);
        // the user touches the 00:25 reading on the voltage-vs-RPM chart: 2100 rpm, 14 V (fleet/sensor-readings.json)
        View marker = touchScatterPoint(screen, 2100f, 14f);
        assertTrue(Screens.shows(marker, "2100.0"));
        assertTrue(Screens.shows(marker, "14.0"));
    }

    @Test
    public void temperatureRowOpensTheVehiclesDaysAndReadings() throws Exception {
        ReportActivity report = openFiltered("1611");
        // the location of MH12AB1234's last temperature reading today (fleet/sensor-readings.json: 00:55, Kharadi)
        assertEquals("Kharadi", Screens.table(report.getSupportFragmentManager().findFragmentById(R.id.container))
                .cell(0, report.getString(R.string.master_end_location)));
        TemperatureDetailActivity days = tapFirstRow(report, 1, TemperatureDetailActivity.class);
        TemperatureDetailSummaryActivity readings = tapFirstRow(days, 1, TemperatureDetailSummaryActivity.class);
        assertEquals(3, tableRows(readings));
    }

    @Test
    public void tyreEventRowOpensTheTyresEvents() throws Exception {
        ReportActivity report = open("2671");
        assertEquals(3, Screens.table(report.getSupportFragmentManager().findFragmentById(R.id.container)).rows.size());
        // the user picks the brand MRF in the filter: its two tyres stay, the Apollo one goes (fleet/sensor-readings.json tires)
        Screens.tapMenuItem(report, R.id.menu_filter);
        pick("Tire brand", "MRF");
        TireEventDetail screen = tapFirstRow(report, 2, TireEventDetail.class);
        ServerJobsTest.waitFor(() -> screen.getViewModel().getTireEventDetailList().getValue() != null);
        assertEquals(2, tableRows(screen));
    }

    @Test
    public void tyreAllocationRowOpensTheVehiclesTyres() throws Exception {
        TireEvents screen = tapFirstRow(open("2927"), 4, TireEvents.class);
        ServerJobsTest.waitFor(() -> screen.getViewModel().getTireEvents().getValue() != null);
        assertEquals(2, tableRows(screen));
        assertEquals("MH12AB1234", screen.getReportHeader());
    }

    @Test
    public void lanraRioTyreStatusShowsARowPerTyre() throws Exception {
        assertEquals(3, Screens.table(open("1760").getSupportFragmentManager().findFragmentById(R.id.container)).rows.size());
    }

    @Test
    public void chargingPatternShowsARowPerVehicle() throws Exception {
        assertEquals(4, Screens.table(open("3512").getSupportFragmentManager().findFragmentById(R.id.container)).rows.size());
    }

    @Test
    public void evParameterStatusShowsThePickedVehiclesParameters() throws Exception {
        ShadowDialog.reset();
        ReportActivity report = launch(ReportActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class).putExtra("screenId", "3463"));
        // the user picks the vehicle and a data interval of an hour
        Screens.choose("Object", "MH12AB1234");
        pick("Data interval", "Onehour");
        BaseReportFragment<TableRowProvider> summary = (BaseReportFragment<TableRowProvider>) report.getSupportFragmentManager().findFragmentById(R.id.container);
        ServerJobsTest.waitFor(() -> summary.getTableAdapter() != null && !summary.getTableAdapter().getData().isEmpty());
        EVParameterSummaryItem row = (EVParameterSummaryItem) summary.getTableAdapter().getData().get(0);
        assertEquals("MH12AB1234", row.getVehicleNo());
        // a row per hour that has battery readings (fleet/sensor-readings.json: MH12AB1234's today are at 08:05, 08:30 and
        // 18:10, so the 08:05 and 18:10 ones), and its Battery temperature (parameter 1) is that reading's
        Screens.Table table = Screens.table(summary);
        assertEquals(2, table.rows.size());
        assertEquals("31.5", table.cell(0, "Battery temperature"));
    }

    @Test
    public void evParameterStatusAppliedAgainWithMoreParametersShowsTheirColumns() throws Exception {
        ShadowDialog.reset();
        ReportActivity report = launch(ReportActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class).putExtra("screenId", "3463"));
        // the user picks the vehicle, unticks Battery temperature so that only Speed is left, and an hour's interval
        Screens.choose("Object", "MH12AB1234");
        Screens.choose("Parameter", "Battery temperature");
        pick("Data interval", "Onehour");
        BaseReportFragment<TableRowProvider> summary = (BaseReportFragment<TableRowProvider>) report.getSupportFragmentManager().findFragmentById(R.id.container);
        Screens.Table table = Screens.table(summary);
        assertEquals(2, table.rows.size());
        assertTrue("Battery temperature shows though unticked: " + table.header, !table.header.contains("Battery temperature"));
        int columns = table.header.size();
        // with the rows on the screen, the user opens the filter again and ticks Battery temperature as well
        Screens.tapMenuItem(report, R.id.menu_filter);
        pick("Parameter", "Battery temperature");
        // the same two rows come back with the new column (sensor-readings.json: 08:05's reading is 31.5)
        ServerJobsTest.waitFor(() -> summary.getTableAdapter().getItemCount() == 2);
        table = Screens.table(summary);
        assertEquals(columns + 1, table.header.size());
        assertEquals(2, table.rows.size());
        assertEquals(columns + 1, table.rows.get(0).size());
        assertEquals("31.5", table.cell(0, "Battery temperature"));
    }

    @Test
    public void tyrePressureChartDrawsTheTyresReadings() throws Exception {
        ShadowDialog.reset();
        ReportActivity report = launch(ReportActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class).putExtra("screenId", "3513"));
        // one vehicle at most: the user clears "All" and picks the first vehicle
        pick("Object", "All", "MH12AB1234");
        // the report has no table: it shows its vehicles' tyres as cards
        RecyclerView cards = report.findViewById(R.id.rvCardReportData);
        ServerJobsTest.waitFor(() -> cards.isShown() && cards.getAdapter() != null && cards.getAdapter().getItemCount() > 0);
        assertEquals(1, cards.getAdapter().getItemCount());
        layOut(cards.getRootView());
        RecyclerView axles = cards.getChildAt(0).findViewById(R.id.rvTPMS);
        Screens.tap(axles.getChildAt(0).findViewById(R.id.panelFirstTyre));
        Intent intent = shadowOf(report).getNextStartedActivity();
        assertNotNull("a tyre opens nothing", intent);
        assertEquals(101, intent.getIntExtra("vehicle_id", 0));
        TirePressureDetailActivity screen = launch(TirePressureDetailActivity.class, intent);
        Chart<?> chart = find(screen.getWindow().getDecorView(), Chart.class);
        ServerJobsTest.waitFor(() -> chart.getData() != null && screen.getTableAdapter() != null && !screen.getTableAdapter().getData().isEmpty());
        // the front left tyre's three readings: pressure, temperature and speed lines, and a table row each
        assertEquals(9, chart.getData().getEntryCount());
        assertEquals(3, screen.getTableAdapter().getData().size());
    }

    @Test
    public void loadChartDrawsThePickedVehiclesLoads() throws Exception {
        ReportActivity report = openFiltered("3547");
        BaseReportFragment<TableRowProvider> summary = (BaseReportFragment<TableRowProvider>) report.getSupportFragmentManager().findFragmentById(R.id.container);
        assertEquals(1, Screens.table(summary).rows.size());
        Chart<?> chart = find(summary.getChartView(), Chart.class);
        assertEquals(1, chart.getData().getEntryCount());
        assertEquals(600f, chart.getData().getDataSetByIndex(0).getEntryForIndex(0).getY(), 0.01f);
    }
}
