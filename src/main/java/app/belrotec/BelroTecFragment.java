/*
 * Loads and shows a report of BelroTecItem rows for a date range, filtered by company, branch and
 * item ids, in a table adapter and a card recycler adapter. onReady either loads at once when
 * AppUtils reports a single device or opens the filter dialog first. It then registers
 * observeViewModel, whose observer sends every reply to handleResult. The filter dialog calls back
 * into onFilterSelected, which stores the three id strings, switches the report mode to "Filter"
 * and calls loadData again. The summary line and toolbar are visible only in report mode 1 or
 * after the card menu item is picked.
 */
package app.belrotec;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import app.adapter.BelroTecAdapter;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import app.ui.binding.FragmentBaseReportBinding;

import app.base.FilterDialog;

import kotlin.jvm.internal.Intrinsics;

import app.filter2.BelroTecFilterDialog;

import java.util.ArrayList;
import java.util.List;

import app.filter.BaseRecyclerAdapter;

import app.report.BaseReportFragment;

import app.map.Resource2;

import app.date.AppUtils;

import overview.table.BaseTableAdapter;

import kotlin.Pair;

import overview.table.TitleItem;

import welratec.jalsavo.models.Header;
import welratec.jalsavo.models.BelroTecItem;
import welratec.jalsavo.reports.belrotec.BelroTecDetailActivity;

import app.error.CommonUtilsKt;
import app.error.InputUtilsKt;

public final class BelroTecFragment extends BaseReportFragment<BelroTecItem> implements BelroTecFilterDialog.FilterSelectionCallback {

    /**
     * Filter state read by loadData. Until a filter is chosen, the request goes out with company
     * "0", branch "0" and an empty item-id string.
     */
    private String companyIds = "0";
    private String belroTecIds = "";
    private String branchIds = "0";

