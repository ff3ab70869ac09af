package app.filter2;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Filter;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gpssolutions.traksolution.R;

import java.util.ArrayList;

import app.base.FilterDialog;
import app.date.AppUtils;
import app.date.NetworkChecker;
import app.ui.TireBrandAdapter;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import welratec.jalsavo.extra.VTSApplication;
import welratec.jalsavo.models.TireBrandFilterItem;

/**
 * The company, branch and tire brand tabs sharing one list, of TireBrandFilterDialog and of TireFilterDialog, which
 * adds a tire model tab after them. The tire brands are the ones the app loaded at start; one brand (or "All", id 0)
 * is chosen. The views come from each dialog's own layout.
 */
abstract class TireBrandFilterBase extends FilterDialog implements RadioGroup.OnCheckedChangeListener {

    private final boolean hasListener;
    private final SearchView searchView;
    private final RadioGroup filterGroup;
    protected final RecyclerView filterRecycler;
    private final View noDataView;
    private final CompoundButton companyRadio;
    private final CompoundButton branchRadio;
    private final CompoundButton tireBrandRadio;
    protected final TireBrandAdapter tireBrandAdapter;
    /** Brand id of the last applied filter, restored when the dialog is closed without applying. */
    protected int appliedBrandId = 0;

    TireBrandFilterBase(FragmentActivity context, boolean hasListener, View root, SearchView searchView,
                        RadioGroup filterGroup, RecyclerView filterRecycler, Toolbar toolbar, View noDataView,
                        CompoundButton companyRadio, CompoundButton branchRadio, CompoundButton tireBrandRadio) {
        super(context, false, 0, 6, null);
        this.hasListener = hasListener;
        this.searchView = searchView;
        this.filterGroup = filterGroup;
        this.filterRecycler = filterRecycler;
        this.noDataView = noDataView;
        this.companyRadio = companyRadio;
        this.branchRadio = branchRadio;
        this.tireBrandRadio = tireBrandRadio;
        setContentView(root);

        attachSearchView(searchView);
        filterGroup.setOnCheckedChangeListener(this);
        filterRecycler.setLayoutManager(new LinearLayoutManager(getHostContext()));
        searchView.setOnQueryTextListener(new SearchQueryListener());

        toolbar.setTitle(getHostContext().getString(R.string.filter));
        toolbar.inflateMenu(R.menu.menu_filter_apply);
        toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.menu_apply) {
                applyFilter();
            }
            return false;
        });
        toolbar.setNavigationOnClickListener(v -> closeFilter());

        tireBrandAdapter = new TireBrandAdapter(getHostContext());
        // A copy, because the adapter adds its "All" row to the list it is given.
        tireBrandAdapter.setItems(new ArrayList<TireBrandFilterItem>(VTSApplication.INSTANCE.getTireBrandFilters()));

        refreshSelections();
        companyRadio.setChecked(true);
        setOnShowCallback(() -> {
            updateLabels();
            return Unit.INSTANCE;
        });
    }

    /** Hands the applied filter to the dialog's listener; appliedBrandId is already set. */
    protected abstract void notifyApplied(String companyIds, String branchIds);

    /** Restores the selections of tabs after the brand one when the dialog closes without applying. */
    protected void restoreOtherTabs() {
    }

    /** Shows the list of a tab after the brand one; false when [checkedId] is the brand tab. */
    protected boolean showOtherTab(int checkedId) {
        return false;
    }

    /** The filter of a tab after the brand one, null for the brand tab. */
    protected Filter otherTabFilter(int checkedId) {
        return null;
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
        if (hasListener) {
            setFirstLoad(false);
            // Type and status ids keep the applied copy that closeFilter restores from.
            setTypeIds(companyIds);
            setStatusIds(branchIds);
            setGroupIds(companyIds);
            setBranchIds(branchIds);
            appliedBrandId = tireBrandAdapter.getSelectedId();
            notifyApplied(companyIds, branchIds);
        }
        AppUtils.Companion.hideKeyboard(getContext(), searchView);
        if (isShowing()) {
            dismiss();
        }
        refreshSelections();
    }

    /** Closes without applying: the last applied company, branch and brand (and model) come back. */
    private void closeFilter() {
        getViewModel().setResetEnabled(isFirstLoad() && !AppUtils.Companion.hasSingleDevice());
        setGroupIds(getTypeIds());
        setBranchIds(getStatusIds());
        refreshSelections();
        tireBrandAdapter.setSelectedId(appliedBrandId);
        restoreOtherTabs();
        AppUtils.Companion.hideKeyboard(getContext(), searchView);
        if (isShowing()) {
            dismiss();
        }
    }

    protected void updateLabels() {
        companyRadio.setText(getHostContext().getString(R.string.company) + " ( " + getGroupSelector().countSelected() + " )");
        branchRadio.setText(getHostContext().getString(R.string.branch) + " ( " + getBranchSelector().countSelected() + " )");
        tireBrandRadio.setText(getHostContext().getString(R.string.tire_brand));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        closeFilter();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        searchView.setQuery("", false);
        searchView.clearFocus();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // A query typed for one tab must not filter the list of another.
        searchView.setQuery("", false);
        searchView.clearFocus();
        AppUtils.Companion.hideKeyboard(getContext(), searchView);
        noDataView.setVisibility(View.INVISIBLE);
        if (checkedId == R.id.rbCompany) {
            getGroupSelector().clearFilter();
            filterRecycler.setAdapter(getGroupSelector());
            if (getGroupSelector().countSelected() == 1) {
                filterRecycler.scrollToPosition(getGroupSelector().indexOfFirstSelected());
            }
        } else if (checkedId == R.id.rbBranch) {
            getBranchSelector().clearFilter();
            filterRecycler.setAdapter(getBranchSelector());
        } else if (!showOtherTab(checkedId)) {
            tireBrandAdapter.resetFilter();
            filterRecycler.setAdapter(tireBrandAdapter);
        }
    }

    private final class SearchQueryListener implements SearchView.OnQueryTextListener {
        @Override
        public boolean onQueryTextChange(String query) {
            Filter filter;
            int checkedId = filterGroup.getCheckedRadioButtonId();
            if (checkedId == R.id.rbCompany) {
                filter = getGroupSelector().getFilter();
            } else if (checkedId == R.id.rbBranch) {
                filter = getBranchSelector().getFilter();
            } else {
                filter = otherTabFilter(checkedId);
                if (filter == null) filter = tireBrandAdapter.getFilter();
            }
            filter.filter(query, count -> noDataView.setVisibility(count == 0 ? View.VISIBLE : View.GONE));
            return true;
        }

        @Override
        public boolean onQueryTextSubmit(String query) {
            AppUtils.Companion.hideKeyboard(getHostContext(), searchView);
            return true;
        }
    }
}
