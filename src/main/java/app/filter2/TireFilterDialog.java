/*
 * Adds a tire model tab to the company, branch and brand tabs of TireBrandFilterBase. The base
 * calls showOtherTab, otherTabFilter, restoreOtherTabs, notifyApplied and updateLabels at its tab,
 * search, close and apply steps. This class answers with the model list whenever the checked tab
 * is not the brand tab. Models come from ReportViewModel: the constructor starts the request, and
 * each successful result replaces the list and puts "All" (id 0) first.
 */
package app.filter2;

import android.view.LayoutInflater;
import android.widget.Filter;

import androidx.fragment.app.FragmentActivity;

import com.gpssolutions.traksolution.R;

import java.util.ArrayList;

import app.filter3.SingleFilterAdapter;
import app.map.Resource2;
import app.report.ReportViewModel;
import app.ui.binding.FilterFragmentLanraRioBinding;
import androidx.lifecycle.ViewModelProvider;
import filter.FilterItem;

/**
 * Filter dialog of the new tire status report with four tabs (company, branch, tire brand, tire
 * model) sharing one list. The tire brands are the ones the app loaded at start and the tire models
 * are loaded from the server; one brand and one model (or "All", id 0) are chosen.
 */
public final class TireFilterDialog extends TireBrandFilterBase {

    private final ApplyFilterListener listener;
    private final FilterFragmentLanraRioBinding binding;
    private final SingleFilterAdapter tireModelAdapter;
    /**
     * Model id of the last applied filter. Starts at 0, the "All" row.
     */
    private int appliedModelId = 0;

    public TireFilterDialog(FragmentActivity context, ApplyFilterListener listener) {
        this(context, listener, FilterFragmentLanraRioBinding.inflate(LayoutInflater.from(context)));
    }

    private TireFilterDialog(FragmentActivity context, ApplyFilterListener listener, FilterFragmentLanraRioBinding binding) {
        super(context, listener != null, binding.getRoot(), binding.searchView, binding.filterGroup, binding.filterRecycler,
                binding.panelToolbar.toolbar, binding.panelNoData.layNoData, binding.companyRadioButton,
                binding.branchRadioButton, binding.tireBrandRadioButton);
        this.listener = listener;
        this.binding = binding;

        // Single select starting on id 0, because notifyApplied parses the selected ids string
        // with Integer.parseInt, which needs exactly one number.
        tireModelAdapter = new SingleFilterAdapter(getHostContext(), 0);
        tireModelAdapter.setSingleSelect(true);
        tireModelAdapter.setSelectedId(0);
        // ViewModelProvider on the activity returns the activity-scoped instance, and the observer
        // below is bound to the activity's lifecycle rather than the dialog's.
        ReportViewModel viewModel = new ViewModelProvider(getHostContext()).get(ReportViewModel.class);
        // Every result ends the loading state. On success the list is rebuilt, and "All" is
        // inserted at index 0 after the loop so it heads the list. On error a toast shows and the
        // earlier items stay.
        viewModel.getMiscDetails().observe(getHostContext(), result -> {
            setLoading(false);
            if (result instanceof Resource2.Success) {
                tireModelAdapter.clearItems();
                for (FilterItem item : ((Resource2.Success<ArrayList<FilterItem>>) result).getData()) {
                    tireModelAdapter.addItem(item);
                }
                tireModelAdapter.addItemAt(0, new FilterItem(getHostContext().getString(R.string.all), 0, 0, 0, null, false, 60, null));
            } else if (result instanceof Resource2.Error) {
                showToast(((Resource2.Error<?>) result).getMessage());
            }
        });
        // Loading is shown before the request; the observer above turns it off when any result
        // arrives.
        setLoading(true);
        viewModel.loadTireModelFilter();
    }

    @Override
    protected void notifyApplied(String companyIds, String branchIds) {
        // With "All" selected this yields 0.
        appliedModelId = Integer.parseInt(tireModelAdapter.getSelectedIdsString());
        listener.applyFilter(companyIds, branchIds, appliedBrandId, appliedModelId);
    }

    @Override
    protected void restoreOtherTabs() {
        // For example, apply model 12, reopen, pick model 5 and press Back: the selection returns
        // to 12.
        tireModelAdapter.setSelectedId(appliedModelId);
    }

    @Override
    protected void updateLabels() {
        super.updateLabels();
        binding.tireModelRadioButton.setText(getHostContext().getString(R.string.tire_model));
    }

    /**
     * Any id other than company, branch and brand is treated as the model tab. Returning false for
     * the brand tab lets the base attach its brand adapter.
     */
    @Override
    protected boolean showOtherTab(int checkedId) {
        if (checkedId == R.id.rbTireBrand) return false;
        tireModelAdapter.clearFilter();
        filterRecycler.setAdapter(tireModelAdapter);
        return true;
    }

    @Override
    protected Filter otherTabFilter(int checkedId) {
        // Null hands the brand tab back to the base, which then filters with the brand adapter.
        return checkedId == R.id.rbTireBrand ? null : tireModelAdapter.getFilter();
    }

    public interface ApplyFilterListener {
        void applyFilter(String companyIds, String branchIds, int tireBrandId, int tireModelId);
    }
}
