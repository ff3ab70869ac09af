/*
 * Shows a filter dialog where the user picks companies, branches, vehicles and a vehicle category,
 * then reports the choice through a FilterListener. onCreate inflates the view binding, and
 * setupViews wires the toolbar, the search box, the tab radio group and one shared recycler.
 * Checking a tab swaps which adapter that recycler shows, and typing in the search box filters
 * whichever adapter belongs to the checked tab. Apply checks the selection, stores it through the
 * inherited id setters and calls the listener, while back or the navigation icon restores the last
 * applied selection. Every method after onCreate reads the binding field, so none may run before
 * the dialog is created.
 */
package app.filter2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Filter;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.FilterDialog;
import app.ui.binding.FilterEfficiencyBinding;
import app.date.AppUtils;
import app.date.NetworkChecker;
import app.filter.BaseRecyclerAdapter;
import filter.FilterItem;
import app.ui.CheckFilterAdapter;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.widget.BaseRecyclerView;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * The dialog is also the listener of its own tab radio group, and onCheckedChanged is the only
 * place that changes the recycler's adapter.
 */
public final class EfficiencyFilterDialog extends FilterDialog implements RadioGroup.OnCheckedChangeListener {
    public interface FilterListener {
        /**
         * Receives the applied selection. applyFilter passes the company id string, the branch
         * selector's selected value, the vehicle id string and the category parsed as an int.
         */
        void onFilterApplied(String companyIds, String branchIds, String vehicleIds, int vehicleCategory);
    }

    /**
     * Runs when an android.widget.Filter pass completes, which the framework reports on the UI
     * thread. It sets the no-data panel from the filtered count of whichever adapter was searched.
     */
    private final class FilterCompleteListener implements Filter.FilterListener {
        public FilterCompleteListener() {
        }

        @Override
        public void onFilterComplete(int count) {
            FilterEfficiencyBinding filterEfficiencyBinding = null;
            // An empty result shows the no-data panel; otherwise it is hidden.
            if (count == 0) {
                // throwUninitializedPropertyAccessException always throws, so a result can only be
                // shown once onCreate has set the binding.
                FilterEfficiencyBinding filterEfficiencyBinding2 = EfficiencyFilterDialog.this.binding;
                if (filterEfficiencyBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    filterEfficiencyBinding = filterEfficiencyBinding2;
                }
                filterEfficiencyBinding.noDataPanel.layNoData.setVisibility(View.VISIBLE);
                return;
            }
            FilterEfficiencyBinding filterEfficiencyBinding3 = EfficiencyFilterDialog.this.binding;
            if (filterEfficiencyBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                filterEfficiencyBinding = filterEfficiencyBinding3;
            }
            filterEfficiencyBinding.noDataPanel.layNoData.setVisibility(View.GONE);
        }
    }

    private final class SearchQueryListener implements SearchView.OnQueryTextListener {
        public SearchQueryListener() {
        }

        @Override
        public boolean onQueryTextChange(String query) {
            Intrinsics.checkNotNullParameter(query, "query");
            FilterEfficiencyBinding filterEfficiencyBinding = EfficiencyFilterDialog.this.binding;
            BaseRecyclerAdapter baseRecyclerAdapter = null;
            if (filterEfficiencyBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                filterEfficiencyBinding = null;
            }
            int checkedRadioButtonId = filterEfficiencyBinding.filterGroup.getCheckedRadioButtonId();
            Filter filter;
            if (checkedRadioButtonId == R.id.rbBranch) {
                filter = EfficiencyFilterDialog.this.getBranchSelector().getFilter();
            } else if (checkedRadioButtonId == R.id.rbCompany) {
                filter = EfficiencyFilterDialog.this.getGroupSelector().getFilter();
            } else if (checkedRadioButtonId == R.id.rbVehicle) {
                filter = EfficiencyFilterDialog.this.getVehicleSelector().getFilter();
            } else {
                CheckFilterAdapter checkFilterAdapter = EfficiencyFilterDialog.this.categoryAdapter;
                if (checkFilterAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adVehicleCategory");
                } else {
                    baseRecyclerAdapter = checkFilterAdapter;
                }
                filter = baseRecyclerAdapter.getFilter();
            }
            // A fresh completion listener is made for each change, and it reads the binding only
            // when its result arrives.
            filter.filter(query, new FilterCompleteListener());
            return true;
        }

