/*
 * Runs a dashboard screen that stacks data widgets in one panel and keeps each widget filled from
 * DashboardViewModel. onViewReady creates the view models and widget views and copies each
 * widget's saved date filter from the session into DashboardState by widget id. It then calls
 * observeViewModel, which lays out the panel through loadWidgetArrangement and bindWidget and ties
 * each LiveData source to a handler that fills one widget on Success or shows the server error on
 * Error. A widget's own date picker goes through onDateFilterSelected, the ReportDateDialogFilter
 * activity and onDateFilterResult, which stores the new range and reloads only that widget. The
 * vehicle filter, the job filter and pull-to-refresh recreate the views with initWidgets and
 * rebuild the panel, while a TimerViewModel tick reloads the fleet status widget. Handlers,
 * bindWidget and the reload paths read the widget fields at call time, so the fields must be
 * assigned before observeViewModel runs.
 */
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
import welratec.jalsavo.models.DistanceClassificationBean;
import welratec.jalsavo.models.ObjectModeBean;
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
import welratec.jalsavo.models.AdasDmsEventItem;
import welratec.jalsavo.models.WidgetArrangementItem;
import app.date.AppUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import welratec.jalsavo.models.ActiveElockStatusBean;
import welratec.jalsavo.models.DashboardSOCBean;
import welratec.jalsavo.models.DashboardStatusBean;
import welratec.jalsavo.models.ElockBatteryStatusBean;
import welratec.jalsavo.models.ElockViolationBean;
import welratec.jalsavo.models.FuelPriceItem;
import welratec.jalsavo.models.JobStatusItem;
import welratec.jalsavo.models.JobWithMostMissedPointsItem;
import welratec.jalsavo.models.TollTaxWidgetBean;
import welratec.jalsavo.models.VehicleHaltAreaWidgetBean;
import welratec.jalsavo.models.VehicleRuntimeStatusWidgetBean;
import android.os.Bundle;
import androidx.lifecycle.ViewModelProvider;
import welratec.jalsavo.models.DashboardFleetUsageBean;
import welratec.jalsavo.widget.filter.datefilter.ReportDateDialogFilter;

/**
 * Receives three callbacks. VehicleSelectionDialog.SelectionListener arrives in onFilterApplied
 * with company, branch and vehicle ids. JobFilterDialog.OnFilterApplyListener arrives in onApply
 * with town, zone, ward and status ids. FilterSelectionCallback arrives in onDateFilterSelected,
 * where the position it gets is used as a widget id. BaseFragment is typed on
 * DashboardCustomizeBinding, so getBinding() exposes swipeRefresh, dashboardPanel and the header
 * buttons used below.
 */
public final class DashboardFragment extends BaseFragment<DashboardCustomizeBinding> implements VehicleSelectionDialog.SelectionListener, JobFilterDialog.OnFilterApplyListener, FilterSelectionCallback {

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
     * Time in milliseconds of the last pull-to-refresh that actually reloaded. It starts at 0, so
     * the first pull always passes the 30-second check in onSwipeRefresh, because the current time
     * is far above 30000.
     */
    private long lastRefreshTime;
    private TableWidget firstTableWidget;
    private VehicleSelectionDialog vehicleSelectionDialog;
    private TableWidget secondTableWidget;
    /**
     * onViewReady replaces this list with the session's date filters. onDateFilterResult writes an
     * updated filter back at the position whose widget id matches. The per-id lookups use
     * DashboardState instead of this list.
     */
    private ArrayList<WidgetRightsItem.WidgetDateFilter> widgetDateFilters = new ArrayList<>();
    private TableWidget thirdTableWidget;
    private int currentPosition;
    private ValueListWidget averageDriveTimeWidget;
    /**
     * Holds the activity-scoped MainViewModel obtained in onViewReady.
     */
    private MainViewModel dashboardBinding;
    private ChartWidget driverBehaviourWidget;
    /**
     * The same TimerViewModel instance as mTimerViewModel; both are assigned together in
     * onViewReady. startRefreshTimer and onTimerTick use this name, while onSwipeRefresh and
     * onFilterApplied post 0 through the other, so all of them reach the same elapsed-seconds
     * LiveData.
     */
    private TimerViewModel dataProvider;
    private LogChartWidgetView smsLogWidget;
    /**
     * Gates the fleet status load in onTimerTick. The tick handler clears it after starting a
     * load, and observeStatusDashboard sets it back to true whenever a status result arrives.
     */
    private boolean isFirstLoad = true;
    private LogChartWidgetView emailLogWidget;
    /**
     * JobFilterDialog created in onViewReady with this fragment as its apply listener. It is shown
     * from the vehicle running status widget's filter icon, and its apply goes to onApply.
     */
    private JobFilterDialog mVehicleFilter;
    private LogChartWidgetView violationLogWidget;
    /**
     * Opens DashboardWidgetEditActivity from the edit button; its result is handled by
     * onCustomizeWidgetResult.
     */
    private final ActivityResultLauncher<Intent> deviceSettingsLauncher;
    private LogChartWidgetView dataFrequencyWidget;
    /**
     * Opens ReportDateDialogFilter from onDateFilterSelected; its result is handled by
     * onDateFilterResult.
     */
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
    /**
     * The same DashboardViewModel instance as mDashboardViewModel, assigned in one statement in
     * onViewReady. observeViewModel, onTimerTick and getDashboardViewModel use this name, and the
     * load calls use the other.
     */
    private DashboardViewModel dashboardViewModel;
    private ZoneFilterPieView checkPointStatusWidget;
    private ProgressWidgetView jobInformationWidget;
    private JobMissedPointsWidgetView jobWithMostMissedPointsWidgets;
    private FilterableWidgetView fleetIdleDashboardWidget;
    private JobMissedPointsWidgetView jobWithMostAlertsWidgets;
    private FleetUsageWidget fleetUsageDashboardWidget;
    private JobMissedPointsWidgetView progressOfJobsMissedPointsWidgets;

