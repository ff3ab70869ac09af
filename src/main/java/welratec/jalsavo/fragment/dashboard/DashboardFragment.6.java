package welratec.jalsavo.fragment.dashboard;

import com.gpssolutions.traksolution.R;

import app.ui.binding.DashboardCustomizeBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import listeners.FilterSelectionCallback;

import app.filter.TollTaxWidget;
import app.filter.BaseFragment;
import app.filter.WidgetView;
import app.dashboard3.ActiveElockStatusWidget;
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
import app.dashboard3.ChartWidget;
import app.dashboard3.ChartWidgetView2;
import app.dashboard3.VehicleHaltAreaWidget;
import app.dashboard3.VehicleRuntimeStatusWidget;
import app.dashboard3.AlertWidgetView;
import app.dashboard3.FleetStatusWidget;
import app.dashboard3.MetricWidget;
import app.dashboard3.ZoneFilterPieView;
import app.dashboard3.WidgetListView2;
import welratec.jalsavo.models.ActiveElockStatusBean;
import welratec.jalsavo.models.AdasDmsEventItem;
import welratec.jalsavo.models.DashboardSOCBean;
import welratec.jalsavo.models.DashboardStatusBean;
import welratec.jalsavo.models.ElockBatteryStatusBean;
import welratec.jalsavo.models.ElockViolationBean;
import welratec.jalsavo.models.FuelPriceItem;
import welratec.jalsavo.models.JobStatusItem;
import welratec.jalsavo.models.JobWithMostMissedPointsItem;
import welratec.jalsavo.models.ObjectModeBean;
import welratec.jalsavo.models.TollTaxWidgetBean;
import welratec.jalsavo.models.VehicleHaltAreaWidgetBean;
import welratec.jalsavo.models.VehicleRuntimeStatusWidgetBean;
import welratec.jalsavo.models.WidgetBean;

import app.map.Resource2;

import app.filter2.VehicleSelectionDialog;
import app.filter2.JobFilterDialog;

/**
 * Dashboard screen that holds one view per widget and pushes each loaded result into it. Every
 * observer below follows one rule: a Success result binds its data to that widget, an Error result
 * shows the server error, and any other state (such as loading) is ignored.
 */
public final class DashboardFragment extends BaseFragment<DashboardCustomizeBinding> implements VehicleSelectionDialog.SelectionListener, JobFilterDialog.OnFilterApplyListener, FilterSelectionCallback {
    private FleetStatusWidget statusDashboardWidget;
    private SingleValueWidget unwantedFleetUsageWidgets;
    private VehicleHaltAreaWidget vehicleHaltAreaWidget;
    private WidgetListView2 reminderDashboardWidget;
    private VehicleRuntimeStatusWidget vehicleRunningStatusWidget;
    private AlertWidgetView alertCountWidget;
    private ChartWidgetView2 applicationUsageWidget;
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
    private AdasChartWidget dmsEventWidget;
    private FuelPriceWidget fuelPriceWidget;
    private TollTaxWidget tollTaxWidget;
    private FleetStatusPieWidget stateOfHealthWidget;
    private MetricWidget overWeightObjectWidget;
    private MetricWidget underWeightObjectWidget;
    private ChartWidget objectWithMaxLoadWidget;
    private ChartWidget objectWithLeastLoadWidget;
    private ThreeLabelWidget loadInTransitWidget;
    private ZoneFilterPieView jobStatusWidget;
    private ZoneFilterPieView jobStartingStatusWidget;
    private ZoneFilterPieView checkPointStatusWidget;
    private JobMissedPointsWidgetView jobWithMostMissedPointsWidgets;
    private JobMissedPointsWidgetView jobWithMostAlertsWidgets;
    private JobMissedPointsWidgetView progressOfJobsMissedPointsWidgets;
    /**
     * Set back to true by the status observer on every result, whether it succeeded, failed or was
     * still loading.
     */
    private boolean isFirstLoad = true;

