/*
 * Shows a filter dialog for an over-speed report with tabs for company, branch, vehicle,
 * speed-limit type and speed-limit value. All tabs share one recycler, and the checked radio
 * button decides which adapter it shows and which adapter receives search text. Applying the
 * filter validates the selections in a fixed order and hands them to FilterApplyListener. It also
 * stores the group, branch and vehicle ids in the base class's type, status and model fields.
 * Cancelling copies those saved ids back, so unapplied edits are discarded.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.ItemSelectionAdapter;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.widget.BaseRecyclerView;

import app.ui.binding.FilterOverspeedSummaryBinding;

import app.filter3.SingleFilterAdapter;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Objects;

import kotlin.Unit;

import filter.FilterItem;

import app.date.AppUtils;
import app.date.NetworkChecker;

/**
 * Acts as its own listener for tab changes, for text changes (routed to the checked tab's adapter)
 * and for vehicle checks (to keep the vehicle tab's count current).
 */
public final class OverSpeedFilterDialog extends FilterDialog implements RadioGroup.OnCheckedChangeListener, TextWatcher, SingleFilterAdapter.SingleChildCheckListener {
    /**
     * May be null; in that case applyFilter still hides the keyboard, dismisses and refreshes, but
     * nothing is reported and no ids are saved.
     */
    private final FilterApplyListener listener;
    private final int type;
    private final FilterOverspeedSummaryBinding binding;
    /**
     * Lists the speed-limit type choices with ids 1 and 2. Its selected ids become speedLimitType,
     * and "1" means the value is typed into etSpeedLimit.
     */
    private ItemSelectionAdapter overSpeedSummaryAdapter;
    /**
     * Lists the choices used as speedLimitValue when the type is not "1"; their ids 1 and 53 are
     * what get forwarded.
     */
    private ItemSelectionAdapter overSpeedLimitAdapter;

    /**
     * Empty until applyFilter runs. Both speed fields are overwritten on every apply attempt, even
     * one that then fails validation.
     */
    private String speedLimitType;

    private String speedLimitValue;


    public interface FilterApplyListener {
        void onFilterApplied(String groupIds, String branchIds, String vehicleIds, String speedLimitType, String speedLimitValue);
    }

    public OverSpeedFilterDialog(FragmentActivity context, FilterApplyListener listener, int type) {
        super(context, false, type, 2, null);
        this.listener = listener;
        this.type = type;
        // Inflated from the host activity, and its root becomes the dialog content before any of
        // its views are wired up.
        this.binding = FilterOverspeedSummaryBinding.inflate(LayoutInflater.from(context));
        this.speedLimitType = "";
        this.speedLimitValue = "";
        setContentView(this.binding.getRoot());
        SearchView searchView = this.binding.searchView;
        attachSearchView(searchView);
        // Registered before rbCompany is checked at the end of the constructor, so that check runs
        // onCheckedChanged and puts the group selector in the recycler.
        this.binding.rgGrpFilter.setOnCheckedChangeListener(this);
        this.binding.recyclerFilter.setLayoutManager(new LinearLayoutManager(getHostContext()));
        this.overSpeedSummaryAdapter = new ItemSelectionAdapter(getHostContext());
        String custom = getHostContext().getString(R.string.custom);
        this.overSpeedSummaryAdapter.addItem(new FilterItem(custom, 1, 0, 0, null, false, 60, null));
        String asPerAlert = getHostContext().getString(R.string.as_per_alert);
        this.overSpeedSummaryAdapter.addItem(new FilterItem(asPerAlert, 2, 0, 0, null, false, 60, null));
        // The type list starts with a preselection so the speed-value tab normally has a type to
        // branch on.
        this.overSpeedSummaryAdapter.selectPosition(2);
        this.overSpeedLimitAdapter = new ItemSelectionAdapter(getHostContext());
        String overspeed = getHostContext().getString(R.string.overspeed);
        this.overSpeedLimitAdapter.addItem(new FilterItem(overspeed, 1, 0, 0, null, false, 60, null));
        String zoneOverSpeeding = getHostContext().getString(R.string.zone_over_speeding);
        this.overSpeedLimitAdapter.addItem(new FilterItem(zoneOverSpeeding, 53, 0, 0, null, false, 60, null));
        this.overSpeedLimitAdapter.selectPosition(1);
        // This listener routes only the company and branch tabs to their own selectors; any other
        // checked tab, including both speed tabs, filters the vehicle selector.
        this.binding.searchView.setOnQueryTextListener(new SearchQueryListener());
        // Each vehicle check calls back into onChildChecked, which rewrites only the vehicle tab
        // label.
        getVehicleSelector().setChildCheckListener(this);
        this.binding.panelToolbar.toolbar.setTitle(getHostContext().getString(R.string.filter));
        this.binding.panelToolbar.toolbar.inflateMenu(R.menu.menu_filter_apply);
        this.binding.panelToolbar.toolbar.setOnMenuItemClickListener(item -> onMenuItemClicked(this, item));
        this.binding.panelToolbar.toolbar.setNavigationOnClickListener(view -> onNavigationClicked(this, view));
        // Runs before the first tab is checked so the selectors reflect the stored ids when the
        // group list first appears.
        refreshSelections();
        this.binding.rbCompany.setChecked(true);
        // Refresh the tab labels with the current selection counts
        setOnShowCallback(() -> {
            updateLabels();
            return Unit.INSTANCE;
        });
    }

