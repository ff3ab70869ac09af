/*
 * Shows a filter dialog whose company, branch, driver and rating tabs share one list view, and
 * reports the applied company, branch, driver and rating choice to an OnDriverFilterListener.
 * Company and branch rows come from the base class selectors. Changing either selection calls
 * updateDriverList, which narrows the drivers fed in through addDrivers to the chosen branches or
 * companies and sets their check state from selectedDriverIds. Apply checks the choice, needs a
 * network, stores it through the base setters and selectedDriverId, then dismisses. The toolbar's
 * navigation button and back both go through revertAndDismiss, which puts the last applied state
 * back, and the search box routes each query to the filter of the adapter on the checked tab.
 */
package app.filter2;

import app.ui.DriverFilterAdapter;
import app.ui.EcoDrivingFilterAdapter;

import app.base.FilterDialog;

import app.date.AppUtils;
import app.date.NetworkChecker;

import app.ui.binding.FilterFragmentBranchDriverRatingBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Filter;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gpssolutions.traksolution.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import welratec.jalsavo.models.DriverItem;
import welratec.jalsavo.models.EcoDrivingSummaryItem;
import kotlin.text.StringsKt;

public final class EcoDrivingFilterDialog extends FilterDialog implements RadioGroup.OnCheckedChangeListener, DriverFilterAdapter.DriverCheckListener, EcoDrivingFilterAdapter.SelectionListener {

    private final FilterFragmentBranchDriverRatingBinding binding;
    /**
     * Every driver received through addDrivers, unfiltered; updateDriverList derives the shown
     * list from it on each selection change.
     */
    private ArrayList<DriverItem.Driver> drivers;
    /**
     * Backing list for the rating tab, rebuilt in place by buildRatingSummaries and handed to the
     * rating adapter as this same object.
     */
    private final ArrayList<EcoDrivingSummaryItem.EcoDrivingSummary> ratingSummaries;
    /**
     * May be null; applySelection then still stores the choice and dismisses without reporting it.
     */
    private final OnDriverFilterListener listener;
    private DriverFilterAdapter driverAdapter;
    private EcoDrivingFilterAdapter ratingAdapter;

    /**
     * Driver ids of the last successful apply; revertAndDismiss restores the driver selection from
     * it, and "0" makes every driver checked.
     */
    private String selectedDriverId;
    /**
     * Working driver selection as comma-joined ids, kept equal to the driver checkboxes by
     * onDriverCheckChanged and reset to "0" (every driver checked) when the company or branch
     * selection changes.
     */
    private String selectedDriverIds;
    /**
     * Rating value last read from the rating adapter; "0" is reported to the listener as "All".
     */
    private String selectedRating;

    /**
     * Receives the applied choice; driverId may hold several comma-joined ids, and rating is "All"
     * when the adapter's value is "0".
     */
    public interface OnDriverFilterListener {
        void onFilterApplied(
                String companyId,
                String branchId,
                String driverId,
                String rating);
    }

    /**
     * Builds the views and adapters in a fixed order: ratingAdapter must exist before
     * buildRatingSummaries runs, because that method calls ratingAdapter.refresh(), and every
     * listener is attached before rbCompany is checked so the first tab switch goes through
     * onCheckedChanged and puts the company selector into the list.
     */
    public EcoDrivingFilterDialog(
            FragmentActivity context,
            OnDriverFilterListener listener) {

        super(context, false, 0, 6, null);
        this.listener = listener;
        this.drivers = new ArrayList();
        this.ratingSummaries = new ArrayList<>();

        // "0" means no driver has been applied yet, so every driver starts checked in
        // updateDriverList.
        this.selectedDriverId = "0";
        this.selectedDriverIds = "0";
        this.selectedRating = "";

        FilterFragmentBranchDriverRatingBinding binding = FilterFragmentBranchDriverRatingBinding.inflate(LayoutInflater.from(context));
        this.binding = binding;
        setContentView(this.binding.getRoot());
        attachSearchView(binding.searchView);
        binding.rgGrpFilter.setOnCheckedChangeListener(this);
        binding.searchView.setOnQueryTextListener(new SearchQueryListener());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getHostContext());
        binding.recyclerFilter.setLayoutManager(linearLayoutManager);

        binding.panelToolbar.toolbar.setTitle(getHostContext().getString(R.string.filter));

