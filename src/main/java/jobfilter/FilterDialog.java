/*
 * A filter dialog for a report: the user picks companies, branches, vehicles and one data
 * interval, and can apply or abandon the choice. Radio buttons in filterGroup choose which
 * selector adapter the shared RecyclerView shows, and both the SearchView listener and the
 * TextWatcher callback send the typed text to that adapter's Filter. Applying validates that every
 * list has a selection and that the network is up, then saves the ids in the base class and passes
 * them to FilterSubmitListener. Backing out restores the last applied ids, so the saved copies
 * written by submitFilter must exist before a later reset means anything.
 */
package jobfilter;

import app.report.ReportViewModel;

import app.date.AppUtils;
import app.date.NetworkChecker;

import app.filter3.SingleFilterAdapter;

import filter.FilterItem;

import app.ui.binding.FilterLoadSensorChartBinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Filter;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gpssolutions.traksolution.R;

import java.util.ArrayList;

import kotlin.Unit;

import welratec.jalsavo.models.DefaultItem;

public final class FilterDialog extends app.base.FilterDialog
        implements RadioGroup.OnCheckedChangeListener, TextWatcher, SingleFilterAdapter.SingleChildCheckListener {

    /**
     * Receives the applied ids. When it is null, submitFilter still validates and dismisses but
     * saves no ids.
     */
    private final FilterSubmitListener listener;
    private final int defaultInterval;
    private final FilterLoadSensorChartBinding binding;
    private ReportViewModel viewModel2;
    /**
     * Single-select list of fixed intervals. Unlike the other three selectors, it is owned by this
     * class rather than the base dialog.
     */
    private SingleFilterAdapter intervalAdapter;

    public FilterDialog(final FragmentActivity context,
                        final FilterSubmitListener listener,
                        final int defaultInterval) {
        super(context, false, defaultInterval);
        this.listener = listener;
        this.defaultInterval = defaultInterval;
        // The adapter is created before the binding is inflated, but it is filled only at the end
        // of the constructor, after the radio setup.
        intervalAdapter = new SingleFilterAdapter(getHostContext(), 0);

        binding = FilterLoadSensorChartBinding.inflate(LayoutInflater.from(context));

        setContentView(binding.getRoot());

        attachSearchView(binding.searchView);
        binding.filterGroup.setOnCheckedChangeListener(this);
        binding.filterRecycler.setLayoutManager(new LinearLayoutManager(getHostContext()));

        // Both single-select calls come before any items are added, so the interval list can never
        // hold more than one selection.
        getVehicleSelector().setSingleSelect(true);
        intervalAdapter.setSingleSelect(true);

        // The ViewModel comes from the host's provider, so it is shared with anything else that
        // uses the same owner.
        viewModel2 = new ViewModelProvider(getHostContext()).get(ReportViewModel.class);

        binding.searchView.setOnQueryTextListener(new SearchQueryListener());
        getVehicleSelector().setChildCheckListener(this);

        binding.toolbarPanel.toolbar.setTitle(getHostContext().getString(R.string.filter));
        binding.toolbarPanel.toolbar.inflateMenu(R.menu.menu_filter_apply);

        binding.toolbarPanel.toolbar.setOnMenuItemClickListener((final MenuItem item) -> {
            if (item.getItemId() == R.id.menu_apply) {
                submitFilter();
            }
            // Returning false leaves the menu event unconsumed, even after the apply item has run
            // submitFilter.
            return false;
        });

        binding.toolbarPanel.toolbar.setNavigationOnClickListener((final View v) -> {
            resetAndDismiss();
        });

        // Selection state is refreshed before the company button is checked and before the
        // interval adapter is filled.
        refreshSelections();

        // filterGroup's listener is already registered, so this check reaches onCheckedChanged if
        // the button belongs to that group.
        binding.companyRadio.setChecked(true);

        // The callback is a Kotlin function type, which is why it must return Unit.INSTANCE. The
        // counts in the labels are recomputed each time the dialog is shown.
        setOnShowCallback(() -> {
            updateLabels();
            return Unit.INSTANCE;
        });
        for (DefaultItem item : buildIntervalItems()) {
            // Only the name and id from each DefaultItem carry over into the FilterItem. The other
            // arguments are the same for every interval.
            intervalAdapter.addItem(new FilterItem(item.getName(), item.getId(), 0, 0, null, false, 60, null));
        }
        // This preselects the first item built by buildIntervalItems, the one with id 10, so the
        // interval check in submitFilter passes unless the user clears it.
        intervalAdapter.setSelectedId(10);
    }

    /**
     * The checks run in a fixed order: company, branch, vehicle, interval, then network. Only the
     * first failing check shows its message before the method returns, so nothing is saved or
     * sent. For example, with no branch and no vehicle selected, only the branch toast appears.
     */
    private void submitFilter() {
        final String groupIds = getGroupSelector().getSelectedIds();
        final String branchIds = getBranchSelector().getSelectedIds();
        final String vehicleIds = getVehicleSelector().getSelectedIdsString();
        final String intervalIds = intervalAdapter.getSelectedIdsString();

        if ("".equals(groupIds)) {
            AppUtils.Companion.showToast(getContext(),
                    getContext().getString(R.string.please_select_company));
            return;
        }

        if ("".equals(branchIds)) {
            AppUtils.Companion.showToast(getContext(),
                    getContext().getString(R.string.please_select_branch));
            return;
        }

        if ("".equals(vehicleIds)) {
            AppUtils.Companion.showToast(getContext(),
                    getContext().getString(R.string.please_select_vehicle));
            return;
        }

        if ("".equals(intervalIds)) {
            AppUtils.Companion.showToast(getContext(),
                    getContext().getString(R.string.please_select_data_interval));
            return;
        }

        if (!NetworkChecker.INSTANCE.isNetworkAvailable(getContext())) {
            Toast.makeText(getContext(), getContext().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            return;
        }
        if (listener != null) {
            // The type, status and model ids act as the last applied snapshot of group, branch and
            // vehicle. resetAndDismiss copies them back, so a user who applies groups "1,2", then
            // picks "3" and backs out, returns to "1,2". The interval selection is not part of
            // this snapshot.
            setFirstLoad(false);
            setTypeIds(groupIds);
            setStatusIds(branchIds);
            setModelIds(vehicleIds);

            setGroupIds(groupIds);
            setBranchIds(branchIds);

            setVehicleIds(vehicleIds);

            listener.onFilterSelected(groupIds, branchIds, vehicleIds, intervalIds);
        }

        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
        // The isShowing check avoids dismissing twice when this runs after the dialog has already
        // closed.
        if (isShowing()) {
            dismiss();
        }

        refreshSelections();
    }

    /**
     * Reset is enabled only before any filter has been applied and when hasSingleDevice is false.
     */
    private void resetAndDismiss() {
        getViewModel().setResetEnabled(isFirstLoad() && !AppUtils.Companion.hasSingleDevice());

        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);

        // This restores the working selections from the snapshot saved by submitFilter, pairing
        // type with group, model with vehicle, and status with branch.
        setGroupIds(getTypeIds());
        setVehicleIds(getModelIds());
        setBranchIds(getStatusIds());

        refreshSelections();

        if (isShowing()) {
            dismiss();
        }
    }

    /**
     * The list is built in display order. Its ids are 10, 20, 30, 40, 50, 60, 120, 300, 600, 900,
     * 1800, 3600, 7200, 14400, 28800, 57600 and 86400, and each id is paired with its own label
     * resource.
     */
    private ArrayList<DefaultItem> buildIntervalItems() {
        ArrayList<DefaultItem> data = new ArrayList<DefaultItem>();

        DefaultItem d = new DefaultItem(10, getHostContext().getString(R.string.ten_second), false, null, false, null, 0, null, 252, null);
        data.add(d);

        d = new DefaultItem(20, getHostContext().getString(R.string.twenty_second), false, null, false, null, 0, null, 252, null);
        data.add(d);

        d = new DefaultItem(30, getHostContext().getString(R.string.thirty_second), false, null, false, null, 0, null, 252, null);
        data.add(d);

        d = new DefaultItem(40, getHostContext().getString(R.string.fourty_second), false, null, false, null, 0, null, 252, null);
        data.add(d);

        d = new DefaultItem(50, getHostContext().getString(R.string.fifty_second), false, null, false, null, 0, null, 252, null);
        data.add(d);

        d = new DefaultItem(60, getHostContext().getString(R.string.one_minute), false, null, false, null, 0, null, 252, null);
        data.add(d);

        d = new DefaultItem(120, getHostContext().getString(R.string.two_minute), false, null, false, null, 0, null, 252, null);
        data.add(d);

        d = new DefaultItem(300, getHostContext().getString(R.string.five_minute), false, null, false, null, 0, null, 252, null);
        data.add(d);

        d = new DefaultItem(600, getHostContext().getString(R.string.ten_minute), false, null, false, null, 0, null, 252, null);
        data.add(d);

        d = new DefaultItem(900, getHostContext().getString(R.string.fifteen_minute), false, null, false, null, 0, null, 252, null);
        data.add(d);

        d = new DefaultItem(1800, getHostContext().getString(R.string.thirty_minute), false, null, false, null, 0, null, 252, null);
        data.add(d);

        d = new DefaultItem(3600, getHostContext().getString(R.string.onehour), false, null, false, null, 0, null, 252, null);
        data.add(d);

        d = new DefaultItem(7200, getHostContext().getString(R.string.twohour), false, null, false, null, 0, null, 252, null);
        data.add(d);

        d = new DefaultItem(14400, getHostContext().getString(R.string.fourhour), false, null, false, null, 0, null, 252, null);
        data.add(d);

        d = new DefaultItem(28800, getHostContext().getString(R.string.eighthour), false, null, false, null, 0, null, 252, null);
        data.add(d);

        d = new DefaultItem(57600, getHostContext().getString(R.string.sixteenhour), false, null, false, null, 0, null, 252, null);
        data.add(d);

        d = new DefaultItem(86400, getHostContext().getString(R.string.twentyfourhour), false, null, false, null, 0, null, 252, null);
        data.add(d);

        return data;
    }

    /**
     * Each label reads "<name> ( n )", where n comes from that selector's count of selected items.
     * For example, two selected companies give the company label with "( 2 )".
     */
    private void updateLabels() {
        binding.companyRadio.setText(getHostContext().getString(R.string.company) + " ( " + getGroupSelector().countSelected() + " )");
        binding.vehicleRadio.setText(getHostContext().getString(R.string.object) + " ( " + getVehicleSelector().getSelectedCount() + " )");
        binding.branchRadio.setText(getHostContext().getString(R.string.branch) + " ( " + getBranchSelector().countSelected() + " )");
        binding.dataIntervalRadio.setText(getHostContext().getString(R.string.data_interval_label) + " ( " + intervalAdapter.getSelectedCount() + " )");
    }

    public interface FilterSubmitListener {
        void onFilterSelected(
                String groupIds,
                String branchIds,
                String objectIds,
                String intervalIds
        );
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    /**
     * Only the vehicle label is refreshed here, because this listener is registered only on the
     * vehicle selector.
     */
    @Override
    public void onChildChecked() {
        binding.vehicleRadio.setText(getHostContext().getString(R.string.object) + " ( " + getVehicleSelector().getSelectedCount() + " )");
    }

    /**
     * The query is cleared after the base dismiss. Passing false to setQuery changes the text
     * without submitting it, so a reopened dialog starts with an empty search.
     */
    @Override
    public void dismiss() {
        super.dismiss();

        binding.searchView.setQuery("", false);
        binding.searchView.clearFocus();
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
    }

    /**
     * The base handling runs first and may already have dismissed the dialog. resetAndDismiss
     * checks isShowing before dismissing again, so it still restores the snapshot either way.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        resetAndDismiss();
    }

    /**
     * Switching lists clears the query, clears the new adapter's filter and hides the no-data
     * panel, so a search typed for one list never carries over to another. The panel is set to
     * INVISIBLE here, which keeps its space, while FilterResultListener uses GONE.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        binding.searchView.setQuery("", false);
        binding.searchView.clearFocus();
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
        binding.noDataPanel.layNoData.setVisibility(View.INVISIBLE);
        if (radioGroup.getCheckedRadioButtonId() == R.id.rbCompany) {
            getGroupSelector().clearFilter();
            binding.filterRecycler.setAdapter(getGroupSelector());

            // The list scrolls to the selected row only when exactly one item is selected. With
            // several selections, it stays where it is.
            if (getGroupSelector().countSelected() == 1) {
                binding.filterRecycler.scrollToPosition(getGroupSelector().indexOfFirstSelected());
            }
        } else if (radioGroup.getCheckedRadioButtonId() == R.id.rbBranch) {
            getBranchSelector().clearFilter();
            binding.filterRecycler.setAdapter(getBranchSelector());
        } else if (radioGroup.getCheckedRadioButtonId() == R.id.rbVehicle) {
            getVehicleSelector().clearFilter();
            binding.filterRecycler.setAdapter(getVehicleSelector());

            if (getVehicleSelector().getSelectedCount() == 1) {
                binding.filterRecycler.scrollToPosition(getVehicleSelector().indexOfFirstSelected());
            }
        } else if (radioGroup.getCheckedRadioButtonId() == R.id.rbDataInterval) {
            intervalAdapter.clearFilter();
            binding.filterRecycler.setAdapter(intervalAdapter);
        }
    }


    /**
     * This uses the same dispatch as SearchQueryListener.onQueryTextChange. Any checked id other
     * than company, branch or vehicle, including no checked button, falls through to the interval
     * adapter.
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        final int checkedId = binding.filterGroup.getCheckedRadioButtonId();
        if (checkedId == R.id.rbCompany) {
            getGroupSelector().getFilter().filter(charSequence, new FilterResultListener());
        } else if (checkedId == R.id.rbBranch) {
            getBranchSelector().getFilter().filter(charSequence, new FilterResultListener());
        } else if (checkedId == R.id.rbVehicle) {
            getVehicleSelector().getFilter().filter(charSequence, new FilterResultListener());
        } else {
            intervalAdapter.getFilter().filter(charSequence, new FilterResultListener());
        }
    }

    /**
     * The panel is shown only when filtering leaves no rows. For example, a count of 0 makes it
     * VISIBLE, and a count of 3 makes it GONE.
     */
    private final class FilterResultListener implements Filter.FilterListener {
        @Override
        public void onFilterComplete(int count) {
            binding.noDataPanel.layNoData.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
        }
    }

    private final class SearchQueryListener implements SearchView.OnQueryTextListener {
        /**
         * Returning true marks the submit as handled here, so the SearchView skips its default
         * submit action and this listener only hides the keyboard.
         */
        @Override
        public boolean onQueryTextSubmit(String s) {
            AppUtils.Companion.hideKeyboard(getHostContext(), binding.searchView);
            return true;
        }

        @Override
        public boolean onQueryTextChange(String query) {
            // The radio state is read on every keystroke, so the text always filters whichever
            // list is currently shown. A new FilterResultListener is created for each call.
            final int checkedId = binding.filterGroup.getCheckedRadioButtonId();
            if (checkedId == R.id.rbCompany) {
                getGroupSelector().getFilter().filter(query, new FilterResultListener());
            } else if (checkedId == R.id.rbBranch) {
                getBranchSelector().getFilter().filter(query, new FilterResultListener());
            } else if (checkedId == R.id.rbVehicle) {
                getVehicleSelector().getFilter().filter(query, new FilterResultListener());
            } else {
                intervalAdapter.getFilter().filter(query, new FilterResultListener());
            }
            return true;
        }
    }

}
