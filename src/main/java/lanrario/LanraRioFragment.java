/*
 * Shows a tire-status report in the base report fragment's table. The filter dialog calls onApply
 * with company ids, branch ids and a filter index. These are stored, the report switches to Filter
 * mode, and loadData clears the table and asks the view model for rows. onReady loads at once when
 * online and otherwise opens the filter dialog, then starts observing the view model, whose
 * success results fill the table and whose errors are shown as report errors.
 */
package lanrario;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.base.FilterDialog;
import app.date.AppUtils;
import app.error.CommonUtilsKt;
import app.filter2.TireBrandFilterDialog;
import app.map.Resource2;
import app.report.BaseReportFragment;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import overview.table.BaseTableAdapter;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.FragmentBaseReportBinding;
import welratec.jalsavo.models.LanraRioItem;
import app.filter.BaseRecyclerAdapter;

public final class LanraRioFragment extends BaseReportFragment<LanraRioItem> implements TireBrandFilterDialog.OnApplyListener {
    /**
     * These defaults are sent on the first, unfiltered load, until onApply replaces them.
     */
    private String companyIds = "0";
    private String branchIds = "0";
    private int filterIndex = 0;

    @NonNull
    @Override
    public String getSummaryTitle() {
        return requireActivity().getString(R.string.TIRE_STATUS);
    }

    @Override
    public FilterDialog createFilterDialog() {
        return new TireBrandFilterDialog(requireActivity(),this);
    }

    @Override
    public void onApply(@NonNull String companyIds, @NonNull String branchIds, int pFilterIndex) {
        this.companyIds = companyIds;
        this.branchIds = branchIds;
        filterIndex = pFilterIndex;

        // The mode is set before loadData because loadData passes getReportMode() to the view
        // model, so the request carries "Filter".
        requireActivity().invalidateOptionsMenu();
        setReportMode("Filter");
        loadData();
        logFeature("report_filter", getReportKey());
    }

    @NonNull
    @Override
    public ArrayList getTitleItems(@NonNull List headers) {
        return LanraRioItem.Companion.getTitleItems(requireActivity(),headers);
    }

    @NonNull
    @Override
    public String getReportKey() {
        return TIRE_STATUS;
    }

    @Override
    public void loadData() {
        final BaseTableAdapter<LanraRioItem> tableAdapter = getTableAdapter();
        // Clearing first makes each load replace the rows, since the observer only appends.
        if (tableAdapter != null)
            tableAdapter.clearData();
        getViewModel().loadLanraRio(companyIds, branchIds,filterIndex,getReportMode());
    }

    @Override
    public void openDetail(LanraRioItem pItem) {

    }

    @Override
    public BaseRecyclerAdapter<LanraRioItem, ?> createAdapter() {
        // This report supplies no recycler adapter; its rows go through the table built in
        // createTable.
        return null;
    }

    public void observeViewModel() {
        getViewModel().getTireStatuses().observe(getViewLifecycleOwner(),response->{
            // Progress is hidden for every response, whether success or error.
            hideProgress();
            if (response instanceof Resource2.Success) {
                final BaseTableAdapter<LanraRioItem> adapter = getTableAdapter();
                if (adapter != null)
                    adapter.addData(((Resource2.Success<ArrayList<LanraRioItem>>) response).getData());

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
        return requireActivity().getString(R.string.tire_serial_no);
    }


    @Nullable
    @Override
    public BaseTableAdapter<LanraRioItem> createTable(@NonNull FixTableLayout fixTableLayout,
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
            // When offline, the filter dialog opens instead of a load, if the base fragment
            // provides one.
            FilterDialog filterDialog = getFilterDialog();
            if (filterDialog != null)
                filterDialog.show();
        }
        FragmentBaseReportBinding binding = (FragmentBaseReportBinding) getBinding();
        binding.panelTableView.fixTableLayout.setVerticalHeaderTextColor
                (ContextCompat.getColor(requireActivity(), R.color.colorThemeFont));

        // Registered after the load request; LiveData delivers its latest value to a new active
        // observer, so a result posted earlier still reaches the table.
        observeViewModel();
    }

    @Override
    public String getMenuId() {
        return "1760";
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
