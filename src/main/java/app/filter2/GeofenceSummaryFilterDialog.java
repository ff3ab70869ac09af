/*
 * Runs a geofence summary filter dialog in which the user picks one geofence type from a radio
 * list and a set of companies and branches from the inherited group and branch selectors. The
 * radio group decides which of the three lists the RecyclerView shows, and the search box filters
 * only the company or branch list. Applying checks that companies and branches are chosen and that
 * the network is up. It then saves the choices into the inherited ID fields, reports them to the
 * listener and dismisses. Cancelling by back or the navigation icon puts back the last applied
 * choices.
 */
package app.filter2;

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

import app.ui.binding.AddGeofenceFilterBinding;

import app.date.AppUtils;

import app.date.NetworkChecker;

import com.gpssolutions.traksolution.R;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;

import app.ui.FilterRadioAdapter;
import kotlin.collections.CollectionsKt;

public final class GeofenceSummaryFilterDialog extends FilterDialog implements RadioGroup.OnCheckedChangeListener {
    /**
     * May be null; in that case applySelection passes its checks but stores nothing and leaves the
     * dialog open.
     */
    private final OnFilterApplyListener listener;
    private final AddGeofenceFilterBinding binding;
    private FilterRadioAdapter adapter;
    /**
     * Type label last applied; restoreSelection writes it back into the type adapter so unapplied
     * type changes are dropped.
     */
    private String selectedValue;

    public interface OnFilterApplyListener {
        /**
         * typeId is the position of the chosen type in the adapter, not its label; statusIds
         * carries the group selector IDs and modelIds the branch selector IDs.
         */
        void onFilterApply(int typeId, String statusIds, String modelIds);
    }

