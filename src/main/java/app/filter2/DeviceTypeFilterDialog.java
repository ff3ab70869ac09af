/*
 * Shows a two-tab filter dialog where the user picks one company and one device type, then reports
 * both ids to a registered callback. The constructor builds the toolbar, list and adapters, checks
 * the company tab and starts loading device types from the mobile service. The radio group swaps
 * which adapter the single list shows, and the search box filters whichever adapter is current.
 * selectedCompanyId and selectedDeviceTypeId hold the last applied pair. Apply overwrites them,
 * while back or navigation pushes them back into both adapters, so unapplied picks are dropped.
 */
package app.filter2;

import app.base.FilterDialog;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Filter;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.date.AppPreferences;
import app.date.AppUtils;
import app.date.NetworkChecker;
import app.network.ApiClientManager;
import app.network.ApiResult;
import app.network.MobileServiceApi;
import app.ui.DeviceTypeFilterAdapter;
import app.ui.binding.FilterDeviceTypeBinding;

import com.gpssolutions.traksolution.R;
import com.kaopiz.kprogresshud.KProgressHUD;

import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;

import java.util.ArrayList;

import welratec.jalsavo.models.DeviceTypeItem;

public final class DeviceTypeFilterDialog extends FilterDialog implements RadioGroup.OnCheckedChangeListener {
    private final FilterDeviceTypeBinding binding;
    private AppPreferences prefs;
    private KProgressHUD progressHud;
    private ArrayList<DeviceTypeItem> deviceTypes;
    private DeviceTypeFilterAdapter deviceTypeAdapter;
    /**
     * Last applied device type id as a decimal string; it starts at "-1" and is parsed with
     * Integer.parseInt after loading and on cancel.
     */
    private String selectedDeviceTypeId;
    /**
     * Last applied company id; it stays "0" until Apply stores the group selector's ids.
     */
    private String selectedCompanyId;
    /**
     * Receives (companyId, deviceTypeId) on a successful Apply; if it stays null, Apply still
     * stores the ids and closes.
     */
    private Function2<? super String, ? super String, Unit> onSelectedListener;

