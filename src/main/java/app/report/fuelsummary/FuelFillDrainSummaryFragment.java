/*
 * Shows the fuel fill and drain summary report on top of the shared report fragment base. When
 * ready, it loads at once if hasSingleDevice is true; otherwise it opens the fuel summary filter
 * dialog, whose callback stores the company, branch and vehicle ids and reloads. loadData blanks
 * the empty-state text, clears both adapters and asks the view model for the current calendar
 * range and ids. observeData then passes each result to the table and card adapters. Tapping an
 * item opens a table or card detail screen, depending on the range's report mode.
 */
package app.report.fuelsummary;

import android.content.Intent;

import app.adapter.FuelFillDrainSummaryAdapter;
import app.base.FilterDialog;
import app.date.AppUtils;
import app.error.CommonUtilsKt;
import app.filter.BaseRecyclerAdapter;
import app.filter2.FuelSummaryFilterDialog;
import app.map.Resource2;
import app.report.BaseReportFragment;
import app.ui.binding.FragmentBaseReportBinding;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import overview.table.TitleItem;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.List;

import overview.table.BaseTableAdapter;

import kotlin.Pair;

import welratec.jalsavo.models.FuelFillDrainSummaryItem;
import welratec.jalsavo.models.Header;
import welratec.jalsavo.reports.fuelfilldrain.FuelDetailCardActivity;
import welratec.jalsavo.reports.fuelfilldrain.FuelFillDrainDetailActivity;

