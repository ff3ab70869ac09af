package welratec.jalsavo.fragment.dashboard;

import android.content.Intent;
import android.util.AttributeSet;

import androidx.activity.result.ActivityResultLauncher;
import androidx.navigation.fragment.NavHostFragment;
import androidx.activity.result.contract.ActivityResultContracts;

import app.ui.binding.DashboardCustomizeBinding;

import app.dashboard.DashboardFragmentDirections;
import app.dashboard2.DashboardViewModel;
import app.dashboard2.MainViewModel;

import java.util.ArrayList;

import app.listener.FilterSelectionCallback;


import app.filter.TollTaxWidget;
import app.filter.BaseFragment;
import app.filter.WidgetView;

import app.dashboard3.ActiveElockStatusWidget;
import app.dashboard3.SocChartWidgetView;
import app.dashboard3.JobMissedPointsWidgetView;
import app.dashboard3.ElockBatteryWidgetView;
import app.dashboard3.FleetStatusPieWidget;
import app.dashboard3.FuelPriceWidget;
import app.dashboard3.ElockViolationWidget;
import app.dashboard3.ThreeLabelWidget;
import app.dashboard3.BarChartWidgetView;
import app.dashboard3.SingleValueWidget;
import app.dashboard3.AdasChartWidget;
import app.dashboard3.LogChartWidgetView;
import app.dashboard3.FleetFuelWidget;
import app.dashboard3.ChartWidget;
import app.dashboard3.ChartWidgetView2;
import app.dashboard3.TableWidget;
import app.dashboard3.ValueListWidget;
import app.dashboard3.VehicleHaltAreaWidget;
import app.dashboard3.ObjectModeWidget;
import app.dashboard3.FilterableWidgetView;
import app.dashboard3.VehicleRuntimeStatusWidget;
import app.dashboard3.AlertWidgetView;
import app.dashboard3.ProgressWidgetView;
import app.dashboard3.FleetStatusWidget;
import app.dashboard3.MetricWidget;
import app.dashboard3.DistanceWidgetView;
import app.dashboard3.WidgetListView;
import app.dashboard3.ZoneFilterPieView;
import app.dashboard3.WidgetListView2;
import app.dashboard3.FleetUsageWidget;
import welratec.jalsavo.models.WidgetBean;
import welratec.jalsavo.models.WidgetRightsItem;

import app.map.Resource2;

import app.filter2.VehicleSelectionDialog;
import app.filter2.JobFilterDialog;
import android.app.Activity;
import androidx.activity.result.ActivityResult;
import com.gpssolutions.traksolution.R;
import app.date.DateRanges;
import java.util.Calendar;
import app.date.DashboardState;
import app.timer.TimerViewModel;
import java.util.Objects;
import android.view.View;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import welratec.jalsavo.main.AnnouncementsActivity;
import welratec.jalsavo.main.DashboardWidgetEditActivity;
import welratec.jalsavo.models.WidgetArrangementItem;
import app.date.AppUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.LiveData;
import welratec.jalsavo.widget.filter.datefilter.ReportDateDialogFilter;

/**
 * Dashboard screen that hosts the widgets, refreshes them on a 30 second timer, and receives the
 * vehicle, job and filter selection callbacks.
 */
/**
 * Dashboard screen that builds its widget panel from the saved arrangement and feeds each widget
 * from its own result callback; it also receives selections from the vehicle and job filter
 * dialogs.
 */
/**
 * Dashboard screen built from many widget views, each fed by its own LiveData source in the
 * dashboard view model. The class also acts as the listener for the vehicle selection dialog, the
 * job filter dialog and filter selection callbacks.
 */
/**
 * Dashboard screen that holds one view per widget and pushes each loaded result into it. Every
 * observer below follows one rule: a Success result binds its data to that widget, an Error result
 * shows the server error, and any other state (such as loading) is ignored.
 */
/**
 * Dashboard screen holding many dashboard widgets. It acts as the listener for vehicle selection,
 * job filter and filter selection callbacks, so those dialogs report back to this fragment.
 */
public final class DashboardFragment extends BaseFragment<DashboardCustomizeBinding> implements VehicleSelectionDialog.SelectionListener, JobFilterDialog.OnFilterApplyListener, FilterSelectionCallback {

    /**
     * Static holder with no members. Java callers reach it as DashboardFragment.Companion.
     */
    public static final Companion Companion = new Companion();
    private FleetStatusWidget fleetStatusWidget;
    private SingleValueWidget singleValueWidget;
    private WidgetListView alertDashboardWidget;
    private VehicleHaltAreaWidget vehicleHaltAreaWidget;
    private WidgetListView2 listWidget;
    private VehicleRuntimeStatusWidget vehicleRuntimeStatusWidget;
    private FleetFuelWidget fleetFuelWidget;
    private AlertWidgetView alertWidgetView;
    private DistanceWidgetView distanceWidget;
    /**
     * Time of the last refresh in milliseconds. It stays 0 until first set.
     */
    private long lastRefreshTime;
    private TableWidget firstTableWidget;
    private VehicleSelectionDialog vehicleSelectionDialog;
    private TableWidget secondTableWidget;
    /**
     * Starts as an empty list, not null, so code that iterates it before any filters are loaded
     * sees no entries.
     */
    private ArrayList<WidgetRightsItem.WidgetDateFilter> widgetDateFilters = new ArrayList<>();
    private TableWidget thirdTableWidget;
    private int currentPosition;
    private ValueListWidget averageDriveTimeWidget;
    private MainViewModel dashboardBinding;
    private ChartWidget driverBehaviourWidget;
    private TimerViewModel dataProvider;
    private LogChartWidgetView smsLogWidget;
    /**
     * True until the first tick handled with location enabled, which starts the one-time fleet
     * status load.
     */
    /**
     * True until the first load has been handled. It starts true for every new instance of the
     * fragment.
     */
    /**
     * Set back to true by the status observer on every result, whether it succeeded, failed or was
     * still loading.
     */
    private boolean isFirstLoad = true;
    private LogChartWidgetView emailLogWidget;
    private JobFilterDialog mVehicleFilter;
    private LogChartWidgetView violationLogWidget;
    /**
     * Launcher for the widget edit screen; it must be registered before the fragment is started
     * for launch to work.
     */
    private final ActivityResultLauncher<Intent> deviceSettingsLauncher;
    private LogChartWidgetView dataFrequencyWidget;
    private final ActivityResultLauncher<Intent> itemLauncher;
    private ObjectModeWidget inactiveDevicesWidgets;
    private ObjectModeWidget deviceVsProjectWidgets;
    private ChartWidgetView2 webMobileUsageWidget;
    private ChartWidgetView2 secondChartWidget;
    private ChartWidgetView2 scheduleReportStatusWidget;
    private TableWidget objectTypeWidget;
    private LogChartWidgetView faultyDeviceWidget;
    private TableWidget modelWiseDeviceWidget;
    private LogChartWidgetView fleetWorkLoadWidget;
    private SocChartWidgetView socWidget;
    private ChartWidgetView2 variableExpenseWidget;
    private ChartWidgetView2 fixedExpenseWidget;
    private ChartWidgetView2 costDistributionWidget;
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
    private DashboardViewModel dashboardViewModel;
    private ZoneFilterPieView checkPointStatusWidget;
    private ProgressWidgetView jobInformationWidget;
    private JobMissedPointsWidgetView jobWithMostMissedPointsWidgets;
    private FilterableWidgetView fleetIdleDashboardWidget;
    private JobMissedPointsWidgetView jobWithMostAlertsWidgets;
    private FleetUsageWidget fleetUsageDashboardWidget;
    private JobMissedPointsWidgetView progressOfJobsMissedPointsWidgets;

