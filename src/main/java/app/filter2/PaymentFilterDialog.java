/*
 * Builds a payment filter dialog where the user first picks an invoice-for type (admin, reseller
 * or company) and then picks one admin, reseller or company from lists loaded through
 * PaymentViewModel. The radio group chooses which of four single-select adapters is shown in the
 * one RecyclerView, and the search view filters whichever adapter is showing. Check callbacks copy
 * each adapter's selection into a *CheckedId field as the user taps. Those ids drive the next
 * load: resellers are requested for the checked admin, and companies for the checked reseller.
 * Apply validates the choices, copies them into the *FilterId fields and reports them through
 * FilterCallback, while cancel rolls back only the invoice-for choice.
 */
package app.filter2;

import app.base.FilterDialog;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Filter;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.date.AppPreferences;
import app.date.AppUtils;
import app.date.NetworkChecker;

import app.filter.BaseActivity;

import app.map.Resource2;

import app.payment2.PaymentViewModel;

import app.ui.SpinnerFilterAdapter;
import app.ui.SpinnerFilterAdapter2;
import app.ui.SpinnerItemFilterAdapter;
import app.ui.SpinnerItemAdapter;

import app.ui.binding.FilterFragmentPaymentBinding;

import com.gpssolutions.traksolution.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import welratec.jalsavo.models.AdminItem;
import welratec.jalsavo.models.CompanyDataItem;
import welratec.jalsavo.models.ResellerItem;
import welratec.jalsavo.models.SpinnerItem;

/**
 * Implements five listener interfaces. Each check callback below reads exactly one adapter's
 * selection, so the mapping is by body: onChanged for invoice-for, onChildChecked for admin,
 * onChildCheckChanged3 for reseller and onChildCheckChanged for company.
 */