    /**
     * Runs for each result of the running-status request. Unlike the other observers, it hides the
     * progress indicator first, on every state, so a loading result also clears the indicator.
     */
    private static void observeVehicleRunningStatus(DashboardFragment this$0, Resource2 it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.hideProgress();
        if (it instanceof Resource2.Success) {
            VehicleRuntimeStatusWidget vehicleRunningStatusWidget = this$0.vehicleRunningStatusWidget;
            if (vehicleRunningStatusWidget == null) {
                // The widget field is set only once the view is built. If a result arrives before
                // that, this call throws, so the null assignment after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("vehicleRunningStatusWidget");
                vehicleRunningStatusWidget = null;
            }
            // The data is cast without a check, so the Success payload must be a
            // VehicleRuntimeStatusWidgetBean or a ClassCastException is thrown.
            vehicleRunningStatusWidget.setData((VehicleRuntimeStatusWidgetBean) ((Resource2.Success) it).getData());

        } else if (it instanceof Resource2.Error) {
            this$0.showServerError();
        }

    }

    /**
     * Applies a fleet status result to the status widget. The flag is reset before the state is
     * checked, so an error or a loading result also leaves it true.
     */
    private static void observeStatusDashboard(DashboardFragment this$0, Resource2 it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // This runs even when the result is an error, so it does not mean that data arrived.
        this$0.isFirstLoad = true;
        if (it instanceof Resource2.Success) {
            FleetStatusWidget fleetStatusWidget = this$0.statusDashboardWidget;
            if (fleetStatusWidget == null) {
                Intrinsics.throwUninitializedPropertyAccessException("statusDashboardWidget");
                fleetStatusWidget = null;
            }
            fleetStatusWidget.setData((DashboardStatusBean) ((Resource2.Success) it).getData());
        } else if (it instanceof Resource2.Error) {
            this$0.showServerError();
        }
    }

    /**
     * Binds a fuel price result. A loading state leaves the widget unchanged, and the progress
     * indicator is not touched here.
     */
    private static void observeFuelPrice(DashboardFragment this$0, Resource2 it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (it instanceof Resource2.Success) {
            FuelPriceWidget fuelPriceWidget = this$0.fuelPriceWidget;
            if (fuelPriceWidget == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fuelPriceWidget");
                fuelPriceWidget = null;
            }
            fuelPriceWidget.setData((FuelPriceItem) ((Resource2.Success) it).getData());
        } else if (it instanceof Resource2.Error) {
            this$0.showServerError();
        }

    }

    /**
     * Binds a toll tax result. An Error shows the shared server error and does not clear the
     * widget, so the previous data stays visible.
     */
    private static void observeTollTax(DashboardFragment this$0, Resource2 it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (it instanceof Resource2.Success) {
            TollTaxWidget tollTaxWidget = this$0.tollTaxWidget;
            if (tollTaxWidget == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tollTaxWidget");
                tollTaxWidget = null;
            }
            tollTaxWidget.setData((TollTaxWidgetBean) ((Resource2.Success) it).getData());
        } else if (it instanceof Resource2.Error) {
            this$0.showServerError();
        }

    }

    /**
     * Binds a halt area result to its widget. Non-terminal states are ignored.
     */
    private static void observeVehicleHaltArea(DashboardFragment this$0, Resource2 it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (it instanceof Resource2.Success) {
            VehicleHaltAreaWidget  vehicleHaltAreaWidget = this$0.vehicleHaltAreaWidget;
            if (vehicleHaltAreaWidget == null) {
                Intrinsics.throwUninitializedPropertyAccessException("vehicleHaltAreaWidget");
                vehicleHaltAreaWidget = null;
            }
            vehicleHaltAreaWidget.setData((VehicleHaltAreaWidgetBean) ((Resource2.Success) it).getData());
        } else if (it instanceof Resource2.Error) {
            this$0.showServerError();
        }

    }