    public DashboardFragment() {
        super(DashboardCustomizeBinding::inflate);
        // Both launchers are registered in the constructor. Activity result registration must
        // happen before the fragment is created, so moving these calls into a later lifecycle
        // method would throw at runtime.
        deviceSettingsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onCustomizeWidgetResult(this, result));
        // Results from this launcher go to the date filter handler, and results from the device
        // settings launcher go to the reload handler. The two launchers must not be swapped or
        // merged without also changing their handlers.
        itemLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onDateFilterResult(this, result));
    }

    /**
     * Each apply...$lambda method has the same shape. A Success result hands its data, cast to
     * WidgetBean, to one widget, and an Error result shows the shared server error. Any other
     * Resource2 state, such as loading, is ignored and leaves the widget unchanged.
     */
    private static final void applyFleetIdleWidget(DashboardFragment this$0, Resource2 resource) {
        if (resource instanceof Resource2.Success) {
            // The widget field is dereferenced with no null check, so it must be assigned before
            // this result arrives, or a NullPointerException follows.
            this$0.fleetIdleDashboardWidget.setData((WidgetBean) ((Resource2.Success) resource).getData());
        } else if (resource instanceof Resource2.Error) {
            this$0.showServerError();
        }
    }

    private static final void applyFleetBatteryWidget(DashboardFragment this$0, Resource2 resource) {
        if (resource instanceof Resource2.Success) {
            // The second argument passed to bindChart differs per chart: this one uses 158 and the
            // speed vs distance chart uses 159. Keep each value paired with its own widget when
            // editing.
            this$0.fleetBatteryStatusWidgetData.bindChart((WidgetBean) ((Resource2.Success) resource).getData(), 158);
        } else if (resource instanceof Resource2.Error) {
            this$0.showServerError();
        }
    }

    private static final void applyJobInformationWidget(DashboardFragment this$0, Resource2 resource) {
        if (resource instanceof Resource2.Success) {
            this$0.jobInformationWidget.setData((WidgetBean) ((Resource2.Success) resource).getData());
        } else if (resource instanceof Resource2.Error) {
            this$0.showServerError();
        }
    }

    private static final void applySpeedVsDistanceWidget(DashboardFragment this$0, Resource2 resource) {
        if (resource instanceof Resource2.Success) {
            this$0.speedVsDistanceWidgetData.bindChart((WidgetBean) ((Resource2.Success) resource).getData(), 159);
        } else if (resource instanceof Resource2.Error) {
            this$0.showServerError();
        }
    }

    /**
     * Several of these handlers (status, history, summary, reload and this one) write to the same
     * alertDashboardWidget. Whichever result arrives last decides what the widget shows.
     */
    private static final void applyAlertWidget(DashboardFragment this$0, Resource2 resource) {
        if (resource instanceof Resource2.Success) {
            this$0.alertDashboardWidget.setData((WidgetBean) ((Resource2.Success) resource).getData());
        } else if (resource instanceof Resource2.Error) {
            this$0.showServerError();
        }
    }

    /**
     * The reload path only refreshes the alert widget's data. On failure it reports through the
     * same showServerError path as the first load.
     */
    private static final void applyAlertWidgetReload(DashboardFragment this$0, Resource2 resource) {
        if (resource instanceof Resource2.Success) {
            this$0.alertDashboardWidget.setData((WidgetBean) ((Resource2.Success) resource).getData());
        } else if (resource instanceof Resource2.Error) {
            this$0.showServerError();
        }
    }

    private static final void applyAlertWidgetSummary(DashboardFragment this$0, Resource2 resource) {
        if (resource instanceof Resource2.Success) {
            this$0.alertDashboardWidget.setData((WidgetBean) ((Resource2.Success) resource).getData());
        } else if (resource instanceof Resource2.Error) {
            this$0.showServerError();
        }
    }

    private static final void applyAlertWidgetHistory(DashboardFragment this$0, Resource2 resource) {
        if (resource instanceof Resource2.Success) {
            this$0.alertDashboardWidget.setData((WidgetBean) ((Resource2.Success) resource).getData());
        } else if (resource instanceof Resource2.Error) {
            this$0.showServerError();
        }
    }

    private static final void applyAlertWidgetStatus(DashboardFragment this$0, Resource2 resource) {
        if (resource instanceof Resource2.Success) {
            this$0.alertDashboardWidget.setData((WidgetBean) ((Resource2.Success) resource).getData());
        } else if (resource instanceof Resource2.Error) {
            this$0.showServerError();
        }
    }

    /**
     * Holder for static members. Its only constructor is private and it is exposed through the
     * single static Companion field.
     */
    /**
     * Holds no members, and its private constructor prevents any instance from being created.
     */
    /**
     * Holder with only a private constructor and a synthetic constructor that delegates to it. It
     * defines no members.
     */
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

    /**
     * Gap between timer ticks: 30 000 ms, which is 30 seconds.
     */
    private static final long REFRESH_INTERVAL_MS = 30_000L;
    private FleetStatusWidget statusDashboardWidget;
    private WidgetListView2 reminderDashboardWidget;
    private DistanceWidgetView distanceClassificationWidget;
    private TableWidget objectModeWidget;
    private TableWidget moreVehicleAlertWidget;
    private TableWidget moreDriverAlertWidget;
    private JobFilterDialog jobFilterDialog;

    private void startRefreshTimer() {
        // The handler is static and takes the fragment as an explicit argument, so the lambda
        // passes this instance along.
        DashboardFragment fragment = this;
        // The observer is attached before the timer starts. With an initial delay of 0, the very
        // first tick would otherwise fire before anything listens. It is tied to the view
        // lifecycle, so ticks stop reaching the fragment once its view is destroyed.
        dataProvider.getElapsedSeconds().observe(getViewLifecycleOwner(), tick -> onTimerTick(fragment, tick));
        // The first tick fires at once (delay 0), then once every REFRESH_INTERVAL_MS.
        dataProvider.startTimer(0L, REFRESH_INTERVAL_MS);
    }

    private static void onTimerTick(DashboardFragment fragment, Long tick) {
        // Skips the null that is written back after each handled tick, so a consumed tick never
        // triggers a second load.
        if (tick == null) return;

        if (fragment.isLocationEnabled()) {
            // The fleet status widget is loaded only on the first tick
            if (fragment.isFirstLoad) {
                fragment.dashboardViewModel.loadFleetStatusWidget();
                // Progress is shown right after the load request, so the widget shows a spinner
                // until the fleet status response arrives.
                fragment.statusDashboardWidget.showProgress();
                fragment.isFirstLoad = false;
            }
            // Writing null back consumes the tick: the observer fires again, returns at the null
            // check, and the next timer tick is then seen as a fresh value. This happens only
            // while location is enabled.
            fragment.dataProvider.getElapsedSeconds().setValue(null);
        }
    }

    /**
     * Static accessor that returns the fragment's checkpoint status widget field as it stands,
     * which may be null before it is assigned.
     */
    public static ZoneFilterPieView getCheckPointStatusWidget(DashboardFragment fragment) {
        return fragment.checkPointStatusWidget;
    }

    /**
     * Static accessor that returns the fragment's job filter dialog field as it stands, which may
     * be null before it is assigned.
     */
    public static JobFilterDialog getJobFilterDialog(DashboardFragment fragment) {
        return fragment.jobFilterDialog;
    }

    /**
     * Static accessor that returns the fragment's DashboardViewModel field as it stands.
     */
    public static DashboardViewModel getDashboardViewModel(DashboardFragment fragment) {
        return fragment.dashboardViewModel;
    }

    /**
     * Maps a date range code to a range tag and returns the calendars that DateRanges picks for
     * it. Codes 1 to 5 and 7 have their own tags. Every other code, including 0 and 6, falls to
     * "lastMonth".
     */
    private ArrayList<Calendar> getDateRange(int dateRanges) {
        // Every switch branch overwrites this value, so the empty start value is never passed on.
        String todayRange = "";
        switch (dateRanges) {
            case 1:
                todayRange = "today";
                break;
            case 2:
                todayRange = "yesterday";
                break;
            case 3:
                todayRange = "thisWeekSunToday";
                break;
            case 4:
                todayRange = "lastWeekMonSun";
                break;
            case 5:
                todayRange = "thisMonth";
                break;
            case 7:
                todayRange = "lastSevenDays";
                break;
            default:
                todayRange = "lastMonth";
                break;
        }
        return  DateRanges.INSTANCE.rangeForTag(todayRange);
    }

    /**
     * Label for a date range code. It uses the same codes as getDateRange, plus 0, which gets the
     * custom label. Any code not listed, such as 6, shows the last-month label.
     */
    private String getDateRangeLabel(int type) {
        return switch (type) {
            case 1 -> getString(R.string.today);
            case 2 -> getString(R.string.yestrd);
            case 3 -> getString(R.string.this_week_sun_today);
            case 4 -> getString(R.string.last_week_mon_sunday);
            case 5 -> getString(R.string.this_month);
            case 7 -> getString(R.string.last_7_days);
            case 0 -> getString(R.string.custom);
            default -> getString(R.string.last_month);
        };
    }

    /**
     * Handles the result of the widget customize screen. Any result code other than RESULT_OK
     * leaves the current arrangement as it is.
     */
    private static void onCustomizeWidgetResult(DashboardFragment fragment, ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            // When the extra is absent, the flag defaults to false, so loadWidgetArrangement is
            // called with no reload requested.
            fragment.loadWidgetArrangement(data.getBooleanExtra("isReloadWidget", false));
        }
    }

    private DashboardViewModel mDashboardViewModel;
    private VehicleRuntimeStatusWidget vehicleRunningStatusWidget;
    private SingleValueWidget unwantedFleetUsageWidgets;
    private int activeWidgetCount;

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
            WidgetRightsItem.WidgetDateFilter widgetDateFilter = DashboardState.accessor.getDateFilters().get(fragment.activeWidgetCount);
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
            fragment.mDashboardViewModel.getFlagData().observe(fragment.getViewLifecycleOwner(), resource -> onRefreshResult(fragment, resource));
            // Each widget id with a case starts the load for the new range and shows the widget's
            // loading state and range label as when the panel is built (loadWidget); most also send
            // a feature event whose label comes from datePosition ("" sends none). Ids without a
            // case get only the shared updates above.
            String feature = switch (fragment.activeWidgetCount) {
                case 2 -> "dashboard_fleet_usage";
                case 3 -> "dashboard_fleet_idle";
                case 4 -> "dashboard_job_information";
                case 13 -> "dashboard_fleet_fuel";
                case 15 -> "dashboard_fleet_workload";
                case 16 -> "dashboard_distance_classification";
                case 17 -> "dashboard_driver_with_more_alerts";
                case 18 -> "dashboard_object_with_more_alerts";
                case 28 -> "dashboard_driving_behavior";
                case 32 -> "dashboard_sms_log";
                case 33 -> "dashboard_email_log";
                case 34 -> "dashboard_violation_log";
                case 36 -> "dashboard_data_frequency";
                case 40 -> "dashboard_variable_expense";
                case 41 -> "dashboard_fixed_expense";
                case 42 -> "dashboard_cost_distribution";
                case 89 -> "dashboard_fuel_vs_distance";
                case 115 -> "dashboard_job_status";
                case 117 -> "dashboard_progress_of_jobs_missed_point";
                case 118 -> "dashboard_today_job_with_most_alert";
                case 119 -> "dashboard_job_checkpoint_status";
                case 120 -> "dashboard_unwanted_usage";
                case 159 -> "dashboard_speed_vs_distance";
                case 160 -> "dashboard_top_five_fault_in_battery_widget_id";
                case 165 -> "dashboard_object_with_max_load";
                case 166 -> "dashboard_object_with_least_load";
                case 503 -> "dashboard_job_starting_status";
                case 102, 103, 130, 131, 132 -> "";
                default -> null;
            };
            if (feature != null) {
                fragment.loadWidget(fragment.activeWidgetCount, widgetDateFilter.getDefaultDateFilter(), fragment.getStartCalendar(), fragment.getEndCalendar(), fragment.getDateRangeLabel(widgetDateFilter.getDefaultDateFilter()), !widgetDateFilter.getDateFilter().isEmpty());
                if (!feature.isEmpty()) {
                    fragment.logFeature(feature, fragment.getDateRangeLabel(datePosition));
                }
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

    private ChartWidgetView2 chartWidgetView;
    private AlertWidgetView alertCountWidget;

    private TimerViewModel mTimerViewModel;

    // Vehicle selection filter dialog (company/branch/vehicle)
    private VehicleSelectionDialog filterDialog;

    /**
     * The progress indicator is hidden for every result, success or not; only an error adds the
     * server-error message.
     */
    private static void onRefreshResult(DashboardFragment fragment, Resource2 result) {
        fragment.hideProgress();
        if (result instanceof Resource2.Error) {
            fragment.showServerError();
        }
    }

    /**
     * Throttled pull-to-refresh. lastRefreshTime starts at 0, so the first pull always reloads.
     * For example, with the last reload at 10,000 ms, a pull at 35,000 ms (25,000 ms later) does
     * nothing, while a pull after 40,000 ms reloads.
     */
    private static void onSwipeRefresh(DashboardFragment fragment) {
        // Pull-to-refresh reloads the widgets at most once every 30 seconds
        if (System.currentTimeMillis() - fragment.lastRefreshTime > 30000L) {
            // New widget instances are created before the arrangement is rebuilt, so every field
            // refers to a new view when loadWidgetArrangement runs.
            fragment.initWidgets();
            // The time is recorded only when a reload actually happens, so throttled pulls don't
            // extend the 30-second window.
            fragment.lastRefreshTime = System.currentTimeMillis();
            // Resets the shared timer to zero so periodic refresh counts from this manual reload.
            fragment.mTimerViewModel.getElapsedSeconds().setValue(0L);
            // Passing true is required; loadWidgetArrangement does nothing when given false.
            fragment.loadWidgetArrangement(true);
        }
        ((DashboardCustomizeBinding) fragment.getBinding()).swipeRefresh.setRefreshing(false);
    }

    /**
     * Opens the widget editor through the launcher, so its result comes back to the callback
     * registered with deviceSettingsLauncher.
     */
    private static void onEditWidgetsClick(DashboardFragment fragment, View view) {
        fragment.deviceSettingsLauncher.launch(new Intent(fragment.requireActivity(), DashboardWidgetEditActivity.class));
    }

    /**
     * The keyboard is hidden first so it doesn't cover the dialog. The feature is logged even when
     * no dialog exists yet.
     */
    private static void onFilterClick(DashboardFragment fragment, View view) {
        AppUtils.Companion.hideKeyboard(fragment.requireActivity(), fragment.getBinding().getRoot());
        VehicleSelectionDialog dialog = fragment.filterDialog;
        // The filter dialog may not be created yet; in that case the click opens nothing.
        if (dialog != null) {
            dialog.show();
        }
        fragment.logFeature("dashboard", "dashboard_filter");
    }

    private static void onAnnouncementsClick(DashboardFragment fragment, View view) {
        fragment.startActivity(new Intent(fragment.requireActivity(), AnnouncementsActivity.class));
    }

    /**
     * Creates a fresh instance of every dashboard widget. Widgets built with this fragment as the
     * second argument are tied to it; the others use the (context, null, 2, null) form. This must
     * run before any result callback touches a widget field, or those fields are still null.
     */
    private void initWidgets() {
        reminderDashboardWidget = new WidgetListView2(requireActivity(), null);
        fleetIdleDashboardWidget = new FilterableWidgetView(requireActivity(), this);
        fleetUsageDashboardWidget = new FleetUsageWidget(requireActivity(), (AttributeSet) null);
        alertDashboardWidget = new WidgetListView(requireActivity(), null, 2, null);
        jobInformationWidget = new ProgressWidgetView(requireActivity(), this);
        fleetFuelWidget = new FleetFuelWidget(requireActivity(), this);
        distanceClassificationWidget = new DistanceWidgetView(requireActivity(), this);
        objectModeWidget = new TableWidget(requireActivity(), null, 2, null);
        moreVehicleAlertWidget = new TableWidget(requireActivity(), this);
        moreDriverAlertWidget = new TableWidget(requireActivity(), this);
        averageDriveTimeWidget = new ValueListWidget(requireActivity(), null, 2, null);
        driverBehaviourWidget = new ChartWidget(requireActivity(), this);
        smsLogWidget = new LogChartWidgetView(requireActivity(), this);
        emailLogWidget = new LogChartWidgetView(requireActivity(), this);
        violationLogWidget = new LogChartWidgetView(requireActivity(), this);
        dataFrequencyWidget = new LogChartWidgetView(requireActivity(), this);
        webMobileUsageWidget = new ChartWidgetView2(requireActivity(), this);
        inactiveDevicesWidgets = new ObjectModeWidget(requireActivity(), null);
        deviceVsProjectWidgets = new ObjectModeWidget(requireActivity(), null);
        objectTypeWidget = new TableWidget(requireActivity(), this);
        faultyDeviceWidget = new LogChartWidgetView(requireActivity(), this);
        modelWiseDeviceWidget = new TableWidget(requireActivity(), this);
        applicationUsageWidget = new ChartWidgetView2(requireActivity(), this);
        scheduleReportStatusWidget = new ChartWidgetView2(requireActivity(), this);
        fleetWorkLoadWidget = new LogChartWidgetView(requireActivity(), this);
        socWidget = new SocChartWidgetView(requireActivity());
        variableExpenseWidget = new ChartWidgetView2(requireActivity(), this);
        fixedExpenseWidget = new ChartWidgetView2(requireActivity(), this);
        costDistributionWidget = new ChartWidgetView2(requireActivity(), this);
        fuelVsDistanceWidget = new BarChartWidgetView(requireActivity(), this);
        activeElockStatusWidget = new ActiveElockStatusWidget(requireActivity(), null, 2, null);
        elockBatteryStatusWidget = new ElockBatteryWidgetView(requireActivity());
        elockViolationWidget = new ElockViolationWidget(requireActivity(), null, 2, null);
        workEfficiencyWidget = new WidgetView(requireActivity());
        adasEventWidget = new AdasChartWidget(requireActivity(), null, 2, null);
        dmsEventWidget = new AdasChartWidget(requireActivity(), null, 2, null);
        fuelPriceWidget = new FuelPriceWidget(requireActivity(), this);
        tollTaxWidget = new TollTaxWidget(requireActivity());
        stateOfHealthWidget = new FleetStatusPieWidget(requireActivity(), null, 2, null);
        batteryTemperatureWidget = new FleetStatusPieWidget(requireActivity(), null, 2, null);
        topFiveFaultInBatteryWidgetData = new ChartWidget(requireActivity(), this);
        fleetBatteryStatusWidgetData = new ChartWidget(requireActivity(), null, 2, null);
        speedVsDistanceWidgetData = new ChartWidget(requireActivity(), this);
        overWeightObjectWidget = new MetricWidget(requireActivity(), null, 2, null);
        underWeightObjectWidget = new MetricWidget(requireActivity(), null, 2, null);
        objectWithMaxLoadWidget = new ChartWidget(requireActivity(), this);
        objectWithLeastLoadWidget = new ChartWidget(requireActivity(), this);
        loadInTransitWidget = new ThreeLabelWidget(requireActivity(), null, 2, null);
        checkPointStatusWidget = new ZoneFilterPieView(requireActivity(), null, 2, null);
        jobStatusWidget = new ZoneFilterPieView(requireActivity(), null, 2, null);
        jobStartingStatusWidget = new ZoneFilterPieView(requireActivity(), null, 2, null);
        progressOfJobsMissedPointsWidgets = new JobMissedPointsWidgetView(requireActivity());
        jobWithMostMissedPointsWidgets = new JobMissedPointsWidgetView(requireActivity());
        jobWithMostAlertsWidgets = new JobMissedPointsWidgetView(requireActivity(), this);
        unwantedFleetUsageWidgets = new SingleValueWidget(requireActivity(), this);
        vehicleHaltAreaWidget = new VehicleHaltAreaWidget(requireActivity(), null);
        vehicleRunningStatusWidget = new VehicleRuntimeStatusWidget(requireActivity(), null);
        alertCountWidget = new AlertWidgetView(requireActivity());
    }

    // Rebuilds the dashboard from the saved widget arrangement, showing only the checked widgets the user has rights to
    private void loadWidgetArrangement(boolean initial) {
        // Nothing happens unless this is an initial load and an arrangement string is stored. With
        // no saved arrangement, the panel keeps whatever views it already holds.
        if (initial && getSession().getDashboardWidgetArrangementJson().length() > 0) {
            ((DashboardCustomizeBinding) getBinding()).dashboardPanel.removeAllViews();
            // The stored arrangement is a JSON array of WidgetArrangementItem, parsed fresh on
            // every rebuild so edits saved elsewhere are picked up.
            ArrayList<WidgetArrangementItem> list = new Gson().fromJson(
                    getSession().getDashboardWidgetArrangementJson(),
                    new TypeToken<ArrayList<WidgetArrangementItem>>() {}.getType()
            );
            // A list of zero or one item is already in order, so sorting is skipped.
            if (list.size() > 1) {
                // Orders widgets by ascending index. For example, items with index 3, 1, 2 end up
                // as 1, 2, 3, which is the order they are added to the panel.
                CollectionsKt.sortWith(list, (first, second) -> first.getIndex() - second.getIndex());
            }
            // Only items that are both permitted (rights) and enabled by the user (check) are
            // bound. Sorting happens first, so the kept items stay in index order.
            ArrayList<WidgetArrangementItem> visibleItems = new ArrayList<>();
            for (WidgetArrangementItem item : list) {
                if (item.isRights() && item.isCheck()) {
                    visibleItems.add(item);
                }
            }
            // Bound in list order, so the panel's top-to-bottom order follows the sorted indices.
            for (WidgetArrangementItem item : visibleItems) {
                bindWidget(item);
            }
        }
    }

    /**
     * Adds the view of one widget of the saved arrangement to the panel and starts its load, with
     * the widget's saved date filter (today when it has none; 0 is the custom range it stores).
     * Widget ids the screen has no view for are skipped.
     */
    private void bindWidget(WidgetArrangementItem item) {
        int widgetId = item.getWidgetId();
        WidgetRightsItem.WidgetDateFilter filter = DashboardState.accessor.getDateFilters().get(widgetId);
        int dateFilter = filter != null ? filter.getDefaultDateFilter() : 1;
        Calendar from;
        Calendar to;
        if (filter != null && dateFilter == 0) {
            from = Calendar.getInstance();
            from.setTimeInMillis(filter.getStartDateTime());
            to = Calendar.getInstance();
            to.setTimeInMillis(filter.getEndDateTime());
        } else {
            ArrayList<Calendar> range = getDateRange(dateFilter);
            from = range.get(0);
            to = range.get(1);
        }
        String label = getDateRangeLabel(dateFilter);
        boolean showFilter = filter != null && !filter.getDateFilter().isEmpty();
        View view = loadWidget(widgetId, dateFilter, from, to, label, showFilter);
        if (view != null) {
            getBinding().dashboardPanel.addView(view);
        }
    }

    /**
     * Starts the load of one widget for the given range and shows its loading state and range
     * label. Returns the widget's view, or null for ids the screen has no view for.
     */
    private View loadWidget(int widgetId, int dateFilter, Calendar from, Calendar to, String label, boolean showFilter) {
        View view = null;
        switch (widgetId) {
            case 1:
                view = statusDashboardWidget;
                mDashboardViewModel.loadFleetStatusWidget();
                statusDashboardWidget.showProgress();
                break;
            case 2:
                view = fleetUsageDashboardWidget;
                mDashboardViewModel.loadFleetUsages(dateFilter, from, to);
                fleetUsageDashboardWidget.showLoading();
                fleetUsageDashboardWidget.setSelectedFilter(widgetId, label, showFilter);
                break;
            case 3:
                view = fleetIdleDashboardWidget;
                mDashboardViewModel.loadIdleWidgetData(dateFilter, from, to);
                fleetIdleDashboardWidget.show();
                fleetIdleDashboardWidget.setSelectedFilter(widgetId, label, showFilter);
                break;
            case 4:
                view = jobInformationWidget;
                mDashboardViewModel.loadJobWidget(dateFilter, from, to);
                jobInformationWidget.showLoader();
                jobInformationWidget.showFilterValue(widgetId, label, showFilter);
                break;
            case 13:
                view = fleetFuelWidget;
                mDashboardViewModel.loadFleetFuel(dateFilter, from, to);
                fleetFuelWidget.showLoading();
                fleetFuelWidget.setFilterSelection(widgetId, label, showFilter);
                break;
            case 15:
                view = fleetWorkLoadWidget;
                mDashboardViewModel.loadFleetWorkLoad(dateFilter, from, to);
                fleetWorkLoadWidget.showLoader();
                fleetWorkLoadWidget.showFilterValue(widgetId, label, showFilter);
                break;
            case 16:
                view = distanceClassificationWidget;
                mDashboardViewModel.loadDistanceClassification(dateFilter, from, to);
                distanceClassificationWidget.showProgress();
                distanceClassificationWidget.setFilter(widgetId, label, showFilter);
                break;
            case 17:
                view = moreDriverAlertWidget;
                mDashboardViewModel.loadMoreDriverAlerts(dateFilter, from, to);
                moreDriverAlertWidget.showLoading();
                moreDriverAlertWidget.setFilterSelection(widgetId, label, showFilter);
                break;
            case 18:
                view = moreVehicleAlertWidget;
                mDashboardViewModel.fetchMoreVehicleAlerts(dateFilter, from, to);
                moreVehicleAlertWidget.showLoading();
                moreVehicleAlertWidget.setFilterSelection(widgetId, label, showFilter);
                break;
            case 19:
                view = objectModeWidget;
                mDashboardViewModel.loadObjectModeWidget(dateFilter, from, to);
                objectModeWidget.showLoading();
                break;
            case 27:
                view = modelWiseDeviceWidget;
                mDashboardViewModel.loadModelWiseDeviceWidget(dateFilter, from, to);
                modelWiseDeviceWidget.showLoading();
                modelWiseDeviceWidget.setFilterSelection(widgetId, label, showFilter);
                break;
            case 28:
                view = driverBehaviourWidget;
                mDashboardViewModel.loadDriverBehaviorWidget(dateFilter, from, to);
                driverBehaviourWidget.showLoading();
                driverBehaviourWidget.setFilterSelection(widgetId, label, showFilter);
                break;
            case 29:
                view = objectTypeWidget;
                mDashboardViewModel.loadObjectTypeWidget(dateFilter, from, to);
                objectTypeWidget.showLoading();
                objectTypeWidget.setFilterSelection(widgetId, label, showFilter);
                break;
            case 30:
                view = inactiveDevicesWidgets;
                mDashboardViewModel.loadInactiveDevices(dateFilter, from, to);
                inactiveDevicesWidgets.show();
                break;
            case 31:
                view = faultyDeviceWidget;
                mDashboardViewModel.loadFaultyDevices(dateFilter, from, to);
                faultyDeviceWidget.showLoader();
                faultyDeviceWidget.showFilterValue(widgetId, label, showFilter);
                break;
            case 32:
                view = smsLogWidget;
                mDashboardViewModel.loadSmsLog(dateFilter, from, to);
                smsLogWidget.showLoader();
                smsLogWidget.showFilterValue(widgetId, label, showFilter);
                break;
            case 33:
                view = emailLogWidget;
                mDashboardViewModel.loadEmailLogs(dateFilter, from, to);
                emailLogWidget.showLoader();
                emailLogWidget.showFilterValue(widgetId, label, showFilter);
                break;
            case 34:
                view = violationLogWidget;
                mDashboardViewModel.loadViolationLog(dateFilter, from, to);
                violationLogWidget.showLoader();
                violationLogWidget.showFilterValue(widgetId, label, showFilter);
                break;
            case 35:
                view = scheduleReportStatusWidget;
                mDashboardViewModel.loadScheduleReportStatus(dateFilter, from, to);
                scheduleReportStatusWidget.showProgress();
                scheduleReportStatusWidget.setFilter(widgetId, label, showFilter);
                break;
            case 36:
                view = dataFrequencyWidget;
                mDashboardViewModel.loadDataFrequencyData(dateFilter, from, to);
                dataFrequencyWidget.showLoader();
                dataFrequencyWidget.showFilterValue(widgetId, label, showFilter);
                break;
            case 37:
                view = webMobileUsageWidget;
                mDashboardViewModel.loadWebVsMobileUsers(dateFilter, from, to);
                webMobileUsageWidget.showProgress();
                webMobileUsageWidget.setFilter(widgetId, label, showFilter);
                break;
            case 38:
                view = applicationUsageWidget;
                mDashboardViewModel.loadApplicationUsage(dateFilter, from, to);
                applicationUsageWidget.showProgress();
                applicationUsageWidget.setFilter(widgetId, label, showFilter);
                break;
            case 39:
                view = deviceVsProjectWidgets;
                mDashboardViewModel.loadDevicesVsProject(dateFilter, from, to);
                deviceVsProjectWidgets.show();
                break;
            // Ids 40, 41 and 42 share loadCustomWidget and are told apart only by its last argument.
            case 40:
                view = variableExpenseWidget;
                mDashboardViewModel.loadCustomWidget(dateFilter, from, to, 0);
                variableExpenseWidget.showProgress();
                variableExpenseWidget.setFilter(widgetId, label, showFilter);
                break;
            case 41:
                view = fixedExpenseWidget;
                mDashboardViewModel.loadCustomWidget(dateFilter, from, to, 1);
                fixedExpenseWidget.showProgress();
                fixedExpenseWidget.setFilter(widgetId, label, showFilter);
                break;
            case 42:
                view = costDistributionWidget;
                mDashboardViewModel.loadCustomWidget(dateFilter, from, to, 2);
                costDistributionWidget.showProgress();
                costDistributionWidget.setFilter(widgetId, label, showFilter);
                break;
            case 87:
                view = socWidget;
                mDashboardViewModel.loadSocWidget();
                break;
            case 89:
                view = fuelVsDistanceWidget;
                mDashboardViewModel.loadFuelVsDistance(dateFilter, from, to);
                fuelVsDistanceWidget.showLoader();
                fuelVsDistanceWidget.showFilterValue(widgetId, label, showFilter);
                break;
            case 102:
                view = elockViolationWidget;
                mDashboardViewModel.fetchElockViolations(dateFilter, from, to);
                elockViolationWidget.showLoader();
                elockViolationWidget.setFilter(widgetId, label, showFilter);
                break;
            case 103:
                view = fuelPriceWidget;
                mDashboardViewModel.loadFuelPrice(dateFilter, from, to);
                fuelPriceWidget.showLoading();
                fuelPriceWidget.setSelectedFilter(widgetId, label, showFilter);
                fuelPriceWidget.applyViewMode(dateFilter);
                break;
            case 115:
                view = jobStatusWidget;
                mDashboardViewModel.loadJobStatusWidget(dateFilter, from, to);
                jobStatusWidget.showErrorView();
                jobStatusWidget.onFilterValueChanged(widgetId, label, showFilter);
                break;
            case 117:
                view = progressOfJobsMissedPointsWidgets;
                mDashboardViewModel.loadProgressOfJobsMissedPoint(dateFilter, from, to);
                progressOfJobsMissedPointsWidgets.showOverlay();
                progressOfJobsMissedPointsWidgets.showFilterValue(widgetId, label, showFilter);
                break;
            case 118:
                view = jobWithMostAlertsWidgets;
                mDashboardViewModel.getTodayJobWithMostAlertData(dateFilter, from, to);
                jobWithMostAlertsWidgets.showOverlay();
                jobWithMostAlertsWidgets.showFilterValue(widgetId, label, showFilter);
                break;
            case 119:
                view = checkPointStatusWidget;
                mDashboardViewModel.loadCheckpointStatusWithDefaults(dateFilter, from, to);
                checkPointStatusWidget.showErrorView();
                checkPointStatusWidget.onFilterValueChanged(widgetId, label, showFilter);
                break;
            case 120:
                view = unwantedFleetUsageWidgets;
                mDashboardViewModel.loadUnwantedFleetUsage(dateFilter, from, to);
                unwantedFleetUsageWidgets.showLoading();
                unwantedFleetUsageWidgets.setSelectedFilter(widgetId, label, showFilter);
                break;
            case 121:
                view = adasEventWidget;
                mDashboardViewModel.loadAdasEvents(dateFilter, from, to);
                adasEventWidget.showLoading();
                break;
            case 122:
                view = dmsEventWidget;
                mDashboardViewModel.loadDmsEvents(dateFilter, from, to);
                dmsEventWidget.showLoading();
                break;
            case 130:
                view = vehicleRunningStatusWidget;
                mDashboardViewModel.loadVehicleRunningStatusWidget();
                vehicleRunningStatusWidget.show();
                break;
            case 131:
                view = vehicleHaltAreaWidget;
                mDashboardViewModel.loadVehicleHaltAreaWidget();
                vehicleHaltAreaWidget.show();
                break;
            case 132:
                view = tollTaxWidget;
                mDashboardViewModel.loadTollTaxWidget(dateFilter, from, to);
                tollTaxWidget.showProgress();
                tollTaxWidget.onFilterSelected(widgetId, label, showFilter);
                break;
            case 158:
                view = fleetBatteryStatusWidgetData;
                mDashboardViewModel.loadFleetBatteryStatus(dateFilter, from, to);
                fleetBatteryStatusWidgetData.showLoading();
                break;
            case 159:
                view = speedVsDistanceWidgetData;
                mDashboardViewModel.loadSpeedVsDistanceWidget(dateFilter, from, to);
                speedVsDistanceWidgetData.showLoading();
                speedVsDistanceWidgetData.setFilterSelection(widgetId, label, showFilter);
                break;
            case 160:
                view = topFiveFaultInBatteryWidgetData;
                mDashboardViewModel.loadTopFaultInBattery(dateFilter, from, to);
                topFiveFaultInBatteryWidgetData.showLoading();
                topFiveFaultInBatteryWidgetData.setFilterSelection(widgetId, label, showFilter);
                break;
            case 163:
                view = overWeightObjectWidget;
                mDashboardViewModel.loadOverWeightObject(dateFilter, from, to);
                overWeightObjectWidget.showProgress();
                break;
            case 164:
                view = underWeightObjectWidget;
                mDashboardViewModel.loadUnderWeightObject(dateFilter, from, to);
                underWeightObjectWidget.showProgress();
                break;
            case 165:
                view = objectWithMaxLoadWidget;
                mDashboardViewModel.loadObjectWithMaxLoad(dateFilter, from, to);
                objectWithMaxLoadWidget.showLoading();
                objectWithMaxLoadWidget.setFilterSelection(widgetId, label, showFilter);
                break;
            case 166:
                view = objectWithLeastLoadWidget;
                mDashboardViewModel.loadObjectWithLeastLoad(dateFilter, from, to);
                objectWithLeastLoadWidget.showLoading();
                objectWithLeastLoadWidget.setFilterSelection(widgetId, label, showFilter);
                break;
            case 255:
                view = alertCountWidget;
                mDashboardViewModel.loadAlertCount(dateFilter, from, to);
                break;
            case 503:
                view = jobStartingStatusWidget;
                mDashboardViewModel.loadJobStartingStatusWidget();
                jobStartingStatusWidget.showErrorView();
                jobStartingStatusWidget.onFilterValueChanged(widgetId, label, showFilter);
                break;
            default:
                break;
        }
        return view;
    }

    /**
     * Index of the current selection. It starts at 0.
     */
    private int selectedIndex;
    private MainViewModel mainViewModel;
    private TimerViewModel timerViewModel;
    private ChartWidgetView2 applicationUsageWidget;

    // Subscribes each dashboard data source of the view model to its widget handler.
    private final void observeViewModel() {
        // The widget arrangement is loaded before any observer is attached, so a value a LiveData
        // delivers on subscription has widget views to land in. Keep this call first.
        loadWidgetArrangement(true);
        DashboardViewModel vm = this.dashboardViewModel;
        // throwUninitializedPropertyAccessException always throws: an unset view model stops the
        // method here, with no observer attached yet.
        if (vm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardViewModel");
        }
        // Every observer is bound to getViewLifecycleOwner(), not to the fragment. Android drops
        // these observers when the view is destroyed, so a rebuilt view attaches new ones without
        // stacking on old ones. This means the method may only run while a view exists; before
        // onCreateView or after onDestroyView the call throws.
        // The fleet status result resets isFirstLoad on every state, an error or a loading result
        // too, so it does not mean that data arrived.
        vm.getDashboardStatusData().observe(getViewLifecycleOwner(), resource -> {
            isFirstLoad = true;
            deliver(resource, data -> statusDashboardWidget.setData(data));
        });
        observe(vm.getFleetUsageData(), data -> fleetUsageDashboardWidget.setData(data));
        // Sources are matched to handlers only by the lambda on each line. Getter and handler
        // names often do not share a topic, so to move a widget to another source, change the
        // lambda here; do not go by the names.
        vm.getPrimaryWidget().observe(getViewLifecycleOwner(), resource -> applyFleetIdleWidget(this, resource));
        vm.getDashboardWidget().observe(getViewLifecycleOwner(), resource -> applyJobInformationWidget(this, resource));
        vm.getGeofenceWidget().observe(getViewLifecycleOwner(), resource -> applyAlertWidget(this, resource));
        vm.getWidgetLiveDataG().observe(getViewLifecycleOwner(), resource -> applyAlertWidgetSummary(this, resource));
        // getIdleWidget and getIdleWidget2 are separate sources with separate handlers. Both must
        // stay subscribed for both widgets to update.
        vm.getIdleWidget().observe(getViewLifecycleOwner(), resource -> applyAlertWidgetStatus(this, resource));
        vm.getOdometerWidget().observe(getViewLifecycleOwner(), resource -> applyAlertWidget(this, resource));
        // getFuelWidget, getFuelWidget2 and getFuelWidget3 each feed a different handler. They are
        // not aliases.
        vm.getFuelWidget2().observe(getViewLifecycleOwner(), resource -> applyAlertWidget(this, resource));
        vm.getIdleWidget2().observe(getViewLifecycleOwner(), resource -> applyAlertWidget(this, resource));
        observe(vm.getFleetMaintenanceReminder(), data -> reminderDashboardWidget.setData(data));
        observe(vm.getOverspeedWidget(), data -> reminderDashboardWidget.setData(data));
        observe(vm.getRouteWidget(), data -> fleetFuelWidget.setData(data));
        observe(vm.getDistanceClassification(), data -> distanceClassificationWidget.setData(data));
        // Each table widget is bound with its own widget id: 19, 18 or 17.
        observe(vm.getFuelPriceWidget(), data -> objectModeWidget.bindTable(data, 19));
        observe(vm.getFleetStatusWidgetLiveData(), data -> moreVehicleAlertWidget.bindTable(data, 18));
        observe(vm.getWidgetLiveData(), data -> moreDriverAlertWidget.bindTable(data, 17));
        vm.getSpeedWidget().observe(getViewLifecycleOwner(), resource -> applyAlertWidget(this, resource));
        vm.getHaltWidget().observe(getViewLifecycleOwner(), resource -> applyAlertWidget(this, resource));
        vm.getJobWidget().observe(getViewLifecycleOwner(), resource -> applyAlertWidget(this, resource));
        vm.getTollWidget().observe(getViewLifecycleOwner(), resource -> applyAlertWidget(this, resource));
        vm.getOverspeedWidget2().observe(getViewLifecycleOwner(), resource -> applyAlertWidget(this, resource));
        vm.getWidgetXData().observe(getViewLifecycleOwner(), resource -> applyAlertWidget(this, resource));
        observe(vm.getBatteryWidget(), data -> averageDriveTimeWidget.setData(data));
        observe(vm.getSpeedViolationWidget(), data -> driverBehaviourWidget.bindChart(data, 28));
        // The log chart widgets share one type and differ only by their widget id.
        observe(vm.getObjectMode(), data -> smsLogWidget.bindChartData(data, false, 32));
        observe(vm.getObjectModeLiveDataC(), data -> emailLogWidget.bindChartData(data, false, 33));
        observe(vm.getObjectModeLiveDataD(), data -> violationLogWidget.bindChartData(data, false, 34));
        observe(vm.getObjectModeToday(), data -> dataFrequencyWidget.bindChartData(data, false, 36));
        // The chart colours are read from the fragment's resources at each success, so the
        // fragment must still be attached when these run.
        observe(vm.getObjectModeData(), data -> webMobileUsageWidget.showChart(data, getResources().getIntArray(R.array.WebVsMobile), 37));
        observe(vm.getInactiveDevicesData(), data -> inactiveDevicesWidgets.bindData(data, 30));
        observe(vm.getObjectModeWeekly(), data -> deviceVsProjectWidgets.bindData(data, 39));
        observe(vm.getFuelVsDistanceWidget(), data -> objectTypeWidget.bindTable(data, 29));
        observe(vm.getObjectModeLiveDataL(), data -> faultyDeviceWidget.bindChartData(data, false, 31));
        observe(vm.getFleetWidget(), data -> modelWiseDeviceWidget.bindTable(data, 27));
        // getAdasDmsEvents and getAdasDmsEvent differ only by the trailing s. They feed the ADAS
        // (121) and the DMS (122) widget respectively, so a swap would route ADAS data to the DMS
        // widget and the reverse.
        observe(vm.getAdasDmsEvents(), data -> adasEventWidget.setData(data, 121));
        observe(vm.getAdasDmsEvent(), data -> dmsEventWidget.setData(data, 122));
        observe(vm.getDriverObjectMode(), data -> scheduleReportStatusWidget.showChart(data, getResources().getIntArray(R.array.ScheduleReportStatus), 35));
        observe(vm.getApplicationUsageData(), data -> applicationUsageWidget.showChart(data, getResources().getIntArray(R.array.ApplicationUsage), 38));
        observe(vm.getObjectModeAlertData(), data -> fleetWorkLoadWidget.bindChartData(data, true, 15));
        observe(vm.getDashboardSoc(), data -> socWidget.bindWidget(data, 87));
        observe(vm.getObjectModeLiveDataP(), data -> variableExpenseWidget.showChart(data, getResources().getIntArray(R.array.VariableExpense), 40));
        observe(vm.getObjectModeLiveDataQ(), data -> fixedExpenseWidget.showChart(data, getResources().getIntArray(R.array.FixedExpense), 41));
        observe(vm.getObjectModeMonthly(), data -> costDistributionWidget.showChart(data, getResources().getIntArray(R.array.expenseColorArray), 42));
        observe(vm.getDevicesVsProjectWidget(), data -> fuelVsDistanceWidget.setData(data));
        observe(vm.getActiveElockStatus(), data -> activeElockStatusWidget.setData(data));
        observe(vm.getElockBatteryStatus(), data -> elockBatteryStatusWidget.setData(data));
        // In the ...$default helpers the mask 2 marks the second argument as not supplied, so the
        // value passed there is a placeholder and the widget's own default is used.
        observe(vm.getElockViolation(), data -> ElockViolationWidget.bindDataDefault(elockViolationWidget, data, 0, 2, null));
        observe(vm.getWidgetXDataAlt(), data -> workEfficiencyWidget.bindWidget(data));
        observe(vm.getFuelPriceData(), data -> fuelPriceWidget.setData(data));
        observe(vm.getTollTaxWidget(), data -> tollTaxWidget.setData(data));
        observe(vm.getSpeedWidget2(), data -> FleetStatusPieWidget.bindDataDefault(stateOfHealthWidget, data, false, 2, null));
        observe(vm.getLoadWidget(), data -> batteryTemperatureWidget.bindData(data, false));
        observe(vm.getVehicleWidget(), data -> topFiveFaultInBatteryWidgetData.bindChart(data, 160));
        vm.getTopWidget().observe(getViewLifecycleOwner(), resource -> applyFleetBatteryWidget(this, resource));
        vm.getTripSummaryWidget().observe(getViewLifecycleOwner(), resource -> applySpeedVsDistanceWidget(this, resource));
        vm.getWidgetLiveDataH().observe(getViewLifecycleOwner(), resource -> applyAlertWidgetReload(this, resource));
        vm.getJobStartingStatusWidget().observe(getViewLifecycleOwner(), resource -> applyAlertWidgetHistory(this, resource));
        observe(vm.getJobStatusWidget(), data -> overWeightObjectWidget.bind(data, 163));
        observe(vm.getTripSummaryWidget2(), data -> underWeightObjectWidget.bind(data, 164));
        observe(vm.getMaintenanceWidget(), data -> objectWithMaxLoadWidget.bindChart(data, 165));
        observe(vm.getFuelWidget(), data -> objectWithLeastLoadWidget.bindChart(data, 166));
        observe(vm.getFaultyWidgets(), data -> loadInTransitWidget.setData(data));
        observe(vm.getJobStatusList(), data -> ZoneFilterPieView.bindJobStatus$default(jobStatusWidget, data, false, 2, null));
        observe(vm.getJobStatusDetail(), data -> ZoneFilterPieView.bindJobStatus$default(jobStartingStatusWidget, data, false, 2, null));
        // Unlike the other job pies, the checkpoint pie passes true explicitly.
        observe(vm.getJobStatus(), data -> checkPointStatusWidget.bindJobStatus(data, true));
        // getMissedPointsJobs, getMissedPointsJobsAlt and getJobWithMostMissedPoints are three
        // separate sources, each with its own widget.
        observe(vm.getMissedPointsJobs(), data -> jobWithMostMissedPointsWidgets.bind(data));
        observe(vm.getMissedPointsJobsAlt(), data -> jobWithMostAlertsWidgets.bind(data));
        observe(vm.getJobWithMostMissedPoints(), data -> progressOfJobsMissedPointsWidgets.bind(data));
        observe(vm.getFuelWidget3(), data -> SingleValueWidget.setData$default(unwantedFleetUsageWidgets, data, 0, 2, null));
        // Unlike the other observers, the running status hides the progress indicator first, on
        // every state, so a loading result also clears the indicator.
        vm.getRuntimeStatusLiveData().observe(getViewLifecycleOwner(), resource -> {
            hideProgress();
            deliver(resource, data -> vehicleRunningStatusWidget.setData(data));
        });
        observe(vm.getHaltAreaLiveData(), data -> vehicleHaltAreaWidget.setData(data));
        // This is the final subscription. An observer added after it runs after
        // loadWidgetArrangement and inside the same view lifecycle, like the ones above.
        observe(vm.getEngineWidget(), data -> alertCountWidget.bind(data, 255));
    }

    private interface Bind<T> {
        void to(T data);
    }

    // Widget data observer: a Success hands its data to the widget, an Error shows the server
    // error, and any other state (such as loading) leaves the widget as it is. The lambda reads
    // the widget field at each result, so widgets rebuilt by initWidgets get the later results.
    private <T> void observe(LiveData<Resource2<T>> source, Bind<T> bind) {
        source.observe(getViewLifecycleOwner(), resource -> deliver(resource, bind));
    }

    private <T> void deliver(Resource2<T> resource, Bind<T> bind) {
        if (resource instanceof Resource2.Success) {
            bind.to(((Resource2.Success<T>) resource).getData());
        } else if (resource instanceof Resource2.Error) {
            showServerError();
        }
    }

    private ChartWidgetView2 secondaryChartWidget;

    @Override
    protected String getTrackingScreenName() {
        return "dashboard";
    }

    @Override
    public void onFilterApplied(String companyIds, String branchIds, String vehicleIds) {
        mDashboardViewModel.setCompanyId(companyIds);
        mDashboardViewModel.setSelectedBranchId(branchIds);
        mDashboardViewModel.setVehicleId(vehicleIds);
        initWidgets();
        loadWidgetArrangement(true);
        mTimerViewModel.getElapsedSeconds().setValue(0L);
    }

    @Override
    public void onApply(String townIds, String zoneIds, String wardIds, String statusIds) {
        mDashboardViewModel.setBranchId(townIds);
        mDashboardViewModel.setStatusFilter(zoneIds);
        mDashboardViewModel.setTypeFilter(wardIds);
        // A new running status widget replaces the previous instance before its data is requested.
        vehicleRunningStatusWidget = new VehicleRuntimeStatusWidget(requireActivity(), null);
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
        mDashboardViewModel = dashboardViewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
        mTimerViewModel = dataProvider = new ViewModelProvider(this).get(TimerViewModel.class);

        // Every widget must exist before observeViewModel runs, because the result handlers
        // dereference these fields directly. Constructors given this receive the fragment as their
        // callback, for example FilterSelectionCallback, so their actions route back here.
        statusDashboardWidget = new FleetStatusWidget(requireActivity(), null);
        // A tapped status count opens the object status list of that status.
        statusDashboardWidget.setOnStatusClick(status -> {
            NavHostFragment.findNavController(this).navigate(
                    DashboardFragmentDirections.Companion.actionDashboardFragmentToObjectStatus(true, "0", status));
            return Unit.INSTANCE;
        });
        initWidgets();
        // Unlike initWidgets, the first build gives the fleet usage and progress-of-jobs widgets
        // this fragment as their filter callback, and the most-alerts widget none.
        fleetUsageDashboardWidget = new FleetUsageWidget(requireActivity(), this);
        jobWithMostAlertsWidgets = new JobMissedPointsWidgetView(requireActivity());
        progressOfJobsMissedPointsWidgets = new JobMissedPointsWidgetView(requireActivity(), this);
        // The date filters come from the session before observation starts.
        widgetDateFilters = getSession().getWidgetDateFilter();
        // Each widget's date filter is looked up by its widget id when the widget loads and when its filter is picked.
        for (WidgetRightsItem.WidgetDateFilter widgetDateFilter : widgetDateFilters) {
            DashboardState.accessor.getDateFilters().put(widgetDateFilter.getWidgetId(), widgetDateFilter);
        }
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
        filterDialog = new VehicleSelectionDialog(requireActivity(), this, 0, false, -1);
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
        DashboardState.DashboardStateAccessor dashboardState = DashboardState.accessor;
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
}
