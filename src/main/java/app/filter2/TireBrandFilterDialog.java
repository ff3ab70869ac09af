package app.filter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Filter;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gpssolutions.traksolution.R;

import java.util.ArrayList;

import app.base.FilterDialog;
import app.date.AppUtils;
import app.date.NetworkChecker;
import app.ui.TireBrandAdapter;
import app.ui.binding.FilterTireBrandBinding;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import welratec.jalsavo.extra.VTSApplication;
import welratec.jalsavo.models.TireBrandFilterItem;

/**
 * Filter dialog of the tire status report with three tabs (company, branch, tire brand) sharing one
 * list. The tire brands are the ones the app loaded at start; one brand (or "All", id 0) is chosen.
 */
public final class TireBrandFilterDialog extends FilterDialog implements RadioGroup.OnCheckedChangeListener {

    private final OnApplyListener listener;
    private final FilterTireBrandBinding binding;
    private final TireBrandAdapter tireBrandAdapter;
    /** Brand id of the last applied filter, restored when the dialog is closed without applying. */
    private int appliedBrandId = 0;

    public TireBrandFilterDialog(FragmentActivity context, OnApplyListener listener) {
        super(context, false, 0, 6, null);
        this.listener = listener;
        binding = FilterTireBrandBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());

        attachSearchView(binding.searchView);
        binding.filterGroup.setOnCheckedChangeListener(this);
        binding.filterRecycler.setLayoutManager(new LinearLayoutManager(getHostContext()));
        binding.searchView.setOnQueryTextListener(new SearchQueryListener());

        binding.toolbarPanel.toolbar.setTitle(getHostContext().getString(R.string.filter));
        binding.toolbarPanel.toolbar.inflateMenu(R.menu.menu_filter_apply);
        binding.toolbarPanel.toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.menu_apply) {
                applyFilter();
            }
            return false;
        });
        binding.toolbarPanel.toolbar.setNavigationOnClickListener(v -> closeFilter());

        tireBrandAdapter = new TireBrandAdapter(getHostContext());
        // A copy, because the adapter adds its "All" row to the list it is given.
        tireBrandAdapter.setItems(new ArrayList<TireBrandFilterItem>(VTSApplication.INSTANCE.getTireBrandFilters()));

        refreshSelections();
        binding.companyRadio.setChecked(true);
        setOnShowCallback(() -> {
            updateLabels();
            return Unit.INSTANCE;
        });
    }

    private void applyFilter() {
        String companyIds = getGroupSelector().getSelectedIds();
        String branchIds = getBranchSelector().getSelectedIds();
        Context context = getContext();
        if (Intrinsics.areEqual(companyIds, "")) {
            AppUtils.Companion.showToast(context, context.getString(R.string.please_select_company));
            return;
        }
        if (Intrinsics.areEqual(branchIds, "")) {
            AppUtils.Companion.showToast(context, context.getString(R.string.please_select_branch));
            return;
        }
        if (!NetworkChecker.INSTANCE.isNetworkAvailable(context)) {
            Toast.makeText(context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            return;
        }
        if (listener != null) {
            setFirstLoad(false);
            // Type and status ids keep the applied copy that closeFilter restores from.
            setTypeIds(companyIds);
            setStatusIds(branchIds);
            setGroupIds(companyIds);
            setBranchIds(branchIds);
            appliedBrandId = tireBrandAdapter.getSelectedId();
            listener.onApply(companyIds, branchIds, appliedBrandId);
        }
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
        if (isShowing()) {
            dismiss();
        }
        refreshSelections();
    }

    /** Closes without applying: the last applied company, branch and brand come back. */
    private void closeFilter() {
        getViewModel().setResetEnabled(isFirstLoad() && !AppUtils.Companion.hasSingleDevice());
        setGroupIds(getTypeIds());
        setBranchIds(getStatusIds());
        refreshSelections();
        tireBrandAdapter.setSelectedId(appliedBrandId);
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
        if (isShowing()) {
            dismiss();
        }
    }

    private void updateLabels() {
        binding.companyRadio.setText(getHostContext().getString(R.string.company) + " ( " + getGroupSelector().countSelected() + " )");
        binding.branchRadio.setText(getHostContext().getString(R.string.branch) + " ( " + getBranchSelector().countSelected() + " )");
        binding.tireBrandRadio.setText(getHostContext().getString(R.string.tire_brand));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        closeFilter();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        binding.searchView.setQuery("", false);
        binding.searchView.clearFocus();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // A query typed for one tab must not filter the list of another.
        binding.searchView.setQuery("", false);
        binding.searchView.clearFocus();
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
        binding.noDataPanel.noDataView.setVisibility(View.INVISIBLE);
        if (checkedId == R.id.rbCompany) {
            getGroupSelector().clearFilter();
            binding.filterRecycler.setAdapter(getGroupSelector());
            if (getGroupSelector().countSelected() == 1) {
                binding.filterRecycler.scrollToPosition(getGroupSelector().indexOfFirstSelected());
            }
        } else if (checkedId == R.id.rbBranch) {
            getBranchSelector().clearFilter();
            binding.filterRecycler.setAdapter(getBranchSelector());
        } else {
            tireBrandAdapter.resetFilter();
            binding.filterRecycler.setAdapter(tireBrandAdapter);
        }
    }

    public interface OnApplyListener {
        void onApply(String companyIds, String branchIds, int tireBrandId);
    }

    private final class SearchQueryListener implements SearchView.OnQueryTextListener {
        @Override
        public boolean onQueryTextChange(String query) {
            Filter filter;
            int checkedId = binding.filterGroup.getCheckedRadioButtonId();
            if (checkedId == R.id.rbCompany) {
                filter = getGroupSelector().getFilter();
            } else if (checkedId == R.id.rbBranch) {
                filter = getBranchSelector().getFilter();
            } else {
                filter = tireBrandAdapter.getFilter();
            }
            filter.filter(query, count -> binding.noDataPanel.noDataView.setVisibility(count == 0 ? View.VISIBLE : View.GONE));
            return true;
        }

        @Override
        public boolean onQueryTextSubmit(String query) {
            AppUtils.Companion.hideKeyboard(getHostContext(), binding.searchView);
            return true;
        }
    }
}
