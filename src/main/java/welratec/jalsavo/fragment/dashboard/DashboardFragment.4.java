package welratec.jalsavo.fragment.dashboard;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.ui.binding.DashboardCustomizeBinding;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import listener.FilterSelectionCallback;

import app.filter.TollTaxWidget;
import app.filter.BaseFragment;
import app.filter.WidgetView;

import app.dashboard3.ChartWidgetView;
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
import app.dashboard3.VehicleHaltAreaWidget;
import app.dashboard3.ObjectModeWidget;
import app.dashboard3.FilterableWidgetView;
import app.dashboard3.VehicleRuntimeStatusWidget;
import app.dashboard3.AlertWidgetView;
import app.dashboard3.ProgressWidgetView;
import app.dashboard3.MetricWidget;
import app.dashboard3.DistanceWidgetView;
import app.dashboard3.ZoneFilterPieView;
import app.dashboard3.WidgetListView;
import app.dashboard3.WidgetListView2;
import app.dashboard3.FleetUsageWidget;
import app.dashboard3.ValueListWidget;
import app.dashboard3.ChartWidgetView3;
import app.dashboard3.ActiveElockStatusWidget;

import welratec.jalsavo.main.AnnouncementsActivity;
import welratec.jalsavo.main.DashboardWidgetEditActivity;
import welratec.jalsavo.models.AdasDmsEventItem;
import welratec.jalsavo.models.ObjectModeBean;
import welratec.jalsavo.models.WidgetArrangementItem;
import welratec.jalsavo.models.WidgetBean;

import app.map.Resource2;

import app.filter2.VehicleSelectionDialog;
import app.filter2.JobFilterDialog;

import app.date.AppUtils;

import viewmodel.TimerViewModel;

/**
 * Dashboard screen that builds its widget panel from the saved arrangement and feeds each widget
 * from its own result callback; it also receives selections from the vehicle and job filter
 * dialogs.
 */
