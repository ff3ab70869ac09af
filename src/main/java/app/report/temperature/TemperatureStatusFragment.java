/*
 * Shows a table report of temperature statuses for a chosen vehicle. onReady hides the filter,
 * then either loads at once when AppUtils reports a single device or opens a vehicle selection
 * dialog. Applying that dialog stores the company, branch and vehicle ids and reloads. loadData
 * clears both adapters and asks the view model for statuses over the base class's date range for
 * the stored vehicle. handleViewState then puts successful results into both the table and the
 * list adapter, or shows the error.
 */
package app.report.temperature;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import kotlin.jvm.functions.Function4;

import app.date.AppUtils;

import java.util.ArrayList;
import java.util.List;

import app.filter.BaseRecyclerAdapter;

import kotlin.Unit;

import welratec.jalsavo.models.TemperatureStatusItem;

import app.map.Resource2;

import app.filter2.VehicleSelectionDialog;

import app.report.BaseReportFragment;

import app.base.FilterDialog;

import app.error.CommonUtilsKt;

import overview.table.TableRowProvider;

import kotlin.jvm.internal.Intrinsics;

import overview.table.BaseTableAdapter;
import kotlin.Pair;
import kotlin.jvm.internal.Lambda;

public final class TemperatureStatusFragment extends BaseReportFragment implements VehicleSelectionDialog.SelectionListener {
    /**
     * Each id stays "0" until onFilterApplied replaces it, so the single-device load in onReady
     * requests vehicle "0".
     */
    private String companyId = "0";
    private String branchId = "0";
    private String vehicleId = "0";

    public void observeViewState() {
        // Called from onReady after the load request or the dialog. It is registered against the
        // view's lifecycle owner, so a view must exist.
        getViewModel().getTemperatureStatuses().observe(getViewLifecycleOwner(), state -> handleViewState(this, state));
    }

