/*
 * Drives a prepaid payment form in which the user picks admin, reseller and company in a cascade,
 * then a payment method, a duration and vehicles, enters name, email and mobile, and is sent on to
 * a payment web page. Each choice is written both into a local PaymentOverviewItem and into
 * LiveData on the activity-scoped PaymentViewModel, whose observers, set up in onViewReady,
 * refresh the views. Choosing an admin requests resellers, choosing a reseller requests companies,
 * and choosing a company requests payment info and vehicles. One SensorSelectDialog serves every
 * drop-down, with pickerType telling the shared result callback which selection to apply.
 */
package welratec.jalsavo.main.payment;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import app.filter.BaseFragment;
import app.filter.SensorSelectDialog;

import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.componentes.ReportDetailEditText;
import com.welratec.report.detail.componentes.ReportDetailTextView;

import app.ui.binding.AddPaymentPrepaidBinding;

import java.util.ArrayList;
import java.util.Objects;

import app.listener.FilterResultListener;

import kotlin.text.StringsKt;

import app.map.Resource2;

import app.payment2.PaymentFragmentDirections;
import app.payment2.PaymentViewModel;

import kotlin.Unit;

import welratec.jalsavo.models.AdminItem;
import welratec.jalsavo.models.CompanyDataItem;
import welratec.jalsavo.models.PaymentBillingAmount;
import welratec.jalsavo.models.PaymentInfo;
import welratec.jalsavo.models.PaymentOverviewItem;
import welratec.jalsavo.models.PaymentTypeItem;
import welratec.jalsavo.models.PaymentVehicleSelect;
import welratec.jalsavo.models.ResellerItem;
import welratec.jalsavo.models.SpinnerItem;

import app.error.CommonUtilsKt;
import app.error.InputUtilsKt;

import androidx.navigation.NavDirections;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

public final class AddPaymentPrepaidFragment extends BaseFragment<AddPaymentPrepaidBinding> {

    public static final Companion Companion = new Companion();

    /**
     * Created in onViewReady; every handler and click method below dereferences it, so none of
     * them may run before the view is ready.
     */
    private PaymentViewModel mPaymentViewModel;
    /**
     * Single dialog reused for all five lists; its title and items are replaced each time
     * showDropDown opens it.
     */
    private SensorSelectDialog mDropDownDialog;
    /**
     * Last successful payment-info response for the current company; while it is null the payment
     * method and duration pickers show an error instead of a list.
     */
    private PaymentInfo mPaymentInfo;
    /**
     * Accumulates every choice and entered value; onPayClicked validates it and it is passed whole
     * to the view model and to the web page destination.
     */
    private PaymentOverviewItem overviewItem = new PaymentOverviewItem();
    /**
     * Text copy of the selected gateway id; empty means no gateway is chosen, which blocks the
     * vehicle and duration pickers.
     */
    private String paymentId = "";
    /**
     * Option lists for the three cascading selectors, rebuilt from each successful list response.
     */
    private ArrayList<SpinnerItem> adminItems = new ArrayList<>();
    private ArrayList<SpinnerItem> resellerItems = new ArrayList<>();
    private ArrayList<SpinnerItem> companyItems = new ArrayList<>();
    /**
     * Ids of the current cascade selections as text, empty until a list loads; they are compared
     * case-insensitively with the dialog result so re-picking the same entry does not reload
     * dependent lists.
     */
    private String adminId = "";
    private String resellerId = "";
    private String companyId = "";
    // Which drop-down list is open: 0 admin, 1 reseller, 3 company, 4 payment method, 5 duration
    private int pickerType = -1;

    /**
     * Hands the binding inflater to BaseFragment, which owns the view binding returned by
     * getBinding.
     */
    public AddPaymentPrepaidFragment() {
        super(AddPaymentPrepaidBinding::inflate);
    }

    @Override
    protected String getTrackingScreenName() {
        return "add_payment_prepaid";
    }

    /**
     * Resets the shared view model selections to null before leaving so a later visit does not
     * inherit them; the selected duration and the three spinner values are not among those reset.
     */
    public final void clearAndGoBack() {
        mPaymentViewModel.getSelectedPaymentGatewayId().setValue(null);
        mPaymentViewModel.getSelectedPaymentGatewayName().setValue(null);
        mPaymentViewModel.getSelectedResellerId().setValue(null);
        mPaymentViewModel.getPaymentMessage().setValue(null);
        mPaymentViewModel.getSelectedVehicleId().setValue(null);
        mPaymentViewModel.getSelectedTariffPlan().setValue(null);
        mPaymentViewModel.getSelectedPaymentVehicle().setValue(null);
        mPaymentViewModel.getPaymentMobile().setValue(null);
        mPaymentViewModel.getPaymentName().setValue(null);
        mPaymentViewModel.getPaymentEmail().setValue(null);
        // Runs after the resets so the values are already null when the previous screen resumes.
        requireActivity().onBackPressed();
    }

