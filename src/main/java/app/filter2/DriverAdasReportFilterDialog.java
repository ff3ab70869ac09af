/*
 * Lets the user pick companies, branches and drivers on three radio tabs that swap one
 * RecyclerView between the inherited group and branch selectors and a driver adapter, then hands
 * the chosen id strings to a SelectionListener on Apply. Check changes reach onChildChecked and
 * onChildChecked2, which compare the branch and company selections with the stored ids, reset the
 * pending driver ids when they differ, and rebuild the driver list through refreshDriverList from
 * the drivers given to addDrivers. Two driver id strings are kept: pendingDriverIds follows every
 * check in the open dialog, while selectedDriverIds changes only on a valid Apply. Back and the
 * navigation button copy the applied value over the pending one, and "0" in either means every
 * listed driver is checked.
 */
package app.filter2;

import app.base.FilterDialog;

import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Filter;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.binding.FilterBranchDriverAdasDmsBinding;

import app.ui.DriverFilterAdapter;

import com.gpssolutions.traksolution.R;

import app.date.AppUtils;
import app.date.NetworkChecker;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import welratec.jalsavo.models.DriverItem;

/**
 * Filter dialog with company, branch and driver tabs sharing one list. The drivers are handed in by
 * the screen through addDrivers and are narrowed to the checked companies and branches.
 */
