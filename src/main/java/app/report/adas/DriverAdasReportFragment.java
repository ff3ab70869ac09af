/*
 * Shows ADAS/DMS event summaries grouped by driver for a date range and a chosen set of drivers,
 * filling a table adapter and a list adapter. onReady starts a driver-list request that fills the
 * filter dialog, then either loads at once when the account has a single device or opens the
 * filter dialog, and finally subscribes to the summary LiveData. A choice in the dialog arrives in
 * onSelected, which stores the driver ids and reloads; results come back through onSummaryResult,
 * which fills whichever adapters exist or shows the error. The presenter field holds one filter
 * dialog so the fetched driver list and the user's choices share it.
 */
package app.report.adas;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;
import java.util.List;

import app.adapter.AdasDmsSummaryAdapter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.Pair;
import app.base.FilterDialog;
import app.error.CommonUtilsKt;
import app.filter2.DriverAdasReportFilterDialog;
import app.network.ApiResult;
import app.report.BaseReportFragment;
import app.map.Resource2;
import app.map.ResultPresenter;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.schedulers.Schedulers;
import overview.table.BaseTableAdapter;
import overview.table.TitleItem;
import app.filter.BaseRecyclerAdapter;
import app.date.AppUtils;

import welratec.jalsavo.models.AdasDmsObjectSummaryItem;
import welratec.jalsavo.models.DriverItem;
import welratec.jalsavo.models.Header;
import welratec.jalsavo.reports.adas.AdasDmsDriverDetail;

public final class DriverAdasReportFragment extends BaseReportFragment<AdasDmsObjectSummaryItem> implements DriverAdasReportFilterDialog.SelectionListener {
    /**
     * Cached filter dialog; createFilterDialog builds it once and fetchDrivers adds drivers to
     * this same instance.
     */
    private DriverAdasReportFilterDialog presenter;
    /**
     * Starts empty, so a load made before any filter choice sends an empty driver id string.
     */
    private String selectedDriverIds = "";