    /**
     * Binds a schedule report status chart. The colours come from the ScheduleReportStatus array
     * resource, and 35 is passed as the widget's identifier.
     */
    private static void observeScheduleReportStatus(DashboardFragment this$0, Resource2 it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (it instanceof Resource2.Success) {
            ChartWidgetView2 scheduleReportStatusWidget = this$0.scheduleReportStatusWidget;
            if (scheduleReportStatusWidget == null) {
                Intrinsics.throwUninitializedPropertyAccessException("scheduleReportStatusWidget");
                scheduleReportStatusWidget = null;
            }
            // The colour array is read from resources on every success, so this must run while the
            // fragment is attached, or getResources fails.
            scheduleReportStatusWidget.bindChart((ObjectModeBean) ((Resource2.Success) it).getData(), this$0.getResources().getIntArray(R.array.ScheduleReportStatus), 35);
        } else if (it instanceof Resource2.Error) {
            this$0.showServerError();
        }

    }

    /**
     * Same pattern as the schedule report chart, but with the ApplicationUsage colour array and 38
     * as the identifier.
     */
    private static void observeApplicationUsage(DashboardFragment this$0, Resource2 it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (it instanceof Resource2.Success) {
            ChartWidgetView2 applicationUsageWidget = this$0.applicationUsageWidget;
            if (applicationUsageWidget == null) {
                Intrinsics.throwUninitializedPropertyAccessException("applicationUsageWidget");
                applicationUsageWidget = null;
            }
            applicationUsageWidget.bindChart((ObjectModeBean) ((Resource2.Success) it).getData(), this$0.getResources().getIntArray(R.array.ApplicationUsage), 38);
        } else if (it instanceof Resource2.Error) {
            this$0.showServerError();
        }

    }

    /**
     * Binds the variable expense chart with its own colour array and identifier 40.
     */
    private static void observeVariableExpense(DashboardFragment this$0, Resource2 it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (it instanceof Resource2.Success) {
            ChartWidgetView2 variableExpenseWidget = this$0.variableExpenseWidget;
            if (variableExpenseWidget == null) {
                Intrinsics.throwUninitializedPropertyAccessException("variableExpenseWidget");
                variableExpenseWidget = null;
            }
            variableExpenseWidget.bindChart((ObjectModeBean) ((Resource2.Success) it).getData(), this$0.getResources().getIntArray(R.array.VariableExpense), 40);
        } else if (it instanceof Resource2.Error) {
            this$0.showServerError();
        }

    }

    /**
     * Binds the fixed expense chart with its own colour array and identifier 41. The same widget
     * class is used as for variable expense, so only the arguments tell them apart.
     */
    private static void observeFixedExpense(DashboardFragment this$0, Resource2 it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (it instanceof Resource2.Success) {
            ChartWidgetView2 fixedExpenseWidget = this$0.fixedExpenseWidget;
            if (fixedExpenseWidget == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fixedExpenseWidget");
                fixedExpenseWidget = null;
            }
            fixedExpenseWidget.bindChart((ObjectModeBean) ((Resource2.Success) it).getData(), this$0.getResources().getIntArray(R.array.FixedExpense), 41);
        } else if (it instanceof Resource2.Error) {
            this$0.showServerError();
        }

    }

    /**
     * Binds the cost distribution chart. Unlike the other expense charts, no colour array is
     * passed, only identifier 42.
     */
    private static void observeCostDistribution(DashboardFragment this$0, Resource2 it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (it instanceof Resource2.Success) {
            ChartWidgetView3 costDistributionWidget = this$0.costDistributionWidget;
            if (costDistributionWidget == null) {
                Intrinsics.throwUninitializedPropertyAccessException("costDistributionWidget");
                costDistributionWidget = null;
            }
            costDistributionWidget.bind((ObjectModeBean) ((Resource2.Success) it).getData(), 42);
        } else if (it instanceof Resource2.Error) {
            this$0.showServerError();
        }

    }

