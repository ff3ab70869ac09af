package welratec.jalsavo.reports.addobject.sensor;

import android.os.Bundle;
import android.view.View;

import app.ui.binding.FragmentBleSensorBinding;

import com.google.gson.Gson;
import com.gpssolutions.traksolution.R;

import java.util.ArrayList;

import welratec.jalsavo.models.AnalogCalibrationData;
import welratec.jalsavo.models.AnalogPortConfig;

/**
 * Analog port configuration of the shared port specification (ports 187 and 206 of
 * ObjectSensorFragment): port status on/off and the millivolt level above which it applies.
 * Edits a copy; saving writes it back to the port's analog data and goes up.
 */
public final class BLESensorFragment extends SensorPageFragment<FragmentBleSensorBinding> {
    /** Default used when the port carries no analog port configuration yet. */
    private AnalogPortConfig portConfig = new AnalogPortConfig();

    public BLESensorFragment() {
        super(FragmentBleSensorBinding::inflate);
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

    @Override
    protected void save() {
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
        storeAndGoUp(data -> data.setAnalogPortConfig(this.portConfig));
    }

    @Override
    protected void onViewReady(View view, Bundle bundle) {
        populateConfig();
        goUpOnBack();
    }
}