    /**
     * The inflate method reference lets BaseFragment create the DashboardCustomizeBinding that
     * getBinding() later returns.
     */
    public DashboardFragment() {
        super(DashboardCustomizeBinding::inflate);
        // Both launchers are registered here in the constructor because activity-result launchers
        // must be registered before the fragment is created. Registering in onViewReady would be
        // too late. The lambdas pass the fragment to static handlers.
        deviceSettingsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onCustomizeWidgetResult(this, result));
        itemLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onDateFilterResult(this, result));
    }

    /**
     * Each apply...$lambda method has the same shape. A Success result hands its data, cast to
     * WidgetBean, to one widget, and an Error result shows the shared server error. Any other
     * Resource2 state, such as loading, is ignored and leaves the widget unchanged.
     */
    private static final void applyFleetIdleWidget(DashboardFragment fragment, Resource2 resource) {
        // Fed by getPrimaryWidget in observeViewModel. It fills the view that bindWidget adds for
        // widget id 3 and that onDateFilterResult reloads through loadIdleWidgetData. The field is
        // read at call time, so after initWidgets replaces it the data goes to the new view.
        if (resource instanceof Resource2.Success) {
            fragment.fleetIdleDashboardWidget.setData((WidgetBean) ((Resource2.Success) resource).getData());
        } else if (resource instanceof Resource2.Error) {
            fragment.showServerError();
        }
    }

    /**
     * Fed by getTopWidget. The 158 passed to bindChart is the widget id of the bindWidget case
     * that adds this chart and loads it through loadFleetBatteryStatus.
     */
    private static final void applyFleetBatteryWidget(DashboardFragment fragment, Resource2 resource) {
        if (resource instanceof Resource2.Success) {
            fragment.fleetBatteryStatusWidgetData.bindChart((WidgetBean) ((Resource2.Success) resource).getData(), 158);
        } else if (resource instanceof Resource2.Error) {
            fragment.showServerError();
        }
    }

    /**
     * Fed by getDashboardWidget. It fills the progress view that bindWidget adds for widget id 4
     * and that onDateFilterResult reloads through loadJobWidget.
     */
    private static final void applyJobInformationWidget(DashboardFragment fragment, Resource2 resource) {
        if (resource instanceof Resource2.Success) {
            fragment.jobInformationWidget.setData((WidgetBean) ((Resource2.Success) resource).getData());
        } else if (resource instanceof Resource2.Error) {
            fragment.showServerError();
        }
    }

    /**
     * Fed by getTripSummaryWidget. The 159 passed to bindChart matches the widget id under which
     * bindWidget and onDateFilterResult load this chart through loadSpeedVsDistanceWidget.
     */
    private static final void applySpeedVsDistanceWidget(DashboardFragment fragment, Resource2 resource) {
        if (resource instanceof Resource2.Success) {
            fragment.speedVsDistanceWidgetData.bindChart((WidgetBean) ((Resource2.Success) resource).getData(), 159);
        } else if (resource instanceof Resource2.Error) {
            fragment.showServerError();
        }
    }

    /**
     * Fed by getGeofenceWidget. Several LiveData sources in observeViewModel call setData on this
     * same alertDashboardWidget view, each through its own handler.
     */
    private static final void applyAlertWidget(DashboardFragment fragment, Resource2 resource) {
        if (resource instanceof Resource2.Success) {
            fragment.alertDashboardWidget.setData((WidgetBean) ((Resource2.Success) resource).getData());
        } else if (resource instanceof Resource2.Error) {
            fragment.showServerError();
        }
    }

    /**
     * Fed by getWidgetLiveDataH and writes to the same alertDashboardWidget view as the other
     * alert handlers.
     */
    private static final void applyAlertWidgetReload(DashboardFragment fragment, Resource2 resource) {
        if (resource instanceof Resource2.Success) {
            fragment.alertDashboardWidget.setData((WidgetBean) ((Resource2.Success) resource).getData());
        } else if (resource instanceof Resource2.Error) {
            fragment.showServerError();
        }
    }

    /**
     * Fed by getWidgetLiveDataG and writes to the shared alertDashboardWidget view.
     */
    private static final void applyAlertWidgetSummary(DashboardFragment fragment, Resource2 resource) {
        if (resource instanceof Resource2.Success) {
            fragment.alertDashboardWidget.setData((WidgetBean) ((Resource2.Success) resource).getData());
        } else if (resource instanceof Resource2.Error) {
            fragment.showServerError();
        }
    }

    /**
     * Fed by getJobStartingStatusWidget. The job starting status pie itself is filled by
     * observeJobStartingStatus from getJobStatusDetail.
     */
    private static final void applyAlertWidgetHistory(DashboardFragment fragment, Resource2 resource) {
        if (resource instanceof Resource2.Success) {
            fragment.alertDashboardWidget.setData((WidgetBean) ((Resource2.Success) resource).getData());
        } else if (resource instanceof Resource2.Error) {
            fragment.showServerError();
        }
    }

    /**
     * Fed by getIdleWidget and writes to the shared alertDashboardWidget view.
     */
    private static final void applyAlertWidgetStatus(DashboardFragment fragment, Resource2 resource) {
        if (resource instanceof Resource2.Success) {
            fragment.alertDashboardWidget.setData((WidgetBean) ((Resource2.Success) resource).getData());
        } else if (resource instanceof Resource2.Error) {
            fragment.showServerError();
        }
    }

    /**
     * Holds no members. The DefaultConstructorMarker overload is Kotlin's synthetic constructor
     * form and only delegates to the private constructor.
     */
    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Thirty seconds, handed to startTimer as its second argument with 0 as the first.
     * onSwipeRefresh uses its own 30000 literal for the pull throttle.
     */
    private static final long REFRESH_INTERVAL_MS = 30_000L;
    /**
     * Created only in onViewReady, because initWidgets does not recreate it. Rebuilds therefore
     * keep the same view and the status click listener set on it there. It is filled by
     * observeStatusDashboard and loaded both by bindWidget for id 1 and by onTimerTick.
     */
    private FleetStatusWidget statusDashboardWidget;
    /**
     * Filled by two sources: getFleetMaintenanceReminder through onReminderWidgetData and
     * getOverspeedWidget through onReminderWidgetResult.
     */
    private WidgetListView2 reminderDashboardWidget;
    private DistanceWidgetView distanceClassificationWidget;
    private TableWidget objectModeWidget;
    private TableWidget moreVehicleAlertWidget;
    private TableWidget moreDriverAlertWidget;
    private JobFilterDialog jobFilterDialog;

    // Widget data observers: success fills the widget, an error shows the server error.
    private static void onAlertWidgetData(DashboardFragment fragment, Resource2<?> response) {
        // Fed by getOdometerWidget and writes to the shared alertDashboardWidget view.
        if (response instanceof Resource2.Success) {
            fragment.alertDashboardWidget.setData((WidgetBean) ((Resource2.Success<?>) response).getData());
        } else if (response instanceof Resource2.Error) {
            fragment.showServerError();
        }
    }

    /**
     * Ticks are delivered to onTimerTick through an observer bound to the view lifecycle, so the
     * subscription ends when the view is destroyed. The observer is attached before startTimer is
     * called.
     */
    private void startRefreshTimer() {
        DashboardFragment fragment = this;
        dataProvider.getElapsedSeconds().observe(getViewLifecycleOwner(), tick -> onTimerTick(fragment, tick));
        // REFRESH_INTERVAL_MS is the second argument; the first is 0.
        dataProvider.startTimer(0L, REFRESH_INTERVAL_MS);
    }

    /**
     * Fed by getFuelWidget2 and writes to the shared alertDashboardWidget view.
     */
    private static void onAlertWidgetSummary(DashboardFragment fragment, Resource2<?> response) {
        if (response instanceof Resource2.Success) {
            fragment.alertDashboardWidget.setData((WidgetBean) ((Resource2.Success<?>) response).getData());
        } else if (response instanceof Resource2.Error) {
            fragment.showServerError();
        }
    }

    /**
     * Runs for every value posted to the elapsed-seconds LiveData. That includes the timer's ticks
     * and the 0 that onSwipeRefresh and onFilterApplied post to force an immediate pass.
     */
    private static void onTimerTick(DashboardFragment fragment, Long tick) {
        // A null value is the marker this method leaves behind after handling a tick, so it is
        // skipped here.
        if (tick == null) return;

        // When isLocationEnabled() is false, nothing is loaded and the tick value is left as it
        // is.
        if (fragment.isLocationEnabled()) {
            // The fleet status widget is loaded only on the first tick
            if (fragment.isFirstLoad) {
                fragment.dashboardViewModel.loadFleetStatusWidget();
                fragment.statusDashboardWidget.showProgress();
                // Ticks that arrive while a status load is pending skip the load. The flag only
                // turns true again in observeStatusDashboard once a result comes back.
                fragment.isFirstLoad = false;
            }
            // Clearing the value makes the redelivery of this null, and any later re-observation,
            // return at the null check above. The same tick is therefore not handled twice.
            fragment.dataProvider.getElapsedSeconds().setValue(null);
        }
    }

    /**
     * Fed by getIdleWidget2 and writes to the shared alertDashboardWidget view.
     */
    private static void onAlertWidgetCounts(DashboardFragment fragment, Resource2<?> response) {
        if (response instanceof Resource2.Success) {
            fragment.alertDashboardWidget.setData((WidgetBean) ((Resource2.Success<?>) response).getData());
        } else if (response instanceof Resource2.Error) {
            fragment.showServerError();
        }
    }

    /**
     * Fed by getFleetMaintenanceReminder and writes to reminderDashboardWidget, which
     * getOverspeedWidget also fills.
     */
    private static void onReminderWidgetData(DashboardFragment fragment, Resource2<?> response) {
        if (response instanceof Resource2.Success) {
            fragment.reminderDashboardWidget.setData((WidgetBean) ((Resource2.Success<?>) response).getData());
        } else if (response instanceof Resource2.Error) {
            fragment.showServerError();
        }
    }

    /**
     * Fed by getOverspeedWidget and writes to the same reminderDashboardWidget view as
     * onReminderWidgetData.
     */
    private static void onReminderWidgetResult(DashboardFragment fragment, Resource2<?> response) {
        if (response instanceof Resource2.Success) {
            fragment.reminderDashboardWidget.setData((WidgetBean) ((Resource2.Success<?>) response).getData());
        } else if (response instanceof Resource2.Error) {
            fragment.showServerError();
        }
    }

    /**
     * Fed by getRouteWidget. It fills the fuel view that bindWidget adds for widget id 13 and that
     * onDateFilterResult reloads through loadFleetFuel.
     */
    private static void onFleetFuelWidgetData(DashboardFragment fragment, Resource2<?> response) {
        if (response instanceof Resource2.Success) {
            fragment.fleetFuelWidget.setData((WidgetBean) ((Resource2.Success<?>) response).getData());
        } else if (response instanceof Resource2.Error) {
            fragment.showServerError();
        }
    }

    /**
     * Fed by getDistanceClassification. Its data is cast to DistanceClassificationBean rather than
     * WidgetBean. The widget is the one bindWidget adds for id 16.
     */
    private static void onDistanceClassificationData(DashboardFragment fragment, Resource2<?> response) {
        if (response instanceof Resource2.Success) {
            fragment.distanceClassificationWidget.setData((DistanceClassificationBean) ((Resource2.Success<?>) response).getData());
        } else if (response instanceof Resource2.Error) {
            fragment.showServerError();
        }
    }

    /**
     * Fed by getFuelPriceWidget. The 19 passed to bindTable is the widget id of the bindWidget
     * case that loads objectModeWidget through loadObjectModeWidget. Fuel price data itself
     * reaches fuelPriceWidget through getFuelPriceData and observeFuelPrice.
     */
    private static void onObjectModeData(DashboardFragment fragment, Resource2<?> response) {
        if (response instanceof Resource2.Success) {
            fragment.objectModeWidget.bindTable((WidgetBean) ((Resource2.Success<?>) response).getData(), 19);
        } else if (response instanceof Resource2.Error) {
            fragment.showServerError();
        }
    }

    /**
     * Fed by getFleetStatusWidgetLiveData. The 18 is the widget id under which bindWidget and
     * onDateFilterResult load this table through fetchMoreVehicleAlerts.
     */
    private static void onMoreVehicleAlertData(DashboardFragment fragment, Resource2<?> response) {
        if (response instanceof Resource2.Success) {
            fragment.moreVehicleAlertWidget.bindTable((WidgetBean) ((Resource2.Success<?>) response).getData(), 18);
        } else if (response instanceof Resource2.Error) {
            fragment.showServerError();
        }
    }

    /**
     * Fed by getWidgetLiveData. The 17 is the widget id under which this table is loaded through
     * loadMoreDriverAlerts.
     */
    private static void onMoreDriverAlertData(DashboardFragment fragment, Resource2<?> response) {
        if (response instanceof Resource2.Success) {
            fragment.moreDriverAlertWidget.bindTable((WidgetBean) ((Resource2.Success<?>) response).getData(), 17);
        } else if (response instanceof Resource2.Error) {
            fragment.showServerError();
        }
    }

    /**
     * Fed by getSpeedWidget and writes to the shared alertDashboardWidget view.
     */
    private static void onAlertWidgetUpdate(DashboardFragment fragment, Resource2<?> response) {
        if (response instanceof Resource2.Success) {
            fragment.alertDashboardWidget.setData((WidgetBean) ((Resource2.Success<?>) response).getData());
        } else if (response instanceof Resource2.Error) {
            fragment.showServerError();
        }
    }

    /**
     * Fed by getHaltWidget and writes to the shared alertDashboardWidget view.
     */
    private static void onAlertWidgetRefresh(DashboardFragment fragment, Resource2<?> response) {
        if (response instanceof Resource2.Success) {
            fragment.alertDashboardWidget.setData((WidgetBean) ((Resource2.Success<?>) response).getData());
        } else if (response instanceof Resource2.Error) {
            fragment.showServerError();
        }
    }

    /**
     * Fed by getJobWidget and writes to the shared alertDashboardWidget view.
     */
    private static void onAlertWidgetReload(DashboardFragment fragment, Resource2<?> response) {
        if (response instanceof Resource2.Success) {
            fragment.alertDashboardWidget.setData((WidgetBean) ((Resource2.Success<?>) response).getData());
        } else if (response instanceof Resource2.Error) {
            fragment.showServerError();
        }
    }

    /**
     * Fed by getTollWidget and writes to the shared alertDashboardWidget view. Toll tax data for
     * tollTaxWidget comes from getTollTaxWidget through observeTollTax.
     */
    private static void onAlertWidgetChange(DashboardFragment fragment, Resource2<?> response) {
        if (response instanceof Resource2.Success) {
            fragment.alertDashboardWidget.setData((WidgetBean) ((Resource2.Success<?>) response).getData());
        } else if (response instanceof Resource2.Error) {
            fragment.showServerError();
        }
    }

    /**
     * Fed by getOverspeedWidget2 and writes to the shared alertDashboardWidget view.
     */
    private static void onAlertWidgetResponse(DashboardFragment fragment, Resource2<?> response) {
        if (response instanceof Resource2.Success) {
            fragment.alertDashboardWidget.setData((WidgetBean) ((Resource2.Success<?>) response).getData());
        } else if (response instanceof Resource2.Error) {
            fragment.showServerError();
        }
    }

    /**
     * Static accessor that reads the field at call time. It returns whichever view onViewReady or
     * the latest initWidgets assigned.
     */
    public static ZoneFilterPieView getCheckPointStatusWidget(DashboardFragment fragment) {
        return fragment.checkPointStatusWidget;
    }

    /**
     * Fed by getWidgetXData and writes to the shared alertDashboardWidget view.
     */
    private static void onAlertWidgetResult(DashboardFragment fragment, Resource2<?> response) {
        if (response instanceof Resource2.Success) {
            fragment.alertDashboardWidget.setData((WidgetBean) ((Resource2.Success<?>) response).getData());
        } else if (response instanceof Resource2.Error) {
            fragment.showServerError();
        }
    }

    public static JobFilterDialog getJobFilterDialog(DashboardFragment fragment) {
        return fragment.jobFilterDialog;
    }

    /**
     * Fed by getBatteryWidget and fills averageDriveTimeWidget.
     */
    private static void onAverageDriveTimeData(DashboardFragment fragment, Resource2<?> response) {
        if (response instanceof Resource2.Success) {
            fragment.averageDriveTimeWidget.setData((WidgetBean) ((Resource2.Success<?>) response).getData());
        } else if (response instanceof Resource2.Error) {
            fragment.showServerError();
        }
    }

    /**
     * Static accessor for the view model that onViewReady stores; it returns null if called before
     * onViewReady.
     */
    public static DashboardViewModel getDashboardViewModel(DashboardFragment fragment) {
        return fragment.dashboardViewModel;
    }

    /**
     * Fed by getSpeedViolationWidget. The 28 is the widget id under which bindWidget and
     * onDateFilterResult load this chart through loadDriverBehaviorWidget.
     */
    private static void onDriverBehaviourData(DashboardFragment fragment, Resource2<?> response) {
        if (response instanceof Resource2.Success) {
            fragment.driverBehaviourWidget.bindChart((WidgetBean) ((Resource2.Success<?>) response).getData(), 28);
        } else if (response instanceof Resource2.Error) {
            fragment.showServerError();
        }
    }

    /**
     * Turns a stored date-filter code into a start and end Calendar pair through DateRanges tags.
     * For example, 3 selects "thisWeekSunToday" and 7 selects "lastSevenDays". bindWidget only
     * calls this for codes other than the custom code 0, which it handles from stored millis
     * instead.
     */
    private ArrayList<Calendar> getDateRange(int dateRanges) {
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
            // Codes 0 and 6 and any unknown value fall here, so they produce the last-month range.
            default:
                todayRange = "lastMonth";
                break;
        }
        // bindWidget reads index 0 of the returned list as the start and index 1 as the end.
        return  DateRanges.INSTANCE.rangeForTag(todayRange);
    }

    /**
     * Fed by getObjectMode. The 32 is the sms log widget id used by bindWidget and
     * onDateFilterResult with loadSmsLog.
     */
    private static void onSmsLogData(DashboardFragment fragment, Resource2<?> response) {
        if (response instanceof Resource2.Success) {
            fragment.smsLogWidget.bindChartData((ObjectModeBean) ((Resource2.Success<?>) response).getData(), false, 32);
        } else if (response instanceof Resource2.Error) {
            fragment.showServerError();
        }
    }

    /**
     * Gives the label shown on a widget for a date-filter code, using the same codes as
     * getDateRange. For example, 5 gives the this_month string and 7 gives last_7_days.
     */
    private String getDateRangeLabel(int type) {
        return switch (type) {
            case 1 -> getString(R.string.today);
            case 2 -> getString(R.string.yestrd);
            case 3 -> getString(R.string.this_week_sun_today);
            case 4 -> getString(R.string.last_week_mon_sunday);
            case 5 -> getString(R.string.this_month);
            case 7 -> getString(R.string.last_7_days);
            // Unlike getDateRange, code 0 gets its own label here, because a custom range is shown
            // as such while its dates come from the stored filter.
            case 0 -> getString(R.string.custom);
            // Code 6 and any unknown value are labelled as last month, which matches the range
            // getDateRange picks for them.
            default -> getString(R.string.last_month);
        };
    }

    /**
     * Fed by getObjectModeLiveDataC. The 33 is the email log widget id loaded through
     * loadEmailLogs.
     */
    private static void onEmailLogData(DashboardFragment fragment, Resource2<?> response) {
        if (response instanceof Resource2.Success) {
            fragment.emailLogWidget.bindChartData((ObjectModeBean) ((Resource2.Success<?>) response).getData(), false, 33);
        } else if (response instanceof Resource2.Error) {
            fragment.showServerError();
        }
    }

    /**
     * Handles the result of the edit-widgets activity. Only RESULT_OK is acted on, so a cancelled
     * edit leaves the panel unchanged.
     */
    private static void onCustomizeWidgetResult(DashboardFragment fragment, ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            // The "isReloadWidget" extra defaults to false. loadWidgetArrangement does nothing for
            // false, so the panel is rebuilt only when the editor returns true.
            fragment.loadWidgetArrangement(data.getBooleanExtra("isReloadWidget", false));
        }
    }

    /**
     * Fed by getObjectModeLiveDataD. The 34 is the violation log widget id loaded through
     * loadViolationLog.
     */
    private static void onViolationLogData(DashboardFragment fragment, Resource2<?> response) {
        if (response instanceof Resource2.Success) {
            fragment.violationLogWidget.bindChartData((ObjectModeBean) ((Resource2.Success<?>) response).getData(), false, 34);
        } else if (response instanceof Resource2.Error) {
            fragment.showServerError();
        }
    }

    /**
     * The same instance as dashboardViewModel. Load calls, filter setters and onResume's
     * restoreSelection go through this name.
     */
    private DashboardViewModel mDashboardViewModel;
    /**
     * Filled by observeVehicleRunningStatus. Each time bindWidget adds it for id 130, it gets a
     * filter click that opens mVehicleFilter.
     */
    private VehicleRuntimeStatusWidget vehicleRunningStatusWidget;
    private SingleValueWidget unwantedFleetUsageWidgets;
    /**
     * Holds the widget id whose date filter is being picked, despite its name.
     * onDateFilterSelected sets it from the callback position, and onDateFilterResult uses it as
     * the DashboardState key and as the switch value.
     */
    private int activeWidgetCount;

    // Applies the date range picked for the selected widget and reloads that widget's data.
    private static final void onDateFilterResult(DashboardFragment fragment, ActivityResult result) {
        // A cancelled picker or a result without an intent changes nothing: no stored filter, no
        // reload and no list update.
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
            Calendar startCalendar = fragment.getStartCalendar();
            // A missing "from" extra falls back to the current time, and so does a missing "to"
            // below. For example, with only "from" present the range ends now.
            startCalendar.setTimeInMillis(Objects.requireNonNull(result.getData()).getLongExtra("from", Calendar.getInstance().getTimeInMillis()));

            Calendar endCalendar = fragment.getEndCalendar();
            endCalendar.setTimeInMillis(Objects.requireNonNull(result.getData()).getLongExtra("to", Calendar.getInstance().getTimeInMillis()));

            // A missing "datePosition" falls back to 1, which getDateRangeLabel shows as today.
            int datePosition = Objects.requireNonNull(result.getData()).getIntExtra("datePosition", 1);

            // This is the same filter object that onViewReady put under this widget id and that
            // bindWidget reads. Changing it here makes later rebuilds use the picked range.
            WidgetRightsItem.WidgetDateFilter widgetDateFilter = DashboardState.accessor.getDateFilters().get(fragment.activeWidgetCount);
            // Throws NullPointerException when no filter is stored for the widget id, before
            // anything has been changed.
            Objects.requireNonNull(widgetDateFilter);
            widgetDateFilter.setDefaultDateFilter(datePosition);
            widgetDateFilter.setStartDateTime(fragment.getStartCalendar().getTimeInMillis());
            widgetDateFilter.setEndDateTime(fragment.getEndCalendar().getTimeInMillis());

            // Hands the widget id, the picked start and end millis and the code to the view model.
            fragment.mDashboardViewModel.updateWidgetDateFilter(fragment.activeWidgetCount, fragment.getStartCalendar().getTimeInMillis(), fragment.getEndCalendar().getTimeInMillis(), datePosition);
            fragment.onRefreshRequested();
            // onRefreshResult hides the progress for whatever state arrives and shows the server
            // error on Error.
            fragment.mDashboardViewModel.getFlagData().observe(fragment.getViewLifecycleOwner(), resource -> onRefreshResult(fragment, resource));
            // Reloads only the widget whose filter was picked, with the same loader, loading call
            // and filter label as bindWidget. Ids that bindWidget loads but that have no case
            // here, such as 1, 19, 87, 121, 158 or 255, keep the stored filter without a reload.
            // For example, id 32 calls loadSmsLog with the new range and logs "dashboard_sms_log".
            switch (fragment.activeWidgetCount) {
                case 2: {
                    fragment.mDashboardViewModel.loadFleetUsages(widgetDateFilter.getDefaultDateFilter(), fragment.getStartCalendar(), fragment.getEndCalendar());
                    fragment.fleetUsageDashboardWidget.showLoading();
                    // The default filter was just set to datePosition, so the label here equals
                    // the one logged below. The third argument is true only when the widget's
                    // date-filter list is not empty, which is the same rule as showFilter in
                    // bindWidget.
                    fragment.fleetUsageDashboardWidget.setSelectedFilter(fragment.activeWidgetCount, fragment.getDateRangeLabel(widgetDateFilter.getDefaultDateFilter()), !widgetDateFilter.getDateFilter().isEmpty());
                    // logFeature records the feature name with the picked range's label. For
                    // example, datePosition 7 logs the last_7_days string. Cases 27, 29, 31, 35,
                    // 37, 38, 102, 103, 130, 131 and 132 reload without a logFeature call.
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
                case 27: {
                    fragment.mDashboardViewModel.loadModelWiseDeviceWidget(widgetDateFilter.getDefaultDateFilter(), fragment.getStartCalendar(), fragment.getEndCalendar());
                    fragment.modelWiseDeviceWidget.showLoading();
                    fragment.modelWiseDeviceWidget.setFilterSelection(fragment.activeWidgetCount, fragment.getDateRangeLabel(widgetDateFilter.getDefaultDateFilter()), !widgetDateFilter.getDateFilter().isEmpty());
                    break;
                }
                case 28: {
                    fragment.mDashboardViewModel.loadDriverBehaviorWidget(widgetDateFilter.getDefaultDateFilter(), fragment.getStartCalendar(), fragment.getEndCalendar());
                    fragment.driverBehaviourWidget.showLoading();
                    fragment.driverBehaviourWidget.setFilterSelection(fragment.activeWidgetCount, fragment.getDateRangeLabel(widgetDateFilter.getDefaultDateFilter()), !widgetDateFilter.getDateFilter().isEmpty());
                    fragment.logFeature("dashboard_driving_behavior", fragment.getDateRangeLabel(datePosition));
                    break;
                }
                case 29: {
                    fragment.mDashboardViewModel.loadObjectTypeWidget(widgetDateFilter.getDefaultDateFilter(), fragment.getStartCalendar(), fragment.getEndCalendar());
                    fragment.objectTypeWidget.showLoading();
                    fragment.objectTypeWidget.setFilterSelection(fragment.activeWidgetCount, fragment.getDateRangeLabel(widgetDateFilter.getDefaultDateFilter()), !widgetDateFilter.getDateFilter().isEmpty());
                    break;
                }
                case 31: {
                    fragment.mDashboardViewModel.loadFaultyDevices(widgetDateFilter.getDefaultDateFilter(), fragment.getStartCalendar(), fragment.getEndCalendar());
                    fragment.faultyDeviceWidget.showLoader();
                    fragment.faultyDeviceWidget.showFilterValue(fragment.activeWidgetCount, fragment.getDateRangeLabel(widgetDateFilter.getDefaultDateFilter()), !widgetDateFilter.getDateFilter().isEmpty());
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
                case 35: {
                    fragment.mDashboardViewModel.loadScheduleReportStatus(widgetDateFilter.getDefaultDateFilter(), fragment.getStartCalendar(), fragment.getEndCalendar());
                    fragment.scheduleReportStatusWidget.showProgress();
                    fragment.scheduleReportStatusWidget.setFilter(fragment.activeWidgetCount, fragment.getDateRangeLabel(widgetDateFilter.getDefaultDateFilter()), !widgetDateFilter.getDateFilter().isEmpty());
                    break;
                }
                case 36: {
                    fragment.mDashboardViewModel.loadDataFrequencyData(widgetDateFilter.getDefaultDateFilter(), fragment.getStartCalendar(), fragment.getEndCalendar());
                    fragment.dataFrequencyWidget.showLoader();
                    fragment.dataFrequencyWidget.showFilterValue(fragment.activeWidgetCount, fragment.getDateRangeLabel(widgetDateFilter.getDefaultDateFilter()), !widgetDateFilter.getDateFilter().isEmpty());
                    fragment.logFeature("dashboard_data_frequency", fragment.getDateRangeLabel(datePosition));
                    break;
                }
                case 37: {
                    fragment.mDashboardViewModel.loadWebVsMobileUsers(widgetDateFilter.getDefaultDateFilter(), fragment.getStartCalendar(), fragment.getEndCalendar());
                    fragment.webMobileUsageWidget.showProgress();
                    fragment.webMobileUsageWidget.setFilter(fragment.activeWidgetCount, fragment.getDateRangeLabel(widgetDateFilter.getDefaultDateFilter()), !widgetDateFilter.getDateFilter().isEmpty());
                    break;
                }
                case 38: {
                    fragment.mDashboardViewModel.loadApplicationUsage(widgetDateFilter.getDefaultDateFilter(), fragment.getStartCalendar(), fragment.getEndCalendar());
                    fragment.applicationUsageWidget.showProgress();
                    fragment.applicationUsageWidget.setFilter(fragment.activeWidgetCount, fragment.getDateRangeLabel(widgetDateFilter.getDefaultDateFilter()), !widgetDateFilter.getDateFilter().isEmpty());
                    break;
                }
                case 40: {
                    // loadCustomWidget gets the last argument 0, 1 or 2 for widget ids 40, 41 and
                    // 42, and each result reaches its own chart through a separate LiveData.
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
                    fragment.costDistributionWidget.showProgress();
                    fragment.costDistributionWidget.setFilter(fragment.activeWidgetCount, fragment.getDateRangeLabel(widgetDateFilter.getDefaultDateFilter()), !widgetDateFilter.getDateFilter().isEmpty());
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
                case 102: {
                    fragment.mDashboardViewModel.fetchElockViolations(widgetDateFilter.getDefaultDateFilter(), fragment.getStartCalendar(), fragment.getEndCalendar());
                    fragment.elockViolationWidget.showLoader();
                    fragment.elockViolationWidget.setFilter(fragment.activeWidgetCount, fragment.getDateRangeLabel(widgetDateFilter.getDefaultDateFilter()), !widgetDateFilter.getDateFilter().isEmpty());
                    break;
                }
                case 103: {
                    fragment.mDashboardViewModel.loadFuelPrice(widgetDateFilter.getDefaultDateFilter(), fragment.getStartCalendar(), fragment.getEndCalendar());
                    fragment.fuelPriceWidget.showLoading();
                    fragment.fuelPriceWidget.setSelectedFilter(fragment.activeWidgetCount, fragment.getDateRangeLabel(widgetDateFilter.getDefaultDateFilter()), !widgetDateFilter.getDateFilter().isEmpty());
                    // The fuel price widget is also given the picked code itself, as it is in
                    // bindWidget.
                    fragment.fuelPriceWidget.applyViewMode(datePosition);
                    break;
                }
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
                // Ids 130 and 131 load without any date range. The picked dates are stored in the
                // filter but are not passed to these loads.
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
                    fragment.speedVsDistanceWidgetData.setFilterSelection(fragment.activeWidgetCount, fragment.getDateRangeLabel(widgetDateFilter.getDefaultDateFilter()), !widgetDateFilter.getDateFilter().isEmpty());
                    fragment.logFeature("dashboard_speed_vs_distance", fragment.getDateRangeLabel(datePosition));
                    break;
                }
                case 160: {
                    fragment.mDashboardViewModel.loadTopFaultInBattery(widgetDateFilter.getDefaultDateFilter(), fragment.getStartCalendar(), fragment.getEndCalendar());
                    fragment.topFiveFaultInBatteryWidgetData.showLoading();
                    fragment.topFiveFaultInBatteryWidgetData.setFilterSelection(fragment.activeWidgetCount, fragment.getDateRangeLabel(widgetDateFilter.getDefaultDateFilter()), !widgetDateFilter.getDateFilter().isEmpty());
                    fragment.logFeature("dashboard_top_five_fault_in_battery_widget_id", fragment.getDateRangeLabel(datePosition));
                    break;
                }
                case 165: {
                    fragment.mDashboardViewModel.loadObjectWithMaxLoad(widgetDateFilter.getDefaultDateFilter(), fragment.getStartCalendar(), fragment.getEndCalendar());
                    fragment.objectWithMaxLoadWidget.showLoading();
                    fragment.objectWithMaxLoadWidget.setFilterSelection(fragment.activeWidgetCount, fragment.getDateRangeLabel(widgetDateFilter.getDefaultDateFilter()), !widgetDateFilter.getDateFilter().isEmpty());
                    fragment.logFeature("dashboard_object_with_max_load", fragment.getDateRangeLabel(datePosition));
                    break;
                }
                case 166: {
                    fragment.mDashboardViewModel.loadObjectWithLeastLoad(widgetDateFilter.getDefaultDateFilter(), fragment.getStartCalendar(), fragment.getEndCalendar());
                    fragment.objectWithLeastLoadWidget.showLoading();
                    fragment.objectWithLeastLoadWidget.setFilterSelection(fragment.activeWidgetCount, fragment.getDateRangeLabel(widgetDateFilter.getDefaultDateFilter()), !widgetDateFilter.getDateFilter().isEmpty());
                    fragment.logFeature("dashboard_object_with_least_load", fragment.getDateRangeLabel(datePosition));
                    break;
                }
                // The job starting status load takes no range, yet its filter label is still
                // updated to the picked one.
                case 503: {
                    fragment.mDashboardViewModel.loadJobStartingStatusWidget();
                    fragment.jobStartingStatusWidget.showErrorView();
                    fragment.jobStartingStatusWidget.onFilterValueChanged(fragment.activeWidgetCount, fragment.getDateRangeLabel(widgetDateFilter.getDefaultDateFilter()), !widgetDateFilter.getDateFilter().isEmpty());
                    fragment.logFeature("dashboard_job_starting_status", fragment.getDateRangeLabel(datePosition));
                    break;
                }
                // Ids without a case get no reload here, although their stored filter was already
                // changed above.
                default:
                    break;
            }
            // Looks for the position of this widget id in widgetDateFilters, stopping at the first
            // match.
            int foundIndex = -1;
            int index = 0;
            for (WidgetRightsItem.WidgetDateFilter item : fragment.widgetDateFilters) {
                if (item.getWidgetId() == widgetDateFilter.getWidgetId()) {
                    foundIndex = index;
                    break;
                }
                index++;
            }
            // Precondition: widgetDateFilters holds an entry with this widget id. Without one,
            // foundIndex stays -1 and ArrayList.set throws IndexOutOfBoundsException after the
            // reload has already started.
            fragment.widgetDateFilters.set(foundIndex, widgetDateFilter);
        }
    }

    private ChartWidgetView2 chartWidgetView;
    private AlertWidgetView alertCountWidget;

    /**
     * The same instance as dataProvider. Posting 0 through it reaches onTimerTick.
     */
    private TimerViewModel mTimerViewModel;

    // Vehicle selection filter dialog (company/branch/vehicle)
    private VehicleSelectionDialog filterDialog;

    /**
     * Fed by getObjectModeToday. The 36 is the data frequency widget id loaded through
     * loadDataFrequencyData.
     */
    private static void onDataFrequencyChanged(DashboardFragment fragment, Resource2 result) {
        if (result instanceof Resource2.Success) {
            fragment.dataFrequencyWidget.bindChartData(
                    (ObjectModeBean) ((Resource2.Success) result).getData(), false, 36);
        } else if (result instanceof Resource2.Error) {
            fragment.showServerError();
        }
    }

    /**
     * Observed by onDateFilterResult on getFlagData. The progress is hidden for every state,
     * including a loading one, and an Error also shows the server error.
     */
    private static void onRefreshResult(DashboardFragment fragment, Resource2 result) {
        fragment.hideProgress();
        if (result instanceof Resource2.Error) {
            fragment.showServerError();
        }
    }

    /**
     * Fed by getObjectModeData. The 37 is the widget id loaded through loadWebVsMobileUsers.
     */
    private static void onWebMobileUsageChanged(DashboardFragment fragment, Resource2 result) {
        if (result instanceof Resource2.Success) {
            ChartWidgetView2 widget = fragment.webMobileUsageWidget;
            ObjectModeBean bean = (ObjectModeBean) ((Resource2.Success) result).getData();
            // The colour list is read from the WebVsMobile array resource on each delivery and
            // handed to showChart with the data.
            int[] colors = fragment.getResources().getIntArray(com.gpssolutions.traksolution.R.array.WebVsMobile);
            widget.showChart(bean, colors, 37);
        } else if (result instanceof Resource2.Error) {
            fragment.showServerError();
        }
    }

    /**
     * Handles pull-to-refresh. The spinner is stopped in every case, but a reload happens only
     * once more than 30 seconds have passed since the last one.
     */
    private static void onSwipeRefresh(DashboardFragment fragment) {
        // Pull-to-refresh reloads the widgets at most once every 30 seconds
        if (System.currentTimeMillis() - fragment.lastRefreshTime > 30000L) {
            // New views are created first so that loadWidgetArrangement adds fresh widgets after
            // clearing the panel.
            fragment.initWidgets();
            fragment.lastRefreshTime = System.currentTimeMillis();
            // Posting 0 makes onTimerTick run at once. If location is enabled and no status load
            // is pending, that reloads the fleet status widget.
            fragment.mTimerViewModel.getElapsedSeconds().setValue(0L);
            fragment.loadWidgetArrangement(true);
        }
        // Runs even when throttled; otherwise the refresh indicator would keep spinning after a
        // pull that reloaded nothing.
        fragment.getBinding().swipeRefresh.setRefreshing(false);
    }

    /**
     * Fed by getInactiveDevicesData. The 30 is the widget id under which bindWidget loads this
     * view through loadInactiveDevices.
     */
    private static void onInactiveDevicesChanged(DashboardFragment fragment, Resource2 result) {
        if (result instanceof Resource2.Success) {
            fragment.inactiveDevicesWidgets.bindData((ObjectModeBean) ((Resource2.Success) result).getData(), 30);
        } else if (result instanceof Resource2.Error) {
            fragment.showServerError();
        }
    }

    /**
     * Opens the widget editor through deviceSettingsLauncher so that its result comes back to
     * onCustomizeWidgetResult.
     */
    private static void onEditWidgetsClick(DashboardFragment fragment, View view) {
        fragment.deviceSettingsLauncher.launch(new Intent(fragment.requireActivity(), DashboardWidgetEditActivity.class));
    }

    /**
     * Fed by getObjectModeWeekly. The 39 is the widget id under which bindWidget loads this view
     * through loadDevicesVsProject.
     */
    private static void onDeviceVsProjectChanged(DashboardFragment fragment, Resource2 result) {
        if (result instanceof Resource2.Success) {
            fragment.deviceVsProjectWidgets.bindData((ObjectModeBean) ((Resource2.Success) result).getData(), 39);
        } else if (result instanceof Resource2.Error) {
            fragment.showServerError();
        }
    }

    /**
     * Handles the header filter button and opens the company, branch and vehicle dialog that
     * onResume builds.
     */
    private static void onFilterClick(DashboardFragment fragment, View view) {
        // Hides the soft keyboard before the dialog appears.
        AppUtils.Companion.hideKeyboard(fragment.requireActivity(), fragment.getBinding().getRoot());
        VehicleSelectionDialog dialog = fragment.filterDialog;
        // filterDialog stays null until the first onResume, and a tap before that shows nothing.
        if (dialog != null) {
            dialog.show();
        }
        // The tap is logged even when no dialog was shown.
        fragment.logFeature("dashboard", "dashboard_filter");
    }

    /**
     * Fed by getFuelVsDistanceWidget. The 29 is the object type widget id loaded through
     * loadObjectTypeWidget; fuel vs distance data reaches its own chart through
     * getDevicesVsProjectWidget.
     */
    private static void onObjectTypeChanged(DashboardFragment fragment, Resource2 result) {
        if (result instanceof Resource2.Success) {
            fragment.objectTypeWidget.bindTable((WidgetBean) ((Resource2.Success) result).getData(), 29);
        } else if (result instanceof Resource2.Error) {
            fragment.showServerError();
        }
    }

    /**
     * Opens the announcements screen without expecting a result.
     */
    private static void onAnnouncementsClick(DashboardFragment fragment, View view) {
        fragment.startActivity(new Intent(fragment.requireActivity(), AnnouncementsActivity.class));
    }

    /**
     * Fed by getObjectModeLiveDataL. The 31 is the faulty device widget id loaded through
     * loadFaultyDevices.
     */
    private static void onFaultyDeviceChanged(DashboardFragment fragment, Resource2 result) {
        if (result instanceof Resource2.Success) {
            fragment.faultyDeviceWidget.bindChartData(
                    (ObjectModeBean) ((Resource2.Success) result).getData(), false, 31);
        } else if (result instanceof Resource2.Error) {
            fragment.showServerError();
        }
    }

    /**
     * Replaces the widget fields with new views before a rebuild. The old views stay in the panel
     * until loadWidgetArrangement removes them. Handlers read the fields at call time, so later
     * results fill the new views. statusDashboardWidget is not replaced, so it keeps its click
     * listener. The vehicle running status view loses its filter click until bindWidget sets one
     * again for id 130.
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
        elockViolationWidget = new ElockViolationWidget(requireActivity(), this);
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
        loadInTransitWidget = new ThreeLabelWidget(requireActivity(), this);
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

    /**
     * Fed by getFleetWidget. The 27 is the widget id loaded through loadModelWiseDeviceWidget.
     */
    private static void onModelWiseDeviceChanged(DashboardFragment fragment, Resource2 result) {
        if (result instanceof Resource2.Success) {
            fragment.modelWiseDeviceWidget.bindTable((WidgetBean) ((Resource2.Success) result).getData(), 27);
        } else if (result instanceof Resource2.Error) {
            fragment.showServerError();
        }
    }

    // Rebuilds the dashboard from the saved widget arrangement, showing only the checked widgets the user has rights to
    private void loadWidgetArrangement(boolean initial) {
        // A false argument or an empty saved arrangement leaves the panel and its current views
        // untouched.
        if (initial && getSession().getDashboardWidgetArrangementJson().length() > 0) {
            // Clearing first keeps a rebuild from adding a second copy of a view.
            getBinding().dashboardPanel.removeAllViews();
            // Gson needs the TypeToken to parse into a generic list of WidgetArrangementItem
            // rather than untyped maps.
            ArrayList<WidgetArrangementItem> list = new Gson().fromJson(
                    getSession().getDashboardWidgetArrangementJson(),
                    new TypeToken<ArrayList<WidgetArrangementItem>>() {}.getType()
            );
            // Lists of zero or one item need no sorting.
            if (list.size() > 1) {
                // Orders the items by ascending index, so saved indexes 3, 1, 2 are laid out as 1,
                // 2, 3.
                CollectionsKt.sortWith(list, (first, second) -> first.getIndex() - second.getIndex());
            }
            ArrayList<WidgetArrangementItem> visibleItems = new ArrayList<>();
            for (WidgetArrangementItem item : list) {
                // An item is shown only when the user has rights to it and has it checked. Either
                // flag being false hides it.
                if (item.isRights() && item.isCheck()) {
                    visibleItems.add(item);
                }
            }
            // Views are added in the sorted order, so panel order follows the saved index.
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
        // The same id selects the view and the load below, keys the date filter and is passed to
        // the widget's filter setter.
        int widgetId = item.getWidgetId();
        // Entries come from the session in onViewReady and may have been changed by
        // onDateFilterResult.
        WidgetRightsItem.WidgetDateFilter filter = DashboardState.accessor.getDateFilters().get(widgetId);
        // Without a stored filter the widget uses code 1 and shows no filter choices.
        int dateFilter = filter != null ? filter.getDefaultDateFilter() : 1;
        Calendar from;
        Calendar to;
        // For code 0, the stored start and end millis become the range as they are. For example, a
        // stored start of 1000 and end of 5000 give from at 1000 ms and to at 5000 ms.
        if (filter != null && dateFilter == 0) {
            from = Calendar.getInstance();
            from.setTimeInMillis(filter.getStartDateTime());
            to = Calendar.getInstance();
            to.setTimeInMillis(filter.getEndDateTime());
        } else {
            // Any other code goes through getDateRange. For example, a stored code of 5 loads the
            // this-month range.
            ArrayList<Calendar> range = getDateRange(dateFilter);
            from = range.get(0);
            to = range.get(1);
        }
        // For example, code 7 gives the last_7_days string.
        String label = getDateRangeLabel(dateFilter);
        // True only when a stored filter exists and its date-filter list is not empty.
        boolean showFilter = filter != null && !filter.getDateFilter().isEmpty();
        // Stays null for widget ids without a case, and such items are then not added to the
        // panel.
        View view = null;
        switch (widgetId) {
            // Fleet status loads without a range and has no filter label. onTimerTick can trigger
            // this same load.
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
            // Loaded with the range but given no filter label, and onDateFilterResult has no case
            // for it.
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
            // Uses show() instead of a loading call and sets no filter label.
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
            // The state-of-charge widget loads without a range or label and is filled by
            // observeSoc.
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
                // The fuel price widget also gets the date code itself, matching
                // onDateFilterResult.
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
                // Its filter icon opens the job filter (town, zone, ward, status) of the job widgets.
                vehicleRunningStatusWidget.setOnFilterClick(() -> {
                    mVehicleFilter.show();
                    // The filter-click callback is a Kotlin function type, so the lambda must
                    // return Unit.INSTANCE.
                    return Unit.INSTANCE;
                });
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
            // Loaded with the range but shown with no filter label; applyFleetBatteryWidget fills
            // it.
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
            // No loading call is made before the load; observeAlertCount fills the view.
            case 255:
                view = alertCountWidget;
                mDashboardViewModel.loadAlertCount(dateFilter, from, to);
                break;
            // The load takes no range, but the label still comes from the stored filter.
            case 503:
                view = jobStartingStatusWidget;
                mDashboardViewModel.loadJobStartingStatusWidget();
                jobStartingStatusWidget.showErrorView();
                jobStartingStatusWidget.onFilterValueChanged(widgetId, label, showFilter);
                break;
            default:
                break;
        }
        // A view that already has a parent cannot be added again, so this relies on the panel
        // having been cleared in loadWidgetArrangement.
        if (view != null) {
            getBinding().dashboardPanel.addView(view);
        }
    }

    /**
     * Fed by getAdasDmsEvents. The 121 is the widget id loaded through loadAdasEvents.
     */
    private static void onAdasEventChanged(DashboardFragment fragment, Resource2 result) {
        if (result instanceof Resource2.Success) {
            fragment.adasEventWidget.setData((AdasDmsEventItem) ((Resource2.Success) result).getData(), 121);
        } else if (result instanceof Resource2.Error) {
            fragment.showServerError();
        }
    }

    private int selectedIndex;
    private MainViewModel mainViewModel;
    private TimerViewModel timerViewModel;
    /**
     * Created in onViewReady and initWidgets, loaded for widget id 38 and filled by
     * observeApplicationUsage.
     */
    private ChartWidgetView2 applicationUsageWidget;

    // Subscribes each dashboard data source of the view model to its widget handler.
    private final void observeViewModel() {
        // The panel is built and its loads started before any observer is attached. This still
        // works because LiveData hands a new active observer the latest value.
        loadWidgetArrangement(true);
        DashboardViewModel dashboardViewModel = this.dashboardViewModel;
        DashboardViewModel dashboardViewModel2 = null;
        // throwUninitializedPropertyAccessException always throws, so the null assignments after
        // it are never reached. This null-check pattern repeats for every source below.
        if (dashboardViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardViewModel");
            dashboardViewModel = null;
        }
        DashboardFragment fragment = this;
        // Each observer is bound to the view lifecycle, so it is removed when the view is
        // destroyed and is not active while the view is stopped.
        dashboardViewModel.getDashboardStatusData().observe(getViewLifecycleOwner(), resource -> observeStatusDashboard(fragment, resource));
        DashboardViewModel dashboardViewModel3 = this.dashboardViewModel;
        if (dashboardViewModel3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardViewModel");
            dashboardViewModel3 = null;
        }
        dashboardViewModel3.getFleetUsageData().observe(getViewLifecycleOwner(), resource -> onFleetUsageLoaded(fragment, resource));
        DashboardViewModel dashboardViewModel4 = this.dashboardViewModel;
        if (dashboardViewModel4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardViewModel");
            dashboardViewModel4 = null;
        }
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
        // getGeofenceWidget is the first of several sources that all write to alertDashboardWidget
        // through their own handlers.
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
        dashboardViewModel8.getIdleWidget().observe(getViewLifecycleOwner(), resource -> applyAlertWidgetStatus(fragment, resource));
        DashboardViewModel dashboardViewModel9 = this.dashboardViewModel;
        if (dashboardViewModel9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardViewModel");
            dashboardViewModel9 = null;
        }
        dashboardViewModel9.getOdometerWidget().observe(getViewLifecycleOwner(), resource -> onAlertWidgetData(fragment, resource));
        DashboardViewModel dashboardViewModel10 = this.dashboardViewModel;
        if (dashboardViewModel10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardViewModel");
            dashboardViewModel10 = null;
        }
        dashboardViewModel10.getFuelWidget2().observe(getViewLifecycleOwner(), resource -> onAlertWidgetSummary(fragment, resource));
        DashboardViewModel dashboardViewModel11 = this.dashboardViewModel;
        if (dashboardViewModel11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardViewModel");
            dashboardViewModel11 = null;
        }
        dashboardViewModel11.getIdleWidget2().observe(getViewLifecycleOwner(), resource -> onAlertWidgetCounts(fragment, resource));
        DashboardViewModel dashboardViewModel12 = this.dashboardViewModel;
        if (dashboardViewModel12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardViewModel");
            dashboardViewModel12 = null;
        }
        dashboardViewModel12.getFleetMaintenanceReminder().observe(getViewLifecycleOwner(), resource -> onReminderWidgetData(fragment, resource));
        DashboardViewModel dashboardViewModel13 = this.dashboardViewModel;
        if (dashboardViewModel13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardViewModel");
            dashboardViewModel13 = null;
        }
        dashboardViewModel13.getOverspeedWidget().observe(getViewLifecycleOwner(), resource -> onReminderWidgetResult(fragment, resource));
        DashboardViewModel dashboardViewModel14 = this.dashboardViewModel;
        if (dashboardViewModel14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardViewModel");
            dashboardViewModel14 = null;
        }
        dashboardViewModel14.getRouteWidget().observe(getViewLifecycleOwner(), resource -> onFleetFuelWidgetData(fragment, resource));
        DashboardViewModel dashboardViewModel15 = this.dashboardViewModel;
        if (dashboardViewModel15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardViewModel");
            dashboardViewModel15 = null;
        }
        dashboardViewModel15.getDistanceClassification().observe(getViewLifecycleOwner(), resource -> onDistanceClassificationData(fragment, resource));
        DashboardViewModel dashboardViewModel16 = this.dashboardViewModel;
        if (dashboardViewModel16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardViewModel");
            dashboardViewModel16 = null;
        }
        // Which widget a source fills is decided only by the handler passed here, not by the
        // getter's name. getFuelPriceWidget feeds objectModeWidget, and getFuelPriceData below
        // feeds fuelPriceWidget.
        dashboardViewModel16.getFuelPriceWidget().observe(getViewLifecycleOwner(), resource -> onObjectModeData(fragment, resource));
        DashboardViewModel dashboardViewModel17 = this.dashboardViewModel;
        if (dashboardViewModel17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardViewModel");
            dashboardViewModel17 = null;
        }
        dashboardViewModel17.getFleetStatusWidgetLiveData().observe(getViewLifecycleOwner(), resource -> onMoreVehicleAlertData(fragment, resource));
        DashboardViewModel dashboardViewModel18 = this.dashboardViewModel;
        if (dashboardViewModel18 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardViewModel");
            dashboardViewModel18 = null;
        }
        dashboardViewModel18.getWidgetLiveData().observe(getViewLifecycleOwner(), resource -> onMoreDriverAlertData(fragment, resource));
        DashboardViewModel dashboardViewModel19 = this.dashboardViewModel;
        if (dashboardViewModel19 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardViewModel");
            dashboardViewModel19 = null;
        }
        dashboardViewModel19.getSpeedWidget().observe(getViewLifecycleOwner(), resource -> onAlertWidgetUpdate(fragment, resource));
        DashboardViewModel dashboardViewModel20 = this.dashboardViewModel;
        if (dashboardViewModel20 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardViewModel");
            dashboardViewModel20 = null;
        }
        dashboardViewModel20.getHaltWidget().observe(getViewLifecycleOwner(), resource -> onAlertWidgetRefresh(fragment, resource));
        DashboardViewModel dashboardViewModel21 = this.dashboardViewModel;
        if (dashboardViewModel21 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardViewModel");
            dashboardViewModel21 = null;
        }
        dashboardViewModel21.getJobWidget().observe(getViewLifecycleOwner(), resource -> onAlertWidgetReload(fragment, resource));
        DashboardViewModel dashboardViewModel22 = this.dashboardViewModel;
        if (dashboardViewModel22 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardViewModel");
            dashboardViewModel22 = null;
        }
        dashboardViewModel22.getTollWidget().observe(getViewLifecycleOwner(), resource -> onAlertWidgetChange(fragment, resource));
        DashboardViewModel dashboardViewModel23 = this.dashboardViewModel;
        if (dashboardViewModel23 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardViewModel");
            dashboardViewModel23 = null;
        }
        dashboardViewModel23.getOverspeedWidget2().observe(getViewLifecycleOwner(), resource -> onAlertWidgetResponse(fragment, resource));
        DashboardViewModel dashboardViewModel24 = this.dashboardViewModel;
        if (dashboardViewModel24 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardViewModel");
            dashboardViewModel24 = null;
        }
        dashboardViewModel24.getWidgetXData().observe(getViewLifecycleOwner(), resource -> onAlertWidgetResult(fragment, resource));
        DashboardViewModel dashboardViewModel25 = this.dashboardViewModel;
        if (dashboardViewModel25 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardViewModel");
            dashboardViewModel25 = null;
        }
        dashboardViewModel25.getBatteryWidget().observe(getViewLifecycleOwner(), resource -> onAverageDriveTimeData(fragment, resource));
        DashboardViewModel dashboardViewModel26 = this.dashboardViewModel;
        if (dashboardViewModel26 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardViewModel");
            dashboardViewModel26 = null;
        }
        dashboardViewModel26.getSpeedViolationWidget().observe(getViewLifecycleOwner(), resource -> onDriverBehaviourData(fragment, resource));
        DashboardViewModel dashboardViewModel27 = this.dashboardViewModel;
        if (dashboardViewModel27 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardViewModel");
            dashboardViewModel27 = null;
        }
        // getObjectMode feeds the sms log chart, and getObjectModeLiveDataC and
        // getObjectModeLiveDataD feed the email and violation log charts.
        dashboardViewModel27.getObjectMode().observe(getViewLifecycleOwner(), resource -> onSmsLogData(fragment, resource));
        DashboardViewModel dashboardViewModel28 = this.dashboardViewModel;
        if (dashboardViewModel28 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardViewModel");
            dashboardViewModel28 = null;
        }
        dashboardViewModel28.getObjectModeLiveDataC().observe(getViewLifecycleOwner(), resource -> onEmailLogData(fragment, resource));
        DashboardViewModel dashboardViewModel29 = this.dashboardViewModel;
        if (dashboardViewModel29 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardViewModel");
            dashboardViewModel29 = null;
        }
        dashboardViewModel29.getObjectModeLiveDataD().observe(getViewLifecycleOwner(), resource -> onViolationLogData(fragment, resource));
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
        dashboardViewModel54.getLoadWidget().observe(getViewLifecycleOwner(), resource -> onBatteryTemperatureLoaded(fragment, resource));
        DashboardViewModel dashboardViewModel55 = this.dashboardViewModel;
        if (dashboardViewModel55 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardViewModel");
            dashboardViewModel55 = null;
        }
        dashboardViewModel55.getVehicleWidget().observe(getViewLifecycleOwner(), resource -> onTopFiveFaultLoaded(fragment, resource));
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
        // getJobStatusWidget feeds the overweight metric, and job status data reaches its pie
        // chart from getJobStatusList.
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
        DashboardViewModel dashboardViewModel74 = this.dashboardViewModel;
        if (dashboardViewModel74 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardViewModel");
        } else {
            dashboardViewModel2 = dashboardViewModel74;
        }
        // The last source: getEngineWidget fills the alert count widget that bindWidget adds for
        // id 255.
        dashboardViewModel2.getEngineWidget().observe(getViewLifecycleOwner(), resource -> observeAlertCount(fragment, resource));
    }

    /**
     * Fed by getRuntimeStatusLiveData. It fills the view that bindWidget adds for id 130.
     */
    private static void observeVehicleRunningStatus(DashboardFragment fragment, Resource2 it) {
        // checkNotNullParameter throws NullPointerException for a null fragment; the lambdas
        // always pass this fragment.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The progress indicator is hidden for every state that arrives here, loading included,
        // before the state is checked.
        fragment.hideProgress();
        if (it instanceof Resource2.Success) {
            VehicleRuntimeStatusWidget vehicleRunningStatusWidget = fragment.vehicleRunningStatusWidget;
            if (vehicleRunningStatusWidget == null) {
                // This call always throws, so the null assignment below it is never reached. The
                // same pattern appears in the handlers that follow.
                Intrinsics.throwUninitializedPropertyAccessException("vehicleRunningStatusWidget");
                vehicleRunningStatusWidget = null;
            }
            vehicleRunningStatusWidget.setData((VehicleRuntimeStatusWidgetBean) ((Resource2.Success) it).getData());

        } else if (it instanceof Resource2.Error) {
            fragment.showServerError();
        }

    }

    /**
     * Fed by getDashboardStatusData. It fills the fleet status widget that bindWidget adds for id
     * 1 and that onTimerTick reloads.
     */
    private static void observeStatusDashboard(DashboardFragment fragment, Resource2 it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Set for every delivered state. The next timer tick may start another status load once
        // any result has arrived, because onTimerTick clears the flag when it loads.
        fragment.isFirstLoad = true;
        if (it instanceof Resource2.Success) {
            FleetStatusWidget fleetStatusWidget = fragment.statusDashboardWidget;
            if (fleetStatusWidget == null) {
                Intrinsics.throwUninitializedPropertyAccessException("statusDashboardWidget");
                fleetStatusWidget = null;
            }
            fleetStatusWidget.setData((DashboardStatusBean) ((Resource2.Success) it).getData());
        } else if (it instanceof Resource2.Error) {
            fragment.showServerError();
        }
    }

    /**
     * Fed by getFuelPriceData and fills the widget that bindWidget adds for id 103 through
     * loadFuelPrice.
     */
    private static void observeFuelPrice(DashboardFragment fragment, Resource2 it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (it instanceof Resource2.Success) {
            FuelPriceWidget fuelPriceWidget = fragment.fuelPriceWidget;
            if (fuelPriceWidget == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fuelPriceWidget");
                fuelPriceWidget = null;
            }
            fuelPriceWidget.setData((FuelPriceItem) ((Resource2.Success) it).getData());
        } else if (it instanceof Resource2.Error) {
            fragment.showServerError();
        }

    }

    /**
     * Fed by getTollTaxWidget and fills the widget that bindWidget adds for id 132 through
     * loadTollTaxWidget.
     */
    private static void observeTollTax(DashboardFragment fragment, Resource2 it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (it instanceof Resource2.Success) {
            TollTaxWidget tollTaxWidget = fragment.tollTaxWidget;
            if (tollTaxWidget == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tollTaxWidget");
                tollTaxWidget = null;
            }
            tollTaxWidget.setData((TollTaxWidgetBean) ((Resource2.Success) it).getData());
        } else if (it instanceof Resource2.Error) {
            fragment.showServerError();
        }

    }

    /**
     * Fed by getHaltAreaLiveData and fills the view added for id 131. Its load takes no date
     * range.
     */
    private static void observeVehicleHaltArea(DashboardFragment fragment, Resource2 it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (it instanceof Resource2.Success) {
            VehicleHaltAreaWidget  vehicleHaltAreaWidget = fragment.vehicleHaltAreaWidget;
            if (vehicleHaltAreaWidget == null) {
                Intrinsics.throwUninitializedPropertyAccessException("vehicleHaltAreaWidget");
                vehicleHaltAreaWidget = null;
            }
            vehicleHaltAreaWidget.setData((VehicleHaltAreaWidgetBean) ((Resource2.Success) it).getData());
        } else if (it instanceof Resource2.Error) {
            fragment.showServerError();
        }

    }

    /**
     * Fed by getDriverObjectMode. The chart gets its colours from the ScheduleReportStatus array
     * resource and 35, the widget id loaded through loadScheduleReportStatus.
     */
    private static void observeScheduleReportStatus(DashboardFragment fragment, Resource2 it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (it instanceof Resource2.Success) {
            ChartWidgetView2 scheduleReportStatusWidget = fragment.scheduleReportStatusWidget;
            if (scheduleReportStatusWidget == null) {
                Intrinsics.throwUninitializedPropertyAccessException("scheduleReportStatusWidget");
                scheduleReportStatusWidget = null;
            }
            scheduleReportStatusWidget.showChart((ObjectModeBean) ((Resource2.Success) it).getData(), fragment.getResources().getIntArray(R.array.ScheduleReportStatus), 35);
        } else if (it instanceof Resource2.Error) {
            fragment.showServerError();
        }

    }

    /**
     * Fed by getApplicationUsageData. It uses the ApplicationUsage colour array and 38, the widget
     * id loaded through loadApplicationUsage.
     */
    private static void observeApplicationUsage(DashboardFragment fragment, Resource2 it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (it instanceof Resource2.Success) {
            ChartWidgetView2 applicationUsageWidget = fragment.applicationUsageWidget;
            if (applicationUsageWidget == null) {
                Intrinsics.throwUninitializedPropertyAccessException("applicationUsageWidget");
                applicationUsageWidget = null;
            }
            applicationUsageWidget.showChart((ObjectModeBean) ((Resource2.Success) it).getData(), fragment.getResources().getIntArray(R.array.ApplicationUsage), 38);
        } else if (it instanceof Resource2.Error) {
            fragment.showServerError();
        }

    }

    /**
     * Fed by getObjectModeLiveDataP. It uses the VariableExpense colour array and id 40, the
     * widget loaded by loadCustomWidget with last argument 0.
     */
    private static void observeVariableExpense(DashboardFragment fragment, Resource2 it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (it instanceof Resource2.Success) {
            ChartWidgetView2 variableExpenseWidget = fragment.variableExpenseWidget;
            if (variableExpenseWidget == null) {
                Intrinsics.throwUninitializedPropertyAccessException("variableExpenseWidget");
                variableExpenseWidget = null;
            }
            variableExpenseWidget.showChart((ObjectModeBean) ((Resource2.Success) it).getData(), fragment.getResources().getIntArray(R.array.VariableExpense), 40);
        } else if (it instanceof Resource2.Error) {
            fragment.showServerError();
        }

    }

    /**
     * Fed by getObjectModeLiveDataQ. It uses the FixedExpense colour array and id 41, the widget
     * loaded by loadCustomWidget with last argument 1.
     */
    private static void observeFixedExpense(DashboardFragment fragment, Resource2 it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (it instanceof Resource2.Success) {
            ChartWidgetView2 fixedExpenseWidget = fragment.fixedExpenseWidget;
            if (fixedExpenseWidget == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fixedExpenseWidget");
                fixedExpenseWidget = null;
            }
            fixedExpenseWidget.showChart((ObjectModeBean) ((Resource2.Success) it).getData(), fragment.getResources().getIntArray(R.array.FixedExpense), 41);
        } else if (it instanceof Resource2.Error) {
            fragment.showServerError();
        }

    }

    /**
     * Fed by getObjectModeMonthly. It uses the expenseColorArray resource and id 42, the widget
     * loaded by loadCustomWidget with last argument 2.
     */
    private static void observeCostDistribution(DashboardFragment fragment, Resource2 it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (it instanceof Resource2.Success) {
            ChartWidgetView2 costDistributionWidget = fragment.costDistributionWidget;
            if (costDistributionWidget == null) {
                Intrinsics.throwUninitializedPropertyAccessException("costDistributionWidget");
                costDistributionWidget = null;
            }
            costDistributionWidget.showChart((ObjectModeBean) ((Resource2.Success) it).getData(), fragment.getResources().getIntArray(R.array.expenseColorArray), 42);
        } else if (it instanceof Resource2.Error) {
            fragment.showServerError();
        }

    }

    /**
     * Fed by getDevicesVsProjectWidget. It fills the bar chart added for id 89 and loaded by
     * loadFuelVsDistance; the data is a WidgetBean passed straight to setData.
     */
    private static void observeFuelVsDistance(DashboardFragment fragment, Resource2 it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (it instanceof Resource2.Success) {
            BarChartWidgetView barChartWidgetView = fragment.fuelVsDistanceWidget;
            if (barChartWidgetView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fuelVsDistanceWidget");
                barChartWidgetView = null;
            }
            barChartWidgetView.setData((WidgetBean) ((Resource2.Success) it).getData());
        } else if (it instanceof Resource2.Error) {
            fragment.showServerError();
        }

    }

    /**
     * Fed by getActiveElockStatus and fills activeElockStatusWidget with an ActiveElockStatusBean.
     */
    private static void observeActiveElockStatus(DashboardFragment fragment, Resource2 it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (it instanceof Resource2.Success) {
            ActiveElockStatusWidget activeElockStatusWidget = fragment.activeElockStatusWidget;

            if (activeElockStatusWidget == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activeElockStatusWidget");
                activeElockStatusWidget = null;
            }
            activeElockStatusWidget.setData((ActiveElockStatusBean) ((Resource2.Success) it).getData());
        } else if (it instanceof Resource2.Error) {
            fragment.showServerError();
        }


    }

    /**
     * Fed by getElockBatteryStatus and fills elockBatteryStatusWidget with an
     * ElockBatteryStatusBean.
     */
    private static void observeElockBattery(DashboardFragment fragment, Resource2 it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (it instanceof Resource2.Success) {
            ElockBatteryWidgetView widgetView = fragment.elockBatteryStatusWidget;
            if (widgetView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("elockBatteryStatusWidget");
                widgetView = null;
            }
            widgetView.setData((ElockBatteryStatusBean) ((Resource2.Success) it).getData());
        } else if (it instanceof Resource2.Error) {
            fragment.showServerError();
        }

    }

    /**
     * Fed by getElockViolation. It fills the widget added for id 102 through fetchElockViolations,
     * passing 0, 2 and null after the bean.
     */
    private static void observeElockViolation(DashboardFragment fragment, Resource2 it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (it instanceof Resource2.Success) {
            ElockViolationWidget elockViolationWidget = fragment.elockViolationWidget;
            if (elockViolationWidget == null) {
                Intrinsics.throwUninitializedPropertyAccessException("elockViolationWidget");
                elockViolationWidget = null;
            }
            ElockViolationWidget.bindDataDefault(elockViolationWidget, (ElockViolationBean) ((Resource2.Success) it).getData(), 0, 2, null);
        } else if (it instanceof Resource2.Error) {
            fragment.showServerError();
        }

    }

    /**
     * Fed by getWidgetXDataAlt and hands the WidgetBean to workEfficiencyWidget.bindWidget.
     */
    private static void observeWorkEfficiency(DashboardFragment fragment, Resource2 it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (it instanceof Resource2.Success) {
            WidgetView workEfficiencyWidget = fragment.workEfficiencyWidget;
            if (workEfficiencyWidget == null) {
                Intrinsics.throwUninitializedPropertyAccessException("workEfficiencyWidget");
                workEfficiencyWidget = null;
            }
            workEfficiencyWidget.bindWidget((WidgetBean) ((Resource2.Success) it).getData());
        } else if (it instanceof Resource2.Error) {
            fragment.showServerError();
        }

    }

    /**
     * Fed by getFuelWidget3 and fills the widget added for id 120. setData$default is Kotlin's
     * synthetic default-argument form: mask 2 marks the second parameter for its declared default,
     * so the 0 passed here is not used.
     */
    private static void observeUnwantedFleetUsage(DashboardFragment fragment, Resource2 it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (it instanceof Resource2.Success) {
            SingleValueWidget unwantedFleetUsageWidgets = fragment.unwantedFleetUsageWidgets;
            if (unwantedFleetUsageWidgets == null) {
                Intrinsics.throwUninitializedPropertyAccessException("unwantedFleetUsageWidgets");
                unwantedFleetUsageWidgets = null;
            }
            SingleValueWidget.setData$default(unwantedFleetUsageWidgets, (WidgetBean) ((Resource2.Success) it).getData(), 0, 2, null);

        } else if (it instanceof Resource2.Error) {
            fragment.showServerError();
        }

    }

    /**
     * Fed by getMissedPointsJobs and binds a JobWithMostMissedPointsItem to
     * jobWithMostMissedPointsWidgets.
     */
    private static void observeJobWithMostMissedPoints(DashboardFragment fragment, Resource2 it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (it instanceof Resource2.Success) {
            JobMissedPointsWidgetView jobWithMostMissedPointsWidgets = fragment.jobWithMostMissedPointsWidgets;
            if (jobWithMostMissedPointsWidgets == null) {
                Intrinsics.throwUninitializedPropertyAccessException("jobWithMostMissedPointsWidgets");
                jobWithMostMissedPointsWidgets = null;
            }
            jobWithMostMissedPointsWidgets.bind((JobWithMostMissedPointsItem) ((Resource2.Success) it).getData());
        } else if (it instanceof Resource2.Error) {
            fragment.showServerError();
        }

    }

    /**
     * Fed by getTripSummaryWidget2. The 164 is the widget id of the bindWidget case that loads
     * this metric through loadUnderWeightObject.
     */
    private static void observeUnderWeightObject(DashboardFragment fragment, Resource2 it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (it instanceof Resource2.Success) {
            MetricWidget underWeightObjectWidget = fragment.underWeightObjectWidget;
            if (underWeightObjectWidget == null) {
                Intrinsics.throwUninitializedPropertyAccessException("underWeightObjectWidget");
                underWeightObjectWidget = null;
            }
            underWeightObjectWidget.bind((WidgetBean) ((Resource2.Success) it).getData(), 164);
        } else if (it instanceof Resource2.Error) {
            fragment.showServerError();
        }

    }

    /**
     * Fed by getMaintenanceWidget. The 165 is the widget id loaded through loadObjectWithMaxLoad
     * in both bindWidget and onDateFilterResult.
     */
    private static void observeObjectWithMaxLoad(DashboardFragment fragment, Resource2 it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (it instanceof Resource2.Success) {
            ChartWidget objectWithMaxLoadWidget = fragment.objectWithMaxLoadWidget;
            if (objectWithMaxLoadWidget == null) {
                Intrinsics.throwUninitializedPropertyAccessException("objectWithMaxLoadWidget");
                objectWithMaxLoadWidget = null;
            }
            objectWithMaxLoadWidget.bindChart((WidgetBean) ((Resource2.Success) it).getData(), 165);
        } else if (it instanceof Resource2.Error) {
            fragment.showServerError();
        }

    }

    /**
     * Fed by getJobStatusWidget. The 163 is the widget id of the bindWidget case that loads this
     * metric through loadOverWeightObject.
     */
    private static void observeOverWeightObject(DashboardFragment fragment, Resource2 it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (it instanceof Resource2.Success) {
            MetricWidget overWeightObjectWidget = fragment.overWeightObjectWidget;
            if (overWeightObjectWidget == null) {
                Intrinsics.throwUninitializedPropertyAccessException("overWeightObjectWidget");
                overWeightObjectWidget = null;
            }
            overWeightObjectWidget.bind((WidgetBean) ((Resource2.Success) it).getData(), 163);
        } else if (it instanceof Resource2.Error) {
            fragment.showServerError();
        }

    }

    /**
     * Fed by getEngineWidget. The 255 is the widget id under which bindWidget adds
     * alertCountWidget and calls loadAlertCount.
     */
    private static void observeAlertCount(DashboardFragment fragment, Resource2 it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        if (it instanceof Resource2.Success) {
            AlertWidgetView alertWidgetView = fragment.alertCountWidget;
            if (alertWidgetView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAlertCountWidget");
                alertWidgetView = null;
            }
            alertWidgetView.bind((WidgetBean) ((Resource2.Success) it).getData(), 255);
        } else if (it instanceof Resource2.Error) {
            fragment.showServerError();
        }

    }

    /**
     * Fed by getFaultyWidgets and fills loadInTransitWidget with the WidgetBean.
     */
    private static void observeLoadInTransit(DashboardFragment fragment, Resource2 it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (it instanceof Resource2.Success) {
            ThreeLabelWidget threeLabelWidget = fragment.loadInTransitWidget;
            if (threeLabelWidget == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loadInTransitWidget");
                threeLabelWidget = null;
            }
            threeLabelWidget.setData((WidgetBean) ((Resource2.Success) it).getData());

        } else if (it instanceof Resource2.Error) {
            fragment.showServerError();
        }

    }

    /**
     * Fed by getDashboardSoc. The 87 is the widget id of the bindWidget case that calls
     * loadSocWidget.
     */
    private static void observeSoc(DashboardFragment fragment, Resource2 it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (it instanceof Resource2.Success) {
            SocChartWidgetView socWidget = fragment.socWidget;
            if (socWidget == null) {
                Intrinsics.throwUninitializedPropertyAccessException("socWidget");
                socWidget = null;
            }
            socWidget.bindWidget((DashboardSOCBean) ((Resource2.Success) it).getData(), 87);
        } else if (it instanceof Resource2.Error) {
            fragment.showServerError();
        }

    }

    /**
     * Fed by getFuelWidget. The 166 is the widget id loaded through loadObjectWithLeastLoad.
     */
    private static void observeObjectWithLeastLoad(DashboardFragment fragment, Resource2 it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (it instanceof Resource2.Success) {
            ChartWidget objectWithLeastLoadWidget = fragment.objectWithLeastLoadWidget;
            if (objectWithLeastLoadWidget == null) {
                Intrinsics.throwUninitializedPropertyAccessException("objectWithLeastLoadWidget");
                objectWithLeastLoadWidget = null;
            }
            objectWithLeastLoadWidget.bindChart((WidgetBean) ((Resource2.Success) it).getData(), 166);
        } else if (it instanceof Resource2.Error) {
            fragment.showServerError();
        }

    }

    /**
     * Fed by getObjectModeAlertData. It fills the chart loaded for id 15, and this is the one log
     * chart bound with true instead of false.
     */
    private static void observeFleetWorkLoad(DashboardFragment fragment, Resource2 it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (it instanceof Resource2.Success) {
            LogChartWidgetView logChartWidgetView = fragment.fleetWorkLoadWidget;
            if (logChartWidgetView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fleetWorkLoadWidget");
                logChartWidgetView = null;
            }
            logChartWidgetView.bindChartData((ObjectModeBean) ((Resource2.Success) it).getData(), true, 15);
        } else if (it instanceof Resource2.Error) {
            fragment.showServerError();
        }

    }

    /**
     * Fed by getSpeedWidget2 and fills stateOfHealthWidget, passing false, 2 and null after the
     * bean.
     */
    private static void observeStateOfHealth(DashboardFragment fragment, Resource2 it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (it instanceof Resource2.Success) {
            FleetStatusPieWidget fleetStatusPieWidget = fragment.stateOfHealthWidget;
            if (fleetStatusPieWidget == null) {
                Intrinsics.throwUninitializedPropertyAccessException("stateOfHealthWidget");
                fleetStatusPieWidget = null;
            }
            FleetStatusPieWidget.bindDataDefault(fleetStatusPieWidget, (WidgetBean) ((Resource2.Success) it).getData(), false, 2, null);
        } else if (it instanceof Resource2.Error) {
            fragment.showServerError();
        }

    }

    /**
     * Fed by getJobStatusList and fills the pie loaded for id 115. Through the $default form with
     * mask 2, the boolean takes its declared default instead of the false passed.
     */
    private static void observeJobStatus(DashboardFragment fragment, Resource2 it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (it instanceof Resource2.Success) {
            ZoneFilterPieView jobStatusWidget = fragment.jobStatusWidget;
            if (jobStatusWidget == null) {
                Intrinsics.throwUninitializedPropertyAccessException("jobStatusWidget");
                jobStatusWidget = null;
            }
            ZoneFilterPieView.bindJobStatus$default(jobStatusWidget, (JobStatusItem) ((Resource2.Success) it).getData(), false, 2, null);
        } else if (it instanceof Resource2.Error) {
            fragment.showServerError();
        }

    }

    /**
     * Fed by getJobStatusDetail and fills the pie loaded for id 503, using the same
     * default-argument call as observeJobStatus.
     */
    private static void observeJobStartingStatus(DashboardFragment fragment, Resource2 it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (it instanceof Resource2.Success) {
            ZoneFilterPieView jobStartingStatusWidget = fragment.jobStartingStatusWidget;
            if (jobStartingStatusWidget == null) {
                Intrinsics.throwUninitializedPropertyAccessException("jobStartingStatusWidget");
                jobStartingStatusWidget = null;
            }
            ZoneFilterPieView.bindJobStatus$default(jobStartingStatusWidget, (JobStatusItem) ((Resource2.Success) it).getData(), false, 2, null);
        } else if (it instanceof Resource2.Error) {
            fragment.showServerError();
        }
    }

    /**
     * Fed by getJobStatus and fills the pie loaded for id 119. Unlike the two job status pies, it
     * passes true explicitly.
     */
    private static void observeCheckPointStatus(DashboardFragment fragment, Resource2 it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (it instanceof Resource2.Success) {
            ZoneFilterPieView checkPointStatusWidget = fragment.checkPointStatusWidget;
            if (checkPointStatusWidget == null) {
                Intrinsics.throwUninitializedPropertyAccessException("checkPointStatusWidget");
                checkPointStatusWidget = null;
            }
            checkPointStatusWidget.bindJobStatus((JobStatusItem) ((Resource2.Success) it).getData(), true);
        } else if (it instanceof Resource2.Error) {
            fragment.showServerError();
        }

    }

    /**
     * Fed by getMissedPointsJobsAlt and fills the view loaded for id 118 through
     * getTodayJobWithMostAlertData.
     */
    private static void observeJobWithMostAlerts(DashboardFragment fragment, Resource2 it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (it instanceof Resource2.Success) {
            JobMissedPointsWidgetView jobWithMostAlertsWidgets = fragment.jobWithMostAlertsWidgets;
            if (jobWithMostAlertsWidgets == null) {
                Intrinsics.throwUninitializedPropertyAccessException("jobWithMostAlertsWidgets");
                jobWithMostAlertsWidgets = null;
            }
            jobWithMostAlertsWidgets.bind((JobWithMostMissedPointsItem) ((Resource2.Success) it).getData());
        } else if (it instanceof Resource2.Error) {
            fragment.showServerError();
        }

    }

    /**
     * Fed by getJobWithMostMissedPoints and fills the view loaded for id 117 through
     * loadProgressOfJobsMissedPoint.
     */
    private static void observeProgressOfJobsMissedPoints(DashboardFragment fragment, Resource2 it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (it instanceof Resource2.Success) {
            JobMissedPointsWidgetView jobMissedPointsWidgetView = fragment.progressOfJobsMissedPointsWidgets;
            if (jobMissedPointsWidgetView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("progressOfJobsMissedPointsWidgets");
                jobMissedPointsWidgetView = null;
            }
            jobMissedPointsWidgetView.bind((JobWithMostMissedPointsItem) ((Resource2.Success) it).getData());
        } else if (it instanceof Resource2.Error) {
            fragment.showServerError();
        }

    }

    /**
     * Fed by getAdasDmsEvent. The 122 is the widget id loaded through loadDmsEvents, and the ADAS
     * chart gets 121 from onAdasEventChanged.
     */
    private static void observeDmsEvent(DashboardFragment fragment, Resource2 it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (it instanceof Resource2.Success) {
            AdasChartWidget adasChartWidget = fragment.dmsEventWidget;
            if (adasChartWidget == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dmsEventWidget");
                adasChartWidget = null;
            }
            adasChartWidget.setData((AdasDmsEventItem) ((Resource2.Success) it).getData(), 122);
        } else if (it instanceof Resource2.Error) {
            fragment.showServerError();
        }
    }

    private ChartWidgetView2 secondaryChartWidget;

    /**
     * Fed by getLoadWidget and fills batteryTemperatureWidget with bindData and false.
     */
    private static final void onBatteryTemperatureLoaded(DashboardFragment fragment, Resource2 result) {
        if (result instanceof Resource2.Success) {
            fragment.batteryTemperatureWidget.bindData((WidgetBean) ((Resource2.Success) result).getData(), false);
        } else if (result instanceof Resource2.Error) {
            fragment.showServerError();
        }
    }

    /**
     * Fed by getFleetUsageData. Its data is a DashboardFleetUsageBean for the widget that
     * bindWidget adds for id 2.
     */
    private static final void onFleetUsageLoaded(DashboardFragment fragment, Resource2 result) {
        if (result instanceof Resource2.Success) {
            fragment.fleetUsageDashboardWidget.setData((DashboardFleetUsageBean) ((Resource2.Success) result).getData());
        } else if (result instanceof Resource2.Error) {
            fragment.showServerError();
        }
    }

    /**
     * Fed by getVehicleWidget. The 160 is the widget id loaded through loadTopFaultInBattery.
     */
    private static final void onTopFiveFaultLoaded(DashboardFragment fragment, Resource2 result) {
        if (result instanceof Resource2.Success) {
            fragment.topFiveFaultInBatteryWidgetData.bindChart((WidgetBean) ((Resource2.Success) result).getData(), 160);
        } else if (result instanceof Resource2.Error) {
            fragment.showServerError();
        }
    }

    /**
     * Returns the fixed screen name "dashboard" that BaseFragment requests through this override.
     */
    @Override
    protected String getTrackingScreenName() {
        return "dashboard";
    }

    /**
     * Called when the vehicle selection dialog applies. It stores the three id strings on the view
     * model, then rebuilds every widget so that each load uses them.
     */
    @Override
    public void onFilterApplied(String companyIds, String branchIds, String vehicleIds) {
        mDashboardViewModel.setCompanyId(companyIds);
        mDashboardViewModel.setSelectedBranchId(branchIds);
        mDashboardViewModel.setVehicleId(vehicleIds);
        // Views are recreated before the rebuild so the panel gets fresh widgets.
        initWidgets();
        loadWidgetArrangement(true);
        // Posting 0 runs onTimerTick at once, which can reload the fleet status widget with the
        // new selection.
        mTimerViewModel.getElapsedSeconds().setValue(0L);
    }

    /**
     * Called when the job filter dialog applies. townIds go to setBranchId, zoneIds to
     * setStatusFilter and wardIds to setTypeFilter. Unlike onFilterApplied, it does not post 0 to
     * the timer.
     */
    @Override
    public void onApply(String townIds, String zoneIds, String wardIds, String statusIds) {
        mDashboardViewModel.setBranchId(townIds);
        mDashboardViewModel.setStatusFilter(zoneIds);
        mDashboardViewModel.setTypeFilter(wardIds);
        // The widgets are built anew and load again with the picked town, zone and ward.
        initWidgets();
        // Rebuilds with the arrangement saved in the session, so hidden widgets stay hidden.
        loadWidgetArrangement(true);
    }

    /**
     * Sets up the screen in a fixed order: view models, widget views, date filters, observers and
     * layout, buttons, and finally the timer. Each later step reads what the earlier steps assign.
     */
    @Override
    protected void onViewReady(View rootView, Bundle savedInstanceState) {
        // Its apply is reported to onApply on this fragment.
        mVehicleFilter = new JobFilterDialog(requireActivity(), this);
        // Scoped to the activity, so the same MainViewModel is shared with other fragments of that
        // activity.
        dashboardBinding = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        // Scoped to this fragment, and the one instance is stored under both field names.
        mDashboardViewModel = dashboardViewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
        // Stored under both mTimerViewModel and dataProvider.
        mTimerViewModel = dataProvider = new ViewModelProvider(this).get(TimerViewModel.class);

        // Built only here. initWidgets leaves it in place, so the navigation listener below
        // survives rebuilds.
        statusDashboardWidget = new FleetStatusWidget(requireActivity(), null);
        // A tapped status count opens the object status list of that status.
        statusDashboardWidget.setOnStatusClick(status -> {
            NavHostFragment.findNavController(this).navigate(
                    DashboardFragmentDirections.Companion.actionDashboardFragmentToObjectStatus(true, "0", status));
            return Unit.INSTANCE;
        });
        // The remaining widgets are created here, mirroring initWidgets. bindWidget and the
        // handlers dereference these fields, so they must exist before observeViewModel.
        fleetUsageDashboardWidget = new FleetUsageWidget(requireActivity(), this);
        fleetIdleDashboardWidget = new FilterableWidgetView(requireActivity(), this);
        alertDashboardWidget = new WidgetListView(requireActivity(), null);
        reminderDashboardWidget = new WidgetListView2(requireActivity(), null);
        jobInformationWidget = new ProgressWidgetView(requireActivity(), this);
        fleetFuelWidget = new FleetFuelWidget(requireActivity(), this);
        distanceClassificationWidget = new DistanceWidgetView(requireActivity(), this);
        objectModeWidget = new TableWidget(requireActivity(), null, 2, null);
        moreVehicleAlertWidget = new TableWidget(requireActivity(), this);
        moreDriverAlertWidget = new TableWidget(requireActivity(), this);
        averageDriveTimeWidget = new ValueListWidget(requireActivity(), null);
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
        activeElockStatusWidget = new ActiveElockStatusWidget(requireActivity(), null);
        elockBatteryStatusWidget = new ElockBatteryWidgetView(requireActivity());
        elockViolationWidget = new ElockViolationWidget(requireActivity(), this);
        workEfficiencyWidget = new WidgetView(requireActivity());
        adasEventWidget = new AdasChartWidget(requireActivity(), null);
        dmsEventWidget = new AdasChartWidget(requireActivity(), null);
        fuelPriceWidget = new FuelPriceWidget(requireActivity(), this);
        tollTaxWidget = new TollTaxWidget(requireActivity());
        stateOfHealthWidget = new FleetStatusPieWidget(requireActivity(), null);
        batteryTemperatureWidget = new FleetStatusPieWidget(requireActivity(), null);
        topFiveFaultInBatteryWidgetData = new ChartWidget(requireActivity(), this);
        fleetBatteryStatusWidgetData = new ChartWidget(requireActivity(), null, 2, null);
        speedVsDistanceWidgetData = new ChartWidget(requireActivity(), this);
        overWeightObjectWidget = new MetricWidget(requireActivity(), null);
        underWeightObjectWidget = new MetricWidget(requireActivity(), null);
        objectWithMaxLoadWidget = new ChartWidget(requireActivity(), this);
        objectWithLeastLoadWidget = new ChartWidget(requireActivity(), this);
        loadInTransitWidget = new ThreeLabelWidget(requireActivity(), this);
        jobStatusWidget = new ZoneFilterPieView(requireActivity(), null);
        jobStartingStatusWidget = new ZoneFilterPieView(requireActivity(), null);
        checkPointStatusWidget = new ZoneFilterPieView(requireActivity(), null);
        jobWithMostMissedPointsWidgets = new JobMissedPointsWidgetView(requireActivity());
        jobWithMostAlertsWidgets = new JobMissedPointsWidgetView(requireActivity());
        progressOfJobsMissedPointsWidgets = new JobMissedPointsWidgetView(requireActivity(), this);
        unwantedFleetUsageWidgets = new SingleValueWidget(requireActivity(), this);
        vehicleHaltAreaWidget = new VehicleHaltAreaWidget(requireActivity(), null);
        vehicleRunningStatusWidget = new VehicleRuntimeStatusWidget(requireActivity(), null);
        alertCountWidget = new AlertWidgetView(requireActivity());
        // The saved per-widget date filters from the session become the list that
        // onDateFilterResult later updates.
        widgetDateFilters = getSession().getWidgetDateFilter();
        // Each widget's date filter is looked up by its widget id when the widget loads and when its filter is picked.
        for (WidgetRightsItem.WidgetDateFilter widgetDateFilter : widgetDateFilters) {
            DashboardState.accessor.getDateFilters().put(widgetDateFilter.getWidgetId(), widgetDateFilter);
        }
        // Runs after the filters are in DashboardState, because it lays out the panel through
        // bindWidget, which looks them up.
        observeViewModel();

        // Pull-to-refresh and header buttons
        getBinding().swipeRefresh.setOnRefreshListener(() -> onSwipeRefresh(this));
        // The edit, filter and announcement buttons call static handlers with this fragment.
        getBinding().editWidgetButton.setOnClickListener(view -> onEditWidgetsClick(this, view));
        getBinding().filterButton.setOnClickListener(view -> onFilterClick(this, view));
        getBinding().announcementButton.setOnClickListener(view -> onAnnouncementsClick(this, view));

        // Started last, because onTimerTick uses dashboardViewModel and statusDashboardWidget,
        // which are set above.
        startRefreshTimer();
    }

    /**
     * Releases both activity-result launchers once the fragment itself is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        deviceSettingsLauncher.unregister();
        itemLauncher.unregister();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pull-to-refresh is turned off while the fragment is paused and turned back on in
        // onResume.
        getBinding().swipeRefresh.setEnabled(false);
    }

    /**
     * Rebuilds the vehicle selection dialog on each resume so that it opens with the view model's
     * current selection.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The 0, false and -1 arguments are passed to VehicleSelectionDialog as they are.
        filterDialog = new VehicleSelectionDialog(requireActivity(), this, 0, false, -1);
        // The dialog is pre-filled from getCompanyId, getBranchId and getVehicleId of the view
        // model.
        filterDialog.restoreSelection(
                mDashboardViewModel.getCompanyId(),
                mDashboardViewModel.getBranchId(),
                mDashboardViewModel.getVehicleId());
        getBinding().swipeRefresh.setEnabled(true);
    }

    /**
     * Called back with a widget id as position. It stores that id and opens the date picker, which
     * returns to onDateFilterResult.
     */
    @Override
    public void onDateFilterSelected(int position) {
        // onDateFilterResult reads this id back when the picker returns.
        activeWidgetCount = position;
        Intent intent = new Intent(getContext(), ReportDateDialogFilter.class);
        // The picker opens on the current start and end calendars as epoch millis.
        intent.putExtra("from", getStartCalendar().getTime().getTime());
        intent.putExtra("to", getEndCalendar().getTime().getTime());
        // Turns off the picker's time, interval and playback options.
        intent.putExtra("showTime", false);
        intent.putExtra("showInterval", false);
        intent.putExtra("playbackDateRange", false);
        DashboardState.DashboardStateAccessor dashboardState = DashboardState.accessor;
        // Precondition: DashboardState holds a filter for this widget id. Otherwise get returns
        // null and getDateFilter throws NullPointerException.
        Object dateFilter = dashboardState.getDateFilters().get(activeWidgetCount);
        intent.putExtra("dashboardDateRange", ((WidgetRightsItem.WidgetDateFilter) dateFilter).getDateFilter());
        intent.putExtra("isFromSingleVehicle", false);
        Object defaultDateFilter = dashboardState.getDateFilters().get(activeWidgetCount);
        // The widget's current code is sent as "datePosition". onDateFilterResult reads the
        // returned value and falls back to 1 when it is missing.
        intent.putExtra("datePosition", ((WidgetRightsItem.WidgetDateFilter) defaultDateFilter).getDefaultDateFilter());
        // The result is handled by onDateFilterResult through itemLauncher.
        itemLauncher.launch(intent);
    }
}
