package app.filter2;

import android.view.LayoutInflater;

import androidx.fragment.app.FragmentActivity;

import app.ui.binding.FilterTireBrandBinding;

/**
 * Filter dialog of the tire status report with three tabs (company, branch, tire brand) sharing one
 * list. The tire brands are the ones the app loaded at start; one brand (or "All", id 0) is chosen.
 */
public final class TireBrandFilterDialog extends TireBrandFilterBase {

    private final OnApplyListener listener;

    public TireBrandFilterDialog(FragmentActivity context, OnApplyListener listener) {
        this(context, listener, FilterTireBrandBinding.inflate(LayoutInflater.from(context)));
    }

    private TireBrandFilterDialog(FragmentActivity context, OnApplyListener listener, FilterTireBrandBinding binding) {
        super(context, listener != null, binding.getRoot(), binding.searchView, binding.filterGroup, binding.filterRecycler,
                binding.toolbarPanel.toolbar, binding.noDataPanel.noDataView, binding.companyRadio, binding.branchRadio,
                binding.tireBrandRadio);
        this.listener = listener;
    }

    @Override
    protected void notifyApplied(String companyIds, String branchIds) {
        listener.onApply(companyIds, branchIds, appliedBrandId);
    }

    public interface OnApplyListener {
        void onApply(String companyIds, String branchIds, int tireBrandId);
    }
}
