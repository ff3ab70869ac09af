/*
 * Shows the charging-pattern summary report as a table, using the hooks of the base report
 * fragment. When ready, it loads data if the device is online or opens the vehicle filter dialog
 * if it is not, then subscribes to the view model's charging-pattern results. Each load clears the
 * current rows and asks the view model for the base class's date range, the chosen vehicle ids and
 * a fixed menu id. Results reach the observer, which hides progress and fills whichever adapters
 * exist. Choosing vehicles in the dialog stores their ids and reloads.
 */
package reports.chargingpattern.summary;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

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
import kotlin.Unit;

import welratec.jalsavo.models.Header;
import welratec.jalsavo.models.ObjectChargingPatternItem;
import app.filter.BaseRecyclerAdapter;

public final class ChargingPatternSummaryFragment
        extends BaseReportFragment<ObjectChargingPatternItem>
        implements VehicleSelectionDialog.SelectionListener {

    /**
     * Vehicle ids sent with every request; until the dialog reports a selection, the first load
     * from onReady sends this empty string.
     */
    private String vehicleFilter = "";

    @Override
    public Pair<Integer, Integer> getShimmerLayout() {
        // Pairs the shimmer placeholder layout with the number 6, for the base class to use while
        // rows are loading.
        return new Pair<>(R.layout.lay_trip_summary_card_shimmer_item, 6);
    }

    @Override
    public String getPageTitle() {
        String string = requireActivity().getString(R.string.object_charging_pattern);
        // Kotlin's check throws if the lookup returned null, so a caller gets either a real title
        // or an exception.
        Intrinsics.checkNotNullExpressionValue(string, "requireActivity().getStr….object_charging_pattern)");
        return string;
    }

    @Override
    public ArrayList<TitleItem> getTitleItems(List<Header> headers) {
        Intrinsics.checkNotNullParameter(headers, "headers");
        ObjectChargingPatternItem.Companion companion = ObjectChargingPatternItem.Companion;
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        // Column titles come from the item model's companion, which turns the server headers into
        // table title items and uses the activity for resources.
        return companion.getTitleItems(requireActivity, headers);
    }

    @Override
    public String getReportKey() {
        return "object_charging_pattern_summary";
    }

    @Override
    public void loadData() {
        super.loadData();

        // Stale rows are cleared before the request is issued; each adapter is null-checked
        // because it may not exist.
        if (getTableAdapter() != null) getTableAdapter().clearData();
        if (getRecyclerAdapter() != null) getRecyclerAdapter().clearItems();

        // The last argument is the same literal that getMenuId returns, so keep the two in step.
        // The call returns nothing used here; rows appear only through handleSummaryResult.
        getViewModel().getObjectChargingPatternSummary(
                getStartCalendar(), getEndCalendar(), vehicleFilter, "3512");
    }

    @Override
    public BaseTableAdapter<ObjectChargingPatternItem> createTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
        Intrinsics.checkNotNullParameter(fixTableLayout, "fixTableLayout");
        Intrinsics.checkNotNullParameter(titleItems, "titleItems");
        Intrinsics.checkNotNullParameter(bottomTextItems, "bottomTextItems");
        Intrinsics.checkNotNullParameter(cornerText, "cornerText");
        // A plain table adapter whose columns are exactly the title items passed in.
        return new BaseTableAdapter<ObjectChargingPatternItem>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Override
    public void onFilterApplied(String companyIds, String branchIds, String vehicleIds) {
        Intrinsics.checkNotNullParameter(companyIds, "companyIds");
        Intrinsics.checkNotNullParameter(branchIds, "branchIds");
        Intrinsics.checkNotNullParameter(vehicleIds, "vehicleIds");
        // Only the vehicle ids are kept; the company and branch ids are null-checked and then
        // dropped. The field must be set before loadData, which reads it. Invalidating the menu
        // makes the activity rebuild its options menu.
        this.vehicleFilter = vehicleIds;
        requireActivity().invalidateOptionsMenu();
        loadData();

        // Logged after the reload has started and tagged with this report's key.
        logFeature("report_filter", getReportKey());
    }

    @Override
    public void onReady() {
        // Offline, no request is made and the filter dialog is shown instead if one exists;
        // observeViewModel still runs in both cases.
        if (AppUtils.Companion.isOnline()) {
            loadData();
        } else if (getFilterDialog() != null) getFilterDialog().show();

        if (getTableAdapter() != null) {
            // Left column cells use the theme font colour
            getTableAdapter().setOnLeftCellBound((position1, textView, imageView, cardView) -> {
                Intrinsics.checkNotNullParameter(textView, "textView");
                Intrinsics.checkNotNullParameter(imageView, "<anonymous parameter 2>");
                Intrinsics.checkNotNullParameter(cardView, "<anonymous parameter 3>");
                textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorThemeFont));
                return Unit.INSTANCE;
            });
        }

        observeViewModel();
    }

    @Override
    public BaseRecyclerAdapter<ObjectChargingPatternItem, ?> createAdapter() {
        // No card list adapter is made for this report; the null checks on getRecyclerAdapter()
        // elsewhere keep loads and results working without one.
        return null;
    }

    @Override
    public VehicleSelectionDialog createFilterDialog() {
        final FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        // The fragment is its own listener, so vehicle selections come back through
        // onFilterApplied.
        return new VehicleSelectionDialog(requireActivity, (VehicleSelectionDialog.SelectionListener) this, 0, false, 0, 28, (DefaultConstructorMarker) null);
    }

    public void observeViewModel() {
        final ChargingPatternSummaryFragment fragment = this;

        // Tied to the view lifecycle owner, so LiveData stops delivering once the fragment's view
        // is destroyed.
        getViewModel().getChargingPatterns().observe(getViewLifecycleOwner(),
                result -> handleSummaryResult(fragment, result));
    }

    private static void handleSummaryResult(ChargingPatternSummaryFragment fragment,
                                            Resource2<? extends ArrayList<ObjectChargingPatternItem>> result) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Progress is hidden for every result, including states that are neither Success nor
        // Error; those states do nothing more.
        fragment.hideProgress();

        if (result instanceof Resource2.Success) {
            fragment.getSession().setSearchText("");

            if (fragment.getTableAdapter() != null) {
                // The search text is reset first. The same list is then appended to the table with
                // addData and set on the list adapter if one exists. loadData cleared the table
                // beforehand.
                fragment.getTableAdapter().addData((ArrayList) ((Resource2.Success) result).getData());
            }
            if (fragment.getRecyclerAdapter() != null) {
                fragment.getRecyclerAdapter().setItems((ArrayList) ((Resource2.Success) result).getData());
            }

        } else if (result instanceof Resource2.Error) {
            Resource2.Error error = (Resource2.Error) result;
            FragmentActivity reqAct = fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(reqAct, "requireActivity()");
            // Error display is left to the shared helper, with the activity as its context.
            CommonUtilsKt.showReportError(error, reqAct);
        }
    }

    @Override
    public void openDetail(ObjectChargingPatternItem item) {
    }

    @Override
    public String getMenuId() {
        return "3512";
    }

    @Override
    public String getObjectLabel() {
        String string = requireActivity().getString(R.string.master_object);
        Intrinsics.checkNotNullExpressionValue(string, "requireActivity().getStr…g(R.string.master_object)");
        return string;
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
        // The summary title comes from a different string resource than the page title.
        String string = requireActivity().getString(R.string.object_charging_pattern_summary);
        Intrinsics.checkNotNullExpressionValue(string, "requireActivity().getStr…charging_pattern_summary)");
        return string;
    }
}
