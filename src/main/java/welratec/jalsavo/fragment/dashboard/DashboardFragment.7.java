package welratec.jalsavo.fragment.dashboard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.ViewModelProvider;

import callback.FilterSelectionCallback;

import app.filter.BaseFragment;
import app.filter.TollTaxWidget;
import app.filter.WidgetView;

import app.map.Resource2;

import app.ui.binding.DashboardCustomizeBinding;

import app.filter2.JobFilterDialog;
import app.filter2.VehicleSelectionDialog;

import java.util.ArrayList;

import app.date.DashboardState;

import timer.TimerViewModel;

import welratec.jalsavo.models.DashboardFleetUsageBean;
import welratec.jalsavo.models.WidgetBean;
import welratec.jalsavo.models.WidgetRightsItem;
import welratec.jalsavo.widget.filter.datefilter.ReportDateDialogFilter;

import app.dashboard2.DashboardViewModel;
import app.dashboard2.MainViewModel;

import app.dashboard3.ActiveElockStatusWidget;
import app.dashboard3.AdasChartWidget;
import app.dashboard3.AlertWidgetView;
import app.dashboard3.BarChartWidgetView;
import app.dashboard3.ChartWidget;
import app.dashboard3.ChartWidgetView;
import app.dashboard3.ChartWidgetView2;
import app.dashboard3.ChartWidgetView3;
import app.dashboard3.DistanceWidgetView;
import app.dashboard3.ElockBatteryWidgetView;
import app.dashboard3.ElockViolationWidget;
import app.dashboard3.FilterableWidgetView;
import app.dashboard3.FleetFuelWidget;
import app.dashboard3.FleetStatusPieWidget;
import app.dashboard3.FleetStatusWidget;
import app.dashboard3.FleetUsageWidget;
import app.dashboard3.FuelPriceWidget;
import app.dashboard3.JobMissedPointsWidgetView;
import app.dashboard3.LogChartWidgetView;
import app.dashboard3.MetricWidget;
import app.dashboard3.ObjectModeWidget;
import app.dashboard3.ProgressWidgetView;
import app.dashboard3.SingleValueWidget;
import app.dashboard3.SocChartWidgetView;
import app.dashboard3.TableWidget;
import app.dashboard3.ThreeLabelWidget;
import app.dashboard3.ValueListWidget;
import app.dashboard3.VehicleHaltAreaWidget;
import app.dashboard3.VehicleRuntimeStatusWidget;
import app.dashboard3.WidgetListView;
import app.dashboard3.WidgetListView2;
import app.dashboard3.ZoneFilterPieView;

