/*
 * Digital port summary report screen. It asks the view model for summary data for the chosen date
 * range and vehicles, flattens each vehicle's port entries into one row list, and shows that list
 * in both a table and a list adapter. The base report fragment drives the flow through these
 * overrides. onReady either loads at once or opens the vehicle dialog, and the dialog's
 * onFilterApplied stores the vehicle ids and reloads. Results arrive through observeData, and
 * tapping a row calls openDetail, which opens the detail activity with the same range.
 */
package app.report.digitalport;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import app.adapter.DigitalPortSummaryAdapter;
import app.base.FilterDialog;
import app.error.CommonUtilsKt;
import app.filter.BaseRecyclerAdapter;
import app.filter2.VehicleSelectionDialog;
import app.map.Resource2;
import app.report.BaseReportFragment;

import app.date.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import overview.table.TitleItem;

import overview.table.BaseTableAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import welratec.jalsavo.models.DigitalPortSummaryItem;
import welratec.jalsavo.models.Header;
import welratec.jalsavo.reports.digitalport.DigitalPortDetailActivity;

public final class DigitalPortSummaryFragment extends BaseReportFragment<DigitalPortSummaryItem.Ports> implements VehicleSelectionDialog.SelectionListener {
    /**
     * Vehicle ids from the last applied filter. It stays null until onFilterApplied runs, so a
     * load before that passes null to the view model.
     */
    private String vehicleIds;
    private String filterLabel = "Open";

    @Override
    public Pair<Integer, Integer> getShimmerLayout() {
        // Pairs the shimmer card layout with the count 5 for the base class to use.
        return new Pair<>(Integer.valueOf(R.layout.lay_digital_port_summary_card_shimmer_item), 5);
    }

    @Override
    public String getSummaryTitle() {
        String string = requireActivity().getString(R.string.digital_port_summary);
        Intrinsics.checkNotNullExpressionValue(string, "requireActivity().getStr…ing.digital_port_summary)");
        return string;
    }

    @Override
    public FilterDialog createFilterDialog() {
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        // Same value that getScreenId returns, parsed to an int for the dialog.
        int parseInt = Integer.parseInt("1285");
        return new VehicleSelectionDialog(requireActivity, this, parseInt, false, 0, 24, null);
    }

    public boolean isFilterable() {
        return true;
    }

    @Override
    public ArrayList<TitleItem> getTitleItems(List<Header> headers) {
        Intrinsics.checkNotNullParameter(headers, "headers");
        DigitalPortSummaryItem.Ports.Companion companion = DigitalPortSummaryItem.Ports.Companion;
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        return companion.getTitleItems(requireActivity, headers);
    }

    @Override
    public String getReportKey() {
        return "digital_port_summary";
    }

    @Override
    public void loadData() {
        // Empties both adapters and starts a new load so rows from the previous request are not
        // kept alongside the new ones.
        super.loadData();
        BaseTableAdapter<DigitalPortSummaryItem.Ports> tableAdapter = getTableAdapter();
        if (tableAdapter != null) {
            tableAdapter.clearData();
        }
        BaseRecyclerAdapter<DigitalPortSummaryItem.Ports, ?> listAdapter = getRecyclerAdapter();
        if (listAdapter != null) {
            listAdapter.clearItems();
        }
        // Nothing is returned here; rows reach the screen through the observer that observeData
        // registers.
        getViewModel().getDigitalPortSummary(getStartCalendar(), getEndCalendar(), vehicleIds, getReportMode());
    }

    @Override
    public String getMenuId() {
        return "1286";
    }

    @Override
    public String getObjectLabel() {
        String string = requireActivity().getString(R.string.master_object);
        Intrinsics.checkNotNullExpressionValue(string, "requireActivity().getStr…g(R.string.master_object)");
        return string;
    }

    @Override
    public BaseTableAdapter<DigitalPortSummaryItem.Ports> createTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
        Intrinsics.checkNotNullParameter(fixTableLayout, "fixTableLayout");
        Intrinsics.checkNotNullParameter(titleItems, "titleItems");
        Intrinsics.checkNotNullParameter(bottomTextItems, "bottomTextItems");
        Intrinsics.checkNotNullParameter(cornerText, "cornerText");
        return new BaseTableAdapter<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Override
    public void onFilterApplied(String companyIds, String branchIds, String vehicleIds) {
        Intrinsics.checkNotNullParameter(companyIds, "companyIds");
        Intrinsics.checkNotNullParameter(branchIds, "branchIds");
        Intrinsics.checkNotNullParameter(vehicleIds, "vehicleIds");
        // Replaces any earlier selection, and the reload below reads this field.
        this.vehicleIds = vehicleIds;
        // Rebuilds the activity's options menu after the filter changes.
        requireActivity().invalidateOptionsMenu();
        this.filterLabel = "Filter";
        loadData();
        logFeature("report_filter", getReportKey());
    }

