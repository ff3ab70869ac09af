package welratec.jalsavo.fragment.dashboard;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

import app.filter.BaseFragment;

import com.gpssolutions.traksolution.R;

import app.ui.binding.DashboardCustomizeBinding;

import app.date.DateRanges;

import app.filter2.JobFilterDialog;
import app.filter2.VehicleSelectionDialog;

import filter.FilterSelectionCallback;

import java.util.ArrayList;
import java.util.Calendar;

import app.map.Resource2;

import timer.TimerViewModel;

import welratec.jalsavo.models.DistanceClassificationBean;
import welratec.jalsavo.models.ObjectModeBean;
import welratec.jalsavo.models.WidgetBean;

import app.dashboard2.DashboardViewModel;

import app.dashboard3.ChartWidgetView;
import app.dashboard3.DistanceWidgetView;
import app.dashboard3.FleetFuelWidget;
import app.dashboard3.FleetStatusWidget;
import app.dashboard3.LogChartWidgetView;
import app.dashboard3.TableWidget;
import app.dashboard3.ValueListWidget;
import app.dashboard3.WidgetListView;
import app.dashboard3.WidgetListView2;
import app.dashboard3.ZoneFilterPieView;

/**
 * Dashboard screen that hosts the widgets, refreshes them on a 30 second timer, and receives the
 * vehicle, job and filter selection callbacks.
 */
public final class DashboardFragment extends BaseFragment<DashboardCustomizeBinding> implements VehicleSelectionDialog.SelectionListener, JobFilterDialog.OnFilterApplyListener, FilterSelectionCallback {

    /**
     * Gap between timer ticks: 30 000 ms, which is 30 seconds.
     */
    private static final long REFRESH_INTERVAL_MS = 30_000L;

    /**
     * True until the first tick handled with location enabled, which starts the one-time fleet
     * status load.
     */
    private boolean isFirstLoad = true;
    private FleetStatusWidget statusDashboardWidget;
    private WidgetListView alertDashboardWidget;
    private WidgetListView2 reminderDashboardWidget;
    private FleetFuelWidget fleetFuelWidget;
    private DistanceWidgetView distanceClassificationWidget;
    private TableWidget objectModeWidget;
    private TableWidget moreVehicleAlertWidget;
    private TableWidget moreDriverAlertWidget;
    private ValueListWidget averageDriveTimeWidget;
    private ChartWidgetView driverBehaviourWidget;
    private TimerViewModel dataProvider;
    private LogChartWidgetView smsLogWidget;
    private LogChartWidgetView emailLogWidget;
    private JobFilterDialog jobFilterDialog;
    private LogChartWidgetView violationLogWidget;
    private DashboardViewModel dashboardViewModel;
    private ZoneFilterPieView checkPointStatusWidget;

    /**
     * Holds no members, and its private constructor prevents any instance from being created.
     */
    public static final class Companion {
        private Companion() {}
    }

    // Widget data observers: success fills the widget, an error shows the server error.
    private static void onAlertWidgetData(DashboardFragment fragment, Resource2<?> response) {
        if (response instanceof Resource2.Success) {
            fragment.alertDashboardWidget.setData((WidgetBean) ((Resource2.Success<?>) response).getData());
        } else if (response instanceof Resource2.Error) {
            fragment.showServerError();
        }
    }

    private void startRefreshTimer() {
        // The handler is static and takes the fragment as an explicit argument, so the lambda
        // passes this instance along.
        DashboardFragment fragment = this;
        // The observer is attached before the timer starts. With an initial delay of 0, the very
        // first tick would otherwise fire before anything listens. It is tied to the view
        // lifecycle, so ticks stop reaching the fragment once its view is destroyed.
        dataProvider.getTimerTick().observe(getViewLifecycleOwner(), tick -> onTimerTick(fragment, tick));
        // The first tick fires at once (delay 0), then once every REFRESH_INTERVAL_MS.
        dataProvider.startTimer(0L, REFRESH_INTERVAL_MS);
    }