public final class FuelFillDrainSummaryFragment extends BaseReportFragment<FuelFillDrainSummaryItem>
        implements FuelSummaryFilterDialog.ObjectFilterListener {

    /**
     * Holds no members and is built through the marker constructor with a null marker.
     */
    public static final Companion COMPANION = new Companion(null);

    /**
     * The filter ids start as "0" and are sent unchanged until onFilterApplied replaces them with
     * the dialog's selection.
     */
    private String companyIds = "0";
    private String branchIds = "0";
    private String vehicleIds = "0";
    /**
     * Starts as "Open" and is set to "Filter" once a filter has been applied.
     */
    private String statusText = "Open";

    @Override
    public String getPageTitle() {
        return requireActivity().getString(R.string.fill_drain_summary);
    }

    @Override
    public FilterDialog createFilterDialog() {
        // The fragment passes itself as the listener, so applying the dialog calls
        // onFilterApplied.
        return new FuelSummaryFilterDialog(requireActivity(), this);
    }

    @Override
    public String getObjectLabel() {
        return requireActivity().getString(R.string.master_object);
    }

    @Override
    public FuelFillDrainSummaryAdapter createAdapter() {
        return new FuelFillDrainSummaryAdapter();
    }

    @Override
    public BaseTableAdapter<FuelFillDrainSummaryItem> createTable(FixTableLayout fixTableLayout,
            ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
        // A plain table adapter with no custom row or cell binding.
        return new BaseTableAdapter<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Override
    public void onFilterApplied(String companyIds, String branchIds, String vehicleIds) {
        this.companyIds = companyIds;
        this.branchIds = branchIds;
        this.vehicleIds = vehicleIds;
        // The options menu is rebuilt for the new selection before the reload is requested.
        requireActivity().invalidateOptionsMenu();
        statusText = "Filter";
        loadData();
        // The filter use is logged under this report's key after the reload has been requested.
        logFeature("report_filter", getReportKey());
    }

    public void observeData() {
        // The observer is registered on the view lifecycle owner, and onReady attaches it only
        // after the first request has been issued.
        getViewModel().getFuelFillDrainSummary().observe(getViewLifecycleOwner(), result -> {
            // Every result hides the progress and sets the no-data message, which loadData blanks
            // before each request, so the message appears only after a response.
            hideProgress();
            ((FragmentBaseReportBinding) getBinding()).panelCardView.emptyLayout.emptyText
                    .setText(getString(R.string.no_data_available));

            // On success the same list feeds both views: the table appends it with addData, and
            // the card adapter replaces its items with setItems. Either adapter may be absent.
            if (result instanceof Resource2.Success) {
                getSession().setSearchText("");
                BaseTableAdapter<FuelFillDrainSummaryItem> tableAdapter = getTableAdapter();
                if (tableAdapter != null) {
                    tableAdapter.addData((ArrayList) ((Resource2.Success) result).getData());
                }
                BaseRecyclerAdapter recyclerAdapter = getRecyclerAdapter();
                if (recyclerAdapter != null) {
                    recyclerAdapter.setItems((ArrayList) ((Resource2.Success) result).getData());
                }
            } else if (result instanceof Resource2.Error) {
                CommonUtilsKt.showReportError((Resource2.Error) result, requireActivity());
            }
        });
    }

    @Override
    public String getMenuId() {
        return "2904";
    }

    @Override
    public String getCategory() {
        return "Overview";
    }

    @Override
    public Pair<Integer, Integer> getShimmerLayout() {
        // Pairs the shimmer placeholder layout with the number 3 for the base class to use while
        // loading.
        return new Pair<>(R.layout.lay_fuel_refill_summary_card_shimmer_item, 3);
    }

    @Override
    public String getScreenId() {
        return "2903";
    }

    @Override
    public String getSummaryTitle() {
        return requireActivity().getString(R.string.fill_drain_summary);
    }

    @Override
    public void onReady() {
        // With hasSingleDevice true, the report loads with the default ids. Otherwise the filter
        // dialog is shown if one exists, and loading waits for onFilterApplied.
        if (AppUtils.Companion.hasSingleDevice()) {
            loadData();
        } else {
            FilterDialog filterDialog = getFilterDialog();
            if (filterDialog != null) {
                filterDialog.show();
            }
        }

        observeData();
    }

    @Override
    public String getReportKey() {
        return "fuel_fill_drain_summary";
    }

    @Override
    public void openDetail(FuelFillDrainSummaryItem item) {
        // Report mode 0 opens FuelFillDrainDetailActivity, and any other mode opens
        // FuelDetailCardActivity. Both receive the item and the range bounds as epoch
        // milliseconds.
        Intent intent = (getDateRange().getReportMode() == 0
                ? new Intent(requireActivity(), FuelFillDrainDetailActivity.class)
                : new Intent(requireActivity(), FuelDetailCardActivity.class))
                .putExtra("FuelFillDrainSummaryData", item)
                .putExtra("from", getStartCalendar().getTimeInMillis())
                .putExtra("to", getEndCalendar().getTimeInMillis());
        startActivity(intent);
        getSession().setSearchText("");
    }

    @Override
    public void loadData() {
        // The base class runs its own loading steps first, and then the empty message is blanked
        // so it does not show while waiting.
        super.loadData();
        ((FragmentBaseReportBinding) getBinding()).panelCardView.emptyLayout.emptyText.setText("");
        getViewModel().getFuelFillDrainSummaryData(getStartCalendar(), getEndCalendar(), companyIds, branchIds, vehicleIds);
        // Old rows are removed because the table appends each new result rather than replacing it.
        BaseTableAdapter<FuelFillDrainSummaryItem> tableAdapter = getTableAdapter();
        if (tableAdapter != null) {
            tableAdapter.clearData();
        }
        BaseRecyclerAdapter<FuelFillDrainSummaryItem, ?> recyclerAdapter = getRecyclerAdapter();
        if (recyclerAdapter != null) {
            recyclerAdapter.clearItems();
        }
    }

    @Override
    public ArrayList<TitleItem> getTitleItems(List<Header> headers) {
        return FuelFillDrainSummaryItem.Companion.getTitleItems(requireActivity(), headers);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Kotlin-style synthetic constructor that ignores its marker and delegates to the private
         * one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
