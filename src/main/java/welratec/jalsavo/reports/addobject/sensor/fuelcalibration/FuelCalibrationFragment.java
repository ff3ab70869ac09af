/*
 * Lets the user edit a fuel sensor's calibration on one screen, keeping a working FuelCalibration
 * in step with the form. onViewReady first sets up the widgets and listeners in setupViews, then
 * loadCalibration fills the fields from the port's stored calibration, or from the in-progress one
 * held by the view model. Checkbox, radio and picker listeners write into calibration as soon as
 * the user changes them. Text fields are read back only by saveFieldsToCalibration. Saving from
 * the menu runs three validators in turn and, if all pass, puts calibration into the port's analog
 * data and navigates up. The two navigation links instead hand the unvalidated calibration to the
 * view model, and one SensorSelectDialog serves three pickers, told apart by pendingPickerType.
 */
package welratec.jalsavo.reports.addobject.sensor.fuelcalibration;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.fragment.NavHostFragment;

import app.dashboard2.AddObjectViewModel;
import app.map.Resource2;
import app.error.CommonUtilsKt;
import app.filter.BaseFragment;
import app.filter.SensorSelectDialog;
import app.listener.FilterResultListener;
import app.navigation.NavActions;
import app.ui.binding.FuelCalibrationBinding;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.componentes.ReportDetailTextView;
import com.welratec.report.detail.componentes.ReportDetailRadioButton;
import com.welratec.report.detail.core.ReportRadioButton;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import welratec.jalsavo.models.AnalogCalibrationData;
import welratec.jalsavo.models.FuelCalibration;
import welratec.jalsavo.models.SpinnerItem;

/**
 * BaseFragment builds the view binding through the inflater passed in the constructor, and every
 * getBinding() call here is cast to FuelCalibrationBinding.
 */
public final class FuelCalibrationFragment extends BaseFragment<FuelCalibrationBinding> {
    public static final Companion Companion = new Companion(null);

    @Override
    protected String getTrackingScreenName() {
        return "object_sensor";
    }

    public FuelCalibrationFragment() {
        // Hands BaseFragment the singleton inflater, so the binding exists before onViewReady
        // runs.
        super(FuelCalibrationBindingInflater.INSTANCE);
    }

    /**
     * Created on the first getViewModel() call, from the store and factory that the two provider
     * objects return. The same AddObjectViewModel supplies the port specification read by
     * loadCalibration and submitCalibration, and keeps the in-progress calibration stored before
     * navigating away.
     */
    private final Lazy viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(
            this, Reflection.getOrCreateKotlinClass(AddObjectViewModel.class),
            new FuelCalibrationViewModelStoreProvider(this), new FuelCalibrationViewModelFactoryProvider(this));

    /**
     * Created in setupViews before bindListeners registers its result listener on it, so that
     * order inside setupViews has to stay.
     */
    private SensorSelectDialog singleChoiceDialog;
    /**
     * Tells onFilterResult which picker opened the shared dialog: 0 is sensor output unit, 1 is
     * range, 2 is data bunch. Each openPicker sets it just before showing the dialog.
     */
    private int pendingPickerType;

    /**
     * Working calibration the form edits. loadCalibration replaces it when the port has stored
     * fuel calibration data, so this default is kept only when there is none.
     */
    private FuelCalibration calibration = new FuelCalibration();

    /**
     * Whitelist checked by filterFormulaInput: digits, the four arithmetic operators, parentheses
     * and the variable x in either case. Spaces and decimal points are not included, so they are
     * rejected.
     */
    private final char[] formulaChars = new char[]{
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
            '+', '-', '/', '*', '(', ')', 'x', 'X'};

    /**
     * setupViews appends this after the formula field's existing filters, so those filters keep
     * applying as well.
     */
    private final InputFilter inputFilter = (source, start, end, dest, dstart, dend) ->
            filterFormulaInput(this, source, start, end, dest, dstart, dend);

