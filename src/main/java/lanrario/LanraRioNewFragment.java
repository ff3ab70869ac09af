/*
 * Shows a tire-status report like LanraRioFragment, but driven by a filter dialog that returns two
 * filter indices. applyFilter stores the company ids, branch ids and both indices, switches to
 * Filter mode and reloads. loadData clears the table and sends all four values to the view model,
 * without the report mode. onReady loads when online or opens the filter dialog otherwise, hides
 * the filter, sets the header colour, and then observes the list results, adding rows on success
 * and reporting errors.
 */
package lanrario;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.base.FilterDialog;
import app.date.AppUtils;
import app.error.CommonUtilsKt;
import app.filter2.TireFilterDialog;
import app.map.Resource2;
import app.report.BaseReportFragment;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import overview.table.BaseTableAdapter;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.FragmentBaseReportBinding;
import welratec.jalsavo.models.LanraRioNewItem;
import app.filter.BaseRecyclerAdapter;

public final class LanraRioNewFragment extends BaseReportFragment<LanraRioNewItem> implements TireFilterDialog.ApplyFilterListener {

    /**
     * These defaults are used by any load made before applyFilter.
     */
    private String branchIds = "0";
    private String companyIds = "0";
    private int filterIndex = 0;
    private int secondFilterIndex = 0;

    @NonNull
    @Override
    public String getSummaryTitle() {
        return requireActivity().getString(R.string.TIRE_STATUS);
    }

    @Override
    public FilterDialog createFilterDialog() {
        return new TireFilterDialog(requireActivity(),this);
    }

    @Override
    public void applyFilter(@NonNull String companyIds,
                            @NonNull String branchIds,
                            int filterIndex,
                            int secondFilterIndex) {
        this.companyIds = companyIds;
        this.branchIds = branchIds;
        this.filterIndex = filterIndex;
        this.secondFilterIndex = secondFilterIndex;

        requireActivity().invalidateOptionsMenu();
        // The mode is recorded on the base fragment, but loadData here does not pass it to the
        // view model.
        setReportMode("Filter");
        loadData();
        logFeature("report_filter", getReportKey());
    }

    @NonNull
    @Override
    public ArrayList getTitleItems(@NonNull List headers) {
        return LanraRioNewItem.Companion.getTitleItems(requireActivity(),headers);
    }

    @NonNull
    @Override
    public String getReportKey() {
        return TIRE_STATUS;
    }

    @Override
    public void loadData() {
        final BaseTableAdapter<LanraRioNewItem> tableAdapter = getTableAdapter();
        // Clearing first makes each load replace the rows, since the observer only appends.
        if (tableAdapter != null)
            tableAdapter.clearData();
        // The fourth argument is the second filter index, where LanraRioFragment passes the report
        // mode instead.
        getViewModel().loadLanraRio(companyIds, branchIds, filterIndex, secondFilterIndex);
    }

    @Override
    public void openDetail(LanraRioNewItem pItem) {

    }

    @Override
    public BaseRecyclerAdapter<LanraRioNewItem, ?> createAdapter() {
        return null;
    }

    public void observeViewModel() {
        getViewModel().getLanraRioList().observe(getViewLifecycleOwner(),response->{
            // Progress is hidden for every response.
            hideProgress();
            if (response instanceof Resource2.Success) {
                final BaseTableAdapter<LanraRioNewItem> adapter = getTableAdapter();
                if (adapter != null)
                    adapter.addData(((Resource2.Success<ArrayList<LanraRioNewItem>>) response).getData());

                // The search text is reset after new rows arrive.
                getSession().setSearchText("");
            }else if (response instanceof Resource2.Error) {
                CommonUtilsKt.showReportError((Resource2.Error<?>) response,requireActivity());
            }

        });
    }

    @NonNull
    @Override
    public String getScreenId() {
        return "";
    }

    @NonNull
    @Override
    public String getObjectLabel() {
        return requireActivity().getString(R.string.object_no);
    }

    @Nullable
    @Override
    public BaseTableAdapter<LanraRioNewItem> createTable(@NonNull FixTableLayout fixTableLayout,
                                                           @NonNull ArrayList titleItems,
                                                           @NonNull ArrayList bottomTextItems,
                                                           @NonNull String cornerText) {
        return new BaseTableAdapter<>(fixTableLayout,
                titleItems, bottomTextItems, cornerText);
    }

    @Override
    public void onReady() {
        if (AppUtils.Companion.isOnline())
            loadData();
        else {
            // When offline, the filter dialog is shown instead of a load, if one exists.
            FilterDialog filterDialog = getFilterDialog();
            if (filterDialog != null)
                filterDialog.show();
        }
        // Hides the filter, then asks the activity to rebuild its options menu.
        setFilterVisible(false);
        requireActivity().invalidateOptionsMenu();
        FragmentBaseReportBinding binding = (FragmentBaseReportBinding) getBinding();
        binding.panelTableView.fixTableLayout.setVerticalHeaderTextColor
                (ContextCompat.getColor(requireActivity(), R.color.colorThemeFont));

        // Observed after the load request; LiveData replays its latest value to a new active
        // observer.
        observeViewModel();

    }

    @Override
    public String getMenuId() {
        return "3096";
    }

    @Override
    public String getCategory() {
        return "Overview";
    }

    @Override
    public String getPageTitle() {
        return requireActivity().getString(R.string.TIRE_STATUS);
    }

    private static String TIRE_STATUS = "tire_status";
}
