/*
 * Edits the temperature calibration of an analog port: a factor, a unit flag and a list of rows
 * mapping a voltage range to a temperature. When the view is ready, setupViews builds the adapter
 * and wires the listeners. loadCalibration then copies the calibration held by the shared
 * AddObjectViewModel into the calibration field and fills the screen; it must run second because
 * it uses the adapter. Adding, editing and deleting rows change only that private copy and refresh
 * the list through setItems. saveCalibration validates the copy, writes it back into the view
 * model's port data and navigates up; back navigation leaves without writing anything.
 */
package welratec.jalsavo.reports.addobject.sensor;

import androidx.navigation.fragment.NavHostFragment;

import app.ui.TemperatureVoltageAdapter;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;

import app.filter.BaseFragment;

import kotlin.collections.CollectionsKt;

import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.componentes.ReportDetailCheckBox;
import com.welratec.report.overview.widget.BaseRecyclerView;

import app.ui.binding.FragmentTemperatureSensorBinding;
import app.ui.binding.TemperatureSensorDialogBinding;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import kotlin.Lazy;
import kotlin.Unit;

import welratec.jalsavo.models.AnalogCalibrationData;
import welratec.jalsavo.models.TemperatureCalibration;
import welratec.jalsavo.models.TemperatureVoltage;

import app.date.AppUtils;

import app.dashboard2.AddObjectViewModel;

public final class TemperatureSensorFragment extends BaseFragment<FragmentTemperatureSensorBinding> {

    /**
     * Resolved on first use from the host activity's store and factory, so this is the
     * activity-scoped AddObjectViewModel that other fragments of the same activity also obtain,
     * not one owned by this fragment.
     */
    private final Lazy viewModel$delegate;
    /**
     * Assigned in setupViews; each later read checks it and throws an uninitialized-property error
     * if setupViews has not yet run.
     */
    private TemperatureVoltageAdapter adapter;
    /**
     * Working copy that the dialogs edit. It starts as a new empty calibration and is replaced in
     * loadCalibration only when the port already holds a temperature calibration.
     */
    private TemperatureCalibration calibration = new TemperatureCalibration();

