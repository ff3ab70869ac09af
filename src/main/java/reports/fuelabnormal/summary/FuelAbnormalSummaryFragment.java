/*
 * Shows the fuel-abnormal summary report as a table and a card list, and opens a detail screen for
 * a chosen item. onReady loads data when online or opens the vehicle filter dialog when offline,
 * then observes the view model's fuel-abnormal summaries. Each load asks the view model for the
 * base class's date range, the selected vehicle ids and the current report mode, then clears both
 * adapters. The observer hides progress and either fills the adapters or shows an error. Applying
 * a vehicle filter stores the ids, sets the report mode to "Filter" and reloads.
 */
package reports.fuelabnormal.summary;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import app.adapter.FuelAbnormalSummaryAdapter;
import app.date.AppUtils;
import app.error.CommonUtilsKt;
import app.filter2.VehicleSelectionDialog;
import app.map.Resource2;
import app.report.BaseReportFragment;

import overview.table.TitleItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import overview.table.BaseTableAdapter;

import kotlin.Pair;

import welratec.jalsavo.models.FuelAbnormalSummaryItem;
import welratec.jalsavo.models.Header;
import welratec.jalsavo.reports.fuelabnormal.FuelAbnormalDetailActivity;

public final class FuelAbnormalSummaryFragment
        extends BaseReportFragment<FuelAbnormalSummaryItem>
        implements VehicleSelectionDialog.SelectionListener {

    /**
     * Vehicle id string that loads send until the dialog reports a selection.
     */
    private String vehicleFilter = "0";

    @Override
    public Pair<Integer, Integer> getShimmerLayout() {
        // Pairs this report's shimmer layout with the number 3 for the base class.
        return new Pair<>(R.layout.lay_fuel_abnormal_summary_card_shimmer_item, 3);
    }

    @Override
    public String getPageTitle() {
        String string = requireActivity().getString(R.string.FUEL_ABNORMAL_SUMMARY);
        Intrinsics.checkNotNullExpressionValue(string, "requireActivity().getStr…ng.FUEL_ABNORMAL_SUMMARY)");
        return string;
    }

    @Override
    public ArrayList<TitleItem> getTitleItems(List<Header> headers) {
        Intrinsics.checkNotNullParameter(headers, "headers");
        FuelAbnormalSummaryItem.Companion companion = FuelAbnormalSummaryItem.Companion;
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        return companion.getTitleItems(requireActivity, headers);
    }

    @Override
    public String getReportKey() {
        return "fuel_abnormal_summary";
    }

    @Override
    public void loadData() {
        super.loadData();

        // The request goes out first and both adapters are cleared after it; rows for it arrive
        // later through handleSummaryResult.
        getViewModel().fetchFuelAbnormalSummary(
                getStartCalendar(), getEndCalendar(), vehicleFilter, getReportMode());

        if (getTableAdapter() != null) getTableAdapter().clearData();
        if (getRecyclerAdapter() != null) getRecyclerAdapter().clearItems();
    }

    @Override
    public BaseTableAdapter<FuelAbnormalSummaryItem> createTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
        Intrinsics.checkNotNullParameter(fixTableLayout, "fixTableLayout");
        Intrinsics.checkNotNullParameter(titleItems, "titleItems");
        Intrinsics.checkNotNullParameter(bottomTextItems, "bottomTextItems");
        Intrinsics.checkNotNullParameter(cornerText, "cornerText");
        return new BaseTableAdapter<FuelAbnormalSummaryItem>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Override
    public void onFilterApplied(String companyIds, String branchIds, String vehicleIds) {
        Intrinsics.checkNotNullParameter(companyIds, "companyIds");
        Intrinsics.checkNotNullParameter(branchIds, "branchIds");
        Intrinsics.checkNotNullParameter(vehicleIds, "vehicleIds");
        // Only the vehicle ids are kept; the company and branch ids are only null-checked.
        this.vehicleFilter = vehicleIds;
        requireActivity().invalidateOptionsMenu();
        // Must come before loadData, which reads getReportMode() for the request; otherwise the
        // reload would carry the previous mode.
        setReportMode("Filter");
        loadData();

        logFeature("report_filter", getReportKey());
    }

    @Override
    public void onReady() {
        if (AppUtils.Companion.isOnline()) {
            loadData();
        } else {
            // Offline, no request is made and the filter dialog is shown if one exists;
            // observeViewModel still runs afterwards.
            if (getFilterDialog() != null) getFilterDialog().show();
        }

        observeViewModel();
    }

    @Override
    public FuelAbnormalSummaryAdapter createAdapter() {
        // This report builds a card adapter, so a successful result fills both the list and the
        // table.
        return new FuelAbnormalSummaryAdapter();
    }

    @Override
    public VehicleSelectionDialog createFilterDialog() {
        final FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        // The fragment is its own listener, so selections arrive in onFilterApplied.
        return new VehicleSelectionDialog(requireActivity, (VehicleSelectionDialog.SelectionListener) this, 0, false, 0, 28, (DefaultConstructorMarker) null);
    }


    public void observeViewModel() {
        final FuelAbnormalSummaryFragment fragment = this;

        // Observed with the view lifecycle owner, so delivery stops when the fragment's view is
        // destroyed.
        getViewModel().getFuelAbnormalSummaries().observe(getViewLifecycleOwner(),
                result -> handleSummaryResult(fragment, result));
    }

    private static void handleSummaryResult(FuelAbnormalSummaryFragment fragment,
                                            Resource2<ArrayList<FuelAbnormalSummaryItem>> result) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Progress is hidden for every result; states other than Success and Error do nothing
        // more.
        fragment.hideProgress();

        if (result instanceof Resource2.Success) {
            fragment.getSession().setSearchText("");
            if (fragment.getTableAdapter() != null) {
                // On success the search text is reset, and the same data list is appended to the
                // table and set as the card list's items.
                fragment.getTableAdapter().addData(((Resource2.Success<ArrayList<FuelAbnormalSummaryItem>>) result).getData());
            }
            if (fragment.getRecyclerAdapter() != null) {
                fragment.getRecyclerAdapter().setItems(
                        ((Resource2.Success<ArrayList<FuelAbnormalSummaryItem>>) result).getData());
            }
        } else if (result instanceof Resource2.Error) {
            Resource2<ArrayList<FuelAbnormalSummaryItem>> it = result;
            Resource2.Error error = (Resource2.Error) it;
            FragmentActivity reqAct = fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(reqAct, "requireActivity()");
            // Error display is left to the shared helper, with the activity as its context.
            CommonUtilsKt.showReportError(error, reqAct);
        }
    }

    @Override
    public void openDetail(FuelAbnormalSummaryItem item) {
        // The detail screen gets the item itself, both range ends as epoch milliseconds (Calendar
        // to Date to long), and the base class's date position.
        startActivity(new Intent(getActivity(), FuelAbnormalDetailActivity.class)
                .putExtra("fuelTripSummaryData", item)
                .putExtra("from", getStartCalendar().getTime().getTime())
                .putExtra("to", getEndCalendar().getTime().getTime())
                .putExtra("datePosition", getDatePosition()));
        // The search text is cleared after the detail screen is launched.
        getSession().setSearchText("");
    }

    @Override
    public String getScreenId() {
        // The screen id and menu id are separate literals here; the menu id is not part of the
        // request.
        return "3459";
    }

    @Override
    public String getObjectLabel() {
        String string = requireActivity().getString(R.string.master_object);
        Intrinsics.checkNotNullExpressionValue(string, "requireActivity().getStr…g(R.string.master_object)");
        return string;
    }

    @Override
    public String getMenuId() {
        return "3462";
    }

    @Override
    public String getCategory() {
        return "Overview";
    }

    @Override
    public String getSummaryTitle() {
        String string = requireActivity().getString(R.string.fuel_abnormal_summary);
        Intrinsics.checkNotNullExpressionValue(string, "requireActivity().getStr…ng.fuel_abnormal_summary)");
        return string;
    }
}