        @Override
        public boolean onQueryTextSubmit(String query) {
            Intrinsics.checkNotNullParameter(query, "query");
            AppUtils.Companion companion = AppUtils.Companion;
            Context context = EfficiencyFilterDialog.this.getHostContext();
            FilterEfficiencyBinding filterEfficiencyBinding = EfficiencyFilterDialog.this.binding;
            if (filterEfficiencyBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                filterEfficiencyBinding = null;
            }
            companion.hideKeyboard(context, filterEfficiencyBinding.searchView);
            return true;
        }
    }

    // Updates the tab labels with the current selection counts.
    private final class RefreshTask extends Lambda implements Function0 {
        RefreshTask() {
            super(0);
        }

        public final void refresh() {
            EfficiencyFilterDialog.this.updateLabels();
        }

        @Override
        public Object invoke() {
            refresh();
            return Unit.INSTANCE;
        }
    }

    /**
     * Set in onCreate and null until then. Every access goes through a check that throws while it
     * is still null.
     */
    private FilterEfficiencyBinding binding;
    /**
     * Adapter for the vehicle category tab, created in setupViews. Its selected id is parsed as an
     * int at setup and on every apply attempt.
     */
    private CheckFilterAdapter categoryAdapter;
    /**
     * Holds the fixed rows given to the category adapter, and is filled in setupViews.
     */
    private ArrayList<FilterItem> categoryItems = new ArrayList<>();
    /**
     * May be null. In that case applyFilter still runs its checks, but it stores nothing, calls
     * nothing and keeps the dialog open.
     */
    private final FilterListener listener;
    /**
     * The category from the last apply, or from setup if nothing has been applied yet.
     * cancelFilter uses it to put the category adapter back.
     */
    private int selectedCategory;

    /**
     * Only the context is null-checked, so the listener may be null.
     */
    public EfficiencyFilterDialog(FragmentActivity context, FilterListener filterListener) {
        super(context, false, 0, 6, null);
        Intrinsics.checkNotNullParameter(context, "context");
        this.listener = filterListener;
    }

