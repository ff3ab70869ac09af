/*
 * Shows summary items in both a fixed table and a list, fetched from the view model with four
 * filter id strings. onReady subscribes to the view model's summary result, then either loads at
 * once when there is a single device or opens the filter dialog. Applying the dialog stores its
 * ids and reloads. Each load clears both views and shows loading; the subscriber then hides
 * progress and fills both views on success or shows an error. Tapping an item starts a detail
 * activity with the date position and the item.
 */
package app.raldevia;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import app.adapter.RaldeViaWasteAdapter;
import app.base.FilterDialog;
import app.error.CommonUtilsKt;
import app.filter.BaseRecyclerAdapter;
import app.map.Resource2;
import app.report.BaseReportFragment;
import app.date.AppUtils;

import overview.table.TitleItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import jobfilter.JobFilterDialog;

import overview.table.BaseTableAdapter;

import kotlin.Unit;

import welratec.jalsavo.models.Header;
import welratec.jalsavo.models.RaldeViaWasteSummaryItem;
import welratec.jalsavo.reports.todaysjobsummary.RaldeViaDetailActivity;

public final class RaldeViaWasteSummaryFragment extends BaseReportFragment<RaldeViaWasteSummaryItem> implements JobFilterDialog.FilterApplyListener {
    /**
     * The four filter ids travel as strings and are sent unchanged with every request; they start
     * as "0" until the dialog supplies others.
     */
    private String townIds = "0";
    private String zoneIds = "0";
    private String wardIds = "0";
    private String statusIds = "0";

