/*
 * Shows a fuel consumption summary for a date range and for company, branch and vehicle filters,
 * in both a table and a card list. onReady loads at once when AppUtils reports a single device;
 * otherwise it opens the filter dialog, whose onFilterApplied callback stores the chosen ids and
 * reloads. loadData clears both views and asks the view model for data, using the base class's
 * start and end calendars and the three id fields. The view model's fuel consumption result is
 * observed for the view's lifecycle and passed to handleFuelResult, which fills both views on
 * success or shows the report error.
 */
package fuel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import app.adapter.FuelConsumptionAdapter;
import app.base.FilterDialog;
import app.date.AppUtils;
import app.error.CommonUtilsKt;
import app.filter.BaseRecyclerAdapter;
import app.filter2.FuelSummaryFilterDialog;
import app.map.Resource2;
import app.report.BaseReportFragment;

import overview.table.TitleItem;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import overview.table.BaseTableAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;

import welratec.jalsavo.models.FuelConsumptionItem;
import welratec.jalsavo.models.Header;

public final class FuelConsumptionSummaryFragment extends BaseReportFragment<FuelConsumptionItem> implements FuelSummaryFilterDialog.ObjectFilterListener {
    public static final Companion Companion = new Companion(null);
    /**
     * The three id fields start as "0" and are replaced only in onFilterApplied; loadData passes
     * them unchanged to the view model.
     */
    private String companyIds = "0";
    private String branchIds = "0";
    private String vehicleIds = "0";

    /**
     * Progress is hidden for every result before its type is checked, so a result that is neither
     * Success nor Error only hides progress. On Success the session search text is reset and the
     * same data goes to both views. The table uses addData without clearing, so it relies on
     * loadData having cleared it before the request.
     */
    private static final void handleFuelResult(FuelConsumptionSummaryFragment fuelConsumptionSummaryFragment, Resource2 resource2) {
        Intrinsics.checkNotNullParameter(fuelConsumptionSummaryFragment, "this$0");
        fuelConsumptionSummaryFragment.hideProgress();
        if (resource2 instanceof Resource2.Success) {
            fuelConsumptionSummaryFragment.getSession().setSearchText("");
            BaseTableAdapter<FuelConsumptionItem> tableAdapter = fuelConsumptionSummaryFragment.getTableAdapter();
            if (tableAdapter != null) {
                // The Success data is cast to ArrayList, and the table and the card list both
                // receive this same list object.
                tableAdapter.addData((ArrayList) ((Resource2.Success) resource2).getData());
            }
            BaseRecyclerAdapter<FuelConsumptionItem, ?> recyclerAdapter = fuelConsumptionSummaryFragment.getRecyclerAdapter();
            if (recyclerAdapter != null) {
                recyclerAdapter.setItems((ArrayList) ((Resource2.Success) resource2).getData());
            }
        } else if (resource2 instanceof Resource2.Error) {
            Intrinsics.checkNotNullExpressionValue(resource2, "it");
            Resource2.Error error = (Resource2.Error) resource2;
            FragmentActivity requireActivity = fuelConsumptionSummaryFragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            CommonUtilsKt.showReportError(error, requireActivity);
        }
    }

    @Override
    public String getSummaryTitle() {
        String string = requireActivity().getString(R.string.CONSUMPTION_SUMMARY);
        Intrinsics.checkNotNullExpressionValue(string, "requireActivity().getStr\u2026ring.CONSUMPTION_SUMMARY)");
        return string;
    }

    @Override
    public FilterDialog createFilterDialog() {
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        return new FuelSummaryFilterDialog(requireActivity, this);
    }

    @Override
    public ArrayList<TitleItem> getTitleItems(List<Header> headers) {
        Intrinsics.checkNotNullParameter(headers, "headers");
        FuelConsumptionItem.Companion companion = FuelConsumptionItem.Companion;
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        return companion.getTitleItems(requireActivity, headers);
    }

    @Override
    public String getReportKey() {
        return "fuel_consumption_summary";
    }

    /**
     * The base loadData runs first. Both views are then cleared before the request, so the next
     * result does not land on rows from an earlier load. An adapter that is still null is skipped.
     */
    @Override
    public void loadData() {
        super.loadData();
        BaseTableAdapter<FuelConsumptionItem> tableAdapter = getTableAdapter();
        if (tableAdapter != null) {
            tableAdapter.clearData();
        }
        BaseRecyclerAdapter<FuelConsumptionItem, ?> recyclerAdapter = getRecyclerAdapter();
        if (recyclerAdapter != null) {
            recyclerAdapter.clearItems();
        }
        // Example: after onFilterApplied("5", "0", "12"), the request carries those three strings
        // together with the current start and end calendars.
        getViewModel().getFuelConsumptionSummaryData(getStartCalendar(), getEndCalendar(), this.companyIds, this.branchIds, this.vehicleIds);
    }

