/*
 * Shows on-rent vehicles in a checkable table and lets the user pick rows that share one company
 * and invoice. The picked rows' IDs, vehicle numbers and invoice number are then sent to the
 * invoice screen. Rows arrive through setVehicleList, which replaces the table contents and
 * updates the count on the host activity's second tab. When the invoice screen returns RESULT_OK,
 * the table is cleared. The adapter stays null until onViewReady runs setupTable, so every outside
 * entry point checks for null first.
 */
package app.dashboard.vor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import app.filter.BaseFragment;
import app.ui.binding.VorOnRentVehicleBinding;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import com.google.android.material.tabs.TabLayout;
import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;
import java.util.Objects;

import overview.table.BaseTableAdapter;

import kotlin.Unit;

import welratec.jalsavo.models.VorDashboardAndVehicleModel;
import welratec.jalsavo.vor.activity.InvoiceActivity;
import welratec.jalsavo.vor.activity.VorVehicleActivity;

public final class VorOnRentVehicleFragment extends BaseFragment<VorOnRentVehicleBinding> {
    private final ActivityResultLauncher<Intent> resultLauncher;

    private BaseTableAdapter<VorDashboardAndVehicleModel.VehicleDataEntityOnRent> adapter;

    public VorOnRentVehicleFragment() {
        super(VorOnRentVehicleBindingInflater.INSTANCE);

        // Registering in the constructor meets the rule that result launchers must be registered
        // before the fragment is started. The adapter may still be null here, because it is
        // created only in setupTable.
        resultLauncher = registerForActivityResult(new StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                if (adapter != null) adapter.clearData();
            }
        });
    }

    @Override
    protected String getTrackingScreenName() {
        return "vor_on_rent_vehicle";
    }

    @Override
    protected void onViewReady(View rootView, Bundle savedInstanceState) {
        setupTable();
    }

    private void setupTable() {
        FixTableLayout fixTableLayout = getBinding().panelTableView.fixTableLayout;
        ArrayList titleItems =
                VorDashboardAndVehicleModel.VehicleDataEntityOnRent.Companion.getTitleItems(requireActivity());

        ArrayList columnWidths= new ArrayList<>();
        adapter = new BaseTableAdapter<>(fixTableLayout, titleItems, columnWidths, getString(R.string.master_vehicle));
        adapter.addFilterConsumers(new AdapterListener());

        getBinding().btnGenerateInvoice.setOnClickListener(view -> {
            if (isLocationEnabled()) {
                if (adapter.getCheckedItems().size() > 0) {
                    ArrayList<String> selectedVehicles = new ArrayList<>();
                    ArrayList<Integer> selectedVehicleIDs = new ArrayList<>();

                    // The loop runs at least once because the list is non-empty, so this ends as
                    // the last checked row's invoice. The check handler below keeps checked rows
                    // to one company and invoice.
                    int invoiceNo = 0;
                    for (VorDashboardAndVehicleModel.VehicleDataEntityOnRent data : adapter.getCheckedItems()) {
                        // This throws NullPointerException and aborts the launch if a checked row
                        // has no vehicle number.
                        selectedVehicles.add(Objects.requireNonNull(data.getVehicleno()));
                        selectedVehicleIDs.add(data.getVehicleid());
                        invoiceNo = data.getInvoiceNo();
                    }

                    // For example, checked IDs 12 and 40 become "12,40"; vehicle numbers are
                    // joined the same way.
                    String vehicleIDs = TextUtils.join(",", selectedVehicleIDs);

                    resultLauncher.launch(new Intent(requireActivity(), InvoiceActivity.class)
                            .putExtra("vehicle_id", vehicleIDs)
                            .putExtra("invoice", invoiceNo)
                            .putExtra("vehicle_number",TextUtils.join(",", selectedVehicles)));
                } else {
                    showError(requireActivity().getString(R.string.please_select_vehicle));
                }
            } else {
                // While location is off, the selection is never examined.
                requestLocationSettings();
            }
        });

        // Only rows of the same company and invoice keep the new check state; all others are unchecked.
        adapter.setOnCheckChanged((position, data, isChecked) -> {
            // For example, checking a row with company 3 and invoice 7 checks every row with
            // company 3 and invoice 7 and unchecks the rest. Unchecking that row therefore clears
            // its whole group.
            for (int i = 0; i < adapter.getItemCount(); i++) {
                VorDashboardAndVehicleModel.VehicleDataEntityOnRent item = adapter.getItem(i);
                // A null row fails this test and is put to unchecked.
                if (item != null && item.getCompanyid() == data.getCompanyid() && adapter.getItem(i).getInvoiceNo() == data.getInvoiceNo()) {
                    adapter.getHtCheck().put(i, isChecked);
                } else {
                    adapter.getHtCheck().put(i, false);
                }

            }
            // Check states were changed directly in the map, so every view must be refreshed to
            // repaint the boxes.
            adapter.notifyAllAdapters();
            // Unit is returned because the callback is a Kotlin function type.
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onDestroy() {
        // The launcher is unregistered before the base teardown, so no result is delivered to a
        // destroyed fragment.
        resultLauncher.unregister();
        super.onDestroy();
    }

    public final BaseTableAdapter<VorDashboardAndVehicleModel.VehicleDataEntityOnRent> getAdapter() {
        return adapter;
    }

    public final void setVehicleList(ArrayList<VorDashboardAndVehicleModel.VehicleDataEntityOnRent> alData) {
        // If the view is not ready yet, the rows are dropped, but the tab count is still updated
        // below.
        if (adapter != null) adapter.clearData();
        if (adapter != null) adapter.addData(alData);

        if (requireActivity() instanceof VorVehicleActivity) {
            TabLayout.Tab tab = ((VorVehicleActivity) requireActivity())
                    .requireBinding().vorTabLayout.getTabAt(1);
            if (tab != null) {
                // With five rows, the label becomes the on_rent string followed by " [5]". A null
                // list would throw here.
                tab.setText(getString(R.string.on_rent) + " [" + alData.size() + "]");
            }
        }
    }
}
