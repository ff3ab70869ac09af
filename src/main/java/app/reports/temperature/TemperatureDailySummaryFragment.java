/*
 * Shows a daily temperature summary report through the shared report fragment base, supplying
 * titles, ids, a table adapter and a vehicle filter dialog. onReady either loads data at once,
 * when there is a single device, or opens the filter first; in both cases it then starts observing
 * results. onFilterApplied stores the chosen ids and reloads. loadData requests the chosen period
 * and vehicles and clears both adapters. observeReportData fills the adapters from a Success
 * result or shows an error. Tapping a row opens a detail screen with the item and the period.
 */
package app.reports.temperature;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.filter.BaseRecyclerAdapter;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import app.base.FilterDialog;

import app.error.CommonUtilsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import overview.table.ReportItem;

import app.report.BaseReportFragment;

import app.map.Resource2;

import app.filter2.VehicleSelectionDialog;

import overview.table.BaseTableAdapter;

import kotlin.Pair;

import welratec.jalsavo.models.TemperatureDailySummaryItem;
import welratec.jalsavo.reports.temperaturedaily.TemperatureDailyDetailActivity;

import app.date.AppUtils;
import overview.table.TableRowProvider;

public final class TemperatureDailySummaryFragment extends BaseReportFragment implements VehicleSelectionDialog.SelectionListener {

    /**
     * Each is "0" until a filter is applied. Of the three, only vehicleIds is passed to the data
     * request.
     */
    private String companyIds = "0", branchIds = "0", vehicleIds = "0";

    @Override
    public String getCategory() {
        return "Overview";
    }

    @Override
    public Pair<Integer, Integer> getShimmerLayout() {
        return new Pair<>(R.layout.lay_fuel_consumption_summary_card_shimmer_item, 4);
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        return null;
    }

    @Override
    public BaseTableAdapter createTable(FixTableLayout fixTableLayout, ArrayList titleItems, ArrayList bottomTextItems, String cornerText) {
        Intrinsics.checkNotNullParameter(fixTableLayout, "fixTableLayout");
        Intrinsics.checkNotNullParameter(titleItems, "titleItems");
        Intrinsics.checkNotNullParameter(bottomTextItems, "bottomTextItems");
        Intrinsics.checkNotNullParameter(cornerText, "cornerText");
        // The table is built from the titles, bottom texts and corner text the base class
        // supplies.
        return new BaseTableAdapter<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Override
    public ArrayList getTitleItems(List headers) {
        Intrinsics.checkNotNullParameter(headers, "headers");
        TemperatureDailySummaryItem.Companion companion = TemperatureDailySummaryItem.Companion;
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        // Column titles come from the item type's companion, which is given the activity along
        // with the headers.
        return companion.getTitleItems(activity, headers);
    }

    @Override
    public void loadData() {
        super.loadData();
        getViewModel().loadTemperatureDailySummary(getStartCalendar(), getEndCalendar(), vehicleIds);
        // Both adapters are emptied so rows from an earlier period or filter are not mixed with
        // the new result.
        BaseTableAdapter<TemperatureDailySummaryItem> tableAdapter = getTableAdapter();
        if (tableAdapter != null) {
            tableAdapter.clearData();
        }
        BaseRecyclerAdapter<TemperatureDailySummaryItem, ?> cardAdapter = getRecyclerAdapter();
        if (cardAdapter != null) {
            cardAdapter.clearItems();
        }
    }

    @Override
    public String getObjectLabel() {
        String string = requireActivity().getString(R.string.object);
        Intrinsics.checkNotNullExpressionValue(string, "requireActivity().getString(R.string.`object`)");
        return string;
    }

    @Override
    public String getReportKey() {
        return "work_hour_vs_fuel_mileage";
    }

    @Override
    public String getScreenId() {
        return "3290";
    }

    @Override
    public String getMenuId() {
        return "3291";
    }

    @Override
    public String getSummaryTitle() {
        String string = requireActivity().getString(R.string.temperature_daily);
        Intrinsics.checkNotNullExpressionValue(string, "requireActivity().getStr\u2026string.temperature_daily)");
        return string;
    }

    @Override
    public FilterDialog createFilterDialog() {
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        return new VehicleSelectionDialog(activity, this, 0, false, 0, 28, null);
    }

    @Override
    public void onReady() {
        // With a single device, data loads at once without a filter, so vehicleIds is still "0".
        if (AppUtils.Companion.hasSingleDevice()) {
            loadData();
        } else {
            FilterDialog filterDialog = getFilterDialog();
            if (filterDialog != null) {
                filterDialog.show();
            }
        }
        // Registered on both paths. It uses getViewLifecycleOwner, so onReady must run while the
        // fragment's view exists.
        observeReportData();
    }

    @Override
    public String getPageTitle() {
        String string = requireActivity().getString(R.string.temperature_daily_summary);
        Intrinsics.checkNotNullExpressionValue(string, "requireActivity().getStr\u2026emperature_daily_summary)");
        return string;
    }

    @Override
    public void onFilterApplied(String companyIds, String branchIds, String vehicleIds) {
        Intrinsics.checkNotNullParameter(companyIds, "companyIds");
        Intrinsics.checkNotNullParameter(branchIds, "branchIds");
        Intrinsics.checkNotNullParameter(vehicleIds, "vehicleIds");
        this.companyIds = companyIds;
        this.branchIds = branchIds;
        this.vehicleIds = vehicleIds;
        // Rebuilds the options menu after the new filter is stored.
        requireActivity().invalidateOptionsMenu();
        setReportMode("Filter");
        loadData();
        // The filter use is logged under this report's key after the reload has been started.
        logFeature("report_filter", getReportKey());
    }

    public void observeReportData() {
        getViewModel().getTemperatureDailySummaries().observe(getViewLifecycleOwner(), result -> {
            // Every emitted value hides the progress indicator. Values other than Success and
            // Error change nothing else.
            hideProgress();
            if (result instanceof Resource2.Success) {
                BaseTableAdapter<TemperatureDailySummaryItem> tableAdapter = getTableAdapter();
                if (tableAdapter != null) {
                    // addData appends rows. The table starts empty only because loadData cleared
                    // it before this request.
                    tableAdapter.addData((ArrayList) ((Resource2.Success) result).getData());
                }
                BaseRecyclerAdapter<TemperatureDailySummaryItem, ?> cardAdapter = getRecyclerAdapter();
                if (cardAdapter != null) {
                    cardAdapter.setItems((ArrayList) ((Resource2.Success) result).getData());
                }
            } else if (result instanceof Resource2.Error) {
                Resource2.Error it = (Resource2.Error) result;
                FragmentActivity activity = requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                CommonUtilsKt.showReportError(it, activity);
            }
        });
    }

    @Override
    public void openDetail(TableRowProvider item) {
        // Bridges the base class's row type to this report's item. Any other row type throws
        // ClassCastException.
        openDetail((TemperatureDailySummaryItem) item);
    }

    public void openDetail(TemperatureDailySummaryItem item) {
        // The period bounds are passed as epoch milliseconds, read from the start and end
        // calendars, along with the selected date position.
        startActivity(new Intent(getActivity(), TemperatureDailyDetailActivity.class).putExtra("temperatureDailySummaryData", item).putExtra("from", getStartCalendar().getTime().getTime()).putExtra("to", getEndCalendar().getTime().getTime()).putExtra("datePosition", getDatePosition()));
    }

}
