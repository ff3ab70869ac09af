package welratec.jalsavo.reports.addobject.sensor;

import androidx.navigation.fragment.NavHostFragment;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentViewModelLazyKt;

import app.dashboard2.AddObjectViewModel;
import app.filter.BaseFragment;
import app.ui.binding.FragmentBleSensorBinding;

import com.google.gson.Gson;
import com.gpssolutions.traksolution.R;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import welratec.jalsavo.models.AnalogCalibrationData;
import welratec.jalsavo.models.AnalogPortConfig;

/**
 * Analog port configuration of the shared port specification (ports 187 and 206 of
 * ObjectSensorFragment): port status on/off and the millivolt level above which it applies.
 * Edits a copy; saving writes it back to the port's analog data and goes up.
 */
public final class BLESensorFragment extends BaseFragment<FragmentBleSensorBinding> {
    /** Default used when the port carries no analog port configuration yet. */
    private AnalogPortConfig portConfig = new AnalogPortConfig();
    /** Activity-scoped, the AddObjectViewModel ObjectSensorFragment filled before navigating. */
    private final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AddObjectViewModel.class), new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this));

    public BLESensorFragment() {
        super(FragmentBleSensorBinding::inflate);
    }

    private AddObjectViewModel getViewModel() {
        return (AddObjectViewModel) this.viewModel.getValue();
    }

    private void populateConfig() {
        ArrayList<String> statusLabels = new ArrayList<>();
        // Index 0 is "on" (portStatus true), index 1 "off".
        statusLabels.add(getString(R.string.on));
        statusLabels.add(getString(R.string.off));
        getBinding().rbPostStatus.setValueRadioButtons(statusLabels, true);
        AnalogCalibrationData analogCalibrationData = getViewModel().getPortSpecification().getAnalogCalibrationData();
        if (analogCalibrationData != null && analogCalibrationData.getAnalogPortConfig() != null) {
            // Deep copy through a JSON round trip
            this.portConfig = new Gson().fromJson(new Gson().toJson(analogCalibrationData.getAnalogPortConfig()), AnalogPortConfig.class);
            getBinding().etMilivolt.setValueText(String.valueOf(this.portConfig.getMilivoltGreaterThan()));
            getBinding().rbPostStatus.setValueRadioButtonChecked(this.portConfig.getPortStatus() ? 0 : 1, true);
        }
    }

    private void validateAndSave() {
        String milivolt = getBinding().etMilivolt.getValueText();
        double value;
        try {
            value = Double.parseDouble(String.valueOf(milivolt));
        } catch (Exception e) {
            showError(getString(R.string.h8_milivolt_validation_message));
            return;
        }
        this.portConfig.setMilivoltGreaterThan(value);
        this.portConfig.setPortStatus(getBinding().rbPostStatus.getValueRadioButton(0).isChecked());
        this.portConfig.setProperCalibrate(true);
        AnalogCalibrationData analogCalibrationData = getViewModel().getPortSpecification().getAnalogCalibrationData();
        if (analogCalibrationData != null) {
            analogCalibrationData.setAnalogPortConfig(this.portConfig);
        }
        NavHostFragment.findNavController(this).navigateUp();
    }

    @Override
    protected String getTrackingScreenName() {
        return "object_sensor";
    }

    @Override
    protected void onViewReady(View view, Bundle bundle) {
        populateConfig();
        // Back leaves without saving.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                NavHostFragment.findNavController(BLESensorFragment.this).navigateUp();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            NavHostFragment.findNavController(this).navigateUp();
        } else if (menuItem.getItemId() == R.id.menu_save) {
            validateAndSave();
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