    public DeviceTypeFilterDialog(FragmentActivity context) {
        super(context, false, 0, 6, null);
        prefs = new AppPreferences(context);
        deviceTypes = new ArrayList<>();
        selectedCompanyId = "0";
        selectedDeviceTypeId = "-1";

        binding = FilterDeviceTypeBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        attachSearchView(binding.searchView);
        binding.toolbar.toolbar.setTitle(getHostContext().getString(R.string.filter));
        binding.toolbar.toolbar.inflateMenu(R.menu.menu_filter_apply);
        // Only the apply item does anything; returning false leaves the click unconsumed.
        binding.toolbar.toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.menu_apply) {
                applySelection();
            }
            return false;
        });
        // The navigation icon acts as cancel: it restores the last applied selection instead of
        // applying the current picks.
        binding.toolbar.toolbar.setNavigationOnClickListener(view -> saveAndDismiss());
        // Built once and reused; the user cannot cancel it, so every path through loadDeviceTypes
        // dismisses it.
        progressHud = KProgressHUD.create(getHostContext())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.0f);

        binding.filterGroup.setOnCheckedChangeListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getHostContext());
        binding.filterList.setLayoutManager(layoutManager);
        // Both lists allow a single selection, matching the single company id and device type id
        // passed to the listener.
        getGroupSelector().setSingleSelect(true);
        deviceTypeAdapter = new DeviceTypeFilterAdapter(getHostContext());
        deviceTypeAdapter.setSingleSelection(true);
        binding.searchView.setOnQueryTextListener(new DeviceQueryListener());
        // On the device-type tab, search text is matched against each item's device model.
        deviceTypeAdapter.addFilters(new DeviceModelLabel());
        refreshSelections();
        // Checking the company tab runs onCheckedChanged, which puts the group selector into the
        // list.
        binding.companyRadio.setChecked(true);
        loadDeviceTypes();
    }

    /**
     * Fetches the device model list on an IO thread and delivers it on the main thread. The HUD is
     * shown first and dismissed on each exit: offline, onNext and onError. onComplete does nothing
     * because onNext has already dismissed it.
     */
    private void loadDeviceTypes() {
        progressHud.show();
        if (NetworkChecker.INSTANCE.isNetworkAvailable(getContext())) {
            int userId = prefs.getUserId();
            String typeId = "0";
            String vtsUserId = "0";
            ApiClientManager.factory.getClient(prefs.getBaseUrl(), userId, prefs.getSelectedProjectId())
                    .create(MobileServiceApi.class)
                    .getGpsDeviceModel(userId, typeId, vtsUserId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ApiResult<ArrayList<DeviceTypeItem>>>() {
                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onNext(ApiResult<ArrayList<DeviceTypeItem>> response) {
                            Intrinsics.checkNotNullParameter(response,"response");
                            progressHud.dismiss();
                            // A failed result or null data leaves the current list as it was; the
                            // only visible sign is the HUD going away.
                            if (response.isSuccess()) {
                                ArrayList<DeviceTypeItem> devices = response.getData();
                                if (devices != null) {
                                    // The field list is cleared and refilled in place, so the
                                    // adapter receives the same ArrayList instance every time.
                                    deviceTypes.clear();
                                    deviceTypes.addAll(devices);
                                    deviceTypeAdapter.submitDeviceItems(deviceTypes);
                                    // Re-applies the last applied device type; before any Apply
                                    // this selects -1.
                                    deviceTypeAdapter.selectDevice(Integer.parseInt(selectedDeviceTypeId));
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            Intrinsics.checkNotNullParameter(e,"e");
                            progressHud.dismiss();
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            Intrinsics.checkNotNullParameter(d,"d");
                        }
                    });
        } else {
            progressHud.dismiss();
        }
    }

    @Override
    public void dismiss() {
        // The query is cleared after closing so the next showing starts with an unfiltered list
        // and the keyboard hidden.
        super.dismiss();
        binding.searchView.setQuery("", false);
        binding.searchView.clearFocus();
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
    }

    @Override
    public void onBackPressed() {
        // saveAndDismiss checks isShowing, so it does not dismiss again if the superclass has
        // already closed the dialog.
        super.onBackPressed();
        saveAndDismiss();
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Any tab switch drops the old query and the no-data layout, because the query was applied
        // to the other adapter.
        binding.searchView.setQuery("", false);
        binding.searchView.clearFocus();
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
        binding.searchView.setVisibility(View.VISIBLE);
        binding.noData.layNoData.setVisibility(View.INVISIBLE);
        // With a null group both branches are skipped and the list keeps its current adapter.
        if (radioGroup != null && radioGroup.getCheckedRadioButtonId() == R.id.rbCompany) {
            getGroupSelector().clearFilter();
            binding.filterList.setAdapter(getGroupSelector());
            // Scrolls only when exactly one item is selected; for example, with the fifth group
            // selected the list jumps to index 4, while with zero or several selected no scroll
            // happens.
            if (getGroupSelector().countSelected() == 1) {
                binding.filterList.scrollToPosition(getGroupSelector().indexOfFirstSelected());
            }
        } else if (radioGroup != null && radioGroup.getCheckedRadioButtonId() == R.id.rbDeviceType) {
            deviceTypeAdapter.clearFilter();
            binding.filterList.setAdapter(deviceTypeAdapter);
            if (deviceTypeAdapter.getSelectedCount() == 1) {
                binding.filterList.scrollToPosition(deviceTypeAdapter.findFirstCheckedIndex());
            }
        }
    }

    /**
     * Validates the company first, then the device type, and stops at the first empty selection
     * with a toast; an empty string from the adapter means nothing is picked. The ids are stored
     * and the listener called only when the network is available. Otherwise a no-internet toast
     * shows and the dialog stays open with the picks unapplied.
     */
    private void applySelection() {
        if (Intrinsics.areEqual(getGroupSelector().getSelectedIds(), "")) {
            AppUtils.Companion.showToast(getContext(), getContext().getString(R.string.please_select_company));
            return;
        }
        if (Intrinsics.areEqual(deviceTypeAdapter.getSelectedDeviceIds(), "")) {
            AppUtils.Companion.showToast(getContext(), getContext().getString(R.string.please_select_device_type));
            return;
        }
        if (NetworkChecker.INSTANCE.isNetworkAvailable(getContext())) {
            selectedCompanyId = getGroupSelector().getSelectedIds();
            selectedDeviceTypeId = deviceTypeAdapter.getSelectedDeviceIds();
            Function2<? super String, ? super String, Unit> ctm = onSelectedListener;
            if (ctm != null) {
                ctm.invoke(selectedCompanyId, selectedDeviceTypeId);
            }
            AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
            // The isShowing check avoids dismissing a dialog that is already closed.
            if (isShowing()) dismiss();
        } else {
            Toast.makeText(getContext(), getContext().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }
    }

    // Restores the last applied selection before closing
    private void saveAndDismiss() {
        // Both stored ids must parse as integers; for example, before any Apply this selects
        // company 0 and device type -1.
        getGroupSelector().setSelectedId(Integer.parseInt(selectedCompanyId));
        deviceTypeAdapter.selectDevice(Integer.parseInt(selectedDeviceTypeId));
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
        if (isShowing()) dismiss();
    }

    public final FilterDeviceTypeBinding getBinding() {
        return binding;
    }

    public final void setOnSelectedListener(Function2<? super String, ? super String, Unit> listener) {
        onSelectedListener = listener;
    }

    /**
     * Routes each query change to the filter of the adapter on the checked tab; submitting is
     * consumed with no further action.
     */
    private final class DeviceQueryListener implements SearchView.OnQueryTextListener {
        @Override
        public boolean onQueryTextSubmit(String query) {
            Intrinsics.checkNotNullParameter(query,"query");
            return true;
        }

        @Override
        public boolean onQueryTextChange(String query) {
            Intrinsics.checkNotNullParameter(query,"query");
            // A checked id matching neither case is ignored, so no filtering happens.
            switch (binding.filterGroup.getCheckedRadioButtonId()) {
                case R.id.rbCompany:
                    getGroupSelector().getFilter().filter(query, new DeviceFilterCompleteListener());
                    break;
                case R.id.rbDeviceType:
                    deviceTypeAdapter.getFilter().filter(query, new DeviceFilterCompleteListener());
                    break;
            }
            return true;
        }
    }

    private final class DeviceFilterCompleteListener implements Filter.FilterListener {
        @Override
        public void onFilterComplete(int i) {
            // Zero matches shows the no-data layout and any higher count removes it with GONE,
            // whereas a tab switch only makes it INVISIBLE.
            binding.noData.layNoData.setVisibility(i==0 ? View.VISIBLE : View.GONE);
        }
    }

}