public final class DashboardFragment extends BaseFragment<DashboardCustomizeBinding>
        implements VehicleSelectionDialog.SelectionListener, JobFilterDialog.OnFilterApplyListener,
        FilterSelectionCallback {

    /**
     * Launcher for the widget edit screen; it must be registered before the fragment is started
     * for launch to work.
     */
    private final ActivityResultLauncher<Intent> deviceSettingsLauncher;

    public static final class Companion {
        private Companion() {}
    }

    private int activeWidgetCount;
    private long lastRefreshTime;

    private FilterableWidgetView fleetIdleDashboardWidget;
    private WidgetListView alertDashboardWidget;
    private WidgetListView2 reminderDashboardWidget;
    private ProgressWidgetView jobInformationWidget;
    private FleetUsageWidget fleetUsageDashboardWidget;
    private FleetFuelWidget fleetFuelWidget;
    private DistanceWidgetView distanceClassificationWidget;
    private TableWidget objectModeWidget;
    private TableWidget moreVehicleAlertWidget;
    private TableWidget moreDriverAlertWidget;
    private ValueListWidget averageDriveTimeWidget;
    private ChartWidgetView driverBehaviourWidget;
    private LogChartWidgetView smsLogWidget;
    private LogChartWidgetView emailLogWidget;
    private LogChartWidgetView violationLogWidget;
    private LogChartWidgetView dataFrequencyWidget;
    private ChartWidgetView2 webMobileUsageWidget;
    private ObjectModeWidget inactiveDevicesWidgets;
    private ObjectModeWidget deviceVsProjectWidgets;
    private TableWidget objectTypeWidget;
    private TableWidget modelWiseDeviceWidget;
    private LogChartWidgetView faultyDeviceWidget;
    private ChartWidgetView2 chartWidgetView;
    private ChartWidgetView2 scheduleReportStatusWidget;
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
    private JobMissedPointsWidgetView progressOfJobsMissedPointsWidgets;
    private ZoneFilterPieView checkPointStatusWidget;
    private ZoneFilterPieView jobStatusWidget;
    private ZoneFilterPieView jobStartingStatusWidget;
    private AlertWidgetView alertCountWidget;
    private VehicleRuntimeStatusWidget vehicleRunningStatusWidget;
    private VehicleHaltAreaWidget vehicleHaltAreaWidget;
    private SingleValueWidget unwantedFleetUsageWidgets;
    private JobMissedPointsWidgetView jobWithMostMissedPointsWidgets;
    private JobMissedPointsWidgetView jobWithMostAlertsWidgets;

    private TimerViewModel mTimerViewModel;

    private VehicleSelectionDialog filterDialog;

    /**
     * Success draws the data-frequency chart; an error shows the server error. Any other result
     * state is ignored, so the widget keeps its previous content.
     */
    private static void onDataFrequencyChanged(DashboardFragment fragment, Resource2 result) {
        if (result instanceof Resource2.Success) {
            LogChartWidgetView.showChart$default(fragment.dataFrequencyWidget,
                    (ObjectModeBean) ((Resource2.Success) result).getItem(), false, 36, 2, null);
        } else if (result instanceof Resource2.Error) {
            fragment.showServerError();
        }
    }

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
     * Success draws web versus mobile usage using the colours from the WebVsMobile resource array.
     * An error shows the server error, and other states are ignored.
     */
    private static void onWebMobileUsageChanged(DashboardFragment fragment, Resource2 result) {
        if (result instanceof Resource2.Success) {
            ChartWidgetView2 widget = fragment.webMobileUsageWidget;
            ObjectModeBean bean = (ObjectModeBean) ((Resource2.Success) result).getItem();
            // The colour array is read at each success from the fragment's resources, so the
            // fragment must still be attached when this runs.
            int[] colors = fragment.getResources().getIntArray(com.gpssolutions.traksolution.R.array.WebVsMobile);
            widget.showChart(bean, colors, 37);
        } else if (result instanceof Resource2.Error) {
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
            fragment.mTimerViewModel.getTimer().setValue(0L);
            // Passing true is required; loadWidgetArrangement does nothing when given false.
            fragment.loadWidgetArrangement(true);
        }
        ((DashboardCustomizeBinding) fragment.getBinding()).swipeRefresh.setRefreshing(false);
    }

    /**
     * Success binds inactive-device data into its widget; an error shows the server error, and
     * other states leave the widget as it is.
     */
    private static void onInactiveDevicesChanged(DashboardFragment fragment, Resource2 result) {
        if (result instanceof Resource2.Success) {
            fragment.inactiveDevicesWidgets.bindData((ObjectModeBean) ((Resource2.Success) result).getItem(), 30);
        } else if (result instanceof Resource2.Error) {
            fragment.showServerError();
        }
    }

    /**
     * Opens the widget editor through the launcher, so its result comes back to the callback
     * registered with deviceSettingsLauncher.
     */
    private static void onEditWidgetsClick(DashboardFragment fragment, View view) {
        fragment.deviceSettingsLauncher.launch(new Intent(fragment.requireActivity(), DashboardWidgetEditActivity.class));
    }

    /**
     * Success binds device-versus-project data; an error shows the server error, and other states
     * are ignored.
     */
    private static void onDeviceVsProjectChanged(DashboardFragment fragment, Resource2 result) {
        if (result instanceof Resource2.Success) {
            fragment.deviceVsProjectWidgets.bindData((ObjectModeBean) ((Resource2.Success) result).getItem(), 39);
        } else if (result instanceof Resource2.Error) {
            fragment.showServerError();
        }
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

    /**
     * Success fills the object-type table from the WidgetBean; an error shows the server error.
     */
    private static void onObjectTypeChanged(DashboardFragment fragment, Resource2 result) {
        if (result instanceof Resource2.Success) {
            fragment.objectTypeWidget.bindTable((WidgetBean) ((Resource2.Success) result).getItem(), 29);
        } else if (result instanceof Resource2.Error) {
            fragment.showServerError();
        }
    }

    private static void onAnnouncementsClick(DashboardFragment fragment, View view) {
        fragment.startActivity(new Intent(fragment.requireActivity(), AnnouncementsActivity.class));
    }

    /**
     * Success draws the faulty-device chart; an error shows the server error, and other states are
     * ignored.
     */
    private static void onFaultyDeviceChanged(DashboardFragment fragment, Resource2 result) {
        if (result instanceof Resource2.Success) {
            LogChartWidgetView.showChart$default(fragment.faultyDeviceWidget,
                    (ObjectModeBean) ((Resource2.Success) result).getItem(), false, 31, 2, null);
        } else if (result instanceof Resource2.Error) {
            fragment.showServerError();
        }
    }

    /**
     * Creates a fresh instance of every dashboard widget. Widgets built with this fragment as the
     * second argument are tied to it; the others use the (context, null, 2, null) form. This must
     * run before any result callback touches a widget field, or those fields are still null.
     */
    private void initWidgets() {
        reminderDashboardWidget = new WidgetListView2(requireActivity(), this);
        fleetIdleDashboardWidget = new FilterableWidgetView(requireActivity(), this);
        fleetUsageDashboardWidget = new FleetUsageWidget(requireActivity(), null, 2, null);
        alertDashboardWidget = new WidgetListView(requireActivity(), null, 2, null);
        jobInformationWidget = new ProgressWidgetView(requireActivity(), this);
        fleetFuelWidget = new FleetFuelWidget(requireActivity(), this);
        distanceClassificationWidget = new DistanceWidgetView(requireActivity(), this);
        objectModeWidget = new TableWidget(requireActivity(), null, 2, null);
        moreVehicleAlertWidget = new TableWidget(requireActivity(), this);
        moreDriverAlertWidget = new TableWidget(requireActivity(), this);
        averageDriveTimeWidget = new ValueListWidget(requireActivity(), null, 2, null);
        driverBehaviourWidget = new ChartWidgetView(requireActivity(), this);
        smsLogWidget = new LogChartWidgetView(requireActivity(), this);
        emailLogWidget = new LogChartWidgetView(requireActivity(), this);
        violationLogWidget = new LogChartWidgetView(requireActivity(), this);
        dataFrequencyWidget = new LogChartWidgetView(requireActivity(), this);
        webMobileUsageWidget = new ChartWidgetView2(requireActivity(), this);
        inactiveDevicesWidgets = new ObjectModeWidget(requireActivity(), null, 2, null);
        deviceVsProjectWidgets = new ObjectModeWidget(requireActivity(), null, 2, null);
        objectTypeWidget = new TableWidget(requireActivity(), this);
        faultyDeviceWidget = new LogChartWidgetView(requireActivity(), this);
        modelWiseDeviceWidget = new TableWidget(requireActivity(), this);
        chartWidgetView = new ChartWidgetView2(requireActivity(), this);
        scheduleReportStatusWidget = new ChartWidgetView2(requireActivity(), this);
        fleetWorkLoadWidget = new LogChartWidgetView(requireActivity(), this);
        socWidget = new SocChartWidgetView(requireActivity(), null, 2, null);
        variableExpenseWidget = new ChartWidgetView2(requireActivity(), this);
        fixedExpenseWidget = new ChartWidgetView2(requireActivity(), this);
        costDistributionWidget = new ChartWidgetView3(requireActivity(), this);
        fuelVsDistanceWidget = new BarChartWidgetView(requireActivity(), this);
        activeElockStatusWidget = new ActiveElockStatusWidget(requireActivity(), null, 2, null);
        elockBatteryStatusWidget = new ElockBatteryWidgetView(requireActivity(), null, 2, null);
        elockViolationWidget = new ElockViolationWidget(requireActivity(), null, 2, null);
        workEfficiencyWidget = new WidgetView(requireActivity(), null, 2, null);
        adasEventWidget = new AdasChartWidget(requireActivity(), null, 2, null);
        dmsEventWidget = new AdasChartWidget(requireActivity(), null, 2, null);
        fuelPriceWidget = new FuelPriceWidget(requireActivity(), this);
        tollTaxWidget = new TollTaxWidget(requireActivity(), null, 2, null);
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
        progressOfJobsMissedPointsWidgets = new JobMissedPointsWidgetView(requireActivity(), null, 2, null);
        jobWithMostMissedPointsWidgets = new JobMissedPointsWidgetView(requireActivity(), null, 2, null);
        jobWithMostAlertsWidgets = new JobMissedPointsWidgetView(requireActivity(), this);
        unwantedFleetUsageWidgets = new SingleValueWidget(requireActivity(), this);
        vehicleHaltAreaWidget = new VehicleHaltAreaWidget(requireActivity(), null, 2, null);
        vehicleRunningStatusWidget = new VehicleRuntimeStatusWidget(requireActivity(), null, 2, null);
        alertCountWidget = new AlertWidgetView(requireActivity(), null, 2, null);
    }

    /**
     * Success fills the model-wise device table from the WidgetBean; an error shows the server
     * error.
     */
    private static void onModelWiseDeviceChanged(DashboardFragment fragment, Resource2 result) {
        if (result instanceof Resource2.Success) {
            fragment.modelWiseDeviceWidget.bindTable((WidgetBean) ((Resource2.Success) result).getItem(), 27);
        } else if (result instanceof Resource2.Error) {
            fragment.showServerError();
        }
    }

    // Rebuilds the dashboard from the saved widget arrangement, showing only the checked widgets the user has rights to
    private void loadWidgetArrangement(boolean initial) {
        // Nothing happens unless this is an initial load and an arrangement string is stored. With
        // no saved arrangement, the panel keeps whatever views it already holds.
        if (initial && getHelper().getDashboardWidgetArrangement().length() > 0) {
            ((DashboardCustomizeBinding) getBinding()).dashboardPanel.removeAllViews();
            // The stored arrangement is a JSON array of WidgetArrangementItem, parsed fresh on
            // every rebuild so edits saved elsewhere are picked up.
            ArrayList<WidgetArrangementItem> list = new Gson().fromJson(
                    getHelper().getDashboardWidgetArrangement(),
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
     * Success binds the ADAS event item into its chart widget; an error shows the server error.
     */
    private static void onAdasEventChanged(DashboardFragment fragment, Resource2 result) {
        if (result instanceof Resource2.Success) {
            fragment.adasEventWidget.bindData((AdasDmsEventItem) ((Resource2.Success) result).getItem(), 121);
        } else if (result instanceof Resource2.Error) {
            fragment.showServerError();
        }
    }
}