    @Override
    public String getScreenId() {
        return "";
    }

    @Override
    public String getObjectLabel() {
        String string = requireActivity().getString(R.string.master_object);
        Intrinsics.checkNotNullExpressionValue(string, "requireActivity().getStr\u2026g(R.string.master_object)");
        return string;
    }

    @Override
    public BaseTableAdapter<FuelConsumptionItem> createTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
        Intrinsics.checkNotNullParameter(fixTableLayout, "fixTableLayout");
        Intrinsics.checkNotNullParameter(titleItems, "titleItems");
        Intrinsics.checkNotNullParameter(bottomTextItems, "bottomTextItems");
        Intrinsics.checkNotNullParameter(cornerText, "cornerText");
        return new BaseTableAdapter<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Override
    public void openDetail(FuelConsumptionItem fuelConsumptionItem) {
    }

    /**
     * The card list uses FuelConsumptionAdapter, which handleFuelResult fills through setItems.
     */
    @Override
    public FuelConsumptionAdapter createAdapter() {
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        return new FuelConsumptionAdapter(requireActivity);
    }

    @Override
    public void onFilterApplied(String companyIds, String branchIds, String vehicleIds) {
        Intrinsics.checkNotNullParameter(companyIds, "companyIds");
        Intrinsics.checkNotNullParameter(branchIds, "branchIds");
        Intrinsics.checkNotNullParameter(vehicleIds, "vehicleIds");
        this.companyIds = companyIds;
        this.branchIds = branchIds;
        this.vehicleIds = vehicleIds;
        requireActivity().invalidateOptionsMenu();
        setReportMode("Filter");
        loadData();
        logFeature("report_filter", getReportKey());
    }

    /**
     * With more than one device nothing is loaded here, and the first load waits for the filter
     * dialog to call onFilterApplied. If getFilterDialog returns null in that case, this method
     * starts no load.
     */
    @Override
    public void onReady() {
        if (AppUtils.Companion.hasSingleDevice()) {
            loadData();
        } else {
            FilterDialog filterDialog = getFilterDialog();
            if (filterDialog != null) {
                filterDialog.show();
            }
        }
        // Observation is registered after the load request, which in the single-device case has
        // already been issued.
        observeData();
        BaseTableAdapter<FuelConsumptionItem> tableAdapter = getTableAdapter();
        if (tableAdapter != null) {
            // As in the expiry report, only the label color of left cells is set, and the other
            // arguments are not used.
            tableAdapter.setOnLeftCellBound(new Function4() {
                @Override
                public Object invoke(Object position, Object label, Object icon, Object cell) {
                    int intValue = ((Number) position).intValue();
                    apply(intValue, (TextView) label, (ImageView) icon, (View) cell);
                    return Unit.INSTANCE;
                }

                public final void apply(int index, TextView textView, ImageView imageView, View view) {
                    Intrinsics.checkNotNullParameter(textView, "textView");
                    Intrinsics.checkNotNullParameter(imageView, "<anonymous parameter 2>");
                    Intrinsics.checkNotNullParameter(view, "<anonymous parameter 3>");
                    textView.setTextColor(ContextCompat.getColor(FuelConsumptionSummaryFragment.this.requireActivity(), R.color.colorThemeFont));
                }
            });
        }
    }

    /**
     * The observer is bound to the view lifecycle owner rather than to the fragment, so it follows
     * the lifetime of the view.
     */
    public void observeData() {
        getViewModel().getFuelConsumptions().observe(getViewLifecycleOwner(), resource2 -> handleFuelResult(this, resource2));
    }

    @Override
    public String getMenuId() {
        return "3455";
    }

    @Override
    public String getCategory() {
        return "Overview";
    }

    @Override
    public String getPageTitle() {
        String string = requireActivity().getString(R.string.consumption_summary);
        Intrinsics.checkNotNullExpressionValue(string, "requireActivity().getStr\u2026ring.consumption_summary)");
        return string;
    }

    @Override
    public Pair<Integer, Integer> getShimmerLayout() {
        return new Pair<>(Integer.valueOf(R.layout.lay_fuel_consumption_summary_card_shimmer_item), 4);
    }

    /**
     * Has no members of its own. The public constructor takes a DefaultConstructorMarker and only
     * delegates to the private one, which is how the static Companion field is created with null.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