    private static void onAlertWidgetSummary(DashboardFragment fragment, Resource2<?> response) {
        if (response instanceof Resource2.Success) {
            fragment.alertDashboardWidget.setData((WidgetBean) ((Resource2.Success<?>) response).getData());
        } else if (response instanceof Resource2.Error) {
            fragment.showServerError();
        }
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
            fragment.dataProvider.getTimerTick().setValue(null);
        }
    }

    private static void onAlertWidgetCounts(DashboardFragment fragment, Resource2<?> response) {
        if (response instanceof Resource2.Success) {
            fragment.alertDashboardWidget.setData((WidgetBean) ((Resource2.Success<?>) response).getData());
        } else if (response instanceof Resource2.Error) {
            fragment.showServerError();
        }
    }

    private static void onReminderWidgetData(DashboardFragment fragment, Resource2<?> response) {
        if (response instanceof Resource2.Success) {
            fragment.reminderDashboardWidget.setData((WidgetBean) ((Resource2.Success<?>) response).getData());
        } else if (response instanceof Resource2.Error) {
            fragment.showServerError();
        }
    }

    private static void onReminderWidgetResult(DashboardFragment fragment, Resource2<?> response) {
        if (response instanceof Resource2.Success) {
            fragment.reminderDashboardWidget.setData((WidgetBean) ((Resource2.Success<?>) response).getData());
        } else if (response instanceof Resource2.Error) {
            fragment.showServerError();
        }
    }

    private static void onFleetFuelWidgetData(DashboardFragment fragment, Resource2<?> response) {
        if (response instanceof Resource2.Success) {
            fragment.fleetFuelWidget.setData((WidgetBean) ((Resource2.Success<?>) response).getData());
        } else if (response instanceof Resource2.Error) {
            fragment.showServerError();
        }
    }

    private static void onDistanceClassificationData(DashboardFragment fragment, Resource2<?> response) {
        if (response instanceof Resource2.Success) {
            // This is the only handler whose payload is a DistanceClassificationBean rather than a
            // WidgetBean.
            fragment.distanceClassificationWidget.setData((DistanceClassificationBean) ((Resource2.Success<?>) response).getData());
        } else if (response instanceof Resource2.Error) {
            fragment.showServerError();
        }
    }

    private static void onObjectModeData(DashboardFragment fragment, Resource2<?> response) {
        if (response instanceof Resource2.Success) {
            // The table is bound together with a fixed integer argument. Each table widget here
            // passes its own value: 19, 18 or 17.
            fragment.objectModeWidget.bindTable((WidgetBean) ((Resource2.Success<?>) response).getData(), 19);
        } else if (response instanceof Resource2.Error) {
            fragment.showServerError();
        }
    }

    private static void onMoreVehicleAlertData(DashboardFragment fragment, Resource2<?> response) {
        if (response instanceof Resource2.Success) {
            fragment.moreVehicleAlertWidget.bindTable((WidgetBean) ((Resource2.Success<?>) response).getData(), 18);
        } else if (response instanceof Resource2.Error) {
            fragment.showServerError();
        }
    }

    private static void onMoreDriverAlertData(DashboardFragment fragment, Resource2<?> response) {
        if (response instanceof Resource2.Success) {
            fragment.moreDriverAlertWidget.bindTable((WidgetBean) ((Resource2.Success<?>) response).getData(), 17);
        } else if (response instanceof Resource2.Error) {
            fragment.showServerError();
        }
    }

    private static void onAlertWidgetUpdate(DashboardFragment fragment, Resource2<?> response) {
        if (response instanceof Resource2.Success) {
            fragment.alertDashboardWidget.setData((WidgetBean) ((Resource2.Success<?>) response).getData());
        } else if (response instanceof Resource2.Error) {
            fragment.showServerError();
        }
    }

    private static void onAlertWidgetRefresh(DashboardFragment fragment, Resource2<?> response) {
        if (response instanceof Resource2.Success) {
            fragment.alertDashboardWidget.setData((WidgetBean) ((Resource2.Success<?>) response).getData());
        } else if (response instanceof Resource2.Error) {
            fragment.showServerError();
        }
    }

    private static void onAlertWidgetReload(DashboardFragment fragment, Resource2<?> response) {
        if (response instanceof Resource2.Success) {
            fragment.alertDashboardWidget.setData((WidgetBean) ((Resource2.Success<?>) response).getData());
        } else if (response instanceof Resource2.Error) {
            fragment.showServerError();
        }
    }

    private static void onAlertWidgetChange(DashboardFragment fragment, Resource2<?> response) {
        if (response instanceof Resource2.Success) {
            fragment.alertDashboardWidget.setData((WidgetBean) ((Resource2.Success<?>) response).getData());
        } else if (response instanceof Resource2.Error) {
            fragment.showServerError();
        }
    }

    private static void onAlertWidgetResponse(DashboardFragment fragment, Resource2<?> response) {
        if (response instanceof Resource2.Success) {
            fragment.alertDashboardWidget.setData((WidgetBean) ((Resource2.Success<?>) response).getData());
        } else if (response instanceof Resource2.Error) {
            fragment.showServerError();
        }
    }

    /**
     * Static accessor that returns the fragment's checkpoint status widget field as it stands,
     * which may be null before it is assigned.
     */
    public static ZoneFilterPieView getCheckPointStatusWidget(DashboardFragment fragment) {
        return fragment.checkPointStatusWidget;
    }

    private static void onAlertWidgetResult(DashboardFragment fragment, Resource2<?> response) {
        if (response instanceof Resource2.Success) {
            fragment.alertDashboardWidget.setData((WidgetBean) ((Resource2.Success<?>) response).getData());
        } else if (response instanceof Resource2.Error) {
            fragment.showServerError();
        }
    }

    /**
     * Static accessor that returns the fragment's job filter dialog field as it stands, which may
     * be null before it is assigned.
     */
    public static JobFilterDialog getJobFilterDialog(DashboardFragment fragment) {
        return fragment.jobFilterDialog;
    }

    private static void onAverageDriveTimeData(DashboardFragment fragment, Resource2<?> response) {
        if (response instanceof Resource2.Success) {
            fragment.averageDriveTimeWidget.setData((WidgetBean) ((Resource2.Success<?>) response).getData());
        } else if (response instanceof Resource2.Error) {
            fragment.showServerError();
        }
    }

    /**
     * Static accessor that returns the fragment's DashboardViewModel field as it stands.
     */
    public static DashboardViewModel getDashboardViewModel(DashboardFragment fragment) {
        return fragment.dashboardViewModel;
    }

    private static void onDriverBehaviourData(DashboardFragment fragment, Resource2<?> response) {
        if (response instanceof Resource2.Success) {
            // The driver behaviour chart is filled through bindWidget rather than setData.
            fragment.driverBehaviourWidget.bindWidget((WidgetBean) ((Resource2.Success<?>) response).getData());
        } else if (response instanceof Resource2.Error) {
            fragment.showServerError();
        }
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
        return  DateRanges.INSTANCE.pickRangeForTag(todayRange);
    }

    private static void onSmsLogData(DashboardFragment fragment, Resource2<?> response) {
        if (response instanceof Resource2.Success) {
            // The log chart widgets share one type and differ only by the integer passed here: 32,
            // 33 or 34 for the SMS, email and violation logs.
            fragment.smsLogWidget.bindChartData((ObjectModeBean) ((Resource2.Success<?>) response).getData(), 32);
        } else if (response instanceof Resource2.Error) {
            fragment.showServerError();
        }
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

    private static void onEmailLogData(DashboardFragment fragment, Resource2<?> response) {
        if (response instanceof Resource2.Success) {
            fragment.emailLogWidget.bindChartData((ObjectModeBean) ((Resource2.Success<?>) response).getData(), 33);
        } else if (response instanceof Resource2.Error) {
            fragment.showServerError();
        }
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

    private static void onViolationLogData(DashboardFragment fragment, Resource2<?> response) {
        if (response instanceof Resource2.Success) {
            fragment.violationLogWidget.bindChartData((ObjectModeBean) ((Resource2.Success<?>) response).getData(), 34);
        } else if (response instanceof Resource2.Error) {
            fragment.showServerError();
        }
    }
}
