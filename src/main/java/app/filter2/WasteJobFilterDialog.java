/*
 * Builds a six-tab filter (company, branch, town, zone, ward, job) over one RecyclerView and
 * reports the chosen id strings through SelectionListener on Apply. Towns come from the
 * ReportViewModel: choosing the town tab requests job filters for the checked companies, and the
 * observer flattens every town of the result into the town adapter. Checks then cascade down the
 * loaded tree: onChildChecked fills zones, onSimpleChildCheckChanged fills wards and
 * onChildCheckChanged fills jobs, each clearing the levels below it first. Zone and ward lists
 * always begin with the fixed entries "all" (id 0) and "general" (id 1).
 */
package app.filter2;

import app.base.FilterDialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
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

import com.gpssolutions.traksolution.R;

import app.ui.binding.WasteFilterBinding;

import com.welratec.report.overview.widget.BaseRecyclerView;

import app.date.AppUtils;

import app.date.NetworkChecker;

import app.report.ReportViewModel;

import app.error.CommonUtilsKt;

import app.map.Resource2;

import app.filter.BaseRecyclerAdapter;

import app.filter3.SimpleFilterAdapter;
import app.filter3.SingleChoiceFilterAdapter;
import app.filter3.FilterAdapter2;
import app.filter3.GeneralRowFilterAdapter;

import filter.FilterItem;

import kotlin.Unit;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import welratec.jalsavo.models.JobFilterModel;

public final class WasteJobFilterDialog extends FilterDialog implements RadioGroup.OnCheckedChangeListener, TextWatcher, FilterAdapter2.ChildCheckListener, SimpleFilterAdapter.OnSimpleChildCheckChangeListener, GeneralRowFilterAdapter.OnChildCheckChangeListener {
    private final WasteFilterBinding binding;
    private final SelectionListener selectionListener;
    /**
     * Flattened town rows, rebuilt on each load; the town adapter is handed this list itself
     * rather than a copy.
     */
    private ArrayList<FilterItem> items;
    /**
     * The last loaded job filter tree (town, zone, ward, job) that every cascade handler walks; it
     * is emptied at the start of each result, so after an error the handlers find nothing.
     */
    private ArrayList<JobFilterModel> jobFilters;
    private SingleChoiceFilterAdapter jobAdapter;
    private final SimpleFilterAdapter zoneAdapter;
    /**
     * Obtained through ViewModelProvider on the host context, so it is the host activity's
     * instance and its job filter LiveData.
     */
    private ReportViewModel viewModel;
    private FilterAdapter2 townAdapter;
    private GeneralRowFilterAdapter wardAdapter;

