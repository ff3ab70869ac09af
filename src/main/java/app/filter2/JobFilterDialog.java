/*
 * Lets the user narrow a job report by town, zone, ward and job status, then hands the chosen ids
 * to an OnFilterApplyListener. The view model supplies a tree of towns holding zones holding
 * wards, plus a separate status list. Observers turn these into FilterItem rows for the town and
 * status adapters. Checking a town rebuilds the zone rows from the cached tree, and checking a
 * zone rebuilds the ward rows; both lists always start with an "All" row of id 0. A radio group
 * picks which adapter the single RecyclerView shows, and the search text filters only that
 * adapter.
 */
package app.filter2;

import app.base.FilterDialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Filter;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.date.AppUtils;
import app.date.NetworkChecker;
import app.error.CommonUtilsKt;
import app.filter.BaseRecyclerAdapter;
import app.filter3.FilterAdapter2;
import app.filter3.GeneralRowFilterAdapter;
import app.filter3.SimpleFilterAdapter;
import app.map.Resource2;
import filter.FilterItem;
import app.report.ReportViewModel;
import app.ui.binding.FilterTodayJobBinding;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.widget.BaseRecyclerView;

import java.util.ArrayList;
import java.util.Collection;

import welratec.jalsavo.models.JobFilterModel;
import kotlin.text.StringsKt;

