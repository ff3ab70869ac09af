/*
 * Robolectric tests for the pages around one object: sensor ports and their calibration pages,
 * device activation, documents and their upload, vehicle KYC and alert comments, each against the
 * FleetServer that startLoggedIn starts. Most tests open object 101 with openObject, reach a
 * sensor page through openSensors and allocate, fill it through the page's binding, and save back
 * up the navigation stack with menu_save. They then check the outcome with saveAndReopen and
 * saved, which read the calibration the server returns for the reopened object. The helpers idle
 * the main looper and lay views out at 1080 by 1920 because navigation results and RecyclerView
 * rows only exist after both.
 */
package welratec.jalsavo.reports.addobject;

import static app.network.Screens.tapMenuItem;
import static app.network.Screens.launch;
import static app.network.Screens.startLoggedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.gpssolutions.traksolution.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.dashboard2.AddObjectViewModel;
import app.dashboard2.MainViewModel;
import app.date.AppPreferences;
import app.date.DashboardState;
import app.network.ApiClientManager;
import app.network.Screens;
import app.network.ServerJobsTest;
import app.ui.binding.FragmentBleSensorBinding;
import app.ui.binding.FragmentEyeBeaconCalibrationBinding;
import app.ui.binding.FragmentLoadSensorBinding;
import app.ui.binding.FragmentTemperatureSensorBinding;
import app.ui.binding.FuelCalibrationBinding;
import app.ui.binding.FuelSensorDetailBinding;
import app.ui.binding.KycVerificationBinding;
import app.ui.binding.RpmSensorBinding;
import com.welratec.report.detail.componentes.ReportDetailEditText;
import stubs.server.FleetServer;
import welratec.jalsavo.extra.VTSApplication;
import welratec.jalsavo.main.KYCVerificationActivity;
import welratec.jalsavo.models.AnalogCalibrationData;
import welratec.jalsavo.models.PortSpecification;
import welratec.jalsavo.reports.ReportActivity;
import welratec.jalsavo.service.ObjectDocumentSyncService;
import welratec.jalsavo.reports.addobject.sensor.BLESensorFragment;
import welratec.jalsavo.reports.addobject.sensor.EyeBeaconCalibrationFragment;
import welratec.jalsavo.reports.addobject.sensor.LoadSensorFragment;
import welratec.jalsavo.reports.addobject.sensor.ObjectSensorFragment;
import welratec.jalsavo.reports.addobject.sensor.RPMSensorFragment;
import welratec.jalsavo.reports.addobject.sensor.TemperatureSensorFragment;
import welratec.jalsavo.reports.addobject.sensor.fuelcalibration.FuelCalibrationFragment;
import welratec.jalsavo.reports.addobject.sensor.fuelcalibration.FuelManualCalibrationFragment;
import welratec.jalsavo.reports.addobject.sensor.fuelcalibration.FuelSensorDetailFragment;

/** Object pages reached from the add-object screen (device activation, documents, sensors), vehicle KYC and alert status, against the stand-in fleet server. */
@RunWith(RobolectricTestRunner.class)
public class ObjectJobsTest {

    /**
     * Started per test in login and stopped in stop.
     */
    private FleetServer server;
    /**
     * Fetched after login; the KYC test reads the user id from it.
     */
    private AppPreferences preferences;
    // A crash in the screen's observers reaches the main thread's handler, not the test: keep it to fail on.
    private final Throwable[] crash = {null};
    /**
     * The handler in place before login, restored in stop so this instance's recorder does not
     * outlive the test.
     */
    private Thread.UncaughtExceptionHandler handler;

    @Before
    public void login() throws Exception {
        // Must be read before the replacement below, or stop has nothing to restore.
        handler = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((thread, error) -> crash[0] = error);
        server = startLoggedIn();
        preferences = AppPreferences.factory.getInstance(RuntimeEnvironment.getApplication());
    }

    @After
    public void stop() {
        // Restored before the screens close, so a crash during teardown goes to the original
        // handler.
        Thread.currentThread().setUncaughtExceptionHandler(handler);
        Screens.closeScreens();
        server.stop();
        ApiClientManager.factory.resetClient();
    }

    /** The object screen as the object list opens it, once the object and its model's ports are loaded. */
    private static AddObjectDetailActivity openObject() throws Exception {
        // The id travels as text here, as the object list sends it; the KYC test passes an int to
        // its own screen instead.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddObjectDetailActivity.class).putExtra("vehicle_id", "101");
        AddObjectDetailActivity screen = launch(AddObjectDetailActivity.class, intent);
        AddObjectViewModel object = new ViewModelProvider(screen).get(AddObjectViewModel.class);
        ServerJobsTest.waitFor(() -> !object.getPortSpecificationItems().isEmpty());
        return screen;
    }

