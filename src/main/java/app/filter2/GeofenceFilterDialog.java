/*
 * A dialog for filtering by company, branch, vehicle and geofence, in which a radio group chooses
 * which of four adapters a single RecyclerView shows. Geofences come from a Room table observed as
 * LiveData, and each emission rebuilds the geofence list with every entry selected. The search box
 * filters whichever adapter is showing. Applying checks that each category has a selection and
 * that the network is up, stores the ids on the base dialog, notifies the listener and copies the
 * geofence state into itemList. Cancelling restores the stored ids and rebuilds the geofences from
 * that copy.
 */
package app.filter2;

import app.base.FilterDialog;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Filter;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.date.AppUtils;
import app.date.NetworkChecker;
import app.filter.BaseRecyclerAdapter;
import app.filter3.SingleFilterAdapter;
import app.geofence.GeofenceDetail;
import filter.FilterItem;
import app.ui.ItemFilterAdapter;
import app.ui.binding.FilterGeofenceBinding;

import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.widget.CustomRadioButton;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.Unit;

import welratec.jalsavo.extra.VTSApplication;
import welratec.jalsavo.roomdatabase.AppDatabase;

/**
 * The two onChildChecked overloads keep the geofence and vehicle radio labels showing their
 * current selected counts.
 */
public final class GeofenceFilterDialog extends FilterDialog implements RadioGroup.OnCheckedChangeListener, SingleFilterAdapter.SingleChildCheckListener, ItemFilterAdapter.OnChildCheckChangeListener {

	private final int initialPosition;
	/**
	 * sourceItems is the list last handed to the geofence adapter; itemList holds name, id and
	 * selected-flag copies that resetAndDismiss restores from.
	 */
	private ArrayList<FilterItem> sourceItems = new ArrayList<>();
	private ArrayList<FilterItem> itemList = new ArrayList<>();
	private ItemFilterAdapter geoFenceAdapter;
	private final FilterGeofenceBinding binding;
	private final SelectionListener listener;

	public interface SelectionListener {
		void onSelectionConfirmed(String typeIds, String statusIds, String modelIds, String geofenceIds);
	}

	public GeofenceFilterDialog(@NonNull FragmentActivity context, SelectionListener listener, int initialPosition) {
		super(context, false, initialPosition);
		this.listener = listener;
		this.initialPosition = initialPosition;
		this.sourceItems = new ArrayList<>();
		this.itemList = new ArrayList<>();

		binding = FilterGeofenceBinding.inflate(LayoutInflater.from(getContext()));
		setContentView(binding.getRoot());

// attach search
		attachSearchView(binding.searchView);

		this.sourceItems = new ArrayList<>();
		this.itemList = new ArrayList<>();

		binding.toolbarPanel.toolbar.setTitle(context.getString(R.string.filter));
		binding.toolbarPanel.toolbar.inflateMenu(R.menu.menu_filter_apply);
		binding.toolbarPanel.toolbar.setOnMenuItemClickListener(item -> {
			if (item.getItemId() == R.id.menu_apply) {
				applySelection();
			}
			// Returning false reports the menu click as not consumed, even when apply ran.
			return false;
		});

		binding.toolbarPanel.toolbar.setNavigationOnClickListener(view -> {
			resetAndDismiss();
		});

		binding.filterGroup.setOnCheckedChangeListener(this);
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
		binding.filterRecycler.setLayoutManager(linearLayoutManager);

		geoFenceAdapter = new ItemFilterAdapter(context);
		geoFenceAdapter.setSingleSelectMode(false);
		geoFenceAdapter.setChildCheckListener(this);

		AppDatabase appDatabase = AppDatabase.Companion.getDatabase(VTSApplication.Companion.getInstance());
		// The observer is bound to the activity's lifecycle; every emission replaces the geofence
		// list, so earlier geofence choices are lost whenever the table changes.
		appDatabase.geofenceDao().observeAll().observe(context, it -> {
			ArrayList<FilterItem> list = new ArrayList<>();
			for (GeofenceDetail detail : it) {
				FilterItem filterItem = new FilterItem(null,0,0,0,null,false,63,null);
				filterItem.setId(detail.getGeofenceId());
				filterItem.setName(detail.getGeoName());
				filterItem.setSelected(true);
				list.add(filterItem);
			}
			updateItems(list);
			// The label is refreshed here because the count changes with each database emission.
			binding.geoFenceRadio.setText(getContext().getString(R.string.geofence_label) + " ( " + geoFenceAdapter.getSelectedCount() + " )");
		});

		// Makes geofence search match against each item's name.
		geoFenceAdapter.addFilters(new ItemLabelMapper());
		binding.searchView.setOnQueryTextListener(new SearchQueryListener());
		// Lets the vehicle adapter report checks back so the vehicle count label updates.
		getVehicleSelector().setChildCheckListener(this);
		refreshSelections();
		// Must follow the radio group listener set above, since checking company is what attaches
		// the company adapter through onCheckedChanged.
		binding.companyRadio.setChecked(true);

		// Recomputes all four counts each time the dialog is shown.
		setOnShowCallback(() -> {
			updateSelectionLabels();
			return Unit.INSTANCE;
		});
	}