    /**
     * Static, so it takes the fragment explicitly. It hides progress and sets the line and toolbar
     * visibility before it checks the outcome, so every reply updates them. A result that is
     * neither Success nor Error does nothing more.
     */
    private static final void handleResult(BelroTecFragment fragment, Resource2 result) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.hideProgress();
        // The RAG score line and toolbar are only shown in card mode
        View belroTecLine = ((FragmentBaseReportBinding) fragment.getBinding()).belroTecLine;
        Intrinsics.checkNotNullExpressionValue(belroTecLine, "binding.belroTecLine");
        InputUtilsKt.setVisible(belroTecLine, fragment.getDateRange().getReportMode() == 1);
        ConstraintLayout toolbar = ((FragmentBaseReportBinding) fragment.getBinding()).belroTecToolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "binding.cvBelroTecToolbar");
        InputUtilsKt.setVisible(toolbar, fragment.getDateRange().getReportMode() == 1);
        if (result instanceof Resource2.Success) {
            fragment.getSession().setSearchText("");
            BaseTableAdapter<BelroTecItem> tableAdapter = fragment.getTableAdapter();
            if (tableAdapter != null) {
                // loadData clears both adapters before each request, so each success fills them
                // from empty. The same list is handed to the table and to the cards.
                tableAdapter.addData((ArrayList) ((Resource2.Success) result).getData());
            }

            BaseRecyclerAdapter recyclerAdapter = fragment.getRecyclerAdapter();
            if (recyclerAdapter != null) {
                recyclerAdapter.setItems((ArrayList) ((Resource2.Success) result).getData());
            }
        } else if (result instanceof Resource2.Error) {
            Intrinsics.checkNotNullExpressionValue(result, "it");
            Resource2.Error error = (Resource2.Error) result;
            FragmentActivity activity = fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            // The error is shown against the host activity. The adapters stay as loadData left
            // them, which is cleared.
            CommonUtilsKt.showReportError(error, activity);
        }

    }

    @Override
    public BelroTecAdapter createAdapter() {
        return new BelroTecAdapter();
    }

    @Override
    public Pair<Integer, Integer> getShimmerLayout() {
        // Pairs the placeholder card layout with the count 8, which the base fragment reads for
        // its loading shimmer.
        return new Pair<>(R.layout.lay_belrotec_summary_card_shimmer_item, 8);
    }

    @Override
    public ArrayList<TitleItem> getTitleItems(List<Header> headers) {
        Intrinsics.checkNotNullParameter(headers, "headers");
        BelroTecItem.Companion companion = BelroTecItem.Companion;
        FragmentActivity activity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        // Column titles are built by the item's companion from the server headers. The activity is
        // passed as the context for string lookups.
        return companion.getTitleItems(activity, headers);
    }

    @Override
    public String getPageTitle() {
        String title = this.requireActivity().getString(R.string.RAG_SCORE);
        Intrinsics.checkNotNullExpressionValue(title, "requireActivity().getString(R.string.RAG_SCORE)");
        return title;
    }

    @Override
    public String getMenuId() {
        return "2205";
    }

    @Override
    public String getScreenId() {
        return "";
    }

    @Override
    public String getCategory() {
        return "Overview";
    }

    @Override
    public String getSummaryTitle() {
        String title = this.requireActivity().getString(R.string.RAG_SCORE);
        Intrinsics.checkNotNullExpressionValue(title, "requireActivity().getString(R.string.RAG_SCORE)");
        return title;
    }

    @Override
    public String getReportKey() {
        // Also passed to logFeature when a filter is applied, which tags the event with this
        // report.
        return "rag_score";
    }

    @Override
    public FilterDialog createFilterDialog() {
        FragmentActivity activity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        // The fragment is passed as the FilterSelectionCallback, so a confirmed selection comes
        // back through onFilterSelected.
        return new BelroTecFilterDialog(activity, this);
    }

    @Override
    public String getObjectLabel() {
        String title = this.requireActivity().getString(R.string.master_driver);
        Intrinsics.checkNotNullExpressionValue(title, "requireActivity().getStr\u2026g(R.string.master_driver)");
        return title;
    }

    @Override
    public void onReady() {
        // With a single device there is nothing to choose, so data loads with the default ids.
        // Otherwise nothing loads until the dialog's selection reaches onFilterSelected.
        if (AppUtils.Companion.hasSingleDevice()) {
            this.loadData();
        } else {
            FilterDialog filterDialog = this.getFilterDialog();
            if (filterDialog != null) {
                filterDialog.show();
            }
        }

        // Registered after the first load request is issued. It is bound to the view lifecycle
        // owner, so it follows the fragment's view rather than the fragment.
        this.observeViewModel();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        int itemId = item.getItemId();
        View belroTecLine;
        boolean visible;
        if (itemId != R.id.menu_card) {
            if (itemId != R.id.menu_table) {
                return super.onOptionsItemSelected(item);
            }
            belroTecLine = ((FragmentBaseReportBinding) this.getBinding()).belroTecLine;
            Intrinsics.checkNotNullExpressionValue(belroTecLine, "binding.belroTecLine");
            visible = false;
        } else {
            belroTecLine = ((FragmentBaseReportBinding) this.getBinding()).belroTecLine;
            Intrinsics.checkNotNullExpressionValue(belroTecLine, "binding.belroTecLine");
            visible = true;
        }
        InputUtilsKt.setVisible(belroTecLine, visible);
        ConstraintLayout toolbar = ((FragmentBaseReportBinding) this.getBinding()).belroTecToolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "binding.cvBelroTecToolbar");
        InputUtilsKt.setVisible(toolbar, visible);
        return super.onOptionsItemSelected(item);
    }

    public void observeViewModel() {
        // Each emission of the view model's score result is routed to handleResult.
        getViewModel().getRagScores().observe(this.getViewLifecycleOwner(), result -> handleResult(this, result));
    }

    @Override
    public void loadData() {
        super.loadData();
        // The adapters are cleared before the load request is issued. Results arrive through the
        // observer, which repopulates both adapters.
        BaseTableAdapter<BelroTecItem> tableAdapter = getTableAdapter();
        if (tableAdapter != null) {
            tableAdapter.clearData();
        }

        BaseRecyclerAdapter<BelroTecItem, ?> recyclerAdapter = getRecyclerAdapter();
        if (recyclerAdapter != null) {
            recyclerAdapter.clearItems();
        }
        // Example: before any filter this sends companyIds "0", branchIds "0", belroTecIds "" and
        // the current report mode, together with the selected start and end calendars.
        getViewModel().loadBelroTecSummary(getStartCalendar(), getEndCalendar(), this.belroTecIds, this.companyIds, this.branchIds, getReportMode());

    }

    @Override
    public void onFilterSelected(String companyIds, String branchIds, String belroTecIds) {
        Intrinsics.checkNotNullParameter(companyIds, "companyIds");
        Intrinsics.checkNotNullParameter(branchIds, "branchIds");
        Intrinsics.checkNotNullParameter(belroTecIds, "belroTecIds");
        this.belroTecIds = belroTecIds;
        this.requireActivity().invalidateOptionsMenu();
        this.setReportMode("Filter");
        this.companyIds = companyIds;
        this.branchIds = branchIds;
        this.loadData();
        logFeature("report_filter", this.getReportKey());
    }

    @Override
    public void openDetail(BelroTecItem item) {
        // The Calendar times travel as epoch milliseconds through getTime().getTime(). The date
        // position goes with them, so the detail screen receives the same range. The search text
        // is cleared after the activity starts.
        Intent intent = (new Intent(this.getActivity(), BelroTecDetailActivity.class)).putExtra("ragSummaryData", item).putExtra("from", this.getStartCalendar().getTime().getTime()).putExtra("to", this.getEndCalendar().getTime().getTime()).putExtra("datePosition", this.getDatePosition());
        this.startActivity(intent);
        this.getSession().setSearchText("");
    }

    @Override
    public BaseTableAdapter<BelroTecItem> createTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
        Intrinsics.checkNotNullParameter(fixTableLayout, "fixTableLayout");
        Intrinsics.checkNotNullParameter(titleItems, "titleItems");
        Intrinsics.checkNotNullParameter(bottomTextItems, "bottomTextItems");
        Intrinsics.checkNotNullParameter(cornerText, "cornerText");
        // A plain BaseTableAdapter with no custom cells, built from the base fragment's table
        // layout, titles, footer items and corner text.
        return new BaseTableAdapter<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }
}
