/*
 * Screen for editing an RPM sensor calibration of factor, from and to, inside the add-object flow.
 * When the view is ready it copies any stored calibration from the activity-scoped
 * AddObjectViewModel's port specification into a local working object and the three edit fields.
 * The save menu item validates the fields, writes the parsed values into that copy, attaches it to
 * the port specification and navigates up. Back and home navigate up without touching the stored
 * calibration, because edits only reach it through a successful save.
 */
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
import app.ui.binding.RpmSensorBinding;

import com.gpssolutions.traksolution.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import androidx.lifecycle.ViewModelLazy;

import welratec.jalsavo.models.AnalogCalibrationData;
import welratec.jalsavo.models.RPMCalibration;

import com.google.gson.Gson;

public final class RPMSensorFragment extends BaseFragment<RpmSensorBinding> {
    /**
     * Working calibration; starts as a zero-valued instance and is replaced by a copy of the
     * stored one when populateCalibration finds it.
     */
    private RPMCalibration rpmCalibration = new RPMCalibration(0, 0.0d, 0, 0, false);
    /**
     * Scoped to the activity's store and factory through the two providers, so the port
     * specification read and written here is the one any fragment of the same activity gets from
     * AddObjectViewModel.
     */
    private final kotlin.Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AddObjectViewModel.class), new RPMSensorViewModelStoreProvider(this), new RPMSensorViewModelFactoryProvider(this));

    public RPMSensorFragment() {
        // Hands BaseFragment the function that inflates RpmSensorBinding.
        super(RPMSensorBindingInflater.INSTANCE);
    }

    /**
     * Resolving the lazy creates or fetches the ViewModel on first use, so it must not run before
     * the fragment is attached.
     */
    private final AddObjectViewModel getViewModel() {
        return (AddObjectViewModel) this.viewModel.getValue();
    }

    /**
     * Does nothing when there is no analog calibration data or no RPM calibration, leaving the
     * fields as inflated and the working object at its zero values.
     */
    private final void populateCalibration() {
        AnalogCalibrationData analogCalibrationData = getViewModel().getPortSpecification().getAnalogCalibrationData();
        if (analogCalibrationData != null) {
            RPMCalibration rpmCalibration = analogCalibrationData.getRpmCalibration();
            if (rpmCalibration != null) {
                // Deep copy through a JSON round trip
                Object fromJson = new Gson().fromJson(new Gson().toJson(rpmCalibration), RPMCalibration.class);
                Intrinsics.checkNotNullExpressionValue(fromJson, "Gson().fromJson(\n       …:class.java\n            )");
                // Because this is a separate object, changes to it reach the port specification
                // only when validateAndSave sets it back.
                this.rpmCalibration = (RPMCalibration) fromJson;
                ((RpmSensorBinding) getBinding()).factorEdit.setValueText(String.valueOf(this.rpmCalibration.getRpmFactor()));
                ((RpmSensorBinding) getBinding()).fromEdit.setValueText(String.valueOf(this.rpmCalibration.getRpmFrom()));
                ((RpmSensorBinding) getBinding()).toEdit.setValueText(String.valueOf(this.rpmCalibration.getRpmTo()));
            }
        }
    }

    /**
     * Checks stop at the first failure with one error: each field non-empty, factor a double, from
     * and to ints, factor not zero, and to greater than from. Example: factor 1.5, from 800, to
     * 600 passes everything up to the last check, where 600 <= 800 selects the range message and
     * nothing is saved.
     */
    private final void validateAndSave() {
        CharSequence factorText = ((RpmSensorBinding) getBinding()).factorEdit.getValueText();
        // i starts as the to-field message and acts as a flag: it changes only when the range
        // check fails, so the comparison against its start value decides whether to stop.
        int i = R.string.rpm_factor_to_validation_message;
        if (factorText == null || factorText.length() == 0) {
            showError(getString(R.string.rpm_factor_validation_message));
            return;
        }
        CharSequence fromText = ((RpmSensorBinding) getBinding()).fromEdit.getValueText();
        if (fromText == null || fromText.length() == 0) {
            showError(getString(R.string.rpm_factor_from_validation_message));
            return;
        }
        CharSequence toText = ((RpmSensorBinding) getBinding()).toEdit.getValueText();
        if (toText == null || toText.length() == 0) {
            showError(getString(R.string.rpm_factor_to_validation_message));
            return;
        }
        if (StringsKt.toDoubleOrNull(String.valueOf(factorText)) == null) {
            showError(getString(R.string.rpm_factor_validation_message));
            return;
        }
        // From and to must be whole numbers within int range; "800.5" or a value beyond
        // Integer.MAX_VALUE yields null here.
        if (StringsKt.toIntOrNull(String.valueOf(fromText)) == null) {
            showError(getString(R.string.rpm_factor_from_validation_message));
            return;
        }
        if (StringsKt.toIntOrNull(String.valueOf(toText)) == null) {
            showError(getString(R.string.rpm_factor_to_validation_message));
            return;
        }
        // Factor, from and to were checked above to be numbers.
        if (Double.parseDouble(String.valueOf(((RpmSensorBinding) getBinding()).factorEdit.getValueText())) == 0.0d) {
            // Only exactly zero is rejected here; a negative factor such as -2 continues to the
            // range check.
            showError(getString(R.string.rpm_factor_greater_value_validation_message));
            return;
        }
        // Equal values fail as well, so from 500 and to 500 shows the range message.
        if (Double.parseDouble(String.valueOf(((RpmSensorBinding) getBinding()).toEdit.getValueText())) <= Double.parseDouble(String.valueOf(((RpmSensorBinding) getBinding()).fromEdit.getValueText()))) {
            i = R.string.rpm_from_rpm_to_validation_message;
        }
        if (i != R.string.rpm_factor_to_validation_message) {
            showError(getString(i));
            return;
        }
        this.rpmCalibration.setRpmFactor(Double.parseDouble(String.valueOf(((RpmSensorBinding) getBinding()).factorEdit.getValueText())));
        // From and to are parsed as integers; both were checked above to be whole numbers.
        this.rpmCalibration.setRpmFrom(Integer.parseInt(String.valueOf(((RpmSensorBinding) getBinding()).fromEdit.getValueText())));
        this.rpmCalibration.setRpmTo(Integer.parseInt(String.valueOf(((RpmSensorBinding) getBinding()).toEdit.getValueText())));
        // Set only after every check has passed, so the flag is written solely on a successful
        // save.
        this.rpmCalibration.setProperCalibrate(true);
        // Without analog calibration data the validated copy is not stored anywhere, yet the
        // screen still navigates up.
        AnalogCalibrationData analogCalibrationData = getViewModel().getPortSpecification().getAnalogCalibrationData();
        if (analogCalibrationData != null) {
            analogCalibrationData.setRpmCalibration(this.rpmCalibration);
        }
        NavHostFragment.findNavController(this).navigateUp();
    }

    @Override // app.filter.BaseFragment
    protected String getTrackingScreenName() {
        // Name this screen reports to BaseFragment for tracking.
        return "object_sensor";
    }

    @Override // app.filter.BaseFragment
    protected void onViewReady(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "rootView");
        // Runs here because the binding's edit fields must exist before they can be filled.
        populateCalibration();
        // Registered with this fragment as lifecycle owner, so the callback is removed when the
        // fragment is destroyed; back leaves without saving.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override // androidx.activity.OnBackPressedCallback
            public void handleOnBackPressed() {
                NavHostFragment.findNavController(RPMSensorFragment.this).navigateUp();
            }
        });
    }

    @Override // app.filter.BaseFragment, androidx.fragment.app.Fragment
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // Home navigates up but falls through to return false; only save reports the event as
        // handled.
        if (menuItem.getItemId() == android.R.id.home) {
            NavHostFragment.findNavController(this).navigateUp();
        } else if (menuItem.getItemId() == R.id.menu_save) {
            validateAndSave();
            return true;
        }
        return false;
    }

    @Override // app.filter.BaseFragment, androidx.fragment.app.Fragment
    public void onPrepareOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        // Apply and add are hidden on this screen; findItem returns null when the menu lacks an
        // item, hence the checks.
        MenuItem applyItem = menu.findItem(R.id.menu_apply);
        if (applyItem != null) {
            applyItem.setVisible(false);
        }
        MenuItem addItem = menu.findItem(R.id.menu_add);
        if (addItem != null) {
            addItem.setVisible(false);
        }
        super.onPrepareOptionsMenu(menu);
    }
}
