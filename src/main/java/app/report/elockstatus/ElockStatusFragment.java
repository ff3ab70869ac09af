/*
 * Builds the e-lock status summary report screen on top of the shared report base. Company and
 * branch ids chosen in the filter dialog are stored in fields and sent, together with the vehicle
 * number, the base's date range and a status mode, to the view model's e-lock summary request. One
 * LiveData observer fills both the table adapter and the recycler adapter from each successful
 * result and shows an error otherwise. onReady either loads at once or waits for the filter
 * dialog, and tapping a row opens a map activity for that item.
 */
package app.report.elockstatus;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import app.date.AppUtils;
import app.base.FilterDialog;
import app.report.BaseReportFragment;
import app.adapter.ElockStatusAdapter;
import app.filter2.CompanyBranchFilterDialog;
import app.map.Resource2;
import app.error.CommonUtilsKt;
import app.ui.ElockStatusTable;
import overview.table.TitleItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

import welratec.jalsavo.models.ElockStatusItem;
import welratec.jalsavo.models.Header;
import welratec.jalsavo.reports.elockstatus.ElockStatusMapActivity;

public final class ElockStatusFragment extends BaseReportFragment<ElockStatusItem> implements CompanyBranchFilterDialog.OnApplyListener {
    /**
     * Stays "" in the shown code, yet is sent both in the summary request and in the detail
     * intent.
     */
    private String vehicleNo = "";
    private int selectedIndex;
    private CompanyBranchFilterDialog filterDialog;

    /**
     * "Open" is the mode for the first load; apply switches it to "Filter" for every later
     * request.
     */
    private String statusFilter = "Open";
    /**
     * "0" is the default id for branches and companies until the filter dialog supplies real ids.
     */
    private String branchIds = "0";
    private String companyIds = "0";

    @Override
    public Pair<Integer, Integer> getShimmerLayout() {
        // First value is the placeholder card layout, second is the number of placeholder cards,
        // here 4.
        return new Pair<>(R.layout.lay_elock_status_summary_card_shimmer_item, 4);
    }

    @Override
    public String getSummaryTitle() {
        return requireActivity().getString(R.string.ELOCK_STATUS_SUMMARY);
    }

    @Override
    public FilterDialog createFilterDialog() {
        return new CompanyBranchFilterDialog(requireActivity(), this);
    }

    @NotNull
    @Override
    public ArrayList<TitleItem> getTitleItems(@NotNull List<Header> headers) {
        return ElockStatusItem.Companion.getTitleItems(requireActivity(), headers);
    }

    @NonNull
    @Override
    public String getReportKey() {
        return "elock_status_summary";
    }

    @Override
    public void loadData() {
        // The base load runs first, then the request, then both adapters are emptied so the
        // observer's addData starts from an empty table instead of appending to old rows.
        super.loadData();
        getViewModel().loadElockStatusSummary(vehicleNo, companyIds, branchIds, getStartCalendar(), getEndCalendar(), statusFilter);

        if (getTableAdapter() != null) {
            getTableAdapter().clearData();
        }

        if (getRecyclerAdapter() != null) {
            getRecyclerAdapter().clearItems();
        }
    }

    @Override
    public String getScreenId() {
        return "";
    }

    @Override
    public String getObjectLabel() {
        return requireActivity().getString(R.string.master_object);
    }

    @Override
    public void apply(@NonNull String companyIds, @NonNull String branchIds, int position) {


        // The position argument is not used; only the two id strings drive the next request.
        this.companyIds = companyIds;
        this.branchIds = branchIds;
        this.selectedIndex = selectedIndex;
        // Rebuilds the options menu so it reflects that a filter is now active.
        requireActivity().invalidateOptionsMenu();
        // From here on the request carries "Filter" instead of the initial "Open".
        statusFilter = "Filter";
        loadData();

        logFeature("report_filter", getReportKey());
    }

    @Override
    public void onReady() {
        // Keeps a fresh dialog in the field, while the branch below shows the dialog returned by
        // getFilterDialog().
        filterDialog = new CompanyBranchFilterDialog(requireActivity(), this);
        // With a single device the report loads right away; otherwise the user must pick company
        // and branch first, and apply then calls loadData.
        if (AppUtils.Companion.hasSingleDevice()) {
            loadData();
        } else {
            if (getFilterDialog() != null) {
                getFilterDialog().show();
            }
        }
        // The observer is attached after the first request; LiveData hands its latest value to a
        // newly active observer, so an early result still arrives.
        observeViewModel();
    }

    @Override
    public ElockStatusAdapter createAdapter() {
        return new ElockStatusAdapter(requireActivity());
    }

    @Override
    public ElockStatusTable createTable(@NonNull FixTableLayout fixTableLayout, @NonNull ArrayList<TitleItem> titleItems, @NonNull ArrayList<TitleItem> bottomTextItems, @NonNull String cornerText) {

        return new ElockStatusTable(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    public void observeViewModel() {
        // Bound to the view lifecycle, so the observer is removed when the fragment's view is
        // destroyed.
        getViewModel().getElockStatuses().observe(getViewLifecycleOwner(), result -> {
            // Progress is hidden for both success and error results.
            hideProgress();
            if (result instanceof Resource2.Success) {
                // Resets the session search text so the fresh rows are not matched against an old
                // query.
                getSession().setSearchText("");
                if (getTableAdapter() != null)
                    getTableAdapter().addData(((Resource2.Success<ArrayList<ElockStatusItem>>) result).getData());
                if (getRecyclerAdapter() != null)
                    getRecyclerAdapter().setItems(((Resource2.Success<ArrayList<ElockStatusItem>>) result).getData());
            } else if (result instanceof Resource2.Error) {
                CommonUtilsKt.showReportError((Resource2.Error) result, requireActivity());
            }
        });
    }

    @Override
    public void openDetail(@NotNull ElockStatusItem item) {
        // The item goes into the intent as an extra, so it must be Serializable or Parcelable.
        startActivity(new Intent(getContext(), ElockStatusMapActivity.class)
                .putExtra("vehicleNo", vehicleNo)
                .putExtra("elockStatusItem", item));
    }

    @Override
    public String getMenuId() {
        return "3229";
    }

    @Override
    public String getCategory() {
        return "Overview";
    }

    @Override
    public String getPageTitle() {
        return requireActivity().getString(R.string.elock_status);
    }
}
