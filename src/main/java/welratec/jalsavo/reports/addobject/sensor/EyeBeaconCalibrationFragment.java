package welratec.jalsavo.reports.addobject.sensor;

import androidx.navigation.fragment.NavHostFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.FragmentViewModelLazyKt;

import app.dashboard2.AddObjectViewModel;
import app.date.AppUtils;
import app.filter.BaseFragment;
import app.ui.EyeBeaconAdapter2;
import app.ui.binding.EyeBeaconSensorDialogBinding;
import app.ui.binding.FragmentEyeBeaconCalibrationBinding;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.gpssolutions.traksolution.R;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import welratec.jalsavo.models.AnalogCalibrationData;
import welratec.jalsavo.models.EYEBeaconCalibrationItem;
import welratec.jalsavo.models.EYEBeaconItem;

/**
 * Eye beacon calibration of the shared port specification (port 252 of ObjectSensorFragment): the
 * list of beacons (name and namespace id). Edits a copy; saving writes it back to the port's analog
 * data and goes up, like TemperatureSensorFragment.
 */
public final class EyeBeaconCalibrationFragment extends BaseFragment<FragmentEyeBeaconCalibrationBinding> {
    private final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AddObjectViewModel.class), new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this));
    private EyeBeaconAdapter2 adapter;
    /** Default used when the port has no stored eye beacon calibration. */
    private EYEBeaconCalibrationItem calibration = new EYEBeaconCalibrationItem();

    public EyeBeaconCalibrationFragment() {
        super(FragmentEyeBeaconCalibrationBinding::inflate);
    }

    private AddObjectViewModel getViewModel() {
        return (AddObjectViewModel) this.viewModel.getValue();
    }

    @Override
    protected String getTrackingScreenName() {
        return "object_sensor";
    }

    @Override
    protected void onViewReady(View rootView, Bundle savedInstanceState) {
        setupViews();
        loadCalibration();
        // Back only pops, so unsaved edits to the copy are dropped.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                NavHostFragment.findNavController(EyeBeaconCalibrationFragment.this).navigateUp();
            }
        });
    }

    private void setupViews() {
        this.adapter = new EyeBeaconAdapter2(requireActivity());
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
            if (calibration.getListBeaconItems().contains(item)) {
                calibration.getListBeaconItems().set(calibration.getListBeaconItems().indexOf(item), item);
            } else {
                calibration.getListBeaconItems().add(item);
            }
            refreshList();
            dialog.dismiss();
        });
        dialog.show();
    }

    private void confirmDelete(EYEBeaconItem item, int position) {
        new MaterialAlertDialogBuilder(requireActivity())
                .setTitle(getString(R.string.delete))
                .setMessage(getString(R.string.are_you_sure_want_to_log_out))
                .setPositiveButton(getString(R.string.yes), (dialogInterface, which) -> {
                    // Stored beacons are recorded as "12,34," and sent as deleted ids on save.
                    if (item.getEyeBeaconIFrameId() != 0) {
                        calibration.setEyeBeaconIframeDeletedIds(calibration.getEyeBeaconIframeDeletedIds() + item.getEyeBeaconIFrameId() + ",");
                    }
                    calibration.getListBeaconItems().remove(position);
                    refreshList();
                })
                .setNegativeButton(getString(R.string.no), (dialogInterface, which) -> dialogInterface.dismiss())
                .create().show();
    }

    /** At least one beacon is needed. */
    private void saveCalibration() {
        if (this.calibration.getListBeaconItems().isEmpty()) {
            showError(getString(R.string.h8_beacon_list_validation_message));
            return;
        }
        // Drop the trailing comma of the deleted id list
        String deletedIds = this.calibration.getEyeBeaconIframeDeletedIds();
        if (deletedIds.endsWith(",")) {
            this.calibration.setEyeBeaconIframeDeletedIds(deletedIds.substring(0, deletedIds.length() - 1));
        }
        this.calibration.setProperCalibrate(true);
        AnalogCalibrationData analogCalibrationData = getViewModel().getPortSpecification().getAnalogCalibrationData();
        if (analogCalibrationData != null) {
            analogCalibrationData.setEyeBeaconSensorCalibration(this.calibration);
        }
        NavHostFragment.findNavController(this).navigateUp();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            NavHostFragment.findNavController(this).navigateUp();
        } else if (item.getItemId() == R.id.menu_save) {
            saveCalibration();
            return true;
        }
        return false;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Only save is shown on this screen.
        MenuItem apply = menu.findItem(R.id.menu_apply);
        if (apply != null) {
            apply.setVisible(false);
        }
        MenuItem add = menu.findItem(R.id.menu_add);
        if (add != null) {
            add.setVisible(false);
        }
        super.onPrepareOptionsMenu(menu);
    }
}
