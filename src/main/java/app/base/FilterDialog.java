/*
 * Builds a non-cancelable filter dialog with three cascading selectors: groups decide which
 * branches are listed, and the chosen branches or groups decide which vehicles are listed. All
 * item lists come from the application's shared summary data, read by slot number, and each choice
 * is held as a comma-separated id string. refreshSelections fills the group selector and then
 * calls setBranchVehicleData. That method rebuilds the branches when asked and always the
 * vehicles, sets each item's selected flag from the stored ids, hands the vehicles to the vehicle
 * selector and list adapter, and then fires the update and show callbacks. Checking a group or
 * branch comes back through the two child-check listeners, which reset the ids below the changed
 * level and rebuild. When a vehicleType is given, the constructor asks ReportViewModel to load
 * that slot and refreshes once the vehicles arrive.
 */
package app.base;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import filter.FilterItem;

import com.gpssolutions.traksolution.R;
import com.kaopiz.kprogresshud.KProgressHUD;

import kotlin.jvm.functions.Function0;

import app.date.DashboardState;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.text.StringLocalizer;

import app.dashboard2.FilterViewModel;
import app.report.ReportViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import app.ui.LiveTrackingAdapterHost;

import welratec.jalsavo.extra.VTSApplication;

import app.filter3.CheckableFilterAdapter;
import app.filter3.FilterAdapter;
import app.filter3.SingleFilterAdapter;

public class FilterDialog extends AppCompatDialog implements CheckableFilterAdapter.OnChildCheckListener, FilterAdapter.OnChildCheckListener {
    public static final Companion Companion = new Companion(null);

    /**
     * Activity that scopes the view models and builds the adapters; kept so showToast can create
     * toasts after construction.
     */
    private final FragmentActivity hostContext;
    /**
     * When true, vehicles that the dashboard map reports as suspended with expiry status 0 are
     * dropped from the vehicle list.
     */
    private final boolean enableFilter;
    /**
     * Zero makes summary slot 3 the vehicle source; any other value is itself the slot read and is
     * also sent to loadFilterVehicle.
     */
    private final int vehicleType;
    private FilterViewModel viewModel;

    private CheckableFilterAdapter groupSelector;
    private SingleFilterAdapter vehicleSelector;
    private FilterAdapter branchSelector;
    /**
     * Receives the same filtered vehicle list as vehicleSelector; its saved checks are cleared on
     * every group or branch event.
     */
    private LiveTrackingAdapterHost listAdapter;

    /**
     * Runs only after a vehicle rebuild that found data in its slot; null means nobody is
     * notified.
     */
    private Function0<Unit> onUpdateCallback;
    /**
     * Each id string starts at "0"; setting one, e.g. to "4,7", before refreshSelections makes the
     * rebuild check only those ids.
     */
    private String statusIds;
    private String groupIds;
    private String typeIds;
    private String modelIds;
    private String branchIds;
    private String vehicleIds;

    private Toast toast;
    /**
     * Runs from show() and again at the end of every setBranchVehicleData, so it fires after each
     * rebuild as well.
     */
    private Function0<Unit> onShowCallback;
    private KProgressHUD progressDialog;
    private boolean firstLoad;

