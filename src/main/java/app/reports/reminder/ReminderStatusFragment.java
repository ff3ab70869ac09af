/*
 * Shows the reminder status report: the user picks vehicles, maintenance types and statuses in a
 * filter dialog, or with a single device the report loads at once. Each load clears the adapters
 * and asks the view model for the report. The observer sorts the result so overdue reminders come
 * first and gives the same sorted list to the table and the list adapter. An acknowledge request
 * from a table row opens an acknowledge screen for that reminder, and an OK result from that
 * screen loads the report again. The three filter fields start as "0", "All" and "0" and are sent
 * as strings.
 */
package app.reports.reminder;

import app.filter.BaseRecyclerAdapter;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;

import app.base.FilterDialog;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import app.map.Resource2;

import app.error.CommonUtilsKt;

import kotlin.jvm.internal.Intrinsics;

import app.filter2.ReminderFilterDialog;

import overview.table.ReportItem;
import overview.table.TableRowProvider;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.report.BaseReportFragment;

import overview.table.BaseTableAdapter;

import kotlin.TuplesKt;

import overview.table.TitleItem;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import welratec.jalsavo.models.ReminderStatusReportItem;
import welratec.jalsavo.reports.reminder.ReminderStatusAcknowledgeActivity;

import app.ui.ReminderStatusReportTable;

import app.date.AppUtils;

import kotlin.comparisons.ComparisonsKt;

public final class ReminderStatusFragment extends BaseReportFragment implements ReminderFilterDialog.FilterApplyListener, ReminderStatusReportTable.ReminderAckListener {
    private final ActivityResultLauncher<Intent> acknowledgeLauncher;
    private String maintenanceIds = "0";
    private String statusIds = "All";
    private String vehicleIds = "0";