    public WasteJobFilterDialog(FragmentActivity context, SelectionListener selectionListener) {
        super(context, false, 0, 6, null);
        this.selectionListener = selectionListener;
        this.townAdapter = new FilterAdapter2(this.getHostContext());
        this.zoneAdapter = new SimpleFilterAdapter(this.getHostContext());
        this.wardAdapter = new GeneralRowFilterAdapter(this.getHostContext());
        this.jobAdapter = new SingleChoiceFilterAdapter(this.getHostContext());
        this.viewModel = new ViewModelProvider(this.getHostContext()).get(ReportViewModel.class);
        this.jobFilters = new ArrayList<>();
        this.items = new ArrayList<>();
        this.binding = WasteFilterBinding.inflate(LayoutInflater.from(context));
        this.setContentView(this.binding.getRoot());
        this.attachSearchView(this.binding.searchView);
        this.binding.rgGrpFilter.setOnCheckedChangeListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getHostContext());
        this.binding.recyclerFilter.setLayoutManager(layoutManager);
        this.binding.searchView.setOnQueryTextListener(new FilterQueryListener());
        this.binding.toolbarPanel.toolbar.setTitle(this.getHostContext().getString(R.string.filter));
        this.binding.toolbarPanel.toolbar.inflateMenu(R.menu.menu_filter_apply);
        this.binding.toolbarPanel.toolbar.setOnMenuItemClickListener((it) -> {
            return handleMenuItem(this, it);
        });
        this.binding.toolbarPanel.toolbar.setNavigationOnClickListener((it) -> {
            handleNavigationClick(this, it);
        });
        this.refreshSelections();
        // Checking the radio after the group listener is set runs onCheckedChanged, which installs
        // the company adapter as the first list.
        this.binding.rbCompany.setChecked(true);
        // Each time the dialog is shown, the company and branch tab labels are rewritten with
        // their current checked counts.
        this.setOnShowCallback(() -> {
            refreshLabels(WasteJobFilterDialog.this);
            return Unit.INSTANCE;
        });
        // Town, zone and ward adapters report their checks back to this dialog; the job adapter,
        // the last level, is given no listener.
        this.townAdapter.setChildCheckListener(this);
        this.zoneAdapter.setOnChildCheckChangeListener(this);
        this.wardAdapter.setOnChildCheckChangeListener(this);
        this.townAdapter.addFilters(new TownNameLabeler());
        this.zoneAdapter.addFilters(new ZoneNameLabeler());
        this.wardAdapter.addFilters(new WardNameLabeler());
        // Zone and ward are seeded with "all" (id 0, checked) and "general" (id 1) at fixed
        // positions before any town is picked; here both entries use 28 for the last field.
        this.zoneAdapter.clearItems();
        String label = this.getHostContext().getString(R.string.all);
        this.zoneAdapter.addItemAt(0, new FilterItem(label, 0, 0, 0, null, true, 28, null));
        label = this.getHostContext().getString(R.string.general);
        this.zoneAdapter.addItemAt(1, new FilterItem(label, 1, 0, 0, null, false, 28, null));
        this.wardAdapter.clearItems();
        label = this.getHostContext().getString(R.string.all);
        this.wardAdapter.addItemAt(0, new FilterItem(label, 0, 0, 0, null, true, 28, null));
        label = this.getHostContext().getString(R.string.general);
        this.wardAdapter.addItemAt(1, new FilterItem(label, 1, 0, 0, null, false, 28, null));
        // Registered once here; results then arrive whenever refreshJobs starts a load.
        this.observeJobFilters();
    }

    /**
     * Returns false for every item, so the click is not reported as consumed; only the apply item
     * does anything.
     */
    private static final boolean handleMenuItem(WasteJobFilterDialog dialog, MenuItem it) {
        if (it.getItemId() == R.id.menu_apply) {
            dialog.applyFilter();
        }

        return false;
    }
    
    private static final void handleNavigationClick(WasteJobFilterDialog dialog, View it) {
        dialog.closeFilter();
    }
    
    public static final void refreshLabels(WasteJobFilterDialog dialog) {
        dialog.updateSelectionLabels();
    }

    /**
     * Checks company, branch, town, zone and ward ids in that order, and the first empty one sets
     * the message for the single showToast at the end. Job ids are not checked, so an empty job
     * selection still applies. The network is checked only when all five are present.
     */
    private final void applyFilter() {
        String companyIds = this.getGroupSelector().getSelectedIds();
        String branchIds = this.getBranchSelector().getSelectedIds();
        String townIds = this.townAdapter.getSelectedIds();
        String zoneIds = this.zoneAdapter.getSelectedIdsString();
        String wardIds = this.wardAdapter.getSelectedIdsString();
        String jobIds = this.jobAdapter.getSelectedIds();
        AppUtils.Companion utils;
        Context context;
        String message;
        if ("".equals(companyIds)) {
            utils = AppUtils.Companion;
            context = this.getContext();
            message = this.getContext().getString(R.string.please_select_company);
        } else if ("".equals(branchIds)) {
            utils = AppUtils.Companion;
            context = this.getContext();
            message = this.getContext().getString(R.string.please_select_branch);
        } else if ("".equals(townIds)) {
            utils = AppUtils.Companion;
            context = this.getContext();
            message = this.getContext().getString(R.string.please_select_town);
        } else if ("".equals(zoneIds)) {
            utils = AppUtils.Companion;
            context = this.getContext();
            message = this.getContext().getString(R.string.please_select_zone);
        } else {
            if (!"".equals(wardIds)) {
                if (NetworkChecker.INSTANCE.isNetworkAvailable(this.getContext())) {
                    // With no listener nothing is stored or reported, yet the keyboard is still
                    // hidden, the dialog dismissed and the selections refreshed.
                    if (this.selectionListener != null) {
                        this.setFirstLoad(false);
                        // Company ids are kept as both typeIds and groupIds, branch ids as
                        // statusIds and branchIds; closeFilter restores the group and branch pair
                        // from the type and status pair.
                        this.setTypeIds(companyIds);
                        this.setStatusIds(branchIds);
                        this.setGroupIds(companyIds);
                        this.setBranchIds(branchIds);
                        this.selectionListener.onFilterSelected(companyIds, branchIds, townIds, zoneIds, wardIds, jobIds);
                    }

                    AppUtils.Companion.hideKeyboard(this.getContext(), this.binding.searchView);
                    if (this.isShowing()) {
                        this.dismiss();
                    }

                    this.refreshSelections();
                } else {
                    Toast.makeText(this.getContext(), this.getContext().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }

                // Returning here on success or on a missing network leaves the shared toast below
                // for a missing ward only.
                return;
            }

            utils = AppUtils.Companion;
            context = this.getContext();
            message = this.getContext().getString(R.string.please_select_ward);
        }

        utils.showToast(context, message);
    }

    /**
     * Discards pending company and branch edits by copying typeIds and statusIds back; town, zone,
     * ward and job checks are left as they are.
     */
    private final void closeFilter() {
        // The reset option is enabled only while nothing has been applied yet and hasSingleDevice
        // is false.
        this.getViewModel().setResetEnabled(this.isFirstLoad() && !AppUtils.Companion.hasSingleDevice());
        AppUtils.Companion.hideKeyboard(this.getContext(), this.binding.searchView);
        this.setGroupIds(this.getTypeIds());
        this.setBranchIds(this.getStatusIds());
        this.refreshSelections();
        if (this.isShowing()) {
            this.dismiss();
        }

    }
    
    /**
     * Every result, of any kind, turns loading off and clears the old tree, the town adapter and
     * the town rows. On Success each town of each JobFilterModel becomes one unchecked row, so a
     * town present in two models gives two rows; on Error the report error is shown and the town
     * list stays empty; any other resource leaves everything cleared.
     */
    private static final void onJobFiltersLoaded(WasteJobFilterDialog dialog, Resource2 resource) {
        dialog.setLoading(false);
        dialog.jobFilters.clear();
        dialog.townAdapter.clearItems();
        dialog.items.clear();
        if (resource instanceof Resource2.Success) {
            dialog.jobFilters.addAll((Collection)((Resource2.Success)resource).getData());
            Iterator filterIterator = dialog.jobFilters.iterator();

            while(filterIterator.hasNext()) {
                Iterator townIterator = ((JobFilterModel)filterIterator.next()).getTown().iterator();

                while(townIterator.hasNext()) {
                    JobFilterModel.Town town = (JobFilterModel.Town)townIterator.next();
                    ArrayList<FilterItem> list = dialog.items;
                    int townId = town.getId();
                    String name = town.getName();
                    list.add(new FilterItem(name, townId, 0, 0, null, false, 60, null));
                }
            }

            dialog.townAdapter.setItems(dialog.items);
        } else if (resource instanceof Resource2.Error) {
            CommonUtilsKt.showReportError((Resource2.Error)resource, dialog.getHostContext());
        }

    }
    
    /**
     * Only the company and branch labels carry a count; the town, zone, ward and job labels keep
     * the text the layout gave them.
     */
    private final void updateSelectionLabels() {
        this.binding.rbCompany.setText(this.getHostContext().getString(R.string.company) + " ( " + this.getGroupSelector().countSelected() + " )");
        this.binding.rbBranch.setText(this.getHostContext().getString(R.string.branch) + " ( " + this.getBranchSelector().countSelected() + " )");
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onChildChecked2(boolean isChecked) {
        // a different company selection resets the branch and vehicle selection
        if (!StringsKt.equals(this.getGroupIds(), this.getGroupSelector().getSelectedIds(), true)) {
            this.setBranchIds("0");
            this.setVehicleIds("0");
            this.setGroupIds(this.getGroupSelector().getSelectedIds());
        }

        // Saved checks in the list adapter are dropped before setBranchVehicleData rebuilds it for
        // the new companies.
        this.getListAdapter().clearSavedChecks();
        this.setBranchVehicleData(true);
    }

    @Override
    public void dismiss() {
        // The query is cleared after super.dismiss so the next opening starts without a stale
        // search.
        super.dismiss();
        this.binding.searchView.setQuery("", false);
        this.binding.searchView.clearFocus();
        AppUtils.Companion.hideKeyboard(this.getContext(), this.binding.searchView);
    }

    /**
     * Rebuilds the job list for a ward check. Ids 0 ("all") and 1 ("general") leave the jobs
     * empty. Any other id is matched against every ward of every zone and town, so if ward 12 sits
     * under two zones the jobs of both are listed. isChecked is not read, so unchecking a ward
     * lists its jobs just as checking does.
     */
    @Override
    public void onChildCheckChanged(boolean isChecked, int id) {
        this.jobAdapter.clearItems();
        if (id != 0 && id != 1) {
            Iterator filterIterator = this.jobFilters.iterator();

            while(filterIterator.hasNext()) {
                JobFilterModel filter = (JobFilterModel)filterIterator.next();
                Iterator townIterator = filter.getTown().iterator();

                while(townIterator.hasNext()) {
                    JobFilterModel.Town town = (JobFilterModel.Town)townIterator.next();
                    Iterator zoneIterator = town.getZone().iterator();

                    while(zoneIterator.hasNext()) {
                        JobFilterModel.Zone zone = (JobFilterModel.Zone)zoneIterator.next();
                        Iterator wardIterator = zone.getWard().iterator();

                        while(wardIterator.hasNext()) {
                            JobFilterModel.Ward ward = (JobFilterModel.Ward)wardIterator.next();
                            if (id == ward.getId()) {
                                Iterator jobIterator = ward.getJob().iterator();

                                while(jobIterator.hasNext()) {
                                    JobFilterModel.Job job = (JobFilterModel.Job)jobIterator.next();
                                    BaseRecyclerAdapter adapter = this.jobAdapter;
                                    int jobId = job.getId();
                                    String name = job.getName();
                                    adapter.addItem(new FilterItem(name, jobId, 0, 0, null, false, 60, null));
                                }
                            }
                        }
                    }
                }
            }
        }

    }

    public final FilterAdapter2 getTownAdapter() {
        return this.townAdapter;
    }

    public final GeneralRowFilterAdapter getWardAdapter() {
        return this.wardAdapter;
    }

    public final SimpleFilterAdapter getZoneAdapter() {
        return this.zoneAdapter;
    }

    /**
     * A zone check resets wards to "all" and "general", then adds the wards of every zone with
     * this id. Ids 0 and 1 add nothing. The job list is cleared too, so jobs from an earlier ward
     * do not remain.
     */
    @Override
    public void onSimpleChildCheckChanged(boolean isChecked, int id) {
        this.wardAdapter.clearItems();
        this.jobAdapter.clearItems();
        addFixedEntries(this.wardAdapter);
        // isChecked is not read here either, so unchecking a zone rebuilds its wards the same way
        // as checking it.
        if (id != 0 && id != 1) {
            Iterator filterIterator = this.jobFilters.iterator();

            while(filterIterator.hasNext()) {
                JobFilterModel filter = (JobFilterModel)filterIterator.next();
                Iterator townIterator = filter.getTown().iterator();

                while(townIterator.hasNext()) {
                    JobFilterModel.Town town = (JobFilterModel.Town)townIterator.next();
                    Iterator zoneIterator = town.getZone().iterator();

                    while(zoneIterator.hasNext()) {
                        JobFilterModel.Zone zone = (JobFilterModel.Zone)zoneIterator.next();
                        // Every zone with a matching id contributes, so a zone id found under two
                        // towns merges both ward lists into one.
                        if (id == zone.getId()) {
                            Iterator wardIterator = zone.getWard().iterator();

                            while(wardIterator.hasNext()) {
                                JobFilterModel.Ward ward = (JobFilterModel.Ward)wardIterator.next();
                                BaseRecyclerAdapter wardItems = this.wardAdapter;
                                int wardId = ward.getId();
                                String name = ward.getName();
                                wardItems.addItem(new FilterItem(name, wardId, 0, 0, null, false, 60, null));
                            }
                        }
                    }
                }
            }
        }

    }
    
    public final void refreshJobs() {
        // The request is keyed by the current company selection.
        this.viewModel.loadJobSummaryFilter(this.getGroupSelector().getSelectedIds());
        // Loading is switched on after the request; onJobFiltersLoaded switches it off when any
        // result arrives.
        this.setLoading(true);
    }
    
    public final WasteFilterBinding getBinding() {
        return this.binding;
    }
    
    /**
     * The host activity is the lifecycle owner, so results stop once it is destroyed; each call
     * adds another observer, and each observer clears and refills the lists.
     */
    public final void observeJobFilters() {
        this.viewModel.getJobFilters().observe(this.getHostContext(), (resource) -> {
            onJobFiltersLoaded(this, resource);
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.closeFilter();
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        this.binding.searchView.setQuery("", false);
        this.binding.searchView.clearFocus();
        AppUtils.Companion.hideKeyboard(this.getContext(), this.binding.searchView);
        this.binding.noDataPanel.layNoData.setVisibility(View.INVISIBLE);
        BaseRecyclerView recyclerView;
        if (radioGroup.getCheckedRadioButtonId() == R.id.rbCompany) {
            this.getGroupSelector().clearFilter();
            recyclerView = this.binding.recyclerFilter;
            recyclerView.setAdapter(this.getGroupSelector());
            if (this.getGroupSelector().countSelected() == 1) {
                this.binding.recyclerFilter.scrollToPosition(this.getGroupSelector().indexOfFirstSelected());
            }
        } else {
            BaseRecyclerAdapter adapter;
            if (radioGroup.getCheckedRadioButtonId() == R.id.rbBranch) {
                this.getBranchSelector().clearFilter();
                recyclerView = this.binding.recyclerFilter;
                adapter = this.getBranchSelector();
            } else if (radioGroup.getCheckedRadioButtonId() == R.id.rbTown) {
                // Each visit to the town tab reloads the job filters for the current companies;
                // the reload clears the towns and the tree, while zone, ward and job lists built
                // from the old tree stay until the next check.
                this.refreshJobs();
                this.townAdapter.clearFilter();
                recyclerView = this.binding.recyclerFilter;
                adapter = this.townAdapter;
            } else if (radioGroup.getCheckedRadioButtonId() == R.id.rbZone) {
                this.zoneAdapter.clearFilter();
                recyclerView = this.binding.recyclerFilter;
                adapter = this.zoneAdapter;
            } else if (radioGroup.getCheckedRadioButtonId() == R.id.rbWard) {
                this.wardAdapter.clearFilter();
                recyclerView = this.binding.recyclerFilter;
                adapter = this.wardAdapter;
            } else {
                // Any other checked id, the job tab included, shows the job adapter.
                this.jobAdapter.clearFilter();
                recyclerView = this.binding.recyclerFilter;
                adapter = this.jobAdapter;
            }

            recyclerView.setAdapter(adapter);
        }

    }

    /** This TextWatcher path filters like FilterQueryListener. */
    @Override
    public void onTextChanged(CharSequence query, int start, int count, int after) {
        checkedTabFilter().filter(query, new FilterCompleteListener());
    }

    /** The filter of the checked tab's list; an unknown tab falls back to the ward filter. */
    private Filter checkedTabFilter() {
        switch (this.binding.rgGrpFilter.getCheckedRadioButtonId()) {
            case R.id.rbBranch:
                return this.getBranchSelector().getFilter();
            case R.id.rbCompany:
                return this.getGroupSelector().getFilter();
            case R.id.rbJob:
                return this.jobAdapter.getFilter();
            case R.id.rbTown:
                return this.townAdapter.getFilter();
            case R.id.rbZone:
                return this.zoneAdapter.getFilter();
            default:
                return this.wardAdapter.getFilter();
        }
    }

    @Override
    public void onChildChecked(boolean isChecked, int id) {
        // A town check resets both zone and ward to their fixed entries, and clears the jobs,
        // before adding that town's zones. Only id 0 skips the lookup here, unlike the zone and
        // ward handlers, which skip both 0 and 1.
        this.zoneAdapter.clearItems();
        this.wardAdapter.clearItems();
        this.jobAdapter.clearItems();
        addFixedEntries(this.zoneAdapter);
        addFixedEntries(this.wardAdapter);
        if (id != 0) {
            Iterator filterIterator = this.jobFilters.iterator();

            while(filterIterator.hasNext()) {
                JobFilterModel filter = (JobFilterModel)filterIterator.next();
                Iterator townIterator = filter.getTown().iterator();

                while(townIterator.hasNext()) {
                    JobFilterModel.Town town = (JobFilterModel.Town)townIterator.next();
                    // Matching runs over every model, so a town id present in two models adds the
                    // zones of both.
                    if (id == town.getId()) {
                        Iterator zoneIterator = town.getZone().iterator();

                        while(zoneIterator.hasNext()) {
                            JobFilterModel.Zone zone = (JobFilterModel.Zone)zoneIterator.next();
                            BaseRecyclerAdapter zoneItems = this.zoneAdapter;
                            int zoneId = zone.getId();
                            String name = zone.getName();
                            
                            zoneItems.addItem(new FilterItem(name, zoneId, 0, 0, null, false, 60, null));
                        }
                    }
                }
            }
        }

    }
    
    /** The fixed entries "all" (id 0, checked) and "general" (id 1); "all" keeps 28 for its last field, others 60. */
    private void addFixedEntries(BaseRecyclerAdapter<FilterItem, ?> adapter) {
        adapter.addItem(new FilterItem(this.getHostContext().getString(R.string.all), 0, 0, 0, null, true, 28, null));
        adapter.addItem(new FilterItem(this.getHostContext().getString(R.string.general), 1, 0, 0, null, false, 60, null));
    }

    public interface SelectionListener {
        void onFilterSelected(String companyIds, String branchIds, String townIds, String zoneIds, String wardIds, String jobIds);
    }

    private final class FilterCompleteListener implements Filter.FilterListener {
        @Override
        public void onFilterComplete(int count) {
            int visibility;
            if (count == 0) {
                // The no-data view shows only
                // when the filter leaves zero rows.
                visibility = View.VISIBLE;
            } else {
                visibility = View.GONE;
            }
            WasteJobFilterDialog.this.getBinding().noDataPanel.layNoData.setVisibility(visibility);
        }
    }

    private final class FilterQueryListener implements SearchView.OnQueryTextListener {
        @Override
        public boolean onQueryTextSubmit(String query) {
            AppUtils.Companion.hideKeyboard(WasteJobFilterDialog.this.getHostContext(), WasteJobFilterDialog.this.getBinding().searchView);
            return true;
        }

        @Override
        public boolean onQueryTextChange(String query) {
            // Each change gets a fresh FilterCompleteListener, and the no-data panel follows the
            // count reported by the filter that finishes.
            checkedTabFilter().filter(query, new FilterCompleteListener());
            return true;
        }
    }
}
