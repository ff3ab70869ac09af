package welratec.jalsavo.reports.addobject.sensor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import app.date.AppUtils;
import app.ui.EyeBeaconCalibrationAdapter;
import app.ui.binding.EyeBeaconSensorDialogBinding;
import app.ui.binding.FragmentEyeBeaconCalibrationBinding;

import com.google.gson.Gson;
import com.gpssolutions.traksolution.R;

import kotlin.Unit;

import welratec.jalsavo.models.AnalogCalibrationData;
import welratec.jalsavo.models.EYEBeaconCalibrationItem;
import welratec.jalsavo.models.EYEBeaconItem;

/**
 * Eye beacon calibration of the shared port specification (port 252 of ObjectSensorFragment): the
 * list of beacons (name and namespace id). Edits a copy; saving writes it back to the port's analog
 * data and goes up, like TemperatureSensorFragment.
 */
public final class EyeBeaconCalibrationFragment extends SensorPageFragment<FragmentEyeBeaconCalibrationBinding> {
    private EyeBeaconCalibrationAdapter adapter;
    /** Default used when the port has no stored eye beacon calibration. */
    private EYEBeaconCalibrationItem calibration = new EYEBeaconCalibrationItem();

    public EyeBeaconCalibrationFragment() {
        super(FragmentEyeBeaconCalibrationBinding::inflate);
    }

    @Override
    protected void onViewReady(View rootView, Bundle savedInstanceState) {
        setupViews();
        loadCalibration();
        goUpOnBack();
    }

    private void setupViews() {
        this.adapter = new EyeBeaconCalibrationAdapter(requireActivity());
        getBinding().rvLoadVoltage.setAdapter(this.adapter);
        // The adapter's item click is its delete icon, its "long click" the row.
        this.adapter.setOnItemClick((item, position) -> {
            confirmDelete(item, position);
            return Unit.INSTANCE;
        });
        this.adapter.setOnItemLongClick(item -> {
            showBeaconDialog(item);
            return Unit.INSTANCE;
        });
        getBinding().btnAddLoad.setOnClickListener(view -> showBeaconDialog(new EYEBeaconItem()));
    }

    /** Does nothing when the port has no analog data or no eye beacon calibration. */
    private void loadCalibration() {
        AnalogCalibrationData analogCalibrationData = getViewModel().getPortSpecification().getAnalogCalibrationData();
        if (analogCalibrationData != null && analogCalibrationData.getEyeBeaconSensorCalibration() != null) {
            // Deep copy through JSON so edits stay local until saved
            this.calibration = new Gson().fromJson(new Gson().toJson(analogCalibrationData.getEyeBeaconSensorCalibration()), EYEBeaconCalibrationItem.class);
        }
        refreshList();
    }

    private void refreshList() {
        getBinding().tvNoData.setVisibility(this.calibration.getListBeaconItems().isEmpty() ? View.VISIBLE : View.GONE);
        this.adapter.setItems(this.calibration.getListBeaconItems());
    }

    /** Adds a new beacon or edits the given one in place; name and namespace id are required. */
    private void showBeaconDialog(EYEBeaconItem item) {
        AppCompatDialog dialog = new AppCompatDialog(requireActivity(), R.style.FullScreenDialogImagePicker);
        EyeBeaconSensorDialogBinding dialogBinding = EyeBeaconSensorDialogBinding.inflate(LayoutInflater.from(getContext()));
        dialogBinding.beaconNameInput.setText(item.getBeaconName());
        dialogBinding.nameSpaceInput.setText(item.getNameSpaceId());
        dialog.setContentView(dialogBinding.getRoot());
        dialogBinding.cancelButton.setOnClickListener(view -> dialog.dismiss());
        dialogBinding.saveButton.setOnClickListener(view -> {
            String name = String.valueOf(dialogBinding.beaconNameInput.getText()).trim();
            String nameSpaceId = String.valueOf(dialogBinding.nameSpaceInput.getText()).trim();
            if (name.isEmpty()) {
                showError(getString(R.string.h8_beacon_name_validation_message));
                return;
            }
            if (nameSpaceId.isEmpty()) {
                showError(getString(R.string.h8_beacon_namespace_validation_message));
                return;
            }
            AppUtils.Companion.hideKeyboard(requireActivity(), dialogBinding.getRoot());
            item.setBeaconName(name);
            item.setNameSpaceId(nameSpaceId);
            putRow(calibration.getListBeaconItems(), item);
            refreshList();
            dialog.dismiss();
        });
        dialog.show();
    }

    private void confirmDelete(EYEBeaconItem item, int position) {
        confirmDelete(() -> {
            // Stored beacons are recorded as "12,34," and sent as deleted ids on save.
            if (item.getEyeBeaconIFrameId() != 0) {
                calibration.setEyeBeaconIframeDeletedIds(withDeletedId(calibration.getEyeBeaconIframeDeletedIds(), item.getEyeBeaconIFrameId()));
            }
            calibration.getListBeaconItems().remove(position);
            refreshList();
        });
    }

    /** At least one beacon is needed. */
    @Override
    protected void save() {
        if (this.calibration.getListBeaconItems().isEmpty()) {
            showError(getString(R.string.h8_beacon_list_validation_message));
            return;
        }
        this.calibration.setEyeBeaconIframeDeletedIds(withoutTrailingComma(this.calibration.getEyeBeaconIframeDeletedIds()));
        this.calibration.setProperCalibrate(true);
        storeAndGoUp(data -> data.setEyeBeaconSensorCalibration(this.calibration));
    }
}