public final class DashboardFragment extends BaseFragment<DashboardCustomizeBinding>
        implements VehicleSelectionDialog.SelectionListener,
        JobFilterDialog.OnFilterApplyListener,
        FilterSelectionCallback {

    private FleetStatusWidget statusDashboardWidget;
    private SingleValueWidget unwantedFleetUsageWidgets;
    private WidgetListView alertDashboardWidget;
    private VehicleHaltAreaWidget vehicleHaltAreaWidget;
    private WidgetListView2 reminderDashboardWidget;
    private VehicleRuntimeStatusWidget vehicleRunningStatusWidget;
    private FleetFuelWidget fleetFuelWidget;
    private AlertWidgetView alertCountWidget;
    private DistanceWidgetView distanceClassificationWidget;
    private TableWidget objectModeWidget;
    // Vehicle selection filter dialog (company/branch/vehicle)
    private VehicleSelectionDialog filterDialog;
    private TableWidget moreVehicleAlertWidget;
    private TableWidget moreDriverAlertWidget;
    private int activeWidgetCount;
    private ValueListWidget averageDriveTimeWidget;
    private MainViewModel dashboardBinding;
    private ChartWidgetView driverBehaviourWidget;
    private TimerViewModel mTimerViewModel;
    private LogChartWidgetView smsLogWidget;
    private LogChartWidgetView emailLogWidget;
    private JobFilterDialog mVehicleFilter;
    private LogChartWidgetView violationLogWidget;
    private LogChartWidgetView dataFrequencyWidget;
    private ObjectModeWidget inactiveDevicesWidgets;
    private ObjectModeWidget deviceVsProjectWidgets;
    private ChartWidgetView2 webMobileUsageWidget;
    private ChartWidgetView2 secondaryChartWidget;
    private ChartWidgetView2 scheduleReportStatusWidget;
    private TableWidget objectTypeWidget;
    private LogChartWidgetView faultyDeviceWidget;
    private TableWidget modelWiseDeviceWidget;
    private LogChartWidgetView fleetWorkLoadWidget;
    private SocChartWidgetView socWidget;
    private ChartWidgetView2 variableExpenseWidget;
    private ChartWidgetView2 fixedExpenseWidget;
    private ChartWidgetView3 costDistributionWidget;
    private BarChartWidgetView fuelVsDistanceWidget;
    private ActiveElockStatusWidget activeElockStatusWidget;
    private ElockBatteryWidgetView elockBatteryStatusWidget;
    private ElockViolationWidget elockViolationWidget;
    private WidgetView workEfficiencyWidget;
    private AdasChartWidget adasEventWidget;
    private AdasChartWidget dmsEventWidget;
    private FuelPriceWidget fuelPriceWidget;
    private TollTaxWidget tollTaxWidget;
    private FleetStatusPieWidget stateOfHealthWidget;
    private FleetStatusPieWidget batteryTemperatureWidget;
    private ChartWidget topFiveFaultInBatteryWidgetData;
    private ChartWidget fleetBatteryStatusWidgetData;
    private ChartWidget speedVsDistanceWidgetData;
    private MetricWidget overWeightObjectWidget;
    private MetricWidget underWeightObjectWidget;
    private ChartWidget objectWithMaxLoadWidget;
    private ChartWidget objectWithLeastLoadWidget;
    private ThreeLabelWidget loadInTransitWidget;
    private ZoneFilterPieView jobStatusWidget;
    private ZoneFilterPieView jobStartingStatusWidget;
    private DashboardViewModel mDashboardViewModel;
    private ZoneFilterPieView checkPointStatusWidget;
    private ProgressWidgetView jobInformationWidget;
    private JobMissedPointsWidgetView jobWithMostMissedPointsWidgets;
    private FilterableWidgetView fleetIdleDashboardWidget;
    private JobMissedPointsWidgetView jobWithMostAlertsWidgets;
    private FleetUsageWidget fleetUsageDashboardWidget;
    private JobMissedPointsWidgetView progressOfJobsMissedPointsWidgets;
    private ArrayList<WidgetRightsItem.WidgetDateFilter> widgetDateFilters = new ArrayList<>();
    private final ActivityResultLauncher<Intent> deviceSettingsLauncher;
    private final ActivityResultLauncher<Intent> itemLauncher;

    /**
     * Handles a battery temperature result. Only Success and Error are acted on; any other
     * Resource2 state is ignored. The Success payload is cast to WidgetBean, so this throws if the
     * view model posts another type.
     */
    private static final void onBatteryTemperatureLoaded(DashboardFragment fragment, Resource2 result) {
        if (result instanceof Resource2.Success) {
            fragment.batteryTemperatureWidget.bindData((WidgetBean) ((Resource2.Success) result).getData());
        } else if (result instanceof Resource2.Error) {
            fragment.showServerError();
        }
    }

    /**
     * Same pattern as the battery temperature handler. The Success data must be a
     * DashboardFleetUsageBean, or the cast fails.
     */
    private static final void onFleetUsageLoaded(DashboardFragment fragment, Resource2 result) {
        if (result instanceof Resource2.Success) {
            fragment.fleetUsageDashboardWidget.setData((DashboardFleetUsageBean) ((Resource2.Success) result).getData());
        } else if (result instanceof Resource2.Error) {
            fragment.showServerError();
        }
    }

    /**
     * Same pattern as the other handlers. The payload must be a WidgetBean, and it is bound to the
     * chart along with the fixed value 160.
     */
    private static final void onTopFiveFaultLoaded(DashboardFragment fragment, Resource2 result) {
        if (result instanceof Resource2.Success) {
            fragment.topFiveFaultInBatteryWidgetData.bindChart((WidgetBean) ((Resource2.Success) result).getData(), 160);
        } else if (result instanceof Resource2.Error) {
            fragment.showServerError();
        }
    }

    @Override
    protected String getTrackingScreenName() {
        return "dashboard";
    }

    @Override
    public void onSelectionChanged(String companyIds, String branchIds, String vehicleIds) {
        mDashboardViewModel.setCompanyId(companyIds);
        mDashboardViewModel.setSelectedBranchId(branchIds);
        mDashboardViewModel.setVehicleId(vehicleIds);
        initWidgets();
        loadWidgetArrangement(true);
        mTimerViewModel.getTimer().setValue(0L);
    }

    @Override
    public void onApply(String townIds, String zoneIds, String wardIds, String statusIds) {
        mDashboardViewModel.setBranchId(townIds);
        mDashboardViewModel.setStatusFilter(zoneIds);
        mDashboardViewModel.setTypeFilter(wardIds);
        // A new running status widget replaces the previous instance before its data is requested.
        vehicleRunningStatusWidget = new VehicleRuntimeStatusWidget(requireActivity());
        mDashboardViewModel.loadVehicleRunningStatusWidget();
        onRefreshRequested();
    }

    @Override
    protected void onViewReady(View rootView, Bundle savedInstanceState) {
        mVehicleFilter = new JobFilterDialog(requireActivity(), this);
        // This view model is scoped to the activity, so it is shared with the host activity and
        // other fragments. The two below are scoped to this fragment and live only as long as it
        // does.
        dashboardBinding = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        mDashboardViewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
        mTimerViewModel = new ViewModelProvider(this).get(TimerViewModel.class);

        // Every widget must exist before observeViewModel runs, because the result handlers
        // dereference these fields directly. Constructors given this receive the fragment as their
        // callback, for example FilterSelectionCallback, so their actions route back here.
        statusDashboardWidget = new FleetStatusWidget(requireActivity());
        fleetUsageDashboardWidget = new FleetUsageWidget(requireActivity(), this);
        fleetIdleDashboardWidget = new FilterableWidgetView(requireActivity(), this);
        alertDashboardWidget = new WidgetListView(requireActivity());
        reminderDashboardWidget = new WidgetListView2(requireActivity());
        jobInformationWidget = new ProgressWidgetView(requireActivity(), this);
        fleetFuelWidget = new FleetFuelWidget(requireActivity(), this);
        distanceClassificationWidget = new DistanceWidgetView(requireActivity(), this);
        objectModeWidget = new TableWidget(requireActivity());
        moreVehicleAlertWidget = new TableWidget(requireActivity(), this);
        moreDriverAlertWidget = new TableWidget(requireActivity(), this);
        averageDriveTimeWidget = new ValueListWidget(requireActivity());
        driverBehaviourWidget = new ChartWidgetView(requireActivity(), this);
        smsLogWidget = new LogChartWidgetView(requireActivity(), this);
        emailLogWidget = new LogChartWidgetView(requireActivity(), this);
        violationLogWidget = new LogChartWidgetView(requireActivity(), this);
        dataFrequencyWidget = new LogChartWidgetView(requireActivity(), this);
        webMobileUsageWidget = new ChartWidgetView2(requireActivity(), this);
        inactiveDevicesWidgets = new ObjectModeWidget(requireActivity());
        deviceVsProjectWidgets = new ObjectModeWidget(requireActivity());
        objectTypeWidget = new TableWidget(requireActivity(), this);
        faultyDeviceWidget = new LogChartWidgetView(requireActivity(), this);
        modelWiseDeviceWidget = new TableWidget(requireActivity(), this);
        secondaryChartWidget = new ChartWidgetView2(requireActivity(), this);
        scheduleReportStatusWidget = new ChartWidgetView2(requireActivity(), this);
        fleetWorkLoadWidget = new LogChartWidgetView(requireActivity(), this);
        socWidget = new SocChartWidgetView(requireActivity());
        variableExpenseWidget = new ChartWidgetView2(requireActivity(), this);
        fixedExpenseWidget = new ChartWidgetView2(requireActivity(), this);
        costDistributionWidget = new ChartWidgetView3(requireActivity(), this);
        fuelVsDistanceWidget = new BarChartWidgetView(requireActivity(), this);
        activeElockStatusWidget = new ActiveElockStatusWidget(requireActivity());
        elockBatteryStatusWidget = new ElockBatteryWidgetView(requireActivity());
        elockViolationWidget = new ElockViolationWidget(requireActivity());
        workEfficiencyWidget = new WidgetView(requireActivity());
        adasEventWidget = new AdasChartWidget(requireActivity());
        dmsEventWidget = new AdasChartWidget(requireActivity());
        fuelPriceWidget = new FuelPriceWidget(requireActivity(), this);
        tollTaxWidget = new TollTaxWidget(requireActivity());
        stateOfHealthWidget = new FleetStatusPieWidget(requireActivity());
        batteryTemperatureWidget = new FleetStatusPieWidget(requireActivity());
        topFiveFaultInBatteryWidgetData = new ChartWidget(requireActivity(), this);
        fleetBatteryStatusWidgetData = new ChartWidget(requireActivity());
        speedVsDistanceWidgetData = new ChartWidget(requireActivity(), this);
        overWeightObjectWidget = new MetricWidget(requireActivity());
        underWeightObjectWidget = new MetricWidget(requireActivity());
        objectWithMaxLoadWidget = new ChartWidget(requireActivity(), this);
        objectWithLeastLoadWidget = new ChartWidget(requireActivity(), this);
        loadInTransitWidget = new ThreeLabelWidget(requireActivity());
        jobStatusWidget = new ZoneFilterPieView(requireActivity());
        jobStartingStatusWidget = new ZoneFilterPieView(requireActivity());
        checkPointStatusWidget = new ZoneFilterPieView(requireActivity());
        jobWithMostMissedPointsWidgets = new JobMissedPointsWidgetView(requireActivity());
        jobWithMostAlertsWidgets = new JobMissedPointsWidgetView(requireActivity());
        progressOfJobsMissedPointsWidgets = new JobMissedPointsWidgetView(requireActivity(), this);
        unwantedFleetUsageWidgets = new SingleValueWidget(requireActivity(), this);
        vehicleHaltAreaWidget = new VehicleHaltAreaWidget(requireActivity());
        vehicleRunningStatusWidget = new VehicleRuntimeStatusWidget(requireActivity());
        alertCountWidget = new AlertWidgetView(requireActivity());
        // The date filters come from the session before observation starts.
        widgetDateFilters = getSession().getWidgetDateFilters();
        observeViewModel();

        // Pull-to-refresh and header buttons
        getBinding().swipeRefresh.setOnRefreshListener(() -> onSwipeRefresh(this));
        getBinding().editWidgetButton.setOnClickListener(view -> onEditWidgetsClick(this, view));
        getBinding().filterButton.setOnClickListener(view -> onFilterClick(this, view));
        getBinding().announcementButton.setOnClickListener(view -> onAnnouncementsClick(this, view));

        // The refresh timer starts last, after the listeners are attached and the widgets are
        // built.
        startRefreshTimer();
    }

    @Override
    public void onDestroy() {
        // Both launchers are unregistered so no result is delivered to a destroyed fragment.
        super.onDestroy();
        deviceSettingsLauncher.unregister();
        itemLauncher.unregister();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pull-to-refresh is turned off while the fragment is paused and turned back on in
        // onResume, so no swipe refresh starts in the background.
        getBinding().swipeRefresh.setEnabled(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The selection dialog is rebuilt on every resume and seeded from the ids held in the view
        // model, so it always opens showing the current filter.
        filterDialog = new VehicleSelectionDialog(requireActivity(), this);
        filterDialog.restoreSelection(
                mDashboardViewModel.getCompanyId(),
                mDashboardViewModel.getBranchId(),
                mDashboardViewModel.getVehicleId());
        getBinding().swipeRefresh.setEnabled(true);
    }

    @Override
    public void onDateFilterSelected(int position) {
        activeWidgetCount = position;
        Intent intent = new Intent(getContext(), ReportDateDialogFilter.class);
        // The from and to values are epoch milliseconds taken from the current start and end
        // calendars.
        intent.putExtra("from", getStartCalendar().getTime().getTime());
        intent.putExtra("to", getEndCalendar().getTime().getTime());
        // These flags turn off the time, interval and playback range options in the date dialog.
        intent.putExtra("showTime", false);
        intent.putExtra("showInterval", false);
        intent.putExtra("playbackDateRange", false);
        DashboardState.Companion dashboardState = DashboardState.Companion;
        // Each entry is cast to WidgetRightsItem.WidgetDateFilter. This entry supplies the allowed
        // range for the chosen widget.
        Object dateFilter = dashboardState.getDateFilters().get(activeWidgetCount);
        intent.putExtra("dashboardDateRange", ((WidgetRightsItem.WidgetDateFilter) dateFilter).getDateFilter());
        intent.putExtra("isFromSingleVehicle", false);
        // The same entry is read again to supply the default preset position.
        Object defaultDateFilter = dashboardState.getDateFilters().get(activeWidgetCount);
        intent.putExtra("datePosition", ((WidgetRightsItem.WidgetDateFilter) defaultDateFilter).getDefaultDateFilter());
        itemLauncher.launch(intent);
    }

    public static final class Companion {
        private Companion() {}
    }
}