    public ReminderStatusFragment() {
        // The launcher is registered in the constructor because AndroidX requires
        // registerForActivityResult before the fragment is created; registering later throws
        // IllegalStateException.
        ActivityResultLauncher<Intent> registerForActivityResult = registerForActivityResult(new StartActivityForResult(), result -> onActivityResult(this, result));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResul…ShimmerView(true) }\n    }");
        this.acknowledgeLauncher = registerForActivityResult;
    }

    private static final void onActivityResult(ReminderStatusFragment this$0, ActivityResult result) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // -1 is Activity.RESULT_OK, so a cancelled acknowledge leaves the report as is; on OK it
        // reloads and shows the loading view.
        if (result.getResultCode() == -1) {
            this$0.loadData();
            this$0.showLoading(true);
        }
    }

    public void observeReminderReport() {
        getViewModel().getReminderStatusReports().observe(getViewLifecycleOwner(), resource -> handleReportState(this, resource));
    }

    private static final void handleReportState(ReminderStatusFragment this$0, Resource2 resource2) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Progress is hidden for every state; only Success and Error do more.
        this$0.hideProgress();
        if (resource2 instanceof Resource2.Success) {
            // Statuses are lowercased with Locale.ROOT before lookup, so "Overdue" and "OVERDUE"
            // both rank 1. A status outside the map looks up null, and compareValues puts null
            // before any value, so such rows sort ahead of overdue ones; sortedWith is stable, so
            // rows with the same status keep their order.
            final Map statusOrder = MapsKt.mapOf(TuplesKt.to("overdue", 1), TuplesKt.to("due", 2), TuplesKt.to("upcoming", 3));
            ArrayList sorted = new ArrayList();
            // Sorts by status: overdue first, then due, then upcoming.
            sorted.addAll(CollectionsKt.sortedWith((Iterable) ((Resource2.Success) resource2).getData(), new Comparator() {
                @Override // java.util.Comparator
                public final int compare(Object a, Object b) {
                    String lowerCase = ((ReminderStatusReportItem) a).getStatus().toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                    Comparable comparable = (Comparable) statusOrder.get(lowerCase);
                    String lowerCase2 = ((ReminderStatusReportItem) b).getStatus().toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                    return ComparisonsKt.compareValues(comparable, (Comparable) statusOrder.get(lowerCase2));
                }
            }));
            this$0.getSession().setSearchText("");
            BaseTableAdapter<ReminderStatusReportItem> tableAdapter = this$0.getTableAdapter();
            if (tableAdapter != null) {
                // The same sorted list object goes to both adapters.
                tableAdapter.addData(sorted);
            }
            BaseRecyclerAdapter<ReminderStatusReportItem, ?> listAdapter = this$0.getRecyclerAdapter();
            if (listAdapter != null) {
                listAdapter.setItems(sorted);
            }
        } else if (resource2 instanceof Resource2.Error) {
            Intrinsics.checkNotNullExpressionValue(resource2, "it");
            Resource2.Error error = (Resource2.Error) resource2;
            FragmentActivity requireActivity = this$0.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            // A failed load is passed to the shared error display with the activity as context.
            CommonUtilsKt.showReportError(error, requireActivity);
        }
    }

    @Override // app.filter2.ReminderFilterDialog.FilterApplyListener
    public void onFilterApplied(String companyIds, String branchIds, String vehicleIds, String maintenanceIds, String statusIds) {
        Intrinsics.checkNotNullParameter(companyIds, "companyIds");
        Intrinsics.checkNotNullParameter(branchIds, "branchIds");
        Intrinsics.checkNotNullParameter(vehicleIds, "vehicleIds");
        Intrinsics.checkNotNullParameter(maintenanceIds, "maintenanceIds");
        Intrinsics.checkNotNullParameter(statusIds, "statusIds");
        // Only vehicle, maintenance and status ids are kept; company and branch ids are checked
        // for null and then dropped. The fields are set before loadData, which sends them.
        this.vehicleIds = vehicleIds;
        this.maintenanceIds = maintenanceIds;
        this.statusIds = statusIds;
        // The options menu is rebuilt and the mode set to "Filter" before the load; the filter use
        // is logged under report_schedule.
        requireActivity().invalidateOptionsMenu();
        setReportMode("Filter");
        loadData();
        logFeature("report_filter", getReportKey());
    }

    @Override // app.report.BaseReportFragment
    public void loadData() {
        // Existing rows are cleared before the request starts, so only the new result fills the
        // table and list.
        super.loadData();
        BaseTableAdapter<ReminderStatusReportItem> tableAdapter = getTableAdapter();
        if (tableAdapter != null) {
            tableAdapter.clearData();
        }
        BaseRecyclerAdapter<ReminderStatusReportItem, ?> listAdapter = getRecyclerAdapter();
        if (listAdapter != null) {
            listAdapter.clearItems();
        }
        // The ids go to the view model as the strings the dialog gave, with no parsing, so "All"
        // is passed as text.
        getViewModel().loadReminderStateReport(this.vehicleIds, this.maintenanceIds, this.statusIds);
    }

    @Override // app.report.BaseReportFragment
    public String getPageTitle() {
        String string = requireActivity().getString(R.string.REMINDER_STATUS);
        Intrinsics.checkNotNullExpressionValue(string, "requireActivity().getStr…R.string.REMINDER_STATUS)");
        return string;
    }

    @Override // app.report.BaseReportFragment
    public String getMenuId() {
        return "3026";
    }

    @Override // app.report.BaseReportFragment
    public String getScreenId() {
        return "3026";
    }

    @Override // app.report.BaseReportFragment
    public String getObjectLabel() {
        String string = requireActivity().getString(R.string.master_object);
        Intrinsics.checkNotNullExpressionValue(string, "requireActivity().getStr…g(R.string.master_object)");
        return string;
    }

    @Override // app.report.BaseReportFragment
    public String getSummaryTitle() {
        String string = requireActivity().getString(R.string.REMINDER_STATUS);
        Intrinsics.checkNotNullExpressionValue(string, "requireActivity().getStr…R.string.REMINDER_STATUS)");
        return string;
    }

    @Override // app.report.BaseReportFragment
    public String getReportKey() {
        return "report_schedule";
    }

    @Override // app.report.BaseReportFragment
    public String getCategory() {
        return "Overview";
    }

    @Override // app.report.BaseReportFragment
    public ArrayList getTitleItems(List headers) {
        Intrinsics.checkNotNullParameter(headers, "headers");
        ReminderStatusReportItem.Companion companion = ReminderStatusReportItem.Companion;
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        return companion.getTitleItems(requireActivity, headers);
    }

    @Override // app.report.BaseReportFragment
    public BaseRecyclerAdapter createAdapter() {
        // Returns null: this report supplies no list adapter of its own.
        return null;
    }

    public ReminderStatusReportTable createTable(FixTableLayout fixTableLayout, ArrayList titleItems, ArrayList bottomTextItems, String cornerText) {
        Intrinsics.checkNotNullParameter(fixTableLayout, "fixTableLayout");
        Intrinsics.checkNotNullParameter(titleItems, "titleItems");
        Intrinsics.checkNotNullParameter(bottomTextItems, "bottomTextItems");
        Intrinsics.checkNotNullParameter(cornerText, "cornerText");
        // The table gets this fragment as its acknowledge listener, which is how acknowledge
        // requests reach onAcknowledgeReminder; bottomTextItems is checked but not passed on.
        return new ReminderStatusReportTable(fixTableLayout, titleItems, cornerText, this);
    }

    @Override // app.report.BaseReportFragment
    public FilterDialog createFilterDialog() {
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        // The reminder dialog reports back through onFilterApplied, since this fragment is passed
        // as its listener.
        return new ReminderFilterDialog(requireActivity, this);
    }

    @Override // app.report.BaseReportFragment
    public void onReady() {
        // With a single device the report loads at once with the default ids and the dialog is
        // skipped; otherwise the first load waits for onFilterApplied.
        if (AppUtils.Companion.hasSingleDevice()) {
            loadData();
        } else {
            FilterDialog filterDialog = getFilterDialog();
            if (filterDialog != null) {
                filterDialog.show();
            }
        }
        observeReminderReport();
        // Refresh is disabled; in this class loads start only from onReady, a filter submit or an
        // OK acknowledge result.
        setRefreshEnabled(false);
    }

    @Override // app.report.BaseReportFragment
    public void openDetail(TableRowProvider item) {
        // Rows are cast to ReminderStatusReportItem for the typed overload; a row of another type
        // would throw ClassCastException.
        openDetail((ReminderStatusReportItem) item);
    }

    public void openDetail(ReminderStatusReportItem item) {
    }

    @Override // app.ui.ReminderStatusReportTable.ReminderAckListener
    public void onAcknowledgeReminder(ReminderStatusReportItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The whole item travels as the "reminderData" extra, which putExtra takes as a
        // Serializable or Parcelable; the screen's result comes back to onActivityResult.
        this.acknowledgeLauncher.launch(new Intent(requireActivity(), ReminderStatusAcknowledgeActivity.class).putExtra("reminderData", item));
    }
}
