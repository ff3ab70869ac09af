package welratec.jalsavo.fragment.dashboard;

import android.app.Activity;

import androidx.activity.result.ActivityResult;

import app.callback.FilterSelectionCallback;
import app.date.DashboardState;
import app.dashboard2.DashboardViewModel;
import app.dashboard2.MainViewModel;
import app.dashboard3.BarChartWidgetView;
import app.dashboard3.ChartWidget;
import app.dashboard3.ChartWidgetView;
import app.dashboard3.ChartWidgetView2;
import app.dashboard3.ChartWidgetView3;
import app.dashboard3.DistanceWidgetView;
import app.dashboard3.ElockViolationWidget;
import app.dashboard3.FilterableWidgetView;
import app.dashboard3.FleetFuelWidget;
import app.dashboard3.FleetStatusPieWidget;
import app.dashboard3.FleetUsageWidget;
import app.dashboard3.FuelPriceWidget;
import app.dashboard3.JobMissedPointsWidgetView;
import app.dashboard3.LogChartWidgetView;
import app.dashboard3.ProgressWidgetView;
import app.dashboard3.SingleValueWidget;
import app.dashboard3.TableWidget;
import app.dashboard3.VehicleHaltAreaWidget;
import app.dashboard3.VehicleRuntimeStatusWidget;
import app.dashboard3.WidgetListView2;
import app.dashboard3.ZoneFilterPieView;
import app.filter.BaseFragment;
import app.filter.TollTaxWidget;
import app.filter2.JobFilterDialog;
import app.filter2.VehicleSelectionDialog;
import app.timer.TimerViewModel;
import app.ui.binding.DashboardCustomizeBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;

import welratec.jalsavo.models.WidgetRightsItem;

