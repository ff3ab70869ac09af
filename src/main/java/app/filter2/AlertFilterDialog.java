/*
 * Lets the user pick alert types, companies, branches and vehicles, with one list whose adapter is
 * swapped by the radio group and narrowed by the search view. Applying checks each selection and
 * the network, stores the chosen ids in the base dialog, reports them to the listener and
 * snapshots the alert types. Going back or tapping navigation copies the last applied ids and
 * alert-type snapshot back before dismissing. The radio labels show how many items each group has
 * selected.
 */
package app.filter2;

import app.base.FilterDialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Filter;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.binding.FilterFragmentAlertBinding;

import app.date.AppUtils;

import app.date.NetworkChecker;

import app.filter3.SingleFilterAdapter;

import app.ui.AlertTypeAdapter;

import com.gpssolutions.traksolution.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import kotlin.Unit;

import welratec.jalsavo.models.AlertTypeBean;

public final class AlertFilterDialog
        extends FilterDialog
        implements RadioGroup.OnCheckedChangeListener,
                SingleFilterAdapter.SingleChildCheckListener,
                AlertTypeAdapter.ChildCheckListener {

    private final FilterFragmentAlertBinding binding;

    /**
     * May be null; applyFilter then still validates and dismisses but neither stores ids nor
     * reports them.
     */
    private final FilterSelectionListener listener;

    // Shows the empty-state text when a filter yields no rows.
    private final class FilterResultListener implements Filter.FilterListener {

        public FilterResultListener() {
        }

        @Override
        public void onFilterComplete(int count) {
            TextView textView = binding.noDataPanel.tvNoData;
            // The empty-state text shows only when the filter returns zero rows.
            int visibility = View.GONE;
            if (count == 0) {
                textView = binding.noDataPanel.tvNoData;
                visibility = View.VISIBLE;
            }
            textView.setVisibility(visibility);
        }
    }

    /**
     * Sends each query change to the filter of the adapter that onCheckedChanged put on screen for
     * the checked radio.
     */
    private final class SearchQueryListener implements SearchView.OnQueryTextListener {


        public SearchQueryListener() {
        }


        @Override
        public boolean onQueryTextChange(String newText) {
            int checkedRadioButtonId = binding.filterGroup.getCheckedRadioButtonId();
            if (checkedRadioButtonId == R.id.rbBranch) {
                getBranchSelector().getFilter().filter(newText, new FilterResultListener());
            } else if (checkedRadioButtonId == R.id.rbCompany) {
                getGroupSelector().getFilter().filter(newText, new FilterResultListener());
            } else if (checkedRadioButtonId != R.id.rbType) {
                getVehicleSelector().getFilter().filter(newText, new FilterResultListener());
            } else {
                alertTypeAdapter.getFilter().filter(newText, new FilterResultListener());

            }

            // Returns true on both events so the search view treats the query as handled.
            return true;
        }

        @Override
        public boolean onQueryTextSubmit(String query) {
            AppUtils.Companion.hideKeyboard(getHostContext(), binding.searchView);
            return true;
        }
    }

    private AlertTypeAdapter alertTypeAdapter;


    /**
     * Copies of the alert types as last set or applied; saveAndDismiss restores them to undo
     * unapplied checks.
     */
    private ArrayList<AlertTypeBean> filteredAlertTypes = new ArrayList<>();
    /**
     * The list last given to setAlertTypes; applyFilter builds its snapshot from these beans.
     */
    private ArrayList<AlertTypeBean> alertTypes = new ArrayList<>();

    /**
     * applyFilter passes company ids as type, branch ids as status, vehicle ids as model, then the
     * alert type ids.
     */
    public interface FilterSelectionListener {
        void onSelectionSubmitted(String type, String status, String model, String alertType);
    }




    /**
     * The binding is set as content view before its toolbar, search view and list are wired, and
     * the adapters' check listeners are set before the default tab is chosen.
     */
    public AlertFilterDialog(FragmentActivity context, FilterSelectionListener listener) {
        super(context, false, 0, 6, null);
        this.listener = listener;
        FilterFragmentAlertBinding dialogBinding = FilterFragmentAlertBinding.inflate(LayoutInflater.from(context));
        this.binding = dialogBinding;
        setContentView(dialogBinding.getRoot());
        SearchView searchView = dialogBinding.searchView;
        attachSearchView(searchView);
        dialogBinding.toolbarPanel.toolbar.setTitle(getHostContext().getString(R.string.filter));
        dialogBinding.toolbarPanel.toolbar.inflateMenu(R.menu.menu_filter_apply);
        dialogBinding.toolbarPanel.toolbar.setOnMenuItemClickListener(item -> AlertFilterDialog.handleMenuItemClick(AlertFilterDialog.this, item));
        dialogBinding.toolbarPanel.toolbar.setNavigationOnClickListener(view -> AlertFilterDialog.handleNavigationClick(AlertFilterDialog.this, view));
        this.alertTypes = new ArrayList<>();
        this.filteredAlertTypes = new ArrayList<>();
        dialogBinding.filterGroup.setOnCheckedChangeListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getHostContext());
        dialogBinding.filterList.setLayoutManager(linearLayoutManager);
        dialogBinding.searchView.setOnQueryTextListener(new SearchQueryListener());
        this.alertTypeAdapter = new AlertTypeAdapter(getHostContext());
        // Matches search text against each alert type's name.
        this.alertTypeAdapter.addFilters(new TypeNameMapper());
        getVehicleSelector().setChildCheckListener(this);
        this.alertTypeAdapter.setOnChildCheckChangeListener(this);
        dialogBinding.companyRadio.setChecked(true);
        // Labels are rebuilt each time the dialog is shown, since selections may change while it
        // is hidden; the callback returns Unit for the base class.
        setOnShowCallback(() -> {
            AlertFilterDialog.this.updateLabels();
            return Unit.INSTANCE;
        });
        refreshSelections();
    }

    /**
     * Only the apply item triggers applyFilter; false is returned in every case.
     */
    private static final boolean handleMenuItemClick(AlertFilterDialog this$0, MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.menu_apply) {
            this$0.applyFilter();
            return false;
        }
        return false;
    }

    private static final void handleNavigationClick(AlertFilterDialog this$0, View view) {
        this$0.saveAndDismiss();
    }




    /**
     * Checks selections in a fixed order (alert type, company, branch, then vehicle) and stops at
     * the first empty one with its own toast. For example, with no alert type and no company
     * chosen, only the alert type message appears. Network is checked only after all selections
     * pass.
     */
    private final void applyFilter() {
        String companyIds = getGroupSelector().getSelectedIds();
        String vehicleIds = getVehicleSelector().getSelectedIdsString();
        String branchIds = getBranchSelector().getSelectedIds();
        String alertTypeIds = alertTypeAdapter.getSelectedIds();
        // Read once here; the vehicle check below depends on whether that tab is shown.
        int visibility = binding.vehicleRadio.getVisibility();
        if ("".equals(alertTypeIds)) {
            AppUtils.Companion companion = AppUtils.Companion;
            Context context = getContext();
            String string = getContext().getString(R.string.please_select_alert_type);
            companion.showToast(context, string);
            return;
        }
        if ("".equals(companyIds)) {
            AppUtils.Companion companion2 = AppUtils.Companion;
            Context context2 = getContext();
            String string2 = getContext().getString(R.string.please_select_company);
            companion2.showToast(context2, string2);
            return;
        }
        if ("".equals(branchIds)) {
            AppUtils.Companion companion3 = AppUtils.Companion;
            Context context3 = getContext();
            String string3 = getContext().getString(R.string.please_select_branch);
            companion3.showToast(context3, string3);
            return;
        }
        // The vehicle selection is required only while the vehicle radio is visible; when it is
        // hidden an empty vehicle selection passes.
        if (visibility != View.VISIBLE || !"".equals(vehicleIds)) {
            NetworkChecker networkChecker = NetworkChecker.INSTANCE;
            Context context4 = getContext();
            if (!networkChecker.isNetworkAvailable(context4)) {
                Toast.makeText(getContext(), getContext().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                return;
            }
            FilterSelectionListener filterSelectionListener = this.listener;
            if (filterSelectionListener != null) {
                // Storing company ids under both type and group, branch under status and branch,
                // and vehicle under model and vehicle lets saveAndDismiss copy the applied values
                // back over later unapplied edits.
                setFirstLoad(false);
                setTypeIds(companyIds);
                setStatusIds(branchIds);
                setModelIds(vehicleIds);
                setGroupIds(companyIds);
                setBranchIds(branchIds);
                setVehicleIds(vehicleIds);
                filterSelectionListener.onSelectionSubmitted(companyIds, branchIds, vehicleIds, alertTypeIds);
            }
            AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
            if (isShowing()) {
                dismiss();
            }
            refreshSelections();

            // Rebuilds the snapshot with new beans so later changes to the beans in alertTypes
            // leave the applied state as it was.
            this.filteredAlertTypes.clear();
            Iterator<AlertTypeBean> it = this.alertTypes.iterator();
            while (it.hasNext()) {
                AlertTypeBean next = it.next();
                ArrayList<AlertTypeBean> arrayList = this.filteredAlertTypes;
                int alertId = next.getAlertId();
                String typeName = next.getTypeName();
                // A null type name throws here rather than entering the snapshot.
                Objects.requireNonNull(typeName);
                arrayList.add(new AlertTypeBean(alertId, typeName, next.isCheck()));
            }
            return;
        }
        AppUtils.Companion companion4 = AppUtils.Companion;
        Context context5 = getContext();
        String string4 = getContext().getString(R.string.please_select_vehicle);
        companion4.showToast(context5, string4);
    }

    /**
     * Discards unapplied edits: group, vehicle and branch ids are reset from the values
     * applyFilter stored, and the alert types are replaced by copies of the snapshot. Reset is
     * enabled only before the first successful apply and when more than a single device is
     * present.
     */
    private final void saveAndDismiss() {
        getViewModel().setResetEnabled(isFirstLoad() && !AppUtils.Companion.hasSingleDevice());
        setGroupIds(getTypeIds());
        setVehicleIds(getModelIds());
        setBranchIds(getStatusIds());
        refreshSelections();
        // A fresh list is needed because setAlertTypes clears filteredAlertTypes before reading
        // its argument; passing the snapshot itself would empty it.
        ArrayList<AlertTypeBean> arrayList = new ArrayList<>();
        Iterator<AlertTypeBean> it = this.filteredAlertTypes.iterator();
        while (it.hasNext()) {
            AlertTypeBean next = it.next();
            int alertId = next.getAlertId();
            String typeName = next.getTypeName();
            Objects.requireNonNull(typeName);
            arrayList.add(new AlertTypeBean(alertId, typeName, next.isCheck()));
        }
        setAlertTypes(arrayList);
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
        if (isShowing()) {
            dismiss();
        }
    }

    /**
     * Scrolls only when exactly one company is selected, so that single choice is in view; with
     * zero or several the position is left alone.
     */
    private static final void scrollToCompanyPosition(AlertFilterDialog this$0) {
        if (this$0.getGroupSelector().countSelected() == 1) {
            this$0.binding.filterList.scrollToPosition(this$0.getGroupSelector().indexOfFirstSelected());
        }
    }

    private static final void scrollToTypePosition(AlertFilterDialog this$0) {
        if (this$0.alertTypeAdapter.getSelectedCount() == 1) {
            this$0.binding.filterList.scrollToPosition(this$0.alertTypeAdapter.indexOfFirstSelected());
        }
    }

    /**
     * Each label reads as the name followed by the count, for example "Type ( 3 )" when three
     * alert types are checked.
     */
    private final void updateLabels() {
        binding.typeRadio.setText(getContext().getString(R.string.type) + " ( " + alertTypeAdapter.getSelectedCount() + " )");
        binding.companyRadio.setText(getContext().getString(R.string.company) + " ( " + getGroupSelector().countSelected() + " )");
        binding.branchRadio.setText(getContext().getString(R.string.branch) + " ( " + getBranchSelector().countSelected() + " )");
        binding.vehicleRadio.setText(getContext().getString(R.string.object) + " ( " + getVehicleSelector().getSelectedCount() + " )");
    }

    /**
     * Refreshes only the type label, so a single check change does not rebuild all four labels.
     */
    @Override
    public void onChanged() {
        binding.typeRadio.setText(getContext().getString(R.string.type) + " ( " + alertTypeAdapter.getSelectedCount() + " )");

    }

    /**
     * Refreshes only the vehicle label after a vehicle check changes.
     */
    @Override
    public void onChildChecked() {
        binding.vehicleRadio.setText(getContext().getString(R.string.object) + " ( " + getVehicleSelector().getSelectedCount() + " )");
    }


    /**
     * Clears the query after dismissing so the next opening starts with an unfiltered list.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        binding.searchView.setQuery("", false);
        binding.searchView.clearFocus();
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
    }

    /**
     * Replaces the alert types shown by the adapter, rebuilds the snapshot from copies of the
     * given beans and switches to the type tab. A bean with a null type name throws during the
     * copy, after the adapter has already received the list.
     */
    public final void setAlertTypes(ArrayList<AlertTypeBean> alAlertType) {
        this.alertTypes = alAlertType;

        this.filteredAlertTypes.clear();

        this.alertTypeAdapter.clearItems();

        this.alertTypeAdapter.setItems(alAlertType);
        for (AlertTypeBean alertTypeBean : alAlertType) {
            ArrayList<AlertTypeBean> arrayList = this.filteredAlertTypes;
            int alertId = alertTypeBean.getAlertId();
            String typeName = alertTypeBean.getTypeName();
            Objects.requireNonNull(typeName);
            arrayList.add(new AlertTypeBean(alertId, typeName, alertTypeBean.isCheck()));
        }

        this.binding.typeRadio.setChecked(true);
    }

    /**
     * Back behaves like the navigation button and discards unapplied edits.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        saveAndDismiss();
    }

    /**
     * Each tab switch empties the search, hides the keyboard and the empty-state text, clears the
     * newly shown adapter's filter and puts that adapter on the list.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        this.binding.searchView.setQuery("", false);
        this.binding.searchView.clearFocus();
        AppUtils.Companion.hideKeyboard(getContext(), this.binding.searchView);
        // Hidden here because the previous tab's filter result no longer applies.
        this.binding.noDataPanel.tvNoData.setVisibility(View.INVISIBLE);
        if (radioGroup.getCheckedRadioButtonId() == R.id.rbCompany) {
            getGroupSelector().clearFilter();
            this.binding.filterList.setAdapter(getGroupSelector());
            // Posted so the scroll runs after the new adapter is attached to the list.
            this.binding.filterList.post(new Runnable() {
                @Override
                public final void run() {
                    AlertFilterDialog.scrollToCompanyPosition(AlertFilterDialog.this);
                }
            });
        } else if (radioGroup.getCheckedRadioButtonId() == R.id.rbType) {
            // An empty query restores the full alert type list.
            this.alertTypeAdapter.getFilter().filter("");
            this.binding.filterList.setAdapter(this.alertTypeAdapter);
            this.binding.filterList.post(new Runnable() {
                @Override
                public final void run() {
                    AlertFilterDialog.scrollToTypePosition(AlertFilterDialog.this);
                }
            });
        } else if (radioGroup.getCheckedRadioButtonId() == R.id.rbBranch) {
            getBranchSelector().clearFilter();
            this.binding.filterList.setAdapter(getBranchSelector());
        } else {
            getVehicleSelector().clearFilter();
            this.binding.filterList.setAdapter(getVehicleSelector());
            // Unlike the company and type tabs, this scroll is made directly rather than posted.
            if (getVehicleSelector().getSelectedCount() == 1) {
                this.binding.filterList.scrollToPosition(getVehicleSelector().indexOfFirstSelected());
            }
        }
        // Labels are rebuilt on every tab change so all four counts stay current.
        updateLabels();
    }
}
