package welratec.jalsavo.fragment.dashboard;

import android.content.Intent;
import androidx.activity.result.ActivityResultLauncher;

import app.filter.BaseFragment;
import callback.FilterSelectionCallback;
import app.ui.binding.DashboardCustomizeBinding;
import app.filter2.JobFilterDialog;
import app.filter2.VehicleSelectionDialog;
import timer.TimerViewModel;
import app.dashboard2.DashboardViewModel;
import app.dashboard2.MainViewModel;
import app.dashboard3.AdasChartWidget;
import app.dashboard3.AlertWidgetView;
import app.dashboard3.ChartWidget;
import app.dashboard3.ChartWidgetView2;
import app.dashboard3.JobMissedPointsWidgetView;
import app.dashboard3.LogChartWidgetView;
import app.dashboard3.ObjectModeWidget;
import app.dashboard3.SingleValueWidget;
import app.dashboard3.SocChartWidgetView;
import app.dashboard3.TableWidget;
import app.dashboard3.VehicleHaltAreaWidget;
import app.dashboard3.VehicleRuntimeStatusWidget;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import welratec.jalsavo.models.WidgetRightsItem;

/**
 * Dashboard screen built from many widget views, each fed by its own LiveData source in the
 * dashboard view model. The class also acts as the listener for the vehicle selection dialog, the
 * job filter dialog and filter selection callbacks.
 */
public final class DashboardFragment extends BaseFragment<DashboardCustomizeBinding> implements VehicleSelectionDialog.SelectionListener, JobFilterDialog.OnFilterApplyListener, FilterSelectionCallback {
    /**
     * Static holder with no members. Java callers reach it as DashboardFragment.Companion.
     */
    public static final Companion Companion = new Companion(null);
    private JobMissedPointsWidgetView progressOfJobsMissedPointsWidgets;
    private VehicleRuntimeStatusWidget vehicleRunningStatusWidget;
    private VehicleHaltAreaWidget vehicleHaltAreaWidget;
    private AlertWidgetView alertCountWidget;
    /**
     * Time of the last refresh in milliseconds. It stays 0 until first set.
     */
    private long lastRefreshTime;
    private VehicleSelectionDialog filterDialog;
    /**
     * Index of the current selection. It starts at 0.
     */
    private int selectedIndex;
    private MainViewModel mainViewModel;
    private TimerViewModel timerViewModel;
    private JobFilterDialog jobFilterDialog;
    private LogChartWidgetView dataFrequencyWidget;
    private ObjectModeWidget inactiveDevicesWidgets;
    private ObjectModeWidget deviceVsProjectWidgets;
    private ChartWidgetView2 webMobileUsageWidget;
    private ChartWidgetView2 applicationUsageWidget;
    private ChartWidgetView2 fleetWorkLoadWidget;
    private ChartWidget dmsEventWidget;
    private ChartWidget scheduleReportStatusWidget;
    private TableWidget objectTypeWidget;
    private ChartWidgetView2 variableExpenseWidget;
    private ChartWidgetView2 fixedExpenseWidget;
    private SocChartWidgetView socWidget;
    private SingleValueWidget unwantedFleetUsageWidgets;
    private DashboardViewModel dashboardViewModel;
    private AdasChartWidget adasEventWidget;
    /**
     * Starts as an empty list, not null, so code that iterates it before any filters are loaded
     * sees no entries.
     */
    private ArrayList<WidgetRightsItem.WidgetDateFilter> widgetDateFilters = new ArrayList<>();
    /**
     * True until the first load has been handled. It starts true for every new instance of the
     * fragment.
     */
    private boolean isFirstLoad = true;
    /**
     * Both launchers are final, so each is assigned once, when the fragment is constructed, and
     * never replaced.
     */
    private final ActivityResultLauncher<Intent> resultLauncher;
    private final ActivityResultLauncher<Intent> widgetResultLauncher;

    public static final class Companion {
        private Companion() {}

