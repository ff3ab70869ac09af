/*
 * A filter dialog where the user picks companies, branches and alert types on three radio tabs
 * that share one RecyclerView, with a search box that filters only the active tab's adapter.
 * Applying checks that each selection is non-empty and that the network is up, then hands the id
 * strings to the SelectionListener. Closing without applying rebuilds the alert types from a
 * snapshot taken when the types were last set or applied. Selection counts on the tab labels are
 * refreshed when the dialog shows, on tab change and on type check changes.
 */
package app.filter2;

import app.base.FilterDialog;

import app.ui.AlertTypeAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Filter;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.binding.FilterFragmentAlertStatusBinding;

import app.date.AppUtils;

import app.date.NetworkChecker;

import com.gpssolutions.traksolution.R;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import java.util.ArrayList;

import welratec.jalsavo.models.AlertTypeBean;

public final class AlertStatusFilterDialog extends FilterDialog implements RadioGroup.OnCheckedChangeListener, AlertTypeAdapter.ChildCheckListener {

    private final SelectionListener selectionListener;
    /**
     * Snapshot of the alert types as copies with their check state, taken in setAlertTypes and
     * after a successful apply; confirmAndClose restores from it.
     */
    private ArrayList<AlertTypeBean> displayedTypes;
    /**
     * Holds the very list given to setAlertTypes, which is also the list handed to the type
     * adapter.
     */
    private ArrayList<AlertTypeBean> allTypes;
    private final FilterFragmentAlertStatusBinding binding;
    private AlertTypeAdapter typeAdapter;

    public AlertStatusFilterDialog(FragmentActivity context, SelectionListener listener) {
        super(context, false, 0, 6, null);
        Intrinsics.checkNotNullParameter(context, "context");

        this.selectionListener = listener;
        this.displayedTypes = new ArrayList<>();
        this.allTypes = new ArrayList<>();
        FilterFragmentAlertStatusBinding binding = FilterFragmentAlertStatusBinding.inflate(LayoutInflater.from(context));
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(context))");
        this.binding = binding;

        setContentView(binding.getRoot());

        SearchView searchView = binding.searchView;
        Intrinsics.checkNotNullExpressionValue(searchView, "binding.searchView");
        attachSearchView(searchView);

        binding.panelToolbar.toolbar.setTitle(getHostContext().getString(R.string.filter));
        binding.panelToolbar.toolbar.inflateMenu(R.menu.menu_filter_apply);


        binding.panelToolbar.toolbar.setOnMenuItemClickListener(item ->
                {
                    if (item.getItemId() == R.id.menu_apply) {
                        submitSelection();
                    }
                    return false;
                }
        );
        binding.panelToolbar.toolbar.setNavigationOnClickListener(view ->
                confirmAndClose()
        );
        allTypes = new ArrayList<>();
        displayedTypes = new ArrayList();

