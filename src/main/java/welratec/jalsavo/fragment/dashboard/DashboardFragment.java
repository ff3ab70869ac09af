package welratec.jalsavo.fragment.dashboard;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.ui.binding.DashboardCustomizeBinding;

import app.dashboard2.DashboardViewModel;
import app.dashboard2.MainViewModel;

import java.util.ArrayList;

import listener.FilterSelectionCallback;

import timer.TimerViewModel;

import app.filter.TollTaxWidget;
import app.filter.BaseFragment;
import app.filter.WidgetView;

import app.dashboard3.ActiveElockStatusWidget;
import app.dashboard3.ChartWidgetView;
import app.dashboard3.ChartWidgetView3;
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

import data.Resource;

import app.filter2.VehicleSelectionDialog;
import app.filter2.JobFilterDialog;

/**
 * Dashboard screen holding many dashboard widgets. It acts as the listener for vehicle selection,
 * job filter and filter selection callbacks, so those dialogs report back to this fragment.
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
    private long lastRefreshTime;
    private TableWidget firstTableWidget;
    private VehicleSelectionDialog vehicleSelectionDialog;
    private TableWidget secondTableWidget;
    private ArrayList<WidgetRightsItem.WidgetDateFilter> widgetDateFilters = new ArrayList<>();
    private TableWidget thirdTableWidget;
    private int currentPosition;
    private ValueListWidget averageDriveTimeWidget;
    private MainViewModel dashboardBinding;
    private ChartWidgetView driverBehaviourWidget;
    private TimerViewModel dataProvider;
    private LogChartWidgetView smsLogWidget;
    private boolean isFirstLoad = true;
    private LogChartWidgetView emailLogWidget;
    private JobFilterDialog mVehicleFilter;
    private LogChartWidgetView violationLogWidget;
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
        deviceSettingsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onReloadResult(this, result));
        // Results from this launcher go to the date filter handler, and results from the device
        // settings launcher go to the reload handler. The two launchers must not be swapped or
        // merged without also changing their handlers.
        itemLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onDateFilterResult(this, result));
    }

    /**
     * Each apply...$lambda method has the same shape. A Success result hands its data, cast to
     * WidgetBean, to one widget, and an Error result shows the shared server error. Any other
     * Resource state, such as loading, is ignored and leaves the widget unchanged.
     */
    private static final void applyFleetIdleWidget$lambda$10(DashboardFragment this$0, Resource resource) {
        if (resource instanceof Resource.Success) {
            // The widget field is dereferenced with no null check, so it must be assigned before
            // this result arrives, or a NullPointerException follows.
            this$0.fleetIdleDashboardWidget.setData((WidgetBean) ((Resource.Success) resource).getData());
        } else if (resource instanceof Resource.Error) {
            this$0.showServerError();
        }
    }

    private static final void applyFleetBatteryWidget$lambda$6(DashboardFragment this$0, Resource resource) {
        if (resource instanceof Resource.Success) {
            // The second argument passed to bindChart differs per chart: this one uses 158 and the
            // speed vs distance chart uses 159. Keep each value paired with its own widget when
            // editing.
            this$0.fleetBatteryStatusWidgetData.bindChart((WidgetBean) ((Resource.Success) resource).getData(), 158);
        } else if (resource instanceof Resource.Error) {
            this$0.showServerError();
        }
    }

    private static final void applyJobInformationWidget$lambda$11(DashboardFragment this$0, Resource resource) {
        if (resource instanceof Resource.Success) {
            this$0.jobInformationWidget.setData((WidgetBean) ((Resource.Success) resource).getData());
        } else if (resource instanceof Resource.Error) {
            this$0.showServerError();
        }
    }

    private static final void applySpeedVsDistanceWidget$lambda$7(DashboardFragment this$0, Resource resource) {
        if (resource instanceof Resource.Success) {
            this$0.speedVsDistanceWidgetData.bindChart((WidgetBean) ((Resource.Success) resource).getData(), 159);
        } else if (resource instanceof Resource.Error) {
            this$0.showServerError();
        }
    }

    /**
     * Several of these handlers (status, history, summary, reload and this one) write to the same
     * alertDashboardWidget. Whichever result arrives last decides what the widget shows.
     */
    private static final void applyAlertWidget$lambda$3(DashboardFragment this$0, Resource resource) {
        if (resource instanceof Resource.Success) {
            this$0.alertDashboardWidget.setData((WidgetBean) ((Resource.Success) resource).getData());
        } else if (resource instanceof Resource.Error) {
            this$0.showServerError();
        }
    }

    /**
     * The reload path only refreshes the alert widget's data. On failure it reports through the
     * same showServerError path as the first load.
     */
    private static final void applyAlertWidgetReload$lambda$15(DashboardFragment this$0, Resource resource) {
        if (resource instanceof Resource.Success) {
            this$0.alertDashboardWidget.setData((WidgetBean) ((Resource.Success) resource).getData());
        } else if (resource instanceof Resource.Error) {
            this$0.showServerError();
        }
    }

    private static final void applyAlertWidgetSummary$lambda$4(DashboardFragment this$0, Resource resource) {
        if (resource instanceof Resource.Success) {
            this$0.alertDashboardWidget.setData((WidgetBean) ((Resource.Success) resource).getData());
        } else if (resource instanceof Resource.Error) {
            this$0.showServerError();
        }
    }

    private static final void applyAlertWidgetHistory$lambda$2(DashboardFragment this$0, Resource resource) {
        if (resource instanceof Resource.Success) {
            this$0.alertDashboardWidget.setData((WidgetBean) ((Resource.Success) resource).getData());
        } else if (resource instanceof Resource.Error) {
            this$0.showServerError();
        }
    }

    private static final void applyAlertWidgetStatus$lambda$1(DashboardFragment this$0, Resource resource) {
        if (resource instanceof Resource.Success) {
            this$0.alertDashboardWidget.setData((WidgetBean) ((Resource.Success) resource).getData());
        } else if (resource instanceof Resource.Error) {
            this$0.showServerError();
        }
    }

    /**
     * Holder for static members. Its only constructor is private and it is exposed through the
     * single static Companion field.
     */
    public static final class Companion {
        private Companion() {
        }
    }
}