    public TemperatureSensorFragment() {
        // Hands BaseFragment the shared function that inflates this screen's binding.
        super(BindingInflater.INSTANCE);
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AddObjectViewModel.class), new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this));
    }

    @Override
    protected String getTrackingScreenName() {
        return "object_sensor";
    }

    private final AddObjectViewModel getViewModel() {
        return (AddObjectViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    protected void onViewReady(View rootView, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(rootView, "rootView");
        setupViews();
        loadCalibration();
        // Registered with this fragment as lifecycle owner, so the callback is dropped when the
        // fragment is destroyed. Back only navigates up, so unsaved changes to calibration are
        // lost.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                NavHostFragment.findNavController(TemperatureSensorFragment.this).navigateUp();
            }
        });
    }

    private final void setupViews() {
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        // Built from the activity; the listeners, loadCalibration and every save or delete depend
        // on this adapter existing.
        this.adapter = new TemperatureVoltageAdapter(activity);
        BaseRecyclerView baseRecyclerView = ((FragmentTemperatureSensorBinding) getBinding()).temperatureVoltageList;
        TemperatureVoltageAdapter temperatureVoltageAdapter = this.adapter;
        if (temperatureVoltageAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            temperatureVoltageAdapter = null;
        }
        baseRecyclerView.setAdapter(temperatureVoltageAdapter);
        ReportDetailCheckBox reportDetailCheckBox = ((FragmentTemperatureSensorBinding) getBinding()).temperatureUnitCheckBox;
        String string = getString(R.string.temperature_unit_voltage);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.temperature_unit_voltage)");
        // The unit checkbox gets exactly one option, which is why loadCalibration and
        // saveCalibration address it as index 0.
        reportDetailCheckBox.setValueCheckBoxes(CollectionsKt.arrayListOf(string));
        setupListeners();
    }

    private final void setupListeners() {
        ((FragmentTemperatureSensorBinding) getBinding()).addTemperatureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                TemperatureSensorFragment.setupListeners$lambda$0(TemperatureSensorFragment.this, view);
            }
        });
        ((FragmentTemperatureSensorBinding) getBinding()).temperatureUnitCheckBox.setOnValueCheckChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                TemperatureSensorFragment.setupListeners$lambda$1(TemperatureSensorFragment.this, compoundButton, isChecked);
            }
        });
        TemperatureVoltageAdapter temperatureVoltageAdapter = this.adapter;
        TemperatureVoltageAdapter temperatureVoltageAdapter2 = null;
        if (temperatureVoltageAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            temperatureVoltageAdapter = null;
        }
        temperatureVoltageAdapter.setItemDetailListener(new VoltageDetailListener());
        TemperatureVoltageAdapter temperatureVoltageAdapter3 = this.adapter;
        if (temperatureVoltageAdapter3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        } else {
            temperatureVoltageAdapter2 = temperatureVoltageAdapter3;
        }
        temperatureVoltageAdapter2.setItemClickListener(new VoltageClickListener());
    }

    private static final void setupListeners$lambda$0(TemperatureSensorFragment temperatureSensorFragment, View view) {
        // Add button: opens the dialog on a new row that is not yet in calibration's list, so a
        // successful save normally appends it.
        temperatureSensorFragment.showVoltageDialog(new TemperatureVoltage());
    }

    private static final void setupListeners$lambda$1(TemperatureSensorFragment temperatureSensorFragment, CompoundButton compoundButton, boolean isChecked) {
        View temperatureGroup = ((FragmentTemperatureSensorBinding) temperatureSensorFragment.getBinding()).temperatureGroup;
        Intrinsics.checkNotNullExpressionValue(temperatureGroup, "binding.groupTemperatureList");
        // Shows the voltage table only while the unit box is checked.
        temperatureGroup.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }

    private final void loadCalibration() {
        // If the port has no analog data or no temperature calibration, nothing is loaded and the
        // fields, checkbox and empty list keep their defaults.
        AnalogCalibrationData analogCalibrationData = getViewModel().getPortSpecification().getAnalogCalibrationData();
        if (analogCalibrationData != null) {
            TemperatureCalibration temperatureCalibration = analogCalibrationData.getTemperatureCalibration();
            if (temperatureCalibration != null) {
                // Deep copy through JSON so edits stay local until saved
                Object copy = new Gson().fromJson(new Gson().toJson(temperatureCalibration), TemperatureCalibration.class);
                Intrinsics.checkNotNullExpressionValue(copy, "Gson().fromJson(\n       \u2026:class.java\n            )");
                // Replacing the field means every later edit and save works on this copy, never on
                // the object still held by the view model.
                this.calibration = (TemperatureCalibration) copy;
                ((FragmentTemperatureSensorBinding) getBinding()).multiplicationFactorEditText.setValueText(String.valueOf(this.calibration.getMultiplicationFactor()));
                if (this.calibration.isTemperatureUnit()) {
                    ((FragmentTemperatureSensorBinding) getBinding()).temperatureUnitCheckBox.setValueChecked(0, true);
                } else {
                    ((FragmentTemperatureSensorBinding) getBinding()).temperatureUnitCheckBox.setValueChecked(0, false);
                }
                TemperatureVoltageAdapter temperatureVoltageAdapter = this.adapter;
                if (temperatureVoltageAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    temperatureVoltageAdapter = null;
                }
                // The adapter is given the calibration's own list; every later change edits that
                // list and calls setItems again to refresh the display.
                temperatureVoltageAdapter.setItems(this.calibration.getTemperature());
            }
        }
    }

    /**
     * Shows a full-screen dialog prefilled from the row. The row changes only when Save passes
     * validation, so Cancel leaves it exactly as it was.
     */
    private final void showVoltageDialog(final TemperatureVoltage voltage) {
        final AppCompatDialog dialog = new AppCompatDialog(requireActivity(), R.style.FullScreenDialogImagePicker);
        final TemperatureSensorDialogBinding dialogBinding = TemperatureSensorDialogBinding.inflate(LayoutInflater.from(getContext()));
        Intrinsics.checkNotNullExpressionValue(dialogBinding, "inflate(LayoutInflater.from(context))");
        // Prefills use String.valueOf on the stored numbers, so a brand-new row shows its default
        // values rather than empty fields.
        dialogBinding.etVoltageFromValue.setText(String.valueOf(voltage.getVoltageFrom()));
        dialogBinding.etVoltageToValue.setText(String.valueOf(voltage.getVoltageTo()));
        dialogBinding.etTemperatureValue.setText(String.valueOf(voltage.getTemperature()));
        dialog.setContentView(dialogBinding.getRoot());
        dialogBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                TemperatureSensorFragment.showVoltageDialog$lambda$7(dialog, view);
            }
        });
        dialogBinding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                TemperatureSensorFragment.showVoltageDialog$lambda$12(TemperatureSensorFragment.this, dialogBinding, dialog, voltage, view);
            }
        });
        dialog.show();
    }

    private static final void showVoltageDialog$lambda$7(AppCompatDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Save handler. It validates first; on failure the dialog stays open with an error. On success
     * it hides the keyboard, closes the dialog, copies the three numbers into the row, then adds
     * or replaces the row in calibration and refreshes the adapter.
     */
    private static final void showVoltageDialog$lambda$12(final TemperatureSensorFragment temperatureSensorFragment, final TemperatureSensorDialogBinding temperatureSensorDialogBinding, AppCompatDialog dialog, final TemperatureVoltage temperatureVoltage, View view) {
        if (temperatureSensorFragment.validateInputs(temperatureSensorDialogBinding)) {
            AppUtils.Companion.hideKeyboard(temperatureSensorFragment.requireActivity(), temperatureSensorDialogBinding.getRoot());
            dialog.dismiss();
            int voltageFrom;
            int voltageTo;
            int temperature;
            // Each field falls back to 0 if parsing throws; validateInputs has already accepted
            // only whole, nonzero numbers.
            try {
                voltageFrom = Integer.parseInt(String.valueOf(temperatureSensorDialogBinding.etVoltageFromValue.getText()));
            } catch (Exception e) {
                voltageFrom = 0;
            }
            temperatureVoltage.setVoltageFrom(voltageFrom);
            try {
                voltageTo = Integer.parseInt(String.valueOf(temperatureSensorDialogBinding.etVoltageToValue.getText()));
            } catch (Exception e2) {
                voltageTo = 0;
            }
            temperatureVoltage.setVoltageTo(voltageTo);
            try {
                temperature = Integer.parseInt(String.valueOf(temperatureSensorDialogBinding.etTemperatureValue.getText()));
            } catch (Exception e3) {
                temperature = 0;
            }
            temperatureVoltage.setTemperature(temperature);
            // contains and indexOf use TemperatureVoltage equality. An edited row is the same
            // object already in the list, so it is found and set back at its own index. A new row
            // from the add button is appended, unless it equals an existing row, in which case it
            // replaces that row.
            if (temperatureSensorFragment.calibration.getTemperature().contains(temperatureVoltage)) {
                temperatureSensorFragment.calibration.getTemperature().set(temperatureSensorFragment.calibration.getTemperature().indexOf(temperatureVoltage), temperatureVoltage);
            } else {
                temperatureSensorFragment.calibration.getTemperature().add(temperatureVoltage);
            }
            TemperatureVoltageAdapter temperatureVoltageAdapter = temperatureSensorFragment.adapter;
            if (temperatureVoltageAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                temperatureVoltageAdapter = null;
            }
            temperatureVoltageAdapter.setItems(temperatureSensorFragment.calibration.getTemperature());
        }
    }

    /**
     * Checks the fields in order, voltage from, voltage to, then temperature, and reports only the
     * first problem. Empty, zero and text that is not a whole number are rejected.
     */
    private final boolean validateInputs(TemperatureSensorDialogBinding binding) {
        int messageId;
        CharSequence text = binding.etVoltageFromValue.getText();
        // toIntOrNull returns null for text such as "3.5" or "12a", so those get the missing-value
        // message rather than the zero message. "-4" passes, since only exactly 0 is refused.
        if (text == null || text.length() == 0 || StringsKt.toIntOrNull(String.valueOf(text)) == null) {
            messageId = R.string.voltage_from_validation_message;
        } else if (Integer.parseInt(String.valueOf(binding.etVoltageFromValue.getText())) == 0) {
            messageId = R.string.voltage_from_greater_validation_message;
        } else {
            // Example: from "12" passes both of its checks, so voltage to is examined next. An
            // empty to field yields voltage_to_validation_message, and the temperature field is
            // never read.
            CharSequence text2 = binding.etVoltageToValue.getText();
            if (text2 == null || text2.length() == 0 || StringsKt.toIntOrNull(String.valueOf(text2)) == null) {
                messageId = R.string.voltage_to_validation_message;
            } else if (Integer.parseInt(String.valueOf(binding.etVoltageToValue.getText())) == 0) {
                messageId = R.string.voltage_to_greater_validation_message;
            } else {
                CharSequence text3 = binding.etTemperatureValue.getText();
                if (text3 == null || text3.length() == 0 || StringsKt.toIntOrNull(String.valueOf(text3)) == null) {
                    messageId = R.string.temperature_validation_message;
                } else {
                    if (Integer.parseInt(String.valueOf(binding.etTemperatureValue.getText())) != 0) {
                        return true;
                    }
                    messageId = R.string.temperature_greater_validation_message;
                }
            }
        }
        // Every failing branch ends here with its own message id, and the dialog stays open for
        // correction.
        showError(getString(messageId));
        return false;
    }

    /**
     * Asks for confirmation before deleting; the row and its adapter position are captured for the
     * Yes handler.
     */
    private final void confirmDeleteVoltage(final TemperatureVoltage item, final int position) {
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        new MaterialAlertDialogBuilder(activity).setTitle(getString(R.string.delete)).setMessage(getString(R.string.are_you_sure_want_to_log_out)).setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int which) {
                TemperatureSensorFragment.confirmDeleteVoltage$lambda$16(item, TemperatureSensorFragment.this, position, dialogInterface, which);
            }
        }).setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int which) {
                TemperatureSensorFragment.confirmDeleteVoltage$lambda$17(dialogInterface, which);
            }
        }).create().show();
    }

    /**
     * On Yes, a row with a nonzero id has that id added to the calibration's deleted ids, while a
     * row whose id is 0 is removed without any record. The adapter position is used directly as
     * the index into calibration's list, so both must list the rows in the same order.
     */
    private static final void confirmDeleteVoltage$lambda$16(TemperatureVoltage temperatureVoltage, TemperatureSensorFragment temperatureSensorFragment, int position, DialogInterface dialogInterface, int which) {
        if (temperatureVoltage.getTemperatureIframeId() != 0) {
            TemperatureCalibration temperatureCalibration = temperatureSensorFragment.calibration;
            temperatureCalibration.setTemperatureIframeDeletedIds(SensorPageFragment.withDeletedId(temperatureCalibration.getTemperatureIframeDeletedIds(), temperatureVoltage.getTemperatureIframeId()));
        }
        temperatureSensorFragment.calibration.getTemperature().remove(position);
        TemperatureVoltageAdapter temperatureVoltageAdapter = temperatureSensorFragment.adapter;
        if (temperatureVoltageAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            temperatureVoltageAdapter = null;
        }
        temperatureVoltageAdapter.setItems(temperatureSensorFragment.calibration.getTemperature());
    }

    private static final void confirmDeleteVoltage$lambda$17(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Home navigates up without saving and then falls through to return false; only the save
        // item is reported as handled.
        if (item.getItemId() == android.R.id.home) {
            NavHostFragment.findNavController(this).navigateUp();
        } else if (item.getItemId() == R.id.menu_save) {
            saveCalibration();
            return true;
        }
        return false;
    }

    /**
     * The multiplication factor must be present and nonzero. A checked unit also needs at least
     * one voltage row. Text that is not a number gets the factor's message.
     */
    private final void saveCalibration() {
        int messageId;
        CharSequence text = ((FragmentTemperatureSensorBinding) getBinding()).multiplicationFactorEditText.getValueText();
        // Example: "0" and "0.0" both pass this check, parse to 0.0 and fail the next one; "1.5"
        // passes both.
        if (text == null || text.length() == 0 || StringsKt.toDoubleOrNull(String.valueOf(text)) == null) {
            messageId = R.string.temperature_multiplication_factor_validation_message;
        } else if (Double.parseDouble(String.valueOf(((FragmentTemperatureSensorBinding) getBinding()).multiplicationFactorEditText.getValueText())) == 0.0d) {
            messageId = R.string.temperature_multiplication_factor_greater_than_validation_message;
        } else {
            // Proceeds when the unit box is unchecked or at least one row exists. A checked box
            // with an empty list falls through to voltage_data_valdation_message, while an
            // unchecked box with an empty list still saves.
            if (!((FragmentTemperatureSensorBinding) getBinding()).temperatureUnitCheckBox.isValueChecked(0) || this.calibration.getTemperature().size() != 0) {
                TemperatureCalibration temperatureCalibration = this.calibration;
                temperatureCalibration.setMultiplicationFactor(Double.parseDouble(String.valueOf(((FragmentTemperatureSensorBinding) getBinding()).multiplicationFactorEditText.getValueText())));
                this.calibration.setTemperatureUnit(((FragmentTemperatureSensorBinding) getBinding()).temperatureUnitCheckBox.isValueChecked(0));
                // Only a trailing comma is trimmed, so a list trimmed by an earlier save stays intact.
                this.calibration.setTemperatureIframeDeletedIds(SensorPageFragment.withoutTrailingComma(this.calibration.getTemperatureIframeDeletedIds()));
                // Set on every successful save, whether or not any row or value changed.
                this.calibration.setProperCalibrate(true);
                // Written back only when the port already has analog data. Otherwise the edited
                // copy is dropped, yet the screen still navigates up.
                AnalogCalibrationData analogCalibrationData = getViewModel().getPortSpecification().getAnalogCalibrationData();
                if (analogCalibrationData != null) {
                    analogCalibrationData.setTemperatureCalibration(this.calibration);
                }
                NavHostFragment.findNavController(this).navigateUp();
                return;
            }
            messageId = R.string.voltage_data_valdation_message;
        }
        showError(getString(messageId));
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        // Both items are looked up and hidden only if this menu contains them; the base
        // implementation runs afterwards.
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

    /**
     * Adapter detail callback. It opens the edit dialog on the tapped row object itself, so a
     * saved edit changes that row in place.
     */
    final class VoltageDetailListener extends Lambda<Unit> implements Function1<TemperatureVoltage, Unit> {
        VoltageDetailListener() {
            super(1);
        }

        @Override
        public Unit invoke(TemperatureVoltage temperatureVoltage) {
            openVoltage(temperatureVoltage);
            return Unit.INSTANCE;
        }

        public final void openVoltage(TemperatureVoltage it) {
            Intrinsics.checkNotNullParameter(it, "it");
            TemperatureSensorFragment.this.showVoltageDialog(it);
        }
    }

    /**
     * Adapter click callback receiving the row and its position as a boxed Integer. The position
     * is unboxed and passed to the delete confirmation.
     */
    final class VoltageClickListener extends Lambda<Unit> implements Function2<TemperatureVoltage, Integer, Unit> {
        VoltageClickListener() {
            super(2);
        }

        @Override
        public Unit invoke(TemperatureVoltage temperatureVoltage, Integer num) {
            invoke(temperatureVoltage, num.intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(TemperatureVoltage item, int position) {
            Intrinsics.checkNotNullParameter(item, "item");
            TemperatureSensorFragment.this.confirmDeleteVoltage(item, position);
        }
    }
}
