/*
 * Shows the speed-versus-distance report in the shared report screen, filling a table and, when
 * one exists, a card list. onReady colours the table's left cells, registers the result observer
 * and starts the first load. loadData clears both adapters and asks the view model for data over
 * the date range, vehicle ids and report mode. The observer then hides progress and either adds
 * the rows or shows an error. Applying the vehicle filter stores the new ids, switches the mode to
 * "Filter" and reloads.
 */
package report.speeddistance;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import app.base.FilterDialog;
import app.error.CommonUtilsKt;
import app.filter.BaseRecyclerAdapter;
import app.map.Resource2;
import overview.table.ReportItem;
import overview.table.TableRowProvider;
import app.report.BaseReportFragment;
import app.filter2.VehicleSelectionDialog;
import com.welratec.report.overview.FixTableLayout;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import overview.table.BaseTableAdapter;
import welratec.jalsavo.models.SpeedVsDistanceItem;

import java.util.ArrayList;
import java.util.List;

public final class SpeedVsDistanceFragment extends BaseReportFragment implements VehicleSelectionDialog.SelectionListener {
    /**
     * Vehicle ids from the last applied filter; it stays null until onFilterApplied runs, so the
     * first load passes null.
     */
    private String vehicleIds;

    @Override
    public Pair<Integer, Integer> getShimmerLayout() {
        return new Pair<>(com.gpssolutions.traksolution.R.layout.lay_speed_distance_summary_card_shimmer_item, 3);
    }

    @Override
    public String getPageTitle() {
        return requireActivity().getString(com.gpssolutions.traksolution.R.string.SPEED_VS_DISTANCE);
    }

    @Override
    public FilterDialog createFilterDialog() {
        return new VehicleSelectionDialog(requireActivity(), this, 0, false, 0, 28, null);
    }

    @Override
    public ArrayList getTitleItems(List headers) {
        return SpeedVsDistanceItem.Companion.getTitleItems(requireActivity(), headers);
    }

    @Override
    public String getReportKey() {
        return "speed_vs_distance";
    }

    @Override
    public void loadData() {
        // Both adapters are emptied first, then the load is requested. Rows from the previous
        // filter then cannot remain beside the rows that handleResult adds.
        BaseTableAdapter<SpeedVsDistanceItem> tableAdapter = getTableAdapter();
        if (tableAdapter != null) {
            tableAdapter.clearData();
        }
        BaseRecyclerAdapter<SpeedVsDistanceItem, ?> cardAdapter = getRecyclerAdapter();
        if (cardAdapter != null) {
            cardAdapter.clearItems();
        }
        // vehicleIds and the report mode are read at call time, so both must be set before this
        // call.
        getViewModel().getSpeedVsDistance(getStartCalendar(), getEndCalendar(), vehicleIds, getReportMode());
        Unit unit = Unit.INSTANCE;
    }

    @Override
    public String getScreenId() {
        return "";
    }

    @Override
    public String getObjectLabel() {
        return requireActivity().getString(com.gpssolutions.traksolution.R.string.master_object);
    }

    @Override
    public BaseTableAdapter createTable(FixTableLayout fixTableLayout, ArrayList titleItems, ArrayList bottomTextItems, String cornerText) {
        return new BaseTableAdapter<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Override
    public void onFilterApplied(String companyIds, String branchIds, String vehicleIds) {
        this.vehicleIds = vehicleIds;
        requireActivity().invalidateOptionsMenu();
        // The mode and ids are set before loadData, because loadData reads both.
        setReportMode("Filter");
        loadData();
        logFeature("report_filter", getReportKey());
    }

    @Override
    public void onReady() {
        BaseTableAdapter<SpeedVsDistanceItem> table = getTableAdapter();
        if (table != null) {
            // Every left-column cell gets the theme font colour; the position, icon and container
            // view are not used.
            table.setOnLeftCellBound(new Function4<Integer, TextView, ImageView, View, Unit>() {
                @Override
                public Unit invoke(Integer position, TextView textView, ImageView imageView, View view) {
                    apply(position, textView, imageView, view);
                    return Unit.INSTANCE;
                }

                public final void apply(int position, TextView textView, ImageView imageView, View view) {
                    textView.setTextColor(ContextCompat.getColor(requireActivity(), com.gpssolutions.traksolution.R.color.colorThemeFont));
                }
            });
        }
        // The observer is registered before the first load, so the reply to that load reaches
        // handleResult.
        observeViewModel();
        loadData();
    }

    @Override
    public void openDetail(TableRowProvider item) {
        // Rows must be SpeedVsDistanceItem; any other TableRowProvider fails this cast.
        openDetail((SpeedVsDistanceItem) item);
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        return null;
    }

    public void observeViewModel() {
        final SpeedVsDistanceFragment speedVsDistanceFragment = this;
        // Observation is bound to the view's lifecycle owner, not the fragment's, so it ends with
        // the view.
        getViewModel().getSpeedVsDistance().observe(getViewLifecycleOwner(), result -> SpeedVsDistanceFragment.handleResult(speedVsDistanceFragment, result));
    }

    public void openDetail(SpeedVsDistanceItem item) {
    }

    private static final void handleResult(SpeedVsDistanceFragment this$0, Resource2 result) {
        // Progress is hidden first, whatever the state; states other than Success and Error do
        // nothing more.
        this$0.hideProgress();
        if (result instanceof Resource2.Success) {
            this$0.getSession().setSearchText("");
            BaseTableAdapter<SpeedVsDistanceItem> tableAdapter = this$0.getTableAdapter();
            if (tableAdapter != null) {
                // Both adapters receive the same data object cast to ArrayList, so data of any
                // other type fails the cast.
                tableAdapter.addData((ArrayList) ((Resource2.Success) result).getData());
            }
            BaseRecyclerAdapter cardAdapter = this$0.getRecyclerAdapter();
            if (cardAdapter != null) {
                cardAdapter.setItems((ArrayList) ((Resource2.Success) result).getData());
            }
        } else if (result instanceof Resource2.Error) {
            Resource2.Error error = (Resource2.Error) result;
            FragmentActivity requireActivity = this$0.requireActivity();
            // The error is shown through the activity. The adapters keep the empty state that
            // loadData left, so after a failed load the report stays empty.
            CommonUtilsKt.showReportError(error, requireActivity);
        }
    }

    @Override
    public String getMenuId() {
        return "1259";
    }

    @Override
    public String getCategory() {
        return "Overview";
    }

    @Override
    public String getSummaryTitle() {
        return requireActivity().getString(com.gpssolutions.traksolution.R.string.SPEED_VS_DISTANCE);
    }
}
