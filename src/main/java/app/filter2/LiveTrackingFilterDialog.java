/*
 * Runs a live-tracking filter dialog with three lists: companies (group selector), branches
 * (branch selector) and vehicles (the inherited list adapter). The status button is hidden, and
 * the company list is shown first. checkedVehicles maps each vehicle ID to a check entry.
 * applyFilter rewrites every entry's checked flag from the comma-separated selected vehicle IDs
 * and hands the map to the listener. The apply menu item calls applyFilter(true), which validates
 * the choices and saves them. onStatusSelected calls applyFilter(false), which re-derives the
 * vehicles for a new status without validation. updateItems feeds the vehicle list with the map,
 * the current search text and the status filter, and the show and update callbacks keep the count
 * labels current.
 */
package app.filter2;

import app.text.StringLocalizer;

import app.base.FilterDialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Filter;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.binding.SystemLogFilterBinding;

import app.date.AppUtils;

import app.date.NetworkChecker;

import app.date.VehicleStatus;

import com.gpssolutions.traksolution.R;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import app.ui.LiveTrackingAdapterHost;

import welratec.jalsavo.models.FilterLiveTrackingCheck;
import welratec.jalsavo.models.LiveTrackingItems;
import kotlin.text.StringsKt;

public final class LiveTrackingFilterDialog extends FilterDialog implements RadioGroup.OnCheckedChangeListener, LiveTrackingAdapterHost.LabelUpdateListener {
    private final VehicleFilterListener listener;

    /**
     * Keyed by vehicle ID; updateItems replaces the whole map, and applyFilter sets each entry's
     * checked flag to whether its ID is in the selected CSV.
     */
    private Hashtable<Integer, FilterLiveTrackingCheck> checkedVehicles;

    /**
     * Only stored and passed back into updateItems; nothing in this dialog reads its contents.
     */
    private LiveTrackingItems liveItems;

    /**
     * Status key in lower case, starting at "all"; it is passed to the vehicle list's applyFilter
     * on every updateItems.
     */
    private String statusFilter;

    private Toast noVehicleToast;

    /**
     * Latest search text, kept so that re-filtering from updateItems does not lose an active
     * search.
     */
    private String searchQuery;

    private final SystemLogFilterBinding binding;

    public interface VehicleFilterListener {
        /**
         * isFromSave is true when the apply button triggered the change and false when a status
         * change did.
         */
        void onFilterChanged(Hashtable<Integer, FilterLiveTrackingCheck> htSaveData, boolean isFromSave);
    }

