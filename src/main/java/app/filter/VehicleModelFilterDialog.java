/*
 * A modal filter dialog lets the user choose companies, branches and vehicle models on three radio
 * tabs that share one RecyclerView, then reports the three choices as comma-separated id strings
 * through FilterCallback. Companies come from the application's marked filter items at
 * construction; branches and vehicle models are fetched through MobileServiceApi on the RxJava io
 * scheduler and handled on the main thread, and earlier picks are re-checked from the branchIds
 * and vehicleIds strings. Search text is routed to the Filter of whichever tab's adapter is shown,
 * and FilterResultListener toggles a no-data label. Apply checks that every list is non-empty and
 * the network is up, calls the callback and rebuilds the lists; back and the navigation icon
 * restore the deep copy taken in setFilterItems.
 */
package app.filter;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gpssolutions.traksolution.R;

import app.date.AppPreferences;
import app.date.AppUtils;
import app.date.NetworkChecker;
import app.dashboard2.FilterViewModel;
import app.network.ApiClientManager;
import app.network.ApiResult;
import app.network.MobileServiceApi;
import app.ui.BranchAdapter;
import app.ui.CompanyFilterAdapter;
import app.ui.VehicleModelFilterAdapter;
import app.ui.binding.BranchVehicleModelFilterBinding;

import rentals.VehicleModelItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import welratec.jalsavo.extra.VTSApplication;
import welratec.jalsavo.models.BranchItem;
import welratec.jalsavo.models.FilterItems;
import welratec.jalsavo.models.VehicleData;
import androidx.appcompat.app.AppCompatDialog;
import com.kaopiz.kprogresshud.KProgressHUD;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import kotlin.text.StringsKt;

/**
 * The dialog is its own listener for the radio group and for all three adapters' check changes, so
 * tab labels and the live id strings update as rows are ticked.
 */
