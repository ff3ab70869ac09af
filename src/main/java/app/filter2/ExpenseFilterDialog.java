/*
 * Runs an expense report filter dialog. The user picks company, branch and vehicle in the base
 * class's selectors, then drills down through expense category, expense type and sub type. All six
 * lists share one RecyclerView, whose adapter is swapped by the checked radio button. Checking a
 * category fills the type list from data loaded through ExpenseDetailViewModel, and checking a
 * type fills the sub type list. Apply checks the selections in a fixed order, needs network, saves
 * the ids and passes them to ApplyListener; closing without applying restores the company, branch
 * and vehicle ids saved by the last apply.
 */
package app.filter2;

import app.base.FilterDialog;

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
import androidx.recyclerview.widget.RecyclerView;

import app.date.AppUtils;
import app.date.NetworkChecker;
import app.expense.ExpenseDetailViewModel;
import app.map.Resource2;
import app.ui.FilterListAdapter;
import app.ui.FilterListAdapter2;
import app.ui.DefaultFilterAdapter;
import app.ui.binding.SubtypeReportFilterBinding;
import app.filter3.SingleFilterAdapter;

import filter.FilterItem;

import com.gpssolutions.traksolution.R;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import welratec.jalsavo.models.DefaultItem;
import welratec.jalsavo.models.ExpenseCategoryTypeItem;

/**
 * The dialog is its own listener for radio changes, vehicle checks (onChildChecked()), category
 * checks (onChildCheckChanged) and type checks (onChildChecked with three arguments).
 */
