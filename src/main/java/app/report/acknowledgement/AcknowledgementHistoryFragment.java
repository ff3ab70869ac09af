/*
 * Shows the acknowledgement history report for a date range and chosen vehicles as a table,
 * filling the hooks that BaseReportFragment declares. onReady either loads at once, when AppUtils
 * reports a single device, or opens the vehicle dialog, whose onFilterApplied stores vehicleIds
 * and reloads. loadData asks the view model for the range and vehicleIds, and observeHistoryData
 * sends each result the view model publishes to onAcknowledgementState, which fills the adapters
 * or shows an error. openDetail hands a row and the current range to the detail activity.
 */
package app.report.acknowledgement;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import app.date.AppUtils;
import app.error.CommonUtilsKt;
import app.filter2.VehicleSelectionDialog;
import app.map.Resource2;
import app.report.BaseReportFragment;

import overview.table.TitleItem;

import overview.table.BaseTableAdapter;

import java.util.ArrayList;
import java.util.List;

import welratec.jalsavo.models.AcknowledgementHistoryItem;
import welratec.jalsavo.reports.reminderacknowledgementhistory.AcknowledgementHistoryDetailActivity;
import app.filter.BaseRecyclerAdapter;

public final class AcknowledgementHistoryFragment
        extends BaseReportFragment<AcknowledgementHistoryItem>
        implements VehicleSelectionDialog.SelectionListener {

    /**
     * Holds the ids passed in by onFilterApplied; it stays empty when onReady loads straight away
     * for a single device, and that empty value is then sent to the view model.
     */
    private String vehicleIds = "";

    @NonNull
    @Override
    public String getPageTitle() {
        return requireActivity().getString(R.string.acknowledgement_history);
    }

    @NonNull
    @Override
    public String getSummaryTitle() {
        return requireActivity().getString(R.string.acknowledgement_history);
    }

    @Override
    public ArrayList getTitleItems(List headers) {
        return AcknowledgementHistoryItem.Companion.getTitleItems(
                requireActivity(),
                headers
        );
    }

    @NonNull
    @Override
    public String getReportKey() {
        return "acknowledgement_history";
    }

    @Override
    public void loadData() {
        super.loadData();
        // Rows from an earlier load are dropped before the new request; the fresh list reaches the
        // adapters only through onAcknowledgementState.
        if (getTableAdapter() != null) {
            getTableAdapter().clearData();
        }
        
        if (getRecyclerAdapter() != null) {
            getRecyclerAdapter().clearItems();
        }

        // This overload with arguments starts the request; the no-argument
        // getAcknowledgementHistory used in observeHistoryData returns what is observed.
        getViewModel().getAcknowledgementHistory(
                getStartCalendar(),
                getEndCalendar(),
                vehicleIds
        );
    }

    @Override
    public String getMenuId() {
        return "3028";
    }

    @Override
    public String getCategory() {
        return "Overview";
    }

    @Override
    public String getScreenId() {
        return "3025";
    }

    // ========================================
    // UI SETUP
    // ========================================

    @Override
    public BaseTableAdapter createTable(
            FixTableLayout fixTableLayout,
            ArrayList<TitleItem> titleItems,
            ArrayList<TitleItem> bottomTextItems,
            String cornerText
    ) {
        return new BaseTableAdapter(
                fixTableLayout,
                titleItems,
                bottomTextItems,
                cornerText
        );
    }

    @Override
    public String getObjectLabel() {
        return getString(R.string.master_object);
    }

    /* VEHICLE SELECTION */

    @Override
    public VehicleSelectionDialog createFilterDialog() {
        return new VehicleSelectionDialog(requireActivity(), this, 0, false, 0, 28, null);
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        return null;
    }

    // ========================================
    // DATA LOADING
    // ========================================

    @Override
    public void onReady() {
        // With one device there is nothing to choose, so data loads at once; otherwise the load
        // waits for the dialog to call onFilterApplied.
        if (AppUtils.Companion.hasSingleDevice()) {
            loadData();
        } else {
            if (getFilterDialog() != null) {
                getFilterDialog().show();
            }
        }
        // Registered after loadData may already have run; a LiveData observer still receives the
        // latest value once the view lifecycle is started.
        observeHistoryData();
    }

    public void observeHistoryData() {
        final AcknowledgementHistoryFragment fragment = this;
        // Bound to the view lifecycle, so delivery stops when the view is destroyed; each call to
        // observeHistoryData adds another observer.
        getViewModel().getAcknowledgementHistory().observe(
                getViewLifecycleOwner(),
                resource -> onAcknowledgementState(fragment, resource)
        );
    }

    // ========================================
    // CLICK HANDLERS
    // ========================================

    @Override
    public void openDetail(@Nullable AcknowledgementHistoryItem item) {
        // from and to are epoch milliseconds of the current range, so the detail screen gets the
        // same period; item may be null.
        startActivity(
                new Intent(
                        getActivity(),
                        AcknowledgementHistoryDetailActivity.class
                )
                        .putExtra(
                                "acknowledgementHistoryData",
                                item
                        )
                        .putExtra(
                                "from",
                                getStartCalendar().getTimeInMillis()
                        )
                        .putExtra(
                                "to",
                                getEndCalendar().getTimeInMillis()
                        )
                        .putExtra(
                                "datePosition",
                                getDatePosition()
                        )
        );

        getSession().setSearchText("");
    }

    private static void onAcknowledgementState(
            final AcknowledgementHistoryFragment fragment,
            final Resource2 it
    ) {
        // Progress is hidden for every state; states other than Success and Error are otherwise
        // ignored.
        fragment.hideProgress();

        if (it instanceof Resource2.Success) {
            fragment.getSession().setSearchText("");
            BaseTableAdapter adapter;
            if ((adapter = fragment.getTableAdapter()) != null) {
                ArrayList<AcknowledgementHistoryItem> list = ((Resource2.Success<ArrayList<AcknowledgementHistoryItem>>) it).getData();
                adapter.addData(list);
            }
            // The same data list also goes to the recycler adapter when one exists.
            if (fragment.getRecyclerAdapter() != null) {
                fragment.getRecyclerAdapter().setItems(((Resource2.Success<ArrayList<AcknowledgementHistoryItem>>) it).getData());
            }
        } else if (it instanceof Resource2.Error) {

            // On error the adapters stay as loadData left them, cleared, and the message is shown
            // through the shared report error helper.
            CommonUtilsKt.showReportError(
                    (Resource2.Error) it,
                    fragment.requireActivity()
            );
        }
    }

    @Override
    public void onFilterApplied(
            @NonNull String companyIds,
            @NonNull String branchIds,
            @NonNull String vehicleIds
    ) {
        // Only vehicleIds is kept; companyIds and branchIds are not used by this report.
        this.vehicleIds = vehicleIds;
        // The menu is rebuilt and the mode set to Filter before the reload, and the filter use is
        // logged under the report key afterwards.
        requireActivity().invalidateOptionsMenu();
        setReportMode("Filter");
        loadData();
        logFeature("report_filter", getReportKey());
    }

}
