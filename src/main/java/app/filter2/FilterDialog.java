/*
 * Implements a filter dialog where the user picks companies, branches and vehicles plus an AC
 * misuse limit, then validates the picks and hands the chosen ids to a listener. One RecyclerView
 * is shared by all tabs: the checked radio button decides which adapter it shows, and search text
 * is routed to that adapter's filter. FilterCompleteListener shows the empty panel whenever a
 * filter returns no rows. Applying stores the picks twice, in the type/status/model ids and the
 * group/branch/vehicle ids. Closing without applying copies the stored type/status/model ids back,
 * so unapplied edits are dropped.
 */
package app.filter2;



import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Filter;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.binding.AcMisusedFilterFragmentBinding;

import app.date.AppUtils;

import app.date.NetworkChecker;

import com.gpssolutions.traksolution.R;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Unit;

import app.ui.FilterAdapter2;

import filter.FilterItem;

import app.filter3.SingleFilterAdapter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

public final class FilterDialog extends app.base.FilterDialog implements RadioGroup.OnCheckedChangeListener, TextWatcher, SingleFilterAdapter.SingleChildCheckListener {
    private final FilterApplyListener listener;
    private final int defaultType;
    /**
     * A value of zero or less turns off the vehicle count limit in applySelection; the defaulting
     * constructor passes -1.
     */
    private final int maxSelection;
    private final AcMisusedFilterFragmentBinding binding;
    private FilterAdapter2 acLimitAdapter;
    /**
     * Holds the two fixed AC limit choices that the constructor builds and gives to
     * acLimitAdapter.
     */
    private ArrayList<FilterItem> menuItems;
    private boolean showAll;

