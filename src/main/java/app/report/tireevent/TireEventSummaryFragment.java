/*
 * Drives the tire event summary screen through BaseReportFragment hooks. onReady loads at once
 * when online, otherwise it opens the brand filter dialog; then it subscribes showRows to the view
 * model's tire event list. loadData clears both adapters and requests data by company ids, branch
 * ids, tire brand id and the current report mode. onApply replaces those three filters, switches
 * the mode to "Filter" and reloads. A tapped row opens the detail screen.
 */
package app.report.tireevent;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.base.FilterDialog;
import app.date.AppUtils;
import app.filter.BaseRecyclerAdapter;
import app.filter2.TireBrandFilterDialog;
import app.report.BaseReportFragment;
import app.adapter.TireEventSummaryAdapter;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import overview.table.BaseTableAdapter;
import overview.table.TitleItem;

import welratec.jalsavo.models.Header;
import welratec.jalsavo.models.TireEventSummaryItem;
import welratec.jalsavo.reports.tireevent.TireEventDetail;

/**
 * Tire event summary (screen 2671), filtered by company, branch and tire brand; a row opens TireEventDetail.
 */
public final class TireEventSummaryFragment extends BaseReportFragment<TireEventSummaryItem> implements TireBrandFilterDialog.OnApplyListener {
    /** "0" is sent for companies and branches, and 0 for the brand, until a filter is applied. */
    private String companyIds = "0";
    private String branchIds = "0";
    private int tireBrandId = 0;

    /**
     * Pairs the tire pressure shimmer layout with 4; the base fragment decides how the pair is
     * used.
     */
    @Override
    public Pair<Integer, Integer> getShimmerLayout() {
        return new Pair<>(R.layout.lay_tire_pressure_shimmer_item, 4);
    }

    @Override
    public String getPageTitle() {
        return requireActivity().getString(R.string.drawer_2671);
    }

    @Override
    public String getSummaryTitle() {
        return requireActivity().getString(R.string.drawer_2671);
    }

    @Override
    public FilterDialog createFilterDialog() {
        return new TireBrandFilterDialog(requireActivity(), this);
    }

    @Override
    public ArrayList<TitleItem> getTitleItems(List<Header> headers) {
        FragmentActivity activity = requireActivity();
        return TireEventSummaryItem.Companion.getTitleItems(activity, headers);
    }

    @Override
    public String getReportKey() {
        return "tire_event_summary";
    }

    /**
     * The request carries no dates: only the stored filters and getReportMode() go to the view
     * model. The adapters are cleared first and may be null before the base fragment creates them.
     */
    @Override
    public void loadData() {
        super.loadData();
        BaseTableAdapter<TireEventSummaryItem> tableAdapter = getTableAdapter();
        if (tableAdapter != null) {
            tableAdapter.clearData();
        }
        BaseRecyclerAdapter<TireEventSummaryItem, ?> recyclerAdapter = getRecyclerAdapter();
        if (recyclerAdapter != null) {
            recyclerAdapter.clearItems();
        }
        getViewModel().loadTireEventSummary(companyIds, branchIds, tireBrandId, getReportMode());
    }

    @Override
    public String getMenuId() {
        return "2672";
    }

    @Override
    public String getObjectLabel() {
        return requireActivity().getString(R.string.master_object);
    }

    @Override
    public BaseTableAdapter<TireEventSummaryItem> createTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
        return new BaseTableAdapter<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    /**
     * The mode is set before loadData, so this reload and later ones send "Filter" as the report
     * mode. All three filters are replaced together, and the options menu is invalidated before
     * the reload.
     */
    @Override
    public void onApply(String companyIds, String branchIds, int tireBrandId) {
        this.companyIds = companyIds;
        this.branchIds = branchIds;
        this.tireBrandId = tireBrandId;
        requireActivity().invalidateOptionsMenu();
        setReportMode("Filter");
        loadData();
        logFeature("report_filter", getReportKey());
    }

    /**
     * When offline, no request goes out and the filter dialog is shown if it exists. The observer
     * is registered either way.
     */
    @Override
    public void onReady() {
        if (AppUtils.Companion.isOnline()) {
            loadData();
        } else {
            FilterDialog filterDialog = getFilterDialog();
            if (filterDialog != null) {
                filterDialog.show();
            }
        }
        observeData();
    }

    @Override
    public BaseRecyclerAdapter<TireEventSummaryItem, ?> createAdapter() {
        return new TireEventSummaryAdapter();
    }

    /**
     * Uses the view lifecycle owner, so the view must already exist when this runs; each published
     * list goes to showRows.
     */
    public void observeData() {
        getViewModel().getTireEventSummaryList().observe(getViewLifecycleOwner(), this::showRows);
    }

    /**
     * The detail screen gets the row, the start and end calendars as epoch milliseconds, and the
     * date position, even though the summary request sends no dates. The session search text is
     * then cleared.
     */
    @Override
    public void openDetail(TireEventSummaryItem item) {
        startActivity(new Intent(getActivity(), TireEventDetail.class).putExtra("tireEventData", item).putExtra("from", getStartCalendar().getTime().getTime()).putExtra("to", getEndCalendar().getTime().getTime()).putExtra("datePosition", getDatePosition()));
        getSession().setSearchText("");
    }

    @Override
    public String getScreenId() {
        return "2671";
    }

    @Override
    public String getCategory() {
        return "Overview";
    }
}