public final class JobFilterDialog extends FilterDialog implements RadioGroup.OnCheckedChangeListener,
        TextWatcher, FilterAdapter2.ChildCheckListener, SimpleFilterAdapter.OnSimpleChildCheckChangeListener {

    /**
     * Receives one id string per category, each taken from that category's adapter at the moment
     * Apply succeeds.
     */
    public interface OnFilterApplyListener {
        void onApply(String townIds, String zoneIds, String wardIds, String statusIds);
    }

    private final FilterTodayJobBinding binding;
    private final OnFilterApplyListener filterListener;

    private FilterAdapter2 townAdapter;
    private final SimpleFilterAdapter zoneAdapter;
    private GeneralRowFilterAdapter wardAdapter;
    private GeneralRowFilterAdapter statusAdapter;

    private ReportViewModel viewModel9;

    /**
     * Raw town, zone and ward tree from the last town load, kept because the town and zone check
     * handlers search it to rebuild the lower lists.
     */
    private ArrayList<JobFilterModel> jobFilters = new ArrayList<>();
    private ArrayList<JobFilterModel.Status> statusModels = new ArrayList<>();

    private ArrayList<FilterItem> townItems = new ArrayList<>();
    private ArrayList<FilterItem> zoneItems = new ArrayList<>();
    private ArrayList<FilterItem> wardItems = new ArrayList<>();
    private ArrayList<FilterItem> statusItems = new ArrayList<>();

    public JobFilterDialog(FragmentActivity context, OnFilterApplyListener listener) {
        super(context, false, 0, 6, null);

        this.filterListener = listener;

        townAdapter = new FilterAdapter2(getHostContext());
        zoneAdapter = new SimpleFilterAdapter(getHostContext());
        wardAdapter = new GeneralRowFilterAdapter(getHostContext());
        statusAdapter = new GeneralRowFilterAdapter(getHostContext());

        viewModel9 = (ReportViewModel) new ViewModelProvider(getHostContext()).get(ReportViewModel.class);

        FilterTodayJobBinding inflated = FilterTodayJobBinding.inflate(LayoutInflater.from(context));
        this.binding = inflated;

        setContentView(inflated.getRoot());

        // Attach the SearchView to the base dialog
        SearchView baseSearchView = binding.searchView;
        attachSearchView(baseSearchView);

        // RadioGroup listener
        binding.filterGroup.setOnCheckedChangeListener(this);

        // RecyclerView
        LinearLayoutManager layoutManager = new LinearLayoutManager(getHostContext());
        // One RecyclerView serves all four categories; onCheckedChanged swaps its adapter.
        binding.filterList.setLayoutManager(layoutManager);

        // SearchView listener (local)
        binding.searchView.setOnQueryTextListener(new SearchQueryListener());

        // Toolbar
        binding.toolbarPanel.toolbar.setTitle(getHostContext().getString(R.string.filter));
        binding.toolbarPanel.toolbar.inflateMenu(R.menu.menu_filter_apply);
        binding.toolbarPanel.toolbar.setOnMenuItemClickListener(item -> handleMenuItem(JobFilterDialog.this, item));
        binding.toolbarPanel.toolbar.setNavigationOnClickListener(view -> handleNavigationClick(JobFilterDialog.this, view));

        refreshSelections();

        // default selection
        binding.townRadio.setChecked(true);

        // The show callback does nothing.
        setOnShowCallback(NoOpAction.instance);

        townAdapter.setChildCheckListener(this);
        zoneAdapter.setOnChildCheckChangeListener(this);

        // Search text in each list is matched against the item's name.
        townAdapter.addFilters(new BaseRecyclerAdapter.FilterMatcher<FilterItem>() {
            @Override
            public String apply(FilterItem item) {
                return item.getName();
            }
        });

        zoneAdapter.addFilters(new BaseRecyclerAdapter.FilterMatcher<FilterItem>() {
            @Override
            public String apply(FilterItem item) {
                return item.getName();
            }
        });

        wardAdapter.addFilters(new BaseRecyclerAdapter.FilterMatcher<FilterItem>() {
            @Override
            public String apply(FilterItem item) {
                return item.getName();
            }
        });

        statusAdapter.addFilters(new BaseRecyclerAdapter.FilterMatcher<FilterItem>() {
            @Override
            public String apply(FilterItem item) {
                return item.getName();
            }
        });

        // Zone and ward lists are seeded with a preselected "All" row of id 0, so they are not
        // empty before any town or zone is checked.
        zoneAdapter.clearItems();
        String allText = getHostContext().getString(R.string.all);
        zoneAdapter.addItemAt(0, new FilterItem(allText, 0, 0, 0, null, true, 28, null));

        wardAdapter.clearItems();
        String wardAllText = getHostContext().getString(R.string.all);
        wardAdapter.addItemAt(0, new FilterItem(wardAllText, 0, 0, 0, null, true, 28, null));

        // Observers are attached before the status load starts; towns are requested separately
        // through fetchTowns when the town tab is selected.
        observeApiData();
        fetchJobFilters();
    }

    /**
     * Runs Apply only for the apply menu item, and returns false for every item, so the click is
     * never reported as consumed.
     */
    private static final boolean handleMenuItem(JobFilterDialog this$0, MenuItem it) {
        if (it.getItemId() == R.id.menu_apply) {
            this$0.applyFilters();
        }
        return false;
    }

    private static final void handleNavigationClick(JobFilterDialog this$0, View it) {
        this$0.cancelFilter();
    }

    /**
     * Validates in a fixed order: town, then zone, ward and status. The first empty selection
     * shows its own toast and stops. For example, a town checked with no zone gives the "select
     * zone" toast, and nothing is saved or sent. With no network it shows a toast and the dialog
     * stays open with its selections intact.
     */
    private final void applyFilters() {
        String townIds = this.townAdapter.getSelectedIds();
        String zoneIds = this.zoneAdapter.getSelectedIdsString();
        String wardIds = this.wardAdapter.getSelectedIdsString();
        String statusIds = this.statusAdapter.getSelectedIdsString();

        String msg;

        if (townIds.equals("")) {
            AppUtils.Companion companion = AppUtils.Companion;
            Context context2 = getContext();
            msg = getContext().getString(R.string.please_select_town);
            companion.showToast(context2, msg);
            return;
        }

        if (zoneIds.equals("")) {
            AppUtils.Companion companion2 = AppUtils.Companion;
            Context context3 = getContext();
            msg = getContext().getString(R.string.please_select_zone);
            companion2.showToast(context3, msg);
            return;
        }

        if (wardIds.equals("")) {
            AppUtils.Companion companion3 = AppUtils.Companion;
            Context context4 = getContext();
            msg = getContext().getString(R.string.please_select_ward);
            companion3.showToast(context4, msg);
            return;
        }

        if (statusIds.equals("")) {
            AppUtils.Companion companion4 = AppUtils.Companion;
            Context context5 = getContext();
            msg = getContext().getString(R.string.please_select_status);
            companion4.showToast(context5, msg);
            return;
        }

        NetworkChecker networkChecker = NetworkChecker.INSTANCE;
        Context context6 = getContext();

        if (networkChecker.isNetworkAvailable(context6)) {
            // If no listener is set, nothing is saved or sent, but the dialog still closes and
            // resets below.
            if (this.filterListener != null) {
                // The base ids are saved before the listener is called, so the listener sees the
                // updated group and status ids.
                setFirstLoad(false);
                setGroupIds(getTypeIds());
                setStatusIds(getStatusIds());
                this.filterListener.onApply(townIds, zoneIds, wardIds, statusIds);
            }
            AppUtils.Companion.hideKeyboard(getContext(), this.binding.searchView);
            if (isShowing()) {
                dismiss();
            }
            refreshSelections();
        } else {
            Toast.makeText(getContext(), getContext().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }
    }

    private final void cancelFilter() {
        // Reset is enabled only on the dialog's first load and only when AppUtils does not report
        // a single device.
        getViewModel().setResetEnabled(isFirstLoad() && !AppUtils.Companion.hasSingleDevice());
        AppUtils.Companion.hideKeyboard(getContext(), this.binding.searchView);
        // Restores the base group and status ids from their current values instead of keeping
        // anything chosen in this session.
        setGroupIds(getTypeIds());
        setStatusIds(getStatusIds());
        refreshSelections();

        if (isShowing()) {
            dismiss();
        }
    }

    /**
     * Requests the status list; the result arrives in onStatusesLoaded through the observer.
     */
    private void fetchJobFilters() {
        setLoading(true);
        this.viewModel9.loadJobSummaryStatusFilter();
    }

    /**
     * The loading state ends for any resource, and the old data is cleared before the type check.
     * An error or non-success resource therefore leaves the town list empty; an error also shows a
     * report error. On success, every town of every JobFilterModel becomes one unselected row
     * carrying the town's id.
     */
    private static final void onTownsLoaded(JobFilterDialog this$0, Resource2 resource) {
        this$0.setLoading(false);

        this$0.jobFilters.clear();
        this$0.townAdapter.clearItems();
        this$0.townItems.clear();

        // Any resource that is neither Success nor Error leaves the town list empty and shows
        // nothing.
        if (!(resource instanceof Resource2.Success)) {
            if (resource instanceof Resource2.Error) {
                CommonUtilsKt.showReportError((Resource2.Error) resource, this$0.getHostContext());
                return;
            }
            return;
        }

        // The data is kept whole in jobFilters because zones and wards are built from it later,
        // not here.
        this$0.jobFilters.addAll((Collection) ((Resource2.Success) resource).getData());
        for (JobFilterModel jobFilterModel : this$0.jobFilters) {
            for (JobFilterModel.Town town : jobFilterModel.getTown()) {
                ArrayList<FilterItem> arrayList = this$0.townItems;
                int id2 = town.getId();
                String name = town.getName();
                arrayList.add(new FilterItem(name, id2, 0, 0, null, false, 60, null));
            }
        }
        this$0.townAdapter.setFilterItems(this$0.townItems);
    }

    /**
     * Same pattern as onTownsLoaded: loading ends, the rows are cleared, and an error shows a
     * report error. On success, each status becomes one unselected row with the status id.
     */
    private static final void onStatusesLoaded(JobFilterDialog this$0, Resource2 resource) {
        this$0.setLoading(false);

        this$0.statusItems.clear();

        if (!(resource instanceof Resource2.Success)) {
            if (resource instanceof Resource2.Error) {
                CommonUtilsKt.showReportError((Resource2.Error) resource, this$0.getHostContext());
                return;
            }
            return;
        }

        this$0.statusModels.addAll((Collection) ((Resource2.Success) resource).getData());

        for (JobFilterModel.Status status : this$0.statusModels) {
            ArrayList<FilterItem> arrayList = this$0.statusItems;
            int id2 = status.getId();
            String name = status.getName();
            arrayList.add(new FilterItem(name, id2, 0, 0, null, false, 60, null));
        }

        Log.e("TAG", "observeApiData: " + this$0.statusItems.size());
        this$0.statusAdapter.setFilterItems(this$0.statusItems);
    }

    @Override
    public void afterTextChanged(Editable charSequence) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    /**
     * Triggered by the town adapter. The group ids are compared ignoring case. Only when they
     * differ are the status and vehicle ids reset to "0" and the new group ids adopted. Saved
     * checks are cleared and branch vehicle data is set either way.
     */
    @Override
    public void onChildChecked2(boolean isShown) {
        if (!StringsKt.equals(getGroupIds(), getGroupSelector().getSelectedIds(), true)) {
            setStatusIds("0");
            setVehicleIds("0");
            setGroupIds(getGroupSelector().getSelectedIds());
        }

        getListAdapter().clearSavedChecks();
        setBranchVehicleData(true);
    }

    /**
     * The search query and focus are cleared after closing, so the next open starts with an
     * unfiltered list.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        this.binding.searchView.setQuery("", false);
        this.binding.searchView.clearFocus();
        AppUtils.Companion.hideKeyboard(getContext(), this.binding.searchView);
    }

    public final GeneralRowFilterAdapter getStatusAdapter() {
        return this.statusAdapter;
    }

    public final FilterAdapter2 getTownAdapter() {
        return this.townAdapter;
    }

    public final GeneralRowFilterAdapter getWardAdapter() {
        return this.wardAdapter;
    }

    /**
     * isChecked is not read; the ward list is rebuilt the same way on check and uncheck. For
     * example, zoneId 12 yields the "All" row followed by the wards of every zone with id 12,
     * across all towns in jobFilters.
     */
    @Override
    public void onSimpleChildCheckChanged(boolean isChecked, int zoneId) {
        this.wardAdapter.clearItems();
        this.wardItems.clear();

        BaseRecyclerAdapter ward = this.wardAdapter;
        String allText = getHostContext().getString(R.string.all);
        ward.addItem(new FilterItem(allText, 0, 0, 0, null, true, 28, null));

        // Zone id 0 leaves only the "All" ward row. 0 is the "All" zone row added in this
        // dialog.
        if (zoneId == 0) {
            return;
        }

        // Wards are appended once for each matching zone, so a zone id found under two towns
        // contributes both ward sets.
        for (JobFilterModel jobFilterModel : this.jobFilters) {
            for (JobFilterModel.Town town : jobFilterModel.getTown()) {
                for (JobFilterModel.Zone zone : town.getZone()) {
                    if (zoneId == zone.getId()) {
                        for (JobFilterModel.Ward wardModel : zone.getWard()) {
                            BaseRecyclerAdapter wa = this.wardAdapter;
                            int id2 = wardModel.getId();
                            String name = wardModel.getName();
                            wa.addItem(new FilterItem(name, id2, 0, 0, null, false, 60, null));
                        }
                    }
                }
            }
        }
    }

    public final SimpleFilterAdapter getZoneAdapter() {
        return this.zoneAdapter;
    }

    /**
     * "0" is passed to the view model as is; the result comes back through onTownsLoaded.
     */
    public void fetchTowns() {
        setLoading(true);
        this.viewModel9.loadJobSummaryFilter("0");
    }

    public final FilterTodayJobBinding getBinding() {
        return this.binding;
    }

    @Override
    public void onBackPressed() {
        // The base handling runs first, then the same cleanup as the toolbar's back navigation.
        super.onBackPressed();
        cancelFilter();
    }

    /**
     * Switching tabs clears the search text and hides the no-data panel. Only the town tab reloads
     * its data each time; the other tabs show whatever rows the check handlers last built. Any
     * button other than town, zone or ward falls to the status adapter.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        this.binding.searchView.setQuery("", false);
        this.binding.searchView.clearFocus();
        AppUtils.Companion.hideKeyboard(getContext(), this.binding.searchView);

        this.binding.noDataPanel.noDataView.setVisibility(View.INVISIBLE);

        if (radioGroup.getCheckedRadioButtonId() == R.id.rbTown) {
            fetchTowns();

            // The previous search filter is cleared before the adapter is shown, so the tab opens
            // with all its rows.
            this.townAdapter.clearFilter();
            this.binding.filterList.setAdapter(this.townAdapter);

        } else if (radioGroup.getCheckedRadioButtonId() == R.id.rbZone) {
            this.zoneAdapter.clearFilter();
            this.binding.filterList.setAdapter(this.zoneAdapter);

        } else if (radioGroup.getCheckedRadioButtonId() == R.id.rbWard) {
            this.wardAdapter.clearFilter();
            this.binding.filterList.setAdapter(this.wardAdapter);

        } else {
            this.statusAdapter.clearFilter();
            this.binding.filterList.setAdapter(this.statusAdapter);
        }
    }

    /**
     * Routes the text to the same adapter as SearchQueryListener; when no town, zone or status tab
     * is checked, the ward adapter gets it.
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        if (this.binding.filterGroup.getCheckedRadioButtonId() == R.id.rbStatus) {
            this.statusAdapter.getFilter().filter(charSequence, new FilterCompleteListener());
            return;
        }

        if (this.binding.filterGroup.getCheckedRadioButtonId() == R.id.rbTown) {
            this.townAdapter.getFilter().filter(charSequence, new FilterCompleteListener());
            return;
        }

        if (this.binding.filterGroup.getCheckedRadioButtonId() == R.id.rbZone) {
            this.zoneAdapter.getFilter().filter(charSequence, new FilterCompleteListener());
            return;
        }

        this.wardAdapter.getFilter().filter(charSequence, new FilterCompleteListener());
    }

    /**
     * Checking a town rebuilds the zone list and resets the ward list to only its "All" row, since
     * wards from a previous zone no longer apply. isChecked is not read. townId 0 leaves both
     * lists with only "All". For example, townId 5 adds every zone of each town whose id is 5.
     */
    @Override
    public void onChildChecked(boolean isChecked, int townId) {
        this.zoneAdapter.clearItems();
        this.zoneItems.clear();

        this.wardAdapter.clearItems();
        this.wardItems.clear();

        BaseRecyclerAdapter zone = this.zoneAdapter;
        String allText = getHostContext().getString(R.string.all);
        zone.addItem(new FilterItem(allText, 0, 0, 0, null, true, 28, null));

        BaseRecyclerAdapter ward = this.wardAdapter;
        String allText2 = getHostContext().getString(R.string.all);
        ward.addItem(new FilterItem(allText2, 0, 0, 0, null, true, 28, null));

        if (townId == 0) return;

        for (JobFilterModel jobFilterModel : this.jobFilters) {
            for (JobFilterModel.Town town : jobFilterModel.getTown()) {
                if (townId == town.getId()) {
                    for (JobFilterModel.Zone zoneModel : town.getZone()) {
                        BaseRecyclerAdapter za = this.zoneAdapter;
                        int id2 = zoneModel.getId();
                        String name = zoneModel.getName();
                        za.addItem(new FilterItem(name, id2, 0, 0, null, false, 60, null));
                    }
                }
            }
        }
    }

    /**
     * Both observers are bound to the host activity's lifecycle, so results are delivered only
     * while that host is active.
     */
    public void observeApiData() {
        this.viewModel9.getJobFilters().observe(getHostContext(), resource -> onTownsLoaded(JobFilterDialog.this, resource));
        this.viewModel9.getJobFilterStatuses().observe(getHostContext(), resource -> onStatusesLoaded(JobFilterDialog.this, resource));
    }

    /**
     * Filters whichever adapter the checked radio button selects. It returns true on every change
     * and submit, which marks the query as handled.
     */
    private final class SearchQueryListener implements SearchView.OnQueryTextListener {
        @Override
        public boolean onQueryTextChange(String query) {
            if (JobFilterDialog.this.getBinding().filterGroup.getCheckedRadioButtonId() == R.id.rbStatus) {
                JobFilterDialog.this.getStatusAdapter().getFilter().filter(query, new FilterCompleteListener());
                return true;
            }

            if (JobFilterDialog.this.getBinding().filterGroup.getCheckedRadioButtonId() == R.id.rbTown) {
                JobFilterDialog.this.getTownAdapter().getFilter().filter(query, new FilterCompleteListener());
                return true;
            }

            if (JobFilterDialog.this.getBinding().filterGroup.getCheckedRadioButtonId() == R.id.rbZone) {
                JobFilterDialog.this.getZoneAdapter().getFilter().filter(query, new FilterCompleteListener());
                return true;
            }

            JobFilterDialog.this.getWardAdapter().getFilter().filter(query, new FilterCompleteListener());
            return true;
        }

        @Override
        public boolean onQueryTextSubmit(String query) {
            // Submitting only closes the keyboard; filtering already happened as the text changed.
            AppUtils.Companion.hideKeyboard(JobFilterDialog.this.getHostContext(), JobFilterDialog.this.getBinding().searchView);
            return true;
        }
    }

    private final class FilterCompleteListener implements Filter.FilterListener {
        @Override
        public void onFilterComplete(int count) {
            // The no-data panel shows only when the filter matched nothing.
            JobFilterDialog.this.getBinding().noDataPanel.noDataView.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
        }
    }
}
