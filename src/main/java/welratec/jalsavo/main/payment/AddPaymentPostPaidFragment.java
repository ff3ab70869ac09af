/*
 * Runs the postpaid payment form. It fills name, email, mobile and bill amount from the payment
 * info result, lets the user pick a payment gateway from a dialog and checks the form. It then
 * asks the PaymentViewModel for a web page whose redirect URL opens in a web page screen. Every
 * gathered value collects in one PaymentOverviewItem, which is both the request the pay button
 * sends and the argument passed on navigation. The view model belongs to the activity, so its
 * values outlive this fragment: input is pushed into it and restored from it by observers, and
 * goBack resets part of it before leaving.
 */
package welratec.jalsavo.main.payment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import app.error.CommonUtilsKt;
import app.error.InputUtilsKt;
import app.filter.BaseFragment;
import app.filter.SensorSelectDialog;
import app.map.Resource2;
import app.payment2.PaymentViewModel;
import app.payment2.PaymentFragmentDirections;
import app.ui.binding.AddPostpaidPaymentBinding;

import com.gpssolutions.traksolution.R;

import java.util.ArrayList;

import app.listener.FilterResultListener;


import kotlin.Unit;

import welratec.jalsavo.models.PaymentInfo;
import welratec.jalsavo.models.PaymentOverviewItem;
import welratec.jalsavo.models.PaymentTypeItem;
import welratec.jalsavo.models.SpinnerItem;

import androidx.navigation.NavDirections;

import com.google.gson.JsonObject;

public final class AddPaymentPostPaidFragment extends BaseFragment<AddPostpaidPaymentBinding> {
    private PaymentViewModel mPaymentViewModel;
    /**
     * Mutated in place by the observers, the dialog callback and readInputFields; the pay check
     * reads billAmount and paymentId from it.
     */
    private PaymentOverviewItem mPaymentOverviewItem = new PaymentOverviewItem();
    private SensorSelectDialog mDropDownDialog;
    /**
     * Stays null until the first successful payment info result, which bindPaymentInfo and
     * showPaymentTypeDialog both check for.
     */
    private PaymentInfo mPaymentInfo;

    public AddPaymentPostPaidFragment() {
        super(AddPaymentPostPaidFragment$Inflater.INSTANCE);
    }

    /**
     * Resets the gateway selection and the payment request result in the activity-scoped model
     * before going back, so a later observer of it does not get the old values.
     */
    public final void goBack() {
        mPaymentViewModel.getSelectedTariffPlan().setValue(null);
        mPaymentViewModel.getSelectedAdminId().setValue(null);
        mPaymentViewModel.getPaymentRequestResult().setValue(null);
        requireActivity().onBackPressed();
    }

    @Override
    protected String getTrackingScreenName() {
        return "add_payment_postpaid";
    }