        binding.panelToolbar.toolbar.inflateMenu(R.menu.menu_filter_apply);
        binding.panelToolbar.toolbar.setOnMenuItemClickListener(menuItem -> onMenuItemClick$lambda$0(this, menuItem));
        binding.panelToolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onNavigationClick$lambda$1(EcoDrivingFilterDialog.this, view);
            }
        });

        // The company and branch selectors, and the driver adapter below, allow several checked
        // rows, which is why their selected ids are split on commas elsewhere.
        getGroupSelector().setSingleSelect(false);
        getBranchSelector().setSingleSelect(false);
        this.driverAdapter = new DriverFilterAdapter(getHostContext());
        this.driverAdapter.setSingleSelect(false);
        this.ratingAdapter = new EcoDrivingFilterAdapter(getHostContext());
        this.driverAdapter.setListener(this);
        this.ratingAdapter.setListener(this);
        getGroupSelector().setChildListener(this);
        getBranchSelector().setChildListener(this);
        // Search matches drivers by name and ratings by title, through the two mapper classes.
        this.driverAdapter.addFilters(new DriverNameMapper());
        this.ratingAdapter.addFilters(new RatingTitleMapper());
        this.ratingAdapter.submitItems(buildRatingSummaries());
        // Takes the default rating as the applied one, so a cancel before any apply restores it.
        this.selectedRating = this.ratingAdapter.getSelectedValue();

        refreshSelections();
        binding.rbCompany.setChecked(true);

    }

    /**
     * Any toolbar item other than apply is ignored; returning false leaves the click unconsumed.
     */
    private static final boolean onMenuItemClick$lambda$0(EcoDrivingFilterDialog this$0, MenuItem it) {
        int itemId = it.getItemId();
        if (itemId == R.id.menu_apply) {
            this$0.applySelection();
        }

        return false;
    }

    private static final void onNavigationClick$lambda$1(EcoDrivingFilterDialog this$0, View it) {
        this$0.revertAndDismiss();
    }

    /**
     * Creates one summary per entry of the rating_title array, paired by index with rating_value,
     * so rating_value needs at least as many entries as rating_title. It clears and refills the
     * ratingSummaries field and returns that same list, so the adapter and this dialog share one
     * object.
     */
    private final ArrayList<EcoDrivingSummaryItem.EcoDrivingSummary> buildRatingSummaries() {
        this.ratingSummaries.clear();
        this.ratingAdapter.refresh();
        String[] titleArray = getContext().getResources().getStringArray(R.array.rating_title);
        Intrinsics.checkNotNullExpressionValue(titleArray, "context.resources.getStr\u2026ray(R.array.rating_title)");

        String[] valueArray = getContext().getResources().getStringArray(R.array.rating_value);
        Intrinsics.checkNotNullExpressionValue(valueArray, "context.resources.getStr\u2026ray(R.array.rating_value)");
        int length = titleArray.length;
        int i = 0;
        while (i < length) {
            EcoDrivingSummaryItem.EcoDrivingSummary summary = new EcoDrivingSummaryItem.EcoDrivingSummary();
            summary.setFilterTitle(titleArray[i]);
            summary.setFilterValue(valueArray[i]);
            // Every rating is checked on each rebuild, so a rebuild after apply or cancel starts
            // again with all ratings checked.
            summary.setCheck(true);
            this.ratingSummaries.add(summary);
            i++;
        }
        return this.ratingSummaries;
    }

    /**
     * Reads the company, branch, driver and rating choice, stops at the first missing one with a
     * toast, and commits only when a network is available. With no branches or no drivers loaded,
     * the branch or driver value is "" and the dialog refuses to apply.
     */
    private final void applySelection() {

        String typeId = getGroupSelector().getSelectedIds();
        String branch = getBranchSelector().getItems().isEmpty() ? "" : getBranchSelector().getSelectedIds();
        String driverIds = this.driverAdapter.getItems().isEmpty() ? "" : this.driverAdapter.getSelectedIds();
        // This is read before the checks below, so the stored rating changes even when a check
        // then fails.
        this.selectedRating = this.ratingAdapter.getSelectedValue();

        // Checks run in the order company, branch, driver, and only the first failure is shown.
        if (Intrinsics.areEqual(typeId, "")) {
            AppUtils.Companion companion = AppUtils.Companion;
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            String message = getContext().getString(R.string.please_select_company);
            Intrinsics.checkNotNullExpressionValue(message, "context.getString(R.string.please_select_company)");
            companion.showToast(context, message);
            return;
        }
        if (Intrinsics.areEqual(branch, "")) {
            AppUtils.Companion companion = AppUtils.Companion;
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            String message = getContext().getString(R.string.please_select_branch);
            Intrinsics.checkNotNullExpressionValue(message, "context.getString(R.string.please_select_branch)");
            companion.showToast(context, message);
            return;
        }
        if (Intrinsics.areEqual(driverIds, "")) {
            AppUtils.Companion companion = AppUtils.Companion;
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            String message = getContext().getString(R.string.please_select_driver);
            Intrinsics.checkNotNullExpressionValue(message, "context.getString(R.string.please_select_driver)");
            companion.showToast(context, message);
            return;
        }

        NetworkChecker networkChecker = NetworkChecker.INSTANCE;
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // Without a network nothing is stored and the dialog stays open with a toast.
        if (networkChecker.isNetworkAvailable(context)) {
            setFirstLoad(false);
            // Both driver fields take the applied ids, so a later cancel restores exactly this
            // set.
            this.selectedDriverId = driverIds;
            this.selectedDriverIds = driverIds;
            // Type and status ids hold the last applied company and branch, read back by
            // revertAndDismiss; group and branch ids are the working values that the selection
            // listeners compare against.
            setTypeIds(typeId);
            setStatusIds(branch);
            setGroupIds(typeId);
            setBranchIds(branch);


            OnDriverFilterListener driverFilterListener = this.listener;
            if (driverFilterListener != null) {
                // A rating of "0" is reported as "All"; any other value is passed on unchanged.
                driverFilterListener.onFilterApplied(
                        typeId,
                        branch,
                        this.selectedDriverId,
                        (Intrinsics.areEqual(this.selectedRating, "0") ? "All" : this.selectedRating)
                );
            }
            AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
            if (isShowing()) {
                dismiss();
            }

            // After dismissing, the selectors are refreshed and the ratings rebuilt all checked,
            // ready for the next opening.
            refreshSelections();
            this.ratingAdapter.submitItems(buildRatingSummaries());
        } else {
            Toast.makeText(getContext(), getContext().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Cancel path. It re-selects the last applied company, branch and driver. A stored id that
     * holds more than one comma-joined id or is not numeric is not passed to the single-id setters.
     */
    private final void revertAndDismiss() {
        AppUtils.Companion companion = AppUtils.Companion;
        // Reset is enabled only before the first successful apply and only when hasSingleDevice()
        // is false.
        getViewModel().setResetEnabled(isFirstLoad() && !companion.hasSingleDevice());
        this.ratingAdapter.setSelectedValue(this.selectedRating);
        Integer appliedTypeId = StringsKt.toIntOrNull(getTypeIds());
        if (appliedTypeId != null) getGroupSelector().setSelectedId(appliedTypeId);
        Integer appliedBranchId = StringsKt.toIntOrNull(getStatusIds());
        if (appliedBranchId != null) getBranchSelector().setSelectedId(appliedBranchId);
        Integer appliedDriverId = StringsKt.toIntOrNull(this.selectedDriverId);
        if (appliedDriverId != null) this.driverAdapter.selectDriverId(appliedDriverId);
        // The working group and branch ids go back to the applied ones, so the next comparison in
        // the selection listeners sees no change.
        setGroupIds(getTypeIds());
        setBranchIds(getStatusIds());
        // The working driver selection is dropped in favour of the applied one, so the next
        // updateDriverList checks the applied drivers again.
        this.selectedDriverIds = this.selectedDriverId;
        refreshSelections();
        this.ratingAdapter.submitItems(buildRatingSummaries());

        companion.hideKeyboard(getContext(), binding.searchView);
        if (isShowing()) {
            dismiss();
        }
    }

    /**
     * Recomputes the driver tab from the full drivers list. It first keeps drivers whose branch
     * id, as text, is one of the comma-separated selected branch ids; a branch selection of "2,5"
     * keeps drivers of branches 2 and 5 only. The check state of each kept driver then comes from
     * selectedDriverIds.
     */
    private final void updateDriverList() {
        List branchIds = StringsKt.split(getBranchSelector().getSelectedIds(), new String[]{","}, false, 0);
        List companyIds = StringsKt.split(getGroupSelector().getSelectedIds(), new String[]{","}, false, 0);
        Iterable iterable = this.drivers;
        ArrayList filteredDrivers = new ArrayList();

        for (Object item : iterable) {
            if (branchIds.contains(String.valueOf(((DriverItem.Driver) item).getBranchId()))) {
                filteredDrivers.add(item);
            }
        }

        // "0" as branch and company selection keeps every driver; "0" as branch alone keeps the drivers of the selected companies
        if (Intrinsics.areEqual(getBranchSelector().getSelectedIds(), "0") && Intrinsics.areEqual(getGroupSelector().getSelectedIds(), "0")) {
            filteredDrivers = new ArrayList(this.drivers);
        } else if (Intrinsics.areEqual(getBranchSelector().getSelectedIds(), "0")) {
            Iterable allDrivers = this.drivers;
            ArrayList companyDrivers = new ArrayList();
            for (Object item : allDrivers) {
                if (companyIds.contains(String.valueOf(((DriverItem.Driver) item).getCompanyId()))) {
                    companyDrivers.add(item);
                }
            }

            filteredDrivers = companyDrivers;
        }

        // "0", compared ignoring case, checks every shown driver. Otherwise a driver is checked
        // only when its id is in the comma-separated list, so with "3,7" driver 7 is checked and
        // driver 5 is not.
        if (StringsKt.equals(this.selectedDriverIds, "0", true)) {
            Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(filteredDrivers, 10));
            Iterator iterator = filteredDrivers.iterator();
            while (iterator.hasNext()) {
                ((DriverItem.Driver) iterator.next()).setCheck(true);
                collection.add(Unit.INSTANCE);
            }
        } else {
            List selectedIds = StringsKt.split(this.selectedDriverIds, new String[]{","}, false, 0);
            Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(filteredDrivers, 10));
            Iterator iterator = filteredDrivers.iterator();
            while (iterator.hasNext()) {
                DriverItem.Driver driver = (DriverItem.Driver) iterator.next();
                driver.setCheck(selectedIds.contains(String.valueOf(driver.getDriverId())));
                collection.add(Unit.INSTANCE);
            }
        }

        // The check states are set on the driver objects before they reach the adapter.
        this.driverAdapter.setItems2(filteredDrivers);
        // Only a single id is passed on; several comma-joined ids, for example "3,7", are
        // already reflected in the check states set above.
        Integer singleDriverId = StringsKt.toIntOrNull(this.selectedDriverIds);
        if (singleDriverId != null) this.driverAdapter.selectDriverId(singleDriverId);
    }


    /**
     * Runs when the company selection changes. If it differs from the stored groupIds, the branch
     * choice resets to "0" and every driver becomes checked again before the branch data and
     * driver list are rebuilt; an unchanged selection keeps the current branch and driver choice.
     */
    @Override
    public void onChildChecked2(boolean isCompanyChecked) {

        if (!StringsKt.equals(getGroupIds(), getGroupSelector().getSelectedIds(), true)) {
            setBranchIds("0");
            this.selectedDriverIds = "0";
            setGroupIds(getGroupSelector().getSelectedIds());
        }

        setBranchVehicleData(true);
        updateDriverList();
    }


    @Override
    public void dismiss() {
        super.dismiss();
        binding.searchView.setQuery("", false);
        binding.searchView.clearFocus();
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
    }

    /**
     * Keeps selectedDriverIds equal to the driver adapter's checked ids, so the next
     * updateDriverList checks the same drivers again after a company or branch change.
     */
    @Override
    public void onDriverCheckChanged() {
        this.selectedDriverIds = this.driverAdapter.getSelectedIds();
    }


    /**
     * Appends to drivers without removing earlier entries, so a driver passed twice is kept twice.
     * It then rebuilds the driver tab with the current selection.
     */
    public final void addDrivers(ArrayList<DriverItem.Driver> driverData) {
        Intrinsics.checkNotNullParameter(driverData, "driverData");
        this.drivers.addAll(driverData);
        updateDriverList();
    }

    /**
     * Runs when the branch selection changes: a changed branch selection resets the driver choice
     * to all drivers and stores the new branch ids before the branch data and driver list are
     * rebuilt.
     */
    @Override
    public void onChildChecked(boolean isBranchChecked) {

        if (!StringsKt.equals(getBranchIds(), getBranchSelector().getSelectedIds(), true)) {
            this.selectedDriverIds = "0";
            setBranchIds(getBranchSelector().getSelectedIds());
        }

        FilterDialog.setBranchVehicleData$default(this, false, 1, null);
        updateDriverList();
    }

    /**
     * Back runs the base handling and then the same revert as the navigation button.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        revertAndDismiss();
    }

    /**
     * Switching tab clears the search query and the no-data label, clears the target adapter's
     * filter and puts that adapter into the shared list. When exactly one row is selected the list
     * scrolls to it; the rating tab hides the search box instead.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        Intrinsics.checkNotNullParameter(radioGroup, "radioGroup");
        binding.searchView.setQuery("", false);
        binding.searchView.clearFocus();
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
        binding.searchView.setVisibility(View.VISIBLE);
        binding.panelNoData.tvNoData.setVisibility(View.INVISIBLE);
        int checkedRadioButtonId = radioGroup.getCheckedRadioButtonId();
        if (checkedRadioButtonId == R.id.rbCompany) {
            getGroupSelector().clearFilter();
            binding.recyclerFilter.setAdapter(getGroupSelector());
            if (getGroupSelector().countSelected() == 1) {
                binding.recyclerFilter.scrollToPosition(getGroupSelector().indexOfFirstSelected());
                return;
            }
            return;
        }
        if (checkedRadioButtonId == R.id.rbBranch) {
            getBranchSelector().clearFilter();
            binding.recyclerFilter.setAdapter(getBranchSelector());
            if (getBranchSelector().countSelected() == 1) {
                binding.recyclerFilter.scrollToPosition(getBranchSelector().indexOfFirstSelected());
                return;
            }
            return;
        }

        if (checkedRadioButtonId == R.id.rbDriver) {
            this.driverAdapter.clearFilter();
            binding.recyclerFilter.setAdapter(this.driverAdapter);
            if (this.driverAdapter.getSelectedCount() == 1) {
                binding.recyclerFilter.scrollToPosition(this.driverAdapter.getFirstCheckedIndex());
            }
            return;
        }

        if (checkedRadioButtonId == R.id.rbRating) {
            binding.searchView.setVisibility(View.GONE);
            this.ratingAdapter.refresh();
            binding.recyclerFilter.setAdapter(this.ratingAdapter);
        }
    }

    /**
     * Each time the dialog is shown, the rating adapter is filtered with an empty query, so rating
     * rows hidden by an earlier search show again.
     */
    @Override
    public void show() {
        super.show();
        EcoDrivingFilterAdapter adapter = this.ratingAdapter;
        adapter.getFilter().filter(StringsKt.trim("").toString());
    }

    /**
     * Shows the no-data label when a filter pass matches no row and hides it otherwise.
     */
    private final class FilterCompleteListener implements Filter.FilterListener {
        public FilterCompleteListener() {
        }

        @Override
        public void onFilterComplete(int count) {
            binding.panelNoData.tvNoData.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Sends each query change to the filter of the adapter on the checked tab; with no tab checked
     * the query is ignored. Submitting only hides the keyboard.
     */
    private final class SearchQueryListener implements SearchView.OnQueryTextListener {
        public SearchQueryListener() {
        }

        @Override
        public boolean onQueryTextChange(String query) {
            Filter filter;
            Intrinsics.checkNotNullParameter(query, "query");

            FilterCompleteListener completeListener;
            switch (binding.rgGrpFilter.getCheckedRadioButtonId()) {
                case R.id.rbRating:
                    filter = ratingAdapter.getFilter();
                    completeListener = new FilterCompleteListener();
                    break;
                case R.id.rbBranch:
                    filter = getBranchSelector().getFilter();
                    completeListener = new FilterCompleteListener();
                    break;
                case R.id.rbCompany:
                    filter = getGroupSelector().getFilter();
                    completeListener = new FilterCompleteListener();
                    break;
                case R.id.rbDriver:
                    filter = driverAdapter.getFilter();
                    completeListener = new FilterCompleteListener();
                    break;
                default:
                    return true;
            }

            filter.filter(query, completeListener);
            return true;
        }

        @Override
        public boolean onQueryTextSubmit(String query) {
            Intrinsics.checkNotNullParameter(query, "query");
            AppUtils.Companion.hideKeyboard(getHostContext(), binding.searchView);
            return true;
        }

    }
}
