/*
 * Shows tire pressure per vehicle as a recycler list of wheel layouts built by TpmsAdapter rather
 * than as a table. onReady resets wheelCount and opens the vehicle dialog; onFilterApplied stores
 * the chosen id, sets the mode to Filter and calls loadData, which parses the id and asks the view
 * model for TPMS data over the date range. onTirePressureState gets results through
 * observeWheelData, stamps every wheel with its vehicle's id and number, and passes the list to
 * the recycler adapter. A wheel tap stores its graph in DashboardState and opens the detail
 * activity with the wheel's ids and the range.
 */
package app.report.tirepressure;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import app.adapter.TpmsAdapter;
import app.date.DashboardState;
import app.error.CommonUtilsKt;
import app.filter2.VehicleSelectionDialog;
import app.map.Resource2;
import app.report.BaseReportFragment;

import overview.table.TitleItem;

import kotlin.Pair;

import java.util.ArrayList;
import java.util.List;

import welratec.jalsavo.models.TPMSItem;
import welratec.jalsavo.reports.chart.tirepressure.TirePressureDetailActivity;
import overview.table.BaseTableAdapter;

/**
 * Fragment for displaying Tire Pressure Overview
 */
public final class TirePressureOverviewFragment
        extends BaseReportFragment<TPMSItem>
        implements VehicleSelectionDialog.SelectionListener, TpmsAdapter.WheelClickListener {

    /**
     * Must hold one integer, because loadData runs it through Integer.parseInt; the default "0"
     * parses to 0, while an empty or comma-separated value throws NumberFormatException.
     */
    private String vehicleIds = "0";

    /** Wheels laid out for the shown vehicle; onReady resets it before a new vehicle is chosen. */
    private int wheelCount;

    /**
     * Public setter; inside this class only onReady calls it, with 0.
     */
    public void setWheelCount(int wheelCount) {
        this.wheelCount = wheelCount;
    }

    // ========================================
    // ABSTRACT METHODS IMPLEMENTATION
    // ========================================

    @Override
    public app.adapter.TpmsAdapter createAdapter() {
        // The adapter gets this fragment as its wheel click listener, so taps on a wheel arrive in
        // onWheelClick.
        return new TpmsAdapter(requireActivity(), this);
    }

    @Override
    public app.filter2.VehicleSelectionDialog createFilterDialog() {
        // The dialog gets this fragment as its listener, so a choice lands in onFilterApplied.
        return new VehicleSelectionDialog(requireActivity(), this, 0, true, 1, 4, null);
    }

    // Not used for wheel adapters - but required by base class
    @Override
    public BaseTableAdapter createTable(
            FixTableLayout fixTableLayout,
            ArrayList<TitleItem> titleItems,
            ArrayList<TitleItem> bottomTextItems,
            String cornerText
    ) {
        return null;
    }

    // ========================================
    // REPORT CONFIGURATION
    // ========================================

    @Override
    public Pair<Integer, Integer> getShimmerLayout() {
        return new Pair<>(R.layout.lay_tire_pressure_shimmer_item, 3);
    }

    @Override
    public String getPageTitle() {
        return requireActivity().getString(R.string.tire_pressure);
    }

    @Override
    public String getSummaryTitle() {
        return requireActivity().getString(R.string.tire_pressure);
    }



    @Override
    public String getReportKey() {
        return "tire_pressure_chart";
    }

    @Override
    public String getMenuId() {
        return "3513";
    }

    @Override
    public String getCategory() {
        return "Overview";
    }

    @Override
    public String getScreenId() {
        return "3513";
    }

    public int getSpanCount() {
        return 1;
    }

    // This report has no table columns
    @Override
    public ArrayList getTitleItems(List headers) {
        return new ArrayList<>();
    }

    @Override
    public String getObjectLabel() {
        return requireActivity().getString(R.string.master_object);
    }

    // ========================================
    // DATA LOADING
    // ========================================

    @Override
    public void onReady() {
        // There is no single-device shortcut here: the dialog opens every time, and data loads
        // only after a choice reaches onFilterApplied.
        setWheelCount(0);
        if (getFilterDialog() != null) {
            getFilterDialog().show();
        }
        observeWheelData();
    }

    @Override
    public void loadData() {
        super.loadData();
        // getReportMode is read at this point, so onFilterApplied must set the mode before calling
        // loadData for the request to carry Filter.
        getViewModel().loadTpmsTabData(
                Integer.parseInt(vehicleIds),
                getStartCalendar(),
                getEndCalendar(),
                getReportMode()
        );
        
        // Clear existing data
        if (getTableAdapter() != null) {
            getTableAdapter().clearData();
        }
        
        if (getRecyclerAdapter() != null) {
            getRecyclerAdapter().clearItems();
        }
    }

    public void observeWheelData() {
        final TirePressureOverviewFragment fragment = this;
        // Observed with the view lifecycle owner, so results stop once the view is destroyed; the
        // latest value still arrives if loadData ran first.
        getViewModel().getTpmsData().observe(
                getViewLifecycleOwner(),
                resource -> onTirePressureState(fragment, resource)
        );
    }

    // ========================================
    // CLICK HANDLERS
    // ========================================

    @Override
    public void openDetail(@Nullable TPMSItem item) {
        // No item-level click action

    }

    @Override
    public void onWheelClick(
            int position,
            @NonNull TPMSItem.Wheels wheelData
    ) {

        // Store graph data in shared state
        DashboardState.setTireGraphModel(wheelData.getGraphData());

        // The graph travels through DashboardState rather than the intent; the extras carry the
        // wheel's vehicle id, its position name under vehicle_number, the tire id and the range as
        // epoch milliseconds, and position is not used.
        startActivity(
                new Intent(
                        requireActivity(),
                        TirePressureDetailActivity.class
                )
                        .putExtra(
                                "vehicle_id",
                                wheelData.getVehicleid()
                        )
                        .putExtra(
                                "vehicle_number",
                                wheelData.getWheelPositionName()
                        )
                        .putExtra("tire_id", wheelData.getWheelTireId())
                        .putExtra(
                                "from",
                                getStartCalendar().getTime().getTime()
                        )
                        .putExtra(
                                "to",
                                getEndCalendar().getTime().getTime()
                        )
                        .putExtra(
                                "datePosition",
                                getDatePosition()
                        )
        );

        getSession().setSearchText("");

    }

    private static void onTirePressureState(final TirePressureOverviewFragment fragment, final Resource2 it) {
        // Progress is hidden for every state; states other than Success and Error are otherwise
        // ignored.
        fragment.hideProgress();

        if (it instanceof Resource2.Success) {
            fragment.getSession().setSearchText("");
            // The loops below assume the list and each nested wheel collection are non-null.
            ArrayList<TPMSItem> list = ((Resource2.Success<ArrayList<TPMSItem>>) it).getData();

            // Tag every wheel with its vehicle so the detail screen can use it
            for (TPMSItem item : list) {
                // For 2 vehicles with 2 wheel groups of 2 wheels each, 8 Wheels objects are
                // stamped, each with the id and number of its own vehicle.
                for (TPMSItem.TPMSWheel tpmsWheel : item.getTpmsWheels()) {
                    for (TPMSItem.Wheels wheels : tpmsWheel.getWheels()) {
                        wheels.setVehicleid(item.getVid());
                        wheels.setObjectNo(item.getVehicleNumber());
                    }
                }
            }

            // Only the recycler adapter is filled, since this report builds no table.
            if (fragment.getRecyclerAdapter() != null) {
                fragment.getRecyclerAdapter().setItems(list);
            }
        } else if (it instanceof Resource2.Error) {
            // On error the list stays as loadData cleared it and the message is shown via the
            // shared report error helper.
            CommonUtilsKt.showReportError(
                    (Resource2.Error) it,
                    fragment.requireActivity()
            );
        }
    }

    // ========================================
    // FILTER & VEHICLE SELECTION
    // ========================================

    @Override
    public void onFilterApplied(
            @NonNull String companyIds,
            @NonNull String branchIds,
            @NonNull String vehicleIds
    ) {
        // Only the vehicle id is kept; company and branch ids are unused, and the mode is set
        // before loadData so the view model receives it.
        this.vehicleIds = vehicleIds;
        requireActivity().invalidateOptionsMenu();
        setReportMode("Filter");
        loadData();
        logFeature("report_filter", getReportKey());
    }

}