public final class PaymentFilterDialog extends FilterDialog
        implements RadioGroup.OnCheckedChangeListener,
        SpinnerItemFilterAdapter.OnChildCheckChangeListener,
        SpinnerFilterAdapter2.OnChildCheckListener,
        SpinnerFilterAdapter.SpinnerCheckListener,
        SpinnerItemAdapter.ChildCheckListener {

    /**
     * Host activity, used as context, as lifecycle owner for every LiveData observer and for
     * progress and keyboard helpers.
     */
    private final BaseActivity<?> activity;
    private final FilterCallback callback;
    private final int initialMode;

    private final FilterFragmentPaymentBinding binding;
    /**
     * Taken from the activity's ViewModelProvider, so it is scoped to the activity rather than the
     * dialog and its LiveData results outlive a dismiss.
     */
    private PaymentViewModel viewModel;

    private SpinnerItemAdapter invoiceForAdapter;
    private SpinnerItemFilterAdapter adminAdapter;
    private SpinnerFilterAdapter2 resellerAdapter;
    private SpinnerFilterAdapter companyAdapter;

    /**
     * Each list object is handed to its adapter with setItems, and the load handlers clear, refill
     * and hand the same object back again.
     */
    private ArrayList<SpinnerItem> adminItems;
    private ArrayList<SpinnerItem> resellerItems;
    private ArrayList<SpinnerItem> companyItems;
    /**
     * Filled once in the constructor according to user level and never changed afterwards.
     */
    private ArrayList<SpinnerItem> typeItems;

    /**
     * Committed invoice-for id, written only by a successful applyFilter and used by
     * cancelSelection to restore the adapter.
     */
    private String invoiceForSelection;
    /**
     * Live invoice-for id, updated on every check in onChanged and rolled back to
     * invoiceForSelection on cancel.
     */
    private String invoiceForSelected;
    /**
     * The *FilterId fields hold committed values passed to the callback, and the *CheckedId fields
     * hold live picks used to chain list loads.
     */
    private String companyFilterId;
    private String companyCheckedId;
    private String resellerFilterId;
    private String resellerCheckedId;
    private String adminFilterId;
    private String adminCheckedId;

    public interface FilterCallback {
        /**
         * type is "admin", "reseller" or "company", and any id never chosen is delivered as "0".
         */
        void onFilterApplied(String type, String adminId, String resellerId, String companyId);
    }

    public PaymentFilterDialog(BaseActivity<?> baseActivity,
                               FilterCallback callback,
                               int initialMode) {
        // mask 2 leaves the second argument at the base class default
        super(baseActivity, false, initialMode, 2, null);
        Intrinsics.checkNotNullParameter(baseActivity, "baseActivity");
        this.activity = baseActivity;
        this.callback = callback;
        this.initialMode = initialMode;

        this.typeItems = new ArrayList<>();
        this.adminItems = new ArrayList<>();
        this.resellerItems = new ArrayList<>();
        this.companyItems = new ArrayList<>();

        // "0" is the shared no-choice marker: applyFilter rejects it for the invoice type, and
        // onCheckedChanged skips reseller and company requests on it.
        this.invoiceForSelection = "0";
        this.invoiceForSelected = "0";
        this.companyFilterId = "0";
        this.companyCheckedId = "0";
        this.resellerFilterId = "0";
        this.resellerCheckedId = "0";
        this.adminFilterId = "0";
        this.adminCheckedId = "0";

        // Binding is inflated from the dialog's own context and set as content before any view in
        // it is configured below.
        this.binding = FilterFragmentPaymentBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(this.binding.getRoot());

        SearchView sv = this.binding.searchView;
        Intrinsics.checkNotNullExpressionValue(sv, "binding.searchView");
        // Binding's accessor throws if the search view is null, before it is given to the base
        // class and to SearchListener.
        attachSearchView(sv);
        this.binding.searchView.setOnQueryTextListener(new SearchListener());

        this.binding.toolbar.toolbar.setTitle(baseActivity.getString(R.string.filter));
        this.binding.toolbar.toolbar.inflateMenu(R.menu.menu_filter_apply);
        // The lambdas route to static helpers that take the dialog explicitly.
        this.binding.toolbar.toolbar.setOnMenuItemClickListener(item -> handleMenuItem(PaymentFilterDialog.this, item));
        this.binding.toolbar.toolbar.setNavigationOnClickListener(v -> handleNavigationClick(PaymentFilterDialog.this, v));

        // Must be registered before rbInvoiceFor is checked at the end of the constructor, since
        // that check is what first runs onCheckedChanged and installs an adapter.
        this.binding.rgFilterGroup.setOnCheckedChangeListener(this);

        this.viewModel = new ViewModelProvider(baseActivity).get(PaymentViewModel.class);

        AppPreferences prefs = new AppPreferences(baseActivity);
        // User level 3 gets only the reseller and company types, and every other level gets all
        // three. The ids "1", "2" and "3" are the keys that applyFilter and onChanged switch on.
        if (prefs.getUserLevel() == 3) {
            String reseller = baseActivity.getString(R.string.reseller);
            Intrinsics.checkNotNullExpressionValue(reseller, "baseActivity.getString(R.string.reseller)");
            this.typeItems.add(new SpinnerItem("2", reseller));
            String company = baseActivity.getString(R.string.company);
            Intrinsics.checkNotNullExpressionValue(company, "baseActivity.getString(R.string.company)");
            this.typeItems.add(new SpinnerItem("3", company));
        } else {
            String admin = baseActivity.getString(R.string.admin);
            Intrinsics.checkNotNullExpressionValue(admin, "baseActivity.getString(R.string.admin)");
            this.typeItems.add(new SpinnerItem("1", admin));

            String reseller = baseActivity.getString(R.string.reseller);
            Intrinsics.checkNotNullExpressionValue(reseller, "baseActivity.getString(R.string.reseller)");
            this.typeItems.add(new SpinnerItem("2", reseller));

            String company = baseActivity.getString(R.string.company);
            Intrinsics.checkNotNullExpressionValue(company, "baseActivity.getString(R.string.company)");
            this.typeItems.add(new SpinnerItem("3", company));
        }

        LinearLayoutManager lm = new LinearLayoutManager(baseActivity);
        this.binding.recyclerFilter.setLayoutManager(lm);

        this.invoiceForAdapter = new SpinnerItemAdapter(baseActivity);
        this.invoiceForAdapter.setSingleSelection(true);
        this.invoiceForAdapter.setOnChildCheckChangeListener(this);
        this.invoiceForAdapter.setItems(typeItems);
        // Parses the string id. With the initial "0" this passes 0, and cancelSelection later
        // makes the same call with the committed id.
        this.invoiceForAdapter.setSelectedPosition(Integer.parseInt(invoiceForSelected));
        this.invoiceForAdapter.addFilters(new InvoiceForLabelMapper());

        this.adminAdapter = new SpinnerItemFilterAdapter(baseActivity);
        this.adminAdapter.setSingleSelectMode(true);
        this.adminAdapter.setChildCheckListener(this);
        this.adminAdapter.setItems(adminItems);
        // Each adapter is seeded the same way, with single selection, this dialog as listener, its
        // list, the parsed checked id (0 at start) and a label filter.
        this.adminAdapter.updateSelectedId(Integer.parseInt(adminCheckedId));
        this.adminAdapter.addFilters(new AdminLabelMapper());

        this.resellerAdapter = new SpinnerFilterAdapter2(baseActivity);
        this.resellerAdapter.setSingleSelect(true);
        this.resellerAdapter.setOnChildCheckChangeListener(this);
        this.resellerAdapter.setItems(resellerItems);
        this.resellerAdapter.setSelectedIdAndNotify(Integer.parseInt(resellerCheckedId));
        this.resellerAdapter.addFilters(new ResellerLabelMapper());

        this.companyAdapter = new SpinnerFilterAdapter(baseActivity);
        this.companyAdapter.setSingleSelect(true);
        this.companyAdapter.setListener(this);
        this.companyAdapter.setItems(companyItems);
        this.companyAdapter.selectSpinnerId(Integer.parseInt(companyCheckedId));
        this.companyAdapter.addFilters(new CompanyLabelMapper());

        // Starts an admin load at construction so adminCheckedId can be preset before the user
        // reaches the reseller tab.
        this.viewModel.getAdminData();
        baseActivity.hideProgressDialog();
        // The observer is bound to the activity's lifecycle, so it runs for every later update of
        // this LiveData while the activity lives, including updates requested from the admin tab.
        this.viewModel.getAdminListResult().observe(baseActivity, result -> onInitialAdminsLoaded(PaymentFilterDialog.this, result));

        // Checking this button fires onCheckedChanged, which installs the invoice-for adapter as
        // the first list shown.
        this.binding.rbInvoiceFor.setChecked(true);
    }

    /**
     * Only the apply item acts. Returning false leaves the click reported as not consumed.
     */
    private static final boolean handleMenuItem(PaymentFilterDialog dialog, MenuItem item) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        if (item.getItemId() == R.id.menu_apply) {
            dialog.applyFilter();
        }
        return false;
    }

    private static final void handleNavigationClick(PaymentFilterDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.cancelSelection();
    }

    /**
     * On Success it appends each admin with both a non-null id and name to adminItems without
     * clearing it first. When the list is non-empty and the user level is not 1, the first admin
     * is checked automatically: for [("7","A"),("9","B")] at level 2, adminCheckedId becomes "7"
     * and the reseller tab can load without a tap. Level 1 keeps "0" until the user picks an
     * admin. Error hides progress, and Loading shows it.
     */
    private static final void onInitialAdminsLoaded(PaymentFilterDialog this$0, Resource2<ArrayList<AdminItem>> resource) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (resource instanceof Resource2.Success) {
            this$0.activity.hideProgress();
            ArrayList<AdminItem> items = ((Resource2.Success<ArrayList<AdminItem>>) resource).getData();
            int size = items.size();
            for (int i = 0; i < size; i++) {
                AdminItem src = items.get(i);
                String id = src.getAdminId();
                if (id != null) {
                    String name = items.get(i).getAdminName();
                    if (name != null) {
                        this$0.adminItems.add(new SpinnerItem(id, name));
                    }
                }
            }
            if (this$0.adminItems.size() > 0) {
                AppPreferences prefs = new AppPreferences(this$0.activity);
                if (prefs.getUserLevel() != 1) {
                    this$0.adminCheckedId = this$0.adminItems.get(0).getSpinnerId();
                }
            }
        } else if (resource instanceof Resource2.Error) {
            this$0.activity.hideProgress();
        } else if (resource instanceof Resource2.Loading) {
            this$0.activity.setProgressVisible(true);
        }
    }

    /**
     * Uses "" for any adapter whose original list is empty, so a tab with nothing loaded reads as
     * unselected. Validation runs in order (invoice type, then admin, reseller and company) and
     * stops at the first failure with a toast, changing no state.
     */
    private final void applyFilter() {
        String type;

        String tmpInvoice = invoiceForAdapter.getOriginalItems().isEmpty() ? "" : invoiceForAdapter.getSelectedIds();
        String tmpAdmin = adminAdapter.getOriginalItems().isEmpty() ? "" : adminAdapter.getSelectedIds();
        String tmpReseller = resellerAdapter.getOriginalItems().isEmpty() ? "" : resellerAdapter.getSelectedIds();
        String tmpCompany = companyAdapter.getOriginalItems().isEmpty() ? "" : companyAdapter.getSelectedIds();

        // An invoice type is always required, whether the adapter reports "0" or nothing.
        if (Intrinsics.areEqual(tmpInvoice, "0") || Intrinsics.areEqual(tmpInvoice, "")) {
            String msg = getContext().getString(R.string.payment_filter_select_invoice_message);
            Intrinsics.checkNotNullExpressionValue(msg, "context.getString(R.stri…r_select_invoice_message)");
            AppUtils.Companion.showToast(activity, msg);
            return;
        }

        // The admin, reseller and company checks apply only while onChanged has left that radio
        // button visible, so hidden tabs never block apply.
        if (binding.rbAdmin.getVisibility() == View.VISIBLE && Intrinsics.areEqual(tmpAdmin, "")) {
            String msg = getContext().getString(R.string.payment_filter_select_admin);
            Intrinsics.checkNotNullExpressionValue(msg, "context.getString(R.stri…ment_filter_select_admin)");
            AppUtils.Companion.showToast(activity, msg);
            return;
        }

        if (binding.rbReseller.getVisibility() == View.VISIBLE && Intrinsics.areEqual(tmpReseller, "")) {
            String msg = getContext().getString(R.string.payment_filter_select_reseller);
            Intrinsics.checkNotNullExpressionValue(msg, "context.getString(R.stri…t_filter_select_reseller)");
            AppUtils.Companion.showToast(activity, msg);
            return;
        }

        if (binding.rbCompany.getVisibility() == View.VISIBLE && Intrinsics.areEqual(tmpCompany, "")) {
            String msg = getContext().getString(R.string.payment_filter_select_company);
            Intrinsics.checkNotNullExpressionValue(msg, "context.getString(R.stri…nt_filter_select_company)");
            AppUtils.Companion.showToast(activity, msg);
            return;
        }

        // Without network nothing is committed and the dialog stays open with the toast from the
        // else branch.
        if (NetworkChecker.INSTANCE.isNetworkAvailable(activity)) {
            // Clears the base class first-load flag, which cancelSelection reads when deciding the
            // reset state.
            setFirstLoad(false);

            // An empty read keeps the previously committed id. For example, tmpInvoice "2",
            // tmpAdmin "7", tmpReseller "12" and an empty company list give
            // onFilterApplied("reseller", "7", "12", "0") when nothing was committed before.
            if (!Intrinsics.areEqual(tmpAdmin, "")) {
                adminFilterId = tmpAdmin;
            }
            if (!Intrinsics.areEqual(tmpReseller, "")) {
                resellerFilterId = tmpReseller;
            }
            if (!Intrinsics.areEqual(tmpCompany, "")) {
                companyFilterId = tmpCompany;
            }

            // Committed here so a later cancel restores this type and not the one merely checked.
            invoiceForSelection = tmpInvoice;

            type = "";
            // Any id other than "1" to "3" yields an empty type, though "0" and "" were already
            // rejected above.
            switch (tmpInvoice) {
                case "1":
                    type = "admin";
                    break;
                case "2":
                    type = "reseller";
                    break;
                case "3":
                    type = "company";
                    break;
                default:
                    break;
            }

            if (callback != null) {
                callback.onFilterApplied(type, adminFilterId, resellerFilterId, companyFilterId);
            }

            AppUtils.Companion.hideKeyboard(activity, binding.searchView);
            // dismiss runs only while the dialog is showing.
            if (isShowing()) {
                dismiss();
            }
        } else {
            Toast.makeText(activity, getContext().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Passes true to getViewModel().setResetEnabled only if no apply has succeeded yet and
     * hasSingleDevice is false. Only the invoice-for choice is rolled back; the checked admin,
     * reseller and company ids keep their values. For example, after applying "2" then checking
     * "3", the adapter receives 2 and invoiceForSelected returns to "2".
     */
    private final void cancelSelection() {
        boolean showAll = isFirstLoad() && !AppUtils.Companion.hasSingleDevice();
        getViewModel().setResetEnabled(showAll);

        invoiceForAdapter.setSelectedPosition(Integer.parseInt(invoiceForSelection));
        invoiceForSelected = invoiceForSelection;

        AppUtils.Companion.hideKeyboard(activity, binding.searchView);
        if (isShowing()) {
            dismiss();
        }
    }

    /**
     * On Success it replaces resellerItems with every reseller that has a non-null id and name,
     * each built with false as the third argument, then pushes the list to the adapter. Error logs
     * the exception message, and Loading calls hideProgressDialog.
     */
    private static final void onResellersLoaded(PaymentFilterDialog this$0, Resource2<ArrayList<ResellerItem>> resource) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (resource instanceof Resource2.Success) {
            this$0.activity.hideProgress();
            this$0.resellerItems.clear();
            ArrayList<ResellerItem> items = ((Resource2.Success<ArrayList<ResellerItem>>) resource).getData();
            int size = items.size();
            for (int i = 0; i < size; i++) {
                ResellerItem src = items.get(i);
                String id = src.getResellerId();
                if (id != null) {
                    String name = items.get(i).getResellerName();
                    if (name != null) {
                        this$0.resellerItems.add(new SpinnerItem(id, name, false));
                    }
                }
            }
            this$0.resellerAdapter.setItems(this$0.resellerItems);
        } else if (resource instanceof Resource2.Error) {
            this$0.activity.hideProgress();
            String msg = ((Resource2.Error<ArrayList<ResellerItem>>) resource).getException().getMessage();
            Log.e("TAG", "OnChildCheckExpenseCategoryChange: " + msg);
        } else if (resource instanceof Resource2.Loading) {
            this$0.activity.hideProgressDialog();
        }
    }

    /**
     * Hides progress before branching, so every state reaches it. On Success companies are added
     * with their id and name as returned, with no null check, unlike the admin and reseller
     * handlers.
     */
    private static final void onCompaniesLoaded(PaymentFilterDialog this$0, Resource2<ArrayList<CompanyDataItem>> resource) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.activity.hideProgress();
        if (resource instanceof Resource2.Success) {
            this$0.activity.hideProgress();
            this$0.companyItems.clear();
            ArrayList<CompanyDataItem> items = ((Resource2.Success<ArrayList<CompanyDataItem>>) resource).getData();
            int size = items.size();
            for (int i = 0; i < size; i++) {
                String id = items.get(i).getCompanyId();
                String name = items.get(i).getCompanyName();
                this$0.companyItems.add(new SpinnerItem(id, name));
            }
            this$0.companyAdapter.setItems(this$0.companyItems);
        } else if (resource instanceof Resource2.Error) {
            this$0.activity.hideProgress();
            String msg = ((Resource2.Error<ArrayList<CompanyDataItem>>) resource).getException().getMessage();
            Log.e("TAG", "OnChildCheckExpenseCategoryChange: " + msg);
        } else if (resource instanceof Resource2.Loading) {
            this$0.activity.hideProgress();
        }
    }

    /**
     * Same flow as onResellersLoaded but for admins: on Success it clears adminItems, keeps
     * entries with non-null id and name, and passes the list to the adapter. Used by the admin
     * tab's observer.
     */
    private static final void onAdminsLoaded(PaymentFilterDialog this$0, Resource2<ArrayList<AdminItem>> resource) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (resource instanceof Resource2.Success) {
            this$0.activity.hideProgress();
            this$0.adminItems.clear();
            ArrayList<AdminItem> items = ((Resource2.Success<ArrayList<AdminItem>>) resource).getData();
            int size = items.size();
            for (int i = 0; i < size; i++) {
                AdminItem src = items.get(i);
                String id = src.getAdminId();
                if (id != null) {
                    String name = items.get(i).getAdminName();
                    if (name != null) {
                        this$0.adminItems.add(new SpinnerItem(id, name));
                    }
                }
            }
            this$0.adminAdapter.setItems(this$0.adminItems);
        } else if (resource instanceof Resource2.Error) {
            this$0.activity.hideProgress();
            String msg = ((Resource2.Error<ArrayList<AdminItem>>) resource).getException().getMessage();
            Log.e("TAG", "OnChildCheckExpenseCategoryChange: " + msg);
        } else if (resource instanceof Resource2.Loading) {
            this$0.activity.hideProgressDialog();
        }
    }

    /**
     * After the base dismiss, the query is emptied without submitting, focus is dropped and the
     * keyboard hidden, so the next show starts with an unfiltered list.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        binding.searchView.setQuery("", false);
        binding.searchView.clearFocus();
        AppUtils.Companion.hideKeyboard(activity, binding.searchView);
    }

    /**
     * The arguments are ignored. The admin adapter's whole current selection is stored, and the
     * reseller tab reads it to pick which resellers to request.
     */
    @Override
    public void onChildChecked(boolean b, int i, int i2) {
        adminCheckedId = adminAdapter.getSelectedIds();
    }

    /**
     * Back therefore behaves like the navigation icon, rolling back the invoice-for choice after
     * the base handling.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        cancelSelection();
    }

    /**
     * Every tab switch first resets the search query, hides the no-data panel and shows the search
     * view, so a filter typed for one list never carries into another.
     */
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        Intrinsics.checkNotNullParameter(radioGroup, "radioGroup");
        binding.searchView.setQuery("", false);
        binding.searchView.clearFocus();
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
        binding.searchView.setVisibility(View.VISIBLE);
        binding.panelNoData.noDataView.setVisibility(View.INVISIBLE);

        int id = radioGroup.getCheckedRadioButtonId();
        if (id == R.id.rbInvoiceFor) {
            invoiceForAdapter.clearFilter();
            binding.recyclerFilter.setAdapter(invoiceForAdapter);
            // Scrolls only when exactly one row is checked, which is the only case where a single
            // checked index is meaningful.
            if (invoiceForAdapter.getSelectedCount() == 1) {
                binding.recyclerFilter.scrollToPosition(invoiceForAdapter.getFirstCheckedIndex());
            }
            return;
        }

        if (id == R.id.rbAdmin) {
            adminAdapter.clearFilter();
            binding.recyclerFilter.setAdapter(adminAdapter);
            if (adminAdapter.getSelectedCount() == 1) {
                binding.recyclerFilter.scrollToPosition(adminAdapter.getFirstSelectedIndex());
            }

            // Requests the admin list again each time this tab is opened and adds another observer
            // that runs onAdminsLoaded, alongside the constructor's observer on the same LiveData.
            viewModel.getAdminData();
            activity.hideProgressDialog();

            viewModel.getAdminListResult().observe(activity, result -> onAdminsLoaded(PaymentFilterDialog.this, result));
            return;
        }

        if (id == R.id.rbReseller) {
            resellerAdapter.resetFilter();
            binding.recyclerFilter.setAdapter(resellerAdapter);
            if (resellerAdapter.getSelectedCount() == 1) {
                binding.recyclerFilter.scrollToPosition(resellerAdapter.getFirstCheckedIndex());
            }

            // With no admin checked, the reseller list is emptied and no request is made.
            // Otherwise resellers for adminCheckedId are requested.
            if (Intrinsics.areEqual(adminCheckedId, "0")) {
                resellerItems.clear();
                resellerAdapter.setItems(resellerItems);
                return;
            }

            viewModel.getResellerData(adminCheckedId);
            activity.hideProgressDialog();
            viewModel.getResellerListResult().observe(activity, result -> onResellersLoaded(PaymentFilterDialog.this, result));
            return;
        }

        if (id == R.id.rbCompany) {
            companyAdapter.clearFilter();
            binding.recyclerFilter.setAdapter(companyAdapter);
            if (companyAdapter.getSelectedCount() == 1) {
                binding.recyclerFilter.scrollToPosition(companyAdapter.getFirstCheckedIndex());
            }

            // An empty company list results only when no reseller is checked and the user level is
            // not 3. A level 3 user with no reseller checked still requests companies with "0".
            if (Intrinsics.areEqual(resellerCheckedId, "0") && new AppPreferences(activity).getUserLevel() != 3) {
                companyItems.clear();
                companyAdapter.setItems(companyItems);
                return;
            }

            viewModel.getCompanyData(resellerCheckedId);
            activity.hideProgressDialog();
            viewModel.getCompanyListResult().observe(activity, result -> onCompaniesLoaded(PaymentFilterDialog.this, result));
        }
    }

    @Override
    public void onChildCheckChanged3(boolean b, int i, int i2) {
        // The arguments are ignored. The reseller selection is stored, and the company tab loads
        // companies for it.
        resellerCheckedId = resellerAdapter.getSelectedIds();
    }

    public final BaseActivity<?> getBaseActivity() {
        return activity;
    }

    @Override
    public void onChildCheckChanged(boolean b, int i, int i2) {
        // The arguments are ignored. It records the live company pick, which applyFilter reads
        // again directly from the adapter.
        companyCheckedId = companyAdapter.getSelectedIds();
    }

    /**
     * Stores the checked invoice type, then sets which radio buttons show according to user level
     * and type. Level 1: "1" shows admin, "2" shows admin and reseller, "3" shows all three. Level
     * 2 always hides admin: "2" shows reseller, and "3" shows reseller and company. Level 3 hides
     * admin and reseller and shows company only for "3". Any other type or level returns with
     * visibility unchanged. applyFilter uses these visibilities to decide which picks are
     * required.
     */
    @Override
    public void onChanged() {
        invoiceForSelected = invoiceForAdapter.getSelectedIds();
        AppPreferences prefs = new AppPreferences(activity);
        switch (prefs.getUserLevel()) {
            case 1:
                switch (invoiceForSelected) {
                    case "1":
                        binding.rbAdmin.setVisibility(View.VISIBLE);
                        binding.rbReseller.setVisibility(View.GONE);
                        break;
                    case "2":
                        binding.rbAdmin.setVisibility(View.VISIBLE);
                        binding.rbReseller.setVisibility(View.VISIBLE);
                        break;
                    case "3":
                        binding.rbAdmin.setVisibility(View.VISIBLE);
                        binding.rbReseller.setVisibility(View.VISIBLE);
                        binding.rbCompany.setVisibility(View.VISIBLE);
                        return;
                    default:
                        return;
                }
                // Reached only from "1" and "2", because the "3" and default cases return, so
                // company is hidden for those two types.
                binding.rbCompany.setVisibility(View.GONE);
                break;

            case 2:
                switch (invoiceForSelected) {
                    case "1":
                        binding.rbAdmin.setVisibility(View.GONE);
                        binding.rbReseller.setVisibility(View.GONE);
                        break;
                    case "2":
                        binding.rbAdmin.setVisibility(View.GONE);
                        binding.rbReseller.setVisibility(View.VISIBLE);
                        break;
                    case "3":
                        binding.rbAdmin.setVisibility(View.GONE);
                        binding.rbReseller.setVisibility(View.VISIBLE);
                        binding.rbCompany.setVisibility(View.VISIBLE);
                        return;
                    default:
                        return;
                }
                // Same rule as at level 1: the company tab is hidden for types "1" and "2".
                binding.rbCompany.setVisibility(View.GONE);
                break;

            case 3:
                switch (invoiceForSelected) {
                    case "2":
                        binding.rbAdmin.setVisibility(View.GONE);
                        binding.rbReseller.setVisibility(View.GONE);
                        break;
                    case "3":
                        binding.rbAdmin.setVisibility(View.GONE);
                        binding.rbReseller.setVisibility(View.GONE);
                        binding.rbCompany.setVisibility(View.VISIBLE);
                        return;
                    default:
                        return;
                }
                // Reached only from "2" at level 3, which therefore hides all three choice tabs.
                binding.rbCompany.setVisibility(View.GONE);
                break;

            default:
                return;
        }
    }

    /**
     * Shows the no-data panel exactly when the filter leaves zero rows, and hides it otherwise.
     */
    private final class FilterResultListener implements Filter.FilterListener {
        public void onFilterComplete(int i) {
            binding.panelNoData.noDataView.setVisibility(i == 0 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Filtering happens on every text change, sent to the adapter of the checked tab, and
     * returning true marks the event handled. Submit only hides the keyboard.
     */
    private final class SearchListener implements SearchView.OnQueryTextListener {
        public boolean onQueryTextChange(String s) {
            Intrinsics.checkNotNullParameter(s, "query");
            switch (binding.rgFilterGroup.getCheckedRadioButtonId()) {
                case R.id.rbAdmin:
                    getAdminAdapter(PaymentFilterDialog.this).getFilter().filter(s, new FilterResultListener());
                    break;
                case R.id.rbCompany:
                    getCompanyAdapter(PaymentFilterDialog.this).getFilter().filter(s, new FilterResultListener());
                    break;
                case R.id.rbInvoiceFor:
                    getInvoiceForAdapter(PaymentFilterDialog.this).getFilter().filter(s, new FilterResultListener());
                    break;
                case R.id.rbReseller:
                    getResellerAdapter(PaymentFilterDialog.this).getFilter().filter(s, new FilterResultListener());
                    break;
            }
            return true;
        }

        public boolean onQueryTextSubmit(String s) {
            Intrinsics.checkNotNullParameter(s, "query");
            BaseActivity<?> host = PaymentFilterDialog.this.getBaseActivity();
            AppUtils.Companion.hideKeyboard(host, getBinding(PaymentFilterDialog.this).searchView);
            return true;
        }
    }

    // Bit 4 of the mask selects the default initial mode (0).
    public PaymentFilterDialog(BaseActivity baseActivity, FilterCallback callback, int initialMode, int flags, DefaultConstructorMarker constructorMarker) {
        this(baseActivity, callback, (flags & 4) != 0 ? 0 : initialMode);
    }

    /**
     * Static accessors that give the inner SearchListener access to the dialog's private binding
     * and adapters.
     */
    public static final FilterFragmentPaymentBinding getBinding(PaymentFilterDialog dialog) {
        return dialog.binding;
    }

    public static final SpinnerItemAdapter getInvoiceForAdapter(PaymentFilterDialog dialog) {
        return dialog.invoiceForAdapter;
    }

    public static final SpinnerItemFilterAdapter getAdminAdapter(PaymentFilterDialog dialog) {
        return dialog.adminAdapter;
    }

    public static final SpinnerFilterAdapter2 getResellerAdapter(PaymentFilterDialog dialog) {
        return dialog.resellerAdapter;
    }

    public static final SpinnerFilterAdapter getCompanyAdapter(PaymentFilterDialog dialog) {
        return dialog.companyAdapter;
    }
}
