/*
 * Shows the day's job status report. onReady asks the view model for job summaries between the
 * start and end calendars, hides the filter and observes the result. Each success feeds the same
 * list into the table adapter and the card adapter, and each error is reported. loadData clears
 * both adapters before new rows arrive. A tapped table row comes back through the
 * RaldeViaSummaryTable.Callback and opens TodayJobStatusDetailActivity with that item and the
 * selected range.
 */
package jobstatus;

import android.content.Intent;
import android.view.MenuItem;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import app.error.CommonUtilsKt;

import app.base.FilterDialog;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import app.filter.BaseRecyclerAdapter;

import app.report.BaseReportFragment;

import app.report.tables.RaldeViaSummaryTable;

import app.map.Resource2;

import overview.table.TableRowProvider;

import app.filter2.VehicleSelectionDialog;

import overview.table.BaseTableAdapter;

import overview.table.TitleItem;

import welratec.jalsavo.models.RaldeViaSummaryItem;
import welratec.jalsavo.reports.todaysjobstatus.TodayJobStatusDetailActivity;

public final class RaldeViaStatusFragment extends BaseReportFragment implements RaldeViaSummaryTable.Callback {

    // Placeholder layout shown while loading, paired with the number of placeholder items.
    @Override
    public Pair<Integer, Integer> getShimmerLayout() {
        return new Pair<>(R.layout.lay_acmisuse_summary_card_shimmer_item, 6);
    }

    /**
     * Reads the same string resource as getSummaryTitle, so the page title and summary title
     * always match.
     */
    @Override
    public String getPageTitle() {
        return requireActivity().getString(R.string.todays_job_status);
    }

    /**
     * The dialog is created here even though onReady hides both the filter and its menu item.
     */
    @Override
    public FilterDialog createFilterDialog() {
        // Kotlin default-argument constructor: mask 28 leaves the last three arguments at their defaults.
        return new VehicleSelectionDialog(requireActivity(), null, 0, false, 0, 28, null);
    }

    /**
     * Delegates column titles to RaldeViaSummaryItem's companion and passes the raw header list
     * through unchanged.
     */
    @Override
    public ArrayList<TitleItem> getTitleItems(List headers) {
        return RaldeViaSummaryItem.Companion.getTitleItems(requireActivity(), headers);
    }

    /**
     * Fixed identifiers for this report, returned as literal strings and not parsed here.
     */
    @Override
    public String getReportKey() {
        return "today's_job_status";
    }

    @Override
    public String getScreenId() {
        return "2956";
    }

    @Override
    public String getObjectLabel() {
        return requireActivity().getString(R.string.job);
    }

    @Override
    public String getMenuId() {
        return "2971";
    }

    @Override
    public String getCategory() {
        return "Overview";
    }

    @Override
    public String getSummaryTitle() {
        return requireActivity().getString(R.string.todays_job_status);
    }

    /**
     * loadData runs first so the request is issued and old rows are cleared. The filter item is
     * hidden next, and invalidateOptionsMenu asks the activity to rebuild its menu so the hidden
     * item takes effect. Observation starts last.
     */
    @Override
    public void onReady() {
        loadData();
        MenuItem item = getFilterMenuItem();
        if (item != null) {
            item.setVisible(false);
        }
        setFilterVisible(false);
        requireActivity().invalidateOptionsMenu();
        observeJobSummary();
    }

    public void observeJobSummary() {
        // Observing with the view lifecycle owner ties delivery to the fragment's view, not the
        // fragment itself.
        getViewModel().getRaldeViaSummary().observe(getViewLifecycleOwner(), result -> {
            // Progress is hidden for every result before its type is checked, so a success and an
            // error both stop the loader.
            hideProgress();
            // Each adapter is null-checked on its own, so either one being absent still lets the
            // other receive the data.
            if (result instanceof Resource2.Success) {
                BaseTableAdapter<RaldeViaSummaryItem> tableAdapter = getTableAdapter();
                if (tableAdapter != null) {
                    tableAdapter.addData(((Resource2.Success<ArrayList<RaldeViaSummaryItem>>) result).getData());
                }
                BaseRecyclerAdapter<RaldeViaSummaryItem, ?> cardAdapter = getRecyclerAdapter();
                if (cardAdapter != null) {
                    cardAdapter.setItems(((Resource2.Success<ArrayList<RaldeViaSummaryItem>>) result).getData());
                }
            } else if (result instanceof Resource2.Error) {
                Resource2.Error error = (Resource2.Error) result;
                CommonUtilsKt.showReportError(error, requireActivity());
            }
        });
    }

    @Override
    public void openDetail(TableRowProvider data) {
        // The table only holds RaldeViaSummaryItem rows, so this cast matches what
        // observeJobSummary feeds it.
        openDetail((RaldeViaSummaryItem) data);
    }

    /**
     * Supplies no card adapter; every use of getRecyclerAdapter in this class null-checks its
     * result.
     */
    @Override
    public BaseRecyclerAdapter createAdapter() {
        return null;
    }

    /**
     * from and to are epoch milliseconds taken through Calendar.getTime().getTime(), sent
     * alongside the tapped item and the date position.
     */
    public void openDetail(RaldeViaSummaryItem item) {
        startActivity(new Intent(getActivity(), TodayJobStatusDetailActivity.class)
                .putExtra("overviewScreenIntentData", item)
                .putExtra("from", getStartCalendar().getTime().getTime())
                .putExtra("to", getEndCalendar().getTime().getTime())
                .putExtra("datePosition", getDatePosition()));
    }

    /**
     * super.loadData runs before the range request. Both adapters are then cleared so rows from
     * the previous range do not stay on screen while the new result is pending.
     */
    @Override
    public void loadData() {
        super.loadData();
        getViewModel().loadRaldeViaStatus(getStartCalendar(), getEndCalendar());
        BaseTableAdapter<RaldeViaSummaryItem> tableAdapter = getTableAdapter();
        if (tableAdapter != null) {
            tableAdapter.clearData();
        }
        BaseRecyclerAdapter<RaldeViaSummaryItem, ?> cardAdapter = getRecyclerAdapter();
        if (cardAdapter != null) {
            cardAdapter.clearItems();
        }
    }

    /**
     * Passing this fragment as the callback is what routes row taps into
     * openDetail(TableRowProvider).
     */
    public RaldeViaSummaryTable createTable(FixTableLayout fixTableLayout, ArrayList titleItems, ArrayList bottomTextItems, String cornerText) {
        return new RaldeViaSummaryTable(fixTableLayout, titleItems, bottomTextItems, cornerText, this);
    }
}