public final class DashboardFragment extends BaseFragment<DashboardCustomizeBinding> implements JobFilterDialog.OnFilterApplyListener,
        VehicleSelectionDialog.OnSelectionListener, FilterSelectionCallback {

    private FleetUsageWidget fleetUsageDashboardWidget;

    private ChartWidgetView3 costDistributionWidget;
    private ChartWidgetView2 fixedExpenseWidget;
    private ChartWidgetView2 variableExpenseWidget;
    private DashboardViewModel mDashboardViewModel;
    private ArrayList<WidgetRightsItem.WidgetDateFilter> widgetDateFilters = new ArrayList<>();

    private FleetFuelWidget fleetFuelWidget;
    private ChartWidgetView driverBehaviourWidget;
    private WidgetListView2 reminderDashboardWidget;
    private FilterableWidgetView fleetIdleDashboardWidget;
    private ChartWidget topFiveFaultInBatteryWidgetData;
    private ChartWidget objectWithLeastLoadWidget;
    private ChartWidget objectWithMaxLoadWidget;
    private ChartWidget speedVsDistanceWidgetData;
    private BarChartWidgetView fuelVsDistanceWidget;
    private FuelPriceWidget fuelPriceWidget;
    private TollTaxWidget tollTaxWidget;
    private FleetStatusPieWidget stateOfHealthWidget;
    private VehicleHaltAreaWidget vehicleHaltAreaWidget;
    private ProgressWidgetView jobInformationWidget;
    private JobMissedPointsWidgetView progressOfJobsMissedPointsWidgets;
    private JobMissedPointsWidgetView jobWithMostAlertsWidgets;
    private ZoneFilterPieView jobStatusWidget;
    private ZoneFilterPieView jobStartingStatusWidget;
    private ZoneFilterPieView checkPointStatusWidget;
    private DistanceWidgetView distanceClassificationWidget;
    private TableWidget objectModeWidget;
    private TableWidget moreVehicleAlertWidget;
    private TableWidget moreDriverAlertWidget;
    private VehicleRuntimeStatusWidget vehicleRunningStatusWidget;
    private SingleValueWidget unwantedFleetUsageWidgets;
    private LogChartWidgetView dataFrequencyWidget;
    private LogChartWidgetView fleetWorkLoadWidget;
    private LogChartWidgetView violationLogWidget;
    private LogChartWidgetView emailLogWidget;
    private LogChartWidgetView smsLogWidget;
    private TimerViewModel dataProvider;
    private MainViewModel dashboardBinding;
    private ElockViolationWidget elockViolationWidget;
    private int activeWidgetCount;

    public static final class Companion {
        private Companion() {}
    }

    // Applies the date range picked for the selected widget and reloads that widget's data.
    private static final void onDateFilterResult(DashboardFragment fragment, ActivityResult result) {
        // Both checks are needed because a result can be OK and still carry no Intent, and every
        // extra below is read from that Intent.
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
            // The fragment's shared start and end calendars are written in place, so later reads
            // of getStartCalendar() and getEndCalendar() in this method, and anywhere else, see
            // the new range.
            Calendar startCalendar = fragment.getStartCalendar();
            // A missing "from" extra falls back to the current time, so a result without it yields
            // a range that starts now rather than failing.
            startCalendar.setTimeInMillis(Objects.requireNonNull(result.getData()).getLongExtra("from", Calendar.getInstance().getTimeInMillis()));

            Calendar endCalendar = fragment.getEndCalendar();
            // A missing "to" extra also falls back to the current time; if both are missing the
            // range is a single instant.
            endCalendar.setTimeInMillis(Objects.requireNonNull(result.getData()).getLongExtra("to", Calendar.getInstance().getTimeInMillis()));

            // A missing "datePosition" extra defaults to 1; this same value is stored as the
            // widget's default date filter and used for the analytics label.
            int datePosition = Objects.requireNonNull(result.getData()).getIntExtra("datePosition", 1);

            // activeWidgetCount is used as the key for the selected widget, both here and as the
            // switch value below, so it must hold the id of the widget whose picker was opened
            // before this result arrives.
            WidgetRightsItem.WidgetDateFilter widgetDateFilter = DashboardState.Companion.getDateFilters().get(fragment.activeWidgetCount);
            // Fails fast with a NullPointerException when no date filter is registered for that
            // key, before any state is changed.
            Objects.requireNonNull(widgetDateFilter);
            // The shared filter entry is updated with the position and the millisecond bounds of
            // the calendars just set, so the calendars must be written first.
            widgetDateFilter.setDefaultDateFilter(datePosition);
            widgetDateFilter.setStartDateTime(fragment.getStartCalendar().getTimeInMillis());
            widgetDateFilter.setEndDateTime(fragment.getEndCalendar().getTimeInMillis());

            // The view model receives the same id, bounds and position, keeping its copy in step
            // with the shared filter entry.
            fragment.mDashboardViewModel.updateWidgetDateFilter(fragment.activeWidgetCount, fragment.getStartCalendar().getTimeInMillis(), fragment.getEndCalendar().getTimeInMillis(), datePosition);
            fragment.onRefreshRequested();
            // Registers an observer on the flag data tied to the view lifecycle, so it is removed
            // when the view is destroyed.
            fragment.mDashboardViewModel.getFlagData().observe(fragment.getViewLifecycleOwner(), resource -> onFlagDataChanged(fragment, resource));
            // Each case is one widget id and follows the same order: start the load for the new
            // range, show the widget's loading state, then show the range label; the third
            // argument to the label call is true only when the widget's date filter list is not
            // empty. Ids without a case fall to default and only get the shared updates above.
            switch (fragment.activeWidgetCount) {
                // Most cases also send a feature event whose label comes from datePosition, while
                // the widget label comes from the stored default date filter.
                case 2: {
                    fragment.mDashboardViewModel.loadFleetUsages(widgetDateFilter.getDefaultDateFilter(), fragment.getStartCalendar(), fragment.getEndCalendar());
                    fragment.fleetUsageDashboardWidget.showOverlay();
                    fragment.fleetUsageDashboardWidget.setSelectedFilter(fragment.activeWidgetCount, fragment.getDateRangeLabel(widgetDateFilter.getDefaultDateFilter()), !widgetDateFilter.getDateFilter().isEmpty());
                    fragment.logFeature("dashboard_fleet_usage", fragment.getDateRangeLabel(datePosition));
                    break;
                }
                case 3: {
                    fragment.mDashboardViewModel.loadIdleWidgetData(widgetDateFilter.getDefaultDateFilter(), fragment.getStartCalendar(), fragment.getEndCalendar());
                    fragment.fleetIdleDashboardWidget.show();
                    fragment.fleetIdleDashboardWidget.setSelectedFilter(fragment.activeWidgetCount, fragment.getDateRangeLabel(widgetDateFilter.getDefaultDateFilter()), !widgetDateFilter.getDateFilter().isEmpty());
                    fragment.logFeature("dashboard_fleet_idle", fragment.getDateRangeLabel(datePosition));
                    break;
                }
                case 4: {
                    fragment.mDashboardViewModel.loadJobWidget(widgetDateFilter.getDefaultDateFilter(), fragment.getStartCalendar(), fragment.getEndCalendar());
                    fragment.jobInformationWidget.showLoader();
                    fragment.jobInformationWidget.showFilterValue(fragment.activeWidgetCount, fragment.getDateRangeLabel(widgetDateFilter.getDefaultDateFilter()), !widgetDateFilter.getDateFilter().isEmpty());
                    fragment.logFeature("dashboard_job_information", fragment.getDateRangeLabel(datePosition));
                    break;
                }
                case 13: {
                    fragment.mDashboardViewModel.loadFleetFuel(widgetDateFilter.getDefaultDateFilter(), fragment.getStartCalendar(), fragment.getEndCalendar());
                    fragment.fleetFuelWidget.showLoading();
                    fragment.fleetFuelWidget.setFilterSelection(fragment.activeWidgetCount, fragment.getDateRangeLabel(widgetDateFilter.getDefaultDateFilter()), !widgetDateFilter.getDateFilter().isEmpty());
                    fragment.logFeature("dashboard_fleet_fuel", fragment.getDateRangeLabel(datePosition));
                    break;
                }
                case 15: {
                    fragment.mDashboardViewModel.loadFleetWorkLoad(widgetDateFilter.getDefaultDateFilter(), fragment.getStartCalendar(), fragment.getEndCalendar());
                    fragment.fleetWorkLoadWidget.showLoader();
                    fragment.fleetWorkLoadWidget.showFilterValue(fragment.activeWidgetCount, fragment.getDateRangeLabel(widgetDateFilter.getDefaultDateFilter()), !widgetDateFilter.getDateFilter().isEmpty());
                    fragment.logFeature("dashboard_fleet_workload", fragment.getDateRangeLabel(datePosition));
                    break;
                }
                case 16: {
                    fragment.mDashboardViewModel.loadDistanceClassification(widgetDateFilter.getDefaultDateFilter(), fragment.getStartCalendar(), fragment.getEndCalendar());
                    fragment.distanceClassificationWidget.showProgress();
                    fragment.distanceClassificationWidget.setFilter(fragment.activeWidgetCount, fragment.getDateRangeLabel(widgetDateFilter.getDefaultDateFilter()), !widgetDateFilter.getDateFilter().isEmpty());
                    fragment.logFeature("dashboard_distance_classification", fragment.getDateRangeLabel(datePosition));
                    break;
                }
                case 17: {
                    fragment.mDashboardViewModel.loadMoreDriverAlerts(widgetDateFilter.getDefaultDateFilter(), fragment.getStartCalendar(), fragment.getEndCalendar());
                    fragment.moreDriverAlertWidget.showLoading();
                    fragment.moreDriverAlertWidget.setFilterSelection(fragment.activeWidgetCount, fragment.getDateRangeLabel(widgetDateFilter.getDefaultDateFilter()), !widgetDateFilter.getDateFilter().isEmpty());
                    fragment.logFeature("dashboard_driver_with_more_alerts", fragment.getDateRangeLabel(datePosition));
                    break;
                }
                case 18: {
                    fragment.mDashboardViewModel.fetchMoreVehicleAlerts(widgetDateFilter.getDefaultDateFilter(), fragment.getStartCalendar(), fragment.getEndCalendar());
                    fragment.moreVehicleAlertWidget.showLoading();
                    fragment.moreVehicleAlertWidget.setFilterSelection(fragment.activeWidgetCount, fragment.getDateRangeLabel(widgetDateFilter.getDefaultDateFilter()), !widgetDateFilter.getDateFilter().isEmpty());
                    fragment.logFeature("dashboard_object_with_more_alerts", fragment.getDateRangeLabel(datePosition));
                    break;
                }
                case 28: {
                    fragment.mDashboardViewModel.loadDriverBehaviorWidget(widgetDateFilter.getDefaultDateFilter(), fragment.getStartCalendar(), fragment.getEndCalendar());
                    fragment.driverBehaviourWidget.showOverlay();
                    fragment.driverBehaviourWidget.showFilterValue(fragment.activeWidgetCount, fragment.getDateRangeLabel(widgetDateFilter.getDefaultDateFilter()), !widgetDateFilter.getDateFilter().isEmpty());
                    fragment.logFeature("dashboard_driving_behavior", fragment.getDateRangeLabel(datePosition));
                    break;
                }
                case 32: {
                    fragment.mDashboardViewModel.loadSmsLog(widgetDateFilter.getDefaultDateFilter(), fragment.getStartCalendar(), fragment.getEndCalendar());
                    fragment.smsLogWidget.showLoader();
                    fragment.smsLogWidget.showFilterValue(fragment.activeWidgetCount, fragment.getDateRangeLabel(widgetDateFilter.getDefaultDateFilter()), !widgetDateFilter.getDateFilter().isEmpty());
                    fragment.logFeature("dashboard_sms_log", fragment.getDateRangeLabel(datePosition));
                    break;
                }
                case 33: {
                    fragment.mDashboardViewModel.loadEmailLogs(widgetDateFilter.getDefaultDateFilter(), fragment.getStartCalendar(), fragment.getEndCalendar());
                    fragment.emailLogWidget.showLoader();
                    fragment.emailLogWidget.showFilterValue(fragment.activeWidgetCount, fragment.getDateRangeLabel(widgetDateFilter.getDefaultDateFilter()), !widgetDateFilter.getDateFilter().isEmpty());
                    fragment.logFeature("dashboard_email_log", fragment.getDateRangeLabel(datePosition));
                    break;
                }
                case 34: {
                    fragment.mDashboardViewModel.loadViolationLog(widgetDateFilter.getDefaultDateFilter(), fragment.getStartCalendar(), fragment.getEndCalendar());
                    fragment.violationLogWidget.showLoader();
                    fragment.violationLogWidget.showFilterValue(fragment.activeWidgetCount, fragment.getDateRangeLabel(widgetDateFilter.getDefaultDateFilter()), !widgetDateFilter.getDateFilter().isEmpty());
                    fragment.logFeature("dashboard_violation_log", fragment.getDateRangeLabel(datePosition));
                    break;
                }
                case 36: {
                    fragment.mDashboardViewModel.loadDataFrequencyData(widgetDateFilter.getDefaultDateFilter(), fragment.getStartCalendar(), fragment.getEndCalendar());
                    fragment.dataFrequencyWidget.showLoader();
                    fragment.dataFrequencyWidget.showFilterValue(fragment.activeWidgetCount, fragment.getDateRangeLabel(widgetDateFilter.getDefaultDateFilter()), !widgetDateFilter.getDateFilter().isEmpty());
                    fragment.logFeature("dashboard_data_frequency", fragment.getDateRangeLabel(datePosition));
                    break;
                }
                // Ids 40, 41 and 42 share loadCustomWidget and are told apart only by its last
                // argument, 0, 1 and 2; each must keep its own number or the wrong widget's data
                // is loaded.
                case 40: {
                    fragment.mDashboardViewModel.loadCustomWidget(widgetDateFilter.getDefaultDateFilter(), fragment.getStartCalendar(), fragment.getEndCalendar(), 0);
                    fragment.variableExpenseWidget.showProgress();
                    fragment.variableExpenseWidget.setFilter(fragment.activeWidgetCount, fragment.getDateRangeLabel(widgetDateFilter.getDefaultDateFilter()), !widgetDateFilter.getDateFilter().isEmpty());
                    fragment.logFeature("dashboard_variable_expense", fragment.getDateRangeLabel(datePosition));
                    break;
                }
                case 41: {
                    fragment.mDashboardViewModel.loadCustomWidget(widgetDateFilter.getDefaultDateFilter(), fragment.getStartCalendar(), fragment.getEndCalendar(), 1);
                    fragment.fixedExpenseWidget.showProgress();
                    fragment.fixedExpenseWidget.setFilter(fragment.activeWidgetCount, fragment.getDateRangeLabel(widgetDateFilter.getDefaultDateFilter()), !widgetDateFilter.getDateFilter().isEmpty());
                    fragment.logFeature("dashboard_fixed_expense", fragment.getDateRangeLabel(datePosition));
                    break;
                }
                case 42: {
                    fragment.mDashboardViewModel.loadCustomWidget(widgetDateFilter.getDefaultDateFilter(), fragment.getStartCalendar(), fragment.getEndCalendar(), 2);
                    fragment.costDistributionWidget.showLoader();
                    fragment.costDistributionWidget.showFilterValue(fragment.activeWidgetCount, fragment.getDateRangeLabel(widgetDateFilter.getDefaultDateFilter()), !widgetDateFilter.getDateFilter().isEmpty());
                    fragment.logFeature("dashboard_cost_distribution", fragment.getDateRangeLabel(datePosition));
                    break;
                }
                case 89: {
                    fragment.mDashboardViewModel.loadFuelVsDistance(widgetDateFilter.getDefaultDateFilter(), fragment.getStartCalendar(), fragment.getEndCalendar());
                    fragment.fuelVsDistanceWidget.showLoader();
                    fragment.fuelVsDistanceWidget.showFilterValue(fragment.activeWidgetCount, fragment.getDateRangeLabel(widgetDateFilter.getDefaultDateFilter()), !widgetDateFilter.getDateFilter().isEmpty());
                    fragment.logFeature("dashboard_fuel_vs_distance", fragment.getDateRangeLabel(datePosition));
                    break;
                }
                // This case, 103, 132, 130 and 131 send no feature event.
                case 102: {
                    fragment.mDashboardViewModel.fetchElockViolations(widgetDateFilter.getDefaultDateFilter(), fragment.getStartCalendar(), fragment.getEndCalendar());
                    fragment.elockViolationWidget.showLoader();
                    fragment.elockViolationWidget.setFilter(fragment.activeWidgetCount, fragment.getDateRangeLabel(widgetDateFilter.getDefaultDateFilter()), !widgetDateFilter.getDateFilter().isEmpty());
                    break;
                }
                // Besides the label, this widget is also given the raw datePosition.
                case 103: {
                    fragment.mDashboardViewModel.loadFuelPrice(widgetDateFilter.getDefaultDateFilter(), fragment.getStartCalendar(), fragment.getEndCalendar());
                    fragment.fuelPriceWidget.showLoader();
                    fragment.fuelPriceWidget.setFilter(fragment.activeWidgetCount, fragment.getDateRangeLabel(widgetDateFilter.getDefaultDateFilter()), !widgetDateFilter.getDateFilter().isEmpty());
                    fragment.fuelPriceWidget.setSelectedDatePosition(datePosition);
                    break;
                }
                // Ids 115, 119 and 503 call showErrorView here instead of a loader before updating
                // the label.
                case 115: {
                    fragment.mDashboardViewModel.loadJobStatusWidget(widgetDateFilter.getDefaultDateFilter(), fragment.getStartCalendar(), fragment.getEndCalendar());
                    fragment.jobStatusWidget.showErrorView();
                    fragment.jobStatusWidget.onFilterValueChanged(fragment.activeWidgetCount, fragment.getDateRangeLabel(widgetDateFilter.getDefaultDateFilter()), !widgetDateFilter.getDateFilter().isEmpty());
                    fragment.logFeature("dashboard_job_status", fragment.getDateRangeLabel(datePosition));
                    break;
                }
                case 117: {
                    fragment.mDashboardViewModel.loadProgressOfJobsMissedPoint(widgetDateFilter.getDefaultDateFilter(), fragment.getStartCalendar(), fragment.getEndCalendar());
                    fragment.progressOfJobsMissedPointsWidgets.showOverlay();
                    fragment.progressOfJobsMissedPointsWidgets.showFilterValue(fragment.activeWidgetCount, fragment.getDateRangeLabel(widgetDateFilter.getDefaultDateFilter()), !widgetDateFilter.getDateFilter().isEmpty());
                    fragment.logFeature("dashboard_progress_of_jobs_missed_point", fragment.getDateRangeLabel(datePosition));
                    break;
                }
                case 118: {
                    fragment.mDashboardViewModel.getTodayJobWithMostAlertData(widgetDateFilter.getDefaultDateFilter(), fragment.getStartCalendar(), fragment.getEndCalendar());
                    fragment.jobWithMostAlertsWidgets.showOverlay();
                    fragment.jobWithMostAlertsWidgets.showFilterValue(fragment.activeWidgetCount, fragment.getDateRangeLabel(widgetDateFilter.getDefaultDateFilter()), !widgetDateFilter.getDateFilter().isEmpty());
                    fragment.logFeature("dashboard_today_job_with_most_alert", fragment.getDateRangeLabel(datePosition));
                    break;
                }
                case 119: {
                    fragment.mDashboardViewModel.loadCheckpointStatusWithDefaults(widgetDateFilter.getDefaultDateFilter(), fragment.getStartCalendar(), fragment.getEndCalendar());
                    fragment.checkPointStatusWidget.showErrorView();
                    fragment.checkPointStatusWidget.onFilterValueChanged(fragment.activeWidgetCount, fragment.getDateRangeLabel(widgetDateFilter.getDefaultDateFilter()), !widgetDateFilter.getDateFilter().isEmpty());
                    fragment.logFeature("dashboard_job_checkpoint_status", fragment.getDateRangeLabel(datePosition));
                    break;
                }
                case 120: {
                    fragment.mDashboardViewModel.loadUnwantedFleetUsage(widgetDateFilter.getDefaultDateFilter(), fragment.getStartCalendar(), fragment.getEndCalendar());
                    fragment.unwantedFleetUsageWidgets.showLoading();
                    fragment.unwantedFleetUsageWidgets.setSelectedFilter(fragment.activeWidgetCount, fragment.getDateRangeLabel(widgetDateFilter.getDefaultDateFilter()), !widgetDateFilter.getDateFilter().isEmpty());
                    fragment.logFeature("dashboard_unwanted_usage", fragment.getDateRangeLabel(datePosition));
                    break;
                }
                // Ids 130 and 131 load without any date range, so the picked range is stored but
                // not used for their data.
                case 130: {
                    fragment.mDashboardViewModel.loadVehicleRunningStatusWidget();
                    fragment.vehicleRunningStatusWidget.show();
                    break;
                }
                case 131: {
                    fragment.mDashboardViewModel.loadVehicleHaltAreaWidget();
                    fragment.vehicleHaltAreaWidget.show();
                    break;
                }
                case 132: {
                    fragment.mDashboardViewModel.loadTollTaxWidget(widgetDateFilter.getDefaultDateFilter(), fragment.getStartCalendar(), fragment.getEndCalendar());
                    fragment.tollTaxWidget.showProgress();
                    fragment.tollTaxWidget.onFilterSelected(fragment.activeWidgetCount, fragment.getDateRangeLabel(widgetDateFilter.getDefaultDateFilter()), !widgetDateFilter.getDateFilter().isEmpty());
                    break;
                }
                case 159: {
                    fragment.mDashboardViewModel.loadSpeedVsDistanceWidget(widgetDateFilter.getDefaultDateFilter(), fragment.getStartCalendar(), fragment.getEndCalendar());
                    fragment.speedVsDistanceWidgetData.showLoading();
                    fragment.speedVsDistanceWidgetData.showFilterValue(fragment.activeWidgetCount, fragment.getDateRangeLabel(widgetDateFilter.getDefaultDateFilter()), !widgetDateFilter.getDateFilter().isEmpty());
                    fragment.logFeature("dashboard_speed_vs_distance", fragment.getDateRangeLabel(datePosition));
                    break;
                }
                case 160: {
                    fragment.mDashboardViewModel.loadTopFaultInBattery(widgetDateFilter.getDefaultDateFilter(), fragment.getStartCalendar(), fragment.getEndCalendar());
                    fragment.topFiveFaultInBatteryWidgetData.showLoading();
                    fragment.topFiveFaultInBatteryWidgetData.showFilterValue(fragment.activeWidgetCount, fragment.getDateRangeLabel(widgetDateFilter.getDefaultDateFilter()), !widgetDateFilter.getDateFilter().isEmpty());
                    fragment.logFeature("dashboard_top_five_fault_in_battery_widget_id", fragment.getDateRangeLabel(datePosition));
                    break;
                }
                case 165: {
                    fragment.mDashboardViewModel.loadObjectWithMaxLoad(widgetDateFilter.getDefaultDateFilter(), fragment.getStartCalendar(), fragment.getEndCalendar());
                    fragment.objectWithMaxLoadWidget.showLoading();
                    fragment.objectWithMaxLoadWidget.showFilterValue(fragment.activeWidgetCount, fragment.getDateRangeLabel(widgetDateFilter.getDefaultDateFilter()), !widgetDateFilter.getDateFilter().isEmpty());
                    fragment.logFeature("dashboard_object_with_max_load", fragment.getDateRangeLabel(datePosition));
                    break;
                }
                case 166: {
                    fragment.mDashboardViewModel.loadObjectWithLeastLoad(widgetDateFilter.getDefaultDateFilter(), fragment.getStartCalendar(), fragment.getEndCalendar());
                    fragment.objectWithLeastLoadWidget.showLoading();
                    fragment.objectWithLeastLoadWidget.showFilterValue(fragment.activeWidgetCount, fragment.getDateRangeLabel(widgetDateFilter.getDefaultDateFilter()), !widgetDateFilter.getDateFilter().isEmpty());
                    fragment.logFeature("dashboard_object_with_least_load", fragment.getDateRangeLabel(datePosition));
                    break;
                }
                // This load also takes no date range, although the widget still shows the new
                // range label.
                case 503: {
                    fragment.mDashboardViewModel.loadJobStartingStatusWidget();
                    fragment.jobStartingStatusWidget.showErrorView();
                    fragment.jobStartingStatusWidget.onFilterValueChanged(fragment.activeWidgetCount, fragment.getDateRangeLabel(widgetDateFilter.getDefaultDateFilter()), !widgetDateFilter.getDateFilter().isEmpty());
                    fragment.logFeature("dashboard_job_starting_status", fragment.getDateRangeLabel(datePosition));
                    break;
                }
                default:
                    break;
            }
            // Finds the position of the entry in the fragment's own list whose widget id matches
            // the updated filter; the first match wins if ids repeat.
            int foundIndex = -1;
            int index = 0;
            for (WidgetRightsItem.WidgetDateFilter item : fragment.widgetDateFilters) {
                if (item.getWidgetId() == widgetDateFilter.getWidgetId()) {
                    foundIndex = index;
                    break;
                }
                index++;
            }
            // Replaces that entry with the updated filter. The list must already hold an entry
            // with this widget id: with no match foundIndex stays -1 and ArrayList.set throws
            // IndexOutOfBoundsException, after the loads above have already started.
            fragment.widgetDateFilters.set(foundIndex, widgetDateFilter);
        }
    }
}
