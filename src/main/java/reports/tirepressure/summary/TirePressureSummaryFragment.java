/*
 * Shows the object tire-pressure summary report as a table whose rows open a detail screen.
 * onReady loads when online or opens the vehicle filter dialog otherwise, then observes the view
 * model's tire-pressure summaries. Each load clears existing rows and asks the view model for the
 * base class's date range and the selected vehicle ids. The observer hides progress and either
 * fills the table or shows an error. Picking vehicles stores their ids and reloads, with no mode
 * change, menu refresh or feature log.
 */
package reports.tirepressure.summary;

import androidx.fragment.app.FragmentActivity;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import app.date.AppUtils;
import app.error.CommonUtilsKt;
import app.filter2.VehicleSelectionDialog;
import app.base.FilterDialog;
import app.map.Resource2;
import app.report.BaseReportFragment;

import overview.table.TitleItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import overview.table.BaseTableAdapter;

import kotlin.Pair;

import welratec.jalsavo.models.Header;
import welratec.jalsavo.models.ObjectTirePressureSummaryItem;
import welratec.jalsavo.reports.tirepressure.ObjectTirePressureDetail;
import app.filter.BaseRecyclerAdapter;

public final class TirePressureSummaryFragment
        extends BaseReportFragment<ObjectTirePressureSummaryItem>
        implements VehicleSelectionDialog.SelectionListener {

    /**
     * Singleton holder with no members, created once in the static initializer at the end of the
     * class.
     */
    public static final Companion Companion;
    /**
     * Vehicle id string sent by loads until the dialog reports a selection.
     */
    private String vehicleFilter = "0";
    private String statusFilter = "Open";

    @Override
    public Pair<Integer, Integer> getShimmerLayout() {
        // Pairs the shimmer layout with the number 6 for the base class.
        return new Pair<>(R.layout.lay_acmisuse_summary_card_shimmer_item, 6);
    }

    @Override
    public String getPageTitle() {
        String string = requireActivity().getString(R.string.object_tire_pressure);
        Intrinsics.checkNotNullExpressionValue(string, "requireActivity().getStr…ing.object_tire_pressure)");
        return string;
    }

    @Override
    public FilterDialog createFilterDialog() {
        final FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        // Declared as FilterDialog but builds a VehicleSelectionDialog with this fragment as its
        // listener, so selections reach onFilterApplied.
        return new VehicleSelectionDialog(requireActivity, (VehicleSelectionDialog.SelectionListener) this, 0, false, 0, 28, (DefaultConstructorMarker) null);
    }

    @Override
    public ArrayList<TitleItem> getTitleItems(List<Header> headers) {
        Intrinsics.checkNotNullParameter(headers, "headers");
        ObjectTirePressureSummaryItem.Companion companion = ObjectTirePressureSummaryItem.Companion;
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        return companion.getTitleItems(requireActivity, headers);
    }

    @Override
    public String getReportKey() {
        return "object_tire_pressure_summary";
    }

    @Override
    public void loadData() {
        super.loadData();

        // Old rows are emptied before the request is sent, with each adapter null-checked.
        if (getTableAdapter() != null) getTableAdapter().clearData();
        if (getRecyclerAdapter() != null) getRecyclerAdapter().clearItems();

        // Only the date range and the vehicle ids are sent; no menu id or report mode goes with
        // this request.
        getViewModel().loadObjectTirePressure(
                getStartCalendar(), getEndCalendar(), vehicleFilter);
    }

    @Override
    public BaseTableAdapter<ObjectTirePressureSummaryItem> createTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
        Intrinsics.checkNotNullParameter(fixTableLayout, "fixTableLayout");
        Intrinsics.checkNotNullParameter(titleItems, "titleItems");
        Intrinsics.checkNotNullParameter(bottomTextItems, "bottomTextItems");
        Intrinsics.checkNotNullParameter(cornerText, "cornerText");
        return new BaseTableAdapter<ObjectTirePressureSummaryItem>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Override
    public void onFilterApplied(String companyIds, String branchIds, String vehicleIds) {
        Intrinsics.checkNotNullParameter(companyIds, "companyIds");
        Intrinsics.checkNotNullParameter(branchIds, "branchIds");
        Intrinsics.checkNotNullParameter(vehicleIds, "vehicleIds");
        // Only the vehicle ids are kept. They must be stored before loadData, which reads the
        // field.
        this.vehicleFilter = vehicleIds;
        loadData();
    }

    @Override
    public void onReady() {
        if (AppUtils.Companion.isOnline()) {
            // Offline, the filter dialog is shown if one exists, and observeViewModel still runs
            // afterwards.
            loadData();
        } else if (getFilterDialog() != null) {
            getFilterDialog().show();
        }

        observeViewModel();
    }

    @Override
    public BaseRecyclerAdapter<ObjectTirePressureSummaryItem, ?> createAdapter() {
        // No card list adapter is made; the guarded recycler calls in loadData and
        // handleSummaryResult keep the report working without one.
        return null;
    }

    public void observeViewModel() {
        final TirePressureSummaryFragment fragment = this;

        // Observed with the view lifecycle owner, so delivery stops when the fragment's view is
        // destroyed.
        getViewModel().getObjectTirePressureSummaries().observe(getViewLifecycleOwner(),
                result -> handleSummaryResult(fragment, result));
    }

    private static void handleSummaryResult(TirePressureSummaryFragment fragment,
                                            Resource2<? extends ArrayList<ObjectTirePressureSummaryItem>> result) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Progress is hidden for every result; states other than Success and Error do nothing
        // more.
        fragment.hideProgress();
        if (result instanceof Resource2.Success) {
            if (fragment.getTableAdapter() != null) {
                // Unlike the other summaries, success does not reset the session search text. The
                // list is appended to the table, which loadData emptied beforehand.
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
    public void openDetail(ObjectTirePressureSummaryItem item) {
        // The base class's createIntent builds the intent for the detail screen, and only the
        // summary item is attached, with no date range.
        startActivity(createIntent(ObjectTirePressureDetail.class)
                .putExtra("objectTirePressureSummary", item));
    }

    @Override
    public String getMenuId() {
        // This menu id is not passed to loadObjectTirePressure.
        return "2998";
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
        String string = requireActivity().getString(R.string.object_tire_pressure_report);
        Intrinsics.checkNotNullExpressionValue(string, "requireActivity().getStr…ect_tire_pressure_report)");
        // The summary title uses a different string resource than the page title.
        return string;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    static {
        // Runs once when the class loads, so Companion is set before any code uses it.
        Companion = new Companion(null);
    }
}