	private void applySelection() {
	    String company = getGroupSelector().getSelectedIds();
	    String branch = getBranchSelector().getSelectedIds();
	    String vehicle = getVehicleSelector().getSelectedIdsString();
	    String geofence = geoFenceAdapter.getSelectedIds();

	    // Checks run in order company, branch, vehicle, geofence, and only the first empty id
	    // string is reported; for example company "3" with branch "" shows only the branch toast.
	    if (Objects.equals(company, "")) {
	        AppUtils.Companion.showToast(getContext(), getContext().getString(R.string.please_select_company));
	    } else if (Objects.equals(branch, "")) {
	        AppUtils.Companion.showToast(getContext(), getContext().getString(R.string.please_select_branch));
	    } else if (Objects.equals(vehicle, "")) {
	        AppUtils.Companion.showToast(getContext(), getContext().getString(R.string.please_select_vehicle));
	    } else if (Objects.equals(geofence, "")) {
	        AppUtils.Companion.showToast(getContext(), getContext().getString(R.string.please_select_geofence));
	    } else {
	        // When offline, nothing is stored and the dialog stays open.
	        if (NetworkChecker.INSTANCE.isNetworkAvailable(getContext())) {
	            if (listener != null) {
	                // The type, status and model ids receive the same values as the group, branch
	                // and vehicle ids; they hold the last applied choice that resetAndDismiss
	                // copies back.
	                setTypeIds(company);
	                setStatusIds(branch);
	                setModelIds(vehicle);
	                setGroupIds(company);
	                setBranchIds(branch);
	                setVehicleIds(vehicle);
	                listener.onSelectionConfirmed(company, branch, vehicle, geofence);
	                AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
	                if (isShowing()) dismiss();
	                refreshSelections();
	                // Rebuilding itemList from sourceItems makes the geofence selection just
	                // applied the state a later cancel returns to.
	                itemList.clear();
	                for (FilterItem localItem : sourceItems) {
	                    itemList.add(new FilterItem(localItem.getName(), localItem.getId(), 0, 0, null, localItem.isSelected(), 28, null));
	                }
	            }
	        } else {
	            Toast.makeText(getContext(), getContext().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
	        }
	    }
	}

	/**
	 * Reverts the working company, branch and vehicle ids to the last applied ones and rebuilds
	 * the geofence list from itemList before closing.
	 */
	private void resetAndDismiss() {
	    // Reset stays enabled only on first load when more than one device exists.
	    getViewModel().setResetEnabled(isFirstLoad() && !AppUtils.Companion.hasSingleDevice());
	    setGroupIds(getTypeIds());
	    setVehicleIds(getModelIds());
	    setBranchIds(getStatusIds());
	    refreshSelections();
	    // A fresh list is needed because updateItems clears itemList before reading its argument;
	    // passing itemList itself would leave the geofence list empty.
	    ArrayList<FilterItem> itemListFinal = new ArrayList<>();
	    for (FilterItem localItem : itemList) {
	        itemListFinal.add(new FilterItem(localItem.getName(), localItem.getId(), 0, 0, null, localItem.isSelected(), 28, null));
	    }
	    updateItems(itemListFinal);
	    AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
	    if (isShowing()) dismiss();
	}

	private void updateSelectionLabels() {
	    binding.companyRadio.setText(getContext().getString(R.string.company) + " ( " + getGroupSelector().countSelected() + " )");
	    binding.branchRadio.setText(getContext().getString(R.string.branch) + " ( " + getBranchSelector().countSelected() + " )");
	    binding.vehicleRadio.setText(getContext().getString(R.string.object) + " ( " + getVehicleSelector().getSelectedCount() + " )");
	    binding.geoFenceRadio.setText(getContext().getString(R.string.geofence_label) + " ( " + geoFenceAdapter.getSelectedCount() + " )");
	}

	@Override
	public void dismiss() {
		super.dismiss();
		// Clearing the query and focus means the next opening starts with an empty search box.
		binding.searchView.setQuery("", false);
		binding.searchView.clearFocus();
		AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
	}

	/**
	 * Replaces the geofence adapter's items and drops any active filter, then refills itemList
	 * with copies of the new items.
	 */
	public final void updateItems(ArrayList<FilterItem> alAlertType) {
		this.sourceItems = alAlertType;
		itemList.clear();
		geoFenceAdapter.clearFilter();
		geoFenceAdapter.setFilterItems(alAlertType);

		for (FilterItem localItem : alAlertType) {
			itemList.add(new FilterItem(localItem.getName(), localItem.getId(), 0, 0, null, localItem.isSelected(), 28, null));
		}
	}

	@Override
	public void onBackPressed() {
		// After super.onBackPressed, resetAndDismiss dismisses only if the dialog is still
		// showing.
		super.onBackPressed();
		resetAndDismiss();
	}

	private final class SearchQueryListener implements SearchView.OnQueryTextListener {
		@Override
		public boolean onQueryTextSubmit(@NonNull String query) {
			AppUtils.Companion.hideKeyboard(getHostContext(), binding.searchView);
			return true;
		}

		@Override
		public boolean onQueryTextChange(@NonNull String newText) {
			Filter filter;
			CustomRadioButton customRadioButton = (CustomRadioButton) binding.filterGroup.findViewById(binding.filterGroup.getCheckedRadioButtonId());
			// The default branch covers the vehicle radio and any other checked id.
			switch (binding.filterGroup.getCheckedRadioButtonId()) {
				case R.id.rbBranch:
					filter = getBranchSelector().getFilter();
					break;
				case R.id.rbCompany:
					filter = getGroupSelector().getFilter();
					break;
				case R.id.rbGeoFence:
					filter = geoFenceAdapter.getFilter();
					break;
				default:
					filter = getVehicleSelector().getFilter();
					break;
			}
			// FilterCompleteListener shows the no-data panel when the filter finds nothing.
			filter.filter(newText, new FilterCompleteListener());
			return true;
		}
	}

	// when exactly one company is selected, bring it into view
	private void scrollToSelectedCompany() {
		// With zero or several companies selected there is no single row to scroll to, so nothing
		// happens.
		if (getGroupSelector().countSelected() == 1) {
			binding.filterRecycler.scrollToPosition(getGroupSelector().indexOfFirstSelected());
		}
	}

	@Override
	public void onCheckedChanged(@NonNull RadioGroup radioGroup, int i) {
		// Switching tabs wipes the search so each list opens unfiltered, and it hides a no-data
		// panel left by the previous tab's search.
		binding.searchView.setQuery("", false);
		binding.searchView.clearFocus();
		AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
		binding.noDataPanel.layNoData.setVisibility(View.INVISIBLE);
		binding.searchView.setVisibility(View.VISIBLE);
		switch (radioGroup.getCheckedRadioButtonId()) {
			case R.id.rbBranch:
				getBranchSelector().clearFilter();
				binding.filterRecycler.setAdapter(getBranchSelector());
				break;
			case R.id.rbCompany:
				getGroupSelector().clearFilter();
				binding.filterRecycler.setAdapter(getGroupSelector());
				// Posted so the scroll runs after the newly set adapter has been laid out.
				binding.filterRecycler.post(this::scrollToSelectedCompany);
				break;
			case R.id.rbGeoFence:
				geoFenceAdapter.clearFilter();
				binding.filterRecycler.setAdapter(geoFenceAdapter);
				break;
			default:
				getVehicleSelector().clearFilter();
				binding.filterRecycler.setAdapter(getVehicleSelector());
				break;
		}
	}

	/**
	 * Supplies the text the geofence adapter's filter compares against the query.
	 */
	public static final class ItemLabelMapper implements BaseRecyclerAdapter.FilterMatcher<FilterItem> {
		@NonNull
		@Override
		public String apply(@NonNull FilterItem filterItem) {
			return filterItem.getName();
		}
	}


	private final class FilterCompleteListener implements Filter.FilterListener {
		@Override
		public void onFilterComplete(int resultCount) {
			// For example, a search that matches 0 geofences shows the panel, while 1 or more
			// removes it from layout.
			binding.noDataPanel.layNoData.setVisibility((resultCount == 0) ? View.VISIBLE : View.GONE);
		}
	}


	@Override
	public void onChildChecked(boolean isChecked, int pos, int childPos) {
		// Called when a geofence row is checked or unchecked, refreshing its count label.
		binding.geoFenceRadio.setText(getContext().getString(R.string.geofence_label) + " ( " + geoFenceAdapter.getSelectedCount() + " )");
	}

	@Override
	public void onChildChecked() {
		// Called when the vehicle selection changes, refreshing the vehicle count label.
		binding.vehicleRadio.setText(getContext().getString(R.string.object) + " ( " + getVehicleSelector().getSelectedCount() + " )");
	}
}