    /**
     * With vehicleType 0 nothing is loaded here; a caller has to call refreshSelections or
     * setBranchVehicleData to fill the selectors.
     */
    public FilterDialog(FragmentActivity mContext, boolean enableFilter, int vehicleType) {
        super(mContext, R.style.FullScreenDialogFilter);
        this.hostContext = mContext;
        this.enableFilter = enableFilter;
        this.vehicleType = vehicleType;

        // The view model is scoped to the activity, so anything else using the same activity gets
        // this same instance.
        this.viewModel = new ViewModelProvider(mContext).get(FilterViewModel.class);
        this.groupSelector = new CheckableFilterAdapter(mContext);
        this.vehicleSelector = new SingleFilterAdapter(mContext, 0);
        this.branchSelector = new FilterAdapter(mContext);
        this.listAdapter = new LiveTrackingAdapterHost(mContext);

        this.statusIds = "0";
        this.typeIds = "0";
        this.modelIds = "0";
        this.groupIds = "0";
        this.vehicleIds = "0";
        this.branchIds = "0";
        this.firstLoad = true;

        setCancelable(false);
        // Both selectors report checks back to this dialog; onChildChecked2 compares group ids and
        // onChildChecked compares branch ids, and the vehicle selector gets no listener.
        groupSelector.setChildListener(this);
        branchSelector.setChildListener(this);

        // Each mapper returns the item's name as the text a selector matches when filtering.
        groupSelector.addFilters(new GroupLabelMapper());
        vehicleSelector.addFilters(new VehicleLabelMapper());
        branchSelector.addFilters(new BranchLabelMapper());

        // Spinner with no dimming that the user cannot cancel; it is shown and hidden only through
        // setLoading.
        this.progressDialog = KProgressHUD.create(mContext)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(false).setAnimationSpeed(2).setDimAmount(0.0f);

        // A screen's own vehicle list (vehicleType is its screen id) comes from the server into
        // that summary slot; the selections are rebuilt once it has arrived.
        if (vehicleType != 0) {
            ReportViewModel reportViewModel = new ViewModelProvider(mContext).get(ReportViewModel.class);
            // The observer is tied to the activity's lifecycle, and each new emission clears and
            // rebuilds every selector.
            reportViewModel.getVehicles().observe(mContext, result -> refreshSelections());
            reportViewModel.loadFilterVehicle(String.valueOf(vehicleType));
        }
    }

    // Default-argument variant: bit 2 defaults enableFilter to true, bit 4 defaults vehicleType to 0.
    public FilterDialog(FragmentActivity mContext, boolean enableFilter, int vehicleType, int mask, DefaultConstructorMarker marker) {
        this(mContext, (mask & 2) != 0 ? true : enableFilter, (mask & 4) != 0 ? 0 : vehicleType);
    }

