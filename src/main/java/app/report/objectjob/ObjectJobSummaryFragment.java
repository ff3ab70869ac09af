/*
 * Builds an object job summary report on BaseReportFragment that shows results only as a table,
 * because createAdapter returns null and the card adapter calls are guarded by null checks.
 * onReady loads when online, or shows the filter dialog when offline, and then attaches the
 * summary observer. The observer fills the table or shows an error. loadData clears existing rows
 * and requests summaries for the date range and selected vehicles. Applying the filter only stores
 * the vehicle ids and reloads.
 */
package app.report.objectjob;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import app.base.FilterDialog;
import app.date.AppUtils;
import app.error.CommonUtilsKt;
import app.filter.BaseRecyclerAdapter;
import app.filter2.VehicleSelectionDialog;
import app.map.Resource2;
import app.report.BaseReportFragment;
import kotlin.Pair;
import org.jetbrains.annotations.NotNull;
import overview.table.BaseTableAdapter;
import overview.table.TitleItem;

import java.util.ArrayList;
import java.util.List;

import welratec.jalsavo.models.Header;
import welratec.jalsavo.models.ObjectJobSummaryItem;
import welratec.jalsavo.reports.objectjob.ObjectJobDetailActivity;

public final class ObjectJobSummaryFragment extends BaseReportFragment<ObjectJobSummaryItem> implements VehicleSelectionDialog.SelectionListener {

    /**
     * Defaults to "0" and is overwritten by onFilterApplied just before each filtered reload.
     */
    private String selectedVehicleId = "0";
    private String jobStatus = "Open";

    @NotNull
    @Override
    public String getPageTitle() {
        return requireActivity().getString(R.string.object_job_summary);
    }


    public void observeSummary() {
        // Successful rows go to the table, and to the card adapter if one exists. An Error is
        // shown against the hosting activity, and any other state only hides the progress. The
        // search text is not reset here.
        getViewModel().getObjectJobSummaries().observe(getViewLifecycleOwner(), it -> {
            hideProgress();
            if (it instanceof Resource2.Success) {
                if (getTableAdapter() != null)
                    getTableAdapter().addData(((Resource2.Success<ArrayList<ObjectJobSummaryItem>>) it).getData());
                if (getRecyclerAdapter() != null)
                    getRecyclerAdapter().setItems(((Resource2.Success<ArrayList<ObjectJobSummaryItem>>) it).getData());
            } else if (it instanceof Resource2.Error) {
                CommonUtilsKt.showReportError((Resource2.Error) it, requireActivity());
            }
        });
    }

    @Override
    @NotNull
    public BaseTableAdapter<ObjectJobSummaryItem> createTable(@NotNull FixTableLayout fixTableLayout, @NotNull ArrayList<TitleItem> titleItems, @NotNull ArrayList<TitleItem> bottomTextItems, @NotNull String cornerText) {
        return new BaseTableAdapter<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Override
    @NotNull
    public ArrayList<TitleItem> getTitleItems(List<Header> headers) {
        return ObjectJobSummaryItem.Companion.getTitleItems(requireActivity(), headers);
    }

    @NotNull
    @Override
    public Pair<Integer, Integer> getShimmerLayout() {
        // Placeholder layout paired with the number of placeholder items, 6.
        return new Pair<>(R.layout.lay_acmisuse_summary_card_shimmer_item, 6);
    }

    @NotNull
    @Override
    public String getObjectLabel() {
        String string = requireActivity().getString(R.string.master_object);
        return string;
    }

    @NotNull
    @Override
    public String getCategory() {
        return "Overview";
    }

    @NotNull
    @Override
    public String getReportKey() {
        return "object_job_summary";
    }

    @NotNull
    @Override
    public FilterDialog createFilterDialog() {
        return new VehicleSelectionDialog(requireActivity(), this, 0, false, 0, 28, null);
    }

    public void openDetail(@NotNull ObjectJobSummaryItem data) {
        ObjectJobSummaryItem item = data;
        // The intent comes from the base class's createIntent. Only the tapped item is added here,
        // under the key objectSummaryData.
        this.startActivity(this.createIntent(ObjectJobDetailActivity.class).putExtra("objectSummaryData", item));
    }

    // This report has no card list adapter.
    @Override
    public BaseRecyclerAdapter<ObjectJobSummaryItem, ?> createAdapter() {
        return null;
    }

    @NotNull
    @Override
    public String getScreenId() {
        return "2957";
    }

    @NotNull
    @Override
    public String getMenuId() {
        return "2958";
    }

    /**
     * Only the vehicle ids change before the reload. The report mode is left as it is, the options
     * menu is not rebuilt and no feature event is logged.
     */
    public void onFilterApplied(@NotNull String companyIds, @NotNull String branchIds, @NotNull String vehicleIds) {
        selectedVehicleId = vehicleIds;
        this.loadData();
    }

    @Override
    public void onReady() {
        // When offline no request is made and the filter dialog opens instead, if one exists. The
        // observer is registered either way.
        if (AppUtils.Companion.isOnline()) {
            loadData();
        } else {
            FilterDialog dialog = this.getFilterDialog();
            if (dialog != null) {
                dialog.show();
            }
        }

        observeSummary();
    }

    @Override
    public void loadData() {
        super.loadData();
        // Old rows are removed before the request, so the table stays empty until the observer
        // receives the new list.
        if (getTableAdapter() != null) {
            getTableAdapter().clearData();
        }
        if (getRecyclerAdapter() != null) {
            getRecyclerAdapter().clearItems();
        }

        // Unlike the fuel report, no report mode is passed. The request uses only the date range
        // and the vehicle ids.
        getViewModel().getObjectJobSummary(this.getStartCalendar(), this.getEndCalendar(), selectedVehicleId);
    }

    @Override
    public String getSummaryTitle() {
        return requireActivity().getString(R.string.object_job_summary);
    }
}
