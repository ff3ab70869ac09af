/*
 * Shows the object status report as a card list and a fixed table, filled from a view model that
 * is asked for one status summary at a time. onReady reads the fragment arguments into the
 * vehicle, status and time-range filter fields, then attaches the observer and calls loadData. The
 * filter dialog's callback overwrites those same fields and calls loadData again. Each answer
 * arrives through the observer, which sorts the rows by status rank and gives the list to both
 * adapters, while an error goes to showReportError. Tapping a row opens an expiry or suspend
 * dialog, or the single-vehicle screen.
 */
package welratec.jalsavo.reports.objectstatus;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import app.timer.ApiLogUtility;

import app.vehicle.status.ObjectStatusArgs;

import app.report.BaseReportFragment;

import app.adapter.ObjectStatusCardAdapter;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import app.date.AppUtils;
import app.date.ReportTimeRange;
import app.date.VehicleStatus;

import app.map.Resource2;

import app.base.FilterDialog;

import app.error.CommonUtilsKt;

import app.filter2.StatusFilterDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.ui.ObjectStatusTableAdapter;

import overview.table.TitleItem;

import welratec.jalsavo.main.SingleVehicleActivity;
import welratec.jalsavo.models.Header;
import welratec.jalsavo.models.LiveTrackingModel;
import welratec.jalsavo.models.ObjectStatusItem;

public final class ObjectStatus extends BaseReportFragment<ObjectStatusItem> implements StatusFilterDialog.StatusFilterListener {
    /**
     * Kept so onReady can reset the dialog's status choice; it is null until createFilterDialog
     * runs.
     */
    private StatusFilterDialog filterDialog;

    /**
     * Taken from the arguments; when true, onReady hides the filter menu item.
     */
    private boolean fromDashboard;
    /**
     * Starts as "0"; onReady copies the argument's vehicle id only when it differs from "0", and
     * onFilterApplied replaces it with whatever the dialog passes.
     */
    private String vehicleIdFilter = "0";
    /**
     * The status code and the time range's day count are, with the vehicle id, the three request
     * parameters loadData sends.
     */
    private VehicleStatus vehicleStatusFilter = VehicleStatus.ALL;
    private ReportTimeRange statusSinceFilter = ReportTimeRange.ALL;

    @Override
    public String getMenuId() {
        return "2347";
    }

    @Override
    public String getScreenId() {
        return "";
    }

    @Override
    public String getCategory() {
        return "Overview";
    }

    @Override
    public String getPageTitle() {
        return requireActivity().getString(R.string.OBJECT_STATUS);
    }

    @Override
    public String getSummaryTitle() {
        return requireActivity().getString(R.string.OBJECT_STATUS);
    }

    @Override
    public String getObjectLabel() {
        return requireActivity().getString(R.string.object_name);
    }

    @Override
    public Pair<Integer, Integer> getShimmerLayout() {
        return new Pair<>(R.layout.lay_object_status_card_shimmer_item, 5);
    }

    @Override
    public ObjectStatusCardAdapter createAdapter() {
        return new ObjectStatusCardAdapter();
    }

