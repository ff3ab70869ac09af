/*
 * Shows an RFID summary for the chosen vehicles both as a table and as a card list, using the
 * BaseReportFragment hooks. onReady loads directly for a single-device account or opens the
 * vehicle dialog, and a confirmed selection reloads through onFilterApplied. loadData clears both
 * adapters and passes the dates, the vehicle ids and the current report mode to the view model.
 * The observer in observeViewModel then fills both adapters with the same list or shows the error.
 */
package app.report.rfid;

import app.adapter.RfidSummaryAdapter;
import app.base.FilterDialog;
import app.date.AppUtils;
import app.error.CommonUtilsKt;
import app.filter.BaseRecyclerAdapter;
import app.filter2.VehicleSelectionDialog;
import app.map.Resource2;
import app.report.BaseReportFragment;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import overview.table.TitleItem;
import overview.table.BaseTableAdapter;

import welratec.jalsavo.models.Header;
import welratec.jalsavo.models.RFIDDataItem;

public final class RfidSummaryFragment extends BaseReportFragment<RFIDDataItem>  implements VehicleSelectionDialog.SelectionListener {

    /**
     * This field has no initial value, so it stays null until onFilterApplied runs, and a
     * single-device first load passes null to the fetch.
     */
    private String vehicleId;

    @Override
    public Pair<Integer, Integer> getShimmerLayout() {
        // Supplies this report's own shimmer card layout together with the count the base class
        // uses for it.
        return new Pair<>(R.layout.lay_rfid_summary_card_shimmer_item,4);
    }

    public void observeViewModel() {
        getViewModel().getRfidSummaryData().observe(getViewLifecycleOwner(), resource -> {
            hideProgress();
            if (resource instanceof Resource2.Success) {
                getSession().setSearchText("");

                BaseTableAdapter<RFIDDataItem> table = getTableAdapter();
                if(table!=null) {
                    // The cast is unchecked, so the element type depends on what the view model
                    // posts.
                    table.addData(((Resource2.Success<ArrayList<RFIDDataItem>>) resource).getData());
                }

                BaseRecyclerAdapter<RFIDDataItem,?> adapter = getRecyclerAdapter();
                if(adapter!=null) {
                    ((BaseRecyclerAdapter<RFIDDataItem,?>) adapter).setItems(((Resource2.Success<ArrayList<RFIDDataItem>>) resource).getData());
                }

            } else if (resource instanceof Resource2.Error) {
                Resource2.Error error = (Resource2.Error) resource;
                CommonUtilsKt.showReportError(error,requireActivity());
            }
        });
    }

    @Override
    public ArrayList<TitleItem> getTitleItems(List<Header> headers) {
        return RFIDDataItem.Companion.getTitleItems(requireActivity(), headers);
    }

    @Override
    public BaseTableAdapter<RFIDDataItem> createTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
        return new BaseTableAdapter<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Override
    public RfidSummaryAdapter createAdapter() {
        // Unlike the other summaries here, a card list adapter is supplied, so the observer's list
        // branch has an adapter to fill.
        return new RfidSummaryAdapter();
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

        observeViewModel();
    }

    @Override
    public void openDetail(RFIDDataItem item) {

    }

    @Override
    public VehicleSelectionDialog createFilterDialog() {
        // The menu id is parsed into the dialog's numeric argument, so "1785" becomes 1785;
        // getMenuId must stay numeric or parseInt throws.
        return new VehicleSelectionDialog(requireActivity(), this, Integer.parseInt(getMenuId()),false,0);
    }

    @Override
    public String getCategory() {
        return "Overview";
    }

    @Override
    public String getMenuId() {
        return "1785";
    }

    @Override
    public String getPageTitle() {
        return getString(R.string.rfid_summary);
    }

    public boolean hasSummaryHeader() {
        return true;
    }


    @Override
    public void onFilterApplied(String companyIds, String branchIds, String vehicleIds) {
        vehicleId=vehicleIds;
        requireActivity().invalidateOptionsMenu();
        // The mode set here is read back through getReportMode in loadData, so a filtered reload
        // sends "Filter" to the fetch.
        setReportMode("Filter");

        loadData();

        logFeature("report_filter", getReportKey());
    }

    @Override
    public String getReportKey() {
        return "rfid_summary";
    }

    @Override
    public String getScreenId() {
        return "";
    }

    @Override
    public String getSummaryTitle() {
        return getString(R.string.rfid_summary);
    }

    @Override
    public String getObjectLabel() {
        return getString(R.string.master_object);
    }

    @Override
    public void loadData() {
        // The base class's loading step runs before the old rows are removed.
        super.loadData();

        //clear old data
        BaseTableAdapter<RFIDDataItem> table = getTableAdapter();
        if(table!=null) {
            // Old rows are cleared before the request starts; new data arrives only through the
            // observer.
            table.clearData();
        }

        BaseRecyclerAdapter<RFIDDataItem,?> adapter = getRecyclerAdapter();
        if(adapter!=null) {
            ((BaseRecyclerAdapter<RFIDDataItem,?>) adapter).clearItems();
        }

        // Besides the date range and ids, the request carries the report mode held by the base
        // class.
        getViewModel().fetchRifdData(getStartCalendar(),getEndCalendar(),vehicleId, getReportMode());
    }
}
