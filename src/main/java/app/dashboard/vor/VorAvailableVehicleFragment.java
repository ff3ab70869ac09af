/*
 * Shows the available-vehicle table, lets the user check vehicles from one company and sends them
 * to PlaceOrderActivity. The table adapter is built in setupTable once the view is ready, and
 * setVehicles replaces its rows and updates the first tab label of a VorVehicleActivity host. The
 * check listener reverts selections from another company. The order button packs the checked rows
 * into intent extras, and an OK result from the order screen empties the table.
 */
package app.dashboard.vor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import app.filter.BaseFragment;

import com.google.android.material.tabs.TabLayout;
import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import kotlin.Unit;

import overview.table.BaseTableAdapter;

import java.util.ArrayList;

import app.ui.binding.VorAvailableVehicleBinding;
import welratec.jalsavo.models.VorDashboardAndVehicleModel;
import welratec.jalsavo.vor.activity.PlaceOrderActivity;
import welratec.jalsavo.vor.activity.VorVehicleActivity;

public final class VorAvailableVehicleFragment extends BaseFragment<VorAvailableVehicleBinding> {
    /**
     * Registered in the constructor because the Activity Result API requires registration before
     * the fragment is started; it is released in onDestroy.
     */
    private final ActivityResultLauncher<Intent> resultLauncher;
    /**
     * Null until setupTable runs from onViewReady, which is why the result callback and
     * setVehicles test it.
     */
    private BaseTableAdapter<VorDashboardAndVehicleModel.VehicleDataEntity> vehicleTable;

    public VorAvailableVehicleFragment() {
        super(BindingInflater.INSTANCE);
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // Only empties the table; new rows come back only through setVehicles.
            if (result.getResultCode() == Activity.RESULT_OK && vehicleTable != null) {
                vehicleTable.clearData();
            }
        });
    }

    @Override
    protected String getTrackingScreenName() {
        return "vor_available_vehicle";
    }

    @Override
    protected void onViewReady(View rootView, Bundle savedInstanceState) {
        setupTable();
    }


    private void setupTable() {
        FixTableLayout fixTableLayout = getBinding().tableView.fixTableLayout;
        ArrayList titleItems = VorDashboardAndVehicleModel.VehicleDataEntity.Companion.getTitleItems(requireActivity());
        ArrayList bottomTextItems = new ArrayList<>();
        String footerText = getString(R.string.master_vehicle);
        vehicleTable = new BaseTableAdapter<>(fixTableLayout, titleItems, bottomTextItems, footerText);
        vehicleTable.addFilterConsumers(new VehicleItemCallbacks());
        getBinding().placeOrderButton.setOnClickListener(view -> {
            // Location is checked first, so with location off the settings request is shown even
            // if no vehicle is checked.
            if (isLocationEnabled()) {
                if (vehicleTable.getCheckedItems().size() > 0) {
                    ArrayList<String> vehicleNo = new ArrayList<>();
                    ArrayList<Integer> vehicleId = new ArrayList<>();
                    int companyId = 0;
                    for (VorDashboardAndVehicleModel.VehicleDataEntity item : vehicleTable.getCheckedItems()) {
                        vehicleNo.add(item.getVehicleno());
                        vehicleId.add(item.getVehicleid());
                        // Ends as the last checked item's company; the check listener reverts rows
                        // whose company differs from that of a checked row.
                        companyId = item.getCompanyid();
                    }

                    // Both lists are joined in the same order, so position i matches across the
                    // two extras; for example, ids 5 and 9 with numbers A1 and B2 give "5,9" and
                    // "A1,B2".
                    Intent intent = new Intent(requireActivity(), PlaceOrderActivity.class)
                            .putExtra("vehicle_id",
                                    TextUtils.join(",", vehicleId))
                            .putExtra("vehicle_number",
                                    TextUtils.join(",", vehicleNo))
                            .putExtra("companyId", companyId);
                    resultLauncher.launch(intent);
                } else
                    showError(requireActivity().getString(R.string.please_select_vehicle));
            } else {
                requestLocationSettings();
            }
        });

        if (vehicleTable != null)
            vehicleTable.setOnCheckChanged((index, item, isChecked) -> {
                // Only vehicles of one company may stay checked together
                if (vehicleTable.getCheckedItems().size() > 0) {
                    for (VorDashboardAndVehicleModel.VehicleDataEntity selectedItem : vehicleTable.getCheckedItems()) {
                        // A missing row, or a company mismatch against any checked item, unchecks
                        // the row at index; for example, checking a company 8 row while company 7
                        // rows are checked sets it back to false.
                        if (!(vehicleTable.getItem(index) != null && vehicleTable.getItem(index).getCompanyid() == selectedItem.getCompanyid())) {
                            vehicleTable.getHtCheck().put(index, false);
                        }
                    }
                }
                // Redraws the table so that a reverted checkbox appears unchecked.
                vehicleTable.notifyAllAdapters();
                // The listener is a Kotlin function type, so it must return Unit.
                return Unit.INSTANCE;
            });
    }

    public final BaseTableAdapter<VorDashboardAndVehicleModel.VehicleDataEntity> getTable() {
        return vehicleTable;
    }

    public final void setVehicles(@NonNull ArrayList<VorDashboardAndVehicleModel.VehicleDataEntity> alData) {
        // Clearing before adding makes repeated calls replace the rows instead of appending;
        // before setupTable has run, both steps are skipped but the tab count still updates.
        if (vehicleTable != null) {
            vehicleTable.clearData();
        }
        if (vehicleTable != null) {
            vehicleTable.addData(alData);
        }
        if (requireActivity() instanceof VorVehicleActivity) {
            TabLayout.Tab availableTab =
                    ((VorVehicleActivity) requireActivity()).requireBinding().vorTabLayout.getTabAt(0);
            // For example, 12 vehicles give the available string followed by " [12]".
            if (availableTab != null)
                availableTab.setText(getString(R.string.available) + " [" + alData.size() + "]");
        }
    }

    @Override
    public void onDestroy() {
        resultLauncher.unregister();
        super.onDestroy();
    }
}
