/*
 * Loads and shows a utilization summary for a date range and a set of vehicle ids, in a table
 * built by UtilizationSummaryTable. createAdapter supplies no card adapter. onReady loads at once
 * for a single device or opens the vehicle selection dialog, and then registers the observer that
 * sends replies to handleResult. A confirmed selection comes back through onFilterApplied, which
 * keeps only the vehicle ids and reloads. Row taps and map-pin taps both open
 * UtilizationMapActivity when location is enabled. Otherwise they ask for the location settings.
 */
package app.utilization;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import app.base.FilterDialog;

import kotlin.jvm.internal.Intrinsics;

import app.filter2.VehicleSelectionDialog;

import java.util.ArrayList;
import java.util.List;

import app.filter.BaseRecyclerAdapter;

import app.report.BaseReportFragment;

import app.map.Resource2;

import overview.table.TableRowProvider;

import app.date.AppUtils;

import overview.table.BaseTableAdapter;

import app.report.tables.UtilizationSummaryTable;

import kotlin.Pair;

import overview.table.TitleItem;

import welratec.jalsavo.models.UtilizationSummaryItem;
import welratec.jalsavo.reports.utilization.UtilizationMapActivity;

import app.error.CommonUtilsKt;

public final class UtilizationSummaryFragment extends BaseReportFragment implements VehicleSelectionDialog.SelectionListener, UtilizationSummaryTable.OnPinClickListener {
    /**
     * Vehicle ids read by loadData. The value is "0" until onFilterApplied replaces it.
     */
    private String vehicleIds = "0";
    private String filterState = "Open";

