/*
 * Hosts a filter dialog with three tabs: company, branch and a fixed two-entry status list. Each
 * tab is shown in one shared RecyclerView and searched through one shared SearchView. The radio
 * group picks which adapter the recycler shows and which filter a query goes to. Apply checks for
 * a selection and for a network connection, then saves the chosen ids in the base dialog and
 * passes them to OnApplyListener. Closing without applying puts back the last applied ids and
 * status. The layout is inflated in onCreate, so views exist only after the dialog has been
 * created.
 */
package app.filter2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Filter;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.FilterDialog;
import app.date.AppUtils;
import app.date.NetworkChecker;
import app.ui.FilterAdapter;
import app.ui.binding.ElockStatusFilterBinding;

import com.gpssolutions.traksolution.R;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import filter.FilterItem;

public final class CompanyBranchFilterDialog extends FilterDialog implements RadioGroup.OnCheckedChangeListener {

    /**
     * Adapter for the status tab; it is created in setupViews, so it is null until onCreate has
     * run.
     */
    private FilterAdapter statusAdapter;

    private ArrayList<FilterItem> statusItems;

    private final OnApplyListener listener;

    /**
     * Status id from the last apply, or from the first selection at setup; closeAndSaveState puts
     * it back into the adapter when the user leaves without applying.
     */
    private int selectedStatus;
    /**
     * Assigned in onCreate; every method that touches views depends on it.
     */
    private ElockStatusFilterBinding binding;

    public CompanyBranchFilterDialog(FragmentActivity context, OnApplyListener applyListener) {
        super(context, false, 0, 6, null);
        this.listener = applyListener;
        this.statusItems = new ArrayList<>();
    }


