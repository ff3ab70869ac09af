/*
 * Shows the AC misuse summary report as a table and as cards. loadData empties both adapters and
 * asks the view model for data over the selected date range with the stored vehicle, status, limit
 * type and duration values. observeSummary sends each result into both adapters or into an error
 * message. onReady starts the first load only when online, otherwise it opens the filter dialog,
 * and it registers the observer either way. Applying a filter stores its values, switches status
 * from Open to Filter and reloads, and opening an item passes the same range and filter values to
 * the detail screen.
 */
package app.report.acmisused;

import android.content.Intent;

import androidx.annotation.NonNull;

import app.adapter.AcMisusedSummaryAdapter;
import app.error.CommonUtilsKt;
import app.map.Resource2;
import app.filter2.FilterDialog;
import app.report.BaseReportFragment;
import overview.table.BaseTableAdapter;
import overview.table.TitleItem;
import app.date.AppUtils;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

import welratec.jalsavo.models.AcMisusedSummaryItem;
import welratec.jalsavo.models.Header;
import welratec.jalsavo.reports.acmisused.AcMisusedDetailActivity;

public final class AcMisusedSummaryFragment extends BaseReportFragment<AcMisusedSummaryItem> implements FilterDialog.FilterApplyListener {
    private String vehicleIds;
    /**
     * Sent with every summary request; it starts as Open and becomes Filter once a filter has been
     * applied, while vehicleIds, limitType and duration stay null until then.
     */
    private String status = "Open";
    private String limitType;
    private String duration;

    @Override
    public String getPageTitle() {
        return requireActivity().getString(R.string.AC_MISUSED_SUMMARY);
    }

    public boolean isHeaderEnabled() {
        return true;
    }

    @Override
    public String getMenuId() {
        return "1363";
    }

    @Override
    public Pair<Integer, Integer> getShimmerLayout() {
        return new Pair<>(R.layout.lay_acmisuse_summary_card_shimmer_item, 6);
    }

    @Override
    public AcMisusedSummaryAdapter createAdapter() {
        return new AcMisusedSummaryAdapter();
    }

    @Override
    public BaseTableAdapter<AcMisusedSummaryItem> createTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
        return new BaseTableAdapter<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    /**
     * The progress indicator is hidden for every result, including states that are neither Success
     * nor Error, which otherwise change nothing.
     */
    private static void handleSummaryResult(AcMisusedSummaryFragment fragment, Resource2<ArrayList<AcMisusedSummaryItem>> result) {
        fragment.hideProgress();
        if (result instanceof Resource2.Success) {
            // A successful load resets the shared search text, then the same list goes to
            // whichever adapters exist, so the table and card views show identical rows.
            fragment.getSession().setSearchText("");
            if (fragment.getTableAdapter() != null) {
                fragment.getTableAdapter().addData(((Resource2.Success<ArrayList<AcMisusedSummaryItem>>) result).getData());
            }
            if (fragment.getRecyclerAdapter() != null) {
                fragment.getRecyclerAdapter().setItems(((Resource2.Success<ArrayList<AcMisusedSummaryItem>>) result).getData());
            }
        } else if (result instanceof Resource2.Error) {
            // Failures are handed to showReportError with the activity as context, and the
            // adapters are not touched.
            CommonUtilsKt.showReportError((Resource2.Error<ArrayList<AcMisusedSummaryItem>>) result, fragment.requireActivity());
        }
    }

    @Override
    public ArrayList<TitleItem> getTitleItems(@NonNull List<Header> headers) {
        return AcMisusedSummaryItem.Companion.getTitleItems(requireActivity(), headers);
    }

    @Override
    public String getReportKey() {
        return "ac_misused_summary";
    }

    @Override
    public void loadData() {
        super.loadData();
        // The adapters are cleared before the request starts, so results arriving through
        // observeSummary, even synchronously, are not wiped.
        if (getTableAdapter() != null) {
            getTableAdapter().clearData();
        }
        if (getRecyclerAdapter() != null) {
            getRecyclerAdapter().clearItems();
        }
        // When no filter has been applied yet, vehicleIds, limitType and duration are passed as
        // null.
        getViewModel().getAcMisusedSummaryData(getStartCalendar(), getEndCalendar(), vehicleIds, status, limitType, duration);
    }

    @Override
    public FilterDialog createFilterDialog() {
        // The parsed value 1361 is the same id that getScreenId returns as a string.
        return new FilterDialog(requireActivity(), this, Integer.parseInt("1361"), false, 0);
    }

    @Override
    public String getObjectLabel() {
        return requireActivity().getString(R.string.master_object);
    }

    @Override
    public void onFilterApplied(@NotNull String companyIds, @NotNull String branchIds, @NotNull String vehicleIds, @NotNull String limitType, @NotNull String duration) {
        // Vehicle ids, limit type and duration are kept for later loads and for openDetail.
        this.vehicleIds = vehicleIds;
        this.limitType = limitType;
        this.duration = duration;
        requireActivity().invalidateOptionsMenu();
        // Status is set before loadData, so the reload already carries Filter.
        status = "Filter";
        loadData();
        logFeature("report_filter", getReportKey());
    }

    @Override
    public void onReady() {
        // An offline start makes no request and shows the filter dialog only if the base fragment
        // created one.
        if (AppUtils.Companion.isOnline()) {
            loadData();
        } else {
            if (getFilterDialog() != null) {
                getFilterDialog().show();
            }
        }
        observeSummary();
    }

    public void observeSummary() {
        getViewModel().getAcMisusedSummaries().observe(getViewLifecycleOwner(), result -> handleSummaryResult(this, result));
    }

    @Override
    public void openDetail(AcMisusedSummaryItem item) {
        // Passes the tapped item, the stored limit type and duration, the date range as epoch
        // milliseconds read from the start and end calendars, and the date position.
        startActivity(new Intent(getActivity(), AcMisusedDetailActivity.class)
                .putExtra("AcMisusedSummaryData", item)
                .putExtra("AcMisusedBasedOn", limitType)
                .putExtra("AcMisusedDuration", duration)
                .putExtra("from", getStartCalendar().getTime().getTime())
                .putExtra("to", getEndCalendar().getTime().getTime())
                .putExtra("datePosition", getDatePosition()));
        getSession().setSearchText("");
    }

    @Override
    public String getScreenId() {
        return "1361";
    }

    @Override
    public String getCategory() {
        return "Overview";
    }

    @Override
    public String getSummaryTitle() {
        return requireActivity().getString(R.string.ac_misused_summary);
    }
}
