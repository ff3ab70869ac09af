/*
 * Shows a day-by-day work hour report for the selected vehicles as a fixed table with no card
 * list. Data is requested only once vehicle ids have been chosen in the vehicle filter dialog.
 * Results come back through a view model observer that hides progress and either fills the table
 * or shows an error. onReady also registers a callback that colors the table's left column cells
 * with the theme font color.
 */
package app.reports.workhour;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import app.base.FilterDialog;

import app.date.AppUtils;

import app.error.CommonUtilsKt;

import app.filter.BaseRecyclerAdapter;

import app.filter2.VehicleSelectionDialog;

import app.map.Resource2;

import app.report.BaseReportFragment;

import app.report.tables.DayWiseWorkHourTable;

import com.gpssolutions.traksolution.R;

import com.welratec.report.overview.FixTableLayout;

import kotlin.jvm.functions.Function4;

import overview.table.TitleItem;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

import overview.table.BaseTableAdapter;

import kotlin.Pair;

import kotlin.Unit;

import overview.table.TableRowProvider;

import welratec.jalsavo.models.DayWiseWorkHourItem;

public final class DayWiseWorkHourFragment extends BaseReportFragment implements VehicleSelectionDialog.SelectionListener {

    private String vehicleIds;
    /**
     * Starts as "Open" and is set to "Filter" once a filter is applied. This screen records the
     * change here instead of calling setReportMode.
     */
    private String filterLabel = "Open";