    private AddObjectViewModel getViewModel() {
        return (AddObjectViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * onCalibrationTypeChanged treats the button tagged 0 as "Automatic", and
     * bindCalibrationFields checks index 0 for it, so the labels must stay in this order.
     */
    private ArrayList<String> buildCalibrationTypeLabels() {
        String[] strArray = new String[2];
        strArray[0] = getString(R.string.automatic_label);
        strArray[1] = getString(R.string.manual_label);
        return CollectionsKt.arrayListOf(strArray);
    }

    /**
     * Each item's id equals its label: "1", then "5" to "30" in steps of 5, seven items in all.
     * Every id is a plain integer, which onFilterResult's parseInt relies on.
     */
    private ArrayList<SpinnerItem> buildDataBunchItems() {
        ArrayList<SpinnerItem> arrayList = new ArrayList<>();
        arrayList.add(new SpinnerItem("1", "1"));

        // Trace: n takes 5, 10, 15, 20, 25, 30 and stops at 35, so six items join the leading "1".
        int n = 5;
        while (n <= 30) {
            String item1 = "" + n;
            arrayList.add(new SpinnerItem(item1, item1));
            n += 5;
        }
        return arrayList;
    }

    /**
     * Index 0 must stay "with algorithm": onAlgorithmChanged maps tag 0 to "Algorithm", and
     * bindAlgorithmFields checks index 0 for that value.
     */
    private ArrayList<String> buildAlgorithmLabels() {
        String[] strArray = new String[2];
        strArray[0] = getString(R.string.with_algorithm_label);
        strArray[1] = getString(R.string.without_algorithm_label);
        return CollectionsKt.arrayListOf(strArray);
    }

    /**
     * Gives 20 fixed ranges from 5 to 100 plus a final "-1" item, 21 in all. When "-1" is picked,
     * onFilterResult takes the range from the tank capacity field.
     */
    private ArrayList<SpinnerItem> buildRangeItems() {
        ArrayList<SpinnerItem> arrayList = new ArrayList<>();

        // Trace: n goes 5, 10, …, 100 and stops at 105, adding twenty items.
        int n = 5;
        while (n <= 100) {
            String item1 = "" + n;
            arrayList.add(new SpinnerItem(item1, item1));
            n += 5;
        }
        String string = getString(R.string.as_per_tank_capacity_label);
        String item2 = "-1";
        arrayList.add(new SpinnerItem(item2, string));
        return arrayList;
    }

    /**
     * The formula radio group has this one option, and loadCalibration always checks it at index
     * 0.
     */
    private ArrayList<String> buildFormulaLabels() {
        String[] strArray = new String[1];
        String string = getString(R.string.formula_label);
        strArray[0] = string;
        return CollectionsKt.arrayListOf(strArray);
    }

    /**
     * The radio and checkbox groups get their options here, and loadCalibration checks them by
     * index, so this must run before loadCalibration, as onViewReady does.
     */
    private final void setupViews() {
        FragmentActivity activity = requireActivity();
        singleChoiceDialog = new SensorSelectDialog(activity, R.style.FullScreenDialogFilter);
        ((FuelCalibrationBinding) getBinding()).rdCbBlindArea
                .setValueCheckBoxes(CollectionsKt.arrayListOf(getString(R.string.consider_blind_area_label)));
        ((FuelCalibrationBinding) getBinding()).rdRbFuelFormulaCalculation.setValueRadioButtons(
                buildFormulaLabels(), true);
        ((FuelCalibrationBinding) getBinding()).rdCbConsiderStopData
                .setValueCheckBoxes(CollectionsKt.arrayListOf(getString(R.string.consider_stop_data_label)));
        ((FuelCalibrationBinding) getBinding()).rdPower
                .setValueCheckBoxes(CollectionsKt.arrayListOf(getString(R.string.power_port)));
        ((FuelCalibrationBinding) getBinding()).rdCbDetectDrainInMotion
                .setValueCheckBoxes(CollectionsKt.arrayListOf(getString(R.string.detect_drain_in_motion_label)));
        ((FuelCalibrationBinding) getBinding()).rdCbConsiderOutOfRangeValue
                .setValueCheckBoxes(CollectionsKt.arrayListOf(getString(R.string.consider_out_of_range_value)));
        ((FuelCalibrationBinding) getBinding()).rdRbCalibrationType.setValueRadioButtons(
                buildCalibrationTypeLabels(), true);
        ((FuelCalibrationBinding) getBinding()).rdRbFuelCalculationOn.setValueRadioButtons(
                buildAlgorithmLabels(), true);
        // The component may return no EditText. In that case the formula field gets no character
        // filter and no text watcher.
        EditText editText = ((FuelCalibrationBinding) getBinding()).rdEtFuelCalculationFormula.getValueEditText();
        if (editText != null) {
            // ArraysKt.plus returns a new array with inputFilter added at the end, and setFilters
            // installs that array.
            editText.setFilters(kotlin.collections.ArraysKt.plus(editText.getFilters(), inputFilter));
        }
        // The listeners need singleChoiceDialog from the line above, and the formula observer is
        // registered once per view.
        bindListeners();
        observeFormulaResult();
    }

    /** Rejects characters that are not allowed in a fuel formula. */
    private static final CharSequence filterFormulaInput(FuelCalibrationFragment this$0,
                                                         CharSequence source, int start, int end,
                                                         Spanned dest, int dstart, int dend) {
        // Keeps the insertion's spans (an IME's composing text) while dropping its disallowed
        // characters.
        SpannableStringBuilder kept = new SpannableStringBuilder(source, start, end);
        // Walks from the end, so deleting a character never shifts the positions still to be
        // checked. Example: source "1a2" with start 0 and end 3. i=2 keeps '2', i=1 deletes 'a' at
        // offset 1, i=0 keeps '1', leaving "12".
        for (int i = end - 1; i >= start; --i) {
            // The match is case-sensitive (ignoreCase false), which is why both 'x' and 'X' are in
            // the list.
            String charList = new String(this$0.formulaChars);
            String sourceChar = String.valueOf(source.charAt(i));
            if (!StringsKt.contains(charList, sourceChar, false)) {
                kept.delete(i - start, i - start + 1);
            }
        }
        // Under the InputFilter contract, returning kept replaces the insertion and returning null
        // accepts it unchanged. For "1a2", kept is "12", with length 2 below 3, so the error shows
        // and "12" is inserted.
        if (kept.length() < end - start) {
            this$0.showError(this$0.getString(R.string.formula_valid_character_validation_message));
            return kept;
        }
        return null;
    }

    /**
     * Applies only when the sensor output unit id is 4525. Automatic calibration needs non-empty,
     * non-zero empty and full tank readings and a picked range. Manual calibration needs at least
     * one manual record. Checks run in order, and the first failure shows its message and returns
     * false.
     */
    private final boolean validateTankReadings() {
        CharSequence charSequence;
        if (calibration.getSensorOutputUnitId() == 4525 &&
                Intrinsics.areEqual(calibration.getCalibrationType(), "Automatic")) {
            charSequence = ((FuelCalibrationBinding) getBinding()).rdEtEmptyTankReading.getValueText();
            // The emptiness check comes before the parse below, so parseDouble never sees an empty
            // field here.
            if (charSequence == null || charSequence.length() == 0) {
                showError(getString(R.string.empty_tank_reading_validation_message));
                return false;
            }
        }
        // Only exactly zero is rejected, so a negative reading passes.
        if (calibration.getSensorOutputUnitId() == 4525
                && Intrinsics.areEqual(calibration.getCalibrationType(), "Automatic")
                && Double.parseDouble(String.valueOf(((FuelCalibrationBinding) getBinding()).rdEtEmptyTankReading.getValueText())) == 0.0) {
            showError(getString(R.string.empty_tank_reading_greater_validation_message));
            return false;
        }
        if (calibration.getSensorOutputUnitId() == 4525 &&
                Intrinsics.areEqual(calibration.getCalibrationType(), "Automatic")) {
            charSequence = ((FuelCalibrationBinding) getBinding()).rdEtFullTankReading.getValueText();
            if (charSequence == null || charSequence.length() == 0) {
                showError(getString(R.string.full_tank_reading_validation_message));
                return false;
            }
        }
        if (calibration.getSensorOutputUnitId() == 4525
                && Intrinsics.areEqual(calibration.getCalibrationType(), "Automatic")
                && Double.parseDouble(String.valueOf(((FuelCalibrationBinding) getBinding()).rdEtFullTankReading.getValueText())) == 0.0) {
            showError(getString(R.string.full_tank_reading_greater_validation_message));
            return false;
        }
        // rangeId 0 is the unpicked state that bindCalibrationFields sets when range is 0. The
        // tank-capacity choice (-1) passes.
        if (calibration.getSensorOutputUnitId() == 4525
                && Intrinsics.areEqual(calibration.getCalibrationType(), "Automatic")
                && calibration.getRangeId() == 0) {
            showError(getString(R.string.range_validation_message));
            return false;
        }
        // Manual mode does not read the reading fields at all. It only needs the list of manual
        // calibration records to be non-empty.
        if (calibration.getSensorOutputUnitId() == 4525
                && Intrinsics.areEqual(calibration.getCalibrationType(), "Manual")
                && calibration.getFuelManualCalibrationData().size() == 0) {
            showError(getString(R.string.fuel_calibration_record_validation_message));
            return false;
        }
        return true;
    }

    /**
     * A data bunch is required only with "Algorithm" calculation. Each time field below must be
     * non-empty and non-zero, except that the minimum stoppage may be zero while stop data is not
     * considered.
     */
    private final boolean validateConsecutiveTimes() {
        CharSequence charSequence;
        if (Intrinsics.areEqual(calibration.getFuelCalculationAlgorithm(), "Algorithm")
                && calibration.getDataBunch() == 0) {
            showError(getString(R.string.data_bunch_validation_message));
            return false;
        }
        // Each time field is checked for emptiness first, so the parseInt that follows never gets
        // an empty string.
        charSequence = ((FuelCalibrationBinding) getBinding()).rdEtConsecutiveFillTime.getValueText();
        if (charSequence == null || charSequence.length() == 0) {
            showError(getString(R.string.consecutive_fill_time_validation_message));
            return false;
        }
        if (Integer.parseInt(String.valueOf(((FuelCalibrationBinding) getBinding()).rdEtConsecutiveFillTime.getValueText())) == 0) {
            showError(getString(R.string.consecutive_fill_time_greater_validation_message));
            return false;
        }
        charSequence = ((FuelCalibrationBinding) getBinding()).rdEtConsecutiveDrainTime.getValueText();
        if (charSequence == null || charSequence.length() == 0) {
            showError(getString(R.string.consecutive_drain_time_validation_message));
            return false;
        }
        if (Integer.parseInt(String.valueOf(((FuelCalibrationBinding) getBinding()).rdEtConsecutiveDrainTime.getValueText())) == 0) {
            showError(getString(R.string.consecutive_drain_time_greater_validation_message));
            return false;
        }
        charSequence = ((FuelCalibrationBinding) getBinding()).rdEtIgnoreInitialMovementData.getValueText();
        if (charSequence == null || charSequence.length() == 0) {
            showError(getString(R.string.ignore_intail_movement_data_validation_message));
            return false;
        }
        if (Integer.parseInt(String.valueOf(((FuelCalibrationBinding) getBinding()).rdEtIgnoreInitialMovementData.getValueText())) == 0) {
            showError(getString(R.string.ignore_intail_movement_data_greater_validation_message));
            return false;
        }
        // This field must be non-empty even while it is hidden by the stop-data checkbox.
        // loadCalibration fills it with the stored number.
        charSequence = ((FuelCalibrationBinding) getBinding()).rdEtMinStoppageDuration.getValueText();
        if (charSequence == null || charSequence.length() == 0) {
            showError(getString(R.string.minimum_stoppage_duration_to_detect_drain_validation_message));
            return false;
        }
        if (calibration.getConsiderStopData()
                && Integer.parseInt(String.valueOf(((FuelCalibrationBinding) getBinding()).rdEtMinStoppageDuration.getValueText())) == 0) {
            showError(getString(R.string.minimum_stoppage_duration_to_detect_drain_greater_validation_message));
            return false;
        }

        return true;
    }

    /**
     * Runs first in submitCalibration. A sensor output unit must be picked, where 0 means none.
     * Conversion factor, tank capacity and the fill and drain differences must be non-empty and
     * non-zero. Blind-area bounds are checked only when that box is ticked, and the formula only
     * for unit 9024. The first failure shows its message and stops.
     */
    private final boolean validateTankAndBlindArea() {

        CharSequence charSequence;
        if (calibration.getSensorOutputUnitId() == 0) {
            showError(getString(R.string.sensor_output_unit_validation_message));
            return false;
        }
        charSequence = ((FuelCalibrationBinding) getBinding()).rdEtConversionFactor.getValueText();
        if (charSequence == null || charSequence.length() == 0) {
            showError(getString(R.string.conversion_factor_validation_message));
            return false;
        }
        // The conversion factor is compared as a double, so "0.0" and "0" are both rejected.
        if (Double.parseDouble(String.valueOf(((FuelCalibrationBinding) getBinding()).rdEtConversionFactor.getValueText())) == 0.0) {
            showError(getString(R.string.conversion_factor_greater_validation_message));
            return false;
        }

        charSequence = ((FuelCalibrationBinding) getBinding()).rdEtTankCapacity.getValueText();
        if (charSequence == null || charSequence.length() == 0) {
            showError(getString(R.string.tank_capacity_validation_message));
            return false;
        }
        // Tank capacity is parsed as an int here and in saveFieldsToCalibration, unlike the
        // blind-area bounds, which are doubles.
        if (Integer.parseInt(String.valueOf(((FuelCalibrationBinding) getBinding()).rdEtTankCapacity.getValueText())) == 0) {
            showError(getString(R.string.tank_capacity_greater_validation_message));
            return false;
        }
        if (calibration.getConsiderBlindArea()) {
            charSequence = ((FuelCalibrationBinding) getBinding()).rdEtBlindAreaTop.getValueText();
            if (charSequence == null || charSequence.length() == 0) {
                showError(getString(R.string.blind_area_top_validation_message));
                return false;
            }
        }
        if (calibration.getConsiderBlindArea()) {
            // A bound equal to the capacity passes. Example: capacity 100 with top 120 fails,
            // while top 100 passes.
            if (Double.parseDouble(String.valueOf(((FuelCalibrationBinding) getBinding()).rdEtBlindAreaTop.getValueText()))
                    > Double.parseDouble(String.valueOf(((FuelCalibrationBinding) getBinding()).rdEtTankCapacity.getValueText()))) {
                showError(getString(R.string.blind_area_top_greater_validation_message));
                return false;
            }
        }
        if (calibration.getConsiderBlindArea()) {
            charSequence = ((FuelCalibrationBinding) getBinding()).rdEtBlindAreaBottom.getValueText();
            if (charSequence == null || charSequence.length() == 0) {
                showError(getString(R.string.blind_area_bottom_validation_message));
                return false;
            }
        }
        if (calibration.getConsiderBlindArea()) {
            if (Double.parseDouble(String.valueOf(((FuelCalibrationBinding) getBinding()).rdEtBlindAreaBottom.getValueText()))
                    > Double.parseDouble(String.valueOf(((FuelCalibrationBinding) getBinding()).rdEtTankCapacity.getValueText()))) {
                showError(getString(R.string.blind_area_bottom_greater_validation_message));
                return false;
            }
        }
        // Matches onFilterResult, which shows the formula group only for this unit id.
        if (calibration.getSensorOutputUnitId() == 9024) {
            charSequence = ((FuelCalibrationBinding) getBinding()).rdEtFuelCalculationFormula.getValueText();
            if (charSequence == null || charSequence.length() == 0) {
                showError(getString(R.string.formula_validation_message));
                return false;
            }
        }
        charSequence = ((FuelCalibrationBinding) getBinding()).rdEtFillDifference.getValueText();
        if (charSequence == null || charSequence.length() == 0) {
            showError(getString(R.string.fill_difference_validation_message));
            return false;
        }
        if (Integer.parseInt(String.valueOf(((FuelCalibrationBinding) getBinding()).rdEtFillDifference.getValueText())) == 0) {
            showError(getString(R.string.fill_difference_greater_validation_message));
            return false;
        }

        // Example: capacity 200 with a fill difference of 20, the suggested 10%, passes. A fill
        // difference of 250 fails.
        if (Integer.parseInt(String.valueOf(((FuelCalibrationBinding) getBinding()).rdEtFillDifference.getValueText()))
                > Integer.parseInt(String.valueOf(((FuelCalibrationBinding) getBinding()).rdEtTankCapacity.getValueText()))) {
            showError(getString(R.string.fill_difference_greater_than_tank_validation_message));
            return false;
        }

        charSequence = ((FuelCalibrationBinding) getBinding()).rdEtDrainDifference.getValueText();
        if (charSequence == null || charSequence.length() == 0) {
            showError(getString(R.string.drain_difference_validation_message));
            return false;
        }
        if (Integer.parseInt(String.valueOf(((FuelCalibrationBinding) getBinding()).rdEtDrainDifference.getValueText())) == 0) {
            showError(getString(R.string.drain_difference_greater_validation_message));
            return false;
        }

        // Same rule as for fill: the drain difference may equal the tank capacity but not exceed
        // it.
        if (Integer.parseInt(String.valueOf(((FuelCalibrationBinding) getBinding()).rdEtDrainDifference.getValueText()))
                > Integer.parseInt(String.valueOf(((FuelCalibrationBinding) getBinding()).rdEtTankCapacity.getValueText()))) {
            showError(getString(R.string.drain_difference_greater_than_tank_validation_message));
            return false;
        }

        return true;
    }

    /**
     * Observes with the view lifecycle, so updates stop when the view is destroyed. Results of
     * validateFuelFormula reach handleFormulaResult through this LiveData.
     */
    private final void observeFormulaResult() {
        getViewModel().getFuelFormulaLiveData().observe(getViewLifecycleOwner(), resource -> handleFormulaResult(FuelCalibrationFragment.this, resource));
    }

    /**
     * Hides progress on every emission, null included. On success, the server's "value" becomes
     * the test button's text. The button is then disabled until the formula text changes again,
     * when the formula watcher re-enables it.
     */
    private static final void handleFormulaResult(FuelCalibrationFragment this$0, Resource2<JsonObject> resource) {
        this$0.hideProgress();
        if (resource == null) return;
        if (resource instanceof Resource2.Success) {
            Resource2.Success<JsonObject> success = (Resource2.Success<JsonObject>) resource;
            // A success without "value" keeps the old button text but still disables the button.
            if (success.getData().has("value")) {
                ((FuelCalibrationBinding) this$0.getBinding()).tvTestFormula.setText(success.getData().get("value").getAsString());
            }
            ((FuelCalibrationBinding) this$0.getBinding()).tvTestFormula.setEnabled(false);
        } else if (resource instanceof Resource2.Error) {
            // Errors go to the shared report-error helper, with the activity as context.
            Resource2.Error error = (Resource2.Error) resource;
            FragmentActivity activity = this$0.requireActivity();
            CommonUtilsKt.showReportError(error, activity);
        }
    }

    /**
     * Wires the three pickers, the checkbox and radio listeners, the two navigation links, the
     * dialog result handler and the two text watchers. setupViews calls this once, after the
     * dialog exists.
     */
    private final void bindListeners() {
        ((FuelCalibrationBinding) getBinding()).rdTvSensorOutputUnit.setOnValueTextViewClick(new Function0<Unit>() {
            // Sets pendingPickerType before showing, so the shared result listener can route the
            // choice. The current id, as a string, lets the dialog mark the current item.
            public final void openPicker() {
                pendingPickerType = 0;
                // The view model supplies the units, and their ids are parsed as integers in
                // onFilterResult.
                ArrayList<SpinnerItem> list = getViewModel().sensorOutputUnitSpinnerItems();
                String selectedId = String.valueOf(calibration.getSensorOutputUnitId());
                String string = getString(R.string.sensor_output_unit_label);
                showSingleChoice(list, selectedId, string);

            }

            // Function0 must return Unit, so invoke just forwards to openPicker.
            @Override
            public Unit invoke() {
                openPicker();
                return Unit.INSTANCE;
            }
        });
        ((FuelCalibrationBinding) getBinding()).rdTvRange.setOnValueTextViewClick(new Function0<Unit>() {
            public final void openPicker() {
                pendingPickerType = 1;
                ArrayList list = buildRangeItems();
                // rangeId -1 matches the final "as per tank capacity" item, and 0 matches no item.
                String selectedId = String.valueOf(calibration.getRangeId());
                String string = getString(R.string.range);
                showSingleChoice(list, selectedId, string);

            }

            @Override
            public Unit invoke() {
                openPicker();
                return Unit.INSTANCE;

            }
        });
        ((FuelCalibrationBinding) getBinding()).rdTvDataBunch.setOnValueTextViewClick(new Function0<Unit>() {
            public final void openPicker() {
                pendingPickerType = 2;
                ArrayList list = buildDataBunchItems();
                // A data bunch of 0, meaning none set yet, matches no item, so nothing is
                // preselected.
                String selectedId = String.valueOf(calibration.getDataBunch());
                String string = getString(R.string.data_bunch_label);
                showSingleChoice(list, selectedId, string);
            }

            @Override
            public Unit invoke() {
                openPicker();
                return Unit.INSTANCE;
            }
        });

        ((FuelCalibrationBinding) getBinding()).rdCbBlindArea.setOnValueCheckChangeListener((button, isChecked) -> onBlindAreaChecked(FuelCalibrationFragment.this, button, isChecked));
        ((FuelCalibrationBinding) getBinding()).rdCbDetectDrainInMotion.setOnValueCheckChangeListener((button, isChecked) -> onDetectDrainChecked(FuelCalibrationFragment.this, button, isChecked));
        ((FuelCalibrationBinding) getBinding()).rdCbConsiderStopData.setOnValueCheckChangeListener((button, isChecked) -> onConsiderStopDataChecked(FuelCalibrationFragment.this, button, isChecked));
        ((FuelCalibrationBinding) getBinding()).rdPower.setOnValueCheckChangeListener((button, isChecked) -> onPowerPortChecked(FuelCalibrationFragment.this, button, isChecked));
        ((FuelCalibrationBinding) getBinding()).rdCbConsiderOutOfRangeValue.setOnValueCheckChangeListener((button, isChecked) -> onOutOfRangeChecked(FuelCalibrationFragment.this, button, isChecked));
        ((FuelCalibrationBinding) getBinding()).rdRbCalibrationType.setOnValueCheckChangeListener((group, i) -> onCalibrationTypeChanged(FuelCalibrationFragment.this, group, i));
        ((FuelCalibrationBinding) getBinding()).rdRbFuelCalculationOn.setOnValueCheckChangeListener((group, i) -> onAlgorithmChanged(FuelCalibrationFragment.this, group, i));
        ((FuelCalibrationBinding) getBinding()).viewSensorDetail.setOnClickListener(v -> onSaveAndNavigateClick(FuelCalibrationFragment.this, v));
        ((FuelCalibrationBinding) getBinding()).tvShowRange.setOnClickListener(v -> onSaveAndNavigateAltClick(FuelCalibrationFragment.this, v));
        (singleChoiceDialog).setIntegration(new FilterResultListener() {
            @Override
            public void onFilterResult(String id, String name) {
                // pendingPickerType was set by whichever openPicker ran last, and the dialog shows
                // one picker at a time.
                switch (pendingPickerType) {
                    case 0: {
                        // The id is parsed again at the 9024 check below. Both parses assume the
                        // view model's ids are numeric.
                        calibration.setSensorOutputUnitId(Integer.parseInt(id));
                        calibration.setSensorOutputName(name);
                        (((FuelCalibrationBinding) getBinding()).rdTvSensorOutputUnit).setValueText(name);
                        ((FuelCalibrationBinding) getBinding()).groupFuelFormulaCalculation
                                .setVisibility(View.GONE);
                        // Re-evaluates the calibration-type groups for the new unit. The formula
                        // group is hidden first and shown again only for id 9024, so switching
                        // away from that unit hides it.
                        updateGroupVisibility();
                        if (Integer.parseInt(id) != 9024) break;
                        ((FuelCalibrationBinding) getBinding()).groupFuelFormulaCalculation
                                .setVisibility(View.VISIBLE);
                        break;
                    }
                    case 1: {
                        // rangeId keeps the picked id for preselection and display, and range
                        // holds the value sent on. For "-1", range copies the tank capacity text
                        // as it is at this moment. Example: capacity "150" gives rangeId -1 and
                        // range 150. Empty or non-numeric capacity falls into the catch and gives
                        // range 0.
                        calibration.setRangeId(Integer.parseInt(id));
                        if (!Intrinsics.areEqual(id, "-1")) {
                            calibration.setRange(Integer.parseInt(id));
                        } else {
                            try {
                                calibration.setRange(Integer.parseInt(String.valueOf(((FuelCalibrationBinding) getBinding()).rdEtTankCapacity.getValueText())));
                            } catch (Exception e) {
                                e.printStackTrace();
                                calibration.setRange(0);
                            }
                        }
                        (((FuelCalibrationBinding) getBinding()).rdTvRange).setValueText(name);
                        break;
                    }
                    // Ids from buildDataBunchItems are all numeric, so the stored value is one of
                    // 1, 5, 10, …, 30.
                    case 2: {
                        calibration.setDataBunch(Integer.parseInt(id));
                        try {
                            calibration.setDataBunch(Integer.parseInt(id));
                        } catch (Exception e) {
                            e.printStackTrace();
                            calibration.setDataBunch(0);
                        }

                        (((FuelCalibrationBinding) getBinding()).rdTvDataBunch).setValueText(name);
                        break;
                    }
                }

            }
        });
        {
            // Suggests fill and drain differences as 10% and 5% of the tank capacity
            EditText editText = ((FuelCalibrationBinding) getBinding()).rdEtTankCapacity.getValueEditText();
            // The suggestion watcher is attached only when the component exposes its EditText.
            if (editText != null) {
                editText.addTextChangedListener(new TextWatcher() {
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    // Runs on every keystroke and overwrites whatever differences were typed. The
                    // values are truncated toward zero. Example: capacity 150 gives fill (int)
                    // 15.0 = 15 and drain (int) 7.5 = 7.
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        try {
                            // Clearing the capacity leaves the last suggestions in place. Text
                            // that does not parse, such as a lone "-", lands in the catch and also
                            // leaves them unchanged.
                            Boolean val = (String.valueOf(s).length() > 0);
                            if (val) {

                                double text = Double.parseDouble(String.valueOf(s));
                                ((FuelCalibrationBinding) getBinding()).rdEtFillDifference
                                        .setValueText(String.valueOf((int) (text * 10 / 100)));
                                ((FuelCalibrationBinding) getBinding()).rdEtDrainDifference
                                        .setValueText(String.valueOf((int) (text * 5 / 100)));

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    public void afterTextChanged(Editable s) {
                    }

                });
            }
        }
        {
            // The test button's reset below depends on this watcher, so it exists only when the
            // EditText does.
            EditText editText = ((FuelCalibrationBinding) getBinding()).rdEtFuelCalculationFormula.getValueEditText();
            if (editText != null) {
                editText.addTextChangedListener(new TextWatcher() {
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    // Any edit re-enables the test button and restores its label, so a result for
                    // an older formula is not left on display.
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                        ((FuelCalibrationBinding) getBinding()).tvTestFormula.setEnabled(true);
                        ((FuelCalibrationBinding) getBinding()).tvTestFormula.setText(getString(R.string.test_formula_label));
                    }

                    public void afterTextChanged(Editable s) {
                    }

                });
            }

        }
        ((FuelCalibrationBinding) getBinding()).tvTestFormula
                .setOnClickListener(view -> onTestFormulaClick(FuelCalibrationFragment.this, view));
    }

    /**
     * Stores the form into calibration without validating it. A NumberFormatException stops
     * saveFieldsToCalibration at the first field it cannot parse. Earlier fields keep their new
     * values and later ones their old values, and navigation still happens. The calibration left
     * in the view model is what loadCalibration prefers when this screen is built again.
     */
    private static final void onSaveAndNavigateClick(FuelCalibrationFragment this$0, View view) {
        try {
            this$0.saveFieldsToCalibration();
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        this$0.getViewModel().setFuelCalibration(this$0.calibration);
        NavHostFragment.findNavController(this$0).navigate(NavActions.Companion.saveAndNavigate());
    }

    /**
     * Same save-then-navigate path to another destination. tvShowRange is shown only for unit 4525
     * with a type other than "Automatic", per updateGroupVisibility.
     */
    private static final void onSaveAndNavigateAltClick(FuelCalibrationFragment this$0, View view) {
        try {
            this$0.saveFieldsToCalibration();
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        this$0.getViewModel().setFuelCalibration(this$0.calibration);
        NavHostFragment.findNavController(this$0).navigate(NavActions.Companion.saveAndNavigateAlt());
    }

    /**
     * An empty formula shows the hint text as an error and sends nothing.
     */
    private static final void onTestFormulaClick(FuelCalibrationFragment this$0, View view) {
        CharSequence charSequence = ((FuelCalibrationBinding) this$0.getBinding()).rdEtFuelCalculationFormula.getValueText();
        if (charSequence == null || charSequence.length() == 0) {
            this$0.showError(this$0.getString(R.string.formula_hint));
            return;
        }
        // The result comes back asynchronously through the LiveData watched in
        // observeFormulaResult, which also calls hideProgress.
        this$0.getViewModel().validateFuelFormula(String.valueOf(((FuelCalibrationBinding) this$0.getBinding()).rdEtFuelCalculationFormula.getValueText()));
        this$0.hideProgress();
    }

    /**
     * The blind-area fields are shown only while ticked, and validateTankAndBlindArea checks them
     * only in that state.
     */
    private static final void onBlindAreaChecked(FuelCalibrationFragment this$0, CompoundButton buttonView, boolean isChecked) {
        this$0.calibration.setConsiderBlindArea(isChecked);
        View view = ((FuelCalibrationBinding) this$0.getBinding()).groupBlindArea;
        view.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }

    private static final void onDetectDrainChecked(FuelCalibrationFragment this$0, CompoundButton buttonView, boolean isChecked) {
        this$0.calibration.setDetectDrainInMotion(isChecked);
    }

    /**
     * While ticked, the minimum stoppage field is shown and must be non-zero. While unticked, it
     * is hidden and zero is allowed.
     */
    private static final void onConsiderStopDataChecked(FuelCalibrationFragment this$0, CompoundButton buttonView, boolean isChecked) {
        this$0.calibration.setConsiderStopData(isChecked);
        View view = ((FuelCalibrationBinding) this$0.getBinding()).rdEtMinStoppageDuration;
        view.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }

    private static final void onPowerPortChecked(FuelCalibrationFragment this$0, CompoundButton buttonView, boolean isChecked) {
        this$0.calibration.setConsiderPowerPort(isChecked);
    }

    private static final void onOutOfRangeChecked(FuelCalibrationFragment this$0, CompoundButton buttonView, boolean isChecked) {
        this$0.calibration.setConsiderOutOfRangeValue(isChecked);
    }

    /**
     * The button tagged 0 means "Automatic", and any other tag means "Manual".
     * updateGroupVisibility then switches between the readings group and the range link.
     */
    private static final void onCalibrationTypeChanged(FuelCalibrationFragment this$0, RadioGroup group, int checkedId) {
        this$0.calibration.setCalibrationType(Intrinsics.areEqual(
                ((ReportRadioButton) group.findViewById(checkedId)).getTag(), 0) ? "Automatic" : "Manual");
        this$0.updateGroupVisibility();
    }

    /**
     * Data bunch is shown only for "Algorithm", the one case in which validateConsecutiveTimes
     * requires it.
     */
    private static final void onAlgorithmChanged(FuelCalibrationFragment this$0, RadioGroup group, int checkedId) {
        this$0.calibration.setFuelCalculationAlgorithm(Intrinsics.areEqual(
                ((ReportRadioButton) group.findViewById(checkedId)).getTag(), 0) ? "Algorithm" : "Direct");

        View truncate = ((FuelCalibrationBinding) this$0.getBinding()).rdTvDataBunch;
        truncate.setVisibility(Intrinsics.areEqual(
                ((ReportRadioButton) group.findViewById(checkedId)).getTag(), 0) ? View.VISIBLE : View.GONE);
    }

    /**
     * All three callers pass String.valueOf of an int, so storedValue is non-null and the dialog
     * is shown each time.
     */
    private final void showSingleChoice(ArrayList<SpinnerItem> items, String storedValue, String title) {
        ((singleChoiceDialog)).setTitle(title);
        if (storedValue != null) {
            ((singleChoiceDialog)).showItems(items, storedValue);
            ((singleChoiceDialog)).show();
        }
    }


    /**
     * Copies every text field into calibration in this order. Flags and picked values are not
     * touched because their listeners already wrote them. parseInt or parseDouble throws
     * NumberFormatException on empty or malformed text, which stops the copy partway. Hidden
     * fields are parsed too, so they need numeric text, which loadCalibration supplies from the
     * stored numbers.
     */
    private final void saveFieldsToCalibration() {
        FuelCalibration fuelCalibration = calibration;
        fuelCalibration.setConversionFactor(Double.parseDouble(String.valueOf(((FuelCalibrationBinding) getBinding()).rdEtConversionFactor.getValueText())));
        // Parsed as an int, so a capacity such as "150.5" throws here.
        calibration.setTankCapacity(Integer.parseInt(String.valueOf(((FuelCalibrationBinding) getBinding()).rdEtTankCapacity.getValueText())));
        fuelCalibration.setBlindAreaTop(Double.parseDouble(String.valueOf(((FuelCalibrationBinding) getBinding()).rdEtBlindAreaTop.getValueText())));
        fuelCalibration.setBlindAreaBottom(Double.parseDouble(String.valueOf(((FuelCalibrationBinding) getBinding()).rdEtBlindAreaBottom.getValueText())));

        // A missing formula is stored as an empty string rather than null.
        String formula = ((FuelCalibrationBinding) this.getBinding()).rdEtFuelCalculationFormula.getValueText();
        fuelCalibration
                .setFormula(formula == null ? "" : formula);

        fuelCalibration.setFillDifference(Integer.parseInt(String.valueOf(((FuelCalibrationBinding) getBinding()).rdEtFillDifference.getValueText())));
        fuelCalibration.setDrainDifference(Integer.parseInt(String.valueOf(((FuelCalibrationBinding) getBinding()).rdEtDrainDifference.getValueText())));
        fuelCalibration.setEmptyTankReading(Double.parseDouble(String.valueOf(((FuelCalibrationBinding) getBinding()).rdEtEmptyTankReading.getValueText())));
        fuelCalibration.setHalfTankReading(Double.parseDouble(String.valueOf(((FuelCalibrationBinding) getBinding()).rdEtHalfTankReading.getValueText())));
        fuelCalibration.setFullTankReading(Double.parseDouble(String.valueOf(((FuelCalibrationBinding) getBinding()).rdEtFullTankReading.getValueText())));
        fuelCalibration.setConsecutiveFillTime(Integer.parseInt(String.valueOf(((FuelCalibrationBinding) getBinding()).rdEtConsecutiveFillTime.getValueText())));
        fuelCalibration.setConsecutiveDrainTime(Integer.parseInt(String.valueOf(((FuelCalibrationBinding) getBinding()).rdEtConsecutiveDrainTime.getValueText())));
        fuelCalibration.setIgnoreInitialMovementData(Integer.parseInt(String.valueOf(((FuelCalibrationBinding) getBinding()).rdEtIgnoreInitialMovementData.getValueText())));
        fuelCalibration.setMinimumStoppageDurationToDetectDrain(Integer.parseInt(String.valueOf(((FuelCalibrationBinding) getBinding()).rdEtMinStoppageDuration.getValueText())));
        // Only unit 9024 is marked as formula-based, and every other unit gets an empty marker.
        String fuelCalculation = fuelCalibration.getSensorOutputUnitId() == 9024 ? "formula" : "";
        fuelCalibration.setFuelCalculationFormula(fuelCalculation);
    }

    /**
     * Does nothing if the port has no analog data or no fuel calibration. In that case calibration
     * keeps its default and the widgets keep the state setupViews gave them. Otherwise it picks
     * the calibration to edit, writes it into every widget and then sets the dependent
     * visibilities.
     */
    private final void loadCalibration() {
        AnalogCalibrationData analogCalibrationData = getViewModel().getPortSpecification().getAnalogCalibrationData();
        if (analogCalibrationData != null) {
            FuelCalibration fuelCalibration = analogCalibrationData.getFuelCalibration();
            if (fuelCalibration == null) return;
            // Works on a copy so edits do not touch the stored calibration until saved
            FuelCalibration modelConvert = new Gson()
                    .fromJson(new Gson().toJson(fuelCalibration), FuelCalibration.class);
            calibration = (FuelCalibration) modelConvert;
            // An in-progress calibration left by a navigation handler wins over the stored copy.
            // In that case the view model's object itself is edited.
            FuelCalibration fuelCalibration2 = (getViewModel().getFuelCalibration());
            if (fuelCalibration2 != null) {
                calibration = fuelCalibration2;
            }
            ReportDetailTextView view = ((FuelCalibrationBinding) getBinding()).rdTvSensorOutputUnit;
            // Unit id 0 means none picked, so the field shows the "select" prompt instead of a
            // name.
            String sensorOutputName = (calibration.getSensorOutputUnitId() != 0) ? calibration.getSensorOutputName() : getString(R.string.select);
            view.setValueText(sensorOutputName);
            ((FuelCalibrationBinding) getBinding()).rdEtConversionFactor.setValueText("" + calibration.getConversionFactor());
            ((FuelCalibrationBinding) getBinding()).rdEtTankCapacity.setValueText("" + calibration.getTankCapacity());
            ((FuelCalibrationBinding) getBinding()).rdCbBlindArea.setValueChecked(0, calibration.getConsiderBlindArea());
            ((FuelCalibrationBinding) getBinding()).rdEtBlindAreaTop.setValueText("" + calibration.getBlindAreaTop());
            ((FuelCalibrationBinding) getBinding()).rdEtBlindAreaBottom.setValueText("" + calibration.getBlindAreaBottom());
            ((FuelCalibrationBinding) getBinding()).rdEtFillDifference.setValueText("" + calibration.getFillDifference());
            ((FuelCalibrationBinding) getBinding()).rdEtDrainDifference.setValueText("" + calibration.getDrainDifference());
            ((FuelCalibrationBinding) getBinding()).rdRbFuelFormulaCalculation.setValueRadioButtonChecked(0, true);
            ((FuelCalibrationBinding) getBinding()).rdCbConsiderStopData.setValueChecked(0, calibration.getConsiderStopData());
            ((FuelCalibrationBinding) getBinding()).rdPower.setValueChecked(0, calibration.getConsiderPowerPort());
            ((FuelCalibrationBinding) getBinding()).rdCbDetectDrainInMotion.setValueChecked(0, calibration.getDetectDrainInMotion());
            ((FuelCalibrationBinding) getBinding()).rdCbConsiderOutOfRangeValue.setValueChecked(0, calibration.getConsiderOutOfRangeValue());
            // bindCalibrationFields also derives rangeId from range, which the range picker and
            // validateTankReadings read.
            bindCalibrationFields();
            bindAlgorithmFields();
            updateGroupVisibility();
            View outOfRangeView = ((FuelCalibrationBinding) getBinding()).rdCbConsiderOutOfRangeValue;
            // Set once at load: the out-of-range checkbox is hidden for unit 4525 and shown for
            // every other unit.
            outOfRangeView.setVisibility(calibration.getSensorOutputUnitId() != 4525 ? View.VISIBLE : View.GONE);
            View minimumStoppageDuration = ((FuelCalibrationBinding) getBinding()).rdEtMinStoppageDuration;
            // Mirrors onConsiderStopDataChecked, so the field's visibility matches the loaded
            // flag.
            minimumStoppageDuration.setVisibility(!calibration.getConsiderStopData() ? View.GONE : View.VISIBLE);
        }

    }

    /**
     * Any value other than "Algorithm" checks index 1 (Direct). The data bunch text shows the raw
     * number, so "0" means none set.
     */
    private final void bindAlgorithmFields() {

        ((FuelCalibrationBinding) getBinding()).rdRbFuelCalculationOn
                .setValueRadioButtonChecked(Intrinsics.areEqual(calibration.getFuelCalculationAlgorithm(), "Algorithm") ? 0
                        : 1, true);
        ((FuelCalibrationBinding) getBinding()).rdTvDataBunch.setValueText(String.valueOf(calibration.getDataBunch()));
        ((FuelCalibrationBinding) getBinding()).rdEtConsecutiveFillTime.setValueText(String.valueOf(calibration.getConsecutiveFillTime()));
        ((FuelCalibrationBinding) getBinding()).rdEtConsecutiveDrainTime.setValueText(String.valueOf(calibration.getConsecutiveDrainTime()));
        ((FuelCalibrationBinding) getBinding()).rdEtIgnoreInitialMovementData.setValueText(String.valueOf(calibration.getIgnoreInitialMovementData()));
        ((FuelCalibrationBinding) getBinding()).rdEtMinStoppageDuration.setValueText(String.valueOf(calibration.getMinimumStoppageDurationToDetectDrain()));
    }

    /**
     * Any calibration type other than "Automatic", including an unset one, checks index 1
     * (Manual). Readings are written with String.valueOf, so a double 0 shows as "0.0".
     */
    private final void bindCalibrationFields() {

        ((FuelCalibrationBinding) getBinding()).rdRbCalibrationType.setValueRadioButtonChecked(Intrinsics.areEqual(calibration.getCalibrationType(), "Automatic") ? 0 : 1, true);
        ((FuelCalibrationBinding) getBinding()).rdEtEmptyTankReading.setValueText(String.valueOf(calibration.getEmptyTankReading()));
        ((FuelCalibrationBinding) getBinding()).rdEtHalfTankReading.setValueText(String.valueOf(calibration.getHalfTankReading()));
        ((FuelCalibrationBinding) getBinding()).rdEtFullTankReading.setValueText(String.valueOf(calibration.getFullTankReading()));

        // Reverses the range picker's mapping: a non-zero range equal to the tank capacity is shown as "as
        // per tank capacity" with id -1, 0 shows "select", and any other value is its own id. For
        // example, range 200 with capacity 200 gives id -1.
        if (calibration.getRange() != 0 && calibration.getRange() == calibration.getTankCapacity()) {
            calibration.setRangeId(-1);
            ((FuelCalibrationBinding) getBinding()).rdTvRange
                    .setValueText(getString(R.string.as_per_tank_capacity_label));
        } else if (calibration.getRange() == 0) {
            ((FuelCalibrationBinding) getBinding()).rdTvRange.setValueText(getString(R.string.select));
            calibration.setRangeId(0);
        } else {
            ((FuelCalibrationBinding) getBinding()).rdTvRange.setValueText(String.valueOf(calibration.getRange()));
            calibration.setRangeId(calibration.getRange());
        }
        updateGroupVisibility();
    }

    /**
     * Later steps read groupCalibrationType's visibility just set here, so the order matters. Unit
     * 4525 with "Automatic" shows the readings and hides the range link. Unit 4525 with any other
     * type hides the readings and shows the link. Any other unit hides all three.
     */
    private final void updateGroupVisibility() {
        View groupCalibrationType = ((FuelCalibrationBinding) getBinding()).groupCalibrationType;
        groupCalibrationType.setVisibility(calibration.getSensorOutputUnitId() == 4525 ? View.VISIBLE : View.GONE);

        View groupCalibrationTypeReading = ((FuelCalibrationBinding) getBinding()).groupCalibrationTypeReading;
        View groupCalibrationType2 = ((FuelCalibrationBinding) getBinding()).groupCalibrationType;
        groupCalibrationTypeReading.setVisibility((groupCalibrationType2.getVisibility() == View.VISIBLE && Intrinsics.areEqual(calibration.getCalibrationType(), "Automatic")) ? View.VISIBLE : View.GONE
        );

        View showRangeView = ((FuelCalibrationBinding) getBinding()).tvShowRange;
        View groupCalibrationType3 = ((FuelCalibrationBinding) getBinding()).groupCalibrationType;
        showRangeView.setVisibility((groupCalibrationType3.getVisibility() == View.VISIBLE
                && !Intrinsics.areEqual(calibration.getCalibrationType(), "Automatic")) ? View.VISIBLE : View.GONE
        );
    }

    /**
     * The validators short-circuit in this order, so only the first failing message appears. Only
     * after all pass is the form copied, calibration marked as properly calibrated, and handed to
     * the port's analog data.
     */
    private final void submitCalibration() {
        if (validateTankAndBlindArea()
                && validateTankReadings()
                && validateConsecutiveTimes()) {
            saveFieldsToCalibration();
            calibration.setProperCalibrate(true);
            AnalogCalibrationData analogCalibrationData = getViewModel().getPortSpecification().getAnalogCalibrationData();
            // Without analog data on the port, the calibration is not stored anywhere, yet the
            // screen still navigates up.
            if (analogCalibrationData != null) analogCalibrationData.setFuelCalibration(calibration);
            NavHostFragment.findNavController(this).navigateUp();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home navigates up without saving. The save item runs submitCalibration, which navigates
        // only when validation passes.
        if (item.getItemId() == android.R.id.home)
            NavHostFragment.findNavController(this).navigateUp();
        else if (item.getItemId() == R.id.menu_save) {
            submitCalibration();
            return true;
        }
        return false;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Apply and add items are hidden on this screen. The null checks cover menus that do not
        // contain them.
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

    @Override
    protected void onViewReady(View view, Bundle savedInstanceState) {
        // setupViews must come first: it builds the dialog, the option lists and the listeners
        // that loadCalibration's checks and texts rely on.
        setupViews();
        loadCalibration();
        FragmentActivity requireActivity = requireActivity();
        // The callback is tied to this fragment's lifecycle. Back navigates up without saving, so
        // form edits are not written to the port's analog data.
        requireActivity.getOnBackPressedDispatcher()
                .addCallback(
                        this,
                        new OnBackPressedCallback(true) {
                            @Override
                            public void handleOnBackPressed() {
                                NavHostFragment.findNavController(FuelCalibrationFragment.this).navigateUp();
                            }
                        }
                );
    }

    /**
     * Holds no members and exists only as the static Companion instance.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }


}