    private void setupViews() {
        // The content view must be set before the listeners and adapters below are attached to its
        // children.
        setContentView(binding.getRoot());

        SearchView svList = binding.searchView;
        attachSearchView(svList);

        binding.filterGroup.setOnCheckedChangeListener(this);
        binding.filterRecycler.setLayoutManager(new LinearLayoutManager(getHostContext()));


        binding.searchView.setOnQueryTextListener(new FilterQueryListener());

        // The status list has exactly two fixed entries, added here; the other arguments are
        // passed through to FilterItem unchanged.
        statusAdapter = new FilterAdapter(getHostContext());
        statusItems.add(new FilterItem("Lock", 4470, 0, 0, null, false, 60, null));
        statusItems.add(new FilterItem("Unlock", 4471, 0, 0, null, false, 60, null));
        statusAdapter.submitItems(statusItems);

        binding.toolbarPanel.toolbar.setTitle(getHostContext().getString(R.string.filter));
        binding.toolbarPanel.toolbar.inflateMenu(R.menu.menu_filter_apply);
        binding.toolbarPanel.toolbar.setOnMenuItemClickListener(
                new Toolbar.OnMenuItemClickListener() {
                    @Override
                    public final boolean onMenuItemClick(android.view.MenuItem it) {
                        return handleMenuItem(CompanyBranchFilterDialog.this, it);
                    }
                }
        );

        binding.toolbarPanel.toolbar.setNavigationOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        handleNavigationClick(CompanyBranchFilterDialog.this, view);
                    }
                }
        );

        refreshSelections();
        // Integer.parseInt needs the adapter's selected-id string to be a decimal integer; any
        // other text throws NumberFormatException.
        selectedStatus = Integer.parseInt(statusAdapter.getSelectedIds());
        binding.companyRadio.setChecked(true);
        // The base dialog stores this callback as its on-show hook; it refreshes the company and
        // branch counts shown in the radio labels.
        setOnShowCallback(new Function0<Unit>() {
            public void refresh() {
                CompanyBranchFilterDialog.this.updateLabels();
            }


            @Override
            public Unit invoke() {
                refresh();
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Returns false for every item, including apply, so the click is reported as not consumed.
     */
    private static final boolean handleMenuItem(CompanyBranchFilterDialog dialog, android.view.MenuItem item) {
        if (item.getItemId() == R.id.menu_apply) {
            dialog.applyFilter();
        }
        return false;
    }

    private static final void handleNavigationClick(CompanyBranchFilterDialog dialog, View view) {
        dialog.closeAndSaveState();
    }

    private static final void scrollToSelectedCompany(CompanyBranchFilterDialog dialog) {
        // Scrolls only when exactly one company is selected. With one selected item at index 7 it
        // scrolls to 7; with zero or several it stays put.
        if (dialog.getGroupSelector().countSelected() == 1) {
            dialog.binding.filterRecycler.scrollToPosition(dialog.getGroupSelector().indexOfFirstSelected());
        }
    }

    private final class FilterQueryListener implements SearchView.OnQueryTextListener {


        public FilterQueryListener() {
        }

        @Override
        public boolean onQueryTextSubmit(String query) {
            AppUtils.Companion.hideKeyboard(getHostContext(), binding.searchView);
            return true;
        }


        @Override
        public boolean onQueryTextChange(String query) {
            Filter filter = null;
            // The checked tab picks the filter: company and branch use their selectors' filters,
            // and any other id (status, or no tab checked) falls back to the status adapter.
            switch (binding.filterGroup.getCheckedRadioButtonId()) {
                case R.id.rbCompany:
                    filter = getGroupSelector().getFilter();
                    FilterResultListener companyResultListener = new FilterResultListener();
                    filter.filter(query, companyResultListener);
                    break;
                case R.id.rbBranch:
                    filter = getBranchSelector().getFilter();
                    FilterResultListener resultListener = new FilterResultListener();
                    filter.filter(query, resultListener);
                    break;
                default:
                    filter = statusAdapter.getFilter();
                    FilterResultListener resultListener1 = new FilterResultListener();
                    filter.filter(query, resultListener1);
                    break;
            }
            return true;
        }
    }

    private final class FilterResultListener implements Filter.FilterListener {


        public FilterResultListener() {
        }

        @Override
        public void onFilterComplete(int count) {
            // A filter result of 0 shows the no-data panel; any other count hides it.
            binding.noDataPanel.layNoData.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
        }
    }


    private final void applyFilter() {     //apply button in toolbar
        String groupIds = getGroupSelector().getSelectedIds();
        FilterAdapter filterAdapter = statusAdapter;

        // Parsed before the checks below, so a non-numeric status selection throws even when the
        // toast path would be taken.
        int statusSelect = Integer.parseInt(filterAdapter.getSelectedIds());
        String statusId = getBranchSelector().getSelectedIds();

        // Company is checked first, then branch. An empty company selection shows only the company
        // toast, even when branch is empty too.
        if ("".equals(groupIds)) {
            AppUtils.Companion companion = AppUtils.Companion;
            Context context = getContext();
            String string = getContext().getString(R.string.please_select_company);
            companion.showToast(context, string);
        } else if ("".equals(statusId)) {
            AppUtils.Companion companion2 = AppUtils.Companion;
            Context context2 = getContext();
            String string2 = getContext().getString(R.string.please_select_branch);
            companion2.showToast(context2, string2);
        } else {
            NetworkChecker checker = NetworkChecker.INSTANCE;
            Context context3 = getContext();
            if (checker.isNetworkAvailable(context3)) {
                OnApplyListener onApplyListener = this.listener;

                // With a null listener, apply does nothing: no ids are saved and the dialog stays
                // open.
                if (onApplyListener != null) {
                    setFirstLoad(false);
                    // Type and status ids keep a snapshot of the applied company and branch ids.
                    // closeAndSaveState copies them back into group and branch ids when the user
                    // leaves without applying.
                    setTypeIds(groupIds);
                    setStatusIds(statusId);
                    setGroupIds(groupIds);
                    setBranchIds(statusId);

                    selectedStatus = statusSelect;
                    onApplyListener.apply(groupIds, getBranchSelector().getSelectedIds(), statusSelect);

                    AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);

                    if (isShowing()) {
                        dismiss();
                    }
                    refreshSelections();

                }
            } else {
                Toast.makeText(getContext(), getContext().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();


            }
        }
    }

    private final void closeAndSaveState() {        //toolbar back navigation icon
        // Reset is allowed only on the first load and when the device is not the single device.
        // After any apply, firstLoad is false, so reset stays disabled.
        getViewModel().setResetEnabled((isFirstLoad() ? !AppUtils.Companion.hasSingleDevice() : false));
        FilterAdapter filterAdapter = statusAdapter;
        filterAdapter.setSelectedId(selectedStatus);      //back and set prev status select if not apply
        setGroupIds(getTypeIds());
        setBranchIds(getStatusIds());

        refreshSelections();


        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);


        if (isShowing()) {
            dismiss();
        }
    }

    private final void updateLabels() {
        binding.companyRadio.setText(getHostContext().getString(R.string.company) + " ( " + getGroupSelector().countSelected() + " )");
        binding.branchRadio.setText(getHostContext().getString(R.string.branch) + " ( " + getBranchSelector().countSelected() + " )");
        binding.statusRadio.setText(getHostContext().getString(R.string.status));
    }


    @Override
    public void dismiss() {
        super.dismiss();
        // The query is cleared without submitting (false), so the next opening starts with an
        // empty search box.
        binding.searchView.setQuery("", false);
        binding.searchView.clearFocus();
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the base handling, and dismisses only if the dialog is still showing.
        closeAndSaveState();
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        binding.searchView.setQuery("", false);
        binding.searchView.clearFocus();
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);


        // A null group gives a null id, so none of the three branches below match and the adapter
        // is left unchanged.
        Integer checkedButton = radioGroup != null ? radioGroup.getCheckedRadioButtonId() : null;
        boolean isCompany = checkedButton != null && checkedButton == R.id.rbCompany;
        boolean isBranch = checkedButton != null && checkedButton == R.id.rbBranch;

        if (isCompany) {
            getGroupSelector().clearFilter();
            binding.filterRecycler.setAdapter(getGroupSelector());

            // Posted so the scroll runs after this handler returns, once the company adapter is
            // attached to the recycler.
            binding.filterRecycler.post(() -> scrollToSelectedCompany(this));

        } else if (isBranch) {
            getBranchSelector().clearFilter();
            binding.filterRecycler.setAdapter(getBranchSelector());

        } else if (checkedButton != null && checkedButton == R.id.rbStatus) {
            // Uses the status adapter's own applyFilter instead of clearFilter as the other tabs
            // do.
            statusAdapter.applyFilter();
            binding.filterRecycler.setAdapter(statusAdapter);
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated from the dialog's context before setupViews, which needs the binding to exist.
        ElockStatusFilterBinding dialogBinding = ElockStatusFilterBinding.inflate(LayoutInflater.from(getContext()));
        binding = dialogBinding;
        setupViews();
    }


    public interface OnApplyListener {
        /**
         * Called with the company ids, the branch ids and the parsed status id.
         */
        void apply(String typeId, String statusId, int status);
    }

}