    /**
     * Hides the progress for any result. Success appends the rows to the table and, when a list
     * adapter exists, sets them on it. Error shows the report error on the activity.
     */
    private static final void onResultChanged(DayWiseWorkHourFragment this$0, Resource2 result) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.hideProgress();
        if (result instanceof Resource2.Success) {
            this$0.getSession().setSearchText("");
            BaseTableAdapter baseTableAdapter = this$0.getTableAdapter();
            if (baseTableAdapter != null) {
                baseTableAdapter.addData((ArrayList) ((Resource2.Success) result).getData());
            }
            BaseRecyclerAdapter baseRecyclerAdapter = this$0.getRecyclerAdapter();
            if (baseRecyclerAdapter != null) {
                baseRecyclerAdapter.setItems((ArrayList) ((Resource2.Success) result).getData());
            }
        } else if (result instanceof Resource2.Error) {
            Intrinsics.checkNotNullExpressionValue(result, "it");
            Resource2.Error error = (Resource2.Error) result;
            FragmentActivity activity = this$0.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            CommonUtilsKt.showReportError(error, activity);
        }
    }

    @Override
    public Pair<Integer, Integer> getShimmerLayout() {
        return new Pair<>(R.layout.lay_acmisuse_summary_card_shimmer_item, 6);
    }

    @Override
    public String getSummaryTitle() {
        String string = requireActivity().getString(R.string.day_wise_work_hour);
        Intrinsics.checkNotNullExpressionValue(string, "requireActivity().getStr…tring.day_wise_work_hour)");
        return string;
    }

    @Override
    public FilterDialog createFilterDialog() {
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        return new VehicleSelectionDialog(activity, this, 0, false, 0);
    }

    @Override
    public ArrayList getTitleItems(List headers) {
        Intrinsics.checkNotNullParameter(headers, "headers");
        DayWiseWorkHourItem.Companion companion = DayWiseWorkHourItem.Companion;
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        return companion.getTitleItems(activity, headers);
    }

    @Override
    public String getReportKey() {
        return "day_wise_distance_summary";
    }

    @Override
    public void loadData() {
        super.loadData();
        String selectedVehicleIds = vehicleIds;
        // With no vehicle selected yet, only the base loadData runs: neither view is cleared and
        // nothing is requested. In that case onReady's online path loads nothing.
        if (selectedVehicleIds != null) {
            BaseTableAdapter baseTableAdapter = getTableAdapter();
            if (baseTableAdapter != null) {
                // Cleared before the request is issued; results arrive through the observer, so the
                // old rows never mix with new ones.
                baseTableAdapter.clearData();
            }
            BaseRecyclerAdapter baseRecyclerAdapter = getRecyclerAdapter();
            if (baseRecyclerAdapter != null) {
                baseRecyclerAdapter.clearItems();
            }
            // Unlike the geofence report, no report mode is passed with this request.
            getViewModel().fetchDayWiseWorkHour(getStartCalendar(), getEndCalendar(), selectedVehicleIds);
        }
    }

    @Override
    public String getMenuId() {
        return "3453";
    }

    @Override
    public String getObjectLabel() {
        String string = requireActivity().getString(R.string.master_object);
        Intrinsics.checkNotNullExpressionValue(string, "requireActivity().getStr…g(R.string.master_object)");
        return string;
    }

    @Override
    public void onFilterApplied(String companyIds, String branchIds, String vehicleIds) {
        Intrinsics.checkNotNullParameter(companyIds, "companyIds");
        Intrinsics.checkNotNullParameter(branchIds, "branchIds");
        Intrinsics.checkNotNullParameter(vehicleIds, "vehicleIds");
        // The ids are stored before loadData, which skips the request while they are null.
        this.vehicleIds = vehicleIds;
        requireActivity().invalidateOptionsMenu();
        filterLabel = "Filter";
        loadData();
        logFeature("report_filter", getReportKey());
    }

    @Override
    public void onReady() {
        if (AppUtils.Companion.isOnline()) {
            // Offline, the filter dialog is shown instead of loading. The cell coloring and the
            // observer below are set up in both cases.
            loadData();
        } else {
            FilterDialog filterDialog = getFilterDialog();
            if (filterDialog != null) {
                filterDialog.show();
            }
        }
        BaseTableAdapter baseTableAdapter = getTableAdapter();
        if (baseTableAdapter != null) {
            // Colors the text of the left (fixed) column cells
            final class LeftCellColorSetter extends Lambda implements Function4 {
                LeftCellColorSetter() {
                    super(4);
                }

                /**
                 * The row position, the image view and the wrapper are not used; only the text
                 * color is set, each time a left cell is bound.
                 */
                public final void setColor(int position, TextView textView, ImageView imageView, View wrapperLayout) {
                    Intrinsics.checkNotNullParameter(textView, "textView");
                    Intrinsics.checkNotNullParameter(imageView, "<anonymous parameter 2>");
                    Intrinsics.checkNotNullParameter(wrapperLayout, "<anonymous parameter 3>");
                    textView.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorThemeFont));
                }

                @Override
                public Object invoke(Object position, Object textView, Object imageView, Object root) {
                    // Adapts the Kotlin four-argument callback: it unboxes the position, casts the
                    // views, and returns Unit.INSTANCE as a Kotlin function must.
                    setColor(((Number) position).intValue(), (TextView) textView, (ImageView) imageView, (View) root);
                    return Unit.INSTANCE;
                }
            }
            // Registered before observeData, so rows delivered through the observer are bound with
            // this color.
            baseTableAdapter.setOnLeftCellBound(new LeftCellColorSetter());
        }
        observeData();
    }

    @Override
    public void openDetail(TableRowProvider rowProvider) {
        // Casts the generic row to DayWiseWorkHourItem and forwards it to the typed overload
        // below, whose body is empty.
        openDetail((DayWiseWorkHourItem) rowProvider);
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        // No card list adapter is made for this screen, and loadData and onResultChanged
        // null-check getRecyclerAdapter() before using it.
        return null;
    }

    public DayWiseWorkHourTable createTable(FixTableLayout fixTableLayout, ArrayList titleItems, ArrayList bottomTextItems, String cornerText) {
        Intrinsics.checkNotNullParameter(fixTableLayout, "fixTableLayout");
        Intrinsics.checkNotNullParameter(titleItems, "titleItems");
        Intrinsics.checkNotNullParameter(bottomTextItems, "bottomTextItems");
        Intrinsics.checkNotNullParameter(cornerText, "cornerText");
        // Builds the screen-specific DayWiseWorkHourTable instead of the generic BaseTableAdapter
        // that the geofence report uses.
        return new DayWiseWorkHourTable(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    public void observeData() {
        // Tied to the view lifecycle owner, so results stop arriving once the fragment's view is
        // destroyed.
        getViewModel().getDayWiseWorkHours().observe(getViewLifecycleOwner(), (result) -> onResultChanged(DayWiseWorkHourFragment.this, result));
    }

    public void openDetail(DayWiseWorkHourItem item) {
    }

    @Override
    public String getScreenId() {
        return "3453";
    }

    @Override
    public String getCategory() {
        return "Overview";
    }

    @Override
    public String getPageTitle() {
        String string = requireActivity().getString(R.string.day_wise_work_hour_summary);
        Intrinsics.checkNotNullExpressionValue(string, "requireActivity().getStr…y_wise_work_hour_summary)");
        return string;
    }
}