    /**
     * Binds the fuel against distance bar chart from a generic WidgetBean.
     */
    private static void observeFuelVsDistance(DashboardFragment this$0, Resource2 it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (it instanceof Resource2.Success) {
            BarChartWidgetView barChartWidgetView = this$0.fuelVsDistanceWidget;
            if (barChartWidgetView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fuelVsDistanceWidget");
                barChartWidgetView = null;
            }
            barChartWidgetView.setData((WidgetBean) ((Resource2.Success) it).getData());
        } else if (it instanceof Resource2.Error) {
            this$0.showServerError();
        }

    }

    /**
     * Binds the active e-lock status result.
     */
    private static void observeActiveElockStatus(DashboardFragment this$0, Resource2 it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (it instanceof Resource2.Success) {
            ActiveElockStatusWidget activeElockStatusWidget = this$0.activeElockStatusWidget;

            if (activeElockStatusWidget == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activeElockStatusWidget");
                activeElockStatusWidget = null;
            }
            activeElockStatusWidget.setData((ActiveElockStatusBean) ((Resource2.Success) it).getData());
        } else if (it instanceof Resource2.Error) {
            this$0.showServerError();
        }


    }

    /**
     * Binds the e-lock battery status result.
     */
    private static void observeElockBattery(DashboardFragment this$0, Resource2 it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (it instanceof Resource2.Success) {
            ElockBatteryWidgetView widgetView = this$0.elockBatteryStatusWidget;
            if (widgetView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("elockBatteryStatusWidget");
                widgetView = null;
            }
            widgetView.setData((ElockBatteryStatusBean) ((Resource2.Success) it).getData());
        } else if (it instanceof Resource2.Error) {
            this$0.showServerError();
        }

    }

    /**
     * Binds an e-lock violation result through the default-argument helper.
     */
    private static void observeElockViolation(DashboardFragment this$0, Resource2 it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (it instanceof Resource2.Success) {
            ElockViolationWidget elockViolationWidget = this$0.elockViolationWidget;
            if (elockViolationWidget == null) {
                Intrinsics.throwUninitializedPropertyAccessException("elockViolationWidget");
                elockViolationWidget = null;
            }
            // The mask 2 marks the second argument as not supplied, so the 0 is a placeholder and
            // the widget's own default value is used.
            ElockViolationWidget.bind$default(elockViolationWidget, (ElockViolationBean) ((Resource2.Success) it).getData(), 0, 2, null);
        } else if (it instanceof Resource2.Error) {
            this$0.showServerError();
        }

    }

    /**
     * Binds the work efficiency result through the default-argument helper of the generic
     * WidgetView.
     */
    private static void observeWorkEfficiency(DashboardFragment this$0, Resource2 it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (it instanceof Resource2.Success) {
            WidgetView workEfficiencyWidget = this$0.workEfficiencyWidget;
            if (workEfficiencyWidget == null) {
                Intrinsics.throwUninitializedPropertyAccessException("workEfficiencyWidget");
                workEfficiencyWidget = null;
            }
            // As with the violation widget, mask 2 means the 0 is ignored and the default is used.
            WidgetView.bind$default(workEfficiencyWidget, (WidgetBean) ((Resource2.Success) it).getData(), 0, 2, null);
        } else if (it instanceof Resource2.Error) {
            this$0.showServerError();
        }

    }

    /**
     * Binds the unwanted fleet usage value through the default-argument helper, with the same mask
     * rule as above.
     */
    private static void observeUnwantedFleetUsage(DashboardFragment this$0, Resource2 it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (it instanceof Resource2.Success) {
            SingleValueWidget unwantedFleetUsageWidgets = this$0.unwantedFleetUsageWidgets;
            if (unwantedFleetUsageWidgets == null) {
                Intrinsics.throwUninitializedPropertyAccessException("unwantedFleetUsageWidgets");
                unwantedFleetUsageWidgets = null;
            }
            SingleValueWidget.bind$default(unwantedFleetUsageWidgets, (WidgetBean) ((Resource2.Success) it).getData(), 0, 2, null);

        } else if (it instanceof Resource2.Error) {
            this$0.showServerError();
        }

    }