    public LiveTrackingFilterDialog(FragmentActivity context, VehicleFilterListener vehicleFilterListener) {
        super(context, false, 0, 4, null);
        this.listener = vehicleFilterListener;
        this.searchQuery = "";
        this.statusFilter = "all";
        this.checkedVehicles = new Hashtable<>();

        SystemLogFilterBinding dialogBinding = SystemLogFilterBinding.inflate(LayoutInflater.from(context));
        this.binding = dialogBinding;
        setContentView(binding.getRoot());

        SearchView searchView = binding.searchView;
        attachSearchView(searchView);
        // Registered before companyRadio is checked at the end of the constructor, so that check
        // already fills the list.
        binding.filterGroup.setOnCheckedChangeListener(this);

        binding.filterList.setLayoutManager(new LinearLayoutManager(getHostContext()));
        binding.toolbarPanel.toolbar.setTitle(getHostContext().getString(R.string.filter));
        binding.toolbarPanel.toolbar.inflateMenu(R.menu.menu_filter_apply);
        binding.toolbarPanel.toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.menu_apply) {
                applyFilter(true);
            }
            return false;
        });
        // The navigation icon discards unapplied edits through applyAndDismiss.
        binding.toolbarPanel.toolbar.setNavigationOnClickListener(view -> applyAndDismiss());

        binding.searchView.setOnQueryTextListener(new SearchQueryListener());

        // Lets the vehicle list call onChildCheckChanged whenever a vehicle is ticked or unticked.
        getListAdapter().setChildCheckListener(this);
        refreshSelections();

        // On each update the vehicle list is filtered again and only the object count label is
        // refreshed.
        setOnUpdateCallback(() -> {
            updateItems(this.checkedVehicles, this.liveItems);
            binding.vehicleRadio.setText(getHostContext().getString(R.string.object) + " ( " + getListAdapter().countSelected() + " )");
            return Unit.INSTANCE;
        });

        setOnShowCallback(() -> {
            updateCounts();
            updateItems(this.checkedVehicles, this.liveItems);
            return Unit.INSTANCE;
        });

        // With the status button gone, the company button takes the first-position background.
        binding.statusRadio.setVisibility(View.GONE);
        binding.companyRadio.setBackgroundResource(R.drawable.bg_filter_first_radio);
        binding.companyRadio.setChecked(true);
    }

    /**
     * Copies the applied IDs (type, model, status) back onto the working ones (group, vehicle,
     * branch), then dismisses if still showing and re-filters the vehicle list.
     */
    private final void applyAndDismiss() {
        setGroupIds(getTypeIds());
        setVehicleIds(getModelIds());
        setBranchIds(getStatusIds());
        refreshSelections();
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
        if (isShowing()) {
            dismiss();
        }
        updateItems(this.checkedVehicles, this.liveItems);
    }

    /**
     * Rebuilds all three button labels, e.g. two ticked branches give "Branch ( 2 )".
     */
    private final void updateCounts() {
        SystemLogFilterBinding get_binding = binding;
        StringBuilder sb = new StringBuilder();
        sb.append(getContext().getString(R.string.company));
        sb.append(" ( ");
        sb.append(getGroupSelector().countSelected());
        sb.append(" )");
        get_binding.companyRadio.setText(sb.toString());
        SystemLogFilterBinding get_binding2 = binding;
        StringBuilder sb2 = new StringBuilder();
        sb2.append(getContext().getString(R.string.object));
        sb2.append(" ( ");
        sb2.append(getListAdapter().countSelected());
        sb2.append(" )");
        get_binding2.vehicleRadio.setText(sb2.toString());
        SystemLogFilterBinding get_binding3 = binding;
        StringBuilder sb3 = new StringBuilder();
        sb3.append(getContext().getString(R.string.branch));
        sb3.append(" ( ");
        sb3.append(getBranchSelector().countSelected());
        sb3.append(" )");
        get_binding3.branchRadio.setText(sb3.toString());
    }

    /**
     * Only the object label changes here, since a vehicle tick cannot change the company or branch
     * counts.
     */
    @Override
    public void onChildCheckChanged() {
        SystemLogFilterBinding get_binding = binding;
        StringBuilder sb = new StringBuilder();
        sb.append(getContext().getString(R.string.object));
        sb.append(" ( ");
        sb.append(getListAdapter().countSelected());
        sb.append(" )");
        get_binding.vehicleRadio.setText(sb.toString());
    }

    @Override
    public void dismiss() {
        super.dismiss();
        binding.searchView.setQuery("", false);
        binding.searchView.clearFocus();
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
    }

    /**
     * performNotify true is the user's apply: it validates and saves. False is a status change: it
     * skips validation and the network check.
     */
    public final void applyFilter(boolean performNotify) {
        String typeIds = getGroupSelector().getSelectedIds();
        String motionModelId = getListAdapter().getSelectedIdsCsv();
        String statusIds = getBranchSelector().getSelectedIds();

        // Order of checks: companies, branches, vehicles, network. The first failure shows a toast
        // and leaves the dialog open, e.g. an empty vehicle CSV ends in please_select_vehicle.
        if (performNotify) {
            if (Intrinsics.areEqual(typeIds, "")) {
                AppUtils.Companion companion = AppUtils.Companion;
                Context context = getContext();
                String string = getContext().getString(R.string.please_select_company);
                companion.showToast(context, string);
            } else if (Intrinsics.areEqual(statusIds, "")) {
                AppUtils.Companion companion2 = AppUtils.Companion;
                Context context2 = getContext();
                String string2 = getContext().getString(R.string.please_select_branch);
                companion2.showToast(context2, string2);
            } else if (!Intrinsics.areEqual(motionModelId, "")) {
                NetworkChecker networkChecker = NetworkChecker.INSTANCE;
                Context context3 = getContext();
                if (!networkChecker.isNetworkAvailable(context3)) {
                    Toast.makeText(getContext(), getContext().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                } else if (this.listener != null) {
                    getListAdapter().syncCheckedWithVehicleStatus();
                    // The applied copies and the working copies get the same values, so a later
                    // applyAndDismiss reverts to exactly this selection.
                    setTypeIds(typeIds);
                    setStatusIds(statusIds);
                    setModelIds(motionModelId);
                    setGroupIds(typeIds);
                    setBranchIds(statusIds);
                    setVehicleIds(motionModelId);
                    Set<Integer> keys = this.checkedVehicles.keySet();
                    // comma-separated selected vehicle ids
                    List ids = StringsKt.split(motionModelId, new String[]{","}, false, 0);
                    // The match compares whole strings: with motionModelId "12,40", the entries 12
                    // and 40 are checked and every other entry is unchecked.
                    for (Integer num : keys) {
                        FilterLiveTrackingCheck filterLiveTrackingCheck = this.checkedVehicles.get(num);
                        Intrinsics.checkNotNull(filterLiveTrackingCheck);
                        filterLiveTrackingCheck.setChecked(ids.contains(String.valueOf(num)));
                    }
                    // The listener receives the same map instance the dialog keeps, not a copy.
                    this.listener.onFilterChanged(this.checkedVehicles, true);
                    AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
                    if (isShowing()) {
                        dismiss();
                    }
                    refreshSelections();
                    updateItems(this.checkedVehicles, this.liveItems);
                }
            } else {
                AppUtils.Companion companion3 = AppUtils.Companion;
                Context context4 = getContext();
                String string3 = getContext().getString(R.string.please_select_vehicle);
                companion3.showToast(context4, string3);
            }
        } else {
            // The vehicle list's saved checks are restored first, and the CSV read afterwards
            // becomes both the applied and the working vehicle IDs.
            getListAdapter().restoreSavedChecks();
            String selectedIds = getListAdapter().getSelectedIdsCsv();
            setModelIds(selectedIds);
            setVehicleIds(selectedIds);
            Set<Integer> keys2 = this.checkedVehicles.keySet();
            List ids2 = StringsKt.split(selectedIds, new String[]{","}, false, 0);
            for (Integer num2 : keys2) {
                FilterLiveTrackingCheck filterLiveTrackingCheck2 = this.checkedVehicles.get(num2);
                Intrinsics.checkNotNull(filterLiveTrackingCheck2);
                filterLiveTrackingCheck2.setChecked(ids2.contains(String.valueOf(num2)));
            }
            VehicleFilterListener vehicleFilterListener = this.listener;
            if (vehicleFilterListener != null) {
                // Unlike the apply path, the listener is told even when no vehicle matches, with
                // isFromSave false.
                vehicleFilterListener.onFilterChanged(this.checkedVehicles, false);
            }
            refreshSelections();
            // noVehicleToast makes sure only one "no vehicle found" toast is shown per status change.
            // onStatusSelected resets it to null.
            if (Intrinsics.areEqual(selectedIds, "") && this.noVehicleToast == null) {
                FragmentActivity hostContext = getHostContext();
                String message = getContext().getString(R.string.no_vehicle_found);
                // The message is passed through StringLocalizer before being shown as a long
                // toast.
                Toast toast = Toast.makeText(hostContext, StringLocalizer.INSTANCE.localize(message), Toast.LENGTH_LONG);
                this.noVehicleToast = toast;
                if (toast != null) {
                    toast.show();
                }
            }
        }
    }

    public final void onStatusSelected(VehicleStatus status) {
        // Resetting the toast lets a new status show its own "no vehicle found" message once.
        this.noVehicleToast = null;
        // Locale.ROOT keeps the lowercasing independent of the device language, e.g. a key
        // "Running" becomes "running".
        String lowerCase = status.getKey().toLowerCase(Locale.ROOT);
        this.statusFilter = lowerCase;
        // call with the default argument
        FilterDialog.setBranchVehicleData$default(this, false, 1, null);
        // Re-derives the checked vehicles for the new status without the apply-time validation.
        applyFilter(false);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed has already closed the dialog, so the isShowing check in
        // applyAndDismiss stops a second dismiss.
        applyAndDismiss();
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        binding.searchView.setQuery("", false);
        binding.searchView.clearFocus();
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
        binding.noDataPanel.layNoData.setVisibility(View.INVISIBLE);
        binding.searchView.setVisibility(View.VISIBLE);
        binding.searchBar.setVisibility(View.VISIBLE);
        // Any button other than branch or company, in practice the vehicle button, falls to the
        // last branch.
        int checkedRadioButtonId = radioGroup.getCheckedRadioButtonId();
        if (checkedRadioButtonId == R.id.rbBranch) {
            getBranchSelector().clearFilter();
            binding.filterList.setAdapter(getBranchSelector());
        } else if (checkedRadioButtonId == R.id.rbCompany) {
            getGroupSelector().clearFilter();
            binding.filterList.setAdapter(getGroupSelector());
            // with a single company selected, scroll the list to it
            binding.filterList.post(new Runnable() {
                @Override
                public final void run() {
                    if (getGroupSelector().countSelected() == 1) {
                        int position = getGroupSelector().indexOfFirstSelected();
                        binding.filterList.scrollToPosition(position);
                    }
                }
            });
        } else {
            // The vehicle search is cleared before re-filtering with the stored map, query and
            // status.
            getListAdapter().clearSearch();
            binding.filterList.setAdapter(getListAdapter());
            updateItems(this.checkedVehicles, this.liveItems);
        }
        // The labels are rebuilt after every switch, whichever list is now shown.
        updateCounts();
    }

    public final void updateItems(Hashtable<Integer, FilterLiveTrackingCheck> htSaveData, LiveTrackingItems liveItems) {
        // A null map throws here before any field is changed; liveItems may be null.
        Intrinsics.checkNotNull(htSaveData);
        this.checkedVehicles = htSaveData;
        this.liveItems = liveItems;
        getListAdapter().applyFilter(this.checkedVehicles, this.searchQuery, this.statusFilter);
    }

    @Override
    public void show() {
        super.show();
        // Runs after super.show so the labels are right even when the show callback has not yet
        // run.
        updateCounts();
    }

    private final class FilterCompleteListener implements Filter.FilterListener {
        public FilterCompleteListener() {
        }

        @Override
        public void onFilterComplete(int count) {
            // A count of zero shows the no-data panel, e.g. a search matching no vehicle; any
            // match hides it.
            LiveTrackingFilterDialog.this.binding.noDataPanel.layNoData.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
        }
    }

    private final class SearchQueryListener implements SearchView.OnQueryTextListener {
        public SearchQueryListener() {
        }

        @Override
        public boolean onQueryTextChange(String query) {
            // Stored before filtering so that later updateItems calls keep applying this text.
            LiveTrackingFilterDialog.this.searchQuery = query;
            int checkedRadioButtonId = LiveTrackingFilterDialog.this.binding.filterGroup.getCheckedRadioButtonId();
            Filter filter;
            FilterCompleteListener filterCompleteListener;
            if (checkedRadioButtonId == R.id.rbBranch) {
                filter = LiveTrackingFilterDialog.this.getBranchSelector().getFilter();
                filterCompleteListener = new FilterCompleteListener();
            } else if (checkedRadioButtonId == R.id.rbCompany) {
                filter = LiveTrackingFilterDialog.this.getGroupSelector().getFilter();
                filterCompleteListener = new FilterCompleteListener();
            } else {
                // Neither branch nor company checked means the vehicle list is shown, so its
                // filter is used.
                filter = LiveTrackingFilterDialog.this.getListAdapter().getFilter();
                filterCompleteListener = new FilterCompleteListener();
            }
            filter.filter(query, filterCompleteListener);
            return true;
        }

        @Override
        public boolean onQueryTextSubmit(String query) {
            // Submitting only hides the keyboard, because each text change has already filtered
            // the list.
            AppUtils.Companion.hideKeyboard(LiveTrackingFilterDialog.this.getHostContext(), LiveTrackingFilterDialog.this.binding.searchView);
            return true;
        }
    }
}