    private static final void handleViewState(TemperatureStatusFragment this$0, Resource2 state) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Progress is hidden for every state, even one that is neither success nor error.
        this$0.hideProgress();
        if (state instanceof Resource2.Success) {
            TemperatureStatusFragment temperatureStatusFragment = this$0;
            BaseTableAdapter<? super TemperatureStatusItem> baseTableAdapter = (BaseTableAdapter) temperatureStatusFragment.getTableAdapter();
            if (baseTableAdapter != null) {
                // Null adapters are skipped one by one, so a missing table does not stop the list
                // from being filled.
                baseTableAdapter.addData((ArrayList) ((Resource2.Success) state).getData());
            }
            BaseRecyclerAdapter recyclerAdapter = this$0.getRecyclerAdapter();
            if (recyclerAdapter != null) {
                // The list adapter receives the same result list as the table.
                recyclerAdapter.setItems((ArrayList) ((Resource2.Success) state).getData());
                return;
            }
            return;
        }
        if (state instanceof Resource2.Error) {
            Intrinsics.checkNotNullExpressionValue(state, "it");
            Resource2.Error error = (Resource2.Error) state;
            FragmentActivity activity = this$0.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            // Errors go to the shared report helper with the activity; both adapters stay as
            // loadData left them.
            CommonUtilsKt.showReportError(error, activity);
        }
    }

    public void openDetail(TemperatureStatusItem item) {
    }

    @Override
    public void openDetail(TableRowProvider item) {
        openDetail((TemperatureStatusItem) item);
    }

    @Override
    public Pair<Integer, Integer> getShimmerLayout() {
        return new Pair<>(Integer.valueOf(R.layout.lay_fuel_consumption_summary_card_shimmer_item), 4);
    }

    @Override
    public String getSummaryTitle() {
        String string = requireActivity().getString(R.string.temperature_status);
        Intrinsics.checkNotNullExpressionValue(string, "requireActivity().getStr…tring.temperature_status)");
        return string;
    }

    @Override
    public void onFilterApplied(String companyIds, String branchIds, String vehicleIds) {
        Intrinsics.checkNotNullParameter(companyIds, "companyIds");
        Intrinsics.checkNotNullParameter(branchIds, "branchIds");
        Intrinsics.checkNotNullParameter(vehicleIds, "vehicleIds");
        this.companyId = companyIds;
        this.branchId = branchIds;
        this.vehicleId = vehicleIds;
        // All three ids are stored before loadData, which reads vehicleId. The report mode is also
        // set to "Filter" before the reload.
        requireActivity().invalidateOptionsMenu();
        setReportMode("Filter");
        loadData();
        logFeature("report_filter", getReportKey());
    }

    @Override
    public ArrayList getTitleItems(List headers) {
        Intrinsics.checkNotNullParameter(headers, "headers");
        TemperatureStatusItem.Companion companion = TemperatureStatusItem.Companion;
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        // Titles come from the given headers alone; no filter state feeds into them.
        return companion.getTitleItems(requireActivity, headers);
    }

    @Override
    public String getMenuId() {
        return "1613";
    }

    @Override
    public String getReportKey() {
        return "temperature_status_summary";
    }

    @Override
    public String getCategory() {
        return "Overview";
    }

    @Override
    public String getPageTitle() {
        String string = requireActivity().getString(R.string.temperature_status_summary);
        Intrinsics.checkNotNullExpressionValue(string, "requireActivity().getStr…mperature_status_summary)");
        return string;
    }

    @Override
    public void loadData() {
        // The base load step runs first. Only the date range and vehicleId go into the request,
        // and both adapters are emptied after the request is issued.
        super.loadData();
        TemperatureStatusFragment temperatureStatusFragment = this;
        getViewModel().loadTemperatureStatus(getStartCalendar(), getEndCalendar(), this.vehicleId);
        BaseTableAdapter<? super TemperatureStatusItem> baseTableAdapter = (BaseTableAdapter) temperatureStatusFragment.getTableAdapter();
        if (baseTableAdapter != null) {
            baseTableAdapter.clearData();
        }
        BaseRecyclerAdapter recyclerAdapter = getRecyclerAdapter();
        if (recyclerAdapter != null) {
            recyclerAdapter.clearItems();
        }
    }

    @Override
    public String getScreenId() {
        return "";
    }

    @Override
    public String getObjectLabel() {
        String string = requireActivity().getString(R.string.object);
        Intrinsics.checkNotNullExpressionValue(string, "requireActivity().getString(R.string.`object`)");
        return string;
    }

    @Override
    public BaseTableAdapter createTable(FixTableLayout fixTableLayout, ArrayList titleItems, ArrayList bottomTextItems, String cornerText) {
        Intrinsics.checkNotNullParameter(fixTableLayout, "fixTableLayout");
        Intrinsics.checkNotNullParameter(titleItems, "titleItems");
        Intrinsics.checkNotNullParameter(bottomTextItems, "bottomTextItems");
        Intrinsics.checkNotNullParameter(cornerText, "cornerText");
        return new BaseTableAdapter<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Override
    public FilterDialog createFilterDialog() {
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        // The fragment is the dialog's listener, so a confirmed choice arrives in onFilterApplied.
        return new VehicleSelectionDialog(requireActivity, this, 0, false, 0, 28, null);
    }

    @Override
    public void onReady() {
        // The filter control stays hidden, and the menu is rebuilt both before and after the load
        // decision.
        setFilterVisible(false);
        requireActivity().invalidateOptionsMenu();
        // Load right away when no filter choice is needed, otherwise ask for one first
        if (AppUtils.Companion.hasSingleDevice()) {
            loadData();
        } else {
            FilterDialog filterDialog = getFilterDialog();
            if (filterDialog != null) {
                filterDialog.show();
            }
        }
        requireActivity().invalidateOptionsMenu();
        // Observation begins only after the load request or dialog above.
        observeViewState();
        BaseTableAdapter<? super TemperatureStatusItem> baseTableAdapter = (BaseTableAdapter) getTableAdapter();
        if (baseTableAdapter != null) {
            // Colors the text of the fixed left column with the theme font color
            final class LeftCellBinder extends Lambda implements Function4 {
                LeftCellBinder() {
                    super(4);
                }

                /**
                 * Position, image and root are unused but null-checked; the color is looked up
                 * through the activity.
                 */
                public final void bind(int i, TextView textView, ImageView view, View view1) {
                    Intrinsics.checkNotNullParameter(textView, "textView");
                    Intrinsics.checkNotNullParameter(view, "<anonymous parameter 2>");
                    Intrinsics.checkNotNullParameter(view1, "<anonymous parameter 3>");
                    textView.setTextColor(ContextCompat.getColor(TemperatureStatusFragment.this.requireActivity(),
                            R.color.colorThemeFont));
                }

                @Override
                public Object invoke(Object position, Object textView, Object imageView, Object root) {
                    // Unboxes and casts the table's arguments, then returns Unit as the Kotlin
                    // function type expects.
                    bind(((Number) position).intValue(), (TextView) textView, (ImageView) imageView, (View) root);
                    return Unit.INSTANCE;
                }
            }
            baseTableAdapter.setOnLeftCellBound(new LeftCellBinder());
        }
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        return null;
    }
}
