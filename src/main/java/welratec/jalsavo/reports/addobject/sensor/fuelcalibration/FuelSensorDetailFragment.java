/*
 * Edits a fuel sensor's details on a working copy of the shared view model's FuelCalibration and
 * writes that copy back on save. onViewReady copies the stored calibration, wires the pickers,
 * then fills the fields. Brand, model and type all go through one shared SensorSelectDialog. Its
 * single listener reads pendingPickerType to decide which id and name pair to set, so
 * showSingleChoice must set that type before each show. The installation date goes through a
 * DatePickerDialog and is stored as formatted text. Serial number and pin are read back from their
 * fields only in save.
 */
package welratec.jalsavo.reports.addobject.sensor.fuelcalibration;

import androidx.navigation.fragment.NavHostFragment;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;

import app.filter.SensorSelectDialog;
import app.listener.FilterResultListener;
import app.ui.binding.FuelSensorDetailBinding;

import com.google.gson.Gson;
import com.gpssolutions.traksolution.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import kotlin.Unit;

import welratec.jalsavo.models.FuelCalibration;
import welratec.jalsavo.reports.addobject.sensor.SensorPageFragment;
import welratec.jalsavo.models.SpinnerItem;

/**
 * Fuel sensor details (brand, model, type, serial number, pin, installation date), opened from the
 * sensor detail row of FuelCalibrationFragment, which stores its calibration in the shared view
 * model first. Edits a copy; saving puts it back into the view model, where
 * FuelCalibrationFragment picks it up again, and goes up.
 */
public final class FuelSensorDetailFragment extends SensorPageFragment<FuelSensorDetailBinding> {
    /**
     * Working copy. onViewReady replaces it with a copy of the stored calibration when the view
     * model holds one; otherwise it stays a fresh FuelCalibration.
     */
    private FuelCalibration calibration = new FuelCalibration();
    /**
     * Built once in setupViews and reused for all three pickers, so its one listener must tell
     * results apart by pendingPickerType.
     */
    private SensorSelectDialog singleChoiceDialog;
    /** 0: brand, 1: model, 2: type; tells the shared dialog which field its result is for. */
    private int pendingPickerType;

    public FuelSensorDetailFragment() {
        // The base fragment inflates the view through this binding reference.
        super(FuelSensorDetailBinding::inflate);
    }

    @Override
    protected void onViewReady(View rootView, Bundle savedInstanceState) {
        FuelCalibration stored = getViewModel().getFuelCalibration();
        if (stored != null) {
            // Deep copy through JSON so edits stay local until saved
            this.calibration = new Gson().fromJson(new Gson().toJson(stored), FuelCalibration.class);
        }
        // setupViews runs before showValues so the dialog and listeners exist before any value is
        // shown. Serial number and pin are set only here, so picker results never overwrite what
        // the user typed.
        setupViews();
        getBinding().rdEtSensorSerialNumber.setValueText(calibration.getSensorSerialNumber());
        getBinding().rdEtSensorSerialPin.setValueText(calibration.getSensorPin());
        showValues();
        goUpOnBack();
    }