public final class ExpenseFilterDialog extends FilterDialog implements RadioGroup.OnCheckedChangeListener,
        TextWatcher, SingleFilterAdapter.SingleChildCheckListener,FilterListAdapter.OnChildCheckChangeListener,
        FilterListAdapter2.ChildCheckListener {

    private final SubtypeReportFilterBinding binding;
    private final ApplyListener applyListener;
    /**
     * Holds the two fixed category entries built in the constructor.
     */
    private final FilterListAdapter categoryAdapter;
    /**
     * Filled only from the sub types of the checked category, so it stays empty until a category
     * is checked.
     */
    private final FilterListAdapter2 typeAdapter;
    /**
     * Filled only from the sub types of the checked expense type.
     */
    private final DefaultFilterAdapter subTypeAdapter;
    /**
     * Despite its name, this list feeds categoryAdapter, not typeAdapter.
     */
    private ArrayList<FilterItem> typeItems = new ArrayList<>();
    private ExpenseDetailViewModel expenseViewModel;
    /**
     * Replaced whenever the expense type load reports success.
     */
    private ArrayList<ExpenseCategoryTypeItem> categoryItems = new ArrayList<>();
    /**
     * Holds at most one category after onChildCheckChanged, because each case clears it before
     * adding one.
     */
    private final ArrayList<ExpenseCategoryTypeItem> selectedCategoryItems;

    public ExpenseFilterDialog(FragmentActivity context, ApplyListener applyListener) {
        super(context, false, 0, 6, null);
        this.applyListener = applyListener;
        categoryAdapter = new FilterListAdapter(getHostContext());
        typeAdapter = new FilterListAdapter2(getHostContext());
        subTypeAdapter = new DefaultFilterAdapter(getHostContext());

        // The provider is built from the activity, so the view model and its LiveData belong to
        // the activity and outlive this dialog.
        expenseViewModel = new ViewModelProvider(context).get(ExpenseDetailViewModel.class);

        binding = SubtypeReportFilterBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());

        SearchView searchView = binding.searchView;
        attachSearchView(searchView);

        binding.filterRadioGroup.setOnCheckedChangeListener(this);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getHostContext());
        binding.recyclerFilter.setLayoutManager(layoutManager);
        binding.searchView.setOnQueryTextListener(new SearchQueryListener());

        getGroupSelector().setSingleSelect(true);
        getBranchSelector().setSingleSelect(true);
        // Vehicle checks update the vehicle label at once, while the company and branch labels
        // change only when updateLabels runs.
        getVehicleSelector().setChildCheckListener(this);

        categoryAdapter.setOnChildCheckChange(this);
        typeAdapter.setChildCheckListener(this);


        // The ids 4470 and 4471 are matched literally in onChildCheckChanged, so changing them
        // here means changing that switch too.
        typeItems.add(new FilterItem("Variable", 4470, 0, 0, null, false, 60, null));
        typeItems.add(new FilterItem("Fix", 4471, 0, 0, null, false, 60, null));

        categoryAdapter.setFilterItems(typeItems);
        typeAdapter.resetItems();
        subTypeAdapter.resetItems();

        /* ------------------------------ToolBar----------------------------------- */

        binding.toolbarPanel.toolbar.setTitle(getHostContext().getString(R.string.filter));
        binding.toolbarPanel.toolbar.inflateMenu(R.menu.menu_filter_apply);

        ExpenseFilterDialog dialog = this;
        // Returning false reports the menu click as not consumed.
        binding.toolbarPanel.toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.menu_apply) {
                dialog.applyFilter();
            }
            return false;
        });
        // The navigation button drops any changes that were not applied, the same as the back
        // button.
        binding.toolbarPanel.toolbar.setNavigationOnClickListener(view -> {
            dialog.resetAndDismiss();
        });

        refreshSelections();
        // The radio listener is already registered, so if this changes the checked button,
        // onCheckedChanged runs and shows the company list as the first tab.
        binding.companyRadio.setChecked(true);

        // Labels are recomputed each time the base class invokes this callback.
        setOnShowCallback(new RefreshCallback());
        // Assigned after the company radio is checked; only the company branch of onCheckedChanged
        // can run before this point, and that branch does not touch this list.
        this.selectedCategoryItems = new ArrayList<>();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Clearing the query after dismissal means the next show starts with an empty search box.
        binding.searchView.setQuery("", false);
        binding.searchView.clearFocus();
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed may already close the dialog; resetAndDismiss still restores the
        // saved ids and calls dismiss only if the dialog is still showing.
        super.onBackPressed();
        resetAndDismiss();
    }

    @Override
    public void onChildChecked() {
        // Uses the same "label ( count )" format as updateLabels, so the two stay consistent.
        binding.vehicleRadio.setText(getHostContext().getString(R.string.object) + " ( " + getVehicleSelector().getSelectedCount() + " )");
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Only branch and company get their own filter; any other checked button, expense tabs
        // included, filters the vehicle selector.
        if (binding.filterRadioGroup.getCheckedRadioButtonId() == R.id.rbBranch) {
            getBranchSelector().getFilter().filter(charSequence, new FilterResultListener());
        } else if (binding.filterRadioGroup.getCheckedRadioButtonId() == R.id.rbCompany) {
            getGroupSelector().getFilter().filter(charSequence, new FilterResultListener());
        } else {
            getVehicleSelector().getFilter().filter(charSequence, new FilterResultListener());
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        /* ------------------------------disable empty view----------------------------------- */

        binding.searchView.setQuery("", false);
        binding.searchView.clearFocus();
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
        // INVISIBLE hides the empty-state panel but keeps its layout space; FilterResultListener
        // later switches it between VISIBLE and GONE.
        binding.noDataPanel.layNoData.setVisibility(View.INVISIBLE);

        /* ------------------------------group selector----------------------------------- */


        if (radioGroup.getCheckedRadioButtonId() == R.id.rbCompany) {
            getGroupSelector().clearFilter();
            binding.recyclerFilter.setAdapter(getGroupSelector());
            // Scrolls only when exactly one item is selected, so that one selection is brought
            // into view.
            if (getGroupSelector().countSelected() == 1)
                binding.recyclerFilter.scrollToPosition(getGroupSelector().indexOfFirstSelected());
        }
        /* ------------------------------branch selector----------------------------------- */


        else if (radioGroup.getCheckedRadioButtonId() == R.id.rbBranch) {
            getBranchSelector().clearFilter();
            binding.recyclerFilter.setAdapter(getBranchSelector());
        }
        /* ------------------------------vehicle selector----------------------------------- */


        else if (radioGroup.getCheckedRadioButtonId() == R.id.rbVehicle) {
            getVehicleSelector().clearFilter();
            binding.recyclerFilter.setAdapter(getVehicleSelector());
            if (getVehicleSelector().getSelectedCount() == 1)
                binding.recyclerFilter.scrollToPosition(getVehicleSelector().indexOfFirstSelected());
        } else if (radioGroup.getCheckedRadioButtonId() == R.id.rbExpenseCategory) {
            categoryAdapter.refreshFilter();
            binding.recyclerFilter.setAdapter(categoryAdapter);
            if (categoryAdapter.getSelectedCount() == 1)
                binding.recyclerFilter.scrollToPosition(categoryAdapter.getFirstSelectedPosition());

            // Takes the selected group ids as one string and parses it as a single integer, so it
            // assumes exactly one company is selected; the group selector is set to single
            // selection in the constructor, and a comma-joined string would throw
            // NumberFormatException here.
            expenseViewModel.loadExpenseTypes(Integer.parseInt(getGroupSelector().getSelectedIds()));
            // setLoading(false) runs on the first emission of any kind, before its type is
            // checked.
            setLoading(true);
            // The observer is bound to the host activity's lifecycle, not to the dialog.
            expenseViewModel.get_expenseTypeList2().observe(getHostContext(), result->{
                        setLoading(false);
                        if (result instanceof Resource2.Success){
                            // categoryItems is only filled by this callback, so
                            // onChildCheckChanged indexes into it (0 for Variable, 1 for Fix) and
                            // selects nothing if a category is picked before this load succeeds or
                            // if the list lacks that entry.
                            categoryItems = (ArrayList<ExpenseCategoryTypeItem>) ((Resource2.Success)result).getData();
                        }else if (result instanceof Resource2.Error){
                            // A failed load is only logged; categoryItems keeps its previous
                            // contents.
                            Log.e("TAG", "OnChildCheckExpenseCategoryChange: "+((Resource2.Error)result).getException().getMessage());
                        }
            });

        } else if (radioGroup.getCheckedRadioButtonId() == R.id.rbExpenseType) {
            typeAdapter.reloadFilter();
            binding.recyclerFilter.setAdapter(typeAdapter);
            if (categoryAdapter.getSelectedCount() == 1)
                binding.recyclerFilter.scrollToPosition(typeAdapter.findFirstCheckedIndex());
        } else if (radioGroup.getCheckedRadioButtonId() == R.id.rbSubType) {

            subTypeAdapter.clearFilter();
            binding.recyclerFilter.setAdapter(subTypeAdapter);
            if (categoryAdapter.getSelectedCount() == 1)
                binding.recyclerFilter.scrollToPosition(subTypeAdapter.getFirstSelectedIndex());
        }

    }

    @Override
    public void onChildCheckChanged(boolean isChecked, int position, int adapterPosition) {
        // Drops the previous type list and checked type before rebuilding them from the new
        // category, so type ids from an earlier category are not kept.
        typeAdapter.clearCheckedId();
        typeAdapter.clearItems();
        Log.e("TAG", "onChildCheckExpenseCategoryChange: "+position );
        // 4470 is the "Variable" entry, 4471 the "Fix" entry
        switch(position) {
            // Only position is read; isChecked is ignored, so unchecking an entry runs the same
            // branch as checking it.
            case 4470:
                selectedCategoryItems.clear();
                if (categoryItems.size() > 0) selectedCategoryItems.add(categoryItems.get(0));
                break;
            case 4471:
                selectedCategoryItems.clear();
                if (categoryItems.size() > 1) selectedCategoryItems.add(categoryItems.get(1));
                break;
            // Any id other than the two fixed entries resets both dependent lists and selects no
            // category.
            default:
                selectedCategoryItems.clear();
                typeAdapter.resetItems();
                subTypeAdapter.resetItems();
                typeAdapter.clearCheckedId();
        }

        // The list holds zero or one item here, so the type list is either set once or left
        // cleared.
        for (ExpenseCategoryTypeItem item : selectedCategoryItems){
            typeAdapter.setFilterItems(item.getSubType());
        }


    }


    @Override
    public void onChildChecked(boolean isChecked, int position, int adapterPosition) {
        subTypeAdapter.clearItems();
        Log.e("TAG", "onExpenseTypeChange: id1-->"+ adapterPosition );
        // Here position is an index into the type list, unlike the category callback, where
        // position carries the item id. The cast assumes every type item is a DefaultItem.
        ArrayList<DefaultItem> arrayList = ((DefaultItem) typeAdapter.getItems().get(position)).getSubType();
        // With no sub types the sub type list stays empty after the clearItems call above.
        if (arrayList != null) {
            subTypeAdapter.setFilterItems(arrayList);
            Log.e("TAG", "onExpenseTypeChange: id2-->"+ ((DefaultItem) typeAdapter.getItems().get(position)).getId() );
        }
    }


    private final class SearchQueryListener implements SearchView.OnQueryTextListener {
        @Override
        public boolean onQueryTextChange(String newText) {
            // Uses the same routing as onTextChanged: branch, company, otherwise vehicle.
            if (binding.filterRadioGroup.getCheckedRadioButtonId() == R.id.rbBranch) {
                getBranchSelector().getFilter().filter(newText, new FilterResultListener());
            } else if (binding.filterRadioGroup.getCheckedRadioButtonId() == R.id.rbCompany) {
                getGroupSelector().getFilter().filter(newText, new FilterResultListener());
            } else {
                getVehicleSelector().getFilter().filter(newText, new FilterResultListener());
            }
            // Returning true marks the change as handled by this listener.
            return true;
        }

        @Override
        public boolean onQueryTextSubmit(String query) {
            // Submitting only hides the keyboard; filtering already happened as the text changed.
            AppUtils.Companion.hideKeyboard(getHostContext(), binding.searchView);
            return true;
        }
    }

    private final class FilterResultListener implements Filter.FilterListener {
        @Override
        public void onFilterComplete(int count) {
            // For example, a query matching nothing gives count 0 and shows the no-data panel, and
            // any match hides it with GONE.
            binding.noDataPanel.layNoData.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Extends Kotlin's Lambda with arity 0 and implements Function0, so the callback can be passed
     * to the base class's setOnShowCallback.
     */
    private final class RefreshCallback extends Lambda implements Function0 {
        RefreshCallback() {
            super(0);
        }

        public final void refresh() {
            updateLabels();
        }

        @Override
        public Object invoke() {
            refresh();
            // Function0 must return a value, so Unit.INSTANCE stands in for a void result.
            return Unit.INSTANCE;
        }

    }

    private final void resetAndDismiss() {
        // The reset option is enabled only while nothing has been applied yet and the device list
        // is not a single device.
        getViewModel().setResetEnabled(isFirstLoad() && !AppUtils.Companion.hasSingleDevice());
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
        // The saved ids pair up as typeIds for company, modelIds for vehicle and statusIds for
        // branch, matching what applyFilter stores.
        setGroupIds(getTypeIds());
        setVehicleIds(getModelIds());
        setBranchIds(getStatusIds());
        refreshSelections();
        if (isShowing()) {
            dismiss();
        }
    }

    private final void applyFilter() {
        String companyId = getGroupSelector().getSelectedIds();
        // The vehicle ids come from getSelectedIdsString, not getSelectedIds as in the other
        // selectors.
        String vehicleId = getVehicleSelector().getSelectedIdsString();
        String branchId = getBranchSelector().getSelectedIds();
        String expenseCategoryId = categoryAdapter.getSelectedIds();
        String expenseTypeIds = typeAdapter.getSelectedIdsString();
        String subTypeIds = subTypeAdapter.getSelectedIds();


        // Intrinsics.areEqual is a null-safe equals, so a null id string does not count as empty
        // and passes these checks.
        if (Intrinsics.areEqual(companyId, "")) {
            AppUtils.Companion.showToast(getContext(), getContext().getString(R.string.please_select_company));
        } else if (Intrinsics.areEqual(branchId, "")) {
            AppUtils.Companion.showToast(getContext(), getContext().getString(R.string.please_select_branch));
        } else if (Intrinsics.areEqual(expenseCategoryId, "")) {
            AppUtils.Companion.showToast(getContext(), getContext().getString(R.string.please_select_expense_category));
        } else if (binding.vehicleRadio.getVisibility() == View.VISIBLE && Intrinsics.areEqual(vehicleId, "")) {
            AppUtils.Companion.showToast(getContext(), getContext().getString(R.string.please_select_vehicle));
        } else if (!Intrinsics.areEqual(expenseTypeIds, "")) {

            // no sub type selected
            if (Intrinsics.areEqual(subTypeIds, "")) {
                // For example, with types selected and no sub type, onApply receives "0" as its
                // last argument instead of an empty string.
                subTypeIds = "0";
            }

            NetworkChecker networkChecker = NetworkChecker.INSTANCE;
            Context context = getContext();
            // Without network nothing is saved and the dialog stays open with a toast.
            if (networkChecker.isNetworkAvailable(context)) {
                ApplyListener applyListener = this.applyListener;
                if (applyListener != null) {
                    // Marking the first load as done also stops resetAndDismiss from enabling
                    // reset afterwards.
                    setFirstLoad(false);
                    // Each id is stored twice: typeIds, statusIds and modelIds keep the applied
                    // values that resetAndDismiss restores, and groupIds, branchIds and vehicleIds
                    // set the current selectors.
                    setTypeIds(companyId);
                    setStatusIds(branchId);
                    setModelIds(vehicleId);
                    setGroupIds(companyId);
                    setBranchIds(branchId);
                    setVehicleIds(vehicleId);

                    applyListener.onApply(companyId, branchId, vehicleId, expenseCategoryId, expenseTypeIds,subTypeIds);
                }
                // Hiding, dismissing and refreshing also run when applyListener is null, though
                // then no ids are saved.
                AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
                if (isShowing()) {
                    dismiss();
                }
                refreshSelections();
            } else {
                Toast.makeText(getContext(), getContext().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            }
        } else {
            AppUtils.Companion.showToast(getContext(), getContext().getString(R.string.please_select_expense_type));
        }
    }

    /**
     * Recomputes only the company, vehicle and branch labels; the expense tabs keep their fixed
     * text.
     */
    private final void updateLabels() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(getHostContext().getString(R.string.company));
        stringBuilder.append(" ( ");
        stringBuilder.append(getGroupSelector().countSelected());
        stringBuilder.append(" )");
        binding.companyRadio.setText(stringBuilder.toString());
        StringBuilder stringBuilder2 = new StringBuilder();
        stringBuilder2.append(getHostContext().getString(R.string.object));
        stringBuilder2.append(" ( ");
        stringBuilder2.append(getVehicleSelector().getSelectedCount());
        stringBuilder2.append(" )");
        binding.vehicleRadio.setText(stringBuilder2.toString());
        StringBuilder stringBuilder3 = new StringBuilder();
        stringBuilder3.append(getHostContext().getString(R.string.branch));
        stringBuilder3.append(" ( ");
        stringBuilder3.append(getBranchSelector().countSelected());
        stringBuilder3.append(" )");
        binding.branchRadio.setText(stringBuilder3.toString());
    }

    public final SubtypeReportFilterBinding getBinding() {
        return binding;
    }

    /**
     * Receives every selection as an id string, with subTypeId set to "0" when no sub type was
     * chosen.
     */
    public interface ApplyListener {
        void onApply(String companyId, String branchId, String vehicleId, String expenseCategoryId, String expenseTypeId, String subTypeId);
    }
}