    /**
     * Runs its checks in a fixed order and stops at the first failure with a toast: company, then
     * branch, then vehicle (only while the vehicle tab is visible), then the network. For example,
     * companies "4" with no branch chosen shows the branch prompt and leaves the stored ids, the
     * listener and the dialog untouched.
     */
    private final void applyFilter() {
        String companyIds = getGroupSelector().getSelectedIds();
        CheckFilterAdapter checkFilterAdapter = this.categoryAdapter;
        FilterEfficiencyBinding filterEfficiencyBinding = null;
        if (checkFilterAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adVehicleCategory");
            checkFilterAdapter = null;
        }
        // The category is parsed before any check, so parsing happens on every apply attempt,
        // including ones that later fail.
        int parseInt = Integer.parseInt(checkFilterAdapter.getSelectedIds());
        String branchIds = getBranchSelector().getSelectedIds();
        String vehicleIds = getVehicleSelector().getSelectedIdsString();
        if (Intrinsics.areEqual(companyIds, "")) {
            AppUtils.Companion companion = AppUtils.Companion;
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            String string = getContext().getString(R.string.please_select_company);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.please_select_company)");
            companion.showToast(context, string);
        } else if (Intrinsics.areEqual(branchIds, "")) {
            AppUtils.Companion companion2 = AppUtils.Companion;
            Context context2 = getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "context");
            String string2 = getContext().getString(R.string.please_select_branch);
            Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.please_select_branch)");
            companion2.showToast(context2, string2);
        } else {
            FilterEfficiencyBinding filterEfficiencyBinding2 = this.binding;
            if (filterEfficiencyBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                filterEfficiencyBinding2 = null;
            }
            if (filterEfficiencyBinding2.vehicleRadio.getVisibility() == View.VISIBLE && Intrinsics.areEqual(vehicleIds, "")) {
                AppUtils.Companion companion3 = AppUtils.Companion;
                Context context3 = getContext();
                Intrinsics.checkNotNullExpressionValue(context3, "context");
                String string3 = getContext().getString(R.string.please_select_vehicle);
                Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.string.please_select_vehicle)");
                companion3.showToast(context3, string3);
            } else if (!NetworkChecker.INSTANCE.isNetworkAvailable(getContext())) {
                Toast.makeText(getContext(), getContext().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            } else if (this.listener != null) {
                // Company ids are stored through both setTypeIds and setGroupIds, and branch ids
                // through both setStatusIds and setBranchIds. cancelFilter copies typeIds and
                // statusIds back into the group and branch ids, so the first of each pair holds
                // the last applied values.
                setFirstLoad(false);
                setTypeIds(companyIds);
                setStatusIds(branchIds);
                setGroupIds(companyIds);
                setBranchIds(branchIds);
                this.selectedCategory = parseInt;
                setVehicleIds(vehicleIds);
                // The second argument is the branch selector's selected value, not the branchIds
                // string stored above.
                this.listener.onFilterApplied(companyIds, getBranchSelector().getSelectedValue(), vehicleIds, parseInt);
                AppUtils.Companion companion4 = AppUtils.Companion;
                Context context4 = getContext();
                FilterEfficiencyBinding filterEfficiencyBinding3 = this.binding;
                if (filterEfficiencyBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    filterEfficiencyBinding = filterEfficiencyBinding3;
                }
                companion4.hideKeyboard(context4, filterEfficiencyBinding.searchView);
                // The overridden dismiss also clears the search text and focus, and
                // refreshSelections runs after the dialog is hidden.
                if (isShowing()) {
                    dismiss();
                }
                refreshSelections();
            }
        }
    }

    /**
     * Drops unapplied changes. It restores the category from selectedCategory and the group and
     * branch ids from the values the last apply saved, then hides the keyboard and the dialog.
     * Both the back key and the toolbar navigation icon end here.
     */
    private final void cancelFilter() {
        // Reset is enabled only while no filter has been applied and hasSingleDevice is false. For
        // example, before the first apply isFirstLoad is true, so with several devices reset is
        // enabled, while after an apply setFirstLoad(false) turns it off.
        getViewModel().setResetEnabled(isFirstLoad() && !AppUtils.Companion.hasSingleDevice());
        FilterEfficiencyBinding filterEfficiencyBinding = null;
        CheckFilterAdapter checkFilterAdapter = this.categoryAdapter;
        if (checkFilterAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adVehicleCategory");
            checkFilterAdapter = null;
        }
        checkFilterAdapter.setSelectedIdAndRefresh(this.selectedCategory);
        setGroupIds(getTypeIds());
        setBranchIds(getStatusIds());
        refreshSelections();
        AppUtils.Companion companion = AppUtils.Companion;
        Context context = getContext();
        FilterEfficiencyBinding filterEfficiencyBinding2 = this.binding;
        if (filterEfficiencyBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            filterEfficiencyBinding = filterEfficiencyBinding2;
        }
        companion.hideKeyboard(context, filterEfficiencyBinding.searchView);
        // The isShowing check skips a second dismiss when the dialog is already hidden, as it can
        // be after onBackPressed calls super.
        if (isShowing()) {
            dismiss();
        }
    }

    /**
     * The order matters here. The layout manager, the query listener and the category adapter are
     * all set up before companyRadio is checked. The radio listener is attached before that check,
     * so if the check changes the group, onCheckedChanged puts the company selector into the
     * recycler.
     */
    private final void setupViews() {
        FilterEfficiencyBinding filterEfficiencyBinding = this.binding;
        FilterEfficiencyBinding filterEfficiencyBinding2 = null;
        if (filterEfficiencyBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            filterEfficiencyBinding = null;
        }
        setContentView(filterEfficiencyBinding.getRoot());
        FilterEfficiencyBinding filterEfficiencyBinding3 = this.binding;
        if (filterEfficiencyBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            filterEfficiencyBinding3 = null;
        }
        SearchView searchView = filterEfficiencyBinding3.searchView;
        Intrinsics.checkNotNullExpressionValue(searchView, "binding.searchView");
        // Hands the search view to the inherited attachSearchView before this dialog sets its own
        // query listener on it below.
        attachSearchView(searchView);
        FilterEfficiencyBinding filterEfficiencyBinding4 = this.binding;
        if (filterEfficiencyBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            filterEfficiencyBinding4 = null;
        }
        filterEfficiencyBinding4.filterGroup.setOnCheckedChangeListener(this);
        FilterEfficiencyBinding filterEfficiencyBinding5 = this.binding;
        if (filterEfficiencyBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            filterEfficiencyBinding5 = null;
        }
        filterEfficiencyBinding5.filterRecycler.setLayoutManager(new LinearLayoutManager(getHostContext()));
        FilterEfficiencyBinding filterEfficiencyBinding6 = this.binding;
        if (filterEfficiencyBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            filterEfficiencyBinding6 = null;
        }
        filterEfficiencyBinding6.searchView.setOnQueryTextListener(new SearchQueryListener());
        this.categoryAdapter = new CheckFilterAdapter(getHostContext());
        // Three fixed category rows, in the order All, Movable, Immovable.
        this.categoryItems.add(new FilterItem("All", 0, 0, 0, null, false, 60, null));
        this.categoryItems.add(new FilterItem("Movable", 1, 0, 0, null, false, 60, null));
        this.categoryItems.add(new FilterItem("Immovable", 2, 0, 0, null, false, 60, null));
        CheckFilterAdapter checkFilterAdapter = this.categoryAdapter;
        if (checkFilterAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adVehicleCategory");
            checkFilterAdapter = null;
        }
        checkFilterAdapter.updateItems(this.categoryItems);
        // The toolbar lambdas capture this reference and pass it to the static handlers below.
        final EfficiencyFilterDialog vehicleFilterDialog5 = this;
        FilterEfficiencyBinding filterEfficiencyBinding7 = this.binding;
        if (filterEfficiencyBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            filterEfficiencyBinding7 = null;
        }
        filterEfficiencyBinding7.toolbarPanel.toolbar.setTitle(getHostContext().getString(R.string.filter));
        FilterEfficiencyBinding filterEfficiencyBinding8 = this.binding;
        if (filterEfficiencyBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            filterEfficiencyBinding8 = null;
        }
        filterEfficiencyBinding8.toolbarPanel.toolbar.inflateMenu(R.menu.menu_filter_apply);
        FilterEfficiencyBinding filterEfficiencyBinding9 = this.binding;
        if (filterEfficiencyBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            filterEfficiencyBinding9 = null;
        }
        // Only the apply menu item acts. The navigation icon cancels instead.
        filterEfficiencyBinding9.toolbarPanel.toolbar.setOnMenuItemClickListener(item -> onMenuItemClicked(vehicleFilterDialog5, item));
        FilterEfficiencyBinding filterEfficiencyBinding10 = this.binding;
        if (filterEfficiencyBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            filterEfficiencyBinding10 = null;
        }
        filterEfficiencyBinding10.toolbarPanel.toolbar.setNavigationOnClickListener(view -> onNavigationClicked(vehicleFilterDialog5, view));
        refreshSelections();
        CheckFilterAdapter checkFilterAdapter2 = this.categoryAdapter;
        if (checkFilterAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adVehicleCategory");
            checkFilterAdapter2 = null;
        }
        // Records the category chosen at setup, so a cancel before any apply restores it.
        this.selectedCategory = Integer.parseInt(checkFilterAdapter2.getSelectedIds());
        FilterEfficiencyBinding filterEfficiencyBinding11 = this.binding;
        if (filterEfficiencyBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            filterEfficiencyBinding2 = filterEfficiencyBinding11;
        }
        filterEfficiencyBinding2.companyRadio.setChecked(true);
        // The base class keeps this callback. When it runs, RefreshTask relabels the tabs with the
        // current counts.
        setOnShowCallback(new RefreshTask());
    }

    /**
     * Static target of the toolbar lambda. It returns false whether or not apply ran.
     */
    private static final boolean onMenuItemClicked(EfficiencyFilterDialog vehicleFilterDialog5, MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(vehicleFilterDialog5, "this$0");
        if (menuItem.getItemId() != R.id.menu_apply) {
            return false;
        }
        vehicleFilterDialog5.applyFilter();
        return false;
    }

    /**
     * Static target of the navigation lambda. The clicked view is ignored.
     */
    private static final void onNavigationClicked(EfficiencyFilterDialog vehicleFilterDialog5, View view) {
        Intrinsics.checkNotNullParameter(vehicleFilterDialog5, "this$0");
        vehicleFilterDialog5.cancelFilter();
    }

    /**
     * Scrolls only when exactly one company is selected. For example, a single selection at index
     * 12 brings row 12 into view, while zero or several selections leave the position alone.
     */
    private static final void scrollToSelectedCompany(EfficiencyFilterDialog vehicleFilterDialog5) {
        Intrinsics.checkNotNullParameter(vehicleFilterDialog5, "this$0");
        if (vehicleFilterDialog5.getGroupSelector().countSelected() == 1) {
            FilterEfficiencyBinding filterEfficiencyBinding = vehicleFilterDialog5.binding;
            if (filterEfficiencyBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                filterEfficiencyBinding = null;
            }
            filterEfficiencyBinding.filterRecycler.scrollToPosition(vehicleFilterDialog5.getGroupSelector().indexOfFirstSelected());
        }
    }

    /**
     * Builds each tab label as the localized name plus the count in spaced brackets, for example
     * "Company ( 3 )". The vehicle category tab gets only its name, with no count.
     */
    private final void updateLabels() {
        FilterEfficiencyBinding filterEfficiencyBinding = this.binding;
        FilterEfficiencyBinding filterEfficiencyBinding2 = null;
        if (filterEfficiencyBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            filterEfficiencyBinding = null;
        }
        filterEfficiencyBinding.companyRadio.setText(getHostContext().getString(R.string.company) + " ( " + getGroupSelector().countSelected() + " )");
        FilterEfficiencyBinding filterEfficiencyBinding3 = this.binding;
        if (filterEfficiencyBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            filterEfficiencyBinding3 = null;
        }
        filterEfficiencyBinding3.branchRadio.setText(getHostContext().getString(R.string.branch) + " ( " + getBranchSelector().countSelected() + " )");
        FilterEfficiencyBinding filterEfficiencyBinding4 = this.binding;
        if (filterEfficiencyBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            filterEfficiencyBinding4 = null;
        }
        filterEfficiencyBinding4.vehicleRadio.setText(getHostContext().getString(R.string.object) + " ( " + getVehicleSelector().getSelectedCount() + " )");
        FilterEfficiencyBinding filterEfficiencyBinding5 = this.binding;
        if (filterEfficiencyBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            filterEfficiencyBinding2 = filterEfficiencyBinding5;
        }
        filterEfficiencyBinding2.vehicleCategoryRadio.setText(getHostContext().getString(R.string.vehicle_category));
    }

    @Override
    public void dismiss() {
        super.dismiss();
        FilterEfficiencyBinding filterEfficiencyBinding = this.binding;
        FilterEfficiencyBinding filterEfficiencyBinding2 = null;
        if (filterEfficiencyBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            filterEfficiencyBinding = null;
        }
        filterEfficiencyBinding.searchView.setQuery("", false);
        FilterEfficiencyBinding filterEfficiencyBinding3 = this.binding;
        if (filterEfficiencyBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            filterEfficiencyBinding3 = null;
        }
        filterEfficiencyBinding3.searchView.clearFocus();
        AppUtils.Companion companion = AppUtils.Companion;
        Context context = getContext();
        FilterEfficiencyBinding filterEfficiencyBinding4 = this.binding;
        if (filterEfficiencyBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            filterEfficiencyBinding2 = filterEfficiencyBinding4;
        }
        companion.hideKeyboard(context, filterEfficiencyBinding2.searchView);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        cancelFilter();
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        FilterEfficiencyBinding filterEfficiencyBinding = this.binding;
        FilterEfficiencyBinding filterEfficiencyBinding2 = null;
        if (filterEfficiencyBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            filterEfficiencyBinding = null;
        }
        filterEfficiencyBinding.searchView.setQuery("", false);
        FilterEfficiencyBinding filterEfficiencyBinding3 = this.binding;
        if (filterEfficiencyBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            filterEfficiencyBinding3 = null;
        }
        filterEfficiencyBinding3.searchView.clearFocus();
        AppUtils.Companion companion = AppUtils.Companion;
        Context context = getContext();
        FilterEfficiencyBinding filterEfficiencyBinding4 = this.binding;
        if (filterEfficiencyBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            filterEfficiencyBinding4 = null;
        }
        companion.hideKeyboard(context, filterEfficiencyBinding4.searchView);
        // The id is read from the group rather than from checkedId. For a null group, valueOf
        // stays null and no branch below matches.
        Integer valueOf = radioGroup != null ? Integer.valueOf(radioGroup.getCheckedRadioButtonId()) : null;
        if (valueOf != null && valueOf.intValue() == R.id.rbCompany) {
            getGroupSelector().clearFilter();
            FilterEfficiencyBinding filterEfficiencyBinding5 = this.binding;
            if (filterEfficiencyBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                filterEfficiencyBinding5 = null;
            }
            filterEfficiencyBinding5.filterRecycler.setAdapter(getGroupSelector());
            FilterEfficiencyBinding filterEfficiencyBinding6 = this.binding;
            if (filterEfficiencyBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                filterEfficiencyBinding2 = filterEfficiencyBinding6;
            }
            // Posted so the scroll runs on a later pass of the UI thread, after the recycler has
            // taken the new adapter.
            filterEfficiencyBinding2.filterRecycler.post(() -> scrollToSelectedCompany(this));
        } else if (valueOf != null && valueOf.intValue() == R.id.rbBranch) {
            getBranchSelector().clearFilter();
            FilterEfficiencyBinding filterEfficiencyBinding7 = this.binding;
            if (filterEfficiencyBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                filterEfficiencyBinding2 = filterEfficiencyBinding7;
            }
            filterEfficiencyBinding2.filterRecycler.setAdapter(getBranchSelector());
        } else if (valueOf != null && valueOf.intValue() == R.id.rbVehicle) {
            getVehicleSelector().clearFilter();
            FilterEfficiencyBinding filterEfficiencyBinding8 = this.binding;
            if (filterEfficiencyBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                filterEfficiencyBinding2 = filterEfficiencyBinding8;
            }
            filterEfficiencyBinding2.filterRecycler.setAdapter(getVehicleSelector());
        } else if (valueOf != null && valueOf.intValue() == R.id.rbVehicleCategory) {
            CheckFilterAdapter checkFilterAdapter = this.categoryAdapter;
            if (checkFilterAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adVehicleCategory");
                checkFilterAdapter = null;
            }
            checkFilterAdapter.clearFilter();
            FilterEfficiencyBinding filterEfficiencyBinding9 = this.binding;
            if (filterEfficiencyBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                filterEfficiencyBinding9 = null;
            }
            BaseRecyclerView baseRecyclerView = filterEfficiencyBinding9.filterRecycler;
            CheckFilterAdapter checkFilterAdapter2 = this.categoryAdapter;
            if (checkFilterAdapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adVehicleCategory");
                checkFilterAdapter2 = null;
            }
            baseRecyclerView.setAdapter(checkFilterAdapter2);
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        FilterEfficiencyBinding dialogBinding = FilterEfficiencyBinding.inflate(LayoutInflater.from(getContext()));
        Intrinsics.checkNotNullExpressionValue(dialogBinding, "inflate(LayoutInflater.from(context))");
        this.binding = dialogBinding;
        setupViews();
    }
}