    /**
     * Binds the jobs with the most missed points. It shares its widget type and payload type with
     * the most-alerts and progress widgets.
     */
    private static void observeJobWithMostMissedPoints(DashboardFragment this$0, Resource2 it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (it instanceof Resource2.Success) {
            JobMissedPointsWidgetView jobWithMostMissedPointsWidgets = this$0.jobWithMostMissedPointsWidgets;
            if (jobWithMostMissedPointsWidgets == null) {
                Intrinsics.throwUninitializedPropertyAccessException("jobWithMostMissedPointsWidgets");
                jobWithMostMissedPointsWidgets = null;
            }
            JobMissedPointsWidgetView.bind$default(jobWithMostMissedPointsWidgets, (JobWithMostMissedPointsItem) ((Resource2.Success) it).getData(), 0, 2, null);
        } else if (it instanceof Resource2.Error) {
            this$0.showServerError();
        }

    }

    /**
     * Binds the under-weight metric with identifier 164. The over-weight widget uses 163, so the
     * two share one widget class.
     */
    private static void observeUnderWeightObject(DashboardFragment this$0, Resource2 it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (it instanceof Resource2.Success) {
            MetricWidget underWeightObjectWidget = this$0.underWeightObjectWidget;
            if (underWeightObjectWidget == null) {
                Intrinsics.throwUninitializedPropertyAccessException("underWeightObjectWidget");
                underWeightObjectWidget = null;
            }
            underWeightObjectWidget.bind((WidgetBean) ((Resource2.Success) it).getData(), 164);
        } else if (it instanceof Resource2.Error) {
            this$0.showServerError();
        }

    }

    /**
     * Binds the object-with-max-load chart with identifier 165. The least-load chart uses 166.
     */
    private static void observeObjectWithMaxLoad(DashboardFragment this$0, Resource2 it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (it instanceof Resource2.Success) {
            ChartWidget objectWithMaxLoadWidget = this$0.objectWithMaxLoadWidget;
            if (objectWithMaxLoadWidget == null) {
                Intrinsics.throwUninitializedPropertyAccessException("objectWithMaxLoadWidget");
                objectWithMaxLoadWidget = null;
            }
            objectWithMaxLoadWidget.bindChart((WidgetBean) ((Resource2.Success) it).getData(), 165);
        } else if (it instanceof Resource2.Error) {
            this$0.showServerError();
        }

    }

    /**
     * Binds the over-weight metric with identifier 163.
     */
    private static void observeOverWeightObject(DashboardFragment this$0, Resource2 it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (it instanceof Resource2.Success) {
            MetricWidget overWeightObjectWidget = this$0.overWeightObjectWidget;
            if (overWeightObjectWidget == null) {
                Intrinsics.throwUninitializedPropertyAccessException("overWeightObjectWidget");
                overWeightObjectWidget = null;
            }
            overWeightObjectWidget.bind((WidgetBean) ((Resource2.Success) it).getData(), 163);
        } else if (it instanceof Resource2.Error) {
            this$0.showServerError();
        }

    }

    /**
     * Binds the alert count widget with identifier 255.
     */
    private static void observeAlertCount(DashboardFragment this$0, Resource2 it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        if (it instanceof Resource2.Success) {
            AlertWidgetView alertWidgetView = this$0.alertCountWidget;
            if (alertWidgetView == null) {
                // The name passed here is mAlertCountWidget, which differs from the field name, so
                // the exception message will not match the field.
                Intrinsics.throwUninitializedPropertyAccessException("mAlertCountWidget");
                alertWidgetView = null;
            }
            alertWidgetView.bind((WidgetBean) ((Resource2.Success) it).getData(), 255);
        } else if (it instanceof Resource2.Error) {
            this$0.showServerError();
        }

    }

