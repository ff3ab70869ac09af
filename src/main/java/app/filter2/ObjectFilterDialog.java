/*
 * Shows a single-tab filter dialog that lists tracking statuses in a RecyclerView and hands the
 * chosen status code to OnObjectSelectListener. The binding is inflated and the views are wired in
 * the constructor, so the dialog is usable as soon as it is built. savedQuery holds the status
 * selection from the last apply. Cancel, back and every showing restore the adapter to it, so a
 * selection made without applying is thrown away.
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
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.date.AppUtils;
import app.date.NetworkChecker;
import app.filter3.SingleFilterAdapter;
import app.ui.TrackingStatusFilterAdapter;
import app.ui.binding.FragmentObjectExpiryBinding;

import com.gpssolutions.traksolution.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ObjectFilterDialog extends FilterDialog implements RadioGroup.OnCheckedChangeListener, SingleFilterAdapter.SingleChildCheckListener {



    /**
     * Inflated in the constructor, not in onCreate, so getBinding returns a usable binding right
     * after construction.
     */
    private final FragmentObjectExpiryBinding binding;

    private final OnObjectSelectListener listener;

    /**
     * Despite its name, this holds the adapter's selected item, not search text. It is set from
     * the adapter at setup and updated only by a successful apply.
     */
    private String savedQuery;

    private TrackingStatusFilterAdapter adapter;

    public ObjectFilterDialog(FragmentActivity context, OnObjectSelectListener listener) {
        super(context, false, 0, 6, null);

        this.listener = listener;
        savedQuery = "";

        FragmentObjectExpiryBinding dialogBinding = FragmentObjectExpiryBinding.inflate(LayoutInflater.from(getContext()));

        this.binding = dialogBinding;

        setupViews();
    }


    private void setupViews() {
        setContentView(binding.getRoot());

        SearchView svList = binding.searchView;
        attachSearchView(svList);

        binding.panelToolbar.toolbar.setTitle(getHostContext().getString(R.string.filter));
        binding.panelToolbar.toolbar.inflateMenu(R.menu.menu_filter_apply);
        binding.panelToolbar.toolbar.setOnMenuItemClickListener(
                new Toolbar.OnMenuItemClickListener() {
                    @Override
                    public final boolean onMenuItemClick(android.view.MenuItem it) {
                        return handleMenuItem(ObjectFilterDialog.this, it);
                    }
                }
        );
        binding.panelToolbar.toolbar.setNavigationOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        handleNavigationClick(ObjectFilterDialog.this, view);
                    }
                }
        );

        // The listener is attached before rbStatus is checked below, so that checking it fires
        // onCheckedChanged, which attaches the adapter and hides the search box.
        binding.rgGrpFilter.setOnCheckedChangeListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getHostContext());
        binding.recyclerFilter.setLayoutManager(linearLayoutManager);
        adapter = new TrackingStatusFilterAdapter(getHostContext());
        savedQuery = adapter.getSelectedItem();
        binding.searchView.setOnQueryTextListener(new ObjectQueryListener());
        binding.rbStatus.setChecked(true);
        // On each showing, the base dialog runs this callback and puts the adapter back to the
        // last applied selection.
        setOnShowCallback(new Function0<Unit>() {


            public void reapply() {
                ObjectFilterDialog.this.applySavedQuery();
            }


            @Override
            public Unit invoke() {
                reapply();
                return Unit.INSTANCE;
            }
        });

    }

    private static final boolean handleMenuItem(ObjectFilterDialog dialog, android.view.MenuItem item) {
        if (item.getItemId() == R.id.menu_apply) {
            dialog.applyFilter();
        }
        // Returns false for every item, so the click is never reported as consumed.
        return false;
    }

    private static final void handleNavigationClick(ObjectFilterDialog dialog, View view) {
        dialog.cancelAndClose();
    }

    private final class ObjectFilterResultListener implements Filter.FilterListener {


        public ObjectFilterResultListener() {
        }

        @Override
        public void onFilterComplete(int count) {
            // A filter count of 0 shows the no-data panel; any other count hides it.
            binding.panelNoData.layNoData.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
        }


    }

    private final class ObjectQueryListener implements SearchView.OnQueryTextListener {


        public ObjectQueryListener() {
        }

        @Override
        public boolean onQueryTextSubmit(String query) {

            AppUtils.Companion.hideKeyboard(getHostContext(), binding.searchView);

            return true;
        }

        @Override
        public boolean onQueryTextChange(String query) {
            // Only the status tab is filtered; on any other tab a query is ignored.
            if (binding.rgGrpFilter.getCheckedRadioButtonId() == R.id.rbStatus) {
                adapter.getFilter().filter(query, new ObjectFilterResultListener());
            }
            return true;
        }
    }

    private final void applyFilter() {
        String selectedItem = adapter.getSelectedItem();
        NetworkChecker checker = NetworkChecker.INSTANCE;
        Context context = getContext();

        // Without a network connection, only a toast is shown, and savedQuery and the listener are
        // left untouched.
        if (checker.isNetworkAvailable(context)) {
            OnObjectSelectListener onObjectSelectListener = listener;
            if (onObjectSelectListener != null) {

                // Saved before the listener call, so a later cancel restores this selection, not
                // the earlier one.
                savedQuery = selectedItem;

                // The listener gets the adapter's selected code, not the selected item string kept
                // in savedQuery.
                onObjectSelectListener.select(adapter.getSelectedCode());

                AppUtils.Companion companion = AppUtils.Companion;
                Context context2 = getContext();

                companion.hideKeyboard(context2, binding.searchView);

                if (isShowing()) {
                    dismiss();
                }
            }
        } else {
            Toast.makeText(getContext(), getContext().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }
    }

    private final void cancelAndClose() {
        // Discards any unapplied change by restoring the last applied selection before closing.
        adapter.setSelected(savedQuery);
        AppUtils.Companion companion = AppUtils.Companion;
        Context context = getContext();

        companion.hideKeyboard(context, binding.searchView);

        if (isShowing()) {
            dismiss();
        }
    }

    private final void applySavedQuery() {
        adapter.setSelected(savedQuery);
    }


    @Override
    public void onChildChecked() {
        // The label shows the vehicle selector's selected count; with 2 selected it reads the
        // object string followed by " ( 2 )".
        binding.rbStatus.setText(getContext().getString(R.string.object) + " ( " + getVehicleSelector().getSelectedCount() + " )");
    }

    @Override
    public void dismiss() {
        super.dismiss();
        binding.searchView.setQuery("", false);
        binding.searchView.clearFocus();
        AppUtils.Companion companion = AppUtils.Companion;
        Context context = getContext();
        companion.hideKeyboard(context, binding.searchView);
    }

    public final FragmentObjectExpiryBinding getBinding() {
        return this.binding;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the base back handling; cancelAndClose dismisses only if the dialog is still
        // showing.
        cancelAndClose();
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        binding.searchView.setQuery("", false);
        binding.searchView.clearFocus();

        AppUtils.Companion companion = AppUtils.Companion;
        Context context = getContext();

        companion.hideKeyboard(context, binding.searchView);

        // INVISIBLE hides the no-data panel but keeps its space in the layout, unlike the GONE
        // used for the search views below.
        binding.panelNoData.layNoData.setVisibility(View.INVISIBLE);
        binding.searchView.setVisibility(View.VISIBLE);
        binding.viewSearchView.setVisibility(View.VISIBLE);


        // The search views were just made visible; the status tab hides them again, so status is
        // listed without a search box.
        if (radioGroup.getCheckedRadioButtonId() == R.id.rbStatus) {
            binding.recyclerFilter.setAdapter(adapter);
            binding.searchView.setVisibility(View.GONE);
            binding.viewSearchView.setVisibility(View.GONE);
        }

    }

    public interface OnObjectSelectListener {
        /**
         * Receives the selected code from TrackingStatusFilterAdapter.getSelectedCode.
         */
        void select(int statusId);
    }


}