        /**
         * Constructor that takes a DefaultConstructorMarker. The marker is ignored and the call
         * simply delegates to the private constructor, so passing null is enough.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    // Subscribes each dashboard data source of the view model to its widget handler.
    private final void observeViewModel() {
        // The widget arrangement is loaded before any observer is attached, so a value a LiveData
        // delivers on subscription has widget views to land in. Keep this call first.
        loadWidgetArrangement(true);
        DashboardViewModel dashboardViewModel = this.dashboardViewModel;
        DashboardViewModel dashboardViewModel2 = null;
        // throwUninitializedPropertyAccessException always throws, so the null assignment after it
        // never runs. Every later check works the same way: an unset view model stops the method
        // at the first check, with no observer attached yet.
        if (dashboardViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardViewModel");
            dashboardViewModel = null;
        }
        // A single reference to this fragment is shared by every handler lambda below, and each
        // handler gets it as its first argument.
        DashboardFragment fragment = this;
        // Every observer is bound to getViewLifecycleOwner(), not to the fragment. Android drops
        // these observers when the view is destroyed, so a rebuilt view attaches new ones without
        // stacking on old ones. This means the method may only run while a view exists; before
        // onCreateView or after onDestroyView the call throws.
        dashboardViewModel.getDashboardStatusData().observe(getViewLifecycleOwner(), resource -> observeStatusDashboard(fragment, resource));
        // The field is read again before each subscription rather than held in one local. Each
        // read gets its own uninitialized check, so changing one pair of lines cannot skip the
        // guard on another.
        DashboardViewModel dashboardViewModel3 = this.dashboardViewModel;
        if (dashboardViewModel3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardViewModel");
            dashboardViewModel3 = null;
        }
        dashboardViewModel3.getFleetUsageData().observe(getViewLifecycleOwner(), resource -> observeTripSummary(fragment, resource));
        DashboardViewModel dashboardViewModel4 = this.dashboardViewModel;
        if (dashboardViewModel4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardViewModel");
            dashboardViewModel4 = null;
        }
        // Sources are matched to handlers only by the lambda on each line. Getter and handler
        // names often do not share a topic, so to move a widget to another source, change the
        // lambda here; do not go by the names.
        dashboardViewModel4.getPrimaryWidget().observe(getViewLifecycleOwner(), resource -> applyFleetIdleWidget(fragment, resource));
        DashboardViewModel dashboardViewModel5 = this.dashboardViewModel;
        if (dashboardViewModel5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardViewModel");
            dashboardViewModel5 = null;
        }
        dashboardViewModel5.getDashboardWidget().observe(getViewLifecycleOwner(), resource -> applyJobInformationWidget(fragment, resource));
        DashboardViewModel dashboardViewModel6 = this.dashboardViewModel;
        if (dashboardViewModel6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardViewModel");
            dashboardViewModel6 = null;
        }
        dashboardViewModel6.getGeofenceWidget().observe(getViewLifecycleOwner(), resource -> applyAlertWidget(fragment, resource));
        DashboardViewModel dashboardViewModel7 = this.dashboardViewModel;
        if (dashboardViewModel7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardViewModel");
            dashboardViewModel7 = null;
        }
        dashboardViewModel7.getWidgetLiveDataG().observe(getViewLifecycleOwner(), resource -> applyAlertWidgetSummary(fragment, resource));
        DashboardViewModel dashboardViewModel8 = this.dashboardViewModel;
        if (dashboardViewModel8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardViewModel");
            dashboardViewModel8 = null;
        }
        // getIdleWidget and getIdleWidget2 are separate sources with separate handlers. Both must
        // stay subscribed for both widgets to update.
        dashboardViewModel8.getIdleWidget().observe(getViewLifecycleOwner(), resource -> applyAlertWidgetStatus(fragment, resource));
        DashboardViewModel dashboardViewModel9 = this.dashboardViewModel;
        if (dashboardViewModel9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardViewModel");
            dashboardViewModel9 = null;
        }
        dashboardViewModel9.getOdometerWidget().observe(getViewLifecycleOwner(), resource -> onAlertWidgetChanged(fragment, resource));
        DashboardViewModel dashboardViewModel10 = this.dashboardViewModel;
        if (dashboardViewModel10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardViewModel");
            dashboardViewModel10 = null;
        }
        // getFuelWidget, getFuelWidget2 and getFuelWidget3 each feed a different handler. They are
        // not aliases.
        dashboardViewModel10.getFuelWidget2().observe(getViewLifecycleOwner(), resource -> onAlertWidgetUpdated(fragment, resource));
        DashboardViewModel dashboardViewModel11 = this.dashboardViewModel;
        if (dashboardViewModel11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardViewModel");
            dashboardViewModel11 = null;
        }
        dashboardViewModel11.getIdleWidget2().observe(getViewLifecycleOwner(), resource -> onAlertWidgetRefreshed(fragment, resource));
        DashboardViewModel dashboardViewModel12 = this.dashboardViewModel;
        if (dashboardViewModel12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardViewModel");
            dashboardViewModel12 = null;
        }
        dashboardViewModel12.getFleetMaintenanceReminder().observe(getViewLifecycleOwner(), resource -> onReminderWidgetChanged(fragment, resource));
        DashboardViewModel dashboardViewModel13 = this.dashboardViewModel;
        if (dashboardViewModel13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardViewModel");
            dashboardViewModel13 = null;
        }
        dashboardViewModel13.getOverspeedWidget().observe(getViewLifecycleOwner(), resource -> onReminderWidgetUpdated(fragment, resource));
        DashboardViewModel dashboardViewModel14 = this.dashboardViewModel;
        if (dashboardViewModel14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardViewModel");
            dashboardViewModel14 = null;
        }
        dashboardViewModel14.getRouteWidget().observe(getViewLifecycleOwner(), resource -> onFleetFuelWidgetChanged(fragment, resource));
        DashboardViewModel dashboardViewModel15 = this.dashboardViewModel;
        if (dashboardViewModel15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardViewModel");
            dashboardViewModel15 = null;
        }
        dashboardViewModel15.getDistanceClassification().observe(getViewLifecycleOwner(), resource -> onDistanceWidgetChanged(fragment, resource));
        DashboardViewModel dashboardViewModel16 = this.dashboardViewModel;
        if (dashboardViewModel16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardViewModel");
            dashboardViewModel16 = null;
        }
        dashboardViewModel16.getFuelPriceWidget().observe(getViewLifecycleOwner(), resource -> onObjectModeWidgetChanged(fragment, resource));
        DashboardViewModel dashboardViewModel17 = this.dashboardViewModel;
        if (dashboardViewModel17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardViewModel");
            dashboardViewModel17 = null;
        }
        dashboardViewModel17.getFleetStatusWidgetLiveData().observe(getViewLifecycleOwner(), resource -> onMoreVehicleAlertChanged(fragment, resource));
        DashboardViewModel dashboardViewModel18 = this.dashboardViewModel;
        if (dashboardViewModel18 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardViewModel");
            dashboardViewModel18 = null;
        }
        dashboardViewModel18.getWidgetLiveData().observe(getViewLifecycleOwner(), resource -> onMoreDriverAlertChanged(fragment, resource));
        DashboardViewModel dashboardViewModel19 = this.dashboardViewModel;
        if (dashboardViewModel19 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardViewModel");
            dashboardViewModel19 = null;
        }
        dashboardViewModel19.getSpeedWidget().observe(getViewLifecycleOwner(), resource -> onAlertWidgetLoaded(fragment, resource));
        DashboardViewModel dashboardViewModel20 = this.dashboardViewModel;
        if (dashboardViewModel20 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardViewModel");
            dashboardViewModel20 = null;
        }
        dashboardViewModel20.getHaltWidget().observe(getViewLifecycleOwner(), resource -> onAlertWidgetShown(fragment, resource));
        DashboardViewModel dashboardViewModel21 = this.dashboardViewModel;
        if (dashboardViewModel21 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardViewModel");
            dashboardViewModel21 = null;
        }
        dashboardViewModel21.getJobWidget().observe(getViewLifecycleOwner(), resource -> onAlertWidgetReady(fragment, resource));
        DashboardViewModel dashboardViewModel22 = this.dashboardViewModel;
        if (dashboardViewModel22 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardViewModel");
            dashboardViewModel22 = null;
        }
        dashboardViewModel22.getTollWidget().observe(getViewLifecycleOwner(), resource -> onAlertWidgetSet(fragment, resource));
        DashboardViewModel dashboardViewModel23 = this.dashboardViewModel;
        if (dashboardViewModel23 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardViewModel");
            dashboardViewModel23 = null;
        }
        dashboardViewModel23.getOverspeedWidget2().observe(getViewLifecycleOwner(), resource -> onAlertWidgetBound(fragment, resource));
        DashboardViewModel dashboardViewModel24 = this.dashboardViewModel;
        if (dashboardViewModel24 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardViewModel");
            dashboardViewModel24 = null;
        }
        dashboardViewModel24.getWidgetXData().observe(getViewLifecycleOwner(), resource -> onAlertWidgetDisplayed(fragment, resource));
        DashboardViewModel dashboardViewModel25 = this.dashboardViewModel;
        if (dashboardViewModel25 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardViewModel");
            dashboardViewModel25 = null;
        }
        dashboardViewModel25.getBatteryWidget().observe(getViewLifecycleOwner(), resource -> onAverageDriveTimeChanged(fragment, resource));
        DashboardViewModel dashboardViewModel26 = this.dashboardViewModel;
        if (dashboardViewModel26 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardViewModel");
            dashboardViewModel26 = null;
        }
        dashboardViewModel26.getSpeedViolationWidget().observe(getViewLifecycleOwner(), resource -> onDriverBehaviourChanged(fragment, resource));
        DashboardViewModel dashboardViewModel27 = this.dashboardViewModel;
        if (dashboardViewModel27 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardViewModel");
            dashboardViewModel27 = null;
        }
        dashboardViewModel27.getObjectMode().observe(getViewLifecycleOwner(), resource -> onSmsLogChanged(fragment, resource));
        DashboardViewModel dashboardViewModel28 = this.dashboardViewModel;
        if (dashboardViewModel28 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardViewModel");
            dashboardViewModel28 = null;
        }
        dashboardViewModel28.getObjectModeLiveDataC().observe(getViewLifecycleOwner(), resource -> onEmailLogChanged(fragment, resource));
        DashboardViewModel dashboardViewModel29 = this.dashboardViewModel;
        if (dashboardViewModel29 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardViewModel");
            dashboardViewModel29 = null;
        }
        dashboardViewModel29.getObjectModeLiveDataD().observe(getViewLifecycleOwner(), resource -> onViolationLogChanged(fragment, resource));
        DashboardViewModel dashboardViewModel30 = this.dashboardViewModel;
        if (dashboardViewModel30 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardViewModel");
            dashboardViewModel30 = null;
        }
        dashboardViewModel30.getObjectModeToday().observe(getViewLifecycleOwner(), resource -> onDataFrequencyChanged(fragment, resource));
        DashboardViewModel dashboardViewModel31 = this.dashboardViewModel;
        if (dashboardViewModel31 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardViewModel");
            dashboardViewModel31 = null;
        }
        dashboardViewModel31.getObjectModeData().observe(getViewLifecycleOwner(), resource -> onWebMobileUsageChanged(fragment, resource));
        DashboardViewModel dashboardViewModel32 = this.dashboardViewModel;
        if (dashboardViewModel32 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardViewModel");
            dashboardViewModel32 = null;
        }
        dashboardViewModel32.getInactiveDevicesData().observe(getViewLifecycleOwner(), resource -> onInactiveDevicesChanged(fragment, resource));
        DashboardViewModel dashboardViewModel33 = this.dashboardViewModel;
        if (dashboardViewModel33 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardViewModel");
            dashboardViewModel33 = null;
        }
        dashboardViewModel33.getObjectModeWeekly().observe(getViewLifecycleOwner(), resource -> onDeviceVsProjectChanged(fragment, resource));
        DashboardViewModel dashboardViewModel34 = this.dashboardViewModel;
        if (dashboardViewModel34 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardViewModel");
            dashboardViewModel34 = null;
        }
        dashboardViewModel34.getFuelVsDistanceWidget().observe(getViewLifecycleOwner(), resource -> onObjectTypeChanged(fragment, resource));
        DashboardViewModel dashboardViewModel35 = this.dashboardViewModel;
        if (dashboardViewModel35 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardViewModel");
            dashboardViewModel35 = null;
        }
        dashboardViewModel35.getObjectModeLiveDataL().observe(getViewLifecycleOwner(), resource -> onFaultyDeviceChanged(fragment, resource));
        DashboardViewModel dashboardViewModel36 = this.dashboardViewModel;
        if (dashboardViewModel36 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardViewModel");
            dashboardViewModel36 = null;
        }
        dashboardViewModel36.getFleetWidget().observe(getViewLifecycleOwner(), resource -> onModelWiseDeviceChanged(fragment, resource));
        DashboardViewModel dashboardViewModel37 = this.dashboardViewModel;
        if (dashboardViewModel37 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardViewModel");
            dashboardViewModel37 = null;
        }
        // getAdasDmsEvents and getAdasDmsEvent differ only by the trailing s. They feed
        // onAdasEventChanged and observeDmsEvent respectively, so a swap would route ADAS data to
        // the DMS widget and the reverse.
        dashboardViewModel37.getAdasDmsEvents().observe(getViewLifecycleOwner(), resource -> onAdasEventChanged(fragment, resource));
        DashboardViewModel dashboardViewModel38 = this.dashboardViewModel;
        if (dashboardViewModel38 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardViewModel");
            dashboardViewModel38 = null;
        }
        dashboardViewModel38.getAdasDmsEvent().observe(getViewLifecycleOwner(), resource -> observeDmsEvent(fragment, resource));
        DashboardViewModel dashboardViewModel39 = this.dashboardViewModel;
        if (dashboardViewModel39 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardViewModel");
            dashboardViewModel39 = null;
        }
        dashboardViewModel39.getDriverObjectMode().observe(getViewLifecycleOwner(), resource -> observeScheduleReportStatus(fragment, resource));
        DashboardViewModel dashboardViewModel40 = this.dashboardViewModel;
        if (dashboardViewModel40 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardViewModel");
            dashboardViewModel40 = null;
        }
        dashboardViewModel40.getApplicationUsageData().observe(getViewLifecycleOwner(), resource -> observeApplicationUsage(fragment, resource));
        DashboardViewModel dashboardViewModel41 = this.dashboardViewModel;
        if (dashboardViewModel41 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardViewModel");
            dashboardViewModel41 = null;
        }
        dashboardViewModel41.getObjectModeAlertData().observe(getViewLifecycleOwner(), resource -> observeFleetWorkLoad(fragment, resource));
        DashboardViewModel dashboardViewModel42 = this.dashboardViewModel;
        if (dashboardViewModel42 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardViewModel");
            dashboardViewModel42 = null;
        }
        dashboardViewModel42.getDashboardSoc().observe(getViewLifecycleOwner(), resource -> observeSoc(fragment, resource));
        DashboardViewModel dashboardViewModel43 = this.dashboardViewModel;
        if (dashboardViewModel43 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardViewModel");
            dashboardViewModel43 = null;
        }
        dashboardViewModel43.getObjectModeLiveDataP().observe(getViewLifecycleOwner(), resource -> observeVariableExpense(fragment, resource));
        DashboardViewModel dashboardViewModel44 = this.dashboardViewModel;
        if (dashboardViewModel44 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardViewModel");
            dashboardViewModel44 = null;
        }
        dashboardViewModel44.getObjectModeLiveDataQ().observe(getViewLifecycleOwner(), resource -> observeFixedExpense(fragment, resource));
        DashboardViewModel dashboardViewModel45 = this.dashboardViewModel;
        if (dashboardViewModel45 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardViewModel");
            dashboardViewModel45 = null;
        }
        dashboardViewModel45.getObjectModeMonthly().observe(getViewLifecycleOwner(), resource -> observeCostDistribution(fragment, resource));
        DashboardViewModel dashboardViewModel46 = this.dashboardViewModel;
        if (dashboardViewModel46 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardViewModel");
            dashboardViewModel46 = null;
        }
        dashboardViewModel46.getDevicesVsProjectWidget().observe(getViewLifecycleOwner(), resource -> observeFuelVsDistance(fragment, resource));
        DashboardViewModel dashboardViewModel47 = this.dashboardViewModel;
        if (dashboardViewModel47 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardViewModel");
            dashboardViewModel47 = null;
        }
        dashboardViewModel47.getActiveElockStatus().observe(getViewLifecycleOwner(), resource -> observeActiveElockStatus(fragment, resource));
        DashboardViewModel dashboardViewModel48 = this.dashboardViewModel;
        if (dashboardViewModel48 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardViewModel");
            dashboardViewModel48 = null;
        }
        dashboardViewModel48.getElockBatteryStatus().observe(getViewLifecycleOwner(), resource -> observeElockBattery(fragment, resource));
        DashboardViewModel dashboardViewModel49 = this.dashboardViewModel;
        if (dashboardViewModel49 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardViewModel");
            dashboardViewModel49 = null;
        }
        dashboardViewModel49.getElockViolation().observe(getViewLifecycleOwner(), resource -> observeElockViolation(fragment, resource));
        DashboardViewModel dashboardViewModel50 = this.dashboardViewModel;
        if (dashboardViewModel50 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardViewModel");
            dashboardViewModel50 = null;
        }
        dashboardViewModel50.getWidgetXDataAlt().observe(getViewLifecycleOwner(), resource -> observeWorkEfficiency(fragment, resource));
        DashboardViewModel dashboardViewModel51 = this.dashboardViewModel;
        if (dashboardViewModel51 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardViewModel");
            dashboardViewModel51 = null;
        }
        dashboardViewModel51.getFuelPriceData().observe(getViewLifecycleOwner(), resource -> observeFuelPrice(fragment, resource));
        DashboardViewModel dashboardViewModel52 = this.dashboardViewModel;
        if (dashboardViewModel52 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardViewModel");
            dashboardViewModel52 = null;
        }
        dashboardViewModel52.getTollTaxWidget().observe(getViewLifecycleOwner(), resource -> observeTollTax(fragment, resource));
        DashboardViewModel dashboardViewModel53 = this.dashboardViewModel;
        if (dashboardViewModel53 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardViewModel");
            dashboardViewModel53 = null;
        }
        dashboardViewModel53.getSpeedWidget2().observe(getViewLifecycleOwner(), resource -> observeStateOfHealth(fragment, resource));
        DashboardViewModel dashboardViewModel54 = this.dashboardViewModel;
        if (dashboardViewModel54 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardViewModel");
            dashboardViewModel54 = null;
        }
        dashboardViewModel54.getLoadWidget().observe(getViewLifecycleOwner(), resource -> observeDriverBehaviour(fragment, resource));
        DashboardViewModel dashboardViewModel55 = this.dashboardViewModel;
        if (dashboardViewModel55 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardViewModel");
            dashboardViewModel55 = null;
        }
        dashboardViewModel55.getVehicleWidget().observe(getViewLifecycleOwner(), resource -> observeAlertSummary(fragment, resource));
        DashboardViewModel dashboardViewModel56 = this.dashboardViewModel;
        if (dashboardViewModel56 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardViewModel");
            dashboardViewModel56 = null;
        }
        dashboardViewModel56.getTopWidget().observe(getViewLifecycleOwner(), resource -> applyFleetBatteryWidget(fragment, resource));
        DashboardViewModel dashboardViewModel57 = this.dashboardViewModel;
        if (dashboardViewModel57 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardViewModel");
            dashboardViewModel57 = null;
        }
        dashboardViewModel57.getTripSummaryWidget().observe(getViewLifecycleOwner(), resource -> applySpeedVsDistanceWidget(fragment, resource));
        DashboardViewModel dashboardViewModel58 = this.dashboardViewModel;
        if (dashboardViewModel58 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardViewModel");
            dashboardViewModel58 = null;
        }
        dashboardViewModel58.getWidgetLiveDataH().observe(getViewLifecycleOwner(), resource -> applyAlertWidgetReload(fragment, resource));
        DashboardViewModel dashboardViewModel59 = this.dashboardViewModel;
        if (dashboardViewModel59 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardViewModel");
            dashboardViewModel59 = null;
        }
        dashboardViewModel59.getJobStartingStatusWidget().observe(getViewLifecycleOwner(), resource -> applyAlertWidgetHistory(fragment, resource));
        DashboardViewModel dashboardViewModel60 = this.dashboardViewModel;
        if (dashboardViewModel60 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardViewModel");
            dashboardViewModel60 = null;
        }
        dashboardViewModel60.getJobStatusWidget().observe(getViewLifecycleOwner(), resource -> observeOverWeightObject(fragment, resource));
        DashboardViewModel dashboardViewModel61 = this.dashboardViewModel;
        if (dashboardViewModel61 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardViewModel");
            dashboardViewModel61 = null;
        }
        dashboardViewModel61.getTripSummaryWidget2().observe(getViewLifecycleOwner(), resource -> observeUnderWeightObject(fragment, resource));
        DashboardViewModel dashboardViewModel62 = this.dashboardViewModel;
        if (dashboardViewModel62 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardViewModel");
            dashboardViewModel62 = null;
        }
        dashboardViewModel62.getMaintenanceWidget().observe(getViewLifecycleOwner(), resource -> observeObjectWithMaxLoad(fragment, resource));
        DashboardViewModel dashboardViewModel63 = this.dashboardViewModel;
        if (dashboardViewModel63 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardViewModel");
            dashboardViewModel63 = null;
        }
        dashboardViewModel63.getFuelWidget().observe(getViewLifecycleOwner(), resource -> observeObjectWithLeastLoad(fragment, resource));
        DashboardViewModel dashboardViewModel64 = this.dashboardViewModel;
        if (dashboardViewModel64 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardViewModel");
            dashboardViewModel64 = null;
        }
        dashboardViewModel64.getFaultyWidgets().observe(getViewLifecycleOwner(), resource -> observeLoadInTransit(fragment, resource));
        DashboardViewModel dashboardViewModel65 = this.dashboardViewModel;
        if (dashboardViewModel65 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardViewModel");
            dashboardViewModel65 = null;
        }
        dashboardViewModel65.getJobStatusList().observe(getViewLifecycleOwner(), resource -> observeJobStatus(fragment, resource));
        DashboardViewModel dashboardViewModel66 = this.dashboardViewModel;
        if (dashboardViewModel66 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardViewModel");
            dashboardViewModel66 = null;
        }
        dashboardViewModel66.getJobStatusDetail().observe(getViewLifecycleOwner(), resource -> observeJobStartingStatus(fragment, resource));
        DashboardViewModel dashboardViewModel67 = this.dashboardViewModel;
        if (dashboardViewModel67 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardViewModel");
            dashboardViewModel67 = null;
        }
        dashboardViewModel67.getJobStatus().observe(getViewLifecycleOwner(), resource -> observeCheckPointStatus(fragment, resource));
        DashboardViewModel dashboardViewModel68 = this.dashboardViewModel;
        if (dashboardViewModel68 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardViewModel");
            dashboardViewModel68 = null;
        }
        // getMissedPointsJobs, getMissedPointsJobsAlt and getJobWithMostMissedPoints are three
        // separate sources, each with its own handler.
        dashboardViewModel68.getMissedPointsJobs().observe(getViewLifecycleOwner(), resource -> observeJobWithMostMissedPoints(fragment, resource));
        DashboardViewModel dashboardViewModel69 = this.dashboardViewModel;
        if (dashboardViewModel69 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardViewModel");
            dashboardViewModel69 = null;
        }
        dashboardViewModel69.getMissedPointsJobsAlt().observe(getViewLifecycleOwner(), resource -> observeJobWithMostAlerts(fragment, resource));
        DashboardViewModel dashboardViewModel70 = this.dashboardViewModel;
        if (dashboardViewModel70 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardViewModel");
            dashboardViewModel70 = null;
        }
        dashboardViewModel70.getJobWithMostMissedPoints().observe(getViewLifecycleOwner(), resource -> observeProgressOfJobsMissedPoints(fragment, resource));
        DashboardViewModel dashboardViewModel71 = this.dashboardViewModel;
        if (dashboardViewModel71 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardViewModel");
            dashboardViewModel71 = null;
        }
        dashboardViewModel71.getFuelWidget3().observe(getViewLifecycleOwner(), resource -> observeUnwantedFleetUsage(fragment, resource));
        DashboardViewModel dashboardViewModel72 = this.dashboardViewModel;
        if (dashboardViewModel72 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardViewModel");
            dashboardViewModel72 = null;
        }
        dashboardViewModel72.getRuntimeStatusLiveData().observe(getViewLifecycleOwner(), resource -> observeVehicleRunningStatus(fragment, resource));
        DashboardViewModel dashboardViewModel73 = this.dashboardViewModel;
        if (dashboardViewModel73 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardViewModel");
            dashboardViewModel73 = null;
        }
        dashboardViewModel73.getHaltAreaLiveData().observe(getViewLifecycleOwner(), resource -> observeVehicleHaltArea(fragment, resource));
        // In the last subscription only the else branch stores the view model in
        // dashboardViewModel2, which was declared null at the top. The throwing branch never
        // reaches the call below, so dashboardViewModel2 is not null when it is used.
        DashboardViewModel dashboardViewModel74 = this.dashboardViewModel;
        if (dashboardViewModel74 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardViewModel");
        } else {
            dashboardViewModel2 = dashboardViewModel74;
        }
        // This is the final subscription. An observer added after it runs after
        // loadWidgetArrangement and inside the same view lifecycle, like the ones above.
        dashboardViewModel2.getEngineWidget().observe(getViewLifecycleOwner(), resource -> observeAlertCount(fragment, resource));
    }

}
