/*
 * Edits the manual table of fuel-litre and voltage points of a fuel calibration. When the view is
 * ready, the table is copied out of the activity-scoped AddObjectViewModel and edited locally
 * through a list, an entry dialog and a delete confirmation. It is written back only when the save
 * menu item is chosen. Long-pressing a row edits it, tapping a row offers to delete it, and the
 * add button opens the dialog on a fresh item. The dialog accepts a voltage only if the stored
 * voltages stay all ascending or all descending.
 */
package welratec.jalsavo.reports.addobject.sensor.fuelcalibration;

import androidx.navigation.fragment.NavHostFragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;

import app.dashboard2.AddObjectViewModel;
import app.date.AppUtils;
import app.filter.BaseFragment;
import app.ui.FuelCalibrationAdapter;
import app.ui.binding.FuelCalibrationDialogBinding;
import app.ui.binding.FuelManualCalibrationBinding;

import com.google.gson.Gson;
import com.gpssolutions.traksolution.R;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Ref;

import welratec.jalsavo.models.FuelCalibration;
import welratec.jalsavo.models.FuelManualCalibrationItem;
import welratec.jalsavo.reports.addobject.sensor.SensorPageFragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class FuelManualCalibrationFragment extends BaseFragment<FuelManualCalibrationBinding> {
    /**
     * Resolved on the first getValue against the activity's ViewModelStore, so the same
     * AddObjectViewModel instance is shared with other fragments of that activity.
     */
    private final Lazy viewModel;
    private FuelCalibrationAdapter adapter;
    /**
     * Working copy edited by this screen; it starts empty and is replaced in loadCalibration by a
     * copy of the view model's calibration.
     */
    private FuelCalibration calibration;

    public FuelManualCalibrationFragment() {
        super(FuelManualCalibrationBindingInflater.INSTANCE);
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AddObjectViewModel.class), new FuelManualCalibrationViewModelStoreProvider(this), new FuelManualCalibrationViewModelFactoryProvider(this));
        this.calibration = new FuelCalibration();
    }

    private final AddObjectViewModel getViewModel() {
        return (AddObjectViewModel) this.viewModel.getValue();
    }

    private final void setupRecyclerView() {
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        // Must be assigned before loadCalibration or any refreshList call, because those read the
        // adapter and throw if it is still unset.
        this.adapter = new FuelCalibrationAdapter(activity);
        ((FuelManualCalibrationBinding) getBinding()).rvFuelManualCalibration.setAdapter(this.adapter);
        ((FuelManualCalibrationBinding) getBinding()).btnAddTemperature.setOnClickListener(view ->
                onAddClick(FuelManualCalibrationFragment.this, view));

        FuelCalibrationAdapter adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            adapter = null;
        }
        // A long press opens the dialog on the list's own item object, so saving changes that
        // object in place.
        adapter.setOnItemLongClick(new Function1() {
            public final void handle(FuelManualCalibrationItem it) {
                Intrinsics.checkNotNullParameter(it, "it");
                FuelManualCalibrationFragment.editItem(FuelManualCalibrationFragment.this, it);
            }

            @Override // kotlin.jvm.functions.Function1
            public Object invoke(Object itemFuelTankDetails) {
                handle((FuelManualCalibrationItem) itemFuelTankDetails);
                return Unit.INSTANCE;
            }
        });

        FuelCalibrationAdapter adapter2 = this.adapter;
        if (adapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            adapter2 = null;
        }
        // A tap asks for confirmation before deleting, and the position the adapter supplies is
        // the one later used to remove the row.
        adapter2.setOnItemClick(new Function2() {
            public final void handle(FuelManualCalibrationItem it, int position) {
                Intrinsics.checkNotNullParameter(it, "item");
                FuelManualCalibrationFragment.confirmDeleteItem(FuelManualCalibrationFragment.this, it, position);
            }

            @Override
            public Object invoke(Object itemFuelTankDetails, Object itemPosition) {
                handle((FuelManualCalibrationItem) itemFuelTankDetails, ((Number) itemPosition).intValue());
                return Unit.INSTANCE;
            }
        });
    }

    private static final void onAddClick(FuelManualCalibrationFragment this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // A fresh item opens with whatever values a new item holds and joins the list only if
        // saving succeeds.
        this$0.showItemDialog(new FuelManualCalibrationItem());
    }

    private void loadCalibration() {
        FuelCalibration calibration = this.getViewModel().getFuelCalibration();
        // When the view model holds no calibration, the empty one from the constructor stays and
        // the list is not refreshed.
        if (calibration != null) {
            // Serialising to JSON and back gives a separate object graph, so edits here leave the
            // view model's calibration untouched until saveCalibration stores this copy.
            Object fromJson = new Gson().fromJson((new Gson()).toJson(calibration), FuelCalibration.class);
            Intrinsics.checkNotNullExpressionValue(fromJson, "Gson().fromJson(\n       …:class.java\n            )");
            this.calibration = (FuelCalibration) fromJson;
            refreshList();
        }
    }

    private void showItemDialog(FuelManualCalibrationItem fuelManualCalibrationItem) {
        AppCompatDialog dialog = new AppCompatDialog(requireActivity(), R.style.FullScreenDialogImagePicker);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        FuelCalibrationDialogBinding bind = FuelCalibrationDialogBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(bind, "inflate(LayoutInflater.from(context))");
        bind.fuelLiterInput.setText(String.valueOf(fuelManualCalibrationItem.getFuelLiter()));
        bind.voltageInput.setText(String.valueOf(fuelManualCalibrationItem.getVoltage()));
        dialog.setContentView(bind.getRoot());
        bind.cancelButton.setOnClickListener((view) -> dismissDialog(dialog, view));
        // The holders let the save lambda pass the parsed values along, and each dialog gets its
        // own pair.
        Ref.DoubleRef fuelLiterValue = new Ref.DoubleRef();
        Ref.DoubleRef fuelVoltageValue = new Ref.DoubleRef();
        bind.saveButton.setOnClickListener((view) -> saveItemFromDialog(fuelLiterValue,
                bind,
                fuelVoltageValue,
                FuelManualCalibrationFragment.this,
                fuelManualCalibrationItem,
                dialog,
                view));
        dialog.show();
    }

    private static final void dismissDialog(AppCompatDialog dialog, View it) {
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        dialog.dismiss();
    }

    /**
     * Validates and applies one dialog submission. On rejection it shows a toast and returns
     * early, leaving the item unchanged and the dialog open so the voltage can be corrected.
     */
    private static final void saveItemFromDialog(Ref.DoubleRef $fuelLiterValue,
                                                 FuelCalibrationDialogBinding binding,
                                                 Ref.DoubleRef $fuelVoltageValue,
                                                 FuelManualCalibrationFragment this$0,
                                                 FuelManualCalibrationItem fuelManualCalibrationItem,
                                                 AppCompatDialog dialog,
                                                 View it) {
        Intrinsics.checkNotNullParameter($fuelLiterValue, "$fuelLiterValue");
        Intrinsics.checkNotNullParameter(binding, "$binding");
        Intrinsics.checkNotNullParameter($fuelVoltageValue, "$fuelVoltageValue");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(fuelManualCalibrationItem, "$fuelManualCalibrationItem");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");

        // Empty or non-numeric input is swallowed and counts as 0.0, for both litres and voltage.
        double fuelLiter = 0.0;
        try {
            fuelLiter = Double.parseDouble(String.valueOf(binding.fuelLiterInput.getText()));
        } catch (Exception e) {
        }
        $fuelLiterValue.element = fuelLiter;
        double voltage = 0.0;
        try {
            voltage = Double.parseDouble(String.valueOf(binding.voltageInput.getText()));
        } catch (Exception e2) {
        }
        $fuelVoltageValue.element = voltage;

        // The keyboard is hidden whether or not the values are then accepted.
        AppUtils.Companion.hideKeyboard(this$0.requireActivity(), binding.getRoot());
        boolean isAccending;
        boolean isDecending;
        // The new voltage must keep the existing voltages in ascending or descending order
        if (this$0.calibration.getFuelManualCalibrationData().size() > 1) {
            // With zero or one stored point there is nothing to order, so the check runs only from
            // two stored points up.
            int size = this$0.calibration.getFuelManualCalibrationData().size();
            // The extra slot leaves room for a new item; when an existing item is edited, size
            // stays unchanged and the last slot is never read.
            double[] volts = new double[size + 1];
            for (int i = 0; i < size; i++) {
                volts[i] = this$0.calibration.getFuelManualCalibrationData().get(i).getVoltage();
            }
            // An edited item takes its own place; a new item is checked at the end of the list.
            int index = this$0.calibration.getFuelManualCalibrationData().indexOf(fuelManualCalibrationItem);
            // indexOf relies on the item's equals. A miss is treated as a new item, which is
            // placed after the last stored voltage and widens the checked range by one.
            if (index < 0) {
                index = size;
                size++;
            }
            // Example: stored 1.0, 2.0, 3.0 plus a new 2.5 gives 1.0, 2.0, 3.0, 2.5, which is
            // neither ascending nor descending and is rejected. Editing the middle point to 2.5
            // gives 1.0, 2.5, 3.0, which passes.
            volts[index] = $fuelVoltageValue.element;
            isAccending = true;
            isDecending = true;
            // Every adjacent pair must hold for a flag to stay true, and equal neighbours satisfy
            // both directions.
            for (int i = 1; i < size; i++) {
                isAccending = isAccending && volts[i] >= volts[i - 1];
                isDecending = isDecending && volts[i] <= volts[i - 1];
            }
            boolean acc = isAccending;
            boolean des = isDecending;
            if (!acc && !des) {
                String string = this$0.getString(R.string.fuel_calibration_manual_voltage_value_validation);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.fuel_…voltage_value_validation)");
                this$0.showToast(string);
                return;
            }
        }
        // The item changes only after validation passes, so a rejected entry never alters the row
        // shown in the list.
        fuelManualCalibrationItem.setFuelLiter($fuelLiterValue.element);
        fuelManualCalibrationItem.setVoltage($fuelVoltageValue.element);
        // An edited item is already in the list and is replaced at its index, while a new one is
        // appended; the list is redrawn in either case.
        this$0.upsertItem(fuelManualCalibrationItem);
        dialog.dismiss();
    }

    private void showDeleteConfirmation(FuelManualCalibrationItem fuelCalibrationItem, int position) {
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
        builder.setTitle(getString(R.string.delete));
        builder.setMessage(getString(R.string.are_you_sure_want_to_log_out));
        // Only Yes deletes, removing the row at the position captured when the row was tapped.
        builder.setPositiveButton(getString(R.string.yes), (dialog, which) -> deleteItem(fuelCalibrationItem,
                FuelManualCalibrationFragment.this,
                position,
                dialog,
                which));
        // No just closes the dialog and leaves the calibration as it was.
        builder.setNegativeButton(getString(R.string.no), FuelManualCalibrationFragment::cancelDelete);
        builder.create().show();
    }

    private static final void deleteItem(FuelManualCalibrationItem item,
                                         FuelManualCalibrationFragment this$0,
                                         int position,
                                         DialogInterface dialog,
                                         int which) {
        Intrinsics.checkNotNullParameter(item, "$item");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Only rows with a nonzero id are added to the deleted-ids string through
        // SensorPageFragment.withDeletedId, and a zero id leaves that string unchanged.
        if (item.getFuelManualCalibrationIframeId() != 0) {
            this$0.calibration.setFuelManualCalibrationDeletedIds(SensorPageFragment.withDeletedId(this$0.calibration.getFuelManualCalibrationDeletedIds(), item.getFuelManualCalibrationIframeId()));
        }
        // Removal is by position rather than by equality, so the exact tapped row goes.
        this$0.calibration.getFuelManualCalibrationData().remove(position);
        this$0.refreshList();
    }

    private static final void cancelDelete(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void saveCalibration() {
        // Drop the trailing comma from the deleted ids list
        if (!this.calibration.getFuelManualCalibrationDeletedIds().isEmpty() &&
                Intrinsics.areEqual(String.valueOf(this.calibration
                        .getFuelManualCalibrationDeletedIds()
                        .charAt(this.calibration.getFuelManualCalibrationDeletedIds().length() - 1)), ",")) {
            // Only one trailing comma is removed; for example "12,15," becomes "12,15".
            FuelCalibration target = this.calibration;
            String trimmedIds = this.calibration.getFuelManualCalibrationDeletedIds().substring(0, this.calibration.getFuelManualCalibrationDeletedIds().length() - 1);
            Intrinsics.checkNotNullExpressionValue(trimmedIds, "this as java.lang.String…ing(startIndex, endIndex)");
            target.setFuelManualCalibrationDeletedIds(trimmedIds);
        }
        AddObjectViewModel addObjectViewModel = this.getViewModel();
        FuelCalibration updatedCalibration = this.calibration;
        // The view model now holds this working copy itself, and the screen is left straight after
        // storing it.
        addObjectViewModel.setFuelCalibration(updatedCalibration);
        NavHostFragment.findNavController(this).navigateUp();
    }

    /**
     * Entry point for the long-press callback, forwarding to the edit dialog.
     */
    public static final void editItem(FuelManualCalibrationFragment fragment, FuelManualCalibrationItem item) {
        fragment.showItemDialog(item);
    }

    /**
     * Entry point for the tap callback, forwarding to the delete confirmation.
     */
    public static final void confirmDeleteItem(FuelManualCalibrationFragment fragment, FuelManualCalibrationItem item, int position) {
        fragment.showDeleteConfirmation(item, position);
    }

    /**
     * Shows the empty-state panel when the table has no rows and hides it otherwise, then passes
     * the calibration's own list object to the adapter.
     */
    private void refreshList() {
        View noDataView = ((FuelManualCalibrationBinding) getBinding()).panelNoData.layNoData;
        Intrinsics.checkNotNullExpressionValue(noDataView, "binding.panelNoData.noDataView");
        noDataView.setVisibility(calibration.getFuelManualCalibrationData().size() == 0 ? View.VISIBLE : View.GONE);
        FuelCalibrationAdapter adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            adapter = null;
        }
        adapter.setItems(calibration.getFuelManualCalibrationData());
    }

    /**
     * contains and indexOf use the item's equals, so an item equal to an existing row replaces
     * that row instead of being added.
     */
    private void upsertItem(FuelManualCalibrationItem item) {
        if (calibration.getFuelManualCalibrationData().contains(item)) {
            calibration.getFuelManualCalibrationData().set(calibration.getFuelManualCalibrationData().indexOf(item), item);
        } else {
            calibration.getFuelManualCalibrationData().add(item);
        }
        refreshList();
    }

    @Override
    protected String getTrackingScreenName() {
        return "object_sensor";
    }


    @Override
    protected void onViewReady(View rootView, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(rootView, "rootView");
        // setupRecyclerView must run before loadCalibration, because the refreshList inside
        // loadCalibration needs the adapter.
        setupRecyclerView();
        loadCalibration();
        // Back navigates up without storing the working copy, so unsaved edits are dropped; the
        // callback is bound to this fragment's lifecycle.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                NavHostFragment.findNavController(FuelManualCalibrationFragment.this).navigateUp();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The toolbar home button also leaves without storing the working copy.
        if (item.getItemId() == android.R.id.home) {
            NavHostFragment.findNavController(this).navigateUp();
            return false;
        } else if (item.getItemId() == R.id.menu_save) {
            saveCalibration();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        // Hides the apply and add items, which onOptionsItemSelected does not handle; each is
        // looked up first because it may be absent from the menu.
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