    /**
     * Same flow as the other report screens, but with no visibility toggles. It hides progress,
     * then fills the adapters on success or shows the error on failure.
     */
    private static final void handleResult(UtilizationSummaryFragment fragment, Resource2 result) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.hideProgress();
        if (result instanceof Resource2.Success) {
            fragment.getSession().setSearchText("");
            BaseTableAdapter<UtilizationSummaryItem> tableAdapter = fragment.getTableAdapter();
            if (tableAdapter != null) {
                // loadData has already cleared the table, so each success fills it from empty.
                tableAdapter.addData((ArrayList) ((Resource2.Success) result).getData());
            }

            BaseRecyclerAdapter recyclerAdapter = fragment.getRecyclerAdapter();
            if (recyclerAdapter != null) {
                recyclerAdapter.setItems((ArrayList) ((Resource2.Success) result).getData());
            }
        } else if (result instanceof Resource2.Error) {
            Intrinsics.checkNotNullExpressionValue(result, "it");
            Resource2.Error error = (Resource2.Error) result;
            FragmentActivity activity = fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            CommonUtilsKt.showReportError(error, activity);
        }

    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        // No card adapter is created here, so the null-checked recycler path in handleResult and
        // loadData depends on what the base class returns.
        return null;
    }

    @Override
    public ArrayList getTitleItems(List headers) {
        Intrinsics.checkNotNullParameter(headers, "headers");
        UtilizationSummaryItem.Companion companion = UtilizationSummaryItem.Companion;
        FragmentActivity activity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        // Column titles come from the item's companion, built from the server headers with the
        // activity as context.
        return companion.getTitleItems(activity, headers);
    }

    @Override
    public String getMenuId() {
        return "2883";
    }

    @Override
    public String getPageTitle() {
        String title = this.requireActivity().getString(R.string.utilization_report);
        Intrinsics.checkNotNullExpressionValue(title, "requireActivity().getStr\u2026tring.utilization_report)");
        return title;
    }

    @Override
    public String getScreenId() {
        return "2883";
    }

    @Override
    public Pair<Integer, Integer> getShimmerLayout() {
        // Pairs the placeholder card layout with the count 6 for the loading shimmer.
        return new Pair<>(R.layout.lay_acmisuse_summary_card_shimmer_item, 6);
    }

    @Override
    public String getReportKey() {
        return "utilization_summary";
    }

    @Override
    public String getCategory() {
        return "Overview";
    }

    @Override
    public String getSummaryTitle() {
        String title = this.requireActivity().getString(R.string.utilization_report);
        Intrinsics.checkNotNullExpressionValue(title, "requireActivity().getStr\u2026tring.utilization_report)");
        return title;
    }

    @Override
    public FilterDialog createFilterDialog() {
        FragmentActivity activity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        // The fragment is passed as the SelectionListener, so the chosen ids arrive in
        // onFilterApplied.
        return new VehicleSelectionDialog(activity, this, 0, false, 0, 28, null);
    }

    @Override
    public String getObjectLabel() {
        String title = this.requireActivity().getString(R.string.tracking_device_name);
        Intrinsics.checkNotNullExpressionValue(title, "requireActivity().getStr\u2026ing.tracking_device_name)");
        return title;
    }

    @Override
    public void onFilterApplied(String companyIds, String branchIds, String vehicleIds) {
        Intrinsics.checkNotNullParameter(companyIds, "companyIds");
        Intrinsics.checkNotNullParameter(branchIds, "branchIds");
        Intrinsics.checkNotNullParameter(vehicleIds, "vehicleIds");
        this.vehicleIds = vehicleIds;
        this.requireActivity().invalidateOptionsMenu();
        this.filterState = "Filter";
        this.loadData();
        logFeature("report_filter", this.getReportKey());
    }

    @Override
    public void loadData() {
        super.loadData();
        // The adapters are cleared before the load request is issued. Results arrive through
        // observeViewModel.
        BaseTableAdapter<UtilizationSummaryItem> tableAdapter = getTableAdapter();
        if (tableAdapter != null) {
            tableAdapter.clearData();
        }

        BaseRecyclerAdapter<UtilizationSummaryItem, ?> recyclerAdapter = getRecyclerAdapter();
        if (recyclerAdapter != null) {
            recyclerAdapter.clearItems();
        }
        // Unlike other report screens, the request carries only the date range and the vehicle
        // ids, with no company, branch or report mode.
        getViewModel().fetchUtilizationSummary(getStartCalendar(), getEndCalendar(), this.vehicleIds);

    }

    @Override
    public void onReady() {
        // With a single device the load uses vehicleIds "0". Otherwise loading waits for the
        // dialog's selection.
        if (AppUtils.Companion.hasSingleDevice()) {
            this.loadData();
        } else {
            FilterDialog filterDialog = this.getFilterDialog();
            if (filterDialog != null) {
                filterDialog.show();
            }
        }

        this.observeViewModel();
    }

    public void observeViewModel() {
        // Bound to the view lifecycle owner. Each emission goes to handleResult.
        getViewModel().getUtilizationSummary().observe(this.getViewLifecycleOwner(), result -> handleResult(this, result));
    }

    @Override
    public void openDetail(TableRowProvider tableRowProvider) {
        // The row provider must be a UtilizationSummaryItem, or the cast throws
        // ClassCastException.
        this.openDetail((UtilizationSummaryItem) tableRowProvider);
    }

    public void openDetail(UtilizationSummaryItem item) {
        // A null item is ignored. The map opens only when location is enabled, and otherwise the
        // location settings request is made instead.
        if (item != null) {
            if (this.isLocationEnabled()) {
                // The latitude and longitude travel under the extra keys "from" and "to", next to
                // the whole item and its vehicle id and number.
                Intent intent = (new Intent(this.requireActivity(), UtilizationMapActivity.class)).putExtra("utilizationSummaryData", item).putExtra("vehicleId", item.getVehicleId()).putExtra("vehicleNo", item.getVehicleNo()).putExtra("from", item.getLat()).putExtra("to", item.getLng());
                this.startActivity(intent);
            } else {
                this.requestLocationSettings();
            }
        }

    }

    @Override
    public void onPinClick(UtilizationSummaryItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (this.isLocationEnabled()) {
            Intent intent = (new Intent(this.requireActivity(), UtilizationMapActivity.class)).putExtra("utilizationSummaryData", item).putExtra("vehicleId", item.getVehicleId()).putExtra("vehicleNo", item.getVehicleNo()).putExtra("from", item.getLat()).putExtra("to", item.getLng());
            this.startActivity(intent);
        } else {
            this.requestLocationSettings();
        }

    }

    /**
     * The fragment is passed as the OnPinClickListener, so map pins in the table call back into
     * onPinClick.
     */
    public UtilizationSummaryTable createTable(FixTableLayout fixTableLayout, ArrayList titleItems, ArrayList bottomTextItems, String cornerText) {
        Intrinsics.checkNotNullParameter(fixTableLayout, "fixTableLayout");
        Intrinsics.checkNotNullParameter(titleItems, "titleItems");
        Intrinsics.checkNotNullParameter(bottomTextItems, "bottomTextItems");
        Intrinsics.checkNotNullParameter(cornerText, "cornerText");
        return new UtilizationSummaryTable(fixTableLayout, titleItems, bottomTextItems, cornerText, this);
    }
}
