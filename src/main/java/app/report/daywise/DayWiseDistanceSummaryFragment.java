/*
 * Shows a day-wise distance report as a table for a chosen set of vehicles, filling in the hooks
 * of BaseReportFragment. onReady either loads at once for a single-device account or opens the
 * vehicle selection dialog. A confirmed selection comes back through onFilterApplied, which stores
 * the ids and reloads. loadData clears the table and list adapters, then asks the view model to
 * fetch rows for the current start and end calendars. The observer set up in observeViewModel
 * later adds the returned rows or shows the error.
 */
package app.report.daywise;

import androidx.core.content.ContextCompat;

import app.base.FilterDialog;
import app.date.AppUtils;
import app.error.CommonUtilsKt;
import app.filter.BaseRecyclerAdapter;
import app.filter2.VehicleSelectionDialog;
import app.map.Resource2;
import app.report.BaseReportFragment;
import app.report.tables.DayWiseDistanceTable;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;

import overview.table.TitleItem;
import overview.table.BaseTableAdapter;

import welratec.jalsavo.models.DayWiseDistanceItem;

/**
 * The fragment is its own vehicle-selection listener, so the dialog built in createFilterDialog
 * reports back through onFilterApplied.
 */
public final class DayWiseDistanceSummaryFragment extends   BaseReportFragment<DayWiseDistanceItem>  implements VehicleSelectionDialog.SelectionListener {
    private String actionLabel="Open";

    /**
     * Empty until a filter is applied; a single-device account's first load sends it so.
     */
    private String vehicleId="";

    @Override
    public Pair<Integer, Integer> getShimmerLayout() {
        return new Pair<>(R.layout.lay_acmisuse_summary_card_shimmer_item,6);
    }

    public void observeViewModel() {
        getViewModel().getDayWiseDistance().observe(getViewLifecycleOwner(), resource -> {
            // Progress is hidden before the result kind is checked, so it stops for success and
            // error alike; any other result kind only hides it.
            hideProgress();
            if (resource instanceof Resource2.Success) {
                getSession().setSearchText("");
                // This cast is unchecked because of generic erasure, so the element type rests on
                // what the view model posts.
                Resource2.Success<ArrayList<DayWiseDistanceItem>> success = (Resource2.Success<ArrayList<DayWiseDistanceItem>>) resource;

                BaseTableAdapter<DayWiseDistanceItem> table = getTableAdapter();
                if(table!=null) {
                    // addData appends, so earlier rows are gone only because loadData cleared them
                    // before starting the fetch.
                    table.addData(success.getData());
                }

                BaseRecyclerAdapter<DayWiseDistanceItem,?> adapter = getRecyclerAdapter();
                if(adapter!=null) {
                    ((BaseRecyclerAdapter<DayWiseDistanceItem ,?>) adapter).setItems(success.getData());
                }
            } else if (resource instanceof Resource2.Error) {
                Resource2.Error error = (Resource2.Error) resource;
                // On error the adapters stay as loadData left them, that is empty, and showing the
                // message is left to showReportError.
                CommonUtilsKt.showReportError(error,requireActivity());
            }
        });
    }

    @Override
    public DayWiseDistanceTable createTable(FixTableLayout fixTableLayout,
                                               ArrayList<TitleItem> titleItems,
                                               ArrayList<TitleItem> bottomTextItems,
                                               String cornerText) {
        return new DayWiseDistanceTable(fixTableLayout,titleItems,bottomTextItems,cornerText);
    }

    @Override
    public void onReady() {
        //call api

        if(AppUtils.Companion.hasSingleDevice()) {
            loadData();
        }else{
            FilterDialog dialog=getFilterDialog();
            if(dialog!=null){
                dialog.show();
            }
        }

        // Left column text is drawn in the theme font colour.
        BaseTableAdapter<DayWiseDistanceItem> table = getTableAdapter();
        if(table!=null) {
            // The callback is a Kotlin function type returning Unit, so the Java lambda must
            // return Unit.INSTANCE.
            table.setOnLeftCellBound((position, textView, icon, itemView) -> {
                textView.setTextColor(ContextCompat.getColor(requireActivity(),R.color.colorThemeFont));
                return Unit.INSTANCE;
            });
        }

        // The observer is attached only after the first load request has already been started
        // above.
        observeViewModel();
    }

    @Override
    public void openDetail(DayWiseDistanceItem item) {

    }

    @Override
    public FilterDialog createFilterDialog() {
        return new VehicleSelectionDialog(requireActivity(), this,0,false,0);
    }

    @Override
    public String getCategory() {
        return "Overview";
    }

    @Override
    public String getMenuId() {
        return "1936";
    }

    @Override
    public String getPageTitle() {
        return getString(R.string.day_wise_distance);
    }

    @Override
    public BaseRecyclerAdapter<DayWiseDistanceItem, ?> createAdapter() {
        return null;
    }

    @Override
    public void onFilterApplied(String companyIds, String branchIds, String vehicleIds) {
        // The ids string is kept exactly as the dialog gives it and is passed unchanged to the
        // fetch in loadData.
        vehicleId=vehicleIds;
        // Makes Android recreate the activity's options menu so it is rebuilt after the filter
        // change.
        requireActivity().invalidateOptionsMenu();
        actionLabel="Filter";

        loadData();

        logFeature("report_filter", getReportKey());
    }

    @Override
    public String getReportKey() {
        return "day_wise_distance_summary";
    }

    @Override
    public String getScreenId() {
        return "1936";
    }

    @Override
    public String getSummaryTitle() {
        return getString(R.string.day_wise_distance_summary);
    }

    @Override
    public String getObjectLabel() {
        return getString(R.string.master_object);
    }

    @Override
    public void loadData() {
        // The base class's loading step runs first, before the old rows are cleared here.
        super.loadData();

        String vId=vehicleId;
        // Only a null id skips the fetch; the empty starting value passes, so a single-device load
        // fetches with an empty id.
        if(vId!=null) {
            //clear old data
            BaseTableAdapter<DayWiseDistanceItem> table = getTableAdapter();
            if (table != null) {
                table.clearData();
            }

            BaseRecyclerAdapter<DayWiseDistanceItem, ?> adapter = getRecyclerAdapter();
            if (adapter != null) {
                adapter.clearItems();
            }

            // The fetch is started after the old rows are cleared; results come back through the
            // observer, so no new rows are lost.
            getViewModel().fetchDayWiseDistance(getStartCalendar(), getEndCalendar(), vId);
        }
    }

    @Override
    public ArrayList getTitleItems(List headers) {
        return DayWiseDistanceItem.Companion.getTitleItems(requireActivity(), headers);
    }

}