public final class VehicleModelFilterDialog extends AppCompatDialog implements RadioGroup.OnCheckedChangeListener, TextWatcher,
        CompanyFilterAdapter.OnCompanyCheckChange, BranchAdapter.OnChildCheckChangeListener,
        VehicleModelFilterAdapter.OnVehicleModelCheckChangeListener
{
    private final BranchVehicleModelFilterBinding binding;
    private FragmentActivity activity;
    private FilterViewModel viewModel;
    private FilterCallback callback;
    private AppPreferences session;
    private BranchAdapter branchAdapter;
    private VehicleModelFilterAdapter vehicleModelAdapter;
    /**
     * Sorted list behind the company tab; setFilterItems stores the list it is given here, not a
     * copy of it.
     */
    private ArrayList<FilterItems> companies = new ArrayList<>();
    /**
     * Snapshot of fresh objects built in setFilterItems; discardChanges rebuilds the company list
     * from it, so ticks made through the adapter do not reach it.
     */
    private ArrayList<FilterItems> filteredCompanies = new ArrayList<>();
    /**
     * Unfiltered branches from the last successful load; the search close button resubmits this
     * list.
     */
    private ArrayList<BranchItem> branches = new ArrayList<>();
    private ArrayList<VehicleModelItem> vehicleModels = new ArrayList<>();
    private CompanyFilterAdapter companyAdapter;
    private KProgressHUD progressHud;
    /**
     * Branch id CSV recorded at the last apply attempt; discardChanges copies it back into
     * branchIds.
     */
    private String pendingBranchIds ="";
    /**
     * Live branch id CSV written by onChildCheckChanged and read by loadBranches to re-tick rows
     * after a reload.
     */
    private String branchIds ="";
    private String pendingVehicleIds ="";
    private String vehicleIds ="";
    /**
     * Stays true until an apply passes validation and the network check; discardChanges uses it to
     * decide the reset flag.
     */
    private boolean isFilterDefault = true;
    public VehicleModelFilterDialog(@NonNull FragmentActivity baseActivity, int theme) {
        super(baseActivity, theme);
        this.activity = baseActivity;

        // Inflate the layout
        BranchVehicleModelFilterBinding localBinding = BranchVehicleModelFilterBinding.inflate(LayoutInflater.from(getContext()));
        this.binding = localBinding;
        // Not cancelable, so the back key and outside touches do not cancel the dialog on their
        // own; closing goes through discardChanges or applyFilter.
        setCancelable(false);
        setContentView(binding.getRoot());

        // ViewModel scoped to the activity
        viewModel = new ViewModelProvider(activity).get(FilterViewModel.class);
        companies = new ArrayList<>();

        // Progress indicator
        progressHud = KProgressHUD.create(baseActivity)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.0f);

        // Listeners
        binding.rgGrpFilter.setOnCheckedChangeListener(this);

        // RecyclerView + adapters
        LinearLayoutManager lm = new LinearLayoutManager(activity);
        binding.recyclerFilter.setLayoutManager(lm);
        companyAdapter = new CompanyFilterAdapter(activity);
        branchAdapter = new BranchAdapter(activity);
        vehicleModelAdapter = new VehicleModelFilterAdapter(activity);

        // Session
        session = new AppPreferences(baseActivity);

        // SearchView inner views
        EditText searchSrcText = binding.searchView.findViewById(R.id.search_src_text);
        ImageView searchClose = binding.searchView.findViewById(R.id.search_close_btn);
        // 17 dp is converted to pixels for the current screen density and used as the left padding
        // of the search text field.
        int padLeftPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 17f,
                baseActivity.getResources().getDisplayMetrics());
        searchSrcText.setPadding(padLeftPx, 0, 0, 0);

        binding.searchView.setOnQueryTextListener(new SearchQueryListener());
        // The close button clears the query without submitting it, then gives the shown tab's
        // adapter its full unfiltered list back from the matching field.
        searchClose.setOnClickListener(v -> {
            binding.searchView.setQuery("", false);
            if (binding.rgGrpFilter.getCheckedRadioButtonId() == R.id.rbCompany) {
                if (companyAdapter != null) companyAdapter.submitCompanyItems(companies);
            }else if(binding.rgGrpFilter.getCheckedRadioButtonId() == R.id.rbBranch){
                if (branchAdapter != null) branchAdapter.setBranchItems(branches);
            }else if(binding.rgGrpFilter.getCheckedRadioButtonId() == R.id.rbVehicleModel){
                if (vehicleModelAdapter != null) vehicleModelAdapter.setVehicleModels(vehicleModels);
            }
        });

        // Each adapter reports check changes back to this dialog through the callback methods
        // below.
        if (companyAdapter != null) companyAdapter.setOnCompanyCheckChange(this);
        if (branchAdapter != null) branchAdapter.setChildCheckChangeListener(this);
        if (vehicleModelAdapter != null) vehicleModelAdapter.setOnChildCheckChangeListener(this);

        if (companyAdapter != null) companyAdapter.addFilters(new CompanyNameLabeler());
        if (branchAdapter != null) branchAdapter.addFilters(new BranchNameLabeler());
        if (vehicleModelAdapter != null) vehicleModelAdapter.addFilters(new ItemNameMapper());

        // Toolbar wiring
        binding.toolbarPanel.toolbar.setTitle(baseActivity.getString(R.string.filter));
        binding.toolbarPanel.toolbar.inflateMenu(R.menu.menu_filter_apply);
        // Only menu_apply does anything; the listener returns false for every item.
        binding.toolbarPanel.toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.menu_apply) {
                applyFilter();
            }
            return false;
        });

        // The navigation icon throws away unapplied changes in the same way as the back key.
        binding.toolbarPanel.toolbar.setNavigationOnClickListener(v -> discardChanges());

        // Initial data from the application
        ArrayList<FilterItems> initial = VTSApplication.Companion.getInstance().getMarkedFilterItems();
        Objects.requireNonNull(initial);
        setFilterItems(new ArrayList<>(initial));

        // Default selected tab
        binding.rbCompany.setChecked(true);
    }

    // ----------------- Public API -----------------
    public void setFilterItems(@NonNull ArrayList<FilterItems> items) {
        // Clear adapters
        if (companyAdapter != null) companyAdapter.clearItems();
        // setFilterItems replaces everything the company tab shows and takes a new restore
        // snapshot; the branch and vehicle-model adapters are only emptied here and refill on
        // their next load.
        if (branchAdapter != null) branchAdapter.clearItems();
        if (vehicleModelAdapter != null) vehicleModelAdapter.clearItems();

        // Sort by name, then put companies with id 0 first
        Collections.sort(items, (a, b) -> {
            // Names are lowercased with Locale.ENGLISH, so the order ignores case and does not
            // depend on the device locale.
            String an = a.getCompanyName().toLowerCase(Locale.ENGLISH);
            String bn = b.getCompanyName().toLowerCase(Locale.ENGLISH);
            return an.compareTo(bn);
        });
        // Collections.sort is stable, so this second pass keeps the alphabetical order within each
        // group. Example: Beta(2), Alpha(0), Acme(5) becomes Acme, Alpha, Beta, and then Alpha,
        // Acme, Beta. Boolean.compare(bZero, aZero) returns -1 when only a has id 0, which puts a
        // first.
        Collections.sort(items, (a, b) -> {
            boolean aZero = a.getCompanyId() == 0;
            boolean bZero = b.getCompanyId() == 0;
            return Boolean.compare(bZero, aZero);
        });

        // Later code that changes companies changes this same list object, as applyFilter does
        // when it clears it.
        companies = items;

        if (companyAdapter != null) companyAdapter.submitCompanyItems(items);

        // The post runs after the next layout pass, so the scroll targets rows that exist; it only
        // scrolls when exactly one company is checked.
        binding.recyclerFilter.post(() -> {
            if (companyAdapter != null && companyAdapter.getSelectedCount() == 1) {
                binding.recyclerFilter.scrollToPosition(companyAdapter.findFirstCheckedIndex());
            }
        });

        // Keep a deep copy to restore when changes are discarded
        filteredCompanies = new ArrayList<>();
        // Only the four constructor fields of each vehicle and company are copied into new
        // objects.
        for (FilterItems item : companies) {
            ArrayList<VehicleData> vehicles = new ArrayList<>();
            for (VehicleData vehicleData : item.getVehicleData()) {
                vehicles.add(new VehicleData(
                        vehicleData.isVehicle(),
                        vehicleData.getVehicleId(),
                        vehicleData.getVehicleNo(),
                        vehicleData.getStatus()
                ));
            }
            filteredCompanies.add(new FilterItems(
                    item.getCompanyName(),
                    item.getCompanyId(),
                    item.isCompany(),
                    vehicles
            ));
        }
    }

    /**
     * Replaces any earlier callback. With none set, an apply still validates, dismisses and
     * rebuilds, but reports nothing.
     */
    public void setCallback(@NonNull FilterCallback integration) {
        this.callback = integration;
    }

    /**
     * applyFilter passes three non-null CSVs, and each one has already been checked against the
     * empty string.
     */
    public interface FilterCallback {
        void onFilterApplied(@NonNull String companyIds, @NonNull String branchIds, @NonNull String vehicleModelIds);
    }

    /**
     * After the window closes, the query and focus are cleared so the next show starts unfiltered
     * with the keyboard hidden.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        binding.searchView.setQuery("", false);
        binding.searchView.clearFocus();
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
    }

    // ----------------- Callbacks -----------------
    @Override public void onCompanyChecked(boolean b) { updateCountLabels(); }

    /**
     * Only the vehicle-model label is rewritten, and the live CSV is kept in vehicleIds;
     * requireNonNull throws if the adapter returns null.
     */
    @Override public void onVehicleModelCheckChanged() {
        binding.rbVehicleModel.setText(activity.getString(R.string.master_vehicle_model) + " ( " + (vehicleModelAdapter != null ? Integer.valueOf(vehicleModelAdapter.getSelectedCount()) : null) + " )");
        vehicleIds = Objects.requireNonNull(vehicleModelAdapter != null ? vehicleModelAdapter.getSelectedIdsCsv() : null);
    }

    /**
     * Same pattern for branches: refresh the branch label and store the live CSV in branchIds for
     * the next reload.
     */
    @Override public void onChildCheckChanged() {
        binding.rbBranch.setText(activity.getString(R.string.branch) + " ( " + (branchAdapter != null ? Integer.valueOf(branchAdapter.getSelectedCount()) : null) + " )");
        branchIds = Objects.requireNonNull(branchAdapter != null ? branchAdapter.getSelectedIds() : null);
    }

    /**
     * Only onTextChanged is needed from TextWatcher, so the other two hooks are empty.
     */
    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
    @Override public void afterTextChanged(Editable s) {}

    /**
     * Because the dialog is not cancelable, super does not close it; discardChanges restores the
     * last snapshot and the ids before the dialog is dismissed.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        discardChanges();
        dismiss();
    }
    /**
     * Each tab switch resets the search, hides the keyboard and no-data label, clears the
     * adapter's filter so its full list shows, and swaps that adapter into the shared
     * RecyclerView.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        binding.searchView.setQuery("", false);
        binding.searchView.clearFocus();
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
        binding.noDataPanel.tvNoData.setVisibility(View.INVISIBLE);

        if (radioGroup.getCheckedRadioButtonId() == R.id.rbCompany) {
            if (companyAdapter != null) companyAdapter.clearFilter();
            binding.recyclerFilter.setAdapter(companyAdapter);
            updateCountLabels();
            if (companyAdapter != null && companyAdapter.getSelectedCount() == 1) {
                binding.recyclerFilter.scrollToPosition(
                        Integer.valueOf(Objects.requireNonNull(companyAdapter).findFirstCheckedIndex())
                );
            }

        } else if (radioGroup.getCheckedRadioButtonId() == R.id.rbBranch) {
            if (branchAdapter != null) branchAdapter.clearFilter();
            binding.recyclerFilter.setAdapter(branchAdapter);

            // No company selected: clear branches, otherwise load them
            boolean empty = companyAdapter == null || companyAdapter.getSelectedCompanyIds() == null || Objects.requireNonNull(companyAdapter.getSelectedCompanyIds()).length() == 0;
            if (empty) {
                if (branchAdapter != null) branchAdapter.clearItems();
            } else {
                loadBranches();
            }

            // loadBranches returns before its response arrives, so this count reflects the rows
            // the adapter held before the reload.
            if (branchAdapter != null && branchAdapter.getSelectedCount() == 1) {
                binding.recyclerFilter.scrollToPosition(branchAdapter.findFirstCheckedIndex());
            }

        } else if (radioGroup.getCheckedRadioButtonId() == R.id.rbVehicleModel) {
            if (vehicleModelAdapter != null) vehicleModelAdapter.clearFilter();
            binding.recyclerFilter.setAdapter(vehicleModelAdapter);
            // Vehicle models do not depend on the chosen companies, so they are requested again on
            // every switch to this tab.
            loadVehicleModels();

            if (vehicleModelAdapter != null && vehicleModelAdapter.getSelectedCount() == 1) {
                binding.recyclerFilter.scrollToPosition(
                        Integer.valueOf(Objects.requireNonNull(vehicleModelAdapter).findFirstSelectedIndex())
                );
            }
        }
    }

    /**
     * Routes text to the checked tab's Filter in the same way as SearchQueryListener; the company
     * query is passed as a CharSequence, the others as a String.
     */
    @Override
    public void onTextChanged(java.lang.CharSequence queryText, int start, int before, int count) {
        if (binding.rgGrpFilter.getCheckedRadioButtonId() == R.id.rbCompany) {
            Filter filter = companyAdapter != null ? companyAdapter.getFilter() : null;
            if(filter !=null){
                filter.filter(queryText, new FilterResultListener());
            }

        } else if (binding.rgGrpFilter.getCheckedRadioButtonId() == R.id.rbBranch) {
            Filter filter = branchAdapter != null ? branchAdapter.getFilter() : null;
            if(filter !=null){
                filter.filter(queryText.toString(), new FilterResultListener());
            }
        } else
        {
            // Nothing is filtered when no known tab is checked.
            if(binding.rgGrpFilter.getCheckedRadioButtonId() !=  R.id.rbVehicleModel){
                return;
            }

            Filter filter = vehicleModelAdapter != null ? vehicleModelAdapter.getFilter() : null;
            if(filter !=null){
                filter.filter(queryText.toString(), new FilterResultListener());
            }
        }
    }

    // ----------------- Data loading -----------------
    @Override
    public void show() {
        // Labels are refreshed before the reloads, so they show the adapters' current counts while
        // the requests run.
        super.show();
        updateCountLabels();

        // Vehicle models are always reloaded; branches only when their tab is checked
        loadVehicleModels();

        // The branch list is refreshed only when its tab is already checked; otherwise
        // onCheckedChanged loads it when the tab is picked.
        if (binding.rbBranch.isChecked()) {
            boolean empty = companyAdapter == null || companyAdapter.getSelectedCompanyIds() == null || Objects.requireNonNull(companyAdapter.getSelectedCompanyIds()).length() == 0;
            if (empty) {
                if (branchAdapter != null) branchAdapter.clearItems();
            } else {
                loadBranches();
            }
        }
    }

    /**
     * Offline, it only dismisses the HUD and returns, leaving branches and the adapter as they
     * were. Otherwise a client is built from the session's base URL, user id and project id.
     */
    private void loadBranches() {
        if (!NetworkChecker.INSTANCE.isNetworkAvailable(activity)) {
            if (progressHud != null) progressHud.dismiss();
            return;
        }
        if (progressHud != null) progressHud.show();

        MobileServiceApi api = ApiClientManager.factory.getClient(
                session.getBaseUrl(),
                session.getUserId(),
                session.getSelectedProjectId()
        ).create(MobileServiceApi.class);

        int userId = session.getUserId();
        // The selected company CSV is sent with the user id, so the server returns branches for
        // those companies only.
        String selectedCompanyIds = companyAdapter != null ? companyAdapter.getSelectedCompanyIds() : null;

        api.getBranch(userId, selectedCompanyIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResult<ArrayList<BranchItem>>>() {
                    @Override public void onComplete() {}
                    @Override public void onSubscribe(Disposable d) { /* no-op */ }
                    // The field list is cleared before the success check, so an unsuccessful
                    // result empties branches while the adapter keeps its previous rows.
                    @Override public void onNext(ApiResult<ArrayList<BranchItem>> result) {
                        if (progressHud != null) progressHud.dismiss();
                        branches.clear();
                        if (result.isSuccess()) {
                            ArrayList<BranchItem> list = result.getData();
                            if (list != null) {
                                branches.addAll(list);

                                // restore selection by branchIds (comma separated)
                                if (!branchIds.isEmpty()) {
                                    // Split on "," with no limit, then compared as exact strings.
                                    // Example: branchIds "12,40" gives ["12","40"], so branch "40"
                                    // is ticked and "4" is not. When branchIds is empty, the
                                    // server's flags are kept as they are.
                                    List<String> selected = StringsKt.split(branchIds, new String[]{","}, false, 0);
                                    for (BranchItem item : branches) {
                                        item.setBranch(selected.contains(item.getBranchId()));
                                    }
                                }
                                // The adapter gets the same list object that the close button
                                // resubmits, and the labels are recounted after the ticks are
                                // restored.
                                if (branchAdapter != null) branchAdapter.setBranchItems(branches);
                                updateCountLabels();
                            }
                        }
                    }
                    // On error only the HUD is dismissed; the lists and labels keep their earlier
                    // state.
                    @Override public void onError(Throwable e) {
                        if (progressHud != null) progressHud.dismiss();
                    }
                });
    }

    /**
     * Same flow as loadBranches, except the response is a single VehicleModelItem whose
     * getVehicleModelData supplies the rows, and no company ids are sent.
     */
    private void loadVehicleModels() {
        if (!NetworkChecker.INSTANCE.isNetworkAvailable(activity)) {
            if (progressHud != null) progressHud.dismiss();
            return;
        }
        if (progressHud != null) progressHud.show();

        MobileServiceApi api = ApiClientManager.factory.getClient(
                session.getBaseUrl(),
                session.getUserId(),
                session.getSelectedProjectId()
        ).create(MobileServiceApi.class);

        api.getVehicleModel()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResult<VehicleModelItem>>() {
                    @Override public void onComplete() {}
                    @Override public void onSubscribe(Disposable d) { /* no-op */ }
                    @Override public void onNext(ApiResult<VehicleModelItem> result) {
                        if (progressHud != null) progressHud.dismiss();
                        vehicleModels.clear();
                        if (result.isSuccess()) {
                            VehicleModelItem data = result.getData();
                            if (data != null) {
                                vehicleModels.addAll(data.getVehicleModelData());

                                // restore selection by vehicleIds (comma separated of IDs)
                                if (!vehicleIds.isEmpty()) {
                                    List<String> selected = StringsKt.split(vehicleIds, new String[]{","}, false, 0);
                                    for (VehicleModelItem vm : vehicleModels) {
                                        // Numeric ids are converted with String.valueOf before the
                                        // lookup, so model 7 matches the entry "7".
                                        vm.setCheck(selected.contains(String.valueOf(vm.getVehicleModelId())));
                                    }
                                }
                                if (vehicleModelAdapter != null) vehicleModelAdapter.setVehicleModels(vehicleModels);
                                updateCountLabels();
                            }
                        }
                    }
                    @Override public void onError(Throwable e) {
                        if (progressHud != null) progressHud.dismiss();
                    }
                });
    }

    // ----------------- Helpers -----------------
    private void updateCountLabels() {
        // Each label reads like "Company ( 3 )"; a null adapter would print "null" as the count.
        binding.rbCompany.setText(activity.getString(R.string.company) + " ( " + (companyAdapter != null ? Integer.valueOf(companyAdapter.getSelectedCount()) : null) + " )");
        binding.rbBranch.setText(activity.getString(R.string.branch) + " ( " + (branchAdapter != null ? Integer.valueOf(branchAdapter.getSelectedCount()) : null) + " )");
        binding.rbVehicleModel.setText(activity.getString(R.string.master_vehicle_model) + " ( " + (vehicleModelAdapter != null ? Integer.valueOf(vehicleModelAdapter.getSelectedCount()) : null) + " )");
    }

    /**
     * The three CSVs are read from the adapters, not from the branchIds and vehicleIds fields.
     */
    private void applyFilter() {
        String companyIds = companyAdapter != null ? companyAdapter.getSelectedCompanyIds() : null;
        String branchIds = branchAdapter != null ? branchAdapter.getSelectedIds() : null;
        String masterVehicleModelIds = vehicleModelAdapter != null ? vehicleModelAdapter.getSelectedIdsCsv() : null;

        // Runs before validation, so a rejected apply still records these live ids for
        // discardChanges to restore.
        pendingBranchIds = this.branchIds;
        pendingVehicleIds = this.vehicleIds;

        // The checks run in the order company, branch, vehicle model; the first empty list shows
        // its toast and leaves the dialog open.
        if (Objects.equals(companyIds, "")) {
            AppUtils.Companion.showToast(getContext(), getContext().getString(R.string.please_select_company));
            return;
        }
        if (Objects.equals(branchIds, "")) {
            AppUtils.Companion.showToast(getContext(), getContext().getString(R.string.please_select_branch));
            return;
        }
        if (Objects.equals(masterVehicleModelIds, "")) {
            AppUtils.Companion.showToast(getContext(), getContext().getString(R.string.please_select_vehicle_model));
            return;
        }
        // Offline, a toast is shown and the dialog stays open with its selections intact.
        if (NetworkChecker.INSTANCE.isNetworkAvailable(getContext())) {
            // Once an apply passes, this stays false for the life of the dialog instance.
            isFilterDefault = false;

            if (callback != null) {
                callback.onFilterApplied(
                        Objects.requireNonNull(companyIds),
                        Objects.requireNonNull(branchIds),
                        Objects.requireNonNull(masterVehicleModelIds)
                );

            }
            AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
            if (isShowing()) dismiss();

            // Rebuild the list from a deep copy of the current items
            ArrayList<FilterItems> cloned = new ArrayList<>();
            for (FilterItems item : companies) {
                ArrayList<VehicleData> vehicles = new ArrayList<>();
                for (VehicleData v : item.getVehicleData()) {
                    vehicles.add(new VehicleData(v.isVehicle(), v.getVehicleId(), v.getVehicleNo(), v.getStatus()));
                }
                cloned.add(new FilterItems(
                        item.getCompanyName(),
                        item.getCompanyId(),
                        item.isCompany(),
                        vehicles
                ));
            }
            companies.clear();
            setFilterItems(cloned);
            updateCountLabels();
        } else {
            Toast.makeText(getContext(), getContext().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The reset flag is true only if no apply has passed yet and AppUtils.hasSingleDevice returns
     * false.
     */
    private void discardChanges() {
        if (viewModel != null) viewModel.setResetEnabled(isFilterDefault && !AppUtils.Companion.hasSingleDevice());

        // Fresh objects are built because setFilterItems keeps its argument as companies; ticks
        // made after restoring then cannot alter the snapshot's objects.
        ArrayList<FilterItems> restore = new ArrayList<>();
        for (FilterItems item : filteredCompanies) {
            ArrayList<VehicleData> vehicles = new ArrayList<>();
            for (VehicleData v : item.getVehicleData()) {
                vehicles.add(new VehicleData(v.isVehicle(), v.getVehicleId(), v.getVehicleNo(), v.getStatus()));
            }
            restore.add(new FilterItems(item.getCompanyName(), item.getCompanyId(), item.isCompany(), vehicles));
        }

        // The live ids go back to those recorded at the last apply attempt, so the next branch and
        // model loads re-tick those rows.
        branchIds = pendingBranchIds;
        vehicleIds = pendingVehicleIds;
        setFilterItems(restore);
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
        if (isShowing()) dismiss();
    }

    // ----------------- Inner listeners -----------------
    private final class SearchQueryListener implements SearchView.OnQueryTextListener {
        /**
         * Submitting only hides the keyboard, since filtering already happened on each text
         * change; returning true marks the event handled.
         */
        @Override
        public boolean onQueryTextSubmit(@NonNull String query) {
            AppUtils.Companion.hideKeyboard(activity, binding.searchView);
            return true;
        }

        /**
         * All three adapters are used through BaseRecyclerAdapter's getFilter; each query goes to
         * the checked tab, and the method always returns true.
         */
        @Override
        public boolean onQueryTextChange(@NonNull String query) {
            if (binding.rgGrpFilter.getCheckedRadioButtonId() == R.id.rbCompany) {
                BaseRecyclerAdapter adp = companyAdapter;
                Filter filter = adp != null ? adp.getFilter() : null;
                if(filter != null){filter.filter(query, new FilterResultListener());}
            }else if(binding.rgGrpFilter.getCheckedRadioButtonId() == R.id.rbBranch){
                BaseRecyclerAdapter adp = branchAdapter;
                Filter filter = adp != null ? adp.getFilter() : null;
                if(filter != null){filter.filter(query, new FilterResultListener());}
            }
            else {
                if(binding.rgGrpFilter.getCheckedRadioButtonId() != R.id.rbVehicleModel) {return true;}
                BaseRecyclerAdapter adp = vehicleModelAdapter;
                Filter filter = adp != null ? adp.getFilter() : null;
                if(filter != null){filter.filter(query, new FilterResultListener());}
            }
            return true;
        }
    }

    /**
     * The filter's result count decides the label: 0 shows the no-data text, and any other count
     * removes it with GONE. A tab switch hides it with INVISIBLE instead.
     */
    private final class FilterResultListener implements Filter.FilterListener {
        @Override
        public void onFilterComplete(int i) {
            if (i == 0) {
                binding.noDataPanel.tvNoData.setVisibility(View.VISIBLE);
            } else {
                binding.noDataPanel.tvNoData.setVisibility(View.GONE);
            }
        }
    }
}