    // Default-argument variant: bit 1 defaults updateGroups to false.
    public static void setBranchVehicleData$default(FilterDialog dialog, boolean updateGroups, int mask, Object handler) {
        // Throws for any non-null handler; otherwise it forwards to setBranchVehicleData with the
        // masked default.
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setBranchVehicleData");
        }
        dialog.setBranchVehicleData((mask & 1) != 0 ? false : updateGroups);
    }

    // An id list of "0" means every item is selected.
    public final void setBranchVehicleData(boolean updateGroups) {
        // Only full refreshes and group changes rebuild the branch list; a branch change passes
        // false so the branch selector keeps what the user is editing.
        if (updateGroups) {
            // Slot 2 feeds the branch selector; if it is null, the branch items stay as they were
            // and the vehicle step still runs.
            ArrayList<FilterItem> allGroups = VTSApplication.Companion.getInstance().getSummaryData().get(2);
            if (allGroups != null) {
                // With limit -1, split keeps trailing empty strings, so "4,7" gives [4, 7] and
                // "4," gives [4, ""].
                List<String> selectedGroupIds = Arrays.asList(groupSelector.getSelectedIds().split(",", -1));
                ArrayList<FilterItem> selectedGroups = new ArrayList<>();

                for (FilterItem item : allGroups) {
                    // A branch is kept when its company id is among the group ids; e.g. groups
                    // "4,7" keep branches with company id 4 or 7.
                    if (selectedGroupIds.contains(String.valueOf(item.getCompanyId()))) {
                        selectedGroups.add(item);
                    }
                }

                // All groups selected overrides the match loop and keeps every branch.
                if (groupSelector.getSelectedIds().equals("0")) {
                    selectedGroups = new ArrayList<>(allGroups);
                }

                // setSelected writes onto the items held in the application's summary data, so the
                // flags stay on those objects between rebuilds.
                if (branchIds.equalsIgnoreCase("0")) {
                    for (FilterItem item : selectedGroups) {
                        item.setSelected(true);
                    }
                } else {
                    List<String> branchIdList = Arrays.asList(branchIds.split(",", -1));
                    for (FilterItem item : selectedGroups) {
                        item.setSelected(branchIdList.contains(String.valueOf(item.getId())));
                    }
                }

                branchSelector.submitItems(selectedGroups);
            }
        }

        // Both arms run the same filtering steps; they differ only in which summary slot supplies
        // the vehicles.
        if (vehicleType != 0) {
            ArrayList<FilterItem> allVehicles = VTSApplication.Companion.getInstance().getSummaryData().get(vehicleType);
            if (allVehicles != null) {
                List<String> selectedBranchIds = Arrays.asList(branchSelector.getSelectedIds().split(",", -1));
                List<String> selectedGroupIds = Arrays.asList(groupSelector.getSelectedIds().split(",", -1));
                ArrayList<FilterItem> filteredVehicles = new ArrayList<>();

                for (FilterItem vehicle : allVehicles) {
                    // This branch-id pass is the result only when some branch is chosen
                    // explicitly; the checks below replace it otherwise.
                    if (selectedBranchIds.contains(String.valueOf(vehicle.getBranchId()))) {
                        filteredVehicles.add(vehicle);
                    }
                }

                // Branches "0" with groups "0" keep every vehicle; branches "0" with groups "4,7"
                // keep company 4 or 7 vehicles; branches "12" keep branch 12's vehicles, whatever
                // the groups.
                if (branchSelector.getSelectedIds().equals("0") &&
                        groupSelector.getSelectedIds().equals("0")) {
                    filteredVehicles = new ArrayList<FilterItem>(allVehicles);
                } else if (branchSelector.getSelectedIds().equals("0")) {
                    filteredVehicles = new ArrayList<>();
                    for (FilterItem vehicle : allVehicles) {
                        if (selectedGroupIds.contains(String.valueOf(vehicle.getCompanyId()))) {
                            filteredVehicles.add(vehicle);
                        }
                    }
                }

                // Vehicles missing from the dashboard map are kept; removal goes through the
                // iterator so the list can shrink while it is walked without a
                // ConcurrentModificationException.
                if (enableFilter && DashboardState.accessor.getVehicleMap().size() > 0 &&
                        filteredVehicles.size() > 0) {
                    Iterator<FilterItem> iterator = filteredVehicles.iterator();
                    while (iterator.hasNext()) {
                        FilterItem vehicle = iterator.next();
                        if (DashboardState.accessor.getVehicleMap().containsKey(vehicle.getId())) {
                            if (DashboardState.accessor.getVehicleMap().get(vehicle.getId()).isVehicleSuspended() &&
                                    DashboardState.accessor.getVehicleMap().get(vehicle.getId()).getExpiryStatus() == 0) {
                                iterator.remove();
                            }
                        }
                    }
                }

                // A specific list checks only matching ids; e.g. "31,40" leaves every other
                // vehicle unchecked.
                if (vehicleIds.equalsIgnoreCase("0")) {
                    for (FilterItem vehicle : filteredVehicles) {
                        vehicle.setSelected(true);
                    }
                } else {
                    List<String> vehicleIdList = Arrays.asList(vehicleIds.split(",", -1));
                    for (FilterItem vehicle : filteredVehicles) {
                        vehicle.setSelected(vehicleIdList.contains(String.valueOf(vehicle.getId())));
                    }
                }

                vehicleSelector.setFilterItems(filteredVehicles);
                listAdapter.setData(filteredVehicles);

                // Fired only when the slot held data, so a null slot leaves the caller unnotified.
                if (onUpdateCallback != null) {
                    onUpdateCallback.invoke();
                }
            }
        } else {
            // Default vehicle slot when no vehicleType is set.
            ArrayList<FilterItem> allVehicles = VTSApplication.Companion.getInstance().getSummaryData().get(3);
            if (allVehicles != null) {
                List<String> selectedBranchIds = Arrays.asList(branchSelector.getSelectedIds().split(",", -1));
                List<String> selectedGroupIds = Arrays.asList(groupSelector.getSelectedIds().split(",", -1));
                ArrayList<FilterItem> filteredVehicles = new ArrayList<>();

                for (FilterItem vehicle : allVehicles) {
                    if (selectedBranchIds.contains(String.valueOf(vehicle.getBranchId()))) {
                        filteredVehicles.add(vehicle);
                    }
                }

                if (branchSelector.getSelectedIds().equals("0") &&
                        groupSelector.getSelectedIds().equals("0")) {
                    filteredVehicles = new ArrayList<FilterItem>(allVehicles);
                } else if (branchSelector.getSelectedIds().equals("0")) {
                    filteredVehicles = new ArrayList<>();
                    for (FilterItem vehicle : allVehicles) {
                        if (selectedGroupIds.contains(String.valueOf(vehicle.getCompanyId()))) {
                            filteredVehicles.add(vehicle);
                        }
                    }
                }

                if (enableFilter && DashboardState.accessor.getVehicleMap().size() > 0 &&
                        filteredVehicles.size() > 0) {
                    Iterator<FilterItem> iterator = filteredVehicles.iterator();
                    while (iterator.hasNext()) {
                        FilterItem vehicle = iterator.next();
                        if (DashboardState.accessor.getVehicleMap().containsKey(vehicle.getId())) {
                            if (DashboardState.accessor.getVehicleMap().get(vehicle.getId()).isVehicleSuspended() &&
                                    DashboardState.accessor.getVehicleMap().get(vehicle.getId()).getExpiryStatus() == 0) {
                                iterator.remove();
                            }
                        }
                    }
                }

                if (vehicleIds.equalsIgnoreCase("0")) {
                    for (FilterItem vehicle : filteredVehicles) {
                        vehicle.setSelected(true);
                    }
                } else {
                    List<String> vehicleIdList = Arrays.asList(vehicleIds.split(",", -1));
                    for (FilterItem vehicle : filteredVehicles) {
                        vehicle.setSelected(vehicleIdList.contains(String.valueOf(vehicle.getId())));
                    }
                }

                vehicleSelector.setFilterItems(filteredVehicles);
                listAdapter.setData(filteredVehicles);

                if (onUpdateCallback != null) {
                    onUpdateCallback.invoke();
                }
            }
        }

        // Runs whether or not any slot had data, after the update callback.
        if (onShowCallback != null) {
            onShowCallback.invoke();
        }

        // In single-select mode the branch selector is pointed at the stored branch id after its
        // items are replaced.
        if (branchSelector.getSingleSelect()) {
            branchSelector.setSelectedId(Integer.parseInt(branchIds));
        }
    }

    @Override
    public void onChildChecked2(boolean isChecked) {
        // A changed group selection resets branches and vehicles to all before the rebuild; an
        // unchanged one keeps them.
        if (!groupIds.equalsIgnoreCase(groupSelector.getSelectedIds())) {
            branchIds = "0";
            vehicleIds = "0";
            groupIds = groupSelector.getSelectedIds();
        }
        // List checks are cleared on every event, even when the ids did not change.
        listAdapter.clearSavedChecks();
        setBranchVehicleData(true);
    }

    @Override
    public void onChildChecked(boolean isChecked) {
        // Only vehicles depend on the branch, so only vehicleIds resets here.
        if (!branchIds.equalsIgnoreCase(branchSelector.getSelectedIds())) {
            vehicleIds = "0";
            branchIds = branchSelector.getSelectedIds();
        }
        listAdapter.clearSavedChecks();
        setBranchVehicleData(false);
    }

    @Override
    public void show() {
        // The callback runs after super.show(), so the dialog is already on screen when it fires.
        super.show();
        if (onShowCallback != null) {
            onShowCallback.invoke();
        }
    }

    public final void attachSearchView(SearchView searchView) {
    }

    public final String getStatusIds() {
        return this.statusIds;
    }

    public final void setStatusIds(String statusIds) {
        this.statusIds = statusIds;
    }

    public final String getTypeIds() {
        return this.typeIds;
    }

    public final void setTypeIds(String typeIds) {
        this.typeIds = typeIds;
    }

    public final String getModelIds() {
        return this.modelIds;
    }

    public final void setModelIds(String modelIds) {
        this.modelIds = modelIds;
    }

    public final CheckableFilterAdapter getGroupSelector() {
        return this.groupSelector;
    }

    public final String getGroupIds() {
        return this.groupIds;
    }

    public final void setGroupIds(String groupIds) {
        this.groupIds = groupIds;
    }

    public final String getBranchIds() {
        return this.branchIds;
    }

    public final void setBranchIds(String branchIds) {
        this.branchIds = branchIds;
    }

    public final SingleFilterAdapter getVehicleSelector() {
        return this.vehicleSelector;
    }

    public final void setVehicleIds(String vehicleIds) {
        this.vehicleIds = vehicleIds;
    }

    public final FilterAdapter getBranchSelector() {
        return this.branchSelector;
    }

    public final LiveTrackingAdapterHost getListAdapter() {
        return this.listAdapter;
    }

    public final FragmentActivity getHostContext() {
        return this.hostContext;
    }

    public final FilterViewModel getViewModel() {
        return this.viewModel;
    }

    public final boolean isFirstLoad() {
        return this.firstLoad;
    }

    public final void setFirstLoad(boolean firstLoad) {
        this.firstLoad = firstLoad;
    }

    public final void setOnUpdateCallback(Function0<Unit> onUpdate) {
        this.onUpdateCallback = onUpdate;
    }

    public final void setOnShowCallback(Function0<Unit> onShowFilter) {
        this.onShowCallback = onShowFilter;
    }

    /**
     * Shows the spinner only when it is hidden and hides it only when it is showing, so repeating
     * the same flag does nothing.
     */
    public final void setLoading(boolean isLoading) {
        boolean isShowing = false;
        if (isLoading) {
            if (this.progressDialog != null) {
                isShowing = this.progressDialog.isShowing();
            }
            if (!isShowing) {
                KProgressHUD dialog = this.progressDialog;
                if (dialog != null) {
                    dialog.show();
                    return;
                }
                return;
            }
            return;
        }

        if (this.progressDialog != null) {
            isShowing = this.progressDialog.isShowing();
        }
        if (isShowing) {
            KProgressHUD dialog = this.progressDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    /**
     * Clears every selector and the list, then reloads groups from slot 1 and cascades; if slot 1
     * is null, everything stays empty and no callback runs.
     */
    public final void refreshSelections() {
        groupSelector.clearFilter();
        branchSelector.clearFilter();
        vehicleSelector.clearFilter();
        listAdapter.clearData();

        ArrayList<FilterItem> allGroups = VTSApplication.Companion.getInstance().getSummaryData().get(1);
        if (allGroups != null) {
            // Only the list is copied; setSelected still changes the shared summary items.
            ArrayList<FilterItem> groupsCopy = new ArrayList<>(allGroups);
            if (groupIds.equalsIgnoreCase("0")) {
                for (FilterItem group : groupsCopy) {
                    group.setSelected(true);
                }
            } else {
                List<String> groupIdList = Arrays.asList(groupIds.split(",", -1));
                for (FilterItem group : groupsCopy) {
                    // Groups match on their own id, while branches are matched to groups through
                    // their company id.
                    group.setSelected(groupIdList.contains(String.valueOf(group.getId())));
                }
            }
            groupSelector.submitItems(groupsCopy);
            setBranchVehicleData(true);
        }
    }

    @Override
    public void onBackPressed() {
        // The dialog is non-cancelable, so this explicit dismiss is what closes it on back.
        super.onBackPressed();
        this.dismiss();
    }

    public final void showToast(String message) {
        // A null message shows nothing; any other message is localized first.
        if (message != null) {
            String translatedMessage = StringLocalizer.INSTANCE.localize(message);
            if (toast != null && toast != null) {
                // Cancelling the previous toast lets the new message replace it at once instead of
                // waiting behind it.
                toast.cancel();
            }
            toast = Toast.makeText(hostContext, translatedMessage, Toast.LENGTH_SHORT);
            if (toast != null) {
                toast.show();
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