    /**
     * Binds the load-in-transit result to a three-label widget.
     */
    private static void observeLoadInTransit(DashboardFragment this$0, Resource2 it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (it instanceof Resource2.Success) {
            ThreeLabelWidget threeLabelWidget = this$0.loadInTransitWidget;
            if (threeLabelWidget == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loadInTransitWidget");
                threeLabelWidget = null;
            }
            threeLabelWidget.setData((WidgetBean) ((Resource2.Success) it).getData());

        } else if (it instanceof Resource2.Error) {
            this$0.showServerError();
        }

    }

    /**
     * Binds the state-of-charge result with identifier 87.
     */
    private static void observeSoc(DashboardFragment this$0, Resource2 it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (it instanceof Resource2.Success) {
            SocChartWidgetView socWidget = this$0.socWidget;
            if (socWidget == null) {
                Intrinsics.throwUninitializedPropertyAccessException("socWidget");
                socWidget = null;
            }
            socWidget.bindWidget((DashboardSOCBean) ((Resource2.Success) it).getData(), 87);
        } else if (it instanceof Resource2.Error) {
            this$0.showServerError();
        }

    }

    /**
     * Binds the object-with-least-load chart with identifier 166.
     */
    private static void observeObjectWithLeastLoad(DashboardFragment this$0, Resource2 it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (it instanceof Resource2.Success) {
            ChartWidget objectWithLeastLoadWidget = this$0.objectWithLeastLoadWidget;
            if (objectWithLeastLoadWidget == null) {
                Intrinsics.throwUninitializedPropertyAccessException("objectWithLeastLoadWidget");
                objectWithLeastLoadWidget = null;
            }
            objectWithLeastLoadWidget.bindChart((WidgetBean) ((Resource2.Success) it).getData(), 166);
        } else if (it instanceof Resource2.Error) {
            this$0.showServerError();
        }

    }

    /**
     * Binds the fleet workload log chart. The flag passed is true and the identifier is 15.
     */
    private static void observeFleetWorkLoad(DashboardFragment this$0, Resource2 it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (it instanceof Resource2.Success) {
            LogChartWidgetView logChartWidgetView = this$0.fleetWorkLoadWidget;
            if (logChartWidgetView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fleetWorkLoadWidget");
                logChartWidgetView = null;
            }
            logChartWidgetView.bindChartData((ObjectModeBean) ((Resource2.Success) it).getData(), true, 15);
        } else if (it instanceof Resource2.Error) {
            this$0.showServerError();
        }

    }

    /**
     * Binds the state-of-health pie through the default helper. Mask 2 means the false is a
     * placeholder and the default flag is used.
     */
    private static void observeStateOfHealth(DashboardFragment this$0, Resource2 it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (it instanceof Resource2.Success) {
            FleetStatusPieWidget fleetStatusPieWidget = this$0.stateOfHealthWidget;
            if (fleetStatusPieWidget == null) {
                Intrinsics.throwUninitializedPropertyAccessException("stateOfHealthWidget");
                fleetStatusPieWidget = null;
            }
            FleetStatusPieWidget.bind$default(fleetStatusPieWidget, (WidgetBean) ((Resource2.Success) it).getData(), false, 2, null);
        } else if (it instanceof Resource2.Error) {
            this$0.showServerError();
        }

    }

    /**
     * Binds the job status pie. Mask 2 means the default flag is used, and false is ignored.
     */
    private static void observeJobStatus(DashboardFragment this$0, Resource2 it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (it instanceof Resource2.Success) {
            ZoneFilterPieView jobStatusWidget = this$0.jobStatusWidget;
            if (jobStatusWidget == null) {
                Intrinsics.throwUninitializedPropertyAccessException("jobStatusWidget");
                jobStatusWidget = null;
            }
            ZoneFilterPieView.bindJobStatus$default(jobStatusWidget, (JobStatusItem) ((Resource2.Success) it).getData(), false, 2, null);
        } else if (it instanceof Resource2.Error) {
            this$0.showServerError();
        }

    }

