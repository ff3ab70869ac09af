/*
 * Shows a filter dialog where the user picks companies, branches and a score, using one list that
 * swaps between three adapters as the radio tabs change. Views are built once in onCreate, and the
 * search box filters whichever adapter the checked tab selects. Applying checks each selection in
 * turn, checks the network, stores the chosen ids as the committed values and passes them to the
 * callback. Closing without applying restores the last committed company, branch and score
 * selections.
 */
package app.filter2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Filter;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.FilterDialog;
import app.ui.binding.FilterBelroTecBinding;
import app.date.AppUtils;
import app.date.NetworkChecker;
import app.ui.BelroTecFilterAdapter;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.widget.BaseRecyclerView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import welratec.jalsavo.models.BelroTecItem;

public final class BelroTecFilterDialog extends FilterDialog implements RadioGroup.OnCheckedChangeListener, BelroTecFilterAdapter.FilterChangeListener {

	/**
	 * Receives the applied ids; when null, applying passes validation but then does nothing
	 * further.
	 */
	private final FilterSelectionCallback selectionCallback;
	private FilterBelroTecBinding binding;
	private BelroTecFilterAdapter belroTecAdapter;
	/**
	 * Score id as of the last apply or setup, used by saveAndDismiss to undo uncommitted picks.
	 */
	private String selectedBelroTecId;
	private ArrayList<BelroTecItem> belroTecItems;

	public BelroTecFilterDialog(FragmentActivity context, FilterSelectionCallback callback) {
		super(context, false, 0, 6, null);
		this.selectionCallback = callback;
		this.belroTecItems = new ArrayList<>();
	}

	/**
	 * Needs belroTecAdapter to exist, so it runs only after setupViews creates it. Titles and
	 * values are parallel arrays read by index, so the value array must be at least as long as the
	 * title array; each item starts checked.
	 */
	private ArrayList<BelroTecItem> buildBelroTecItems() {
		belroTecItems.clear();
		belroTecAdapter.clearFilter();

		String[] titles = getContext().getResources().getStringArray(R.array.rag_score_title);
		String[] values = getContext().getResources().getStringArray(R.array.rag_score_value);
		for (int i = 0; i < titles.length; i++) {
			BelroTecItem item = new BelroTecItem();
			item.setFilterTitle(titles[i]);
			item.setFilterValue(values[i]);
			item.setCheck(true);
			belroTecItems.add(item);
		}
		return belroTecItems;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = FilterBelroTecBinding.inflate(LayoutInflater.from(getContext()));
		setupViews();
	}

	private void setupViews() {
		setContentView(binding.getRoot());
		binding.panelToolbar.toolbar.setTitle(getHostContext().getString(R.string.filter));
		binding.panelToolbar.toolbar.inflateMenu(R.menu.menu_filter_apply);
		binding.panelToolbar.toolbar.setOnMenuItemClickListener(item -> {
			if (item.getItemId() == R.id.menu_apply) {
				applyFilterSelection();
			}
			return false;
		});
		binding.panelToolbar.toolbar.setNavigationOnClickListener(view -> saveAndDismiss());

		attachSearchView(binding.searchView);
		binding.rgGrpFilter.setOnCheckedChangeListener(this);
		binding.recyclerFilter.setLayoutManager(new LinearLayoutManager(getHostContext()));

		belroTecAdapter = new BelroTecFilterAdapter();
		binding.searchView.setOnQueryTextListener(new SearchQueryListener());

		belroTecAdapter.setChangeListener(this);
		belroTecAdapter.addFilters(new BelroTecTitleProvider());

		refreshSelections();
		belroTecAdapter.updateItems(buildBelroTecItems());
		// Snapshot of the initial score choice, restored if the dialog closes without applying.
		selectedBelroTecId = belroTecAdapter.getSelectedFilter();

		// The radio listener is already registered, so this check runs onCheckedChanged and
		// attaches the score adapter to the list.
		binding.rbBelroTec.setChecked(true);
		// Header counts are recomputed on every show so they match the current selections.
		setOnShowCallback(() -> {
			updateHeaderLabels();
			return Unit.INSTANCE;
		});
	}