    public FilterDialog(FragmentActivity context, FilterApplyListener listener, int i, boolean showAll, int i1) {
        super(context, false, i, 2, null);
        this.listener = listener;
        this.defaultType = i;
        this.showAll = showAll;
        this.maxSelection = i1;
        this.menuItems = new ArrayList<>();
        AcMisusedFilterFragmentBinding acMisusedFilterFragmentBinding = AcMisusedFilterFragmentBinding.inflate(LayoutInflater.from(context));
        this.binding = acMisusedFilterFragmentBinding;
        setContentView(binding.getRoot());
        SearchView searchView = binding.searchView;
        attachSearchView(searchView);
        // The listener is attached before rbCompany is checked below, so that check fires
        // onCheckedChanged and loads the company list as the first tab.
        binding.rgGrpFilter.setOnCheckedChangeListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getHostContext());
        binding.recyclerFilter.setLayoutManager(layoutManager);
        binding.searchView.setOnQueryTextListener(new SearchQueryListener());
        getVehicleSelector().setChildCheckListener(this);
        // The vehicle selector becomes single-select exactly when showAll is true.
        getVehicleSelector().setSingleSelect(showAll);
        binding.panelToolbar.toolbar.setTitle(getHostContext().getString(R.string.filter));
        binding.panelToolbar.toolbar.inflateMenu(R.menu.menu_filter_apply);
        binding.panelToolbar.toolbar.setOnMenuItemClickListener(item -> onMenuItemClicked(this,item));
        binding.panelToolbar.toolbar.setNavigationOnClickListener(view -> onNavigationClicked(FilterDialog.this,view));
        refreshSelections();
        binding.rbCompany.setChecked(true);
        acLimitAdapter = new FilterAdapter2(getHostContext());
        acLimitAdapter.setSingleSelection(true);
        String string = getHostContext().getString(R.string.custom);
        // Id 9131 is the only id that onDataChanged checks to show the custom duration tab; 9132
        // hides it.
        menuItems.add(new FilterItem(string, 9131, 0, 0,null, false, 60, null));
        String string2 = getHostContext().getString(R.string.as_per_alert);
        menuItems.add(new FilterItem(string2, 9132, 0, 0,null, false, 60, null));
        acLimitAdapter.setItems(menuItems);
        acLimitAdapter.setItemClickListener(new Function2() {
            public void onDataChanged(int i, FilterItem filterItem) {
                // The custom duration option is only offered for the "custom" item
                binding.rbCustom.setVisibility((filterItem.getId() == 9131) ? 0 : 8);
                // Any new limit pick clears the typed duration, so a value entered for the custom
                // choice does not carry over.
                binding.edDuration.setText("");
            }

            // Kotlin bridge: it unboxes the position, forwards to onDataChanged and returns Unit,
            // as Function2 requires.
            public Object invoke(Object obj, Object obj2) {
                onDataChanged(((Number) obj).intValue(), (FilterItem) obj2);
                return Unit.INSTANCE;
            }
        });
        setOnShowCallback(new Function0() {
            public Object invoke() {
                // The counts in the tab labels are rebuilt every time the dialog is shown, so they
                // match the selectors' current state.
                updateSelectionLabels();
                return Unit.INSTANCE;
            }
        });
    }

    // Default-argument constructor: bits 4, 8 and 0x10 of mask select the defaults for i, showAll and i1
    public FilterDialog(FragmentActivity context, FilterApplyListener listener, int i, boolean showAll, int i1, int mask, DefaultConstructorMarker marker) {
        // A default of -1 for i1 keeps maxSelection at or below zero, which skips the vehicle
        // count check.
        this(context, listener, (mask & 4) != 0 ? 0 : i, (mask & 8) != 0 ? false : showAll, (mask & 0x10) != 0 ? -1 : i1);
    }

    private static final boolean onMenuItemClicked(app.filter2.FilterDialog filterDialog, MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.menu_apply) {
            // Only the apply menu item acts; all other items are ignored.
            filterDialog.applySelection();
        }
        return false;
    }

    private static final void onNavigationClicked(app.filter2.FilterDialog filterDialog, View view) {
        filterDialog.discardChanges();
    }

    /**
     * The checks run in a fixed order and the first failure shows a toast and returns, so at most
     * one message appears per tap.
     */
    private void applySelection() {
        String selectedGroupIds = getGroupSelector().getSelectedIds();
        String selectedIds = getVehicleSelector().getSelectedIdsString();
        String branchIds = getBranchSelector().getSelectedIds();
        String acMisuseLimit = acLimitAdapter.getSelectedValues();
        String duration = String.valueOf(binding.edDuration.getText());
        Context context;
        String msg;
        if (Intrinsics.areEqual(selectedGroupIds, "")) {
            AppUtils.Companion cc = AppUtils.Companion;
            context = this.getContext();
            msg = getContext().getString(R.string.please_select_company);
            cc.showToast(context, msg);
            return;
        } else if (Intrinsics.areEqual(branchIds, "")) {
            AppUtils.Companion cc = AppUtils.Companion;
            context = this.getContext();
            msg = getContext().getString(R.string.please_select_branch);
            cc.showToast(context, msg);
            return;
        } else if (binding.rbVehicle.getVisibility() == View.VISIBLE && Intrinsics.areEqual(selectedIds, "")) {
            AppUtils.Companion cc = AppUtils.Companion;
            context = this.getContext();
            msg = getContext().getString(R.string.please_select_vehicle);
            cc.showToast(context, msg);
            return;
        } else if (Intrinsics.areEqual(acMisuseLimit, "-1")) {
            AppUtils.Companion cc = AppUtils.Companion;
            context = this.getContext();
            msg = getContext().getString(R.string.please_select_ac_misuse_limit);
            cc.showToast(context, msg);
            return;
        } else if (binding.rbCustom.getVisibility() == View.VISIBLE && (TextUtils.isEmpty(duration) || isZeroOrUnparsable(duration))) {
            AppUtils.Companion cc = AppUtils.Companion;
            context = this.getContext();
            msg = getContext().getString(R.string.add_valid_duration);
            cc.showToast(context, msg);
            return;
        } else {
            boolean isOverLimit = false;
            // For example, with maxSelection 5 and six vehicles checked, the toast shows the
            // warning text formatted with 5.
            if (maxSelection > 0) {
                isOverLimit = getVehicleSelector().getSelectedCount() > maxSelection;
            }
            if (isOverLimit) {
                msg = getContext().getString(R.string.max_object_selection_warning_message);
                // Arrays.copyOf only builds the one-element varargs array for String.format.
                msg = String.format(msg, Arrays.copyOf(new Object[]{Integer.valueOf(maxSelection)}, 1));
                showToast(msg);
                return;
            }
            FilterApplyListener filterApplyListener = listener;
            if (filterApplyListener != null) {
                submitFilter(selectedGroupIds, branchIds, selectedIds, acMisuseLimit, duration, filterApplyListener);
            }
        }
    }

    /**
     * Returns true for text that does not parse as an int or parses to zero, for example "0" or
     * "00"; "-3" parses and gives false.
     */
    private static boolean isZeroOrUnparsable(String duration) {
        try {
            return Integer.parseInt(duration) == 0;
        } catch (NumberFormatException e) {
            return true;
        }
    }

    /**
     * Without a network connection nothing is stored and the dialog stays open behind a toast.
     */
    private void submitFilter(String type, String status, String model, String strRating, String duration, FilterApplyListener filterApplyListener) {
        if (NetworkChecker.INSTANCE.isNetworkAvailable(getContext())) {
            setFirstLoad(false);
            // The type/status/model ids hold the committed copy that discardChanges restores from,
            // while group/branch/vehicle hold the working selection.
            setTypeIds(type);
            setStatusIds(status);
            setModelIds(model);
            setGroupIds(type);
            setBranchIds(status);
            setVehicleIds(model);
            // The listener receives group ids, branch ids, vehicle ids, limit value and duration,
            // in that order.
            filterApplyListener.onFilterApplied(type, status, model, strRating, duration);
            AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
            if (isShowing()) {
                dismiss();
            }
            refreshSelections();
        } else {
            Toast.makeText(getContext(), this.getContext().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }
    }

    private void discardChanges() {
        // Reset stays enabled only while nothing has been applied yet and the app does not report
        // a single device.
        getViewModel().setResetEnabled((isFirstLoad() && !AppUtils.Companion.hasSingleDevice()));
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
        // Copies each committed id set back over the working one, pairing type with group, model
        // with vehicle and status with branch.
        setGroupIds(getTypeIds());
        setVehicleIds(getModelIds());
        setBranchIds(getStatusIds());
        refreshSelections();
        // The isShowing guard matters when called from onBackPressed, where super.onBackPressed
        // may already have closed the dialog.
        if (isShowing()) {
            dismiss();
        }
    }

    private void updateSelectionLabels() {
        binding.rbCompany.setText(getHostContext().getString(R.string.company) + " ( " + getGroupSelector().countSelected() + " )");
        binding.rbVehicle.setText(getHostContext().getString(R.string.object) + " ( " + getVehicleSelector().getSelectedCount() + " )");
        binding.rbBranch.setText(getHostContext().getString(R.string.branch) + " ( " + getBranchSelector().countSelected() + " )");
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onChildChecked() {
        // Only the vehicle label is refreshed, because this callback comes from the vehicle
        // selector alone.
        binding.rbVehicle.setText(getHostContext().getString(R.string.object) + " ( " + getVehicleSelector().getSelectedCount() + " )");
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The query is cleared without submitting it, so the next time the dialog opens no stale
        // search text is shown.
        binding.searchView.setQuery("", false);
        binding.searchView.clearFocus();
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back works like the navigation button: unapplied edits are undone.
        discardChanges();
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Each tab switch resets the search text and the empty panel, shows the list and hides the
        // duration field, before the chosen tab sets its own view.
        binding.searchView.setQuery("", false);
        binding.searchView.clearFocus();
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
        binding.panelNoData.noDataView.setVisibility(View.INVISIBLE);
        View view = binding.recycleLayout;
        view.setVisibility(View.VISIBLE);
        binding.edDuration.setVisibility(View.GONE);
        if (radioGroup.getCheckedRadioButtonId() == R.id.rbCompany) {
            getGroupSelector().clearFilter();
            binding.recyclerFilter.setAdapter(getGroupSelector());
            if (getGroupSelector().countSelected() == 1) {
                // With exactly one selected entry, the list scrolls so that entry is visible.
                binding.recyclerFilter.scrollToPosition(getGroupSelector().indexOfFirstSelected());
            }
        } else if (radioGroup.getCheckedRadioButtonId() == R.id.rbBranch) {
            getBranchSelector().clearFilter();
            binding.recyclerFilter.setAdapter(getBranchSelector());
        } else if (radioGroup.getCheckedRadioButtonId() == R.id.rbAcLimit) {
            acLimitAdapter.clearFilter();
            binding.recyclerFilter.setAdapter(acLimitAdapter);
        }
        else if (radioGroup.getCheckedRadioButtonId() == R.id.rbCustom) {
            // The custom tab replaces the list with the duration field instead of showing an
            // adapter.
            View view2 = binding.recycleLayout;
            view2.setVisibility(View.GONE);
            binding.edDuration.setVisibility(View.VISIBLE);
        } else {
            // Any other checked id, including the vehicle tab, falls through to the vehicle
            // selector.
            getVehicleSelector().clearFilter();
            binding.recyclerFilter.setAdapter(getVehicleSelector());
            if (getVehicleSelector().getSelectedCount() == 1) {
                binding.recyclerFilter.scrollToPosition(getVehicleSelector().indexOfFirstSelected());
            }
        }
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Routes the typed text to the filter of whichever tab is checked, including the AC limit
        // list.
        FilterCompleteListener filterCompleteListener = new FilterCompleteListener();
        if (binding.rgGrpFilter.getCheckedRadioButtonId() == R.id.rbCompany) {
            getGroupSelector().getFilter().filter(charSequence, filterCompleteListener);
        } else if (binding.rgGrpFilter.getCheckedRadioButtonId() == R.id.rbBranch) {
            getBranchSelector().getFilter().filter(charSequence, filterCompleteListener);
        } else if (binding.rgGrpFilter.getCheckedRadioButtonId() == R.id.rbAcLimit) {
            acLimitAdapter.getFilter().filter(charSequence, filterCompleteListener);
        } else {
            getVehicleSelector().getFilter().filter(charSequence, filterCompleteListener);
        }
    }

    public interface FilterApplyListener {
        /**
         * Arguments arrive in the order submitFilter passes them: group ids, branch ids, vehicle
         * ids, limit value, duration.
         */
        void onFilterApplied(String str, String str2, String str3, String str4, String str5);
    }

    private final class FilterCompleteListener implements Filter.FilterListener {
        @Override
        public void onFilterComplete(int i) {
            // The count is the number of rows left after filtering, so zero shows the empty panel
            // and anything else hides it.
            binding.panelNoData.noDataView.setVisibility(i == 0 ? View.VISIBLE : View.GONE);
        }
    }

    private final class SearchQueryListener implements SearchView.OnQueryTextListener {
        @Override
        public boolean onQueryTextChange(String str) {
            // Filtering follows each keystroke, and the checked tab decides which selector gets
            // the text.
            FilterCompleteListener filterCompleteListener = new FilterCompleteListener();
            if (binding.rgGrpFilter.getCheckedRadioButtonId() == R.id.rbCompany) {
                getGroupSelector().getFilter().filter(str, filterCompleteListener);
            } else if (binding.rgGrpFilter.getCheckedRadioButtonId() == R.id.rbBranch) {
                getBranchSelector().getFilter().filter(str, filterCompleteListener);
            } else {
                getVehicleSelector().getFilter().filter(str, filterCompleteListener);
            }
            // Returning true tells SearchView the change was handled here.
            return true;
        }

        @Override
        public boolean onQueryTextSubmit(String str) {
            // Submitting only hides the keyboard, since the results were already filtered while
            // typing.
            AppUtils.Companion.hideKeyboard(getHostContext(), binding.searchView);
            return true;
        }
    }
}