    @Override
    public void onReady() {
        // With a single device, data loads straight away. Otherwise the vehicle dialog opens
        // first, and loading waits for onFilterApplied.
        if (AppUtils.Companion.hasSingleDevice()) {
            loadData();
        } else {
            FilterDialog filterDialog = getFilterDialog();
            if (filterDialog != null) {
                filterDialog.show();
            }
        }
        // The observer is registered in both branches, so results from the later filter-driven
        // load are shown as well.
        observeData();
    }

    @Override
    public DigitalPortSummaryAdapter createAdapter() {
        return new DigitalPortSummaryAdapter();
    }

    public void observeData() {
        getViewModel().getDigitalPortSummary().observe(getViewLifecycleOwner(), resource -> {
            // Runs for every state, so the progress indicator also hides on states that are
            // neither success nor error; those states change nothing else.
            hideProgress();
            if (resource instanceof Resource2.Success) {
                // Resets the saved search text whenever new rows arrive.
                getSession().setSearchText("");
                ArrayList portRows = new ArrayList<>();
                ArrayList<DigitalPortSummaryItem> vehicles = (ArrayList<DigitalPortSummaryItem>) ((Resource2.Success) resource).getData();
                for (DigitalPortSummaryItem digitalPortSummaryItem : vehicles) {
                    String vehicleNo = digitalPortSummaryItem.getVehicleNo();
                    int vehicleId = digitalPortSummaryItem.getVehicleId();
                    // Each port row gets its parent vehicle's number, id and driver so it can
                    // stand alone in the table, the list and the detail screen. Example: a vehicle
                    // with three ports gives three rows that share its number, id and driver, and
                    // a vehicle with no ports adds none.
                    for (DigitalPortSummaryItem.Ports ports : digitalPortSummaryItem.getPorts()) {
                        ports.setVehicleNo(vehicleNo);
                        ports.setVehicleId(vehicleId);
                        ports.setDriverName(digitalPortSummaryItem.getDriver());
                        portRows.add(ports);
                    }
                }
                BaseTableAdapter<DigitalPortSummaryItem.Ports> tableAdapter = getTableAdapter();
                if (tableAdapter != null) {
                    // The table has rows appended while the list is replaced. loadData clears both
                    // first, so each load shows only its own rows. Both adapters receive the same
                    // list object.
                    tableAdapter.addData(portRows);
                }
                BaseRecyclerAdapter<DigitalPortSummaryItem.Ports, ?> listAdapter = getRecyclerAdapter();
                if (listAdapter != null) {
                    listAdapter.setItems(portRows);
                }
            } else if (resource instanceof Resource2.Error) {
                Intrinsics.checkNotNullExpressionValue(resource, "it");
                Resource2.Error error = (Resource2.Error) resource;
                FragmentActivity requireActivity = requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                // Errors go to the shared report error helper, and the adapters keep what they
                // held, which is empty after loadData.
                CommonUtilsKt.showReportError(error, requireActivity);
            }
        });
    }

    @Override
    public void openDetail(DigitalPortSummaryItem.Ports ports) {
        // Passes the range as epoch milliseconds, along with the selected port row and the current
        // date position. putExtra with the row needs Ports to be Serializable or Parcelable.
        startActivity(new Intent(getActivity(), DigitalPortDetailActivity.class).putExtra("from", getStartCalendar().getTimeInMillis()).putExtra("to", getEndCalendar().getTimeInMillis()).putExtra("digitalPortSummaryData", ports).putExtra("datePosition", getDatePosition()));
        // Clears the saved search text after opening the detail screen.
        getSession().setSearchText("");
    }

    @Override
    public String getScreenId() {
        return "1285";
    }

    @Override
    public String getCategory() {
        return "Overview";
    }

    @Override
    public String getPageTitle() {
        String string = requireActivity().getString(R.string.digital_port_summary);
        Intrinsics.checkNotNullExpressionValue(string, "requireActivity().getStr…ing.digital_port_summary)");
        return string;
    }
}
