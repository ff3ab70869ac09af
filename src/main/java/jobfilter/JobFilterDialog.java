/*
 * Runs a dialog where the user narrows jobs by town, zone, ward and status, and passes the chosen
 * ids to a FilterApplyListener. A radio group decides which of four lists is shown. Towns and
 * statuses come from a ReportViewModel, whose LiveData observers fill the town and status
 * adapters. Checking a town rebuilds the zone list from the cached jobFilters tree, and checking a
 * zone rebuilds the ward list. The search field filters whichever adapter matches the checked
 * radio button and toggles a no-data view from the match count. Apply first checks that every list
 * has a selection and that a network is available, then calls the listener and dismisses.
 */
package jobfilter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Filter;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.FilterDialog;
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
import kotlin.text.StringsKt;

import com.gpssolutions.traksolution.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import welratec.jalsavo.models.JobFilterModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Acts as its own listener for the radio group, the town adapter's child checks, text changes and
 * the zone adapter's child checks, so every selection cascade runs through methods of this one
 * object.
 */
public final class JobFilterDialog extends FilterDialog implements
        RadioGroup.OnCheckedChangeListener,
        FilterAdapter2.ChildCheckListener,
        TextWatcher,
        SimpleFilterAdapter.OnSimpleChildCheckChangeListener {

    /**
     * Inflated once in the constructor; the search field, the radio group and the shared
     * filterList are all reached through it.
     */
    private final FilterTodayJobBinding binding;
    /**
     * The four adapters share one RecyclerView, and onCheckedChanged swaps which one is attached,
     * so the rows and checks of the hidden lists remain in their adapters while another list is
     * shown.
     */
    private FilterAdapter2 townAdapter;
    private final SimpleFilterAdapter zoneAdapter;
    private GeneralRowFilterAdapter wardAdapter;
    private GeneralRowFilterAdapter statusAdapter;
    /**
     * Taken from a ViewModelProvider built on the host activity, so it is scoped to that activity
     * rather than to this dialog.
     */
    private ReportViewModel viewModel3;

    /**
     * Town, zone and ward tree from the last successful job-filter load; onChildChecked and
     * onSimpleChildCheckChanged walk it to build zone and ward rows, so those lists hold only
     * their two seed rows until it is filled.
     */
    private ArrayList<JobFilterModel> jobFilters;
    private ArrayList<JobFilterModel.Status> statuses;

    /**
     * Backing list for town rows, cleared and rebuilt on each job-filter emission before being
     * handed to townAdapter.
     */
    private ArrayList<FilterItem> townItems;
    private ArrayList<FilterItem> zoneItems;
    private ArrayList<FilterItem> wardItems;
    private ArrayList<FilterItem> statusItems;

    /**
     * May be null; applyFilter then skips the callback but still hides the keyboard, dismisses and
     * refreshes selections.
     */
    private final FilterApplyListener applyListener;

    /**
     * Wires things in a fixed order: the views and listeners first, then checking the town radio,
     * then the label mappers and seed rows, and finally the observers and the status load.
     */
    public JobFilterDialog(FragmentActivity context, FilterApplyListener listener) {
        super(context, false, 0, 6, null);
        Intrinsics.checkNotNullParameter(context, "context");

        this.applyListener = listener;

        this.townAdapter = new FilterAdapter2(getHostContext());
        this.zoneAdapter = new SimpleFilterAdapter(getHostContext());
        this.wardAdapter = new GeneralRowFilterAdapter(getHostContext());
        this.statusAdapter = new GeneralRowFilterAdapter(getHostContext());
        this.viewModel3 = new ViewModelProvider(getHostContext()).get(ReportViewModel.class);

        this.jobFilters = new ArrayList<>();
        this.statuses = new ArrayList<>();
        this.townItems = new ArrayList<>();
        this.zoneItems = new ArrayList<>();
        this.wardItems = new ArrayList<>();
        this.statusItems = new ArrayList<>();

        FilterTodayJobBinding inflated = FilterTodayJobBinding.inflate(LayoutInflater.from(context));
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(LayoutInflater.from(context))");
        this.binding = inflated;

        setContentView(binding.getRoot());

        attachSearchView(binding.searchView);

        binding.filterGroup.setOnCheckedChangeListener(this);

        FragmentActivity hostContext1 = getHostContext();
        LinearLayoutManager layoutManager = new LinearLayoutManager(hostContext1);

        binding.filterList.setLayoutManager(layoutManager);
        binding.searchView.setOnQueryTextListener(new SearchQueryListener());

        binding.toolbarPanel.toolbar.setTitle(getHostContext().getString(R.string.filter));
        binding.toolbarPanel.toolbar.inflateMenu(R.menu.menu_filter_apply);

        JobFilterDialog dialog = this;
        // Only the apply item acts; returning false reports the click as not consumed to the
        // toolbar.
        binding.toolbarPanel.toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.menu_apply) {
                dialog.applyFilter();
            }
            return false;
        });

        binding.toolbarPanel.toolbar.setNavigationOnClickListener(v -> {
            dialog.closeFilter();
        });

        refreshSelections();
        // Because the group listener was registered above, checking this radio runs
        // onCheckedChanged, which starts the town load and attaches townAdapter as the first
        // visible list.
        binding.townRadio.setChecked(true);

        // Registers a callback that does nothing when the dialog is shown.
        setOnShowCallback(NoOpAction.instance);

        townAdapter.setChildCheckListener(this);
        zoneAdapter.setOnChildCheckChangeListener(this);

        // Each mapper reduces a FilterItem to its name alone, so the adapters receive only the
        // name for every row through these mappers.
        townAdapter.addFilters(new TownLabelMapper());
        zoneAdapter.addFilters(new ZoneLabelMapper());
        wardAdapter.addFilters(new WardLabelMapper());
        statusAdapter.addFilters(new StatusLabelMapper());

        // Seeds the zone list with an "all" row at id 0 (boolean argument true) and a "general"
        // row at id 1 (false); onChildChecked later rebuilds the list starting from the same two
        // rows.
        zoneAdapter.clearItems();
        String allZone = getHostContext().getString(R.string.all);
        Intrinsics.checkNotNullExpressionValue(allZone, "mContext.getString(R.string.all)");
        zoneAdapter.addItemAt(0, new FilterItem(allZone, 0, 0, 0, null, true, 28, null));
        String generalZone = getHostContext().getString(R.string.general);
        Intrinsics.checkNotNullExpressionValue(generalZone, "mContext.getString(R.string.general)");
        zoneAdapter.addItemAt(1, new FilterItem(generalZone, 1, 0, 0, null, false, 28, null));

        // The ward list gets the same two seed rows; onChildChecked and onSimpleChildCheckChanged
        // restore them each time they rebuild it.
        wardAdapter.clearItems();
        String allWard = getHostContext().getString(R.string.all);
        Intrinsics.checkNotNullExpressionValue(allWard, "mContext.getString(R.string.all)");
        wardAdapter.addItemAt(0, new FilterItem(allWard, 0, 0, 0, null, true, 28, null));
        String generalWard = getHostContext().getString(R.string.general);
        Intrinsics.checkNotNullExpressionValue(generalWard, "mContext.getString(R.string.general)");
        wardAdapter.addItemAt(1, new FilterItem(generalWard, 1, 0, 0, null, false, 28, null));

        // The observers are attached before the status load starts, so its result reaches
        // statusAdapter through getJobFilterStatuses.
        observeViewModel();
        loadFilterData();
    }

    /**
     * Reads the selected ids from all four adapters and tests them in the order town, zone, ward,
     * status. The first empty id string shows its toast and returns, so one tap shows at most one
     * message. Example: with a town chosen but no zone, the zone string is empty, so only the
     * select-zone toast appears and nothing is applied.
     */
    private void applyFilter() {
        String selectedTownIds = this.townAdapter.getSelectedIds();
        String selectedZoneIds = this.zoneAdapter.getSelectedIdsString();
        String selectedWardIds = this.wardAdapter.getSelectedIdsString();
        String selectedStatusIds = this.statusAdapter.getSelectedIdsString();

        if (Intrinsics.areEqual(selectedTownIds, "")) {
            AppUtils.Companion companion = AppUtils.Companion;
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            String msg = getContext().getString(R.string.please_select_town);
            Intrinsics.checkNotNullExpressionValue(msg, "context.getString(R.string.please_select_town)");
            companion.showToast(context, msg);
            return;
        }
        if (Intrinsics.areEqual(selectedZoneIds, "")) {
            AppUtils.Companion companion = AppUtils.Companion;
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            String msg = getContext().getString(R.string.please_select_zone);
            Intrinsics.checkNotNullExpressionValue(msg, "context.getString(R.string.please_select_zone)");
            companion.showToast(context, msg);
            return;
        }
        if (Intrinsics.areEqual(selectedWardIds, "")) {
            AppUtils.Companion companion = AppUtils.Companion;
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            String msg = getContext().getString(R.string.please_select_ward);
            Intrinsics.checkNotNullExpressionValue(msg, "context.getString(R.string.please_select_ward)");
            companion.showToast(context, msg);
            return;
        }
        if (Intrinsics.areEqual(selectedStatusIds, "")) {
            AppUtils.Companion companion = AppUtils.Companion;
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            String msg = getContext().getString(R.string.please_select_status);
            Intrinsics.checkNotNullExpressionValue(msg, "context.getString(R.string.please_select_status)");
            companion.showToast(context, msg);
            return;
        }

        // The network is checked only after the selections pass; offline, the dialog stays open
        // with its selections intact and only a no-internet toast is shown.
        NetworkChecker networkChecker = NetworkChecker.INSTANCE;
        Context ctx = getContext();
        Intrinsics.checkNotNullExpressionValue(ctx, "context");
        if (networkChecker.isNetworkAvailable(ctx)) {
            if (this.applyListener != null) {
                // First-load, group and status state in the base class are updated before the
                // listener is called.
                setFirstLoad(false);
                setGroupIds(getTypeIds());
                setStatusIds(getStatusIds());
                this.applyListener.onApply(
                        selectedTownIds,
                        selectedZoneIds,
                        selectedWardIds,
                        selectedStatusIds
                );
            }
            AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
            // The dismiss call is guarded by isShowing; the overridden dismiss also clears the
            // search field and its focus.
            if (isShowing()) {
                dismiss();
            }
            refreshSelections();
        } else {
            Toast.makeText(getContext(), getContext().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Leaves without applying. Reset is enabled only when this is still the first load and
     * hasSingleDevice is false. The group and status ids are written back from getTypeIds and
     * getStatusIds, and the dialog is dismissed if it is showing. Used by the navigation button
     * and by onBackPressed.
     */
    private void closeFilter() {
        getViewModel().setResetEnabled(isFirstLoad() && !AppUtils.Companion.hasSingleDevice());
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
        setGroupIds(getTypeIds());
        setStatusIds(getStatusIds());
        refreshSelections();
        if (isShowing()) {
            dismiss();
        }
    }

    /**
     * Turns loading on and asks the view model for statuses; the getJobFilterStatuses observer
     * turns loading off again when a result arrives.
     */
    private void loadFilterData() {
        setLoading(true);
        viewModel3.loadJobSummaryStatusFilter();
    }

    /**
     * Both observers use the host activity as lifecycle owner, so they follow the activity's
     * lifecycle rather than the dialog's. Every emission turns loading off whatever its outcome.
     */
    private void observeViewModel() {
        JobFilterDialog dialog = this;

        viewModel3.getJobFilters().observe(getHostContext(), it -> {
            dialog.setLoading(false);
            // Town data is cleared on every emission, errors included, so a failed reload leaves
            // the town list empty.
            dialog.jobFilters.clear();
            dialog.townAdapter.clearItems();
            dialog.townItems.clear();

            if (it instanceof Resource2.Success) {
                dialog.jobFilters.addAll((Collection<JobFilterModel>) ((Resource2.Success) it).getData());
                Iterator<JobFilterModel> iterator = dialog.jobFilters.iterator();
                while (iterator.hasNext()) {
                    JobFilterModel filterModel = iterator.next();
                    // Only towns are flattened here; zones and wards stay nested in jobFilters
                    // until a town or a zone is checked.
                    for (JobFilterModel.Town town : filterModel.getTown()) {
                        ArrayList<FilterItem> arrayList = dialog.townItems;
                        int id = town.getId();
                        String name = town.getName();
                        arrayList.add(new FilterItem(name, id, 0, 0, null, false, 60, null));
                    }
                }
                dialog.townAdapter.setFilterItems(dialog.townItems);
            } else {
                // An Error is shown through showReportError; any other result leaves only the
                // cleared lists behind.
                if (it instanceof Resource2.Error) {
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    CommonUtilsKt.showReportError((Resource2.Error) it, dialog.getHostContext());
                }
            }
        });

        viewModel3.getJobFilterStatuses().observe(getHostContext(), it -> {
            dialog.setLoading(false);
            // statusItems is rebuilt from the whole statuses list, which this observer appends to
            // without clearing it first.
            dialog.statusItems.clear();

            if (it instanceof Resource2.Success) {
                dialog.statuses.addAll((Collection<JobFilterModel.Status>) ((Resource2.Success) it).getData());
                for (JobFilterModel.Status status : dialog.statuses) {
                    ArrayList<FilterItem> arrayList = dialog.statusItems;
                    int id = status.getId();
                    String name = status.getName();
                    arrayList.add(new FilterItem(name, id, 0, 0, null, false, 60, null));
                }
                Log.e("TAG", "observeApiData: " + dialog.statusItems.size());
                dialog.statusAdapter.setFilterItems(dialog.statusItems);
            } else {
                if (it instanceof Resource2.Error) {
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    CommonUtilsKt.showReportError((Resource2.Error) it, dialog.getHostContext());
                }
            }
        });
    }

    /**
     * Only the null check runs here; filtering happens in onTextChanged.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "editable");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        Intrinsics.checkNotNullParameter(s, "charSequence");
    }

    /**
     * When the group selector's ids differ from the saved group ids, compared ignoring case, the
     * status and vehicle ids are reset to "0" and the new group ids are saved. Either way the list
     * adapter's saved checks are cleared and setBranchVehicleData(true) is called.
     */
    @Override
    public void onChildChecked2(boolean isChecked) {
        if (!StringsKt.equals(getGroupIds(), getGroupSelector().getSelectedIds(), true)) {
            setStatusIds("0");
            setVehicleIds("0");
            setGroupIds(getGroupSelector().getSelectedIds());
        }
        getListAdapter().clearSavedChecks();
        setBranchVehicleData(true);
    }

    /**
     * SearchView.setQuery with an empty string fires onQueryTextChange, so the attached adapter is
     * refiltered with an empty query before the dialog is shown again.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        binding.searchView.setQuery("", false);
        binding.searchView.clearFocus();
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
    }

    public final GeneralRowFilterAdapter getStatusAdapter() {
        return statusAdapter;
    }

    public final FilterAdapter2 getTownAdapter() {
        return townAdapter;
    }

    public final GeneralRowFilterAdapter getWardAdapter() {
        return wardAdapter;
    }

    /**
     * Rebuilds the ward list for a checked zone. The list is reset to the "all" and "general"
     * rows; for position 0 or 1 it stops there, otherwise it adds the wards of every zone whose id
     * equals position. Example: position 7 lists the wards of any zone with id 7, because position
     * is compared with zone ids and not with row indexes.
     */
    @Override
    public void onSimpleChildCheckChanged(boolean isChecked, int position) {
        wardAdapter.clearItems();
        wardItems.clear();

        wardAdapter.addItem(new FilterItem(
                getHostContext().getString(R.string.all), 0, 0, 0, null, true, 28, null));

        wardAdapter.addItem(new FilterItem(
                getHostContext().getString(R.string.general), 1, 0, 0, null, false, 60, null));

        if (position == 0 || position == 1) {
            return;
        }

        Iterator<JobFilterModel> filterModels = jobFilters.iterator();
        while (filterModels.hasNext()) {
            JobFilterModel filterModel = filterModels.next();
            Iterator<JobFilterModel.Town> towns = filterModel.getTown().iterator();
            while (towns.hasNext()) {
                JobFilterModel.Town town = towns.next();
                Iterator<JobFilterModel.Zone> zones = town.getZone().iterator();
                while (zones.hasNext()) {
                    JobFilterModel.Zone zone = zones.next();
                    // Every town is scanned, so a zone id that appears under two towns adds the
                    // wards of both.
                    if (position == zone.getId()) {
                        Iterator<JobFilterModel.Ward> wards = zone.getWard().iterator();
                        while (wards.hasNext()) {
                            JobFilterModel.Ward ward = wards.next();
                            wardAdapter.addItem(new FilterItem(
                                    ward.getName(), ward.getId(), 0, 0, null, false, 60, null));
                        }
                    }
                }
            }
        }
    }

    public final SimpleFilterAdapter getZoneAdapter() {
        return zoneAdapter;
    }

    /**
     * Requests the job-filter tree with the argument "0"; the result arrives through the
     * getJobFilters observer, which rebuilds the town rows. Runs every time the town radio becomes
     * checked.
     */
    public final void loadTowns() {
        setLoading(true);
        viewModel3.loadJobSummaryFilter("0");
    }

    public final FilterTodayJobBinding getBinding() {
        return binding;
    }

    /**
     * Runs the base back handling first, then closeFilter, so the back button leaves the same way
     * the navigation button does.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        closeFilter();
    }

    /**
     * Shows the adapter for the checked button in the shared RecyclerView, after clearing the
     * search field and that adapter's filter. Any id other than town, zone or ward falls through
     * to the status list. Only the town branch loads data, so selecting town again refetches and
     * rebuilds the town rows.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        Intrinsics.checkNotNullParameter(radioGroup, "radioGroup");
        binding.searchView.setQuery("", false);
        binding.searchView.clearFocus();
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
        // The no-data view is hidden until a filter on the new list reports its count.
        binding.noDataPanel.noDataView.setVisibility(View.INVISIBLE);

        if (radioGroup.getCheckedRadioButtonId() == R.id.rbTown) {
            loadTowns();
            townAdapter.clearFilter();
            binding.filterList.setAdapter(townAdapter);
        } else if (radioGroup.getCheckedRadioButtonId() == R.id.rbZone) {
            zoneAdapter.clearFilter();
            binding.filterList.setAdapter(zoneAdapter);
        } else if (radioGroup.getCheckedRadioButtonId() == R.id.rbWard) {
            wardAdapter.clearFilter();
            binding.filterList.setAdapter(wardAdapter);
        } else {
            statusAdapter.clearFilter();
            binding.filterList.setAdapter(statusAdapter);
        }
    }

    @Override
    public void onTextChanged(CharSequence query, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(query, "query");
        // Uses the same routing as SearchQueryListener: the checked radio picks the adapter, and
        // ward is the default branch.
        switch (binding.filterGroup.getCheckedRadioButtonId()) {
            default:
                wardAdapter.getFilter().filter(query, new FilterCompleteListener());
                return;
            case R.id.rbStatus:
                statusAdapter.getFilter().filter(query, new FilterCompleteListener());
                return;
            case R.id.rbTown:
                townAdapter.getFilter().filter(query, new FilterCompleteListener());
                return;
            case R.id.rbZone:
                zoneAdapter.getFilter().filter(query, new FilterCompleteListener());
        }
    }

    /**
     * Rebuilds the zone and ward lists when a town is checked. Both reset to "all" and "general";
     * for position 0 it stops there, otherwise it adds the zones of each town whose id equals
     * position. Wards keep only the two seed rows until a zone is checked, so any earlier ward
     * choice is dropped. Example: position 3 lists the zones of town id 3.
     */
    @Override
    public void onChildChecked(boolean isChecked, int position) {
        zoneAdapter.clearItems();
        zoneItems.clear();
        wardAdapter.clearItems();
        wardItems.clear();

        zoneAdapter.addItem(new FilterItem(
                getHostContext().getString(R.string.all), 0, 0, 0, null, true, 28, null));
        zoneAdapter.addItem(new FilterItem(
                getHostContext().getString(R.string.general), 1, 0, 0, null, false, 60, null));

        wardAdapter.addItem(new FilterItem(
                getHostContext().getString(R.string.all), 0, 0, 0, null, true, 28, null));
        wardAdapter.addItem(new FilterItem(
                getHostContext().getString(R.string.general), 1, 0, 0, null, false, 60, null));

        if (position == 0) {
            return;
        }

        Iterator<JobFilterModel> filterModels = jobFilters.iterator();
        while (filterModels.hasNext()) {
            JobFilterModel filterModel = filterModels.next();
            Iterator<JobFilterModel.Town> towns = filterModel.getTown().iterator();
            while (towns.hasNext()) {
                JobFilterModel.Town town = towns.next();
                if (position == town.getId()) {
                    Iterator<JobFilterModel.Zone> zones = town.getZone().iterator();
                    while (zones.hasNext()) {
                        JobFilterModel.Zone zone = zones.next();
                        zoneAdapter.addItem(new FilterItem(
                                zone.getName(), zone.getId(), 0, 0, null, false, 60, null));
                    }
                }
            }
        }
    }

    // --- Interface
    public interface FilterApplyListener {
        /**
         * Receives the four id strings read from the adapters; applyFilter has already checked
         * that none is empty before this is called.
         */
        void onApply(String selectedCityIds, String selectedZoneIds,
                     String selectedWardIds, String selectedStatusIds);
    }

    /**
     * Holds no state; a new instance is created for each filter call and only toggles the no-data
     * view.
     */
    private final class FilterCompleteListener implements Filter.FilterListener {
        @Override
        public void onFilterComplete(int count) {
            // The no-data view shows only when the filter matches nothing.
            binding.noDataPanel.noDataView.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Set on the search view in the constructor; each change goes to the adapter for the checked
     * radio, with ward as the default, and returns true to report the change as handled.
     */
    private final class SearchQueryListener implements SearchView.OnQueryTextListener {
        @Override
        public boolean onQueryTextChange(String query) {
            Intrinsics.checkNotNullParameter(query, "query");

            switch (binding.filterGroup.getCheckedRadioButtonId()) {
                case R.id.rbStatus:
                    statusAdapter.getFilter().filter(query, new FilterCompleteListener());
                    return true;
                case R.id.rbTown:
                    townAdapter.getFilter().filter(query, new FilterCompleteListener());
                    return true;
                case R.id.rbZone:
                    zoneAdapter.getFilter().filter(query, new FilterCompleteListener());
                    return true;
                default:
                    wardAdapter.getFilter().filter(query, new FilterCompleteListener());
                    return true;
            }
        }

        /**
         * Submitting only hides the keyboard, since filtering already follows each change of the
         * query.
         */
        @Override
        public boolean onQueryTextSubmit(String query) {
            Intrinsics.checkNotNullParameter(query, "query");
            AppUtils.Companion.hideKeyboard(getHostContext(), binding.searchView);
            return true;
        }
    }

    // mapper implementations
    public static final class TownLabelMapper implements BaseRecyclerAdapter.FilterMatcher<FilterItem> {
        /**
         * Town rows are matched on their name alone.
         */
        @Override
        public String apply(FilterItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            return item.getName();
        }
    }

    /**
     * Zone rows are matched on their name alone, the same way as towns.
     */
    public static final class ZoneLabelMapper implements BaseRecyclerAdapter.FilterMatcher<FilterItem> {
        @Override
        public String apply(FilterItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            return item.getName();
        }
    }

    /**
     * Ward rows are matched on their name alone.
     */
    public static final class WardLabelMapper implements BaseRecyclerAdapter.FilterMatcher<FilterItem> {
        @Override
        public String apply(FilterItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            return item.getName();
        }
    }

    /**
     * Status rows are matched on their name alone.
     */
    public static final class StatusLabelMapper implements BaseRecyclerAdapter.FilterMatcher<FilterItem> {
        @Override
        public String apply(FilterItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            return item.getName();
        }
    }

    /**
     * NoOpAction: a singleton implementation of Function0<Unit> which does nothing.
     */
    public static final class NoOpAction extends Lambda implements Function0 {
        /**
         * Single shared instance, passed to setOnShowCallback in the constructor.
         */
        public static final NoOpAction instance = new NoOpAction();

        /**
         * The arity of 0 passed to Lambda matches Function0, which takes no arguments.
         */
        NoOpAction() {
            super(0);
        }

        /** Implementation of the function type. Does nothing and returns Unit. */
        public void doNothing() {
            // intentionally empty
        }

        /**
         * Returns Unit.INSTANCE because a Function0 must return a value, even one that does
         * nothing.
         */
        @Override
        public Object invoke() {
            doNothing();
            return Unit.INSTANCE;
        }
    }


}