    @Override
    protected void onViewReady(View rootView, Bundle savedInstanceState) {
        setActionBarTitle(getString(R.string.payment));
        // Makes the window pan rather than resize when the keyboard opens; the window is looked up
        // only while an activity is attached.
        Window window = null;
        if (getActivity() != null)
            window = getActivity().getWindow();
        if (window != null)
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Getting the model from the activity's provider shares one instance with the other
        // fragments of that activity.
        mPaymentViewModel = new ViewModelProvider(requireActivity()).get(PaymentViewModel.class);
        mDropDownDialog = new SensorSelectDialog(requireActivity(), R.style.FullScreenDialogFilter);

        // Hides progress for every non-null result. A success without payment_redirect_url changes
        // nothing. A success with it stores the URL on the overview item before navigating, so the
        // web page screen receives the URL inside the navigation argument.
        mPaymentViewModel.getWebPageResult().observe(getViewLifecycleOwner(), requestResult -> {
            hideProgress();
            if (requestResult != null) {
                if (requestResult instanceof Resource2.Success) {
                    JsonObject requestParams = (JsonObject) ((Resource2.Success<?>) requestResult).getData();
                    if (requestParams.has("payment_redirect_url")) {
                        mPaymentOverviewItem.setPaymentUrl(requestParams.get("payment_redirect_url").getAsString());
                        PaymentOverviewItem paymentOverviewItem = mPaymentOverviewItem;
                        NavDirections action = PaymentFragmentDirections.Companion.actionAddPaymentPostPaidFragmentToWebPageFragment(paymentOverviewItem);
                        NavHostFragment.findNavController(this).navigate(action);
                    }
                } else if (requestResult instanceof Resource2.Error) {
                    hideProgress();
                    CommonUtilsKt.showRequestError(((Resource2.Error<?>) requestResult), requireActivity());

                }
            }
        });

        // Loading only shows progress; on success the copied amount and tax travel with the
        // overview item into the web page request.
        mPaymentViewModel.getPaymentInfoResult().observe(getViewLifecycleOwner(), requestResult -> {
            if (requestResult != null) {
                if (requestResult instanceof Resource2.Success) {
                    hideProgress();
                    // Amount takes getAmount() and bill amount takes getBillAmount(). The pay check rejects a bill
                    // amount of zero or less.
                    mPaymentInfo = (PaymentInfo) ((Resource2.Success<?>) requestResult).getData();
                    mPaymentOverviewItem.setBillingHistoryId(mPaymentInfo.getBillingHistoryId());
                    mPaymentOverviewItem.setAmount(mPaymentInfo.getAmount());
                    mPaymentOverviewItem.setTotalTax(mPaymentInfo.getTotalTax());
                    mPaymentOverviewItem.setBillAmount(mPaymentInfo.getBillAmount());
                    bindPaymentInfo();
                } else if (requestResult instanceof Resource2.Error) {
                    hideProgress();
                    CommonUtilsKt.showRequestError((Resource2.Error<?>) requestResult, requireActivity());
                } else if (requestResult instanceof Resource2.Loading) {
                    showProgress();
                }
            }
        });

        // The dialog callback stores the gateway id here, and this copies it as text into
        // paymentId, which the pay check requires; null, as set by goBack, keeps the earlier id on
        // the item.
        mPaymentViewModel.getSelectedTariffPlan().observe(getViewLifecycleOwner(), paymentId -> {
            if (paymentId != null) {
                mPaymentOverviewItem.setPaymentId(String.valueOf(paymentId));
            }
        });

        mPaymentViewModel.getSelectedAdminId().observe(getViewLifecycleOwner(), adminId -> {
            if (adminId != null) {
                getBinding().paymentTypeText.setValueText(adminId);
            }
        });

        // The listener is a Kotlin function type, so the lambda must return Unit.
        getBinding().paymentTypeText.setOnValueTextViewClick(() -> {
            showPaymentTypeDialog();
            return Unit.INSTANCE;
        });

        // These three observers hand back text that readInputFields pushed earlier, with
        // getPaymentStatusMessage holding the mobile number, getSelectedVehicleName the name and
        // getErrorMessage the email; empty text leaves the field untouched.
        mPaymentViewModel.getPaymentStatusMessage().observe(getViewLifecycleOwner(), mobileNumber -> {
            if (mobileNumber.length() > 0)
                getBinding().mobileInput.setValueText(mobileNumber);
        });

        mPaymentViewModel.getSelectedVehicleName().observe(getViewLifecycleOwner(), name -> {
            if (name.length() > 0)
                getBinding().nameInput.setValueText(name);
        });

        mPaymentViewModel.getErrorMessage().observe(getViewLifecycleOwner(), email -> {
            if (email.length() > 0)
                getBinding().emailInput.setValueText(email);
        });

        // Checks run in a fixed order and only the first failure is shown. For example, valid name
        // and email, a malformed phone and a bill amount of 0 report the billing amount message,
        // because the amount is checked before the phone format. Only a fully valid form with a
        // chosen gateway sends the request, returning before showError.
        getBinding().payButton.setOnClickListener((v) -> {
            readInputFields();
            int errorMessage = 0;
            if (TextUtils.isEmpty(getBinding().nameInput.getValueText())) {
                errorMessage = R.string.add_payment_name_validation_message;
            } else if (TextUtils.isEmpty(getBinding().emailInput.getValueText())) {
                errorMessage = R.string.add_payment_email_validation_message;
            } else if (!InputUtilsKt.isValidEmail(String.valueOf(getBinding().emailInput.getValueText()))) {
                errorMessage = R.string.add_payment_valid_email_validation_message;
            } else if (TextUtils.isEmpty(getBinding().mobileInput.getValueText())) {
                errorMessage = R.string.add_payment_mobile_validation_message;
            } else if (mPaymentOverviewItem.getBillAmount() <= 0) {
                errorMessage = R.string.add_payment_billing_amount;
            } else if (!InputUtilsKt.isValidPhone(String.valueOf(getBinding().mobileInput.getValueText()))) {
                errorMessage = R.string.add_valid_payment_mobile_validation_message;
            } else if (!TextUtils.isEmpty(mPaymentOverviewItem.getPaymentId())) {
                mPaymentViewModel.getWebPage(mPaymentOverviewItem);
                showProgress();
                return;
            } else {
                errorMessage = R.string.add_payment_gateway;
            }
            showError(getString(errorMessage));
        });

        // checkId comes from String.valueOf of a PaymentTypeItem id, so parseInt gets a decimal
        // number; setting both values triggers the observers that fill paymentId and the field
        // label.
        mDropDownDialog.setIntegration(new FilterResultListener() {
            @Override
            public void onFilterResult(String checkId, String checkName) {
                mPaymentViewModel.getSelectedTariffPlan().setValue(Integer.parseInt(checkId));
                mPaymentViewModel.getSelectedAdminId().setValue(checkName);
                mPaymentOverviewItem.setPaymentGatewayName(checkName);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item is reported as handled, but only the home button acts.
        if (item.getItemId() == android.R.id.home) {
            goBack();
        }
        return true;
    }

    /**
     * Overwrites whatever was typed with the server values on each payment info success; the
     * amount field shows the bill amount.
     */
    private void bindPaymentInfo() {
        if (mPaymentInfo != null) {
            getBinding().nameInput.setValueText(mPaymentInfo.getName());
            getBinding().emailInput.setValueText(mPaymentInfo.getEmail());
            getBinding().mobileInput.setValueText(mPaymentInfo.getMobileNo());
            getBinding().amountText.setValueText(String.valueOf(mPaymentInfo.getBillAmount()));
        }
    }

    /**
     * A null field leaves that overview value unchanged, while an exception during the copy blanks
     * it. Each value also goes to the view model, which lets the observers above restore it.
     */
    private void readInputFields() {
        if (getBinding().nameInput.getValueText() != null) {
            try {
                mPaymentOverviewItem.setName(getBinding().nameInput.getValueText());
                mPaymentViewModel.getSelectedVehicleName().setValue(getBinding().nameInput.getValueText());
            } catch (Exception e) {
                mPaymentOverviewItem.setName("");
                e.printStackTrace();
            }
        }

        if (getBinding().emailInput.getValueText() != null) {
            try {
                mPaymentOverviewItem.setEmail(getBinding().emailInput.getValueText());
                mPaymentViewModel.getErrorMessage().setValue(getBinding().emailInput.getValueText());
            } catch (Exception e) {
                mPaymentOverviewItem.setEmail("");
                e.printStackTrace();
            }
        }

        if (getBinding().mobileInput.getValueText() != null) {
            try {
                mPaymentOverviewItem.setMobileNo(getBinding().mobileInput.getValueText());
                mPaymentViewModel.getPaymentStatusMessage().setValue(getBinding().mobileInput.getValueText());
            } catch (Exception e) {
                mPaymentOverviewItem.setMobileNo("");
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds id/name items from the last payment info and preselects the current gateway id;
     * before any info arrives it shows a generic error instead.
     */
    private void showPaymentTypeDialog() {
        mDropDownDialog.setTitle(getString(R.string.payment_type));
        ArrayList<SpinnerItem> deviceCompanyItems = new ArrayList<>();
        if (mPaymentInfo != null) {
            for (PaymentTypeItem item : mPaymentInfo.getPaymentType()) {
                deviceCompanyItems.add(new SpinnerItem(String.valueOf(item.getId()), item.getName()));
            }
            mDropDownDialog.showItems(deviceCompanyItems, String.valueOf(mPaymentViewModel.getSelectedTariffPlan().getValue()));
            mDropDownDialog.show();
        } else {
            showError(getString(R.string.oops_something_wrong));
        }
    }
}
