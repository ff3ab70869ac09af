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
import app.filter3.SingleFilterAdapter;
import app.map.Resource2;
import app.report.ReportViewModel;
import app.ui.binding.FilterFragmentLanraRioBinding;
import androidx.lifecycle.ViewModelProvider;
import filter.FilterItem;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import welratec.jalsavo.extra.VTSApplication;
import welratec.jalsavo.models.TireBrandFilterItem;

/**
 * Filter dialog of the new tire status report with four tabs (company, branch, tire brand, tire
 * model) sharing one list. The tire brands are the ones the app loaded at start and the tire models
 * are loaded from the server; one brand and one model (or "All", id 0) are chosen.
 */
public final class TireFilterDialog extends FilterDialog implements RadioGroup.OnCheckedChangeListener {

    private final ApplyFilterListener listener;
    private final FilterFragmentLanraRioBinding binding;
    private final TireBrandAdapter tireBrandAdapter;
    private final SingleFilterAdapter tireModelAdapter;
    /** Brand id of the last applied filter, restored when the dialog is closed without applying. */
    private int appliedBrandId = 0;
    private int appliedModelId = 0;

    public TireFilterDialog(FragmentActivity context, ApplyFilterListener listener) {
        super(context, false, 0, 6, null);
        this.listener = listener;
        binding = FilterFragmentLanraRioBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());

        attachSearchView(binding.searchView);
        binding.filterGroup.setOnCheckedChangeListener(this);
        binding.filterRecycler.setLayoutManager(new LinearLayoutManager(getHostContext()));
        binding.searchView.setOnQueryTextListener(new SearchQueryListener());

        binding.panelToolbar.toolbar.setTitle(getHostContext().getString(R.string.filter));
        binding.panelToolbar.toolbar.inflateMenu(R.menu.menu_filter_apply);
        binding.panelToolbar.toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.menu_apply) {
                applyFilter();
            }
            return false;
        });
        binding.panelToolbar.toolbar.setNavigationOnClickListener(v -> closeFilter());

        tireBrandAdapter = new TireBrandAdapter(getHostContext());
        // A copy, because the adapter adds its "All" row to the list it is given.
        tireBrandAdapter.setItems(new ArrayList<TireBrandFilterItem>(VTSApplication.INSTANCE.getTireBrandFilters()));

        tireModelAdapter = new SingleFilterAdapter(getHostContext(), 0);
        tireModelAdapter.setSingleSelect(true);
        tireModelAdapter.setSelectedId(0);
        ReportViewModel viewModel = new ViewModelProvider(getHostContext()).get(ReportViewModel.class);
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
        setLoading(true);
        viewModel.loadTireModelFilter();

        refreshSelections();
        binding.companyRadioButton.setChecked(true);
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
            appliedModelId = Integer.parseInt(tireModelAdapter.getSelectedIdsString());
            listener.applyFilter(companyIds, branchIds, appliedBrandId, appliedModelId);
        }
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
        if (isShowing()) {
            dismiss();
        }
        refreshSelections();
    }

    /** Closes without applying: the last applied company, branch, brand and model come back. */
    private void closeFilter() {
        getViewModel().setResetEnabled(isFirstLoad() && !AppUtils.Companion.hasSingleDevice());
        setGroupIds(getTypeIds());
        setBranchIds(getStatusIds());
        refreshSelections();
        tireBrandAdapter.setSelectedId(appliedBrandId);
        tireModelAdapter.setSelectedId(appliedModelId);
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
        if (isShowing()) {
            dismiss();
        }
    }

    private void updateLabels() {
        binding.companyRadioButton.setText(getHostContext().getString(R.string.company) + " ( " + getGroupSelector().countSelected() + " )");
        binding.branchRadioButton.setText(getHostContext().getString(R.string.branch) + " ( " + getBranchSelector().countSelected() + " )");
        binding.tireBrandRadioButton.setText(getHostContext().getString(R.string.tire_brand));
        binding.tireModelRadioButton.setText(getHostContext().getString(R.string.tire_model));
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
        binding.panelNoData.layNoData.setVisibility(View.INVISIBLE);
        if (checkedId == R.id.rbCompany) {
            getGroupSelector().clearFilter();
            binding.filterRecycler.setAdapter(getGroupSelector());
            if (getGroupSelector().countSelected() == 1) {
                binding.filterRecycler.scrollToPosition(getGroupSelector().indexOfFirstSelected());
            }
        } else if (checkedId == R.id.rbBranch) {
            getBranchSelector().clearFilter();
            binding.filterRecycler.setAdapter(getBranchSelector());
        } else if (checkedId == R.id.rbTireBrand) {
            tireBrandAdapter.resetFilter();
            binding.filterRecycler.setAdapter(tireBrandAdapter);
        } else {
            tireModelAdapter.clearFilter();
            binding.filterRecycler.setAdapter(tireModelAdapter);
        }
    }

    public interface ApplyFilterListener {
        void applyFilter(String companyIds, String branchIds, int tireBrandId, int tireModelId);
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
            } else if (checkedId == R.id.rbTireBrand) {
                filter = tireBrandAdapter.getFilter();
            } else {
                filter = tireModelAdapter.getFilter();
            }
            filter.filter(query, count -> binding.panelNoData.layNoData.setVisibility(count == 0 ? View.VISIBLE : View.GONE));
            return true;
        }

        @Override
        public boolean onQueryTextSubmit(String query) {
            AppUtils.Companion.hideKeyboard(getHostContext(), binding.searchView);
            return true;
        }
    }
}