    @Override
    protected void onViewReady(View rootView, Bundle savedInstanceState) {
        // The soft input mode is set only when the fragment is attached and its activity has a
        // window.
        Activity activity = getActivity();
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                window.setSoftInputMode(32);
            }
        }
        setActionBarTitle(getString(R.string.payment));
        // Scoped to the activity, so this instance and its LiveData values outlive the fragment's
        // view and are shared with any fragment of that activity that asks the same provider.
        mPaymentViewModel = new ViewModelProvider(requireActivity()).get(PaymentViewModel.class);
        mDropDownDialog = new SensorSelectDialog(requireActivity(), R.style.FullScreenDialogFilter);

        // Hide the selectors that do not apply to the signed-in user's type
        switch (getSession().getUserLevel()) {
            case 2:
                getBinding().adminText.setVisibility(View.GONE);
                break;
            case 3:
                getBinding().adminText.setVisibility(View.GONE);
                getBinding().resellerText.setVisibility(View.GONE);
                break;
            case 4:
                getBinding().adminText.setVisibility(View.GONE);
                getBinding().resellerText.setVisibility(View.GONE);
                getBinding().companyText.setVisibility(View.GONE);
                break;
            case 5:
                getBinding().adminText.setVisibility(View.GONE);
                getBinding().resellerText.setVisibility(View.GONE);
                break;
            default:
                break;
        }

        // Observers are tied to the view lifecycle, so they are dropped when the view is destroyed
        // and, on a new view, receive each LiveData's current value again, which restores labels
        // and fields.
        mPaymentViewModel.getCompanyListResult().observe(getViewLifecycleOwner(), this::onCompaniesLoaded);
        mPaymentViewModel.getResellerListResult().observe(getViewLifecycleOwner(), this::onResellersLoaded);
        mPaymentViewModel.getAdminListResult().observe(getViewLifecycleOwner(), this::onAdminsLoaded);
        mPaymentViewModel.getAdminSpinner().observe(getViewLifecycleOwner(), this::onAdminSelected);
        mPaymentViewModel.getResellerSpinner().observe(getViewLifecycleOwner(), this::onResellerSelected);
        mPaymentViewModel.getCompanySpinner().observe(getViewLifecycleOwner(), this::onCompanySelected);
        mPaymentViewModel.getPaymentInfoResult().observe(getViewLifecycleOwner(), this::onPaymentInfoLoaded);
        mPaymentViewModel.getPaymentMobile().observe(getViewLifecycleOwner(), this::onMobileChanged);
        mPaymentViewModel.getPaymentName().observe(getViewLifecycleOwner(), this::onNameChanged);
        mPaymentViewModel.getPaymentEmail().observe(getViewLifecycleOwner(), this::onEmailChanged);
        mPaymentViewModel.getSelectedPaymentGatewayId().observe(getViewLifecycleOwner(), this::onPaymentIdChanged);
        mPaymentViewModel.getSelectedDuration().observe(getViewLifecycleOwner(), this::onDurationChanged);
        mPaymentViewModel.getSelectedPaymentGatewayName().observe(getViewLifecycleOwner(), this::onPaymentTypeChanged);
        mPaymentViewModel.getSelectedPaymentVehicle().observe(getViewLifecycleOwner(), this::onVehicleSelected);
        mPaymentViewModel.getBillingAmountResult().observe(getViewLifecycleOwner(), this::onPricingLoaded);
        mPaymentViewModel.getWebPageResult().observe(getViewLifecycleOwner(), this::onPaymentUrlReceived);

        // The callbacks are Kotlin function types, hence the explicit Unit.INSTANCE return.
        getBinding().paymentTypeText.setOnValueTextViewClick(() -> {
            onPaymentTypeClicked();
            return Unit.INSTANCE;
        });
        getBinding().totalVehicleText.setOnValueTextViewClick(() -> {
            onTotalVehicleClicked();
            return Unit.INSTANCE;
        });
        getBinding().durationText.setOnValueTextViewClick(() -> {
            onDurationClicked();
            return Unit.INSTANCE;
        });
        getBinding().payButton.setOnClickListener(view -> onPayClicked(view));

        // Shared result callback; pickerType, set just before the dialog is shown, decides which
        // selection the returned id and name apply to.
        mDropDownDialog.setIntegration(new FilterResultListener() {
            @Override
            public void onFilterResult(String checkId, String checkName) {
                switch (pickerType) {
                    case 0:
                        // Only a different id starts the cascade: if adminId is "7", picking "7"
                        // again just resets the label, while picking "8" applies it and requests
                        // resellers for "8".
                        if (!StringsKt.equals(adminId, checkId, true)) {
                            adminId = checkId;
                            applyAdminSelection(checkId, checkName);
                            mPaymentViewModel.getResellerData(adminId);
                        }
                        getBinding().adminText.setValueText(checkName);
                        break;
                    case 1:
                        if (!StringsKt.equals(resellerId, checkId, true)) {
                            resellerId = checkId;
                            applyResellerSelection(checkId, checkName);
                            mPaymentViewModel.getCompanyData(resellerId);
                        }
                        getBinding().resellerText.setValueText(checkName);
                        break;
                    // A new company clears the gateway, duration, vehicles and amount in
                    // applyCompanySelection before payment info and vehicles are requested for the
                    // full admin, reseller and company triple.
                    case 3:
                        if (!StringsKt.equals(companyId, checkId, true)) {
                            companyId = checkId;
                            applyCompanySelection(checkId, checkName);
                            mPaymentViewModel.getPaymentInfo(adminId, resellerId, companyId);
                            mPaymentViewModel.getPaymentVehicle(adminId, resellerId, companyId);
                        }
                        getBinding().companyText.setValueText(checkName);
                        break;
                    case 4:
                        // The ids here are PaymentTypeItem ids turned into text by
                        // onPaymentTypeClicked, so parseInt recovers them; setting the LiveData
                        // fires onPaymentIdChanged, which updates paymentId.
                        mPaymentViewModel.getSelectedPaymentGatewayId().setValue(Integer.parseInt(checkId));
                        mPaymentViewModel.getSelectedPaymentGatewayName().setValue(checkName);
                        overviewItem.setPaymentGatewayName(checkName);
                        break;
                    case 5:
                        // Setting the duration fires onDurationChanged, which stores it on the
                        // vehicle selection and can in turn trigger a new pricing request through
                        // onVehicleSelected.
                        mPaymentViewModel.getSelectedDuration().setValue(Integer.parseInt(checkId));
                        break;
                    default:
                        break;
                }
            }
        });

        getBinding().adminText.setOnValueTextViewClick(() -> {
            pickerType = 0;
            showDropDown(adminItems, adminId, getString(R.string.admin));
            return Unit.INSTANCE;
        });
        getBinding().resellerText.setOnValueTextViewClick(() -> {
            pickerType = 1;
            showDropDown(resellerItems, resellerId, getString(R.string.reseller));
            return Unit.INSTANCE;
        });
        getBinding().companyText.setOnValueTextViewClick(() -> {
            pickerType = 3;
            showDropDown(companyItems, companyId, getString(R.string.company));
            return Unit.INSTANCE;
        });
    }

    /**
     * Builds the method list from the loaded payment info, with each id as text and name as label,
     * and marks the current gateway as selected; with no gateway chosen, String.valueOf of the
     * null Integer yields the text "null" as the selected id.
     */
    private void onPaymentTypeClicked() {
        ArrayList<SpinnerItem> tempList = new ArrayList<>();
        if (mPaymentInfo != null) {
            for (PaymentTypeItem item : mPaymentInfo.getPaymentType()) {
                tempList.add(new SpinnerItem(String.valueOf(item.getId()), item.getName()));
            }
            pickerType = 4;
            String selectedId = String.valueOf(mPaymentViewModel.getSelectedPaymentGatewayId().getValue());
            showDropDown(tempList, selectedId, getString(R.string.payment_method));
        } else {
            showError(getString(R.string.oops_something_wrong));
        }
    }

    /**
     * Requires a gateway first; the typed name, email and mobile are saved into the view model
     * before navigating because the observers write them back into the fields when this view is
     * rebuilt.
     */
    private void onTotalVehicleClicked() {
        if (paymentId.length() > 0) {
            saveInputFields();
            NavDirections directions = PaymentFragmentDirections.Companion
                    .actionAddPaymentPrepaidFragmentToSelectPaymentVehicleFragment();
            NavHostFragment.findNavController(this).navigate(directions);
        } else {
            showError(getString(R.string.payment_gateway_select_message));
        }
    }

    /**
     * Needs both a chosen gateway and loaded payment info; the missing gateway is reported first,
     * so with paymentId empty and no info the gateway message appears, not the generic error.
     */
    private void onDurationClicked() {
        int messageRes;
        if (paymentId.length() > 0) {
            if (mPaymentInfo != null) {
                pickerType = 5;
                ArrayList<SpinnerItem> duration = mPaymentInfo.getDuration();
                // The entry whose id equals the overview's duration id is marked selected; an
                // empty id still opens the dialog because showDropDown refuses only null.
                String durationId = overviewItem.getDurationId();
                showDropDown(duration, durationId, getString(R.string.duration_type));
                return;
            }
            messageRes = R.string.oops_something_wrong;
        } else {
            messageRes = R.string.payment_gateway_select_message;
        }
        showError(getString(messageRes));
    }

    /**
     * Copies each non-null field value into overviewItem and the matching view model LiveData; if
     * either step throws, that overview field is set to empty text instead.
     */
    private void saveInputFields() {
        String name = getBinding().nameEdit.getValueText();
        if (name != null) {
            try {
                overviewItem.setName(name);
                mPaymentViewModel.getPaymentName().setValue(name);
            } catch (Exception e) {
                overviewItem.setName("");
                e.printStackTrace();
            }
        }
        String email = getBinding().emailEdit.getValueText();
        if (email != null) {
            try {
                overviewItem.setEmail(email);
                mPaymentViewModel.getPaymentEmail().setValue(email);
            } catch (Exception e) {
                overviewItem.setEmail("");
                e.printStackTrace();
            }
        }
        String mobile = getBinding().mobileEdit.getValueText();
        if (mobile != null) {
            try {
                overviewItem.setMobileNo(mobile);
                mPaymentViewModel.getPaymentMobile().setValue(mobile);
            } catch (Exception e) {
                overviewItem.setMobileNo("");
                e.printStackTrace();
            }
        }
    }

    /**
     * Fills only fields that are still empty, so text typed by the user or restored from the view
     * model is kept, while the amount label is always overwritten with the bill amount from the
     * payment info.
     */
    private void populateInputFields() {
        if (mPaymentInfo != null) {
            if (String.valueOf(getBinding().nameEdit.getValueText()).length() == 0) {
                mPaymentInfo.getName();
                ReportDetailEditText nameEdit = getBinding().nameEdit;
                nameEdit.setValueText(mPaymentInfo.getName());
            }
            if (String.valueOf(getBinding().emailEdit.getValueText()).length() == 0) {
                mPaymentInfo.getEmail();
                ReportDetailEditText emailEdit = getBinding().emailEdit;
                emailEdit.setValueText(mPaymentInfo.getEmail());
            }
            if (String.valueOf(getBinding().mobileEdit.getValueText()).length() == 0) {
                mPaymentInfo.getMobileNo();
                ReportDetailEditText mobileEdit = getBinding().mobileEdit;
                mobileEdit.setValueText(mPaymentInfo.getMobileNo());
            }
            ReportDetailTextView amountText = getBinding().amountText;
            amountText.setValueText(String.valueOf(mPaymentInfo.getBillAmount()));
        }
    }

    /**
     * The home button leaves through clearAndGoBack; returning true marks every menu item as
     * handled here.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            clearAndGoBack();
        }
        return true;
    }

    /**
     * The title is set on every call, but the dialog is filled and opened only when a selected id
     * is given.
     */
    private void showDropDown(ArrayList<SpinnerItem> items, String selectedId, String title) {
        mDropDownDialog.setTitle(title);
        if (selectedId != null) {
            mDropDownDialog.showItems(items, selectedId);
            mDropDownDialog.show();
        }
    }

    /**
     * Hides progress first; on Success it keeps only entries with both id and name, auto-selects
     * the first and requests its resellers, and an empty result clears the dependent lists and
     * shows no-record text in all three selectors.
     */
    private void onAdminsLoaded(Resource2 result) {
        hideProgress();
        if (result != null) {
            // Admins are only loaded while the list is still empty
            if (adminItems.isEmpty()) {
                if (result instanceof Resource2.Success) {
                    adminItems.clear();
                    // Reseller and company ids refer to the previous admin, so they are reset
                    // before a new admin is chosen.
                    resellerId = "";
                    companyId = "";
                    ArrayList<AdminItem> admins = (ArrayList<AdminItem>) ((Resource2.Success) result).getData();
                    int size = admins.size();
                    for (int i = 0; i < size; i++) {
                        String itemId = admins.get(i).getAdminId();
                        if (itemId != null) {
                            String itemName = admins.get(i).getAdminName();
                            if (itemName != null) {
                                adminItems.add(new SpinnerItem(itemId, itemName));
                            }
                        }
                    }
                    // Choosing the first admin automatically runs the whole cascade: its resellers
                    // are requested, and onResellersLoaded picks the first reseller and requests
                    // its companies.
                    if (adminItems.size() > 0) {
                        adminId = adminItems.get(0).getSpinnerId();
                        getBinding().adminText.setValueText(adminItems.get(0).getSpinnerText());
                        applyAdminSelection(adminItems.get(0).getSpinnerId(), adminItems.get(0).getSpinnerText());
                        mPaymentViewModel.getResellerData(adminId);
                        return;
                    }
                    resellerItems.clear();
                    companyItems.clear();
                    getBinding().adminText.setValueText(getString(R.string.no_record_found));
                    getBinding().resellerText.setValueText(getString(R.string.no_record_found));
                    getBinding().companyText.setValueText(getString(R.string.no_record_found));
                    return;
                }
                // Loading and Error are handled only while adminItems is still empty, like
                // Success.
                if (result instanceof Resource2.Loading) {
                    showProgress();
                } else if (result instanceof Resource2.Error) {
                    hideProgress();
                    FragmentActivity host = requireActivity();
                    CommonUtilsKt.showRequestError((Resource2.Error) result, host);
                }
            }
        }
    }

    /**
     * Restores the admin label from the spinner value that applyAdminSelection publishes, which
     * keeps the text after the view is recreated; the reseller and company handlers below do the
     * same.
     */
    private void onAdminSelected(SpinnerItem it) {
        if (it != null) {
            getBinding().adminText.setValueText(it.getSpinnerText());
        }
    }

    private void onResellerSelected(SpinnerItem it) {
        if (it != null) {
            getBinding().resellerText.setValueText(it.getSpinnerText());
        }
    }

    private void onCompanySelected(SpinnerItem it) {
        if (it != null) {
            getBinding().companyText.setValueText(it.getSpinnerText());
        }
    }

    /**
     * Rebuilds the company list on every Success, picks the first company, clearing its dependent
     * choices in applyCompanySelection, and requests payment info and vehicles for it.
     */
    private void onCompaniesLoaded(Resource2 result) {
        hideProgress();
        if (result != null) {
            if (result instanceof Resource2.Success) {
                companyItems.clear();
                ArrayList<CompanyDataItem> companies =
                        (ArrayList<CompanyDataItem>) ((Resource2.Success) result).getData();
                int size = companies.size();
                for (int i = 0; i < size; i++) {
                    companyItems.add(new SpinnerItem(companies.get(i).getCompanyId(),
                            companies.get(i).getCompanyName()));
                }
                if (companyItems.size() > 0) {
                    companyId = companyItems.get(0).getSpinnerId();
                    getBinding().companyText.setValueText(companyItems.get(0).getSpinnerText());
                    applyCompanySelection(companyItems.get(0).getSpinnerId(), companyItems.get(0).getSpinnerText());
                    mPaymentViewModel.getPaymentInfo(adminId, resellerId, companyId);
                    mPaymentViewModel.getPaymentVehicle(adminId, resellerId, companyId);
                } else {
                    getBinding().companyText.setValueText(getString(R.string.no_record_found));
                }
            } else if (result instanceof Resource2.Loading) {
                showProgress();
            } else if (result instanceof Resource2.Error) {
                hideProgress();
                FragmentActivity host = requireActivity();
                CommonUtilsKt.showRequestError((Resource2.Error) result, host);
            }
        }
    }

    /**
     * Stores the info and, when the view model already holds a duration, shows its label from the
     * new list; afterwards the first list entry is applied to the overview, the label and any
     * current vehicle selection, so with a stored duration "3" and a list starting at "1" the
     * overview ends with "1".
     */
    private void onPaymentInfoLoaded(Resource2 result) {
        hideProgress();
        if (result != null) {
            if (result instanceof Resource2.Success) {
                Resource2.Success success = (Resource2.Success) result;
                mPaymentInfo = (PaymentInfo) success.getData();
                if (mPaymentViewModel.getSelectedDuration().getValue() != null) {
                    overviewItem.setDurationId(String.valueOf(mPaymentViewModel.getSelectedDuration().getValue()));
                    ReportDetailTextView durationText = getBinding().durationText;
                    SpinnerItem selectedDuration = null;
                    for (SpinnerItem item : mPaymentInfo.getDuration()) {
                        if (Objects.equals(item.getSpinnerId(), overviewItem.getDurationId())) {
                            selectedDuration = item;
                            break;
                        }
                    }
                    durationText.setValueText(selectedDuration.getSpinnerText());
                }
                // The duration is changed on the current selection object without setValue, so
                // observers are not notified and no new pricing request is made here.
                PaymentVehicleSelect select = (PaymentVehicleSelect) mPaymentViewModel.getSelectedPaymentVehicle().getValue();
                if (select != null) {
                    select.setDurationId(Integer.parseInt(
                            ((PaymentInfo) success.getData()).getDuration().get(0).getSpinnerId()));
                }
                overviewItem.setDurationId(((PaymentInfo) success.getData()).getDuration().get(0).getSpinnerId());
                getBinding().durationText
                        .setValueText(((PaymentInfo) success.getData()).getDuration().get(0).getSpinnerText());
                // Runs last so the contact fields and amount are filled from the info just stored.
                populateInputFields();
            } else if (result instanceof Resource2.Loading) {
                showProgress();
            } else if (result instanceof Resource2.Error) {
                hideProgress();
                FragmentActivity host = requireActivity();
                CommonUtilsKt.showRequestError((Resource2.Error) result, host);
            }
        }
    }

    /**
     * Null values, as set by clearAndGoBack and on a first visit, leave the field untouched; the
     * name and email observers below follow the same rule.
     */
    private void onMobileChanged(String it) {
        if (it != null) {
            getBinding().mobileEdit.setValueText(it);
        }
    }

    private void onNameChanged(String it) {
        if (it != null) {
            getBinding().nameEdit.setValueText(it);
        }
    }

    private void onEmailChanged(String it) {
        if (it != null) {
            getBinding().emailEdit.setValueText(it);
        }
    }

    /**
     * Keeps paymentId in step with the gateway LiveData; null, as set when a company is applied,
     * empties it and so blocks the vehicle and duration pickers, while the overview's payment id
     * is cleared separately by applyCompanySelection.
     */
    private void onPaymentIdChanged(Integer it) {
        if (it != null) {
            int value = it.intValue();
            overviewItem.setPaymentId(String.valueOf(value));
            paymentId = String.valueOf(value);
        } else {
            paymentId = "";
        }
    }

    /**
     * Writes the chosen duration into the current vehicle selection, or a new one when none
     * exists, takes its name from the payment-info entry with the same id, e.g. duration 6 matches
     * the entry with id "6", and publishes the selection.
     */
    private void onDurationChanged(Integer duration) {
        if (duration != null) {
            int durationId = duration.intValue();
            overviewItem.setDurationId(String.valueOf(durationId));
            PaymentVehicleSelect selectedPaymentVehicle = new PaymentVehicleSelect();
            SpinnerItem selectedDurationItem = null;
            if (mPaymentViewModel.getSelectedPaymentVehicle().getValue() != null) {
                selectedPaymentVehicle = (PaymentVehicleSelect) mPaymentViewModel.getSelectedPaymentVehicle().getValue();
                selectedPaymentVehicle.setDurationId(durationId);
                for (SpinnerItem item : mPaymentInfo.getDuration()) {
                    if (Objects.equals(item.getSpinnerId(), String.valueOf(durationId))) {
                        selectedDurationItem = item;
                        break;
                    }
                }
            } else {
                selectedPaymentVehicle.setDurationId(durationId);
                for (SpinnerItem item : mPaymentInfo.getDuration()) {
                    if (Objects.equals(item.getSpinnerId(), String.valueOf(durationId))) {
                        selectedDurationItem = item;
                        break;
                    }
                }
            }
            selectedPaymentVehicle.setDurationName(selectedDurationItem.getSpinnerText());
            getBinding().durationText.setValueText(selectedPaymentVehicle.getDurationName());
            // Setting the LiveData, even to the same object, notifies onVehicleSelected, which may
            // request a new price.
            mPaymentViewModel.getSelectedPaymentVehicle().setValue(selectedPaymentVehicle);
        }
    }

    private void onPaymentTypeChanged(String it) {
        if (it != null) {
            getBinding().paymentTypeText.setValueText(it);
        }
    }

    /**
     * Shows the vehicle count, copies duration and vehicle ids into the overview and asks for
     * pricing only when both are usable; a duration of 0 or a blank vehicle id skips the request.
     */
    private void onVehicleSelected(PaymentVehicleSelect it) {
        if (it != null) {
            getBinding().totalVehicleText.setValueText(it.getTotalNoVehicle());
            overviewItem.setDurationId(String.valueOf(it.getDurationId()));
            overviewItem.setVehicleId(it.getVehicleId());
            if (it.getDurationId() > 0 && !StringsKt.isBlank(it.getVehicleId())) {
                // Kotlin default-argument call: the last three parameters keep their defaults
                mPaymentViewModel.getBillingAmount(it.getDurationId(), it.getVehicleId(),
                        paymentId, "0", "0", "0");
                // Progress stays visible until onPricingLoaded receives a result.
                showProgress();
            }
        }
    }

    /**
     * Applies a Success only when all three keys are present; the two pricing sections are kept as
     * raw JSON text, and the amounts come from Gson mapping the whole object onto
     * PaymentBillingAmount. The bill amount feeds the positive-amount check in onPayClicked.
     */
    private void onPricingLoaded(Resource2 result) {
        hideProgress();
        if (result != null) {
            if (result instanceof Resource2.Success) {
                JsonObject data = (JsonObject) ((Resource2.Success) result).getData();
                if (data.has("project_wise_pricing") && data.has("taxes_and_charges")
                        && data.has("payment_vulnerability")) {
                    PaymentBillingAmount amount = new Gson().fromJson(data.toString(), PaymentBillingAmount.class);
                    overviewItem.setProjectWisePricing(data.get("project_wise_pricing").toString());
                    overviewItem.setTaxesAndCharges(data.get("taxes_and_charges").toString());
                    overviewItem.setBillAmount(amount.getBillAmount());
                    overviewItem.setAmount(amount.getAmount());
                    overviewItem.setTotalTax(amount.getTotalTax());
                    getBinding().amountText.setValueText(String.valueOf(amount.getBillAmount()));
                }
            } else if (result instanceof Resource2.Error) {
                hideProgress();
                FragmentActivity host = requireActivity();
                CommonUtilsKt.showRequestError((Resource2.Error) result, host);
            }
        }
    }

    /**
     * On a Success that carries a redirect URL, stores it on the overview and navigates to the web
     * page destination with the whole overview as its argument; a Success without that key only
     * hides progress.
     */
    private void onPaymentUrlReceived(Resource2 result) {
        hideProgress();
        if (result != null) {
            if (result instanceof Resource2.Success) {
                JsonObject data = (JsonObject) ((Resource2.Success) result).getData();
                if (data.has("payment_redirect_url")) {
                    overviewItem.setPaymentUrl(data.get("payment_redirect_url").getAsString());
                    NavDirections directions = PaymentFragmentDirections.Companion
                            .actionAddPaymentPrepaidFragmentToWebPageFragment(overviewItem);
                    NavHostFragment.findNavController(this).navigate(directions);
                }
            } else if (result instanceof Resource2.Error) {
                hideProgress();
                FragmentActivity host = requireActivity();
                CommonUtilsKt.showRequestError((Resource2.Error) result, host);
            }
        }
    }

    /**
     * Saves the typed fields, then checks the rules in a fixed order and shows the message of the
     * first that fails; only when all pass is the web page requested and progress shown until
     * onPaymentUrlReceived.
     */
    private void onPayClicked(View view) {
        saveInputFields();
        int messageRes;
        // Hidden selectors are exempt, so for a level-4 user, who sees none of them, checking
        // starts at the gateway.
        if (getBinding().adminText.getVisibility() == View.VISIBLE && overviewItem.getAdminId() == 0) {
            messageRes = R.string.add_object_admin_validation;
        } else if (getBinding().resellerText.getVisibility() == View.VISIBLE && overviewItem.getResellerId() == 0) {
            messageRes = R.string.add_object_reseller_validation;
        } else if (getBinding().companyText.getVisibility() == View.VISIBLE && overviewItem.getCompanyId() == 0) {
            messageRes = R.string.add_object_company_validation;
        } else if (StringsKt.isBlank(overviewItem.getPaymentId())) {
            messageRes = R.string.add_payment_gateway;
        } else if (Objects.equals(overviewItem.getDurationId(), "0")) {
            messageRes = R.string.add_payment_duration;
        } else if (StringsKt.isBlank(overviewItem.getVehicleId())) {
            messageRes = R.string.add_payment_vehicle;
        } else {
            CharSequence name = getBinding().nameEdit.getValueText();
            if (name == null || name.length() == 0) {
                messageRes = R.string.add_payment_name_validation_message;
            } else {
                CharSequence email = getBinding().emailEdit.getValueText();
                if (email == null || email.length() == 0) {
                    messageRes = R.string.add_payment_email_validation_message;
                } else if (!InputUtilsKt.isValidEmail(String.valueOf(getBinding().emailEdit.getValueText()))) {
                    messageRes = R.string.add_payment_valid_email_validation_message;
                } else if (!InputUtilsKt.isValidPhone(String.valueOf(getBinding().mobileEdit.getValueText()))) {
                    messageRes = R.string.add_valid_payment_mobile_validation_message;
                } else {
                    CharSequence mobile = getBinding().mobileEdit.getValueText();
                    if (mobile == null || mobile.length() == 0) {
                        messageRes = R.string.add_payment_mobile_validation_message;
                    } else {
                        // The request goes ahead only for a bill amount above zero, which is set
                        // by onPricingLoaded.
                        if (!(overviewItem.getBillAmount() <= 0.0)) {
                            mPaymentViewModel.getWebPage(overviewItem);
                            showProgress();
                            return;
                        }
                        messageRes = R.string.add_payment_billing_amount;
                    }
                }
            }
        }
        showError(getString(messageRes));
    }

    /**
     * On Success it clears companyId, keeps only entries with both id and name, picks the first
     * reseller and requests its companies; an empty list clears the companies and shows no-record
     * text in both selectors.
     */
    private void onResellersLoaded(Resource2 result) {
        if (result != null) {
            if (result instanceof Resource2.Success) {
                resellerItems.clear();
                companyId = "";
                ArrayList<ResellerItem> resellers = (ArrayList<ResellerItem>) ((Resource2.Success) result).getData();
                int size = resellers.size();
                for (int i = 0; i < size; i++) {
                    String itemId = resellers.get(i).getResellerId();
                    if (itemId != null) {
                        String itemName = resellers.get(i).getResellerName();
                        if (itemName != null) {
                            resellerItems.add(new SpinnerItem(itemId, itemName));
                        }
                    }
                }
                if (resellerItems.size() > 0) {
                    resellerId = resellerItems.get(0).getSpinnerId();
                    getBinding().resellerText.setValueText(resellerItems.get(0).getSpinnerText());
                    applyResellerSelection(resellerItems.get(0).getSpinnerId(), resellerItems.get(0).getSpinnerText());
                    mPaymentViewModel.getCompanyData(resellerId);
                    return;
                }
                companyItems.clear();
                getBinding().resellerText.setValueText(getString(R.string.no_record_found));
                getBinding().companyText.setValueText(getString(R.string.no_record_found));
                return;
            }
            if (result instanceof Resource2.Loading) {
                showProgress();
            } else if (result instanceof Resource2.Error) {
                hideProgress();
                FragmentActivity host = requireActivity();
                CommonUtilsKt.showRequestError((Resource2.Error) result, host);
            }
        }
    }

    /**
     * The id must be numeric text, since it is parsed into the overview's integer field; the
     * spinner LiveData keeps the label for onAdminSelected.
     */
    private void applyAdminSelection(String adminId, String adminName) {
        overviewItem.setAdminId(Integer.parseInt(adminId));
        overviewItem.setAdminName(adminName);
        mPaymentViewModel.getAdminSpinner().setValue(new SpinnerItem(adminId, adminName));
    }

    /**
     * Besides storing the company, clears everything that depends on it: duration, vehicles,
     * amount and gateway on the overview, their labels, and the view model's vehicle, gateway,
     * reseller id, message and vehicle id values. Clearing the gateway id fires
     * onPaymentIdChanged, which empties paymentId.
     */
    private void applyCompanySelection(String companyId, String companyName) {
        overviewItem.setCompanyId(Integer.parseInt(companyId));
        overviewItem.setCompanyName(companyName);
        mPaymentViewModel.getCompanySpinner().setValue(new SpinnerItem(companyId, companyName));
        overviewItem.setDurationId("");
        overviewItem.setVehicleId("");
        overviewItem.setBillAmount(0.0);
        overviewItem.setPaymentId("");
        getBinding().totalVehicleText.setValueText("");
        getBinding().paymentTypeText.setValueText("");
        getBinding().durationText.setValueText("");
        // onVehicleSelected ignores null, so the vehicle label is cleared only by the explicit
        // label reset above.
        mPaymentViewModel.getSelectedPaymentVehicle().setValue(null);
        mPaymentViewModel.getSelectedPaymentGatewayId().setValue(null);
        mPaymentViewModel.getSelectedPaymentGatewayName().setValue(null);
        mPaymentViewModel.getSelectedResellerId().setValue(null);
        mPaymentViewModel.getPaymentMessage().setValue(null);
        mPaymentViewModel.getSelectedVehicleId().setValue(null);
    }

    /**
     * The id must be numeric text, since it is parsed into the overview's integer reseller field.
     */
    private void applyResellerSelection(String resellerId, String resellerName) {
        overviewItem.setResellerId(Integer.parseInt(resellerId));
        overviewItem.setResellerName(resellerName);
        mPaymentViewModel.getResellerSpinner().setValue(new SpinnerItem(resellerId, resellerName));
    }

    /**
     * Empty holder with a private constructor; the static Companion field is its only instance.
     */
    public static final class Companion {
        private Companion() {
        }
    }
}