public final class DriverAdasReportFilterDialog
	extends FilterDialog
	implements
	RadioGroup.OnCheckedChangeListener,
	DriverFilterAdapter.DriverCheckListener {
	
	private final FilterBranchDriverAdasDmsBinding binding;
	
	/**
	 * Receives company, branch and driver ids on Apply; may be null, in which case Apply still
	 * commits and dismisses.
	 */
	private final SelectionListener selectionListener;
	
	/**
	 * Driver tab adapter; refreshDriverList replaces its items on each rebuild, and its check
	 * changes reach onDriverCheckChanged.
	 */
	private DriverFilterAdapter driverFilter;
	
	/**
	 * Every driver passed to addDrivers, in arrival order; each rebuild shows a filtered copy, so
	 * narrowing the list never removes entries from here.
	 */
	private ArrayList<DriverItem.Driver> drivers = new ArrayList<>();
	
	/**
	 * Driver ids currently considered selected (applied filters).
	 */
	private String selectedDriverIds = "0";
	
	/**
	 * Drivers selected inside the pending filter UI before user confirms with menu Apply.
	 */
	private String pendingDriverIds = "0";
	
	public DriverAdasReportFilterDialog(FragmentActivity context, SelectionListener listener) {
		super(context, false, 0, 6, null);
		this.selectionListener = listener;
		
		binding = FilterBranchDriverAdasDmsBinding.inflate(LayoutInflater.from(context));
		setContentView(binding.getRoot());
		
		SearchView searchView = binding.searchView;
		attachSearchView(searchView);
		binding.searchView.setOnQueryTextListener(new SearchQueryListener());
		
		binding.toolbarPanel.toolbar.setTitle(getHostContext().getString(R.string.filter));
		binding.toolbarPanel.toolbar.inflateMenu(R.menu.menu_filter_apply);
		
		binding.toolbarPanel.toolbar.setOnMenuItemClickListener(
			item -> handleMenuItem(DriverAdasReportFilterDialog.this, item));
		binding.toolbarPanel.toolbar.setNavigationOnClickListener(
			view -> handleNavigationClick(DriverAdasReportFilterDialog.this, view));
		
		binding.filterGroup.setOnCheckedChangeListener(this);
		
		LinearLayoutManager layoutManager = new LinearLayoutManager(getHostContext());
		binding.filterList.setLayoutManager(layoutManager);
		
		// Both selectors and the driver adapter allow several checked rows, which is why
		// refreshDriverList and applyFilter treat their ids as comma lists such as "3,5".
		getGroupSelector().setSingleSelect(false);
		getBranchSelector().setSingleSelect(false);
		
		driverFilter = new DriverFilterAdapter(getHostContext());
		driverFilter.setSingleSelect(false);
		
		getGroupSelector().setChildListener(this);
		getBranchSelector().setChildListener(this);
		driverFilter.setListener(this);
		
		driverFilter.addFilters(new DriverNameLabeler());
		
		refreshSelections();
		
		// Checking the radio after the group listener is set runs onCheckedChanged, which installs
		// the company adapter as the first list shown.
		binding.companyRadio.setChecked(true);
		
	}
	
	/**
	 * Returns false for every item, so the click is not reported as consumed; only the apply item
	 * does anything.
	 */
	private static final boolean handleMenuItem(DriverAdasReportFilterDialog this$0, MenuItem item) {
		
		if (item.getItemId() == R.id.menu_apply) {
			this$0.applyFilter();
		}
		
		return false;
	}
	
	/**
	 * Validates company, then branch, then driver, then network, showing one toast for the first
	 * failure and leaving the dialog open. An empty branch or driver adapter yields "" and so
	 * blocks Apply with that tab's message. On success the company ids are stored as both typeIds
	 * and groupIds and the branch ids as both statusIds and branchIds; saveAndDismiss restores the
	 * group and branch pair from the other pair.
	 */
	private final void applyFilter() {
		String typeIds = getGroupSelector().getSelectedIds();
		String statusIds =
			getBranchSelector().getItems().isEmpty() ? "" : getBranchSelector().getSelectedIds();
		String driverIds =
			driverFilter.getItems().isEmpty() ? "" : driverFilter.getSelectedIds();
		if ((Intrinsics.areEqual(typeIds, ""))) {
			AppUtils.Companion.showToast(getContext(), getContext().getString(R.string.please_select_company));
		} else if ((Intrinsics.areEqual(statusIds, ""))) {
			AppUtils.Companion.showToast(getContext(), getContext().getString(R.string.please_select_branch));
		} else if ((Intrinsics.areEqual(driverIds, ""))) {
			AppUtils.Companion.showToast(getContext(), getContext().getString(R.string.please_select_driver));
		} else {
			if ((!NetworkChecker.INSTANCE.isNetworkAvailable(getContext()))) {
				Toast.makeText(
					getContext(),
					getContext().getString(R.string.no_internet),
					Toast.LENGTH_SHORT
				).show();
			} else {
				setFirstLoad(false);
				// Pending and applied driver ids are set equal, so the next refreshDriverList
				// checks exactly the applied drivers.
				pendingDriverIds = driverIds;
				selectedDriverIds = driverIds;
				setTypeIds(typeIds);
				setStatusIds(statusIds);
				setGroupIds(typeIds);
				setBranchIds(statusIds);
				
				{
					
					if (selectionListener != null) {
						selectionListener.onSelected(typeIds, statusIds, driverIds);
					}
					
					AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
					if (isShowing()) {
						dismiss();
					}
					
					refreshSelections();
				}
			}
		}
	}
	
	/**
	 * Discards pending edits: restores selectors and drivers to the last applied
	 * values, then closes.
	 */
	private final void saveAndDismiss() {
		// The reset option is enabled only while nothing has been applied yet and hasSingleDevice
		// is false.
		getViewModel().setResetEnabled(isFirstLoad() && !AppUtils.Companion.hasSingleDevice());
		// Only a single numeric id is passed to the single-id setters; a comma list such as "3,5"
		// is left to the check states.
		Integer appliedTypeId = StringsKt.toIntOrNull(getTypeIds());
		if (appliedTypeId != null) getGroupSelector().setSelectedId(appliedTypeId);
		Integer appliedBranchId = StringsKt.toIntOrNull(getStatusIds());
		if (appliedBranchId != null) getBranchSelector().setSelectedId(appliedBranchId);
		Integer appliedDriverId = StringsKt.toIntOrNull(selectedDriverIds);
		if (appliedDriverId != null) driverFilter.selectDriverId(appliedDriverId);
		// Copies the applied ids back over the group and branch ids, so the next refreshDriverList
		// narrows by what was last applied rather than by the discarded edits.
		setGroupIds(getTypeIds());
		setBranchIds(getStatusIds());
		pendingDriverIds = selectedDriverIds;
		AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
		if (isShowing()) {
			dismiss();
		}
	}
	
	private final void refreshDriverList() {
		List<String> branchIdsList =
			StringsKt.split(getBranchSelector().getSelectedIds(), new String[]{","}, false, 0);
		List<String> companyIdsList =
			StringsKt.split(getGroupSelector().getSelectedIds(), new String[]{","}, false, 0);
		// Branch narrowing runs first and is kept unless a "0" selection replaces it below.
		// Example: branch ids "2,4" keep only drivers whose branchId is 2 or 4.
		List<DriverItem.Driver> filteredDrivers = drivers;
		
		{
			Iterable source = drivers;
			Collection destination = new ArrayList();
			
			{
				Iterator iterator = source.iterator();
				while (iterator.hasNext()) {
					Object element = iterator.next();
					DriverItem.Driver it = (DriverItem.Driver) element;
					if (branchIdsList.contains(String.valueOf(it.getBranchId()))) {
						destination.add(element);
					}
				}
				
				filteredDrivers = (List<DriverItem.Driver>) destination;
			}
		}
		
		// Both selections "0" show every driver; a branch selection of "0" alone narrows by
		// company instead, so company ids "5" keep only drivers of company 5.
		if (Intrinsics.areEqual(getBranchSelector().getSelectedIds(), "0")
			&& Intrinsics.areEqual(getGroupSelector().getSelectedIds(), "0")) {
			filteredDrivers = new ArrayList<>(drivers);
		} else if (Intrinsics.areEqual(getBranchSelector().getSelectedIds(), "0")) {
			Iterable source = drivers;
			Collection destination = new ArrayList();
			
			{
				Iterator iterator = source.iterator();
				
				while (iterator.hasNext()) {
					Object element = iterator.next();
					DriverItem.Driver it = (DriverItem.Driver) element;
					if (companyIdsList.contains(String.valueOf(it.getCompanyId()))) {
						destination.add(element);
					}
				}
				
				filteredDrivers = (List<DriverItem.Driver>) destination;
			}
		}
		
		// Pending "0", compared ignoring case, checks every listed driver; otherwise only drivers
		// whose id is in the comma list are checked, so "3,7" checks drivers 3 and 7 and unchecks
		// the rest.
		if (StringsKt.equals(pendingDriverIds, "0", true)) {
			Collection destination = new ArrayList(
				CollectionsKt.collectionSizeOrDefault(
					filteredDrivers,
					10
				)
			);
			for (DriverItem.Driver item : filteredDrivers) {
				(item).setCheck(true);
				destination.add(Unit.INSTANCE);
			}
		} else {
			List<String> selectedDriverList =
				StringsKt.split(pendingDriverIds, new String[]{","}, false, 0);
			Collection destination = new ArrayList(
				CollectionsKt.collectionSizeOrDefault(
					filteredDrivers,
					10
				)
			);
			
			for (DriverItem.Driver item : filteredDrivers) {
				(item)
					.setCheck(selectedDriverList.contains(String.valueOf(item.getDriverId())));
				destination.add(Unit.INSTANCE);
			}
		}
		
		driverFilter.setItems(new ArrayList<>(filteredDrivers));
		// With more than one pending driver id, or none, the checks above already apply, and
		// parseInt would fail on the comma list or the empty string.
		Integer pendingDriverId = StringsKt.toIntOrNull(pendingDriverIds);
		if (pendingDriverId != null) driverFilter.selectDriverId(pendingDriverId);
	}
	
	@Override
	public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
		// Clearing the query first keeps a search typed on one tab from narrowing the next tab's
		// list; the no-data view stays hidden until a new search reports zero matches.
		binding.searchView.setQuery("", false);
		binding.searchView.clearFocus();
		AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
		binding.searchView.setVisibility(View.VISIBLE);
		binding.noDataPanel.noDataView.setVisibility(View.INVISIBLE);
		if (radioGroup.getCheckedRadioButtonId() == R.id.rbCompany) {
			getGroupSelector().clearFilter();
			binding.filterList.setAdapter(getGroupSelector());
			// The list scrolls to the checked row only when exactly one row is checked.
			if (getGroupSelector().countSelected() == 1) {
				binding.filterList.scrollToPosition(getGroupSelector().indexOfFirstSelected());
			}
		} else if (radioGroup.getCheckedRadioButtonId() == R.id.rbBranch) {
			getBranchSelector().clearFilter();
			binding.filterList.setAdapter(getBranchSelector());
			if (getBranchSelector().countSelected() == 1) {
				binding.filterList.scrollToPosition(getBranchSelector().indexOfFirstSelected());
			}
		} else if (radioGroup.getCheckedRadioButtonId() == R.id.rbDriver) {
			driverFilter.clearFilter();
			binding.filterList.setAdapter(driverFilter);
			if (driverFilter.getSelectedCount() == 1) {
				binding.filterList.scrollToPosition(driverFilter.getFirstCheckedIndex());
			}
		}
	}
	
	@Override
	public void onChildChecked(boolean isChecked) {
		// Only a real change of the branch ids, ignoring case, resets pendingDriverIds to "0" so
		// all drivers of the new branches start checked; repeating the same ids keeps the user's
		// driver picks.
		if ((!StringsKt
			.equals(
				getBranchIds(),
				getBranchSelector().getSelectedIds(),
				true
			))) {
			pendingDriverIds = "0";
			setBranchIds(getBranchSelector().getSelectedIds());
		}
		
		{
			// The branch and vehicle data are rebuilt before refreshDriverList reads the
			// selectors.
			FilterDialog.setBranchVehicleData$default(this, false, 1, null);
			refreshDriverList();
		}
	}
	
	@Override
	public void onChildChecked2(boolean isChecked) {
		// A changed company selection stores branch ids "0" and pending driver ids "0", so the
		// rebuilt list checks all of its drivers.
		if ((!StringsKt
			.equals(getGroupIds(), getGroupSelector().getSelectedIds(), true))) {
			setBranchIds("0");
			pendingDriverIds = "0";
			setGroupIds(getGroupSelector().getSelectedIds());
		}
		
		setBranchVehicleData(true);
		refreshDriverList();
	}
	
	@Override
	public void onDriverCheckChanged() {
		// Keeps the pending ids in step with each driver check, so a later branch or company
		// rebuild re-checks the same drivers.
		pendingDriverIds = driverFilter.getSelectedIds();
	}
	
	@Override
	public void dismiss() {
		// The query is cleared after super.dismiss so the next opening starts without a stale
		// search.
		super.dismiss();
		binding.searchView.setQuery("", false);
		binding.searchView.clearFocus();
		AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
	}
	
	/**
	 * Appends rather than replaces, so each call adds to the drivers already held, then rebuilds
	 * the visible list against the current selections.
	 */
	public final void addDrivers(ArrayList<DriverItem.Driver> driverData) {
		drivers.addAll(driverData);
		refreshDriverList();
	}
	
	@Override
	public void onBackPressed() {
		// super.onBackPressed runs first; saveAndDismiss then restores the applied ids and
		// dismisses only if the dialog is still showing.
		super.onBackPressed();
		saveAndDismiss();
	}
	
	private static final void handleNavigationClick(DriverAdasReportFilterDialog this$0, View view) {
		this$0.saveAndDismiss();
	}
	
	public interface SelectionListener {
		void onSelected(String companyIds, String branchIds, String driverIds);
	}
	
	private final class SearchQueryListener implements SearchView.OnQueryTextListener {
		@Override
		public boolean onQueryTextChange(String newQuery) {
			// Routes the query to the filter of whichever tab is checked; with no matching tab
			// nothing is filtered, yet the change is still reported as handled.
			switch (binding.filterGroup.getCheckedRadioButtonId()) {
				case R.id.rbBranch -> getBranchSelector().getFilter()
					.filter(
						newQuery,
						new DriverAdasReportFilterDialog.FilterCompleteListener()
					);
				case R.id.rbCompany -> getGroupSelector().getFilter()
					.filter(
						newQuery,
						new DriverAdasReportFilterDialog.FilterCompleteListener()
					);
				case R.id.rbDriver -> driverFilter.getFilter()
					.filter(
						newQuery,
						new DriverAdasReportFilterDialog.FilterCompleteListener()
					);
			}
			return true;
		}
		
		@Override
		public boolean onQueryTextSubmit(String query) {
			AppUtils.Companion.hideKeyboard(getHostContext(), binding.searchView);
			return true;
		}
		
	}
	
	private final class FilterCompleteListener implements Filter.FilterListener {
		@Override
		public void onFilterComplete(int matchCount) {
			// Zero matches show the no-data view; any match removes it from layout with GONE,
			// unlike the INVISIBLE reset done on a tab switch.
			binding.noDataPanel.noDataView.setVisibility(matchCount == 0 ? View.VISIBLE : View.GONE);
		}
		
	}
	
}
