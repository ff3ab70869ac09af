/*
 * Shows the object summary report on the shared report fragment base, with a vehicle selection
 * dialog as its filter. onReady loads at once when hasSingleDevice is true and otherwise shows the
 * dialog. The dialog's callback stores the company, branch and vehicle ids, sets the report mode
 * to "Filter" and reloads. loadData shows the loading state, clears both adapters and calls the
 * view model with the ids and calendar range. observeData passes each result to the table and card
 * adapters, and tapping an item opens ObjectDetailActivity with the item, date position and range.
 */
package app.report.objects;

import android.content.Intent;

import app.adapter.ObjectSummaryAdapter;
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

import java.util.ArrayList;
import java.util.List;

import overview.table.BaseTableAdapter;

import welratec.jalsavo.models.Header;
import welratec.jalsavo.models.ObjectSummaryItem;
import welratec.jalsavo.reports.objectsummary.ObjectDetailActivity;

public final class ObjectSummaryFragment extends BaseReportFragment<ObjectSummaryItem>
        implements VehicleSelectionDialog.SelectionListener {
    /**
     * All three ids start as "0" and are passed unchanged until the dialog supplies a selection.
     */
    private String vehicleIds = "0";
    private String branchIds = "0";
    private String companyIds = "0";

    @Override
    public String getCategory() {
        return "Overview";
    }

    @Override
    public String getPageTitle() {
        return requireContext().getString(R.string.object_summary);
    }

    @Override
    public String getMenuId() {
        return "3241";
    }

    @Override
    public String getScreenId() {
        return "3240";
    }

    @Override
    public BaseTableAdapter<ObjectSummaryItem> createTable(FixTableLayout fixTableLayout,
            ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
        return new BaseTableAdapter<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Override
    public FilterDialog createFilterDialog() {
        // The fragment passes itself as the selection listener, so applying the dialog calls
        // onFilterApplied.
        return new VehicleSelectionDialog(requireActivity(), this, 0, false, 0);
    }

    @Override
    public void onFilterApplied(String companyIds, String branchIds, String vehicleIds) {
        this.vehicleIds = vehicleIds;
        this.branchIds = branchIds;
        this.companyIds = companyIds;
        // The options menu is rebuilt and the report mode is set before the reload starts.
        requireActivity().invalidateOptionsMenu();
        setReportMode("Filter");
        loadData();
    }

    @Override
    public void onReady() {
        if (AppUtils.Companion.hasSingleDevice()) {
            loadData();
        } else {
            FilterDialog filterDialog = getFilterDialog();
            if (filterDialog != null) {
                filterDialog.show();
            }
        }

        // The observer is attached after the first request, and results are handled whenever the
        // observed source delivers them.
        observeData();
    }

    @Override
    public String getReportKey() {
        return "object_summary";
    }

    public void observeData() {
        // Uses the fragment itself as the lifecycle owner, not its view lifecycle owner. Every
        // result hides the progress, and errors go to the shared report error display.
        getViewModel().getObjectSummaries().observe(this, result -> {
            hideProgress();
            if (result instanceof Resource2.Success) {
                BaseTableAdapter<ObjectSummaryItem> tableAdapter = getTableAdapter();
                if (tableAdapter != null) {
                    // Rows are appended, so reloadData clears both adapters before each request.
                    // Either adapter may be null.
                    tableAdapter.addData((ArrayList) ((Resource2.Success) result).getData());
                }
                BaseRecyclerAdapter recyclerAdapter = getRecyclerAdapter();
                if (recyclerAdapter != null) {
                    // The card adapter replaces its items with the same list the table appended.
                    recyclerAdapter.setItems((ArrayList) ((Resource2.Success) result).getData());
                }
            } else if (result instanceof Resource2.Error) {
                CommonUtilsKt.showReportError((Resource2.Error) result, requireActivity());
            }
        });
    }

    @Override
    public void openDetail(ObjectSummaryItem dataItem) {
        // The detail screen receives the summary's range, the selected date position and the tapped item.
        startActivity(
                new Intent(getActivity(), ObjectDetailActivity.class).putExtra(
                        "datePosition",
                        getDatePosition()
                ).putExtra("objectSummaryData", dataItem)
                        .putExtra("from", getStartCalendar().getTimeInMillis())
                        .putExtra("to", getEndCalendar().getTimeInMillis())
        );
    }

    @Override
    public void loadData() {
        // Shared report state is reset and the old rows are cleared before the request is issued.
        showLoading(true);
        BaseTableAdapter<ObjectSummaryItem> tableAdapter = getTableAdapter();
        if (tableAdapter != null) {
            tableAdapter.clearData();
        }
        BaseRecyclerAdapter<ObjectSummaryItem, ?> recyclerAdapter = getRecyclerAdapter();
        if (recyclerAdapter != null) {
            recyclerAdapter.clearItems();
        }
        // The stored ids go first, followed by the start and end calendars.
        getViewModel().loadObjectWasteSummary(
                companyIds, branchIds, vehicleIds,
                getStartCalendar(), getEndCalendar()
        );
    }

    @Override
    public ArrayList<TitleItem> getTitleItems(List<Header> headers) {
        // Column titles are built from the server headers through the item type's companion.
        return ObjectSummaryItem.Companion.getTitleItems(requireContext(), headers);
    }

    @Override
    public ObjectSummaryAdapter createAdapter() {
        return new ObjectSummaryAdapter();
    }

    @Override
    public String getSummaryTitle() {
        return requireContext().getString(R.string.object_summary);
    }

    @Override
    public String getObjectLabel() {
        return requireContext().getString(R.string.town);
    }
}