    /**
     * Binds the job starting status pie in the same way as job status, using the default flag.
     */
    private static void observeJobStartingStatus(DashboardFragment this$0, Resource2 it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (it instanceof Resource2.Success) {
            ZoneFilterPieView jobStartingStatusWidget = this$0.jobStartingStatusWidget;
            if (jobStartingStatusWidget == null) {
                Intrinsics.throwUninitializedPropertyAccessException("jobStartingStatusWidget");
                jobStartingStatusWidget = null;
            }
            ZoneFilterPieView.bindJobStatus$default(jobStartingStatusWidget, (JobStatusItem) ((Resource2.Success) it).getData(), false, 2, null);
        } else if (it instanceof Resource2.Error) {
            this$0.showServerError();
        }
    }

    /**
     * Binds the checkpoint status pie. Unlike the other job pies, it passes true explicitly
     * instead of using the default.
     */
    private static void observeCheckPointStatus(DashboardFragment this$0, Resource2 it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (it instanceof Resource2.Success) {
            ZoneFilterPieView checkPointStatusWidget = this$0.checkPointStatusWidget;
            if (checkPointStatusWidget == null) {
                Intrinsics.throwUninitializedPropertyAccessException("checkPointStatusWidget");
                checkPointStatusWidget = null;
            }
            checkPointStatusWidget.bindJobStatus((JobStatusItem) ((Resource2.Success) it).getData(), true);
        } else if (it instanceof Resource2.Error) {
            this$0.showServerError();
        }

    }

    /**
     * Binds jobs with the most alerts. The payload is cast to the same missed-points item type.
     */
    private static void observeJobWithMostAlerts(DashboardFragment this$0, Resource2 it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (it instanceof Resource2.Success) {
            JobMissedPointsWidgetView jobWithMostAlertsWidgets = this$0.jobWithMostAlertsWidgets;
            if (jobWithMostAlertsWidgets == null) {
                Intrinsics.throwUninitializedPropertyAccessException("jobWithMostAlertsWidgets");
                jobWithMostAlertsWidgets = null;
            }
            JobMissedPointsWidgetView.bind$default(jobWithMostAlertsWidgets, (JobWithMostMissedPointsItem) ((Resource2.Success) it).getData(), 0, 2, null);
        } else if (it instanceof Resource2.Error) {
            this$0.showServerError();
        }

    }

    /**
     * Binds progress of jobs with missed points, using the same widget type and payload type as
     * the two observers above.
     */
    private static void observeProgressOfJobsMissedPoints(DashboardFragment this$0, Resource2 it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (it instanceof Resource2.Success) {
            JobMissedPointsWidgetView jobMissedPointsWidgetView = this$0.progressOfJobsMissedPointsWidgets;
            if (jobMissedPointsWidgetView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("progressOfJobsMissedPointsWidgets");
                jobMissedPointsWidgetView = null;
            }
            JobMissedPointsWidgetView.bind$default(jobMissedPointsWidgetView, (JobWithMostMissedPointsItem) ((Resource2.Success) it).getData(), 0, 2, null);
        } else if (it instanceof Resource2.Error) {
            this$0.showServerError();
        }

    }

    /**
     * Binds the driver monitoring event chart with identifier 122.
     */
    private static void observeDmsEvent(DashboardFragment this$0, Resource2 it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (it instanceof Resource2.Success) {
            AdasChartWidget adasChartWidget = this$0.dmsEventWidget;
            if (adasChartWidget == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dmsEventWidget");
                adasChartWidget = null;
            }
            adasChartWidget.bindWidget((AdasDmsEventItem) ((Resource2.Success) it).getData(), 122);
        } else if (it instanceof Resource2.Error) {
            this$0.showServerError();
        }
    }


    /**
     * Holder with only a private constructor and a synthetic constructor that delegates to it. It
     * defines no members.
     */
    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
