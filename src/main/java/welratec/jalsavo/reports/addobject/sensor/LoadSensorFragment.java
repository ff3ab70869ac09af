package welratec.jalsavo.reports.addobject.sensor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import app.date.AppUtils;
import app.filter.SensorSelectDialog;
import app.listener.FilterResultListener;
import app.ui.LoadSensorVoltageAdapter;
import app.ui.binding.FragmentLoadSensorBinding;
import app.ui.binding.LoadSensorDialogBinding;

import com.google.gson.Gson;
import com.gpssolutions.traksolution.R;

import kotlin.Unit;

import welratec.jalsavo.models.AnalogCalibrationData;
import welratec.jalsavo.models.LoadSensorCalibrationItem;
import welratec.jalsavo.models.LoadSensorVoltageItem;

/**
 * Load sensor calibration of the shared port specification (port 236 of ObjectSensorFragment): the
 * load unit and a voltage-to-load table. Edits a copy; saving writes it back to the port's analog
 * data and goes up, like TemperatureSensorFragment.
 */
public final class LoadSensorFragment extends SensorPageFragment<FragmentLoadSensorBinding> {
    private LoadSensorVoltageAdapter adapter;
    private SensorSelectDialog unitDialog;
    /** Default used when the port has no stored load sensor calibration. */
    private LoadSensorCalibrationItem calibration = new LoadSensorCalibrationItem();

    public LoadSensorFragment() {
        super(FragmentLoadSensorBinding::inflate);
    }

    @Override
    protected void onViewReady(View rootView, Bundle savedInstanceState) {
        setupViews();
        loadCalibration();
        goUpOnBack();
    }

    private void setupViews() {
        this.adapter = new LoadSensorVoltageAdapter(requireActivity());
        getBinding().voltageList.setAdapter(this.adapter);
        // Row click edits the row, the delete icon asks to remove it.
        this.adapter.setRowClickListener(item -> {
            showVoltageDialog(item);
            return Unit.INSTANCE;
        });
        this.adapter.setIconClickListener((item, position) -> {
            confirmDelete(item, position);
            return Unit.INSTANCE;
        });
        getBinding().addLoadButton.setOnClickListener(view -> showVoltageDialog(new LoadSensorVoltageItem()));

        // Units come from the sensor drop-down data AddObjectDetailActivity loads.
        this.unitDialog = new SensorSelectDialog(requireActivity(), R.style.FullScreenDialogFilter);
        this.unitDialog.setIntegration(new FilterResultListener() {
            @Override
            public void onFilterResult(String checkId, String checkName) {
                calibration.setLoadSensorUnitId(Integer.parseInt(checkId));
                calibration.setLoadSensorUnit(checkName);
                getBinding().unitTextView.setValueText(checkName);
            }
        });
        getBinding().unitTextView.setOnValueTextViewClick(() -> {
            unitDialog.setTitle(getString(R.string.h8_load_sensor_unit));
            unitDialog.showItems(getViewModel().loadSensorUnitSpinnerItems(), String.valueOf(calibration.getLoadSensorUnitId()));
            unitDialog.show();
            return Unit.INSTANCE;
        });
    }

    /** Does nothing when the port has no analog data or no load calibration. */
    private void loadCalibration() {
        AnalogCalibrationData analogCalibrationData = getViewModel().getPortSpecification().getAnalogCalibrationData();
        if (analogCalibrationData != null && analogCalibrationData.getLoadSensorCalibration() != null) {
            // Deep copy through JSON so edits stay local until saved
            this.calibration = new Gson().fromJson(new Gson().toJson(analogCalibrationData.getLoadSensorCalibration()), LoadSensorCalibrationItem.class);
        }
        getBinding().unitTextView.setValueText(this.calibration.getLoadSensorUnit().isEmpty()
                ? getString(R.string.select) : this.calibration.getLoadSensorUnit());
        refreshList();
    }

    private void refreshList() {
        getBinding().noDataText.setVisibility(this.calibration.getLoadSensorVoltage().isEmpty() ? View.VISIBLE : View.GONE);
        this.adapter.setItems(this.calibration.getLoadSensorVoltage());
    }

    /** Adds a new row or edits the given one in place. */
    private void showVoltageDialog(LoadSensorVoltageItem item) {
        AppCompatDialog dialog = new AppCompatDialog(requireActivity(), R.style.FullScreenDialogImagePicker);
        LoadSensorDialogBinding dialogBinding = LoadSensorDialogBinding.inflate(LayoutInflater.from(getContext()));
        dialogBinding.loadValueInput.setText(String.valueOf(item.getLoad()));
        dialogBinding.voltageValueInput.setText(String.valueOf(item.getVoltage()));
        dialog.setContentView(dialogBinding.getRoot());
        dialogBinding.cancelButton.setOnClickListener(view -> dialog.dismiss());
        dialogBinding.saveButton.setOnClickListener(view -> {
            // Blank or non-numeric input becomes 0.0, as on the manual fuel calibration screen.
            double load = 0.0;
            try {
                load = Double.parseDouble(String.valueOf(dialogBinding.loadValueInput.getText()));
            } catch (Exception e) {
            }
            double voltage = 0.0;
            try {
                voltage = Double.parseDouble(String.valueOf(dialogBinding.voltageValueInput.getText()));
            } catch (Exception e) {
            }
            AppUtils.Companion.hideKeyboard(requireActivity(), dialogBinding.getRoot());
            item.setLoad(load);
            item.setVoltage(voltage);
            putRow(calibration.getLoadSensorVoltage(), item);
            refreshList();
            dialog.dismiss();
        });
        dialog.show();
    }

    private void confirmDelete(LoadSensorVoltageItem item, int position) {
        confirmDelete(() -> {
            // Stored rows are recorded as "12,34," and sent as deleted ids on save.
            if (item.getLoadSensorIFrameId() != 0) {
                calibration.setLoadSensorIframeDeletedIds(withDeletedId(calibration.getLoadSensorIframeDeletedIds(), item.getLoadSensorIFrameId()));
            }
            calibration.getLoadSensorVoltage().remove(position);
            refreshList();
        });
    }

    /** A unit and at least one voltage row are needed. */
    @Override
    protected void save() {
        if (this.calibration.getLoadSensorUnitId() == 0) {
            showError(getString(R.string.h8_load_sensor_unit_validation_message));
            return;
        }
        if (this.calibration.getLoadSensorVoltage().isEmpty()) {
            showError(getString(R.string.voltage_data_valdation_message));
            return;
        }
        this.calibration.setLoadSensorIframeDeletedIds(withoutTrailingComma(this.calibration.getLoadSensorIframeDeletedIds()));
        this.calibration.setProperCalibrate(true);
        storeAndGoUp(data -> data.setLoadSensorCalibration(this.calibration));
    }
}