    /** Waits for the screen to start another and returns the intent. */
    private static Intent started(Activity from, Class<?> expected) throws Exception {
        // peek leaves the intent recorded, and getNextStartedActivity then consumes it, so a
        // second call would return the start after it, if any.
        ServerJobsTest.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails at once when the screen started some class other than the expected one.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Depth-first search that returns the first Toolbar in the tree, or null when there is none;
     * the alert test uses it on the filter dialog.
     */
    private static Toolbar toolbar(View view) {
        if (view instanceof Toolbar) return (Toolbar) view;
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            Toolbar found = toolbar(((android.view.ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Runs every task already queued on the main looper, such as navigation and observer
     * deliveries, before the caller reads the screen.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A RecyclerView binds no children until it is measured and laid out; exact 1080 by 1920 specs
     * give a phone-sized area, so only rows that fit inside exist as children.
     */
    private static <T extends View> T laidOut(T view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        return view;
    }

    /** The page the object screen's navigation host shows. */
    private static Fragment page(AddObjectDetailActivity object) {
        idle();
        // Idling first lets a pending navigation finish, so the primary navigation fragment is the
        // page now shown and not the one before the tap.
        NavHostFragment host = (NavHostFragment) object.getSupportFragmentManager().findFragmentById(R.id.navHostFragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The sensor page's rows: the ports of the object's device model, as the stand-in answers them. */
    private static RecyclerView openSensors(AddObjectDetailActivity object) {
        object.findViewById(R.id.viewSensors).performClick();
        // The cast fails if the click did not reach the sensor page.
        return laidOut(((ObjectSensorFragment) page(object)).getBinding().rvPortSpecification);
    }

    /** Taps the entry of the open picker that shows the text. */
    private static void choose(String text) {
        idle();
        // The picker's list must be laid out for its rows to exist as children.
        RecyclerView entries = laidOut((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.rvData));
        // Only rows laid out inside the 1920-pixel area are searched, so an entry further down
        // fails the test.
        for (int i = 0; i < entries.getChildCount(); i++) {
            if (AddObjectNavigationTest.shows(entries.getChildAt(i), text)) {
                entries.getChildAt(i).performClick();
                idle();
                return;
            }
        }
        // A missing entry fails with its text instead of silently leaving the port without a
        // sensor.
        fail("no entry " + text);
    }

    /** Checks the port of the row, picks the sensor for it and opens that sensor's page with the port's settings button. */
    private static <T extends Fragment> T allocate(AddObjectDetailActivity object, RecyclerView ports, int row, String sensor, Class<T> type) {
        // The row is a child position after layout; in these tests' assertions row 1 holds model
        // port 2, row 2 port 3 and row 3 port 4.
        CheckBox port = ports.getChildAt(row).findViewById(R.id.cbPort);
        // performClick toggles, so a port that is already checked is left alone; clicking it would
        // uncheck it and block the allocation.
        if (!port.isChecked()) port.performClick();
        // Tapping the port name opens the sensor picker that choose reads.
        ports.getChildAt(row).findViewById(R.id.tvPortName).performClick();
        choose(sensor);
        // Laid out again because choosing a sensor changes the row; the settings button is taken
        // from the freshly laid-out child.
        laidOut(ports).getChildAt(row).findViewById(R.id.btnPortSetting).performClick();
        return type.cast(page(object));
    }

    /** Allocates RPM to the port of row 2, fills its page with factor 2.5 and the given range, and saves the page. */
    private static void saveRpm(AddObjectDetailActivity object, String from, String to) {
        // Row 2 is model port 3.
        RpmSensorBinding rpm = allocate(object, openSensors(object), 2, "RPM", RPMSensorFragment.class).getBinding();
        rpm.factorEdit.setValueText("2.5");
        rpm.fromEdit.setValueText(from);
        rpm.toEdit.setValueText(to);
        // Callers read the toast or the current page to learn whether the values were accepted.
        tapMenuItem(object, R.id.menu_save);
    }

    /** Saves the sensor page and then the object (addEditObjectDetail), and opens the object again as the object list does. */
    private AddObjectDetailActivity saveAndReopen(AddObjectDetailActivity object) throws Exception {
        // The first save is on the sensor list, which returns to the object's home page.
        tapMenuItem(object, R.id.menu_save);
        idle();
        // If a sensor page were still open, the next save would go to that page instead of the
        // object.
        assertTrue(page(object) instanceof AddObjectHomeFragment);
        // This save sends the whole object to the server; the updated toast shows the server
        // answered.
        tapMenuItem(object, R.id.menu_save);
        String updated = object.getString(R.string.object_updated_successfully);
        ServerJobsTest.waitFor(() -> updated.equals(ShadowToast.getTextOfLatestToast()));
        assertNull(String.valueOf(crash[0]), crash[0]);
        // A new screen reloads the object from the server, so the checks that follow read what was
        // stored, not what the first screen held in memory.
        return openObject();
    }

    /** The calibration the reloaded object holds for the port. */
    private static AnalogCalibrationData saved(AddObjectDetailActivity object, int port, int sensor) {
        // Finds the reloaded port by model port id, checks the sensor allocated to it, and only
        // then returns its calibration.
        for (PortSpecification spec : new ViewModelProvider(object).get(AddObjectViewModel.class).getAddEditObjectItem().getAlPortSpecification()) {
            if (spec.getModelPortSpecificationId() == port) {
                assertEquals(sensor, spec.getPortAllocationId());
                return spec.getAnalogCalibrationData();
            }
        }
        // Reached when no port has that id, meaning the save did not keep the allocation.
        throw new AssertionError("port " + port + " not saved");
    }

    @Test
    public void fuelSensorCalibratedAutomaticallyIsKeptWithTheObject() throws Exception {
        AddObjectDetailActivity object = openObject();
        RecyclerView ports = openSensors(object);
        // The object's device model answers with four ports.
        assertEquals(4, ports.getAdapter().getItemCount());
        // Row 1 is model port 2; the sensor detail button opens the brand and model page before
        // the calibration is filled.
        allocate(object, ports, 1, "Fuel", FuelCalibrationFragment.class).getBinding().viewSensorDetail.performClick();
        // The sensor's details: brand and model from the stand-in's sensor lists (getSensorDetailData).
        FuelSensorDetailBinding detail = ((FuelSensorDetailFragment) page(object)).getBinding();
        detail.rdTvSensorBrand.getValueTextView().performClick();
        choose("Omnicomm");
        detail.rdTvSensorModel.getValueTextView().performClick();
        choose("LLS 4");
        detail.rdEtSensorSerialNumber.setValueText("SN-778");
        // Saving the detail page returns to the calibration page, whose binding is read again from
        // the page now shown.
        tapMenuItem(object, R.id.menu_save);
        FuelCalibrationBinding fuel = ((FuelCalibrationFragment) page(object)).getBinding();
        fuel.rdTvSensorOutputUnit.getValueTextView().performClick();
        choose("Voltage");
        // Voltage as output unit shows the calibration type and readings group that
        // fillAutomaticCalibration fills.
        assertEquals(View.VISIBLE, fuel.groupCalibrationTypeReading.getVisibility());
        fillAutomaticCalibration(object, fuel);
        tapMenuItem(object, R.id.menu_save);
        assertTrue(page(object) instanceof ObjectSensorFragment);

        // Model port 2 with allocation id 3, the id these tests expect for Fuel.
        AnalogCalibrationData kept = saved(saveAndReopen(object), 2, 3);
        assertEquals(60, kept.getFuelCalibration().getTankCapacity());
        assertEquals(6, kept.getFuelCalibration().getFillDifference());
        assertEquals("Automatic", kept.getFuelCalibration().getCalibrationType());
        // A range chosen as per the tank's capacity is stored as that capacity, 60.
        assertEquals(60, kept.getFuelCalibration().getRange());
        assertEquals("LLS 4", kept.getFuelCalibration().getSensorModelName());
        assertEquals("SN-778", kept.getFuelCalibration().getSensorSerialNumber());
    }

    /** The user fills a 60 l tank read from 0.5 V empty to 4.5 V full, its range as per the tank's capacity. */
    private static void fillAutomaticCalibration(AddObjectDetailActivity object, FuelCalibrationBinding fuel) throws Exception {
        fuel.rdEtConversionFactor.setValueText("1");
        fuel.rdEtTankCapacity.getValueEditText().setText("60");
        fuel.rdEtEmptyTankReading.setValueText("0.5");
        fuel.rdEtFullTankReading.setValueText("4.5");
        fuel.rdTvRange.getValueTextView().performClick();
        choose(object.getString(R.string.as_per_tank_capacity_label));
    }

    /** With stop data not considered, the minimum stoppage of 0 left in its hidden field doesn't hold up the calibration. */
    @Test
    public void fuelCalibratedWithoutStopDataIsSavedWithNoStoppage() throws Exception {
        AddObjectDetailActivity object = openObject();
        FuelCalibrationBinding fuel = allocate(object, openSensors(object), 1, "Fuel", FuelCalibrationFragment.class).getBinding();
        fuel.rdTvSensorOutputUnit.getValueTextView().performClick();
        choose("Voltage");
        fillAutomaticCalibration(object, fuel);
        // Entered while the field is still shown; the test then hides it by unchecking stop data.
        fuel.rdEtMinStoppageDuration.getValueEditText().setText("0");
        CheckBox stopData = Screens.find(fuel.rdCbConsiderStopData, CheckBox.class);
        // Stop data starts checked, so one click unchecks it.
        assertTrue(stopData.isChecked());
        stopData.performClick();
        idle();
        // Once hidden, the field still holds 0, and the save below must not refuse the page
        // because of it.
        assertEquals(View.GONE, fuel.rdEtMinStoppageDuration.getVisibility());
        tapMenuItem(object, R.id.menu_save);
        // Reaching the sensor list shows the calibration page accepted the save.
        assertTrue(page(object) instanceof ObjectSensorFragment);
    }

    @Test
    public void fuelSensorCalibratedManuallyIsKeptWithTheObject() throws Exception {
        AddObjectDetailActivity object = openObject();
        RecyclerView ports = openSensors(object);
        // Row 2 is model port 3, checked later with saved(..., 3, 3).
        FuelCalibrationBinding fuel = allocate(object, ports, 2, "Fuel", FuelCalibrationFragment.class).getBinding();
        fuel.rdTvSensorOutputUnit.getValueTextView().performClick();
        choose("Voltage");
        fuel.rdEtConversionFactor.setValueText("1");
        fuel.rdEtTankCapacity.getValueEditText().setText("80");
        // The radio button at index 1 selects manual calibration, which the stored type "Manual"
        // confirms.
        fuel.rdRbCalibrationType.getValueRadioButton(1).performClick();
        // Opens the table page, where points are added one dialog at a time.
        fuel.tvShowRange.performClick();
        FuelManualCalibrationFragment table = (FuelManualCalibrationFragment) page(object);
        // Two points: 0 litres at 0.2 V, and 80 litres, the tank's capacity, at 4.6 V.
        for (String[] point : new String[][] {{"0", "0.2"}, {"80", "4.6"}}) {
            table.getBinding().btnAddTemperature.performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            ((EditText) dialog.findViewById(R.id.etFuelLiterValue)).setText(point[0]);
            ((EditText) dialog.findViewById(R.id.etVoltageValue)).setText(point[1]);
            // Each dialog save adds one row; the loop relies on the latest dialog being the one
            // just opened.
            dialog.findViewById(R.id.btnSave).performClick();
        }
        assertEquals(2, laidOut(table.getBinding().rvFuelManualCalibration).getAdapter().getItemCount());
        // The table's save returns to the calibration page, and a second save returns to the
        // sensor list, as the asserts check.
        tapMenuItem(object, R.id.menu_save);
        assertTrue(page(object) instanceof FuelCalibrationFragment);
        tapMenuItem(object, R.id.menu_save);
        assertTrue(page(object) instanceof ObjectSensorFragment);

        AnalogCalibrationData kept = saved(saveAndReopen(object), 3, 3);
        assertEquals("Manual", kept.getFuelCalibration().getCalibrationType());
        assertEquals(2, kept.getFuelCalibration().getFuelManualCalibrationData().size());
        // The points keep their order, so index 1 is the 80 litre point.
        assertEquals(4.6, kept.getFuelCalibration().getFuelManualCalibrationData().get(1).getVoltage(), 0.001);
    }

    @Test
    public void fuelFormulaIsCheckedByTheServer() throws Exception {
        AddObjectDetailActivity object = openObject();
        FuelCalibrationBinding fuel = allocate(object, openSensors(object), 1, "Fuel", FuelCalibrationFragment.class).getBinding();
        fuel.rdTvSensorOutputUnit.getValueTextView().performClick();
        choose("Formula");
        assertEquals(View.VISIBLE, fuel.groupFuelFormulaCalculation.getVisibility());
        // validateExpression refuses a formula it can't evaluate, and the page shows why.
        fuel.rdEtFuelCalculationFormula.getValueEditText().setText("(x*2");
        // The formula is sent to the server for checking, and the answer arrives asynchronously.
        fuel.tvTestFormula.performClick();
        ServerJobsTest.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Invalid formula"));
        // A refused formula leaves the button enabled so it can be tried again.
        assertTrue(fuel.tvTestFormula.isEnabled());
        // A sound one is evaluated (at x = 100) and its value takes the button's place.
        fuel.rdEtFuelCalculationFormula.getValueEditText().setText("(x-20)*3/2+2");
        fuel.tvTestFormula.performClick();
        // Acceptance disables the button and puts the value in its place: (100-20)*3/2+2 =
        // 80*3/2+2 = 122.
        ServerJobsTest.waitFor(() -> !fuel.tvTestFormula.isEnabled());
        assertEquals("122", fuel.tvTestFormula.getText().toString());
        assertNull(String.valueOf(crash[0]), crash[0]);
    }

    @Test
    public void temperatureAndRpmSensorsAreKeptWithTheObject() throws Exception {
        AddObjectDetailActivity object = openObject();
        RecyclerView ports = openSensors(object);
        // Row 1 is model port 2.
        FragmentTemperatureSensorBinding temperature = allocate(object, ports, 1, "Temperature", TemperatureSensorFragment.class).getBinding();
        temperature.multiplicationFactorEditText.setValueText("0.1");
        // Checks the first unit option of the group.
        temperature.temperatureUnitCheckBox.setValueChecked(0, true);
        temperature.addTemperatureButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etVoltageFromValue)).setText("100");
        ((EditText) dialog.findViewById(R.id.etVoltageToValue)).setText("900");
        ((EditText) dialog.findViewById(R.id.etTemperatureValue)).setText("40");
        // One band: readings from 100 to 900 map to 40 degrees and are kept as the first entry.
        dialog.findViewById(R.id.btnSave).performClick();
        tapMenuItem(object, R.id.menu_save);

        // The rows are read again from the sensor page now shown, rather than reusing ports, and
        // laid out so row 2 exists.
        RpmSensorBinding rpm = allocate(object, laidOut(((ObjectSensorFragment) page(object)).getBinding().rvPortSpecification),
                2, "RPM", RPMSensorFragment.class).getBinding();
        rpm.factorEdit.setValueText("2.5");
        rpm.fromEdit.setValueText("3000");
        // A from of 3000 above a to of 600 is refused on save with the from/to message, and the
        // page stays open.
        rpm.toEdit.setValueText("600");
        tapMenuItem(object, R.id.menu_save);
        assertEquals(object.getString(R.string.rpm_from_rpm_to_validation_message), ShadowToast.getTextOfLatestToast());
        // With 6000 the range rises, and the same save is accepted.
        rpm.toEdit.setValueText("6000");
        tapMenuItem(object, R.id.menu_save);

        AddObjectDetailActivity again = saveAndReopen(object);
        // Model port 2 with allocation 5 for Temperature; port 3 below with allocation 107 for
        // RPM.
        AnalogCalibrationData kept = saved(again, 2, 5);
        assertEquals(0.1, kept.getTemperatureCalibration().getMultiplicationFactor(), 0.001);
        assertEquals(40, kept.getTemperatureCalibration().getTemperature().get(0).getTemperature());
        assertEquals(6000, saved(again, 3, 107).getRpmCalibration().getRpmTo());
        // The reloaded sensor page shows the sensors allocated to the ports.
        RecyclerView shown = openSensors(again);
        assertTrue(AddObjectNavigationTest.shows(shown.getChildAt(1), "Temperature"));
        assertTrue(AddObjectNavigationTest.shows(shown.getChildAt(2), "RPM"));
    }

    @Test
    public void rpmFromWithADecimalIsRefusedWithItsMessage() throws Exception {
        AddObjectDetailActivity object = openObject();
        // 600.5 is not a whole number, so the page refuses it with the from message and stays on
        // the RPM page.
        saveRpm(object, "600.5", "6000");
        assertEquals(object.getString(R.string.rpm_factor_from_validation_message), ShadowToast.getTextOfLatestToast());
        assertTrue(page(object) instanceof RPMSensorFragment);
        assertNull(String.valueOf(crash[0]), crash[0]);
    }

    @Test
    public void savedPortUncheckedAndCheckedAgainKeepsTheSensorPicked() throws Exception {
        AddObjectDetailActivity object = openObject();
        // A valid range, so the allocation reaches the server and the reopened object has port 3
        // checked.
        saveRpm(object, "600", "6000");
        AddObjectDetailActivity again = saveAndReopen(object);
        RecyclerView ports = openSensors(again);
        // One click unchecks the saved port; allocate then checks it again and picks the same
        // sensor.
        ports.getChildAt(2).findViewById(R.id.cbPort).performClick();
        idle();
        // Checked again, the same sensor picked and its page saved as it stands
        allocate(again, laidOut(ports), 2, "RPM", RPMSensorFragment.class);
        // Saves the RPM page unchanged, which returns to the sensor list.
        tapMenuItem(again, R.id.menu_save);
        ports = laidOut(((ObjectSensorFragment) page(again)).getBinding().rvPortSpecification);
        // The row read after returning must show the port checked and RPM picked.
        assertTrue(((CheckBox) ports.getChildAt(2).findViewById(R.id.cbPort)).isChecked());
        assertTrue(AddObjectNavigationTest.shows(ports.getChildAt(2), "RPM"));
    }

    @Test
    public void loadAnalogPortAndBeaconSensorsAreKeptWithTheObject() throws Exception {
        AddObjectDetailActivity object = openObject();
        // Row 1 (port 2) gets Load, row 2 (port 3) Analog Panic and row 3 (port 4) EYE Beacon;
        // each page is saved before the next row is allocated.
        FragmentLoadSensorBinding load = allocate(object, openSensors(object), 1, "Load", LoadSensorFragment.class).getBinding();
        load.unitTextView.getValueTextView().performClick();
        choose("Kg");
        load.addLoadButton.performClick();
        Dialog point = ShadowDialog.getLatestDialog();
        ((EditText) point.findViewById(R.id.etLoadValue)).setText("1200");
        ((EditText) point.findViewById(R.id.etVoltageValue)).setText("3.3");
        point.findViewById(R.id.btnSave).performClick();
        tapMenuItem(object, R.id.menu_save);

        RecyclerView ports = laidOut(((ObjectSensorFragment) page(object)).getBinding().rvPortSpecification);
        FragmentBleSensorBinding analog = allocate(object, ports, 2, "Analog Panic", BLESensorFragment.class).getBinding();
        analog.etMilivolt.setValueText("700");
        tapMenuItem(object, R.id.menu_save);

        ports = laidOut(((ObjectSensorFragment) page(object)).getBinding().rvPortSpecification);
        FragmentEyeBeaconCalibrationBinding beacons = allocate(object, ports, 3, "EYE Beacon", EyeBeaconCalibrationFragment.class).getBinding();
        beacons.btnAddLoad.performClick();
        Dialog beacon = ShadowDialog.getLatestDialog();
        ((EditText) beacon.findViewById(R.id.etBeaconName)).setText("Cargo door");
        ((EditText) beacon.findViewById(R.id.etNameSpace)).setText("ns-0042");
        beacon.findViewById(R.id.btnSave).performClick();
        tapMenuItem(object, R.id.menu_save);

        AddObjectDetailActivity again = saveAndReopen(object);
        // The allocation ids expected are 236 for Load, 206 for Analog Panic and 252 for EYE
        // Beacon.
        assertEquals(1200, saved(again, 2, 236).getLoadSensorCalibration().getLoadSensorVoltage().get(0).getLoad(), 0.001);
        assertEquals(700, saved(again, 3, 206).getAnalogPortConfig().getMilivoltGreaterThan(), 0.001);
        assertEquals("ns-0042", saved(again, 4, 252).getEyeBeaconSensorCalibration().getListBeaconItems().get(0).getNameSpaceId());
    }

    @Test
    public void loadRowTappedRightAfterAnotherIsDeletedKeepsTheList() throws Exception {
        AddObjectDetailActivity object = openObject();
        // Two points with loads 1200 and 2400 at the same voltage.
        FragmentLoadSensorBinding load = allocate(object, openSensors(object), 1, "Load", LoadSensorFragment.class).getBinding();
        for (String value : new String[] {"1200", "2400"}) {
            load.addLoadButton.performClick();
            Dialog point = ShadowDialog.getLatestDialog();
            ((EditText) point.findViewById(R.id.etLoadValue)).setText(value);
            ((EditText) point.findViewById(R.id.etVoltageValue)).setText("3.3");
            point.findViewById(R.id.btnSave).performClick();
        }
        RecyclerView rows = laidOut(load.voltageList);
        // Captured before the delete, so it stays the view that showed the second row before the
        // list changes.
        View second = rows.getChildAt(1);
        // The delete icon asks for confirmation, and the dialog's positive button confirms it.
        rows.getChildAt(0).findViewById(R.id.ivDelete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The user taps the other row before the list is drawn again
        second.performClick();
        idle();
        // After the tap on the outdated view exactly one row remains, the 2400 load shown as
        // "2400.0"; the tap must neither restore nor remove a row.
        assertEquals(1, laidOut(rows).getChildCount());
        assertTrue(AddObjectNavigationTest.shows(rows.getChildAt(0), "2400.0"));
    }

    @Test
    public void deviceActivationSendsTheApnToTheObjectsDevice() throws Exception {
        AddObjectDetailActivity object = openObject();
        object.findViewById(R.id.viewDeviceActivation).performClick();
        // The click only records the start; the activity is launched here with that recorded
        // intent.
        DeviceActivationActivity screen = launch(DeviceActivationActivity.class, started(object, DeviceActivationActivity.class));
        ReportDetailEditText apn = screen.requireBinding().apnInput;
        // With the APN left empty, activation is refused with a toast and the screen stays open.
        screen.requireBinding().activateButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(screen.getString(R.string.enter_valid_apn), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        // With an APN entered, the request goes to the server, and the wait below ends when the
        // screen finishes.
        apn.setValueText("airtelgprs.com");
        screen.requireBinding().activateButton.performClick();
        // The server sends the command by SMS; the screen closes when it accepts.
        ServerJobsTest.waitFor(screen::isFinishing);
        assertNull(crash[0]);
    }

    @Test
    public void addedDocumentJoinsTheObjectsDocumentList() throws Exception {
        AddObjectDetailActivity object = openObject();
        object.findViewById(R.id.viewDocument).performClick();
        ObjectDocumentActivity list = launch(ObjectDocumentActivity.class, started(object, ObjectDocumentActivity.class));
        // The count of documents DashboardState holds before adding; the list must show the same
        // number of rows.
        int before = DashboardState.getWidgetItems().size();
        RecyclerView rows = list.findViewById(R.id.rvObjectDocument);
        assertEquals(before, rows.getAdapter().getItemCount());

        // The add item sits on the list's own toolbar, looked up by id.
        tapMenuItem(list.findViewById(R.id.toolbar), R.id.menu_add);
        // started both waits for and checks the dialog activity's intent, which is needed again
        // later to deliver its result.
        Intent add = started(list, ObjectDocumentDialogActivity.class);
        ObjectDocumentDialogActivity dialog = launch(ObjectDocumentDialogActivity.class, add);
        // The document types are the server's (getDocumentType, kept by the object screen).
        dialog.requireBinding().documentType.getValueTextView().performClick();
        AlertDialog types = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView choices = types.getListView();
        // The first type offered is the first one the server returned.
        assertEquals("Insurance", choices.getAdapter().getItem(0));
        // Clicks the first entry and also marks it checked, so the positive button reads a
        // selection.
        choices.performItemClick(choices.getChildAt(0), 0, 0);
        choices.setItemChecked(0, true);
        types.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Insurance", dialog.requireBinding().documentType.getValueText());
        // A three-byte file in the cache folder is handed to the dialog as if the user had picked
        // it.
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "policy.jpg");
        try (FileOutputStream out = new FileOutputStream(picked)) { out.write(new byte[]{1, 2, 3}); }
        dialog.onFileSelected(picked, false);
        dialog.requireBinding().documentName.setValueText("Policy 2026");
        tapMenuItem(dialog, R.id.menu_save);
        // A completed save closes the dialog activity.
        assertTrue(dialog.isFinishing());

        // The document screen gets the dialog's result and shows the list with the new document.
        shadowOf(list).receiveResult(add, Activity.RESULT_OK, null);
        // The result is delivered by hand with receiveResult because the two activities were
        // launched separately; idling lets the list redraw.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, list.requireBinding().tvNoData.getVisibility());
        // The new document is appended at index before.
        assertEquals(before + 1, rows.getAdapter().getItemCount());
        assertEquals("Policy 2026", DashboardState.getWidgetItems().get(before).getDocumentName());

        // Back on the object, saving it stores the document for upload and starts the sync service, which sends it
        // (uploadMiniImage): the object opened again has the document from the server (getObjectDetail)
        list.finish();
        // Saving the object stores the document for upload; the wait is for the sync service to be
        // started.
        tapMenuItem(object, R.id.menu_save);
        ServerJobsTest.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() != null);
        // One attachment row waits with is_sync 0 until the service sends it.
        assertEquals(1, unsyncedDocuments());
        Intent sync = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(ObjectDocumentSyncService.class.getName(), sync.getComponent().getClassName());
        // Robolectric records the service start without running it, so it is built and started
        // here from the recorded intent.
        Robolectric.buildService(ObjectDocumentSyncService.class, sync).create().startCommand(0, 1);
        // The count reaching 0 shows the upload finished.
        ServerJobsTest.waitFor(() -> unsyncedDocuments() == 0);
        object.finish();
        // (its ports come after the object's detail, which set the documents)
        AddObjectDetailActivity again = openObject();
        // The reopened object's documents come from the server and replace the list held before.
        assertEquals(1, DashboardState.getWidgetItems().size());
        assertEquals("Policy 2026", DashboardState.getWidgetItems().get(0).getDocumentName());
        // The documents label carries the count in brackets.
        assertEquals(again.getString(R.string.documents) + " (1)", ((TextView) again.findViewById(R.id.tvDocument)).getText().toString());
        assertNull(crash[0]);
    }

    /** The documents that the app's database holds for upload. */
    private static int unsyncedDocuments() {
        // Counts attachment rows not yet synced; try-with-resources closes the cursor even when a
        // check fails.
        try (android.database.Cursor c = welratec.jalsavo.roomdatabase.AppDatabase.getDatabase(RuntimeEnvironment.getApplication())
                .getOpenHelper().getReadableDatabase().query("SELECT COUNT(*) FROM attachment_detail WHERE is_sync == 0")) {
            // COUNT(*) returns exactly one row, so its first column is the count, 0 when nothing
            // waits.
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    @Test
    public void sentKycOpensWithTheServersProofs() throws Exception {
        // As the object overview opens a vehicle whose KYC was sent (kycStatus != 0).
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KYCVerificationActivity.class)
                .putExtra("vehicle_id", 101).putExtra("userId", preferences.getUserId())
                .putExtra("kycStatus", 1).putExtra("isEditMode", true);
        // kycStatus 1 and edit mode make the screen load the proofs that were already sent.
        KYCVerificationActivity screen = launch(KYCVerificationActivity.class, intent);
        KycVerificationBinding form = screen.requireBinding();
        // The identity proof type is filled only after the server answers, so it marks the form as
        // loaded.
        ServerJobsTest.waitFor(() -> !form.rdTvIdentityProofType.getValueText().isEmpty());
        assertEquals("Rent Agreement", form.rdTvAddressProofType.getValueText());
        assertEquals("PAN Card", form.rdTvIdentityProofType.getValueText());
        assertEquals("Registration Certificate", form.rdTvVehicleProofType.getValueText());
        assertEquals("ABCDE1234F", form.rdEtIdentityProofNumber.getValueText());
        // The remark row is shown and carries the server's remark text.
        assertEquals(View.VISIBLE, form.rdTvRemark.getVisibility());
        assertEquals("Vehicle proof is unreadable", form.rdTvRemark.getValueText());
        assertNull(crash[0]);
    }

    @Test
    public void alertCommentIsSavedAndTheListReloads() throws Exception {
        // The filter's companies and branches come from the filter data the main screen loads.
        MainViewModel main = new MainViewModel();
        // Loads the companies and the branches for "0"; the filter reads both from the
        // application's summary data.
        main.getCompanyData();
        main.getBranchData("0");
        // The wait ends when the summary data holds entries under both keys 1 and 2.
        ServerJobsTest.waitFor(() -> VTSApplication.INSTANCE.getSummaryData().containsKey(1) && VTSApplication.INSTANCE.getSummaryData().containsKey(2));
        // Screen id 2670 opens the alert report.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class).putExtra("screenId", "2670");
        ReportActivity report = launch(ReportActivity.class, intent);
        // The screen opens on its filter (all alert types checked once loaded); applying it loads the list.
        ServerJobsTest.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The filter dialog that opens with the screen; its toolbar holds the apply item.
        Dialog filter = ShadowDialog.getLatestDialog();
        // the rows that the report's table shows (its first column)
        RecyclerView rows = ((com.welratec.report.overview.FixTableLayout) report.findViewById(R.id.fixTableLayout)).getBinding().leftViews;
        // The alert types reach the filter from the server after it shows; until then applying it finds nothing, so the
        // test applies again, as a user would, until the server's alerts are listed.
        ServerJobsTest.waitFor(() -> {
            // Each try applies the filter again.
            tapMenuItem(toolbar(filter.getWindow().getDecorView()), R.id.menu_apply);
            // Each apply gets up to 500 ms of idling the looper and yielding, so background work
            // can post its results before the try reports whether rows came.
            long until = System.currentTimeMillis() + 500;
            while (System.currentTimeMillis() < until && (rows.getAdapter() == null || rows.getAdapter().getItemCount() == 0)) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.yield();
            }
            // Returning false makes waitFor apply once more.
            return rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0;
        });
        // Tapping the first row opens its comment sheet.
        Screens.tapRow(Screens.table(report.getSupportFragmentManager().findFragmentById(R.id.container)), 0);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        EditText comment = sheet.findViewById(R.id.etComment);
        comment.setText("Driver warned");
        // Saving sends the comment; the toast confirms it, and the sheet closes with its field
        // cleared.
        sheet.findViewById(R.id.tvSave).performClick();
        String added = report.getString(R.string.comment_added_successfully);
        ServerJobsTest.waitFor(() -> added.equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(sheet.isShowing());
        assertEquals("", comment.getText().toString());
        // The list is loaded again from the server, with the comment kept on that alert: the row's sheet opens with it.
        ServerJobsTest.waitFor(() -> rows.getAdapter().getItemCount() > 0);
        // (until the reloaded rows have come, the row's sheet opens empty: the row is tapped again)
        Screens.Table table = Screens.table(report.getSupportFragmentManager().findFragmentById(R.id.container));
        // The field checked is the one captured above, so this passes only when the reopened sheet
        // reuses that field and fills it with the saved comment.
        ServerJobsTest.waitFor(() -> {
            Screens.tapRow(table, 0);
            return "Driver warned".equals(comment.getText().toString());
        });
        // No observer crashed anywhere in the flow.
        assertNull(crash[0]);
    }
}
