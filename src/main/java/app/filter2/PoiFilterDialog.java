/*
 * Drives a filter dialog with three tabs (company, branch and POI type) that share one list and
 * one search box. The checked radio button decides which adapter the list shows and which one the
 * search text filters. Apply requires a selection on every tab and a live network. When a listener
 * is set, it then stores the company and branch ids both as the working choice and as a
 * last-applied copy, and passes all three to the listener. Closing by back or navigation instead
 * restores that copy and the saved POI type snapshot.
 */
package app.filter2;

import app.base.FilterDialog;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Filter;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.PoiTypeFilterAdapter;

import app.ui.binding.FilterFragmentPoiBinding;

import app.date.AppUtils;

import app.date.NetworkChecker;

import com.gpssolutions.traksolution.R;

import java.util.ArrayList;

import kotlin.Unit;

import welratec.jalsavo.models.POITypeBean;

public final class PoiFilterDialog extends FilterDialog implements RadioGroup.OnCheckedChangeListener, PoiTypeFilterAdapter.OnPoiTypeCheckChangeListener {

    /**
     * May be null; apply then still dismisses the dialog but stores no ids and reports nothing.
     */
    private final SelectionListener listener;
    /**
     * selection listener.
     */
    public interface SelectionListener {
        void onFilterSelected(@NonNull String companyId, @NonNull String branchId, @NonNull String poiTypeIds);
    }
    private final FilterFragmentPoiBinding binding;

    public PoiFilterDialog(@NonNull FragmentActivity context, @Nullable SelectionListener listener) {
        super(context, false, 0, 6, null);
        this.listener = listener;
        visiblePoiTypes = new ArrayList<>();
        poiTypes = new ArrayList<>();
        FilterFragmentPoiBinding dialogBinding = FilterFragmentPoiBinding.inflate(LayoutInflater.from(context));
        binding = dialogBinding;
        setContentView(dialogBinding.getRoot());
        attachSearchView(binding.searchView);


        poiTypes = new ArrayList<>();
        visiblePoiTypes = new ArrayList<>();


        binding.filterGroup.setOnCheckedChangeListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getHostContext());
        binding.recyclerView.setLayoutManager(layoutManager);

        // Must exist before the company radio is checked below, because that check runs
        // onCheckedChanged.
        poiTypeAdapter = new PoiTypeFilterAdapter(getHostContext());

        binding.searchView.setOnQueryTextListener(new PoiQueryListener());
        binding.panelToolbar.toolbar.setTitle(getHostContext().getString(R.string.filter));
        binding.panelToolbar.toolbar.inflateMenu(R.menu.menu_filter_apply);
        binding.panelToolbar.toolbar.setOnMenuItemClickListener(menuItem -> {
            if (menuItem.getItemId() == R.id.menu_apply) {
                applySelection();
            }
            return false;
        });
        binding.panelToolbar.toolbar.setNavigationOnClickListener(v -> confirmSelection());
        PoiFilterDialog self = this;
        // Gives the adapter each bean's type name through PoiTypeLabel.
        poiTypeAdapter.addFilters(new PoiTypeLabel());
        poiTypeAdapter.setOnChildCheckChangeListener(this);

        refreshSelections();
        // The group listener is already attached, so this check runs onCheckedChanged and makes
        // the company adapter the first list shown.
        binding.companyRadio.setChecked(true);

