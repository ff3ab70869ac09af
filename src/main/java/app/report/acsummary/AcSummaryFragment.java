/*
 * Shows an AC summary report for a set of vehicles, both as a fixed-header table and as a card
 * list. Setup starts in onReady. When hasSingleDevice is true it loads at once. Otherwise it opens
 * the vehicle selection dialog, and onFilterApplied stores the chosen vehicle ids before loading.
 * loadData clears both adapters and asks the view model for data; observeData fills both adapters
 * from the same result list or shows the error. A row tap opens AcDetailActivity with the row and
 * the current date window.
 */
package app.report.acsummary;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.adapter.AcSummaryAdapter;
import app.base.FilterDialog;
import app.date.AppUtils;
import app.error.CommonUtilsKt;
import app.filter.BaseRecyclerAdapter;
import app.filter2.VehicleSelectionDialog;
import app.map.Resource2;
import app.report.BaseReportFragment;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import overview.table.TitleItem;

import overview.table.BaseTableAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import welratec.jalsavo.models.AcSummaryItem;
import welratec.jalsavo.models.Header;
import welratec.jalsavo.reports.ac.AcDetailActivity;

public final class AcSummaryFragment extends BaseReportFragment<AcSummaryItem>
    implements VehicleSelectionDialog.SelectionListener {

    /**
     * Vehicle ids from the selection dialog; null until onFilterApplied runs, so a load started
     * from onReady's single-device branch sends null.
     */
    private String vehicleIds;
    /**
     * Starts as "Open" and becomes "Filter" once a selection is applied; this class only writes it
     * and never reads it.
     */
    private String filterMode = "Open";

    @Override
    public Pair<Integer, Integer> getShimmerLayout() {
        return new Pair<>(R.layout.lay_ac_summary_card_shimmer_item, 4);
    }

    @Override
    public String getPageTitle() {
        String string = requireActivity().getString(R.string.AC_SUMMARY);
        return string;
    }

    @Override
    public FilterDialog createFilterDialog() {
        FragmentActivity activity = requireActivity();
        // The third argument is the same value getScreenId returns, parsed to an int; the
        // selection comes back to this fragment through onFilterApplied.
        return new VehicleSelectionDialog(activity, this, Integer.parseInt("1429"), false, 0, 24, null);
    }

    public boolean isHeaderEnabled() {
        return true;
    }

    @Override
    public ArrayList<TitleItem> getTitleItems(List<Header> headers) {
        AcSummaryItem.Companion companion = AcSummaryItem.Companion;
        FragmentActivity activity = requireActivity();
        // Column titles are built by the item type's companion from the header list, with the
        // activity supplying resources.
        return companion.getTitleItems(activity, headers);
    }

    @Override
    public String getReportKey() {
        return "ac_summary";
    }

    @Override
    public void loadData() {
        // The base class's loadData runs first, before the adapters are cleared and the request is
        // sent.
        super.loadData();
        // The adapters are cleared before the request is issued; the cleared rows are refilled
        // only when the observer set up in observeData receives a result.
        BaseTableAdapter<AcSummaryItem> tableAdapter = getTableAdapter();
        if (tableAdapter != null) {
            tableAdapter.clearData();
        }
        BaseRecyclerAdapter<AcSummaryItem, ?> adapter = getRecyclerAdapter();
        if (adapter != null) {
            adapter.clearItems();
        }
        // The request reads the base class's current start and end calendars and report mode at
        // call time, so any change to them applies to the next load.
        getViewModel().getAcSummaryData(getStartCalendar(), getEndCalendar(), vehicleIds, getReportMode());
    }

    @Override
    public String getMenuId() {
        return "1430";
    }

    @Override
    public String getObjectLabel() {
        String string = requireActivity().getString(R.string.master_object);
        return string;
    }

    @Override
    public BaseTableAdapter<AcSummaryItem> createTable(
        FixTableLayout fixTableLayout,
        ArrayList<TitleItem> titleItems,
        ArrayList<TitleItem> bottomTextItems,
        String cornerText) {
        return new BaseTableAdapter<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Override
    public void onFilterApplied(String companyIds, String branchIds, String vehicleIds) {
        // Only the vehicle ids are kept; the company and branch ids are ignored.
        this.vehicleIds = vehicleIds;
        requireActivity().invalidateOptionsMenu();
        this.filterMode = "Filter";
        loadData();
        // The feature log records the filter use under this report's key, after the reload has
        // been issued.
        logFeature("report_filter", getReportKey());
    }

    @Override
    public void onReady() {
        // When hasSingleDevice is true the data loads right away; otherwise nothing loads until
        // the dialog's selection reaches onFilterApplied.
        if (AppUtils.Companion.hasSingleDevice()) {
            loadData();
        } else {
            FilterDialog dialog = getFilterDialog();
            // If getFilterDialog returns null, no dialog appears and no load starts from here.
            if (dialog != null) { dialog.show(); }
        }
        // Runs on both branches, after any load request has been made.
        observeData();
    }

    @Override
    public AcSummaryAdapter createAdapter() {
        return new AcSummaryAdapter();
    }

    public void observeData() {
        // The observer is bound to the view lifecycle owner, so it only gets results while the
        // fragment's view exists.
        getViewModel().getResultData().observe(getViewLifecycleOwner(), result -> {
            // Progress is hidden for every result, including ones that are neither Success nor
            // Error.
            hideProgress();
            if (result instanceof Resource2.Success) {
                // The session search text is cleared whenever new rows arrive.
                getSession().setSearchText("");
                BaseTableAdapter<AcSummaryItem> tableAdapter = getTableAdapter();
                if (tableAdapter != null) {
                    // getData must be an ArrayList of AcSummaryItem or the cast throws; the same
                    // list is appended to the table that loadData cleared and set on the card
                    // adapter below.
                    tableAdapter.addData((ArrayList<AcSummaryItem>) ((Resource2.Success) result).getData());
                }
                BaseRecyclerAdapter<AcSummaryItem, ?> adapter = getRecyclerAdapter();
                if (adapter != null) {
                    adapter.setItems((ArrayList<AcSummaryItem>) ((Resource2.Success) result).getData());
                }
            } else if (result instanceof Resource2.Error) {
                Resource2.Error error = (Resource2.Error) result;
                CommonUtilsKt.showReportError(error, AcSummaryFragment.this.requireActivity());
            }
        });
    }

    @Override
    public void openDetail(AcSummaryItem item) {
        // From and to go out as epoch milliseconds taken from the start and end calendars,
        // together with the current date position.
        startActivity(new Intent(getActivity(), AcDetailActivity.class)
            .putExtra("acSummaryData", item)
            .putExtra("from", getStartCalendar().getTime().getTime())
            .putExtra("to", getEndCalendar().getTime().getTime())
            .putExtra("datePosition", getDatePosition()));
        // The search text is cleared after the detail screen is launched.
        getSession().setSearchText("");
    }

    @Override
    public String getScreenId() {
        // The same value that createFilterDialog parses and passes to the dialog.
        return "1429";
    }

    @Override
    public String getCategory() {
        return "Overview";
    }

    @Override
    public String getSummaryTitle() {
        String string = requireActivity().getString(R.string.ac_summary);
        return string;
    }
}
