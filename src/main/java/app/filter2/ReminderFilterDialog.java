/*
 * A filter dialog where the user picks companies, branches, vehicles, a maintenance type and
 * reminder statuses, then passes the chosen id strings to a FilterApplyListener. One RecyclerView
 * is shared by all five categories: the radio group swaps which adapter it shows, and the search
 * view filters whichever adapter is active, showing a no-data panel when nothing matches. Apply
 * checks every category and the network, stores the choice in base-class fields and in
 * selectedStatusId and selectedMaintenanceId, and snapshots the maintenance items. Back press or
 * the toolbar navigation instead rolls the adapters back to that stored state and closes the
 * dialog. onCreate must run before anything else, since nearly every path dereferences the binding
 * and the two adapters it creates.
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
import app.date.AppUtils;
import app.date.NetworkChecker;
import app.filter.BaseRecyclerAdapter;
import app.filter3.SingleFilterAdapter;
import app.ui.MaintenanceAdapter;
import app.ui.ReminderStatusAdapter;
import app.ui.binding.ReminderStatusFilterBinding;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.widget.BaseRecyclerView;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import welratec.jalsavo.extra.VTSApplication;
import welratec.jalsavo.models.ReminderStatusItem;
import welratec.jalsavo.models.SpinnerItem;

public final class ReminderFilterDialog extends FilterDialog implements RadioGroup.OnCheckedChangeListener, SingleFilterAdapter.SingleChildCheckListener, ReminderStatusAdapter.ChildCheckChangeListener, MaintenanceAdapter.MaintenanceChangeListener {
    /**
     * Receives the applied selection. It may be null, in which case applyFilter still validates
     * but then returns without storing anything or closing the dialog.
     */
    private final FilterApplyListener applyListener;
    /**
     * Assigned once in onCreate. Every read below throws UninitializedPropertyAccessException if
     * it is still unset, so no listener or helper here may run before onCreate.
     */
    private ReminderStatusFilterBinding binding;
    /**
     * Created in setupViews and shown when the maintenance button is checked. Its selected id is
     * the fourth value passed to the apply listener.
     */
    private MaintenanceAdapter maintenanceAdapter;
    private ReminderStatusAdapter statusAdapter;
    /**
     * Live list handed to the maintenance adapter by setObjectItems. It is replaced as a whole,
     * never refilled in place.
     */
    private ArrayList<SpinnerItem> objectItems = new ArrayList();
    /**
     * Copy of the last committed maintenance items, built from fresh SpinnerItem objects so check
     * changes on the live list never reach it. restoreSelection rebuilds the live list from this
     * copy.
     */
    private ArrayList<SpinnerItem> objectItemsBackup = new ArrayList();
    /**
     * Reused by buildReminderStatuses, which clears and refills this same list and returns it, so
     * the status adapter is handed this field itself.
     */
    private ArrayList<ReminderStatusItem> reminderStatusItems = new ArrayList();
    /**
     * Last committed status selection, captured in setupViews and on each successful apply.
     * restoreSelection throws if it is still null.
     */
    private String selectedStatusId;
    /**
     * Same role as selectedStatusId, for the maintenance adapter's selected id.
     */
    private String selectedMaintenanceId;

    /**
     * Parameters arrive in this order: company, branch and vehicle ids come from the base
     * selectors, and maintenance and status ids come from this dialog's two adapters.
     */
    public interface FilterApplyListener {
        void onFilterApplied(String companyIds, String branchIds, String vehicleIds, String maintenanceIds, String statusIds);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setupViews, which reads it on almost every step.
        ReminderStatusFilterBinding dialogBinding = ReminderStatusFilterBinding.inflate(LayoutInflater.from(getContext()));
        Intrinsics.checkNotNullExpressionValue(dialogBinding, "inflate(LayoutInflater.from(context))");
        this.binding = dialogBinding;
        setupViews();
    }

    public ReminderFilterDialog(FragmentActivity fragmentActivity, FilterApplyListener filterApplyListener) {
        super(fragmentActivity, false, 0, 6, null);
        // The null check runs only after super has already received the activity.
        Intrinsics.checkNotNullParameter(fragmentActivity, "context");
        this.applyListener = filterApplyListener;
    }

    /**
     * Routes search text to the filter of the adapter currently shown in the shared list.
     */
    private final class SearchQueryListener implements SearchView.OnQueryTextListener {
        public SearchQueryListener() {}

        @Override
        public boolean onQueryTextSubmit(String query) {
            Intrinsics.checkNotNullParameter(query, "query");
            AppUtils.Companion companion = AppUtils.Companion;
            FragmentActivity hostContext = ReminderFilterDialog.this.getHostContext();
            ReminderStatusFilterBinding reminderStatusFilterBinding = ReminderFilterDialog.this.binding;
            // Throws if the search view fires before onCreate has assigned the binding.
            if (reminderStatusFilterBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                reminderStatusFilterBinding = null;
            }
            companion.hideKeyboard(hostContext, reminderStatusFilterBinding.searchView);
            // Returning true tells SearchView the submit is handled, so no default action runs.
            // Filtering itself already happens as the text changes.
            return true;
        }

        @Override
        public boolean onQueryTextChange(String query) {
            Intrinsics.checkNotNullParameter(query, "query");
            BaseRecyclerAdapter baseRecyclerAdapter = null;
            ReminderStatusFilterBinding reminderStatusFilterBinding = ReminderFilterDialog.this.binding;
            if (reminderStatusFilterBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                reminderStatusFilterBinding = null;
            }
            // Picks the adapter from the checked button. The default branch covers rbStatus and
            // also the -1 that RadioGroup reports when nothing is checked.
            switch (reminderStatusFilterBinding.rgGrpFilter.getCheckedRadioButtonId()) {
                case R.id.rbBranch:
                    // Each filter call gets a new FilterResultListener, so the no-data panel
                    // reflects the list that was just filtered.
                    ReminderFilterDialog.this.getBranchSelector().getFilter().filter(query, new FilterResultListener());
                    break;
                case R.id.rbCompany:
                    ReminderFilterDialog.this.getGroupSelector().getFilter().filter(query, new FilterResultListener());
                    break;
                case R.id.rbMaintenance:
                    // Throws if maintenanceAdapter is unset; otherwise that adapter's filter
                    // receives the query.
                    BaseRecyclerAdapter currentMaintenanceAdapter = ReminderFilterDialog.this.maintenanceAdapter;
                    if (currentMaintenanceAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adMaintenance");
                    } else {
                        baseRecyclerAdapter = currentMaintenanceAdapter;
                    }
                    Filter filter = baseRecyclerAdapter.getFilter();
                    filter.filter(query, new FilterResultListener());
                    break;
                case R.id.rbVehicle:
                    ReminderFilterDialog.this.getVehicleSelector().getFilter().filter(query, new FilterResultListener());
                    break;
                default:
                    // The status adapter is filtered by default, matching the status list that
                    // onCheckedChanged shows for any unlisted id.
                    BaseRecyclerAdapter currentStatusAdapter = ReminderFilterDialog.this.statusAdapter;
                    if (currentStatusAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adStatus");
                    } else {
                        baseRecyclerAdapter = currentStatusAdapter;
                    }
                    Filter filter2 = baseRecyclerAdapter.getFilter();
                    filter2.filter(query, new FilterResultListener());
                    break;
            }
            return true;
        }
    }

    /**
     * Receives the number of rows left after a filter pass and shows or hides the no-data panel
     * over the shared list.
     */
    private final class FilterResultListener implements Filter.FilterListener {
        public FilterResultListener() {}

        @Override
        public void onFilterComplete(int count) {
            ReminderStatusFilterBinding reminderStatusFilterBinding = ReminderFilterDialog.this.binding;
            if (reminderStatusFilterBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                reminderStatusFilterBinding = null;
            }
            // The panel appears only when count is 0.
            reminderStatusFilterBinding.panelNoData.layNoData.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Replaces the maintenance list: clears the adapter, stores items as the live list, hands it
     * to the adapter, snapshots it into objectItemsBackup and redraws. applyFilter and
     * restoreSelection pass a fresh copy, so afterwards the live list and the backup hold equal
     * but separate objects.
     */
    private final void setObjectItems(ArrayList<SpinnerItem> items) {
        MaintenanceAdapter maintenanceAdapter = this.maintenanceAdapter;
        if (maintenanceAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adMaintenance");
            maintenanceAdapter = null;
        }
        maintenanceAdapter.clearItems();
        this.objectItems = items;
        MaintenanceAdapter maintenanceAdapter2 = this.maintenanceAdapter;
        if (maintenanceAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adMaintenance");
            maintenanceAdapter2 = null;
        }
        maintenanceAdapter2.setSpinnerItems(this.objectItems);
        // keep a separate copy so the selection can be restored when the dialog is cancelled
        ArrayList<SpinnerItem> arrayList = new ArrayList<>();
        Iterator<SpinnerItem> it = this.objectItems.iterator();
        while (it.hasNext()) {
            SpinnerItem spinnerItem = it.next();
            // Copies text, id and checked flag one field at a time; no other SpinnerItem state is
            // carried into the backup.
            SpinnerItem spinnerItem2 = new SpinnerItem();
            spinnerItem2.setSpinnerText(spinnerItem.getSpinnerText());
            spinnerItem2.setSpinnerId(spinnerItem.getSpinnerId());
            spinnerItem2.setChecked(spinnerItem.isChecked());
            arrayList.add(spinnerItem2);
        }
        this.objectItemsBackup = arrayList;
        MaintenanceAdapter maintenanceAdapter3 = this.maintenanceAdapter;
        if (maintenanceAdapter3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adMaintenance");
        } else {
            maintenanceAdapter = maintenanceAdapter3;
        }
        // The whole list was swapped, so every row is redrawn rather than single positions.
        maintenanceAdapter.notifyDataSetChanged();
    }

    /**
     * Rebuilds the status list from two parallel string-array resources, one title and one value
     * per entry. Every item starts checked.
     */
    private final ArrayList<ReminderStatusItem> buildReminderStatuses() {
        this.reminderStatusItems.clear();
        ReminderStatusAdapter reminderStatusAdapter = this.statusAdapter;
        if (reminderStatusAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adStatus");
            reminderStatusAdapter = null;
        }
        // clearFilter runs before the refill, both on first setup and from restoreSelection.
        reminderStatusAdapter.clearFilter();
        String[] titles = getContext().getResources().getStringArray(R.array.reminder_status_title);
        Intrinsics.checkNotNullExpressionValue(titles, "context.resources.getStr…ay.reminder_status_title)");
        String[] values = getContext().getResources().getStringArray(R.array.reminder_status_value);
        Intrinsics.checkNotNullExpressionValue(values, "context.resources.getStr…ay.reminder_status_value)");
        // The loop is bounded by titles.length and reads values at the same index, so the arrays
        // must pair up entry for entry. A values array shorter than titles throws
        // ArrayIndexOutOfBoundsException; extra values are ignored. With three titles, items 0, 1
        // and 2 take titles[i] and values[i].
        int length = titles.length;
        int i = 0;
        while (i < length) {
            int index = i++;
            ReminderStatusItem reminderStatusItem = new ReminderStatusItem();
            String title = titles[index];
            Intrinsics.checkNotNullExpressionValue(title, "titleArray[i]");
            reminderStatusItem.setStatusTitle(title);
            String value = values[index];
            Intrinsics.checkNotNullExpressionValue(value, "valueArray[i]");
            reminderStatusItem.setStatusValue(value);
            // Every status starts checked, so each rebuild also undoes any unchecked statuses.
            reminderStatusItem.setCheck(true);
            this.reminderStatusItems.add(reminderStatusItem);
        }
        return this.reminderStatusItems;
    }

    /**
     * Reads all five selections, validates them in a fixed order, then commits them, notifies the
     * listener and closes the dialog. Any failed check leaves the dialog open with nothing stored.
     */
    private final void applyFilter() {
        String companyIds = getGroupSelector().getSelectedIds();
        String branchIds = getBranchSelector().getSelectedIds();
        String vehicleIds = getVehicleSelector().getSelectedIdsString();
        MaintenanceAdapter maintenanceAdapter = this.maintenanceAdapter;
        ReminderStatusFilterBinding reminderStatusFilterBinding = null;
        if (maintenanceAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adMaintenance");
            maintenanceAdapter = null;
        }
        String selectedMaintenance = maintenanceAdapter.getSelectedId();
        ReminderStatusAdapter reminderStatusAdapter = this.statusAdapter;
        if (reminderStatusAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adStatus");
            reminderStatusAdapter = null;
        }
        String selectedStatus = reminderStatusAdapter.getSelectedStatus();
        // Only the first failing check shows a toast. For example, an empty company and an empty
        // vehicle report only the company. areEqual is null-safe, so a null result is not equal to
        // "" and passes these checks.
        if (Intrinsics.areEqual(companyIds, "")) {
            AppUtils.Companion companion = AppUtils.Companion;
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            String string = getContext().getString(R.string.please_select_company);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.please_select_company)");
            companion.showToast(context, string);
            return;
        } else if (Intrinsics.areEqual(branchIds, "")) {
            AppUtils.Companion companion2 = AppUtils.Companion;
            Context context2 = getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "context");
            String string2 = getContext().getString(R.string.please_select_branch);
            Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.please_select_branch)");
            companion2.showToast(context2, string2);
            return;
        } else if (Intrinsics.areEqual(vehicleIds, "")) {
            AppUtils.Companion companion3 = AppUtils.Companion;
            Context context3 = getContext();
            Intrinsics.checkNotNullExpressionValue(context3, "context");
            String string3 = getContext().getString(R.string.please_select_vehicle);
            Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.string.please_select_vehicle)");
            companion3.showToast(context3, string3);
            return;
        } else if (Intrinsics.areEqual(selectedMaintenance, "")) {
            AppUtils.Companion companion4 = AppUtils.Companion;
            Context context4 = getContext();
            Intrinsics.checkNotNullExpressionValue(context4, "context");
            String string4 = getContext().getString(R.string.please_select_maintenance_type);
            Intrinsics.checkNotNullExpressionValue(string4, "context.getString(R.stri…_select_maintenance_type)");
            companion4.showToast(context4, string4);
            return;
        } else if (Intrinsics.areEqual(selectedStatus, "")) {
            AppUtils.Companion companion5 = AppUtils.Companion;
            Context context5 = getContext();
            Intrinsics.checkNotNullExpressionValue(context5, "context");
            String string5 = getContext().getString(R.string.please_select_status);
            Intrinsics.checkNotNullExpressionValue(string5, "context.getString(R.string.please_select_status)");
            companion5.showToast(context5, string5);
            return;
        } else if (!NetworkChecker.INSTANCE.isNetworkAvailable(getContext())) {
            Toast.makeText(getContext(), getContext().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            return;
        } else {
            FilterApplyListener filterApplyListener = this.applyListener;
            // Without a listener, the method returns here: no state is stored and the dialog stays
            // open.
            if (filterApplyListener == null) {
                return;
            }
            // Marks that a filter has been applied. restoreSelection reads isFirstLoad to decide
            // whether reset is enabled.
            setFirstLoad(false);
            // The applied ids are kept twice. typeIds, statusIds and modelIds hold company, branch
            // and vehicle as the committed copy, and restoreSelection copies them back into
            // groupIds, branchIds and vehicleIds.
            setTypeIds(companyIds);
            setStatusIds(branchIds);
            setModelIds(vehicleIds);
            setGroupIds(companyIds);
            setBranchIds(branchIds);
            setVehicleIds(vehicleIds);
            MaintenanceAdapter maintenanceAdapter2 = this.maintenanceAdapter;
            if (maintenanceAdapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adMaintenance");
                maintenanceAdapter2 = null;
            }
            // Commits the adapter selections so that a later cancel returns to them.
            this.selectedMaintenanceId = maintenanceAdapter2.getSelectedId();
            ReminderStatusAdapter reminderStatusAdapter2 = this.statusAdapter;
            if (reminderStatusAdapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adStatus");
                reminderStatusAdapter2 = null;
            }
            this.selectedStatusId = reminderStatusAdapter2.getSelectedStatus();
            // The listener is called before the keyboard is hidden and the dialog is dismissed.
            filterApplyListener.onFilterApplied(companyIds, branchIds, vehicleIds, selectedMaintenance, selectedStatus);
            AppUtils.Companion companion6 = AppUtils.Companion;
            Context context6 = getContext();
            ReminderStatusFilterBinding reminderStatusFilterBinding2 = this.binding;
            if (reminderStatusFilterBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                reminderStatusFilterBinding = reminderStatusFilterBinding2;
            }
            companion6.hideKeyboard(context6, reminderStatusFilterBinding.searchView);
            // Dismisses only if the dialog is still on screen.
            if (isShowing()) {
                dismiss();
            }
            // A fresh copy of the live items becomes both the new live list and the new backup
            // through setObjectItems. This commits the current checks as the state that a cancel
            // restores.
            ArrayList<SpinnerItem> arrayList = new ArrayList<>();
            Iterator<SpinnerItem> it = this.objectItems.iterator();
            while (it.hasNext()) {
                SpinnerItem spinnerItem = it.next();
                SpinnerItem spinnerItem2 = new SpinnerItem();
                spinnerItem2.setSpinnerText(spinnerItem.getSpinnerText());
                spinnerItem2.setSpinnerId(spinnerItem.getSpinnerId());
                spinnerItem2.setChecked(spinnerItem.isChecked());
                arrayList.add(spinnerItem2);
            }
            refreshSelections();
            setObjectItems(arrayList);
        }
    }

    /**
     * Rolls every selection back to the last committed state and closes the dialog. Runs on
     * toolbar navigation and after a back press.
     */
    private final void restoreSelection() {
        // Reset is enabled only before the first successful apply and when hasSingleDevice returns
        // false.
        getViewModel().setResetEnabled(isFirstLoad() && !AppUtils.Companion.hasSingleDevice());
        ReminderStatusAdapter reminderStatusAdapter = this.statusAdapter;
        ReminderStatusFilterBinding reminderStatusFilterBinding = null;
        if (reminderStatusAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adStatus");
            reminderStatusAdapter = null;
        }
        String str = this.selectedStatusId;
        if (str == null) {
            // Throws if setupViews never captured a status; the maintenance id below is checked
            // the same way.
            Intrinsics.throwUninitializedPropertyAccessException("selectedStatusId");
            str = null;
        }
        reminderStatusAdapter.setSelectedStatus(str);
        MaintenanceAdapter maintenanceAdapter = this.maintenanceAdapter;
        if (maintenanceAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adMaintenance");
            maintenanceAdapter = null;
        }
        String str2 = this.selectedMaintenanceId;
        if (str2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectedMaintenanceId");
            str2 = null;
        }
        maintenanceAdapter.setSelectedId(str2);
        // Copies committed ids back into the live fields, using the same pairing applyFilter
        // wrote: typeIds to group, modelIds to vehicle, statusIds to branch.
        setGroupIds(getTypeIds());
        setVehicleIds(getModelIds());
        setBranchIds(getStatusIds());
        // Rebuilds from fresh copies of the backup so the restored live list shares no objects
        // with it. setObjectItems then takes a new snapshot from it.
        ArrayList<SpinnerItem> arrayList = new ArrayList<>();
        Iterator<SpinnerItem> it = this.objectItemsBackup.iterator();
        while (it.hasNext()) {
            SpinnerItem spinnerItem = it.next();
            SpinnerItem spinnerItem2 = new SpinnerItem();
            spinnerItem2.setSpinnerText(spinnerItem.getSpinnerText());
            spinnerItem2.setSpinnerId(spinnerItem.getSpinnerId());
            spinnerItem2.setChecked(spinnerItem.isChecked());
            arrayList.add(spinnerItem2);
        }
        refreshSelections();
        setObjectItems(arrayList);
        ReminderStatusAdapter reminderStatusAdapter2 = this.statusAdapter;
        if (reminderStatusAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adStatus");
            reminderStatusAdapter2 = null;
        }
        // The status adapter receives a freshly rebuilt, all-checked list after setSelectedStatus
        // has been given the committed value above.
        reminderStatusAdapter2.submitItems(buildReminderStatuses());
        AppUtils.Companion companion = AppUtils.Companion;
        Context context = getContext();
        ReminderStatusFilterBinding reminderStatusFilterBinding2 = this.binding;
        if (reminderStatusFilterBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            reminderStatusFilterBinding = reminderStatusFilterBinding2;
        }
        companion.hideKeyboard(context, reminderStatusFilterBinding.searchView);
        // After onBackPressed, the base handling may already have closed the dialog, so it is
        // dismissed only if still showing.
        if (isShowing()) {
            dismiss();
        }
    }

    /**
     * Wires the binding, adapters and listeners and captures the initial selections. The order
     * matters: adapters must exist before anything reads them, and the status list must be filled
     * before its selection is captured.
     */
    private final void setupViews() {
        ReminderStatusFilterBinding reminderStatusFilterBinding = this.binding;
        if (reminderStatusFilterBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            reminderStatusFilterBinding = null;
        }
        setContentView(reminderStatusFilterBinding.getRoot());
        ReminderStatusFilterBinding reminderStatusFilterBinding2 = this.binding;
        if (reminderStatusFilterBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            reminderStatusFilterBinding2 = null;
        }
        // Registered before rbStatus is checked at the end of this method, so that check reaches
        // onCheckedChanged.
        reminderStatusFilterBinding2.rgGrpFilter.setOnCheckedChangeListener(this);
        ReminderStatusFilterBinding reminderStatusFilterBinding3 = this.binding;
        if (reminderStatusFilterBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            reminderStatusFilterBinding3 = null;
        }
        SearchView searchView = reminderStatusFilterBinding3.searchView;
        Intrinsics.checkNotNullExpressionValue(searchView, "binding.searchView");
        attachSearchView(searchView);
        ReminderStatusFilterBinding reminderStatusFilterBinding4 = this.binding;
        if (reminderStatusFilterBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            reminderStatusFilterBinding4 = null;
        }
        // One layout manager serves every adapter that is swapped into this list.
        reminderStatusFilterBinding4.recyclerFilter.setLayoutManager(new LinearLayoutManager(getHostContext()));
        // Both adapters are created before the listener wiring and setObjectItems below, which
        // throw on an unset adapter.
        this.statusAdapter = new ReminderStatusAdapter();
        this.maintenanceAdapter = new MaintenanceAdapter(getHostContext());
        ReminderStatusFilterBinding reminderStatusFilterBinding5 = this.binding;
        if (reminderStatusFilterBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            reminderStatusFilterBinding5 = null;
        }
        reminderStatusFilterBinding5.searchView.setOnQueryTextListener(new SearchQueryListener());
        // The vehicle selector and both adapters report check changes back to this dialog.
        getVehicleSelector().setChildCheckListener(this);
        ReminderStatusAdapter reminderStatusAdapter2 = this.statusAdapter;
        if (reminderStatusAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adStatus");
            reminderStatusAdapter2 = null;
        }
        reminderStatusAdapter2.setChildCheckListener(this);
        MaintenanceAdapter maintenanceAdapter = this.maintenanceAdapter;
        if (maintenanceAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adMaintenance");
            maintenanceAdapter = null;
        }
        maintenanceAdapter.setChildCheckChangeListener(this);
        ReminderStatusFilterBinding reminderStatusFilterBinding6 = this.binding;
        if (reminderStatusFilterBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            reminderStatusFilterBinding6 = null;
        }
        reminderStatusFilterBinding6.panelToolbar.toolbar.setTitle(getHostContext().getString(R.string.filter));
        ReminderStatusFilterBinding reminderStatusFilterBinding7 = this.binding;
        if (reminderStatusFilterBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            reminderStatusFilterBinding7 = null;
        }
        reminderStatusFilterBinding7.panelToolbar.toolbar.inflateMenu(R.menu.menu_filter_apply);
        ReminderStatusFilterBinding reminderStatusFilterBinding8 = this.binding;
        if (reminderStatusFilterBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            reminderStatusFilterBinding8 = null;
        }
        // Forwards to the static handler with this dialog, where only the apply item acts.
        reminderStatusFilterBinding8.panelToolbar.toolbar.setOnMenuItemClickListener(item -> onMenuItemClicked(this, item));
        ReminderStatusFilterBinding reminderStatusFilterBinding9 = this.binding;
        if (reminderStatusFilterBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            reminderStatusFilterBinding9 = null;
        }
        // The navigation button cancels: it restores the committed selection instead of applying
        // the current one.
        reminderStatusFilterBinding9.panelToolbar.toolbar.setNavigationOnClickListener(view -> onNavigationClicked(this, view));
        MaintenanceAdapter maintenanceAdapter2 = this.maintenanceAdapter;
        if (maintenanceAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adMaintenance");
            maintenanceAdapter2 = null;
        }
        // Searching the maintenance list matches each item's spinner text; searching the status
        // list below matches each item's title.
        maintenanceAdapter2.addFilters(new SpinnerTextMapper());
        ReminderStatusAdapter reminderStatusAdapter3 = this.statusAdapter;
        if (reminderStatusAdapter3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adStatus");
            reminderStatusAdapter3 = null;
        }
        reminderStatusAdapter3.addFilters(new ReminderStatusTitleMapper());
        refreshSelections();
        VTSApplication companion = VTSApplication.Companion.getInstance();
        // The initial maintenance list comes from the application instance and is passed as
        // returned, without the copy that the other callers make.
        setObjectItems(companion.getSpinnerItems());
        ReminderStatusAdapter reminderStatusAdapter4 = this.statusAdapter;
        if (reminderStatusAdapter4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adStatus");
            reminderStatusAdapter4 = null;
        }
        // Filled before the initial selections are read below, so restoreSelection starts from
        // this state.
        reminderStatusAdapter4.submitItems(buildReminderStatuses());
        ReminderStatusAdapter reminderStatusAdapter5 = this.statusAdapter;
        if (reminderStatusAdapter5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adStatus");
            reminderStatusAdapter5 = null;
        }
        // Captured here so that a cancel before the first apply still has values to restore.
        this.selectedStatusId = reminderStatusAdapter5.getSelectedStatus();
        MaintenanceAdapter maintenanceAdapter3 = this.maintenanceAdapter;
        if (maintenanceAdapter3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adMaintenance");
            maintenanceAdapter3 = null;
        }
        this.selectedMaintenanceId = maintenanceAdapter3.getSelectedId();
        ReminderStatusFilterBinding reminderStatusFilterBinding10 = this.binding;
        if (reminderStatusFilterBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            reminderStatusFilterBinding10 = null;
        }
        // When this changes the checked button, onCheckedChanged attaches the status adapter as
        // the first list shown.
        reminderStatusFilterBinding10.rbStatus.setChecked(true);
        // Recomputes the radio labels through the callback given to the base class, so the counts
        // match the current selections.
        setOnShowCallback(() -> {
            updateLabels();
            return Unit.INSTANCE;
        });
    }

    /**
     * Only R.id.menu_apply triggers applyFilter; the method returns false in both paths.
     */
    private static final boolean onMenuItemClicked(ReminderFilterDialog filterDialog2, MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(filterDialog2, "this$0");
        if (menuItem.getItemId() == R.id.menu_apply) {
            filterDialog2.applyFilter();
            return false;
        }
        return false;
    }

    /**
     * Any navigation click means cancel, so the current changes are discarded.
     */
    private static final void onNavigationClicked(ReminderFilterDialog filterDialog2, View view) {
        Intrinsics.checkNotNullParameter(filterDialog2, "this$0");
        filterDialog2.restoreSelection();
    }

    /**
     * Rewrites all five radio labels. Company, branch and object show their selected count, so two
     * selected branches give the branch string followed by " ( 2 )". Status and maintenance get
     * plain text.
     */
    private final void updateLabels() {
        ReminderStatusFilterBinding reminderStatusFilterBinding = this.binding;
        ReminderStatusFilterBinding reminderStatusFilterBinding2 = null;
        if (reminderStatusFilterBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            reminderStatusFilterBinding = null;
        }
        reminderStatusFilterBinding.rbCompany.setText(getHostContext().getString(R.string.company) + " ( " + getGroupSelector().countSelected() + " )");
        ReminderStatusFilterBinding reminderStatusFilterBinding3 = this.binding;
        if (reminderStatusFilterBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            reminderStatusFilterBinding3 = null;
        }
        reminderStatusFilterBinding3.rbBranch.setText(getHostContext().getString(R.string.branch) + " ( " + getBranchSelector().countSelected() + " )");
        ReminderStatusFilterBinding reminderStatusFilterBinding4 = this.binding;
        if (reminderStatusFilterBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            reminderStatusFilterBinding4 = null;
        }
        reminderStatusFilterBinding4.rbVehicle.setText(getHostContext().getString(R.string.object) + " ( " + getVehicleSelector().getSelectedCount() + " )");
        ReminderStatusFilterBinding reminderStatusFilterBinding5 = this.binding;
        if (reminderStatusFilterBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            reminderStatusFilterBinding5 = null;
        }
        reminderStatusFilterBinding5.rbStatus.setText(getHostContext().getString(R.string.status));
        ReminderStatusFilterBinding reminderStatusFilterBinding6 = this.binding;
        if (reminderStatusFilterBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            reminderStatusFilterBinding2 = reminderStatusFilterBinding6;
        }
        reminderStatusFilterBinding2.rbMaintenance.setText(getHostContext().getString(R.string.maintanance_type));
    }

    /**
     * Switches the shared list to the adapter for the newly checked button. The search is emptied
     * first so the new list starts unfiltered.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        int i;
        ReminderStatusFilterBinding reminderStatusFilterBinding = null;
        ReminderStatusFilterBinding reminderStatusFilterBinding2 = this.binding;
        if (reminderStatusFilterBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            reminderStatusFilterBinding2 = null;
        }
        // Passing false empties the text without triggering a submit.
        reminderStatusFilterBinding2.searchView.setQuery("", false);
        ReminderStatusFilterBinding reminderStatusFilterBinding3 = this.binding;
        if (reminderStatusFilterBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            reminderStatusFilterBinding3 = null;
        }
        reminderStatusFilterBinding3.searchView.clearFocus();
        AppUtils.Companion companion = AppUtils.Companion;
        Context context = getContext();
        ReminderStatusFilterBinding reminderStatusFilterBinding4 = this.binding;
        if (reminderStatusFilterBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            reminderStatusFilterBinding = reminderStatusFilterBinding4;
        }
        companion.hideKeyboard(context, reminderStatusFilterBinding.searchView);
        // A null group maps to id 0, which matches none of the cases below and falls through to
        // the status list.
        if (group != null) {
            i = group.getCheckedRadioButtonId();
        } else {
            i = 0;
        }
        Integer valueOf = Integer.valueOf(i);
        if (valueOf != null && valueOf.intValue() == R.id.rbCompany) {
            getGroupSelector().clearFilter();
            ReminderStatusFilterBinding reminderStatusFilterBinding5 = this.binding;
            if (reminderStatusFilterBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                reminderStatusFilterBinding5 = null;
            }
            reminderStatusFilterBinding5.recyclerFilter.setAdapter(getGroupSelector());
            ReminderStatusFilterBinding reminderStatusFilterBinding6 = this.binding;
            if (reminderStatusFilterBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                reminderStatusFilterBinding = reminderStatusFilterBinding6;
            }
            // The scroll is posted so it runs after the new adapter has been attached to the list.
            reminderStatusFilterBinding.recyclerFilter.post(() -> scrollToSelectedGroup(this));
        } else if (valueOf != null && valueOf.intValue() == R.id.rbBranch) {
            getBranchSelector().clearFilter();
            ReminderStatusFilterBinding reminderStatusFilterBinding7 = this.binding;
            if (reminderStatusFilterBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                reminderStatusFilterBinding = reminderStatusFilterBinding7;
            }
            reminderStatusFilterBinding.recyclerFilter.setAdapter(getBranchSelector());
        } else if (valueOf != null && valueOf.intValue() == R.id.rbVehicle) {
            getVehicleSelector().clearFilter();
            ReminderStatusFilterBinding reminderStatusFilterBinding8 = this.binding;
            if (reminderStatusFilterBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                reminderStatusFilterBinding8 = null;
            }
            reminderStatusFilterBinding8.recyclerFilter.setAdapter(getVehicleSelector());
            ReminderStatusFilterBinding reminderStatusFilterBinding9 = this.binding;
            if (reminderStatusFilterBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                reminderStatusFilterBinding = reminderStatusFilterBinding9;
            }
            reminderStatusFilterBinding.recyclerFilter.post(() -> scrollToSelectedVehicle(this));
        } else if (valueOf != null && valueOf.intValue() == R.id.rbMaintenance) {
            MaintenanceAdapter maintenanceAdapter = this.maintenanceAdapter;
            if (maintenanceAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adMaintenance");
                maintenanceAdapter = null;
            }
            // The maintenance branch calls refresh() where the other branches call clearFilter().
            maintenanceAdapter.refresh();
            ReminderStatusFilterBinding reminderStatusFilterBinding10 = this.binding;
            if (reminderStatusFilterBinding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                reminderStatusFilterBinding10 = null;
            }
            BaseRecyclerView recyclerView = reminderStatusFilterBinding10.recyclerFilter;
            MaintenanceAdapter maintenanceAdapter2 = this.maintenanceAdapter;
            if (maintenanceAdapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adMaintenance");
                maintenanceAdapter2 = null;
            }
            recyclerView.setAdapter(maintenanceAdapter2);
        } else {
            ReminderStatusAdapter reminderStatusAdapter = this.statusAdapter;
            if (reminderStatusAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adStatus");
                reminderStatusAdapter = null;
            }
            reminderStatusAdapter.clearFilter();
            ReminderStatusFilterBinding reminderStatusFilterBinding11 = this.binding;
            if (reminderStatusFilterBinding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                reminderStatusFilterBinding11 = null;
            }
            BaseRecyclerView recyclerView2 = reminderStatusFilterBinding11.recyclerFilter;
            ReminderStatusAdapter reminderStatusAdapter2 = this.statusAdapter;
            if (reminderStatusAdapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adStatus");
                reminderStatusAdapter2 = null;
            }
            recyclerView2.setAdapter(reminderStatusAdapter2);
        }
        // The labels are refreshed after every switch so the counts match the current selections.
        updateLabels();
    }

    /**
     * Scrolls only when exactly one company is selected. With none or several there is no single
     * row to bring into view, so the list keeps its position.
     */
    private static final void scrollToSelectedGroup(ReminderFilterDialog filterDialog2) {
        Intrinsics.checkNotNullParameter(filterDialog2, "this$0");
        if (filterDialog2.getGroupSelector().countSelected() == 1) {
            ReminderStatusFilterBinding reminderStatusFilterBinding = filterDialog2.binding;
            if (reminderStatusFilterBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                reminderStatusFilterBinding = null;
            }
            reminderStatusFilterBinding.recyclerFilter.scrollToPosition(filterDialog2.getGroupSelector().indexOfFirstSelected());
        }
    }

    /**
     * Same rule as scrollToSelectedGroup, applied to the vehicle selector's count and first
     * selected index.
     */
    private static final void scrollToSelectedVehicle(ReminderFilterDialog filterDialog2) {
        Intrinsics.checkNotNullParameter(filterDialog2, "this$0");
        if (filterDialog2.getVehicleSelector().getSelectedCount() == 1) {
            ReminderStatusFilterBinding reminderStatusFilterBinding = filterDialog2.binding;
            if (reminderStatusFilterBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                reminderStatusFilterBinding = null;
            }
            reminderStatusFilterBinding.recyclerFilter.scrollToPosition(filterDialog2.getVehicleSelector().indexOfFirstSelected());
        }
    }

    /**
     * Called back on a child check change from the listeners wired in setupViews. Only the object
     * label's count is refreshed, not the other labels.
     */
    @Override
    public void onChildChecked() {
        ReminderStatusFilterBinding reminderStatusFilterBinding = this.binding;
        if (reminderStatusFilterBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            reminderStatusFilterBinding = null;
        }
        reminderStatusFilterBinding.rbVehicle.setText(getHostContext().getString(R.string.object) + " ( " + getVehicleSelector().getSelectedCount() + " )");
    }

    @Override
    public void onBackPressed() {
        // The base handling runs first; restoreSelection then rolls back and dismisses only if the
        // dialog is still showing.
        super.onBackPressed();
        restoreSelection();
    }
}