    // Entry point for Kotlin default arguments: bit 4 of the mask means "type" defaults to 0
    public OverSpeedFilterDialog(FragmentActivity context, FilterApplyListener listener, int type, int defaultsMask, DefaultConstructorMarker marker) {
        this(context, listener, (defaultsMask & 4) != 0 ? 0 : type);
    }

    private static final boolean onMenuItemClicked(OverSpeedFilterDialog dialog, MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.menu_apply) dialog.applyFilter();
        // Returns false in every case, so the click is reported as not handled even after apply
        // runs.
        return false;
    }

    private static final void onNavigationClicked(OverSpeedFilterDialog dialog, View view) {
        // The toolbar's navigation icon discards edits the same way the back button does.
        dialog.cancelFilter();
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onChildChecked() {
        // Builds a label such as "Object ( 3 )" from the string resource and the vehicle
        // selector's count.
        RadioButton radioButton = this.binding.rbVehicle;
        StringBuilder sb = new StringBuilder();
        sb.append(getHostContext().getString(R.string.object));
        sb.append(" ( ");
        sb.append(getVehicleSelector().getSelectedCount());
        sb.append(" )");
        radioButton.setText(sb);
    }

    @Override
    public void dismiss() {
        // After the dialog closes, the search text is emptied without submitting, focus is dropped
        // and the keyboard is hidden, so the next opening starts with no query.
        super.dismiss();
        this.binding.searchView.setQuery("", false);
        this.binding.searchView.clearFocus();
        AppUtils.Companion companion = AppUtils.Companion;
        Context context = getContext();
        companion.hideKeyboard(context, this.binding.searchView);
    }

    @Override
    public void onBackPressed() {
        // cancelFilter calls dismiss only if the dialog is still showing, so the base back
        // handling and the restore do not dismiss twice.
        super.onBackPressed();
        cancelFilter();
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Every tab switch clears the query first, so text typed for one list never narrows a
        // different list.
        this.binding.searchView.setQuery("", false);
        this.binding.searchView.clearFocus();
        AppUtils.Companion companion = AppUtils.Companion;
        Context context = getContext();
        companion.hideKeyboard(context, this.binding.searchView);
        // The no-data panel is made invisible, so it keeps its space.
        this.binding.panelNoData.noDataView.setVisibility(View.INVISIBLE);
        if (radioGroup.getCheckedRadioButtonId() == R.id.rbCompany) {
            this.binding.searchView.setVisibility(View.VISIBLE);
            this.binding.recyclerFilter.setVisibility(View.VISIBLE);
            this.binding.etSpeedLimit.setVisibility(View.GONE);
            // The group selector's filter is cleared before it is attached so that the whole list
            // shows. When exactly one group is selected, the list scrolls to it.
            getGroupSelector().clearFilter();
            this.binding.recyclerFilter.setAdapter(getGroupSelector());
            if (getGroupSelector().countSelected() == 1) {
                this.binding.recyclerFilter.scrollToPosition(getGroupSelector().indexOfFirstSelected());
                return;
            }
            return;
        }
        if (radioGroup.getCheckedRadioButtonId() == R.id.rbBranch) {
            getBranchSelector().clearFilter();
            this.binding.recyclerFilter.setAdapter(getBranchSelector());
            this.binding.searchView.setVisibility(View.VISIBLE);
            this.binding.recyclerFilter.setVisibility(View.VISIBLE);
            this.binding.etSpeedLimit.setVisibility(View.GONE);
            return;
        }
        // Anything that is neither speed tab falls through to the vehicle list, so the vehicle tab
        // is handled as the default case.
        if (radioGroup.getCheckedRadioButtonId() != R.id.rbSpeedLimit) {
            if (radioGroup.getCheckedRadioButtonId() != R.id.rbSpeedLimitValue) {
                this.binding.searchView.setVisibility(View.VISIBLE);
                this.binding.recyclerFilter.setVisibility(View.VISIBLE);
                this.binding.etSpeedLimit.setVisibility(View.GONE);
                getVehicleSelector().clearFilter();
                this.binding.recyclerFilter.setAdapter(getVehicleSelector());
                if (getVehicleSelector().getSelectedCount() == 1) {
                    this.binding.recyclerFilter.scrollToPosition(getVehicleSelector().indexOfFirstSelected());
                    return;
                }
                return;
            }
            BaseRecyclerView recyclerView = this.binding.recyclerFilter;
            recyclerView.setAdapter(this.overSpeedLimitAdapter);
            // With no type selected, the toast is shown and the method returns with the search,
            // list and edit-text visibility left as the previous tab set them.
            if (Objects.equals(this.overSpeedSummaryAdapter.getSelectedIds(), "")) {
                showToast(getHostContext().getString(R.string.please_select_speed_limit));
                return;
            }
            // The custom speed limit ("1") is typed in by hand instead of picked from the list
            if (Objects.equals(this.overSpeedSummaryAdapter.getSelectedIds(), "1")) {
                // Example: type "1" hides the search box and list and shows etSpeedLimit. Type "2"
                // keeps the list, which now holds the id 1 and 53 choices.
                this.binding.searchView.setVisibility(View.GONE);
                this.binding.recyclerFilter.setVisibility(View.GONE);
                this.binding.etSpeedLimit.setVisibility(View.VISIBLE);
                return;
            } else {
                this.binding.searchView.setVisibility(View.VISIBLE);
                this.binding.recyclerFilter.setVisibility(View.VISIBLE);
                this.binding.etSpeedLimit.setVisibility(View.GONE);
                return;
            }
        }
        BaseRecyclerView recyclerView = this.binding.recyclerFilter;
        // The speed-limit type tab always shows its list with search visible, whatever was
        // selected before.
        recyclerView.setAdapter(this.overSpeedSummaryAdapter);
        this.binding.searchView.setVisibility(View.VISIBLE);
        this.binding.recyclerFilter.setVisibility(View.VISIBLE);
        this.binding.etSpeedLimit.setVisibility(View.GONE);
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence query, int i, int i2, int i3) {
        int checkedRadioButtonId = this.binding.rgGrpFilter.getCheckedRadioButtonId();
        // A fresh listener per query toggles the no-data panel once that filter pass reports its
        // result count.
        FilterCompleteListener filterCompleteListener = new FilterCompleteListener();
        if (checkedRadioButtonId == R.id.rbCompany) {
            getGroupSelector().getFilter().filter(query, filterCompleteListener);
            return;
        }
        if (checkedRadioButtonId == R.id.rbBranch) {
            getBranchSelector().getFilter().filter(query, filterCompleteListener);
            return;
        }
        if (checkedRadioButtonId == R.id.rbSpeedLimit) {
            this.overSpeedSummaryAdapter.getFilter().filter(query, filterCompleteListener);
            return;
        }
        if (checkedRadioButtonId == R.id.rbSpeedLimitValue) {
            this.overSpeedLimitAdapter.getFilter().filter(query, filterCompleteListener);
            return;
        }
        getVehicleSelector().getFilter().filter(query, filterCompleteListener);
    }

    private final class SearchQueryListener implements SearchView.OnQueryTextListener {
        public SearchQueryListener() {
        }

        @Override // androidx.appcompat.widget.SearchView.OnQueryTextListener
        public boolean onQueryTextSubmit(String query) {
            AppUtils.Companion companion = AppUtils.Companion;
            FragmentActivity hostContext = getHostContext();
            companion.hideKeyboard(hostContext, binding.searchView);
            return true;
        }

        @Override // androidx.appcompat.widget.SearchView.OnQueryTextListener
        public boolean onQueryTextChange(String newText) {
            int checkedRadioButtonId = binding.rgGrpFilter.getCheckedRadioButtonId();
            FilterCompleteListener filterCompleteListener = new FilterCompleteListener();
            if (checkedRadioButtonId == R.id.rbCompany) {
                getGroupSelector().getFilter().filter(newText, filterCompleteListener);
                return true;
            }
            if (checkedRadioButtonId == R.id.rbBranch) {
                getBranchSelector().getFilter().filter(newText, filterCompleteListener);
                return true;
            }
            getVehicleSelector().getFilter().filter(newText, filterCompleteListener);
            return true;
        }
    }

    private final class FilterCompleteListener implements Filter.FilterListener {
        public FilterCompleteListener() {
        }

        @Override // android.widget.Filter.FilterListener
        public void onFilterComplete(int count) {
            // A count of 0 shows the panel, and any other count removes it with GONE. Switching
            // tabs instead sets it INVISIBLE.
            binding.panelNoData.noDataView.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Checks run in this order: group, branch, vehicle, speed type, speed value, then network. The
     * first failing check shows a toast and leaves the dialog open with nothing saved.
     */
    private final void applyFilter() {
        String groupIds = getGroupSelector().getSelectedIds();
        String vehicleIds = getVehicleSelector().getSelectedIdsString();
        String branchIds = getBranchSelector().getSelectedIds();

        this.speedLimitType = this.overSpeedSummaryAdapter.getSelectedIds();
        // Example: type "1" with "80" typed gives speedLimitValue "80". Any other type takes the
        // value from the limit list's selection.
        if (Objects.equals(this.speedLimitType, "1")) {
            this.speedLimitValue = String.valueOf(this.binding.etSpeedLimit.getText());
        } else {
            this.speedLimitValue = this.overSpeedLimitAdapter.getSelectedIds();
        }
        if (Objects.equals(groupIds, "")) {
            AppUtils.Companion companion = AppUtils.Companion;
            Context context = getContext();
            String message = getContext().getString(R.string.please_select_company);
            companion.showToast(context, message);
            return;
        }
        if (Objects.equals(branchIds, "")) {
            AppUtils.Companion companion = AppUtils.Companion;
            Context context = getContext();
            String message = getContext().getString(R.string.please_select_branch);
            companion.showToast(context, message);
            return;
        }
        // A vehicle is required only while the vehicle tab is visible, so a layout that hides that
        // tab can apply with an empty vehicleIds.
        if (this.binding.rbVehicle.getVisibility() == View.VISIBLE && Objects.equals(vehicleIds, "")) {
            AppUtils.Companion companion = AppUtils.Companion;
            Context context = getContext();
            String message = getContext().getString(R.string.please_select_vehicle);
            companion.showToast(context, message);
            return;
        }
        if (Objects.equals(this.speedLimitType, "")) {
            AppUtils.Companion companion = AppUtils.Companion;
            Context context = getContext();
            String message = getHostContext().getString(R.string.please_select_speed_limit);
            companion.showToast(context, message);
            return;
        }
        // An empty value, whether from a blank etSpeedLimit or an unselected limit list, falls
        // past this block to the final toast.
        if (!Objects.equals(this.speedLimitValue, "")) {
            NetworkChecker networkChecker = NetworkChecker.INSTANCE;
            Context context = getContext();
            if (networkChecker.isNetworkAvailable(context)) {
                if (this.listener != null) {
                    // The type, status and model fields keep the committed group, branch and
                    // vehicle ids, which cancelFilter later copies back. Clearing first-load also
                    // turns off reset in cancelFilter.
                    setFirstLoad(false);
                    setTypeIds(groupIds);
                    setStatusIds(branchIds);
                    setModelIds(vehicleIds);
                    setGroupIds(groupIds);
                    setBranchIds(branchIds);
                    setVehicleIds(vehicleIds);
                    // The same ids were just committed, so the listener receives exactly what a
                    // later cancel would restore.
                    this.listener.onFilterApplied(groupIds, branchIds, vehicleIds, this.speedLimitType, this.speedLimitValue);
                }
                AppUtils.Companion companion = AppUtils.Companion;
                Context keyboardContext = getContext();
                companion.hideKeyboard(keyboardContext, this.binding.searchView);
                // The dialog is closed only after a successful apply, and refreshSelections then
                // runs so the selectors match the committed ids.
                if (isShowing()) {
                    dismiss();
                }
                refreshSelections();
                return;
            }
            // Without a network, only a short toast is shown; the selections stay uncommitted and
            // the dialog stays open.
            Toast.makeText(getContext(), getContext().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            return;
        }
        AppUtils.Companion companion = AppUtils.Companion;
        Context context = getContext();
        String message = getContext().getString(R.string.please_add_speed_limit_value);
        companion.showToast(context, message);
    }

    private final void cancelFilter() {
        // Reset is enabled only while no filter has been applied and the account is not limited to
        // a single device.
        getViewModel().setResetEnabled(isFirstLoad() && !AppUtils.Companion.hasSingleDevice());
        AppUtils.Companion companion = AppUtils.Companion;
        Context context = getContext();
        companion.hideKeyboard(context, this.binding.searchView);
        // The mapping mirrors applyFilter: group ids come from the type ids, vehicle ids from the
        // model ids, and branch ids from the status ids.
        setGroupIds(getTypeIds());
        setVehicleIds(getModelIds());
        setBranchIds(getStatusIds());
        // Refreshing after the restore drops any checks made since the last apply before the
        // dialog closes.
        refreshSelections();
        if (isShowing()) {
            dismiss();
        }
    }

    /**
     * Rewrites all three selection tabs in the "Name ( n )" form. Company and branch use
     * countSelected, while the vehicle tab uses getSelectedCount, as onChildChecked does.
     */
    private final void updateLabels() {
        RadioButton companyButton = this.binding.rbCompany;
        StringBuilder sb = new StringBuilder();
        sb.append(getHostContext().getString(R.string.company));
        sb.append(" ( ");
        sb.append(getGroupSelector().countSelected());
        sb.append(" )");
        companyButton.setText(sb);
        RadioButton vehicleButton = this.binding.rbVehicle;
        StringBuilder vehicleLabel = new StringBuilder();
        vehicleLabel.append(getHostContext().getString(R.string.object));
        vehicleLabel.append(" ( ");
        vehicleLabel.append(getVehicleSelector().getSelectedCount());
        vehicleLabel.append(" )");
        vehicleButton.setText(vehicleLabel);
        RadioButton branchButton = this.binding.rbBranch;
        StringBuilder branchLabel = new StringBuilder();
        branchLabel.append(getHostContext().getString(R.string.branch));
        branchLabel.append(" ( ");
        branchLabel.append(getBranchSelector().countSelected());
        branchLabel.append(" )");
        branchButton.setText(branchLabel);
    }

}