    public GeofenceSummaryFilterDialog(FragmentActivity context, OnFilterApplyListener listener) {
        super(context, false, 0, 6, null);
        this.listener = listener;
        this.selectedValue = "";
        AddGeofenceFilterBinding dialogBinding = AddGeofenceFilterBinding.inflate(LayoutInflater.from(context));
        this.binding = dialogBinding;
        setContentView(dialogBinding.getRoot());
        SearchView searchView = binding.searchView;
        attachSearchView(searchView);
        // Set before statusRadio is checked further down, so that check already goes through
        // onCheckedChanged and picks the list to show.
        binding.filterRadioGroup.setOnCheckedChangeListener(this);
        binding.toolbarPanel.toolbar.setTitle(getHostContext().getString(R.string.filter));
        binding.toolbarPanel.toolbar.inflateMenu(R.menu.menu_filter_apply);
        binding.toolbarPanel.toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.menu_apply) {
                applySelection();
            }
            // Returning false reports the click as unhandled; only the apply item does anything.
            return false;
        });
        binding.toolbarPanel.toolbar.setNavigationOnClickListener(v -> restoreSelection());
        this.adapter = new FilterRadioAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getHostContext());
        binding.recyclerFilter.setLayoutManager(layoutManager);
        binding.recyclerFilter.setAdapter(this.adapter);
        String[] types = getHostContext().getResources().getStringArray(R.array.geofence_type);
        // The type list comes straight from the geofence_type string array, copied into a mutable
        // list for the adapter.
        this.adapter.setItems(new ArrayList<>(CollectionsKt.listOf(Arrays.copyOf(types, types.length))));
        // Seeded from whatever the adapter marks as selected after setItems, so cancelling before
        // any apply restores that default.
        this.selectedValue = this.adapter.getSelectedItem();
        this.adapter.setSelected(this.selectedValue);
        binding.searchView.setOnQueryTextListener(new SearchQueryListener());
        refreshSelections();
        binding.statusRadio.setChecked(true);
        // Each time the dialog is shown, the company and branch button titles are rebuilt with
        // their current selection counts.
        setOnShowCallback(() -> {
            refreshTitles(this);
            return Unit.INSTANCE;
        });
    }

    /**
     * The checks run in order: companies, then branches, then the network. The first one that
     * fails shows a toast and returns with nothing saved and the dialog still open. For example,
     * with no company ticked, only please_select_company is shown.
     */
    private final void applySelection() {
        String typeId = this.adapter.getSelectedItem();
        String statusIds = getGroupSelector().getSelectedIds();
        String modelIds = getBranchSelector().getSelectedIds();
        if (Intrinsics.areEqual(statusIds, "")) {
            AppUtils.Companion companion = AppUtils.Companion;
            Context context = getContext();
            String string = getContext().getString(R.string.please_select_company);
            companion.showToast(context, string);
            return;
        }
        if (Intrinsics.areEqual(modelIds, "")) {
            AppUtils.Companion companion2 = AppUtils.Companion;
            Context context2 = getContext();
            String string2 = getContext().getString(R.string.please_select_branch);
            companion2.showToast(context2, string2);
            return;
        }
        NetworkChecker networkChecker = NetworkChecker.INSTANCE;
        Context context3 = getContext();
        if (!networkChecker.isNetworkAvailable(context3)) {
            Toast.makeText(getContext(), getContext().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            return;
        }
        OnFilterApplyListener onFilterApplyListener = this.listener;
        if (onFilterApplyListener != null) {
            // The type and status fields keep the applied company and branch IDs, while the group
            // and branch fields hold the working ones; restoreSelection copies the former back
            // onto the latter.
            setTypeIds(statusIds);
            setStatusIds(modelIds);
            setGroupIds(statusIds);
            setBranchIds(modelIds);
            this.selectedValue = typeId;
            // The branch IDs are read again from the selector here instead of reusing modelIds, so
            // the listener gets the selector's current value.
            onFilterApplyListener.onFilterApply(this.adapter.findSelectedIndex(), statusIds, getBranchSelector().getSelectedIds());
            AppUtils.Companion.hideKeyboard(getContext(), this.binding.searchView);
            if (isShowing()) {
                dismiss();
            }
            refreshSelections();
        }
    }

    /**
     * Drops unapplied edits: the type goes back to selectedValue, and the company and branch IDs
     * go back to the copies saved by the last apply. The dialog is dismissed only if it is still
     * showing.
     */
    private final void restoreSelection() {
        this.adapter.setSelected(this.selectedValue);
        AppUtils.Companion.hideKeyboard(getContext(), this.binding.searchView);
        setGroupIds(getTypeIds());
        setBranchIds(getStatusIds());
        refreshSelections();
        if (isShowing()) {
            dismiss();
        }
    }

    /**
     * Static bridge used by the show callback; it only forwards to updateCounts.
     */
    public static final void refreshTitles(GeofenceSummaryFilterDialog this$0) {
        this$0.updateCounts();
    }

    /**
     * Each label is the resource string followed by the count, e.g. three ticked companies give
     * "Company ( 3 )" in the company button.
     */
    private final void updateCounts() {
        AddGeofenceFilterBinding addGeofenceFilterBinding = this.binding;
        StringBuilder sb = new StringBuilder();
        sb.append(getHostContext().getString(R.string.company));
        sb.append(" ( ");
        sb.append(getGroupSelector().countSelected());
        sb.append(" )");
        addGeofenceFilterBinding.companyRadio.setText(sb.toString());
        AddGeofenceFilterBinding addGeofenceFilterBinding2 = this.binding;
        StringBuilder sb2 = new StringBuilder();
        sb2.append(getHostContext().getString(R.string.branch));
        sb2.append(" ( ");
        sb2.append(getBranchSelector().countSelected());
        sb2.append(" )");
        addGeofenceFilterBinding2.branchRadio.setText(sb2.toString());
    }

    @Override // android.app.Dialog
    public void dismiss() {
        super.dismiss();
        // Clearing the query and focus here means the next opening starts without a leftover
        // search term or keyboard.
        this.binding.searchView.setQuery("", false);
        this.binding.searchView.clearFocus();
        AppUtils.Companion.hideKeyboard(getContext(), this.binding.searchView);
    }

    @Override // android.app.Dialog
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed has already closed the dialog, so the isShowing check in
        // restoreSelection stops a second dismiss.
        restoreSelection();
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        this.binding.searchView.setQuery("", false);
        this.binding.searchView.clearFocus();
        AppUtils.Companion.hideKeyboard(getContext(), this.binding.searchView);
        // The no-data view is hidden
        // until a filter run reports zero results.
        this.binding.noDataPanel.layNoData.setVisibility(View.INVISIBLE);
        this.binding.searchView.setVisibility(View.VISIBLE);
        this.binding.searchViewContainer.setVisibility(View.VISIBLE);
        int checkedRadioButtonId = radioGroup.getCheckedRadioButtonId();
        if (checkedRadioButtonId == R.id.rbBranch) {
            // Clearing the selector's filter first makes the full branch list visible after a
            // search made on another tab.
            getBranchSelector().clearFilter();
            this.binding.recyclerFilter.setAdapter(getBranchSelector());
        } else if (checkedRadioButtonId == R.id.rbCompany) {
            getGroupSelector().clearFilter();
            this.binding.recyclerFilter.setAdapter(getGroupSelector());
            // with a single company selected, scroll the list to it
            this.binding.recyclerFilter.post(new Runnable() {
                @Override
                public void run() {
                    if (getGroupSelector().countSelected() == 1) {
                        binding.recyclerFilter.scrollToPosition(getGroupSelector().indexOfFirstSelected());
                    }
                }
            });
        } else if (checkedRadioButtonId == R.id.rbStatus) {
            this.binding.recyclerFilter.setAdapter(this.adapter);
            // The type list has no filter, so the search box is hidden while it is shown.
            this.binding.searchView.setVisibility(View.GONE);
            this.binding.searchViewContainer.setVisibility(View.GONE);
        }
    }

    private final class SearchQueryListener implements SearchView.OnQueryTextListener {
        public SearchQueryListener() {
        }

        @Override
        public boolean onQueryTextSubmit(String query) {
            // Submitting only hides the keyboard, because filtering already happens on every text
            // change.
            AppUtils.Companion.hideKeyboard(GeofenceSummaryFilterDialog.this.getHostContext(), GeofenceSummaryFilterDialog.this.binding.searchView);
            return true;
        }

        @Override
        public boolean onQueryTextChange(String query) {
            int checkedRadioButtonId = GeofenceSummaryFilterDialog.this.binding.filterRadioGroup.getCheckedRadioButtonId();
            if (checkedRadioButtonId == R.id.rbBranch) {
                GeofenceSummaryFilterDialog.this.getBranchSelector().getFilter().filter(query, new FilterCompleteListener());
                return true;
            } else if (checkedRadioButtonId == R.id.rbCompany) {
                GeofenceSummaryFilterDialog.this.getGroupSelector().getFilter().filter(query, new FilterCompleteListener());
                return true;
            } else {
                // With the type list showing there is nothing to filter, but the change is still
                // reported as handled.
                return true;
            }
        }
    }

    private final class FilterCompleteListener implements Filter.FilterListener {
        public FilterCompleteListener() {
        }

        @Override
        public void onFilterComplete(int count) {
            // A count of zero, e.g. a query matching no branch, shows the no-data panel; any match
            // hides it.
            GeofenceSummaryFilterDialog.this.binding.noDataPanel.layNoData.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
        }
    }
}