        // The radio listener is attached before typeAdapter is built, but rbCompany is only
        // checked at the end. If that check changes the selection, onCheckedChanged runs and calls
        // updateCounts, which needs typeAdapter to exist.
        binding.rgGrpFilter.setOnCheckedChangeListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getHostContext());

        binding.recyclerFilter.setLayoutManager(layoutManager);

        binding.searchView.setOnQueryTextListener(new QueryListener());
        typeAdapter = new AlertTypeAdapter(getHostContext());
        typeAdapter.addFilters(new TypeNameMapper());
        typeAdapter.setOnChildCheckChangeListener(this);
        binding.rbCompany.setChecked(true);
        class RefreshTask extends Lambda implements Function0 {
            RefreshTask() {
                super(0);
            }

            public final void invokeRefresh() {
                updateCounts();
            }

            @Override
            public Object invoke() {
                invokeRefresh();
                return Unit.INSTANCE;
            }
        }

        // Tab counts can change while the dialog is hidden, so they are recomputed each time it is
        // shown.
        setOnShowCallback(new RefreshTask());
        refreshSelections();
    }



    /**
     * Ids come back as strings, and an empty string means nothing is selected. The checks run in
     * the order type, company, branch, network, so only the first failing one shows a toast. For
     * example, with no types and no companies, only the type message appears.
     */
    private final void submitSelection() {
        String companyIds = getGroupSelector().getSelectedIds();
        String branchIds = getBranchSelector().getSelectedIds();
        String typeIds = typeAdapter.getSelectedIds();

        if (Intrinsics.areEqual(typeIds, "")) {
            AppUtils.Companion companion = AppUtils.Companion;
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            String string = getContext().getString(R.string.please_select_alert_type);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri…please_select_alert_type)");
            companion.showToast(context, string);
        } else if (Intrinsics.areEqual(companyIds, "")) {
            AppUtils.Companion companion2 = AppUtils.Companion;
            Context context2 = getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "context");
            String string2 = getContext().getString(R.string.please_select_company);
            Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.please_select_company)");
            companion2.showToast(context2, string2);
        } else if (Intrinsics.areEqual(branchIds, "")) {
            AppUtils.Companion companion3 = AppUtils.Companion;
            Context context3 = getContext();
            Intrinsics.checkNotNullExpressionValue(context3, "context");
            String string3 = getContext().getString(R.string.please_select_branch);
            Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.string.please_select_branch)");
            companion3.showToast(context3, string3);
        } else if (NetworkChecker.INSTANCE.isNetworkAvailable(getContext())) {
            // Without a listener, nothing is stored or reported, but the dialog still closes and
            // the snapshot is still retaken.
            if (selectionListener != null) {
                setFirstLoad(false);
                setTypeIds(companyIds);
                setStatusIds(branchIds);
                setGroupIds(companyIds);
                setBranchIds(branchIds);
                selectionListener.onSelected(companyIds, branchIds, typeIds);
            }
            AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
            if (isShowing()) {
                dismiss();
            }
            refreshSelections();


            // The snapshot is retaken from allTypes with each bean's current check state, so a
            // later cancel restores this applied state. checkNotNull throws if a type name is
            // null.
            this.displayedTypes.clear();
            for (AlertTypeBean getAlertType : this.allTypes) {
                ArrayList<AlertTypeBean> arrayList = this.displayedTypes;
                int alertId = getAlertType.getAlertId();
                String typeName = getAlertType.getTypeName();
                Intrinsics.checkNotNull(typeName);
                arrayList.add(new AlertTypeBean(alertId, typeName, getAlertType.isCheck()));
            }
        } else {
            Toast.makeText(getContext(), getContext().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }
    }

    private final void confirmAndClose() {
        // Reset is enabled only on a first load when the app has more than a single device.
        getViewModel().setResetEnabled((isFirstLoad() && !AppUtils.Companion.hasSingleDevice()));
        setGroupIds(getTypeIds());
        setBranchIds(getStatusIds());
        refreshSelections();


        // Restore the alert types as they were before the dialog was edited
        ArrayList<AlertTypeBean> arrayList = new ArrayList<>();
        for (AlertTypeBean getAlertType : this.displayedTypes) {
            int alertId = getAlertType.getAlertId();
            String typeName = getAlertType.getTypeName();
            Intrinsics.checkNotNull(typeName);
            arrayList.add(new AlertTypeBean(alertId, typeName, getAlertType.isCheck()));
        }
        setAlertTypes(arrayList);

        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
        if (isShowing()) {
            dismiss();
        }
    }

    /**
     * Runs through recyclerFilter.post so the scroll happens after the adapter swap. It scrolls
     * only when exactly one company is selected, to show that item.
     */
    private static final void scrollToCompany(AlertStatusFilterDialog this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (this$0.getGroupSelector().countSelected() == 1) {
            this$0.binding.recyclerFilter.scrollToPosition(this$0.getGroupSelector().indexOfFirstSelected());
        }
    }

    /**
     * Like scrollToCompany, but for the type adapter. With two or more types selected, the list
     * stays where it is.
     */
    private static final void scrollToType(AlertStatusFilterDialog this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (this$0.typeAdapter.getSelectedCount() == 1) {
            this$0.binding.recyclerFilter.scrollToPosition(this$0.typeAdapter.indexOfFirstSelected());
        }
    }

    /**
     * Each label becomes the tab's string followed by the count in brackets, e.g. a count of 3
     * gives "<label> ( 3 )".
     */
    private final void updateCounts() {
        AlertStatusFilterDialog alertFilterDialog = this;
        alertFilterDialog.binding.rbType.setText(getContext().getString(R.string.type) + " ( " + alertFilterDialog.typeAdapter.getSelectedCount() + " )");
        alertFilterDialog.binding.rbCompany.setText(getContext().getString(R.string.company) + " ( " + getGroupSelector().countSelected() + " )");
        alertFilterDialog.binding.rbBranch.setText(getContext().getString(R.string.branch) + " ( " + getBranchSelector().countSelected() + " )");
    }

    @Override
    public void onChanged() {
        AlertStatusFilterDialog alertFilterDialog = this;
        alertFilterDialog.binding.rbType.setText(getContext().getString(R.string.type) + " ( " + alertFilterDialog.typeAdapter.getSelectedCount() + " )");
    }

    @Override
    public void dismiss() {
        // The search field is cleared after the dialog closes, so it opens again with no query and
        // no keyboard.
        super.dismiss();
        binding.searchView.setQuery("", false);
        binding.searchView.clearFocus();
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
    }

    /**
     * Passes the list itself to the adapter but snapshots new AlertTypeBean copies. Later changes
     * to the beans in the list therefore do not reach displayedTypes. Checking rbType switches the
     * dialog to the type tab.
     */
    public final void setAlertTypes(ArrayList<AlertTypeBean> alAlertType) {
        Intrinsics.checkNotNullParameter(alAlertType, "alAlertType");
        this.allTypes = alAlertType;
        this.displayedTypes.clear();
        typeAdapter.clearFilter();
        typeAdapter.updateItems(alAlertType);
        for (AlertTypeBean getAlertType : alAlertType) {
            ArrayList<AlertTypeBean> arrayList = this.displayedTypes;
            int alertId = getAlertType.getAlertId();
            String typeName = getAlertType.getTypeName();
            Intrinsics.checkNotNull(typeName);
            arrayList.add(new AlertTypeBean(alertId, typeName, getAlertType.isCheck()));
        }
        binding.rbType.setChecked(true);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Every back press restores the previous selections, as the toolbar's navigation button
        // does.
        confirmAndClose();
    }


    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        Intrinsics.checkNotNullParameter(radioGroup, "radioGroup");
        binding.searchView.setQuery("", false);
        binding.searchView.clearFocus();
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
        binding.panelNoData.noDataView.setVisibility(View.INVISIBLE);

        if (radioGroup.getCheckedRadioButtonId() == R.id.rbCompany) {
            getGroupSelector().clearFilter();
            binding.recyclerFilter.setAdapter(getGroupSelector());
            binding.recyclerFilter.post((Runnable) () -> scrollToCompany(AlertStatusFilterDialog.this));
        } else if (radioGroup.getCheckedRadioButtonId() == R.id.rbType) {
            typeAdapter.clearFilter();
            binding.recyclerFilter.setAdapter(typeAdapter);
            binding.recyclerFilter.post((Runnable) () -> scrollToType(AlertStatusFilterDialog.this));
        } else if (radioGroup.getCheckedRadioButtonId() == R.id.rbBranch) {
            getBranchSelector().clearFilter();
            binding.recyclerFilter.setAdapter(getBranchSelector());
        }
        updateCounts();
    }

    /**
     * Receives comma-free assumptions nowhere: the three strings are exactly what the selectors
     * and the type adapter return as selected ids.
     */
    public interface SelectionListener {
        void onSelected(String companyIds, String branchIds, String typeIds);
    }

    private final class QueryListener implements SearchView.OnQueryTextListener {
        @Override
        public boolean onQueryTextSubmit(String query) {
            Intrinsics.checkNotNullParameter(query, "query");
            AppUtils.Companion.hideKeyboard(getHostContext(), binding.searchView);
            return true;
        }

        public QueryListener() {
        }

        @Override
        public boolean onQueryTextChange(String query) {
            Intrinsics.checkNotNullParameter(query, "query");
            switch (binding.rgGrpFilter.getCheckedRadioButtonId()) {
                case R.id.rbBranch:
                    getBranchSelector().getFilter().filter(query, new FilterCompleteListener());
                    break;
                case R.id.rbCompany:
                    getGroupSelector().getFilter().filter(query, new FilterCompleteListener());
                    break;
                case R.id.rbType:
                    typeAdapter.getFilter().filter(query, new FilterCompleteListener());
                    break;
            }
            return true;
        }
    }

    private final class FilterCompleteListener implements Filter.FilterListener {
        @Override
        public void onFilterComplete(int count) {
            binding.panelNoData.noDataView.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
        }

        public FilterCompleteListener() {
        }
    }

}