    private void setupViews() {
        this.singleChoiceDialog = new SensorSelectDialog(requireActivity(), R.style.FullScreenDialogFilter);
        this.singleChoiceDialog.setIntegration(new FilterResultListener() {
            @Override
            public void onFilterResult(String id, String name) {
                // Any value other than 0, 1 or 2 changes nothing, but the labels are still
                // refreshed below. Integer.parseInt throws NumberFormatException if the dialog
                // returns a non-numeric id.
                switch (pendingPickerType) {
                    case 0:
                        // Models belong to a brand, so a new brand clears the model.
                        if (calibration.getSensorBrandId() != Integer.parseInt(id)) {
                            // Example: with brand 3 stored and brand 5 picked, the model goes back
                            // to -1 and shows as select. Picking brand 3 again keeps the model.
                            calibration.setSensorModelId(-1);
                            calibration.setSensorModelName("");
                        }
                        calibration.setSensorBrandId(Integer.parseInt(id));
                        calibration.setSensorBrandName(name);
                        break;
                    case 1:
                        calibration.setSensorModelId(Integer.parseInt(id));
                        calibration.setSensorModelName(name);
                        break;
                    case 2:
                        calibration.setSensorTypeId(Integer.parseInt(id));
                        calibration.setSensorTypeName(name);
                        break;
                }
                showValues();
            }
        });
        // Lists come from the sensor drop-down data AddObjectDetailActivity loads.
        getBinding().rdTvSensorBrand.setOnValueTextViewClick(() -> {
            // The current id is passed to the dialog as text, so "-1" goes in when nothing is
            // chosen yet.
            showSingleChoice(0, getViewModel().sensorBrandSpinnerItems(), calibration.getSensorBrandId(), getString(R.string.sensor_brand));
            return Unit.INSTANCE;
        });
        getBinding().rdTvSensorModel.setOnValueTextViewClick(() -> {
            // The model list is requested for the current brand id, which stays -1 until a brand
            // is picked.
            showSingleChoice(1, getViewModel().sensorModelSpinnerItems(calibration.getSensorBrandId()), calibration.getSensorModelId(), getString(R.string.sensor_model));
            return Unit.INSTANCE;
        });
        getBinding().rdTvSensorType.setOnValueTextViewClick(() -> {
            showSingleChoice(2, getViewModel().sensorTypeSpinnerItems(), calibration.getSensorTypeId(), getString(R.string.sensor_type));
            return Unit.INSTANCE;
        });
        getBinding().rdTvInstallationDate.setOnValueTextViewClick(() -> {
            showDatePicker();
            return Unit.INSTANCE;
        });
    }

    private void showSingleChoice(int pickerType, ArrayList<SpinnerItem> items, int selectedId, String title) {
        // Set before the dialog opens, so the shared listener routes this pick to the right field.
        this.pendingPickerType = pickerType;
        this.singleChoiceDialog.setTitle(title);
        this.singleChoiceDialog.showItems(items, String.valueOf(selectedId));
        this.singleChoiceDialog.show();
    }

    /** Ids of -1 (the model's default) mean nothing chosen yet, shown as "select". */
    private void showValues() {
        String select = getString(R.string.select);
        getBinding().rdTvSensorBrand.setValueText(calibration.getSensorBrandId() != -1 ? calibration.getSensorBrandName() : select);
        getBinding().rdTvSensorModel.setValueText(calibration.getSensorModelId() != -1 ? calibration.getSensorModelName() : select);
        getBinding().rdTvSensorType.setValueText(calibration.getSensorTypeId() != -1 ? calibration.getSensorTypeName() : select);
        // The date uses an empty string, not -1, to mean unset.
        getBinding().rdTvInstallationDate.setValueText(calibration.getSensorDateOfInstallation().isEmpty() ? select : calibration.getSensorDateOfInstallation());
    }

    /** The installation date is kept as text in the user's date format; it cannot lie ahead. */
    private void showDatePicker() {
        SimpleDateFormat dateFormat = new SimpleDateFormat(getSession().getUserDateFormat(), Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        try {
            // An empty date opens the picker on today. Text that does not parse under the current
            // user format is caught and also leaves the picker on today.
            if (!calibration.getSensorDateOfInstallation().isEmpty()) {
                calendar.setTime(dateFormat.parse(calibration.getSensorDateOfInstallation()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        DatePickerDialog picker = new DatePickerDialog(requireActivity(), (view, year, month, dayOfMonth) -> {
            // DatePickerDialog and Calendar both count months from 0, so month passes through
            // unchanged. Whatever time of day is already in the calendar is kept.
            calendar.set(year, month, dayOfMonth);
            calibration.setSensorDateOfInstallation(dateFormat.format(calendar.getTime()));
            showValues();
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // The upper bound is the current moment, so no later day can be picked.
        picker.getDatePicker().setMaxDate(new Date().getTime());
        picker.show();
    }

    @Override
    protected void save() {
        // Serial number and pin are read from their fields only here, with surrounding whitespace
        // trimmed.
        calibration.setSensorSerialNumber(String.valueOf(getBinding().rdEtSensorSerialNumber.getValueText()).trim());
        calibration.setSensorPin(String.valueOf(getBinding().rdEtSensorSerialPin.getValueText()).trim());
        // The view model now holds this same object, which FuelCalibrationFragment reads back
        // after navigateUp.
        getViewModel().setFuelCalibration(calibration);
        NavHostFragment.findNavController(this).navigateUp();
    }
}