	/**
	 * Checks run in the order company, branch, score; an empty id string counts as nothing
	 * selected, and only the first missing one gets a toast.
	 */
	private void applyFilterSelection() {
		String companyId = getGroupSelector().getSelectedIds();
		String branchId = getBranchSelector().getSelectedIds();
		String belroTecId = belroTecAdapter.getSelectedFilter();

		String msg;
		if (Intrinsics.areEqual(companyId, "")) {
			AppUtils.Companion appUtils = AppUtils.Companion;
			Context context = getContext();
			msg = getContext().getString(R.string.please_select_company);
			appUtils.showToast(context, msg);
		} else if (Intrinsics.areEqual(branchId, "")) {
			AppUtils.Companion appUtils = AppUtils.Companion;
			Context context = getContext();
			msg = getContext().getString(R.string.please_select_branch);
			appUtils.showToast(context, msg);
		} else if (Intrinsics.areEqual(belroTecId, "")) {
			AppUtils.Companion appUtils = AppUtils.Companion;
			Context context = getContext();
			msg = getContext().getString(R.string.please_select_rag_score);
			appUtils.showToast(context, msg);
		} else {
			NetworkChecker checker = NetworkChecker.INSTANCE;
			Context context = getContext();
			if (checker.isNetworkAvailable(context)) {
				if (selectionCallback != null) {
					selectedBelroTecId = belroTecAdapter.getSelectedFilter();
					setFirstLoad(false);
					// Type and status ids hold the committed company and branch ids, which
					// saveAndDismiss copies back into the group and branch ids.
					setTypeIds(companyId);
					setStatusIds(branchId);
					setGroupIds(companyId);
					setBranchIds(branchId);

					selectionCallback.onFilterSelected(companyId, branchId, belroTecId);
					AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
					// The isShowing guard keeps dismiss from running on a dialog that is already
					// closed.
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

	/**
	 * Undoes unapplied changes: the score goes back to the snapshot, and company and branch ids go
	 * back to the committed type and status ids before the lists are rebuilt. Reset is enabled
	 * only on first load and when hasSingleDevice is false.
	 */
	private void saveAndDismiss() {
		getViewModel().setResetEnabled(isFirstLoad() && !AppUtils.Companion.hasSingleDevice());


		belroTecAdapter.setSelectedFilter(selectedBelroTecId);

		setGroupIds(getTypeIds());
		setBranchIds(getStatusIds());
		refreshSelections();
		belroTecAdapter.updateItems(buildBelroTecItems());

		AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
		if (isShowing()) {
			dismiss();
		}
	}

	private void updateHeaderLabels() {
		// With three companies selected, the label reads like Company ( 3 ).
		binding.rbCompany.setText(getHostContext().getString(R.string.company) + " ( " + getGroupSelector().countSelected() + " )");
		binding.rbBranch.setText(getHostContext().getString(R.string.branch) + " ( " + getBranchSelector().countSelected() + " )");
		binding.rbBelroTec.setText(getHostContext().getString(R.string.rag_score_consider_for));
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Back also discards unapplied picks, the same as the toolbar navigation button.
		saveAndDismiss();
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Clears the query so a text filter from the previous tab does not carry over.
		binding.searchView.setQuery("", false);
		binding.searchView.clearFocus();
		AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);

		Integer id = group != null ? group.getCheckedRadioButtonId() : null;
		if (id != null && id == R.id.rbCompany) {
			getGroupSelector().clearFilter();
			binding.recyclerFilter.setAdapter(getGroupSelector());
			// Posted so the scroll runs after the new adapter is laid out; it jumps only when
			// exactly one company is selected.
			binding.recyclerFilter.post(() -> {
				if (getGroupSelector().countSelected() == 1) {
					binding.recyclerFilter.scrollToPosition(getGroupSelector().indexOfFirstSelected());
				}
			});
		} else if (id != null && id == R.id.rbBranch) {
			getBranchSelector().clearFilter();
			binding.recyclerFilter.setAdapter(getBranchSelector());
		} else {
			// RAG Score is selected or invalid
			belroTecAdapter.clearFilter();
			binding.recyclerFilter.setAdapter(belroTecAdapter);
		}
	}

	public interface FilterSelectionCallback {
		void onFilterSelected(String companyIds, String branchIds, String belroTecIds);
	}

	private final class SearchQueryListener implements SearchView.OnQueryTextListener {
		@Override
		public boolean onQueryTextChange(String newText) {
			Filter filter = null;
			// Any id other than company or branch, including no checked button, filters the score
			// list.
			switch (binding.rgGrpFilter.getCheckedRadioButtonId()) {
				case R.id.rbBranch:
					filter = getBranchSelector().getFilter();
					break;
				case R.id.rbCompany:
					filter = getGroupSelector().getFilter();
					break;
				default:
					filter = belroTecAdapter.getFilter();
					break;
			}
			filter.filter(newText, new FilterResultListener());
			return true;
		}

		@Override
		public boolean onQueryTextSubmit(String query) {
			AppUtils.Companion.hideKeyboard(getHostContext(), binding.searchView);
			return true;
		}
	}

	private final class FilterResultListener implements Filter.FilterListener {
		@Override
		public void onFilterComplete(int count) {
			// A count of zero shows the no-data panel; any match hides it.
			binding.panelNoData.noDataView.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
		}
	}
}
