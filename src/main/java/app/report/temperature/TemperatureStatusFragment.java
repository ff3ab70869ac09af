package app.report.temperature;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import ed.r_2;

import app.date.AppUtils;

import java.util.ArrayList;
import java.util.List;

import app.filter.BaseRecyclerAdapter;

import tc.v_2;

import welratec.jalsavo.models.TemperatureStatusItem;

import data.Resource;

import app.filter2.VehicleSelectionDialog;

import app.report.BaseReportFragment;

import app.base.FilterDialog;

import app.error.CommonUtilsKt;

import db.TableRowProvider;

import fd.l_2;

import overview.table.BaseTableAdapter;

/**
 * Temperature status report filtered only by vehicle; the date filter is turned off when the view
 * is ready.
 */
public final class TemperatureStatusFragment extends BaseReportFragment implements VehicleSelectionDialog.SelectionListener {
    /**
     * "0" is the starting id for every level, so an unfiltered load sends vehicle "0".
     */
    private String companyId = "0";
    private String branchId = "0";
    private String vehicleId = "0";

    public void observeViewState() {
        getReportViewModel().getTemperatureStatuses().g(getViewLifecycleOwner(), state -> handleViewState(this, state));
    }

    /**
     * On success the same rows fill both the table and the card list, so both must be cleared on
     * reload to avoid duplicates.
     */
    private static final void handleViewState(TemperatureStatusFragment this$0, Resource state) {
        l_2.f(this$0, "this$0");
        this$0.hideLoading();
        if (state instanceof Resource.Success) {
            TemperatureStatusFragment temperatureStatusFragment = this$0;
            BaseTableAdapter<? super TemperatureStatusItem> baseTableAdapter = (BaseTableAdapter) temperatureStatusFragment.getTableAdapter();
            if (baseTableAdapter != null) {
                baseTableAdapter.addData((ArrayList) ((Resource.Success) state).getData());
            }
            BaseRecyclerAdapter recyclerAdapter = this$0.getRecyclerAdapter();
            if (recyclerAdapter != null) {
                recyclerAdapter.setItems((ArrayList) ((Resource.Success) state).getData());
                return;
            }
            return;
        }
        if (state instanceof Resource.Error) {
            l_2.e(state, "it");
            Resource.Error error = (Resource.Error) state;
            FragmentActivity activity = this$0.requireActivity();
            l_2.e(activity, "requireActivity()");
            CommonUtilsKt.showReportError(error, activity);
        }
    }

    public void onItemClick(TemperatureStatusItem item) {
    }

    @Override
    public void onItemClick(TableRowProvider item) {
        onItemClick((TemperatureStatusItem) item);
    }

    @Override
    public tc.m_2<Integer, Integer> getShimmerLayout() {
        return new tc.m_2<>(Integer.valueOf(R.layout.lay_fuel_consumption_summary_card_shimmer_item), 4);
    }

    @Override
    public String getToolbarTitle() {
        String str = "requireActivity().getStr…tring.temperature_status)";
        String string = requireActivity().getString(R.string.temperature_status);
        l_2.e(string, str);
        return string;
    }

    @Override
    public void applyFilter(String companyIds, String branchIds, String vehicleIds) {
        l_2.f(companyIds, "companyIds");
        l_2.f(branchIds, "branchIds");
        l_2.f(vehicleIds, "vehicleIds");
        // Company and branch are stored but only the vehicle id is passed to the load.
        this.companyId = companyIds;
        this.branchId = branchIds;
        this.vehicleId = vehicleIds;
        // The options menu is rebuilt so it reflects the new filter before reloading.
        requireActivity().invalidateOptionsMenu();
        logAction("Filter");
        reloadData();
        logEvent("report_filter", getReportKey());
    }

    @Override
    public ArrayList getHeaderTitles(List headers) {
        l_2.f(headers, "headers");
        TemperatureStatusItem.Companion companion = TemperatureStatusItem.Companion;
        FragmentActivity requireActivity = requireActivity();
        l_2.e(requireActivity, "requireActivity()");
        return companion.getTitleItems(requireActivity, headers);
    }

    @Override
    public String getReportId() {
        return "1613";
    }

    @Override
    public String getReportKey() {
        return "temperature_status_summary";
    }

    @Override
    public String getTabName() {
        return "Overview";
    }

    @Override
    public String getTitle() {
        String str = "requireActivity().getStr…mperature_status_summary)";
        String string = requireActivity().getString(R.string.temperature_status_summary);
        l_2.e(string, str);
        return string;
    }

    @Override
    public void reloadData() {
        super.reloadData();
        TemperatureStatusFragment temperatureStatusFragment = this;
        // Dates are still sent even though the date filter is disabled, so the default range
        // applies.
        getReportViewModel().loadTemperatureStatus(getFromDate(), getToDate(), this.vehicleId);
        v_2 unit = v_2.a;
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
    public String getSecondaryTitle() {
        return "";
    }

    @Override
    public String getFirstColumnTitle() {
        String string = requireActivity().getString(R.string.object);
        l_2.e(string, "requireActivity().getString(R.string.`object`)");
        return string;
    }

    @Override
    public BaseTableAdapter createTable(FixTableLayout fixTableLayout, ArrayList arrayList, ArrayList arrayList2, String str) {
        l_2.f(fixTableLayout, "fixTableLayout");
        l_2.f(arrayList, "titleItems");
        l_2.f(arrayList2, "bottomTextItems");
        l_2.f(str, "cornerText");
        return new BaseTableAdapter<>(fixTableLayout, arrayList, arrayList2, str);
    }

    @Override
    public FilterDialog createAdapter() {
        FragmentActivity requireActivity = requireActivity();
        l_2.e(requireActivity, "requireActivity()");
        // Only the context and listener are given; the mask 28 leaves the remaining arguments at
        // their defaults.
        return new VehicleSelectionDialog(requireActivity, this, 0, false, 0, 28, null);
    }

    @Override
    public void onViewReady() {
        // The date filter must be disabled before initReportViews so the views are built without
        // it.
        setDateFilterEnabled(false);
        initReportViews();
        // Load right away when no filter choice is needed, otherwise ask for one first
        if (AppUtils.Companion.canLoadWithoutFilter()) {
            reloadData();
        } else {
            FilterDialog filterDialog = getFilterDialog();
            if (filterDialog != null) {
                filterDialog.show();
            }
        }
        setupListeners();
        // Observing starts after any immediate reload is requested; results are expected to arrive
        // later, after the observer is attached.
        observeViewState();
        BaseTableAdapter<? super TemperatureStatusItem> baseTableAdapter = (BaseTableAdapter) getTableAdapter();
        if (baseTableAdapter != null) {
            // Colors the text of the fixed left column with the theme font color
            final class LeftCellBinder extends fd.m_2 implements r_2 {
                LeftCellBinder() {
                    super(4);
                }

                public final void bind(int i, TextView textView, ImageView view, View view1) {
                    l_2.f(textView, "textView");
                    l_2.f(view, "<anonymous parameter 2>");
                    l_2.f(view1, "<anonymous parameter 3>");
                    textView.setTextColor(ContextCompat.c(TemperatureStatusFragment.this.requireActivity(),
                            R.color.colorThemeFont));
                }

                @Override
                public Object i(Object o, Object o1, Object o2, Object o3) {
                    bind(((Number) o).intValue(), (TextView) o1, (ImageView) o2, (View) o3);
                    return v_2.a;
                }
            }
            baseTableAdapter.setOnLeftCellBound(new LeftCellBinder());
        }
    }

    @Override
    public Void getNoDetailItem() {
        return null;
    }
}