    /**
     * Runs on every summary emission. Progress is hidden for any result; a Success clears the
     * search text and hands the same list to the table and list adapters, each skipped if null; an
     * Error goes to showReportError; any other kind only hides the progress.
     */
    private static final void onSummaryResult(DriverAdasReportFragment fragment, Resource2 resource) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.hideProgress();
        if (resource instanceof Resource2.Success) {
            fragment.getSession().setSearchText("");
            BaseTableAdapter<AdasDmsObjectSummaryItem> tableAdapter = fragment.getTableAdapter();
            if (tableAdapter != null) {
                tableAdapter.addData((ArrayList) ((Resource2.Success) resource).getData());
            }
            BaseRecyclerAdapter listAdapter = fragment.getRecyclerAdapter();
            if (listAdapter != null) {
                listAdapter.setItems((ArrayList) ((Resource2.Success) resource).getData());
            }
        } else if (resource instanceof Resource2.Error) {
            Intrinsics.checkNotNullExpressionValue(resource, "it");
            FragmentActivity requireActivity = fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            CommonUtilsKt.showReportError((Resource2.Error) resource, requireActivity);
        }
    }

    @Override
    public Pair<Integer, Integer> getShimmerLayout() {
        return new Pair<>(Integer.valueOf(R.layout.lay_adas_object_summary_card_shimmer_item), 7);
    }

    @Override
    public String getSummaryTitle() {
        String string = getString(R.string.drivers_adas_dms_events);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.drivers_adas_dms_events)");
        return string;
    }

    @Override
    public FilterDialog createFilterDialog() {
        // Returns the cached dialog when present, so repeated calls show the same dialog and keep
        // drivers already added to it.
        DriverAdasReportFilterDialog driverFilterDialog2 = this.presenter;
        if (driverFilterDialog2 != null) {
            return driverFilterDialog2;
        }
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        DriverAdasReportFilterDialog newDialog = new DriverAdasReportFilterDialog(requireActivity, this);
        this.presenter = newDialog;
        Intrinsics.checkNotNull(newDialog);
        return newDialog;
    }

    @Override
    public ArrayList<TitleItem> getTitleItems(List<Header> headers) {
        Intrinsics.checkNotNullParameter(headers, "headers");
        AdasDmsObjectSummaryItem.Companion companion = AdasDmsObjectSummaryItem.Companion;
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        return companion.getTitleItems(requireActivity, headers);
    }

    @Override
    public String getReportKey() {
        return "adas_dms_driver_summary";
    }

    @Override
    public void loadData() {
        super.loadData();
        getViewModel().loadAdasDmsDriverSummary(getStartCalendar(), getEndCalendar(), this.selectedDriverIds, getReportMode());
        // Clearing both adapters keeps rows from the previous range from mixing with the new
        // result, which onSummaryResult gives to the table through addData.
        BaseTableAdapter<AdasDmsObjectSummaryItem> tableAdapter = getTableAdapter();
        if (tableAdapter != null) {
            tableAdapter.clearData();
        }
        BaseRecyclerAdapter<AdasDmsObjectSummaryItem, ?> listAdapter = getRecyclerAdapter();
        if (listAdapter != null) {
            listAdapter.clearItems();
        }
    }

    @Override
    public String getScreenId() {
        return "3365";
    }

    @Override
    public String getObjectLabel() {
        String string = requireActivity().getString(R.string.master_driver);
        Intrinsics.checkNotNullExpressionValue(string, "requireActivity().getStr\u2026g(R.string.master_driver)");
        return string;
    }

    @Override
    public BaseTableAdapter<AdasDmsObjectSummaryItem> createTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
        Intrinsics.checkNotNullParameter(fixTableLayout, "fixTableLayout");
        Intrinsics.checkNotNullParameter(titleItems, "titleItems");
        Intrinsics.checkNotNullParameter(bottomTextItems, "bottomTextItems");
        Intrinsics.checkNotNullParameter(cornerText, "cornerText");
        return new BaseTableAdapter<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Override
    public void onSelected(String companyIds, String branchIds, String driverIds) {
        Intrinsics.checkNotNullParameter(companyIds, "companyIds");
        Intrinsics.checkNotNullParameter(branchIds, "branchIds");
        Intrinsics.checkNotNullParameter(driverIds, "driverIds");
        // Only driverIds is stored for later loads.
        this.selectedDriverIds = driverIds;
        requireActivity().invalidateOptionsMenu();
        // Setting mode Filter before loadData makes the new request carry it through
        // getReportMode.
        setReportMode("Filter");
        loadData();
        logFeature("report_filter", getReportKey());
    }

    @Override
    public void onReady() {
        // The driver list is requested first, so it can fill the dialog that the next branch may
        // open.
        fetchDrivers();
        if (AppUtils.Companion.hasSingleDevice()) {
            loadData();
        } else {
            FilterDialog filterDialog = getFilterDialog();
            if (filterDialog != null) {
                filterDialog.show();
            }
        }
        // Observation starts after the first load request; LiveData delivers its latest value to a
        // newly active observer, so a result already set is still received.
        observeData();
    }

    @Override
    public AdasDmsSummaryAdapter createAdapter() {
        return new AdasDmsSummaryAdapter();
    }

    public void observeData() {
        // Bound to the view lifecycle, so updates stop when the view is destroyed and a new view
        // registers its own observer.
        getViewModel().getAdasDmsObjectSummaries().observe(getViewLifecycleOwner(), resource -> onSummaryResult(this, resource));
    }

    @Override
    public void openDetail(AdasDmsObjectSummaryItem adasDmsObjectSummaryItem) {
        // The detail screen gets the selected item, the range bounds as epoch milliseconds under
        // from and to, and getDatePosition() under datePosition.
        startActivity(new Intent(getActivity(), AdasDmsDriverDetail.class).putExtra("adas_dms_object_summary_data", adasDmsObjectSummaryItem).putExtra("from", getStartCalendar().getTime().getTime()).putExtra("to", getEndCalendar().getTime().getTime()).putExtra("datePosition", getDatePosition()));
        // The search text is reset after leaving, as it is on every successful load.
        getSession().setSearchText("");
    }

    private final void fetchDrivers() {
        // The driver list is requested only when isLocationEnabled() is true; otherwise the dialog
        // gets no drivers from here.
        if (isLocationEnabled()) {
            showLoading(true);
            // The call runs on the io scheduler and delivers on the main thread, where showData
            // touches the dialog.
            getRemote().getDriverList(getSession().getUserId(), null, null).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultPresenter<ApiResult<DriverItem>>(this) {
                @Override
                public void showData(ApiResult<DriverItem> data) {
                    DriverItem driverItem;
                    DriverAdasReportFilterDialog driverFilterDialog2;
                    // Drivers are added only when the response, its data and the cached dialog are
                    // all non-null; otherwise the result is dropped.
                    if (data != null && (driverItem = (DriverItem) data.getData()) != null && (driverFilterDialog2 = presenter) != null) {
                        driverFilterDialog2.addDrivers(driverItem.getDriverData());
                    }
                }
            });
        }
    }

    @Override
    public String getMenuId() {
        return "3366";
    }

    @Override
    public String getCategory() {
        return "Overview";
    }

    @Override
    public String getPageTitle() {
        String string = requireActivity().getString(R.string.drivers_adas_dms_events);
        Intrinsics.checkNotNullExpressionValue(string, "requireActivity().getStr\u2026.drivers_adas_dms_events)");
        return string;
    }
}