    /**
     * Progress is hidden for every state; states other than Success and Error change nothing else.
     */
    private static final void onFilterStateChanged(RaldeViaWasteSummaryFragment this$0, Resource2 resource2) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.hideProgress();
        if (resource2 instanceof Resource2.Success) {
            // Stored search text is reset to empty before the new rows are added.
            this$0.getSession().setSearchText("");
            BaseTableAdapter<RaldeViaWasteSummaryItem> tableAdapter = this$0.getTableAdapter();
            if (tableAdapter != null) {
                // The payload is cast to ArrayList, so a success carrying another list type throws
                // ClassCastException; the same list goes to both views.
                tableAdapter.addData((ArrayList) ((Resource2.Success) resource2).getData());
            }
            // Either adapter may be absent, and each is filled only when present.
            BaseRecyclerAdapter<RaldeViaWasteSummaryItem, ?> recyclerAdapter = this$0.getRecyclerAdapter();
            if (recyclerAdapter != null) {
                recyclerAdapter.setItems((ArrayList) ((Resource2.Success) resource2).getData());
            }
        } else if (resource2 instanceof Resource2.Error) {
            Intrinsics.checkNotNullExpressionValue(resource2, "it");
            Resource2.Error error = (Resource2.Error) resource2;
            FragmentActivity requireActivity = this$0.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            // requireActivity throws if the fragment is no longer attached when the error arrives.
            CommonUtilsKt.showReportError(error, requireActivity);
        }
    }

    @Override
    public BaseTableAdapter<RaldeViaWasteSummaryItem> createTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
        Intrinsics.checkNotNullParameter(fixTableLayout, "fixTableLayout");
        Intrinsics.checkNotNullParameter(titleItems, "titleItems");
        Intrinsics.checkNotNullParameter(bottomTextItems, "bottomTextItems");
        Intrinsics.checkNotNullParameter(cornerText, "cornerText");
        return new BaseTableAdapter<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Override
    public void onApply(String townIds, String zoneIds, String wardIds, String statusIds) {
        Intrinsics.checkNotNullParameter(townIds, "townIds");
        Intrinsics.checkNotNullParameter(zoneIds, "zoneIds");
        Intrinsics.checkNotNullParameter(wardIds, "wardIds");
        Intrinsics.checkNotNullParameter(statusIds, "statusIds");
        this.townIds = townIds;
        this.zoneIds = zoneIds;
        this.wardIds = wardIds;
        this.statusIds = statusIds;
        requireActivity().invalidateOptionsMenu();
        setReportMode("Filter");
        loadData();
        // The report key doubles as the logging label for this filter action.
        logFeature("report_filter", getReportKey());
    }

    @Override
    public RaldeViaWasteAdapter createAdapter() {
        return new RaldeViaWasteAdapter();
    }

    @Override
    public FilterDialog createFilterDialog() {
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        return new JobFilterDialog(requireActivity, this);
    }

    @Override
    public ArrayList<TitleItem> getTitleItems(List<Header> headers) {
        Intrinsics.checkNotNullParameter(headers, "headers");
        RaldeViaWasteSummaryItem.Companion companion = RaldeViaWasteSummaryItem.Companion;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        return companion.getTitleItems(requireContext, headers);
    }

    @Override
    public String getCategory() {
        return "Overview";
    }

    @Override
    public String getMenuId() {
        return "3325";
    }

    @Override
    public String getObjectLabel() {
        String string = requireContext().getString(R.string.job);
        Intrinsics.checkNotNullExpressionValue(string, "requireContext().getString(R.string.job)");
        return string;
    }

    @Override
    public String getPageTitle() {
        // Page and summary titles resolve the same string resource.
        String string = requireContext().getString(R.string.todays_job_status);
        Intrinsics.checkNotNullExpressionValue(string, "requireContext().getStri\u2026string.todays_job_status)");
        return string;
    }

    @Override
    public String getReportKey() {
        return "todays_job_summary";
    }

    @Override
    public String getScreenId() {
        return "3236";
    }

    @Override
    public String getSummaryTitle() {
        String string = requireContext().getString(R.string.todays_job_status);
        Intrinsics.checkNotNullExpressionValue(string, "requireContext().getStri\u2026string.todays_job_status)");
        return string;
    }

    @Override
    public void loadData() {
        // The old rows are cleared before the request goes out; they stay emptied and loading is
        // shown until the observer delivers the next state.
        BaseTableAdapter<RaldeViaWasteSummaryItem> tableAdapter = getTableAdapter();
        if (tableAdapter != null) {
            tableAdapter.clearData();
        }
        BaseRecyclerAdapter<RaldeViaWasteSummaryItem, ?> recyclerAdapter = getRecyclerAdapter();
        if (recyclerAdapter != null) {
            recyclerAdapter.clearItems();
        }
        showLoading(true);
        // Results come back asynchronously through the subscriber set up in observeFilterState,
        // not as a return value.
        getViewModel().requestRaldeViaSummary(this.townIds, this.zoneIds, this.wardIds, this.statusIds);
        Unit unit = Unit.INSTANCE;
    }

    public void observeFilterState() {
        RaldeViaWasteSummaryFragment fragment = this;
        // Each state the view model publishes for the summary is routed to onFilterStateChanged,
        // with this fragment passed as owner.
        getViewModel().getRaldeViaWasteSummary().observe(this, resource2 -> onFilterStateChanged(fragment, resource2));
    }

    @Override
    public void openDetail(RaldeViaWasteSummaryItem data) {
        // The detail screen receives the current date position and the tapped item under fixed
        // extra keys.
        startActivity(new Intent(getActivity(), RaldeViaDetailActivity.class).putExtra("datePosition", getDatePosition()).putExtra("raldeViaSummaryData", data));
    }

    @Override
    public void onReady() {
        observeFilterState();
        if (AppUtils.Companion.hasSingleDevice()) {
            loadData();
        } else {
            FilterDialog filterDialog = getFilterDialog();
            if (filterDialog != null) {
                filterDialog.show();
            }
        }
        // Runs on both paths: the filter control is hidden and the options menu rebuilt.
        setFilterVisible(false);
        requireActivity().invalidateOptionsMenu();
    }
}