    @Override
    public ObjectStatusTableAdapter createTable(
            @NonNull FixTableLayout fixTableLayout,
            @NonNull ArrayList<TitleItem> titleItems,
            @NonNull ArrayList<TitleItem> bottomTextItems,
            @NonNull String cornerText) {
        return new ObjectStatusTableAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Override
    public FilterDialog createFilterDialog() {
        // The dialog gets this fragment as its listener, so its choice comes back through
        // onFilterApplied.
        filterDialog = new StatusFilterDialog(
                requireActivity(),
                this
        );
        return filterDialog;
    }

    @Override
    public ArrayList<TitleItem> getTitleItems(List<Header> headers) {
        return ObjectStatusItem.Companion.getTitleItems(requireActivity(), headers);
    }

    @Override
    public String getReportKey() {
        return "status_dashboard";
    }

    @Override
    public void onReady() {
        setRefreshEnabled(true);
        Bundle bundle = getArguments();
        if (bundle != null) {
            ObjectStatusArgs args = ObjectStatusArgs.Companion.fromBundle(bundle);
            // The status argument is used as an ordinal into VehicleStatus.values(), so 0 selects
            // the first declared constant and an index out of range throws
            // ArrayIndexOutOfBoundsException.
            vehicleStatusFilter = VehicleStatus.values()[args.getVehicleStatus()];
            fromDashboard = args.isFromDashboard();
            if (!Intrinsics.areEqual(args.getVehicleId(), "0")) {
                vehicleIdFilter = args.getVehicleId();
            }
        }

        if (filterDialog != null) {
            // Only the dialog's status choice is set to ALL here; the request itself still uses
            // vehicleStatusFilter from the arguments.
            filterDialog.setStatusFilter(VehicleStatus.ALL);
        }
        MenuItem menuItem = getFilterMenuItem();
        if (menuItem != null) {
            menuItem.setVisible(!fromDashboard);
        }

        // Steps run in this order: the date range is read before loadData sends the request, and
        // the observer is attached before it, since the view model clears each result right after
        // delivering it (an answer that came back inside the call was lost).
        showLoading(false);
        getDateRange();
        observeStatusData();
        loadData();
    }

    @Override
    public void loadData() {
        super.loadData();
        // Both adapters are cleared before the fetch starts so stale rows are not shown while it
        // runs.
        if (getTableAdapter() != null) {
            getTableAdapter().clearData();
        }
        if (getRecyclerAdapter() != null) {
            getRecyclerAdapter().clearItems();
        }
        // Records the endpoint name in the API log before the request goes out.
        ApiLogUtility.Companion.addLogData("mobileservice?method=getDashboardData");
        getViewModel().loadObjectStatusSummary(vehicleStatusFilter.getCode(), statusSinceFilter.getDays(), vehicleIdFilter);
    }

    public void observeStatusData() {
        // Bound to the view lifecycle, so the observer is removed when the fragment's view is
        // destroyed and a new view gets a new observer from onReady.
        getViewModel().getObjectStatuses().observe(getViewLifecycleOwner(), result -> {
            hideProgress();
            // A null result only hides the progress indicator and leaves both adapters as they
            // are.
            if (result != null) {
                if (getTableAdapter() != null) {
                    // The table is emptied again before new rows are added, also when the result
                    // is an error.
                    getTableAdapter().clearData();
                }
                if (result instanceof Resource2.Success) {
                    // A successful answer also resets the session's search text to empty.
                    getSession().setSearchText("");
                    // Display order of the statuses: running first, no data last
                    Map<String, Integer> statusOrder = MapsKt.mapOf(
                            TuplesKt.to(VehicleStatus.RUNNING.getKey().toLowerCase(Locale.ROOT), 1),
                            TuplesKt.to(VehicleStatus.IDLE.getKey().toLowerCase(Locale.ROOT), 2),
                            TuplesKt.to(VehicleStatus.STOP.getKey().toLowerCase(Locale.ROOT), 3),
                            TuplesKt.to(VehicleStatus.INACTIVE.getKey().toLowerCase(Locale.ROOT), 4),
                            TuplesKt.to(VehicleStatus.NODATA.getKey().toLowerCase(Locale.ROOT), 5)
                    );
                    // Statuses are matched case-insensitively through the lowercase keys. A status
                    // missing from the map ranks as null, and compareValues puts null before any
                    // number, so unknown statuses come first. sortedWith is stable, so items of
                    // equal rank keep the server's order. Example: stop, running, nodata give
                    // ranks 3, 1, 5 and sort to running, stop, nodata.
                    ArrayList<ObjectStatusItem> objectStatusItems = new ArrayList<>(CollectionsKt.sortedWith(
                            ((Resource2.Success<ArrayList<ObjectStatusItem>>) result).getData(),
                            (o1, o2) -> ComparisonsKt.compareValues(statusOrder.get(o1.getVehicleStatus().toLowerCase(Locale.ROOT)), statusOrder.get(o2.getVehicleStatus().toLowerCase(Locale.ROOT)))
                    ));
                    if (getTableAdapter() != null) {
                        // The same sorted list goes to both the table and the card adapter.
                        getTableAdapter().addData(objectStatusItems);
                    }
                    if (getRecyclerAdapter() != null) {
                        getRecyclerAdapter().setItems(objectStatusItems);
                    }
                } else if (result instanceof Resource2.Error) {
                    CommonUtilsKt.showReportError((Resource2.Error) result, requireActivity());
                }
            }
        });
    }

    @Override
    public void onFilterApplied(
            @NonNull String companyIds,
            @NonNull String branchIds,
            @NonNull String vehicleIds,
            @NonNull VehicleStatus vehicleStatus,
            @NonNull ReportTimeRange statusSince) {
        // The three fields are replaced before loadData, so the new request carries the dialog's
        // vehicles, status and time range.
        vehicleIdFilter = vehicleIds;
        vehicleStatusFilter = vehicleStatus;
        statusSinceFilter = statusSince;
        setReportMode("Filter");
        loadData();
        logFeature("report_filter", getReportKey());
    }

    @Override
    public void openDetail(ObjectStatusItem item) {
        if (item != null) {
            // Expiry is checked before suspension, so an item that is both shows only the expiry
            // dialog.
            if (item.isExpire()) {
                AppUtils.Companion.showExpiryDialog(
                        requireActivity(),
                        requireActivity().getString(R.string.OBJECT_EXPIRY_SUMMARY),
                        item.getVehicleNumber(),
                        item.getExpireDate()
                );
            } else if (item.isVehicleSuspend()) {
                AppUtils.Companion.showSuspendDialog(
                        requireActivity(),
                        getString(R.string.object_suspend),
                        item.getVehicleNumber()
                );
            } else {
                // The status is lowercased with Locale.ENGLISH, so "NODATA" or "NoData" also leads
                // to the no-data toast instead of the map.
                if (!Intrinsics.areEqual(item.getVehicleStatus().toLowerCase(Locale.ENGLISH), "nodata")) {
                    LiveTrackingModel model = new LiveTrackingModel();
                    model.setVehicleNumber(item.getVehicleNumber());
                    // The vehicle id is the part of getVehicleIdPK before the first underscore,
                    // e.g. "123_4" gives 123; a part that isn't a whole number makes parseInt
                    // throw NumberFormatException.
                    model.setVehicleId(Integer.parseInt(StringsKt.split(item.getVehicleIdPK(), new String[]{"_"}, false, 0).get(0)));
                    // Latitude and longitude arrive as strings; parseDouble throws on a null or
                    // non-numeric value.
                    model.setLat(Double.parseDouble(item.getLat()));
                    model.setLon(Double.parseDouble(item.getLon()));
                    model.setInsertedTime(item.getDataReceivedTime());
                    model.setVehicletype(item.getVehicleType());
                    model.setVehiclestatus(item.getVehicleStatus());
                    // The model travels to SingleVehicleActivity as the "openTooltipModel" extra.
                    startActivity(new Intent(requireActivity(), SingleVehicleActivity.class)
                            .putExtra("openTooltipModel", model));
                } else {
                    showToast(getString(R.string.no_data));
                }
            }
        }
    }
}