        // Recounts all three tab labels each time the dialog opens; the Kotlin callback must
        // return Unit.
        this.setOnShowCallback(() -> {
            self.updateAllTitles();
            return Unit.INSTANCE;
        });
    }

    private PoiTypeFilterAdapter poiTypeAdapter;

    /**
     * Live POI type list handed to the adapter by setPoiTypes.
     */
    private ArrayList<POITypeBean> poiTypes;

    /**
     * Copy of the POI types as they stood at the last apply or setPoiTypes call; confirmSelection
     * rebuilds the list from it so unapplied checks are dropped.
     */
    private ArrayList<POITypeBean> visiblePoiTypes;

    private final class PoiFilterCompleteListener implements Filter.FilterListener {
        @Override
        public void onFilterComplete(int count) {
            // A count of zero shows the no-data view, for example after a query that matches no
            // row.
            binding.noData.layNoData.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
        }
    }

    private final class PoiQueryListener implements SearchView.OnQueryTextListener {
        @Override
        public boolean onQueryTextChange(@NonNull String query) {
            // Only the adapter of the checked tab is filtered; returning true marks the change as
            // handled.
            int selectedId = binding.filterGroup.getCheckedRadioButtonId();
            if (selectedId == R.id.rbCompany) {
                getGroupSelector().getFilter().filter(query, new PoiFilterCompleteListener());
            } else if (selectedId == R.id.rbBranch) {
                getBranchSelector().getFilter().filter(query, new PoiFilterCompleteListener());
            } else if (selectedId == R.id.rbPoiType) {
                poiTypeAdapter.getFilter().filter(query, new PoiFilterCompleteListener());
            }
            return true;
        }

        @Override
        public boolean onQueryTextSubmit(@NonNull String query) {
            AppUtils.Companion.hideKeyboard(getHostContext(), binding.searchView);
            return true;
        }
    }

    /**
     * Checks run in a fixed order and only the first empty one shows a toast: with nothing
     * selected anywhere, only the POI type message appears.
     */
    private void applySelection() {
        String companyId = getGroupSelector().getSelectedIds();
        String branchId = getBranchSelector().getSelectedIds();
        String poiTypeId = poiTypeAdapter.getSelectedIdsCsv();

        if("".equals(poiTypeId)){
            AppUtils.Companion.showToast(getContext(), getContext().getString(R.string.please_select_poi_type));
        }else if("".equals(companyId)){
            AppUtils.Companion.showToast(getContext(), getContext().getString(R.string.please_select_company));
        }else if("".equals(branchId)) {
            AppUtils.Companion.showToast(getContext(), getContext().getString(R.string.please_select_branch));
        }else {
            // When offline, a toast is shown, nothing is stored and the dialog stays open.
            if (NetworkChecker.INSTANCE.isNetworkAvailable(getContext())) {

                if (listener != null) {
                    // typeIds and statusIds keep the last applied company and branch ids, which
                    // confirmSelection reads back into the group and branch selections.
                    setTypeIds(companyId);
                    setStatusIds(branchId);

                    setGroupIds(companyId);
                    setBranchIds(branchId);
                    listener.onFilterSelected(companyId, branchId, poiTypeId);
                }
                AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
                if (isShowing())
                    dismiss();
                refreshSelections();
                visiblePoiTypes.clear();
                // Fresh copies keep the snapshot's check states as they are now, separate from the
                // live beans.
                for (POITypeBean bean : poiTypes) {
                    visiblePoiTypes.add(new POITypeBean(bean.getPoiTypeId(), bean.getPoiType(), bean.isCheck()));
                }
            } else {
                Toast.makeText(getContext(), getContext().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            }
        }
    }


    // Restores the last applied selection and closes the dialog.
    private void confirmSelection() {
        setGroupIds(getTypeIds());
        setBranchIds(getStatusIds());
        refreshSelections();
        // A new list is needed because setPoiTypes clears visiblePoiTypes before copying from its
        // argument; passing visiblePoiTypes itself would leave both lists empty.
        ArrayList<POITypeBean> list = new ArrayList<>();
        for (POITypeBean bean: visiblePoiTypes){
            list.add(new POITypeBean(bean.getPoiTypeId(), bean.getPoiType(), bean.isCheck()));
        }
        setPoiTypes(list);
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
        if (isShowing()) {
            dismiss();
        }
    }

    private void updateAllTitles() {
        // Each label shows its tab name and selected count, for example "Company ( 3 )".
        binding.poiTypeRadio.setText(getContext().getString(R.string.poi_type) + " ( " + poiTypeAdapter.getSelectedCount() + " )");
        binding.companyRadio.setText(getContext().getString(R.string.company) + " ( " + getGroupSelector().countSelected() + " )");
        binding.branchRadio.setText(getContext().getString(R.string.branch) + " ( " + getBranchSelector().countSelected() + " )");
    }

    @Override
    public void onCheckedChanged(@NonNull RadioGroup radioGroup, int checkedId) {
        // The query is reset without submitting, so the newly chosen tab starts unfiltered and the
        // no-data view is hidden.
        binding.searchView.setQuery("", false);
        binding.searchView.clearFocus();
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
        binding.noData.layNoData.setVisibility(View.INVISIBLE);
        int selectedRadioButtonId = radioGroup.getCheckedRadioButtonId();
        if (selectedRadioButtonId == R.id.rbCompany) {
            getGroupSelector().clearFilter();
            binding.recyclerView.setAdapter(getGroupSelector());
            // Scroll to the entry when exactly one is selected
            binding.recyclerView.post(() -> {
                if (getGroupSelector().countSelected() == 1) {
                    int index = getGroupSelector().indexOfFirstSelected();
                    binding.recyclerView.scrollToPosition(index);
                }
            });
        } else if (selectedRadioButtonId == R.id.rbBranch) {
            getBranchSelector().clearFilter();
            binding.recyclerView.setAdapter(getBranchSelector());
        } else if (selectedRadioButtonId == R.id.rbPoiType) {
            poiTypeAdapter.clearFilter();
            binding.recyclerView.setAdapter(poiTypeAdapter);
            // Posted so that the scroll runs after the new adapter is attached. With exactly one
            // selected row at index 4, the list scrolls to 4; with two or more selected, it does
            // not scroll.
            binding.recyclerView.post(() -> {
                if (poiTypeAdapter.getSelectedCount() == 1) {
                    int index = poiTypeAdapter.findFirstSelectedIndex();
                    binding.recyclerView.scrollToPosition(index);
                }
            });
        }
    }

    @Override
    public void onPoiTypeCheckChanged() {
        // Only the POI type count can change here, so only that label is rebuilt.
        binding.poiTypeRadio.setText(getContext().getString(R.string.poi_type) + " ( " + poiTypeAdapter.getSelectedCount() + " )");
    }

    @Override
    public void dismiss() {
        // The search box is reset after every dismiss, so the next opening starts with an empty
        // query and no keyboard.
        super.dismiss();
        binding.searchView.setQuery("", false);
        binding.searchView.clearFocus();
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
    }

    public void setPoiTypes(@NonNull ArrayList<POITypeBean> poiTypes) {
        // The caller's list becomes the live list, while visiblePoiTypes gets copies as the
        // restore point.
        this.poiTypes = poiTypes;
        visiblePoiTypes.clear();
        poiTypeAdapter.clearFilter();
        poiTypeAdapter.setFilterItems(poiTypes);
        for (POITypeBean bean : poiTypes) {
            visiblePoiTypes.add(new POITypeBean(bean.getPoiTypeId(), bean.getPoiType(), bean.isCheck()));
        }
    }

    @Override
    public void onBackPressed() {
        // The restore runs after the default back handling; confirmSelection dismisses only if the
        // dialog is still showing.
        super.onBackPressed();
        confirmSelection();
    }

}
