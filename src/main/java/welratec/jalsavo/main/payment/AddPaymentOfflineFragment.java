/*
 * Drives a form for recording an offline payment. The user picks an admin, a reseller and a
 * company in cascading drop-downs, then a payment method, a duration and a set of vehicles, and
 * every choice is collected into one PaymentOverviewItem. Admin, reseller and company picks call
 * loaders on the activity-scoped PaymentViewModel. The LiveData observers registered in
 * onViewReady pass the results to handlers that refill the lists, auto-select the first entry and
 * trigger the next level down. One SensorSelectDialog serves every drop-down, so dropDownType must
 * be set before it opens so its callback knows which field the choice belongs to. Once a duration
 * and vehicles are known, the billing amount is requested and written into both the form and the
 * payment record.
 */
package welratec.jalsavo.main.payment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

import app.ui.binding.FragmentAddPaymentOfflineBinding;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.welratec.report.detail.componentes.ReportDetailEditText;
import com.welratec.report.detail.componentes.ReportDetailTextView;

import app.date.AppUtils;
import app.date.DateRanges;

import app.error.CommonUtilsKt;
import app.error.InputUtilsKt;

import app.filter.BaseFragment;
import app.filter.DateRangePicker;
import app.filter.SensorSelectDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.listener.FilterResultListener;

import app.map.Resource2;

import app.payment2.PaymentFragmentDirections;
import app.payment2.PaymentViewModel;

import welratec.jalsavo.models.AdminItem;
import welratec.jalsavo.models.CompanyDataItem;
import welratec.jalsavo.models.PaymentBillingAmount;
import welratec.jalsavo.models.PaymentInfo;
import welratec.jalsavo.models.PaymentOverviewItem;
import welratec.jalsavo.models.PaymentTypeItem;
import welratec.jalsavo.models.PaymentVehicleSelect;
import welratec.jalsavo.models.ResellerItem;
import welratec.jalsavo.models.SpinnerItem;

/**
 * Implements the picker's range listener so a chosen cheque date comes back through
 * onRangeSelected; the generic binding type is what getBinding returns in every method below.
 */
public final class AddPaymentOfflineFragment extends BaseFragment<FragmentAddPaymentOfflineBinding> implements DateRangePicker.RangeListener {

    public AddPaymentOfflineFragment() {
        // Hands the generated binding's inflate method to the base class, which builds the view
        // binding that getBinding returns.
        super(FragmentAddPaymentOfflineBinding::inflate);
    }


    /**
     * Has no members; the constructor taking a DefaultConstructorMarker only delegates to the
     * private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }


    public static final Companion Companion = new Companion(null);

    /**
     * Entries for the admin, reseller and company drop-downs. Each list is cleared and rebuilt
     * when its load succeeds, and showDropDown reads the current contents.
     */
    private ArrayList<SpinnerItem> resellerList = new ArrayList<>();
    private ArrayList<SpinnerItem> companyList = new ArrayList<>();
    private ArrayList<SpinnerItem> adminList = new ArrayList<>();
    /**
     * Shared by every drop-down on the screen. Which field a pick belongs to is decided only by
     * dropDownType at the moment the callback fires.
     */
    private SensorSelectDialog dropDownDialog;
    // Which drop-down is open: 0 admin, 1 reseller, 3 company, 4 duration, 5 payment method
    private int dropDownType;
    /**
     * Used only for the cheque date. The range it returns is handled in onRangeSelected.
     */
    private DateRangePicker dateTimePickDialog;
    /**
     * Date the cheque picker opens on. It starts at the current time and is replaced by each date
     * the user confirms, so reopening the picker shows the last choice.
     */
    private Calendar calCheque = Calendar.getInstance();
    /**
     * onRangeSelected acts only when this is 6, the value set by the cheque-date tap action just
     * before the picker opens.
     */
    private int pickerMode;
    /**
     * Chosen payment method id as text. It stays empty until the selected-tariff-plan observer
     * fires, and the duration and vehicle taps refuse to proceed while it is empty.
     */
    private String paymentId = "";
    /**
     * Record that collects every choice and field value. It is created in onViewReady before any
     * observer is registered, because most handlers write into it.
     */
    private PaymentOverviewItem paymentData;
    /**
     * Current admin, reseller and company ids. The drop-down callback compares a new pick against
     * these ignoring case, so choosing the same entry again does not trigger a reload.
     */
    private String adminId = "";
    private String resellerId = "";
    private String companyId = "";
    /**
     * Stays null until payment info loads successfully. The payment-method and duration taps check
     * it and show a generic error while it is missing.
     */
    private PaymentInfo paymentInfo;
    /**
     * Obtained from the activity's ViewModelProvider, so its values outlive this fragment and are
     * shared with the vehicle-selection screen it navigates to.
     */
    private PaymentViewModel paymentViewModel;

    /**
     * Writes the company id and name into paymentData. The id goes through Integer.parseInt, so a
     * non-numeric id such as "" throws NumberFormatException.
     */
    private void setCompanySelection(String str, String str2) {
        PaymentOverviewItem paymentOverviewItem = this.paymentData;
        if (paymentOverviewItem == null) {
            // Throws UninitializedPropertyAccessException when the field is unset, so the
            // assignment after it is never reached; the same guard pattern repeats throughout.
            Intrinsics.throwUninitializedPropertyAccessException("mPaymentData");
            paymentOverviewItem = null;
        }
        paymentOverviewItem.setCompanyId(Integer.parseInt(str));
        PaymentOverviewItem paymentOverviewItem2 = this.paymentData;
        if (paymentOverviewItem2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPaymentData");
            paymentOverviewItem2 = null;
        }
        paymentOverviewItem2.setCompanyName(str2);
    }


    /**
     * Copies name, email and mobile from the loaded payment info only into fields that are still
     * empty, so text the user already typed is kept; the amount field is overwritten every time.
     * Does nothing while paymentInfo is null. For example, if the user typed an email and then
     * picked a company, the email is not replaced when the new info arrives.
     */
    private void fillPaymentInfo() {
        if (this.paymentInfo != null) {

            // Starts true and is cleared only by the mobile check below, so it ends up meaning
            // "mobile field is empty".
            boolean one = true;
            // String.valueOf turns a null value into the four-letter text "null", so a field whose
            // value is null counts as filled and is not prefilled.
            boolean z = String.valueOf(((FragmentAddPaymentOfflineBinding) getBinding()).dsEtName.getValueText()).length() == 0;
            PaymentInfo paymentInfo = null;
            if (z) {
                PaymentInfo paymentInfo2 = this.paymentInfo;
                if (paymentInfo2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPaymentInfo");
                    paymentInfo2 = null;
                }
                paymentInfo2.getName();
                ReportDetailEditText reportDetailEditText = ((FragmentAddPaymentOfflineBinding) getBinding()).dsEtName;
                PaymentInfo paymentInfo3 = this.paymentInfo;
                if (paymentInfo3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPaymentInfo");
                    paymentInfo3 = null;
                }
                reportDetailEditText.setValueText(paymentInfo3.getName());
            }

            boolean z2 = String.valueOf(((FragmentAddPaymentOfflineBinding) getBinding()).dsEtEmail.getValueText()).length() == 0;
            if (z2) {
                PaymentInfo paymentInfo4 = this.paymentInfo;
                if (paymentInfo4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPaymentInfo");
                    paymentInfo4 = null;
                }
                paymentInfo4.getEmail();
                ReportDetailEditText reportDetailEditText2 = ((FragmentAddPaymentOfflineBinding) getBinding()).dsEtEmail;
                PaymentInfo paymentInfo5 = this.paymentInfo;
                if (paymentInfo5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPaymentInfo");
                    paymentInfo5 = null;
                }
                reportDetailEditText2.setValueText(paymentInfo5.getEmail());
            }

            boolean z5 = String.valueOf(((FragmentAddPaymentOfflineBinding) getBinding()).dsEtMobile.getValueText()).length() == 0;
            if (!z5) {
                one = false;
            }
            if (one) {
                PaymentInfo paymentInfo10 = this.paymentInfo;
                if (paymentInfo10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPaymentInfo");
                    paymentInfo10 = null;
                }
                paymentInfo10.getMobileNo();
                ReportDetailEditText reportDetailEditText5 = ((FragmentAddPaymentOfflineBinding) getBinding()).dsEtMobile;
                PaymentInfo paymentInfo11 = this.paymentInfo;
                if (paymentInfo11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPaymentInfo");
                    paymentInfo11 = null;
                }
                reportDetailEditText5.setValueText(paymentInfo11.getMobileNo());
            }

            // The amount is always replaced with the loaded bill amount, unlike the three fields
            // above.
            ReportDetailTextView reportDetailTextView = ((FragmentAddPaymentOfflineBinding) getBinding()).dsEtAmt;
            PaymentInfo paymentInfo12 = this.paymentInfo;
            if (paymentInfo12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mPaymentInfo");
            } else {
                paymentInfo = paymentInfo12;
            }
            reportDetailTextView.setValueText(String.valueOf(paymentInfo.getBillAmount()));
        }
    }


    /**
     * Copies each form field into paymentData. A field whose value is null is skipped, and a field
     * whose copy throws is stored as "". Name, email and mobile are also pushed into view-model
     * values whose observers in onViewReady write non-empty text back into the same fields. That
     * is how those fields are refilled after returning from vehicle selection. Bank, cheque date
     * and cheque number are copied only when the stored payment id is "9".
     */
    private void saveFormFields() {
        String valueText = ((FragmentAddPaymentOfflineBinding) getBinding()).dsEtName.getValueText();
        PaymentOverviewItem paymentOverviewItem = null;
        if (valueText != null) {
            try {
                PaymentOverviewItem paymentOverviewItem2 = this.paymentData;
                if (paymentOverviewItem2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPaymentData");
                    paymentOverviewItem2 = null;
                }
                paymentOverviewItem2.setName(valueText);
                PaymentViewModel paymentViewModel = this.paymentViewModel;
                if (paymentViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
                    paymentViewModel = null;
                }
                // The selected-vehicle-name value carries the name field; its observer writes
                // non-empty values back into dsEtName.
                paymentViewModel.getSelectedVehicleName().setValue(valueText);
            } catch (Exception e) {
                PaymentOverviewItem paymentOverviewItem3 = this.paymentData;
                if (paymentOverviewItem3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPaymentData");
                    paymentOverviewItem3 = null;
                }
                paymentOverviewItem3.setName("");
                e.printStackTrace();
            }
        }
        String valueText2 = ((FragmentAddPaymentOfflineBinding) getBinding()).dsEtEmail.getValueText();
        if (valueText2 != null) {
            try {
                PaymentOverviewItem paymentOverviewItem4 = this.paymentData;
                if (paymentOverviewItem4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPaymentData");
                    paymentOverviewItem4 = null;
                }
                paymentOverviewItem4.setEmail(valueText2);
                PaymentViewModel paymentViewModel2 = this.paymentViewModel;
                if (paymentViewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
                    paymentViewModel2 = null;
                }
                // The error-message value carries the email text; its observer in onViewReady
                // copies non-empty values back into dsEtEmail.
                paymentViewModel2.getErrorMessage().setValue(valueText2);
            } catch (Exception e2) {
                PaymentOverviewItem paymentOverviewItem5 = this.paymentData;
                if (paymentOverviewItem5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPaymentData");
                    paymentOverviewItem5 = null;
                }
                paymentOverviewItem5.setEmail("");
                e2.printStackTrace();
            }
        }
        String valueText3 = ((FragmentAddPaymentOfflineBinding) getBinding()).dsEtMobile.getValueText();
        if (valueText3 != null) {
            try {
                PaymentOverviewItem paymentOverviewItem6 = this.paymentData;
                if (paymentOverviewItem6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPaymentData");
                    paymentOverviewItem6 = null;
                }
                paymentOverviewItem6.setMobileNo(valueText3);
                PaymentViewModel paymentViewModel3 = this.paymentViewModel;
                if (paymentViewModel3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
                    paymentViewModel3 = null;
                }
                // The payment-status-message value carries the mobile text; its observer copies
                // non-empty values back into dsEtMobile.
                paymentViewModel3.getPaymentStatusMessage().setValue(valueText3);
            } catch (Exception e3) {
                PaymentOverviewItem paymentOverviewItem7 = this.paymentData;
                if (paymentOverviewItem7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPaymentData");
                    paymentOverviewItem7 = null;
                }
                paymentOverviewItem7.setMobileNo("");
                e3.printStackTrace();
            }
        }

        // The reference number is saved whatever payment method is chosen, even when its field is
        // hidden.
        String valueText6 = ((FragmentAddPaymentOfflineBinding) getBinding()).dsEtReferenceNo.getValueText();
        if (valueText6 != null) {
            try {
                PaymentOverviewItem paymentOverviewItem10 = this.paymentData;
                if (paymentOverviewItem10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPaymentData");
                    paymentOverviewItem10 = null;
                }
                paymentOverviewItem10.setReferenceNo(valueText6);
            } catch (Exception e6) {
                PaymentOverviewItem paymentOverviewItem11 = this.paymentData;
                if (paymentOverviewItem11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPaymentData");
                    paymentOverviewItem11 = null;
                }
                paymentOverviewItem11.setReferenceNo("");
                e6.printStackTrace();
            }
        }

        String valueText7 = ((FragmentAddPaymentOfflineBinding) getBinding()).dsEtAdditionalInfo.getValueText();
        if (valueText7 != null) {
            try {
                PaymentOverviewItem paymentOverviewItem12 = this.paymentData;
                if (paymentOverviewItem12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPaymentData");
                    paymentOverviewItem12 = null;
                }
                paymentOverviewItem12.setAdditionalInfo(valueText7);
            } catch (Exception e7) {
                PaymentOverviewItem paymentOverviewItem13 = this.paymentData;
                if (paymentOverviewItem13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPaymentData");
                    paymentOverviewItem13 = null;
                }
                paymentOverviewItem13.setAdditionalInfo("");
                e7.printStackTrace();
            }
        }
        PaymentOverviewItem paymentOverviewItem14 = this.paymentData;
        if (paymentOverviewItem14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPaymentData");
            paymentOverviewItem14 = null;
        }
        // Payment method 9 carries the cheque details
        if (Intrinsics.areEqual(paymentOverviewItem14.getPaymentId(), "9")) {
            String valueText8 = ((FragmentAddPaymentOfflineBinding) getBinding()).dsEtBank.getValueText();
            if (valueText8 != null) {
                try {
                    PaymentOverviewItem paymentOverviewItem15 = this.paymentData;
                    if (paymentOverviewItem15 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mPaymentData");
                        paymentOverviewItem15 = null;
                    }
                    paymentOverviewItem15.setBankName(valueText8);
                } catch (Exception e8) {
                    PaymentOverviewItem paymentOverviewItem16 = this.paymentData;
                    if (paymentOverviewItem16 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mPaymentData");
                        paymentOverviewItem16 = null;
                    }
                    paymentOverviewItem16.setBankName("");
                    e8.printStackTrace();
                }
            }
            // Saved exactly as displayed, which is the text onRangeSelected produced in the user's
            // date format.
            String valueText9 = ((FragmentAddPaymentOfflineBinding) getBinding()).dsEtChequeDate.getValueText();
            if (valueText9 != null) {
                try {
                    PaymentOverviewItem paymentOverviewItem17 = this.paymentData;
                    if (paymentOverviewItem17 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mPaymentData");
                        paymentOverviewItem17 = null;
                    }
                    paymentOverviewItem17.setChequeDate(valueText9);
                } catch (Exception e9) {
                    PaymentOverviewItem paymentOverviewItem18 = this.paymentData;
                    if (paymentOverviewItem18 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mPaymentData");
                        paymentOverviewItem18 = null;
                    }
                    paymentOverviewItem18.setChequeDate("");
                    e9.printStackTrace();
                }
            }
            String valueText10 = ((FragmentAddPaymentOfflineBinding) getBinding()).dsEtChequeNo.getValueText();
            if (valueText10 != null) {
                try {
                    PaymentOverviewItem paymentOverviewItem19 = this.paymentData;
                    if (paymentOverviewItem19 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mPaymentData");
                        paymentOverviewItem19 = null;
                    }
                    paymentOverviewItem19.setChequeNo(valueText10);
                } catch (Exception e10) {
                    PaymentOverviewItem paymentOverviewItem20 = this.paymentData;
                    if (paymentOverviewItem20 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mPaymentData");
                    } else {
                        paymentOverviewItem = paymentOverviewItem20;
                    }
                    paymentOverviewItem.setChequeNo("");
                    e10.printStackTrace();
                }
            }

        }
    }


    /**
     * Writes the reseller id and name into paymentData; a non-numeric id makes Integer.parseInt
     * throw NumberFormatException.
     */
    private void setResellerSelection(String str, String str2) {
        PaymentOverviewItem paymentOverviewItem = this.paymentData;
        if (paymentOverviewItem == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPaymentData");
            paymentOverviewItem = null;
        }
        paymentOverviewItem.setResellerId(Integer.parseInt(str));
        PaymentOverviewItem paymentOverviewItem2 = this.paymentData;
        if (paymentOverviewItem2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPaymentData");
            paymentOverviewItem2 = null;
        }
        paymentOverviewItem2.setResellerName(str2);
    }

    @Override
    public void onRangeSelected(Calendar calendar, Calendar calendar2) {
        Intrinsics.checkNotNullParameter(calendar, "calFrom");
        Intrinsics.checkNotNullParameter(calendar2, "calTo");
        if (this.pickerMode == 6) {
            // Kept so the next opening of the picker starts on this date.
            calCheque = calendar;
            // Formats the chosen day with the date format stored in the user's session, so the
            // same text goes into both paymentData and the field.
            String formatMillis = DateRanges.INSTANCE.formatMillis(getSession().getUserDateFormat(), calendar.getTimeInMillis());
            PaymentOverviewItem paymentOverviewItem = this.paymentData;
            if (paymentOverviewItem == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mPaymentData");
                paymentOverviewItem = null;
            }
            paymentOverviewItem.setChequeDate(formatMillis);
            ((FragmentAddPaymentOfflineBinding) getBinding()).dsEtChequeDate.setValueText(formatMillis);
        }
        // Dismissal happens even when the mode is not 6, so a stray result still closes the
        // dialog.
        DateRangePicker dateRangePicker = this.dateTimePickDialog;
        if (dateRangePicker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dateTimePickDialog");
            dateRangePicker = null;
        }
        dateRangePicker.dismiss();
    }

    /**
     * Does nothing on this screen.
     */
    public void onErrorRetry() {
    }

    @Override
    protected String getTrackingScreenName() {
        // Name this screen reports to the base class's tracking.
        return "offline_payment";
    }

    /**
     * Does nothing on this screen.
     */
    public void onDataRefresh() {
    }

    /**
     * Clears the selection values held in the activity-scoped view model and then navigates up.
     * Toolbar navigation and the system back button both use this. Without the reset, observers on
     * the next visit would immediately receive the old method, admin list, vehicle selection and
     * payment message, because LiveData hands its last value to a new observer.
     */
    public final void resetAndNavigateBack() {
        PaymentViewModel paymentViewModel = this.paymentViewModel;
        if (paymentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
            paymentViewModel = null;
        }
        // A null tariff plan is ignored by its observer, so paymentId is not overwritten on a
        // later visit.
        paymentViewModel.getSelectedTariffPlan().setValue(null);
        PaymentViewModel paymentViewModel2 = this.paymentViewModel;
        if (paymentViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
            paymentViewModel2 = null;
        }
        paymentViewModel2.getSelectedAdminId().setValue(null);
        PaymentViewModel paymentViewModel3 = this.paymentViewModel;
        if (paymentViewModel3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
            paymentViewModel3 = null;
        }
        paymentViewModel3.getSelectedResellerId().setValue(null);
        PaymentViewModel paymentViewModel4 = this.paymentViewModel;
        if (paymentViewModel4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
            paymentViewModel4 = null;
        }
        // onAdminListResult ignores null, so clearing this does not wipe the lists before leaving.
        paymentViewModel4.getAdminListResult().setValue(null);
        PaymentViewModel paymentViewModel5 = this.paymentViewModel;
        if (paymentViewModel5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
            paymentViewModel5 = null;
        }
        paymentViewModel5.getSelectedVehicleId().setValue(null);
        PaymentViewModel paymentViewModel6 = this.paymentViewModel;
        if (paymentViewModel6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
            paymentViewModel6 = null;
        }
        paymentViewModel6.getPaymentMessage().setValue(null);
        PaymentViewModel paymentViewModel7 = this.paymentViewModel;
        if (paymentViewModel7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
            paymentViewModel7 = null;
        }
        paymentViewModel7.getSelectedPaymentVehicle().setValue(null);
        NavHostFragment.findNavController(this).navigateUp();
    }

    @Override
    protected void onViewReady(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "rootView");
        String string = getString(com.gpssolutions.traksolution.R.string.payment);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.payment)");
        setActionBarTitle(string);
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        // Scoped to the activity, so the vehicle-selection screen reached from here reads and
        // writes the same instance.
        this.paymentViewModel = new ViewModelProvider(requireActivity).get(PaymentViewModel.class);
        FragmentActivity requireActivity2 = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity()");
        this.dateTimePickDialog = new DateRangePicker(requireActivity2);
        DateRangePicker dateRangePicker = this.dateTimePickDialog;
        // The picker is used for a single day here, so time selection is switched off.
        dateRangePicker.setShowTime(false);
        DateRangePicker dateRangePicker3 = this.dateTimePickDialog;
        if (dateRangePicker3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dateTimePickDialog");
            dateRangePicker3 = null;
        }
        dateRangePicker3.setTitle(getResources().getString(com.gpssolutions.traksolution.R.string.date));
        DateRangePicker dateRangePicker4 = this.dateTimePickDialog;
        if (dateRangePicker4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dateTimePickDialog");
            dateRangePicker4 = null;
        }
        // Registers this fragment as the receiver of confirmed ranges; the second argument is
        // passed through as is.
        dateRangePicker4.setRangeListener(this, 31);
        this.paymentData = new PaymentOverviewItem();
        // The session's user level decides which selectors are shown. Level 2 hides admin. Levels
        // 3 and 5 hide admin and reseller. Level 4 hides admin, reseller and company. Any other
        // level keeps all three. Visibility 8 is View.GONE, and onSubmitClick skips the selector
        // checks for hidden fields.
        int iUserLevel = getSession().getUserLevel();
        if (iUserLevel != 2) {
            if (iUserLevel != 3) {
                if (iUserLevel == 4) {
                    ((FragmentAddPaymentOfflineBinding) getBinding()).rdTvAdmin.setVisibility(8);
                    ((FragmentAddPaymentOfflineBinding) getBinding()).rdTvReseller.setVisibility(8);
                    ((FragmentAddPaymentOfflineBinding) getBinding()).rdTvCompany.setVisibility(8);
                } else if (iUserLevel == 5) {
                    ((FragmentAddPaymentOfflineBinding) getBinding()).rdTvAdmin.setVisibility(8);
                    ((FragmentAddPaymentOfflineBinding) getBinding()).rdTvReseller.setVisibility(8);
                }
            } else {
                ((FragmentAddPaymentOfflineBinding) getBinding()).rdTvAdmin.setVisibility(8);
                ((FragmentAddPaymentOfflineBinding) getBinding()).rdTvReseller.setVisibility(8);
            }
        } else {
            ((FragmentAddPaymentOfflineBinding) getBinding()).rdTvAdmin.setVisibility(8);
        }

        FragmentActivity requireActivity3 = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity3, "requireActivity()");
        // One full-screen dialog is created for every drop-down; its result callback is attached
        // near the end of this method.
        this.dropDownDialog = new SensorSelectDialog(requireActivity3, com.gpssolutions.traksolution.R.style.FullScreenDialog);
        ((FragmentAddPaymentOfflineBinding) getBinding()).toolbar.toolbar.setNavigationOnClickListener(view2 -> resetAndNavigateBack());
        // The observers below use the fragment itself as lifecycle owner and hand each loaded list
        // or selection to a handler method or a short lambda.
        PaymentViewModel paymentViewModel = this.paymentViewModel;
        if (paymentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
            paymentViewModel = null;
        }
        paymentViewModel.getCompanyListResult().observe(this, result -> onCompanyListResult(result));
        PaymentViewModel paymentViewModel2 = this.paymentViewModel;
        if (paymentViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
            paymentViewModel2 = null;
        }
        paymentViewModel2.getResellerListResult().observe(this, result -> onResellerListResult(result));
        PaymentViewModel paymentViewModel3 = this.paymentViewModel;
        if (paymentViewModel3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
            paymentViewModel3 = null;
        }
        paymentViewModel3.getAdminListResult().observe(this, result -> onAdminListResult(result));
        PaymentViewModel paymentViewModel4 = this.paymentViewModel;
        if (paymentViewModel4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
            paymentViewModel4 = null;
        }
        paymentViewModel4.getPaymentInfoResult().observe(this, result -> onPaymentInfoResult(result));
        PaymentViewModel paymentViewModel5 = this.paymentViewModel;
        if (paymentViewModel5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
            paymentViewModel5 = null;
        }
        // Restores the mobile field from the value saveFormFields stored. Empty text is ignored,
        // so an empty value never clears what is on screen.
        paymentViewModel5.getPaymentStatusMessage().observe(this, status -> {
            if ((status.length() > 0 ? 1 : 0) != 0) {
                ((FragmentAddPaymentOfflineBinding) getBinding()).dsEtMobile.setValueText(status);
            }
        });
        PaymentViewModel paymentViewModel6 = this.paymentViewModel;
        if (paymentViewModel6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
            paymentViewModel6 = null;
        }
        // Restores the name field from the value saveFormFields stored; empty text leaves the
        // field as it is.
        paymentViewModel6.getSelectedVehicleName().observe(this, vehicleName -> {
            if ((vehicleName.length() > 0 ? 1 : 0) != 0) {
                ((FragmentAddPaymentOfflineBinding) getBinding()).dsEtName.setValueText(vehicleName);
            }
        });
        PaymentViewModel paymentViewModel7 = this.paymentViewModel;
        if (paymentViewModel7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
            paymentViewModel7 = null;
        }
        // Restores the email field from the value saveFormFields stored under the error-message
        // value; empty text is ignored.
        paymentViewModel7.getErrorMessage().observe(this, errorMessage -> {
            if ((errorMessage.length() > 0 ? 1 : 0) != 0) {
                ((FragmentAddPaymentOfflineBinding) getBinding()).dsEtEmail.setValueText(errorMessage);
            }
        });
        PaymentViewModel paymentViewModel8 = this.paymentViewModel;
        if (paymentViewModel8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
            paymentViewModel8 = null;
        }
        // This value holds the chosen payment method id. Copying it into both paymentData and
        // paymentId unlocks the duration and vehicle taps; a null from resetAndNavigateBack is
        // skipped.
        paymentViewModel8.getSelectedTariffPlan().observe(this, id -> {
            if (id != null) {
                int intValue = id.intValue();
                PaymentOverviewItem paymentOverviewItem = this.paymentData;
                if (paymentOverviewItem == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPaymentData");
                    paymentOverviewItem = null;
                }
                paymentOverviewItem.setPaymentId(String.valueOf(intValue));
                this.paymentId = String.valueOf(intValue);
            }
        });
        PaymentViewModel paymentViewModel9 = this.paymentViewModel;
        if (paymentViewModel9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
            paymentViewModel9 = null;
        }
        // A chosen duration id arrives here after the drop-down callback sets it.
        paymentViewModel9.getSelectedDuration().observe(this, num -> onDurationSelected(num));
        PaymentViewModel paymentViewModel10 = this.paymentViewModel;
        if (paymentViewModel10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
            paymentViewModel10 = null;
        }
        // This value carries the chosen payment method's display name, set by the drop-down
        // callback, and shows it in the payment type field.
        paymentViewModel10.getSelectedAdminId().observe(this, name -> {
            if (name != null) {
                ((FragmentAddPaymentOfflineBinding) getBinding()).dsTvPaymentType.setValueText(name);
            }
        });
        PaymentViewModel paymentViewModel11 = this.paymentViewModel;
        if (paymentViewModel11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
            paymentViewModel11 = null;
        }
        // Fires when a vehicle or duration selection is set, including by onDurationSelected and
        // by the vehicle-selection screen.
        paymentViewModel11.getSelectedPaymentVehicle().observe(this, value -> onPaymentVehicleChanged(value));
        PaymentViewModel paymentViewModel12 = this.paymentViewModel;
        if (paymentViewModel12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
            paymentViewModel12 = null;
        }
        // Billing results requested by onPaymentVehicleChanged land here.
        paymentViewModel12.getBillingAmountResult().observe(this, result -> onBillingAmountResult(result));

        ((FragmentAddPaymentOfflineBinding) getBinding()).rdTvAdmin.setOnValueTextViewClick(() -> {
            // Set before showing, because the shared dialog's callback reads dropDownType to route
            // the pick.
            this.dropDownType = 0;
            String adminTitle = getString(com.gpssolutions.traksolution.R.string.admin);
            Intrinsics.checkNotNullExpressionValue(adminTitle, "getString(R.string.admin)");
            showDropDown(this.adminList, this.adminId, adminTitle);
            return Unit.INSTANCE;
        });
        ((FragmentAddPaymentOfflineBinding) getBinding()).rdTvReseller.setOnValueTextViewClick(() -> {
            this.dropDownType = 1;
            String resellerTitle = getString(com.gpssolutions.traksolution.R.string.reseller);
            Intrinsics.checkNotNullExpressionValue(resellerTitle, "getString(R.string.reseller)");
            showDropDown(this.resellerList, this.resellerId, resellerTitle);
            return Unit.INSTANCE;
        });
        ((FragmentAddPaymentOfflineBinding) getBinding()).rdTvCompany.setOnValueTextViewClick(() -> {
            this.dropDownType = 3;
            String companyTitle = getString(com.gpssolutions.traksolution.R.string.company);
            Intrinsics.checkNotNullExpressionValue(companyTitle, "getString(R.string.company)");
            showDropDown(this.companyList, this.companyId, companyTitle);
            return Unit.INSTANCE;
        });
        ((FragmentAddPaymentOfflineBinding) getBinding()).dsTvPaymentType.setOnValueTextViewClick(() -> {
            // The method list is built from the loaded payment info's offline methods, with each
            // id turned into text. When no method is chosen yet, the preselected id is
            // String.valueOf(null), the text "null".
            if (this.paymentInfo != null) {
                this.dropDownType = 5;
                ArrayList<SpinnerItem> methodList = new ArrayList<>();
                PaymentInfo info = this.paymentInfo;
                for (PaymentTypeItem item : info.getPaymentMethodOffline()) {
                    methodList.add(new SpinnerItem(String.valueOf(item.getId()), item.getName()));
                }
                PaymentViewModel viewModel = this.paymentViewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
                    viewModel = null;
                }
                String selected = String.valueOf(viewModel.getSelectedTariffPlan().getValue());
                String methodTitle = getString(com.gpssolutions.traksolution.R.string.payment_method);
                Intrinsics.checkNotNullExpressionValue(methodTitle, "getString(R.string.payment_method)");
                showDropDown(methodList, selected, methodTitle);
            } else {
                showError(getString(com.gpssolutions.traksolution.R.string.oops_something_wrong));
            }
            return Unit.INSTANCE;
        });
        ((FragmentAddPaymentOfflineBinding) getBinding()).dsTvTotalVehicle.setOnValueTextViewClick(() -> {
            // Requires a payment method first. The form is saved before navigating because this
            // fragment's views are left behind, and the observers restore name, email and mobile
            // on return.
            if ((this.paymentId.length() > 0 ? 1 : 0) != 0) {
                saveFormFields();
                NavDirections directions = PaymentFragmentDirections.Companion.actionAddPaymentOfflineFragmentToSelectPaymentVehicleFragment();
                NavHostFragment.findNavController(this).navigate(directions);
            } else {
                showError(getString(com.gpssolutions.traksolution.R.string.payment_gateway_select_message));
            }
            return Unit.INSTANCE;
        });
        ((FragmentAddPaymentOfflineBinding) getBinding()).dsTvDuration.setOnValueTextViewClick(() -> {
            // Without a method the user is told to pick one. With a method but no loaded payment
            // info, a generic error is shown instead.
            int messageId;
            if ((this.paymentId.length() > 0 ? 1 : 0) != 0) {
                SensorSelectDialog dialog = this.dropDownDialog;
                if (dialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDropDownDialog");
                    dialog = null;
                }
                String durationTitle = getString(com.gpssolutions.traksolution.R.string.duration_type);
                Intrinsics.checkNotNullExpressionValue(durationTitle, "getString(R.string.duration_type)");
                // The title is also set again by showDropDown; this earlier call applies even when
                // the list cannot be shown.
                dialog.setTitle(durationTitle);
                if (this.paymentInfo != null) {
                    this.dropDownType = 4;
                    PaymentInfo info = this.paymentInfo;
                    ArrayList<SpinnerItem> duration = info.getDuration();
                    PaymentOverviewItem item = this.paymentData;
                    if (item == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mPaymentData");
                        item = null;
                    }
                    // The current durationId from paymentData is preselected.
                    showDropDown(duration, item.getDurationId(), durationTitle);
                    return Unit.INSTANCE;
                }
                messageId = com.gpssolutions.traksolution.R.string.oops_something_wrong;
            } else {
                messageId = com.gpssolutions.traksolution.R.string.payment_gateway_select_message;
            }
            showError(getString(messageId));
            return Unit.INSTANCE;
        });
        ((FragmentAddPaymentOfflineBinding) getBinding()).btnPay.setOnClickListener(view2 -> onSubmitClick(view2));
        // Registered with the fragment as lifecycle owner, so the callback is active only while
        // this fragment is. Back then takes the same reset path as the toolbar.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                AddPaymentOfflineFragment.this.resetAndNavigateBack();
            }
        });
        SensorSelectDialog sensorSelectDialog = this.dropDownDialog;
        if (sensorSelectDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDropDownDialog");
            sensorSelectDialog = null;
        }
        // Receives the id and name of whatever entry the shared dialog returns and routes them by
        // dropDownType.
        sensorSelectDialog.setIntegration(new FilterResultListener() {
            @Override
            public void onFilterResult(String checkId, String checkName) {
                Intrinsics.checkNotNullParameter(checkId, "checkId");
                Intrinsics.checkNotNullParameter(checkName, "checkName");
                AddPaymentOfflineFragment fragment = AddPaymentOfflineFragment.this;
                FragmentAddPaymentOfflineBinding binding = (FragmentAddPaymentOfflineBinding) fragment.getBinding();
                PaymentViewModel viewModel = fragment.paymentViewModel;
                ReportDetailTextView selectedView;
                // Cases 0, 1 and 3 break out so the matching selector shows the picked name at the
                // end. Cases 4 and 5 return early because observers update their fields. Any other
                // type is ignored.
                switch (fragment.dropDownType) {
                    case 0:
                        // The comparison ignores case, so re-picking the current admin leaves ids
                        // and lists untouched.
                        if (!StringsKt.equals(fragment.adminId, checkId, true)) {
                            fragment.adminId = checkId;
                            fragment.setAdminSelection(checkId, checkName);
                            if (viewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
                                viewModel = null;
                            }
                            // Loading resellers starts the cascade: onResellerListResult selects
                            // the first reseller and loads companies, and onCompanyListResult then
                            // loads payment info and vehicles.
                            viewModel.getResellerData(fragment.adminId);
                        }
                        selectedView = binding.rdTvAdmin;
                        break;
                    case 1:
                        if (!StringsKt.equals(fragment.resellerId, checkId, true)) {
                            fragment.resellerId = checkId;
                            fragment.setResellerSelection(checkId, checkName);
                            if (viewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
                                viewModel = null;
                            }
                            viewModel.getCompanyData(fragment.resellerId);
                        }
                        selectedView = binding.rdTvReseller;
                        break;
                    case 3:
                        // A new company invalidates everything priced for the old one, so
                        // duration, vehicles, bill amount and method are cleared before payment
                        // info and vehicles are requested again.
                        if (!StringsKt.equals(fragment.companyId, checkId, true)) {
                            fragment.companyId = checkId;
                            fragment.setCompanySelection(checkId, checkName);
                            PaymentOverviewItem item = fragment.paymentData;
                            if (item == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mPaymentData");
                                item = null;
                            }
                            item.setDurationId("");
                            item.setVehicleId("");
                            item.setBillAmount(0.0);
                            item.setPaymentId("");
                            if (viewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
                                viewModel = null;
                            }
                            viewModel.getPaymentInfo(fragment.adminId, fragment.resellerId, fragment.companyId);
                            viewModel.getPaymentVehicle(fragment.adminId, fragment.resellerId, fragment.companyId);
                        }
                        selectedView = binding.rdTvCompany;
                        break;
                    case 4:
                        if (viewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
                            viewModel = null;
                        }
                        // The duration id is parsed with Integer.parseInt, so a non-numeric id
                        // throws; onDurationSelected does the rest through the observer.
                        viewModel.getSelectedDuration().setValue(Integer.parseInt(checkId));
                        return;
                    case 5:
                        // 9 is a cheque payment, 10 needs no extra details, the rest take a reference number
                        if (Intrinsics.areEqual(checkId, "9")) {
                            // 0 is View.VISIBLE and 8 is View.GONE. onSubmitClick requires bank
                            // and cheque fields only while they are visible.
                            binding.dsEtBank.setVisibility(0);
                            binding.dsEtChequeNo.setVisibility(0);
                            binding.dsEtChequeDate.setVisibility(0);
                            binding.dsEtReferenceNo.setVisibility(8);
                        } else if (!Intrinsics.areEqual(checkId, "10")) {
                            binding.dsEtBank.setVisibility(8);
                            binding.dsEtChequeNo.setVisibility(8);
                            binding.dsEtChequeDate.setVisibility(8);
                            binding.dsEtReferenceNo.setVisibility(0);
                        } else {
                            binding.dsEtBank.setVisibility(8);
                            binding.dsEtChequeNo.setVisibility(8);
                            binding.dsEtChequeDate.setVisibility(8);
                            binding.dsEtReferenceNo.setVisibility(8);
                        }
                        if (viewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
                            viewModel = null;
                        }
                        // Setting these two values fires their observers, which store the method
                        // id in paymentId and paymentData and show the method name in the payment
                        // type field.
                        viewModel.getSelectedTariffPlan().setValue(Integer.parseInt(checkId));
                        viewModel.getSelectedAdminId().setValue(checkName);
                        return;
                    default:
                        return;
                }
                // Reached only by cases 0, 1 and 3.
                selectedView.setValueText(checkName);
            }
        });
    }

    /**
     * A null result is ignored. On success the company list is rebuilt, the first company is
     * auto-selected, the priced fields of paymentData are cleared, and payment info and vehicles
     * are requested for that company. An empty list only shows the no-record text. Loading defers
     * to the base class's onRefreshRequested. An error hides progress and reports the request
     * error.
     */
    private void onCompanyListResult(Resource2 resource) {
        if (resource != null) {
            if (resource instanceof Resource2.Success) {
                this.companyList.clear();
                Resource2.Success success = (Resource2.Success) resource;
                // The data is cast unchecked; an element that is not a CompanyDataItem throws
                // ClassCastException in the loop.
                ArrayList<?> items = (ArrayList<?>) success.getData();
                int size = items.size();
                for (int i = 0; i < size; i++) {
                    CompanyDataItem companyDataItem = (CompanyDataItem) items.get(i);
                    this.companyList.add(new SpinnerItem(companyDataItem.getCompanyId(), companyDataItem.getCompanyName()));
                }
                // For example, with entries ("12","A") and ("15","B"), companyId becomes "12", the
                // field shows "A", and payment info is requested for company 12.
                if (this.companyList.size() > 0) {
                    this.companyId = this.companyList.get(0).getSpinnerId();
                    ((FragmentAddPaymentOfflineBinding) getBinding()).rdTvCompany.setValueText(this.companyList.get(0).getSpinnerText());
                    setCompanySelection(this.companyList.get(0).getSpinnerId(), this.companyList.get(0).getSpinnerText());
                    PaymentOverviewItem paymentOverviewItem = this.paymentData;
                    if (paymentOverviewItem == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mPaymentData");
                        paymentOverviewItem = null;
                    }
                    // Cleared here for the same reason as a manual company pick: values from the
                    // previous company must not reach billing or submit.
                    paymentOverviewItem.setDurationId("");
                    paymentOverviewItem.setVehicleId("");
                    paymentOverviewItem.setBillAmount(0.0);
                    paymentOverviewItem.setPaymentId("");
                    PaymentViewModel paymentViewModel = this.paymentViewModel;
                    if (paymentViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
                        paymentViewModel = null;
                    }
                    paymentViewModel.getPaymentInfo(this.adminId, this.resellerId, this.companyId);
                    paymentViewModel.getPaymentVehicle(this.adminId, this.resellerId, this.companyId);
                } else {
                    // companyId keeps whatever value it had before, as this branch does not reset
                    // it.
                    String noRecord = getString(com.gpssolutions.traksolution.R.string.no_record_found);
                    Intrinsics.checkNotNullExpressionValue(noRecord, "getString(R.string.no_record_found)");
                    ((FragmentAddPaymentOfflineBinding) getBinding()).rdTvCompany.setValueText(noRecord);
                }
            } else if (resource instanceof Resource2.Loading) {
                onRefreshRequested();
            } else if (resource instanceof Resource2.Error) {
                hideProgress();
                Resource2.Error error = (Resource2.Error) resource;
                FragmentActivity requireActivity = requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                CommonUtilsKt.showRequestError(error, requireActivity);
            }
        }
    }

    /**
     * On success the reseller list is rebuilt and companyId is cleared before the first reseller
     * is auto-selected and its companies are requested. Entries missing an id or a name are
     * dropped. Loading and error states are handled the same way as for companies.
     */
    private void onResellerListResult(Resource2 resource) {
        if (resource != null) {
            if (resource instanceof Resource2.Success) {
                this.resellerList.clear();
                this.companyId = "";
                Resource2.Success success = (Resource2.Success) resource;
                ArrayList<?> items = (ArrayList<?>) success.getData();
                int size = items.size();
                for (int i = 0; i < size; i++) {
                    ResellerItem resellerItem = (ResellerItem) items.get(i);
                    String resellerId = resellerItem.getResellerId();
                    if (resellerId != null) {
                        String resellerName = resellerItem.getResellerName();
                        if (resellerName != null) {
                            // Only entries with both an id and a name reach the drop-down, so the
                            // list can be shorter than the response.
                            this.resellerList.add(new SpinnerItem(resellerId, resellerName));
                        }
                    }
                }
                // The first entry becomes the selection without user input, which keeps the
                // cascade moving down to companies.
                if (this.resellerList.size() > 0) {
                    this.resellerId = this.resellerList.get(0).getSpinnerId();
                    ((FragmentAddPaymentOfflineBinding) getBinding()).rdTvReseller.setValueText(this.resellerList.get(0).getSpinnerText());
                    setResellerSelection(this.resellerList.get(0).getSpinnerId(), this.resellerList.get(0).getSpinnerText());
                    PaymentViewModel paymentViewModel = this.paymentViewModel;
                    if (paymentViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
                        paymentViewModel = null;
                    }
                    paymentViewModel.getCompanyData(this.resellerId);
                } else {
                    // With no resellers, the company list is also emptied and both fields show the
                    // no-record text, so stale companies cannot be picked.
                    this.companyList.clear();
                    String noRecord = getString(com.gpssolutions.traksolution.R.string.no_record_found);
                    Intrinsics.checkNotNullExpressionValue(noRecord, "getString(R.string.no_record_found)");
                    ((FragmentAddPaymentOfflineBinding) getBinding()).rdTvReseller.setValueText(noRecord);
                    String noRecord2 = getString(com.gpssolutions.traksolution.R.string.no_record_found);
                    Intrinsics.checkNotNullExpressionValue(noRecord2, "getString(R.string.no_record_found)");
                    ((FragmentAddPaymentOfflineBinding) getBinding()).rdTvCompany.setValueText(noRecord2);
                }
            } else if (resource instanceof Resource2.Loading) {
                onRefreshRequested();
            } else if (resource instanceof Resource2.Error) {
                hideProgress();
                Resource2.Error error = (Resource2.Error) resource;
                FragmentActivity requireActivity = requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                CommonUtilsKt.showRequestError(error, requireActivity);
            }
        }
    }

    /**
     * On success progress is hidden, reseller and company ids are cleared, and the admin list is
     * rebuilt from entries with both id and name. The first admin is then auto-selected and its
     * resellers are requested, which continues the cascade through companies to payment info. An
     * empty list empties the lower lists and marks all three fields as having no records.
     */
    private void onAdminListResult(Resource2 resource) {
        if (resource != null) {
            if (resource instanceof Resource2.Success) {
                this.adminList.clear();
                this.resellerId = "";
                this.companyId = "";
                hideProgress();
                Resource2.Success success = (Resource2.Success) resource;
                ArrayList<?> items = (ArrayList<?>) success.getData();
                int size = items.size();
                for (int i = 0; i < size; i++) {
                    AdminItem adminItem = (AdminItem) items.get(i);
                    String adminId = adminItem.getAdminId();
                    if (adminId != null) {
                        String adminName = adminItem.getAdminName();
                        if (adminName != null) {
                            this.adminList.add(new SpinnerItem(adminId, adminName));
                        }
                    }
                }
                if (this.adminList.size() > 0) {
                    // Example: with admins ("3","X") and ("7","Y"), adminId becomes "3",
                    // paymentData gets admin 3, and resellers for "3" are requested.
                    this.adminId = this.adminList.get(0).getSpinnerId();
                    ((FragmentAddPaymentOfflineBinding) getBinding()).rdTvAdmin.setValueText(this.adminList.get(0).getSpinnerText());
                    setAdminSelection(this.adminList.get(0).getSpinnerId(), this.adminList.get(0).getSpinnerText());
                    PaymentViewModel paymentViewModel = this.paymentViewModel;
                    if (paymentViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
                        paymentViewModel = null;
                    }
                    paymentViewModel.getResellerData(this.adminId);
                } else {
                    this.resellerList.clear();
                    this.companyList.clear();
                    String noRecord = getString(com.gpssolutions.traksolution.R.string.no_record_found);
                    Intrinsics.checkNotNullExpressionValue(noRecord, "getString(R.string.no_record_found)");
                    ((FragmentAddPaymentOfflineBinding) getBinding()).rdTvAdmin.setValueText(noRecord);
                    String noRecord2 = getString(com.gpssolutions.traksolution.R.string.no_record_found);
                    Intrinsics.checkNotNullExpressionValue(noRecord2, "getString(R.string.no_record_found)");
                    ((FragmentAddPaymentOfflineBinding) getBinding()).rdTvReseller.setValueText(noRecord2);
                    String noRecord3 = getString(com.gpssolutions.traksolution.R.string.no_record_found);
                    Intrinsics.checkNotNullExpressionValue(noRecord3, "getString(R.string.no_record_found)");
                    ((FragmentAddPaymentOfflineBinding) getBinding()).rdTvCompany.setValueText(noRecord3);
                }
            } else if (resource instanceof Resource2.Loading) {
                onRefreshRequested();
            } else if (resource instanceof Resource2.Error) {
                hideProgress();
                Resource2.Error error = (Resource2.Error) resource;
                FragmentActivity requireActivity = requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                CommonUtilsKt.showRequestError(error, requireActivity);
            }
        }
    }

    /**
     * Stores the loaded payment info, then settles the duration. A previously chosen duration is
     * first looked up and shown, and then the first duration in the new list is stored and shown
     * in both the pending vehicle selection and paymentData. Finally empty contact fields and the
     * amount are filled from the info.
     */
    private void onPaymentInfoResult(Resource2 resource) {
        if (resource != null) {
            if (resource instanceof Resource2.Success) {
                hideProgress();
                Resource2.Success success = (Resource2.Success) resource;
                this.paymentInfo = (PaymentInfo) success.getData();
                PaymentViewModel paymentViewModel = this.paymentViewModel;
                if (paymentViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
                    paymentViewModel = null;
                }
                // Runs only when a duration was chosen before this info arrived.
                if (paymentViewModel.getSelectedDuration().getValue() != null) {
                    PaymentOverviewItem paymentOverviewItem = this.paymentData;
                    if (paymentOverviewItem == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mPaymentData");
                        paymentOverviewItem = null;
                    }
                    paymentOverviewItem.setDurationId(String.valueOf(paymentViewModel.getSelectedDuration().getValue()));
                    ReportDetailTextView durationView = ((FragmentAddPaymentOfflineBinding) getBinding()).dsTvDuration;
                    Object found = null;
                    Iterator<SpinnerItem> it = this.paymentInfo.getDuration().iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        if (Intrinsics.areEqual(((SpinnerItem) next).getSpinnerId(), paymentOverviewItem.getDurationId())) {
                            found = next;
                            break;
                        }
                    }
                    // Throws NullPointerException when the chosen duration id is not in the new
                    // list.
                    Intrinsics.checkNotNull(found);
                    durationView.setValueText(((SpinnerItem) found).getSpinnerText());
                }
                // The pending vehicle selection is changed in place without setValue, so
                // onPaymentVehicleChanged does not run and no billing request is made from here.
                PaymentVehicleSelect paymentVehicleSelect = (PaymentVehicleSelect) paymentViewModel.getSelectedPaymentVehicle().getValue();
                PaymentInfo data = (PaymentInfo) success.getData();
                if (paymentVehicleSelect != null) {
                    // get(0) throws IndexOutOfBoundsException when the info has no durations, and
                    // parseInt throws on a non-numeric id.
                    paymentVehicleSelect.setDurationId(Integer.parseInt(data.getDuration().get(0).getSpinnerId()));
                }
                PaymentOverviewItem paymentOverviewItem2 = this.paymentData;
                if (paymentOverviewItem2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPaymentData");
                    paymentOverviewItem2 = null;
                }
                // Runs after the block above, so the first duration always ends up stored and
                // displayed once this handler finishes.
                paymentOverviewItem2.setDurationId(data.getDuration().get(0).getSpinnerId());
                ((FragmentAddPaymentOfflineBinding) getBinding()).dsTvDuration.setValueText(data.getDuration().get(0).getSpinnerText());
                // Called last, once paymentInfo holds the new data.
                fillPaymentInfo();
            } else if (resource instanceof Resource2.Loading) {
                onRefreshRequested();
            } else if (resource instanceof Resource2.Error) {
                hideProgress();
                Resource2.Error error = (Resource2.Error) resource;
                FragmentActivity requireActivity = requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                CommonUtilsKt.showRequestError(error, requireActivity);
            }
        }
    }

    /**
     * Requires paymentInfo to be loaded, since the duration name is looked up in its list. The
     * existing vehicle selection is reused when present so its vehicle ids survive; otherwise a
     * new one is built. The updated selection is posted back, which runs onPaymentVehicleChanged.
     * Example: with durations ("1","A") and ("3","C"), picking 3 stores "3", shows "C", and may
     * trigger a billing request.
     */
    private void onDurationSelected(Integer num) {
        if (num != null) {
            int iIntValue = num.intValue();
            PaymentOverviewItem paymentOverviewItem = this.paymentData;
            if (paymentOverviewItem == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mPaymentData");
                paymentOverviewItem = null;
            }
            paymentOverviewItem.setDurationId(String.valueOf(iIntValue));
            PaymentVehicleSelect paymentVehicleSelect2 = new PaymentVehicleSelect();
            PaymentViewModel paymentViewModel10 = this.paymentViewModel;
            if (paymentViewModel10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
                paymentViewModel10 = null;
            }
            Object found = null;
            // Reusing the stored object keeps vehicles already chosen on the selection screen.
            if (paymentViewModel10.getSelectedPaymentVehicle().getValue() != null) {
                Object value = paymentViewModel10.getSelectedPaymentVehicle().getValue();
                Intrinsics.checkNotNull(value);
                paymentVehicleSelect2 = (PaymentVehicleSelect) value;
                paymentVehicleSelect2.setDurationId(iIntValue);
            } else {
                paymentVehicleSelect2.setDurationId(iIntValue);
            }
            PaymentInfo paymentInfo = this.paymentInfo;
            if (paymentInfo == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mPaymentInfo");
                paymentInfo = null;
            }
            Iterator<SpinnerItem> it = paymentInfo.getDuration().iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if (Intrinsics.areEqual(((SpinnerItem) next).getSpinnerId(), String.valueOf(iIntValue))) {
                    found = next;
                    break;
                }
            }
            // Throws NullPointerException when the id is not in the loaded durations.
            Intrinsics.checkNotNull(found);
            paymentVehicleSelect2.setDurationName(((SpinnerItem) found).getSpinnerText());
            ((FragmentAddPaymentOfflineBinding) getBinding()).dsTvDuration.setValueText(paymentVehicleSelect2.getDurationName());
            // Posting the selection re-fires its observer, which requests billing once vehicles
            // are present too.
            paymentViewModel10.getSelectedPaymentVehicle().setValue(paymentVehicleSelect2);
        }
    }

    /**
     * Shows the vehicle count and copies the duration and vehicle ids into paymentData. Billing is
     * requested only when the duration id is above 0 and the vehicle id text is not blank, so a
     * duration of 0 or no vehicles skips the request. The current paymentId is sent along and is
     * "" if no method is chosen.
     */
    private void onPaymentVehicleChanged(PaymentVehicleSelect value) {
        if (value != null) {
            ((FragmentAddPaymentOfflineBinding) getBinding()).dsTvTotalVehicle.setValueText(value.getTotalNoVehicle());
            PaymentOverviewItem paymentOverviewItem = this.paymentData;
            if (paymentOverviewItem == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mPaymentData");
                paymentOverviewItem = null;
            }
            paymentOverviewItem.setDurationId(String.valueOf(value.getDurationId()));
            paymentOverviewItem.setVehicleId(value.getVehicleId());
            if (value.getDurationId() > 0 && !StringsKt.isBlank(value.getVehicleId())) {
                PaymentViewModel paymentViewModel12 = this.paymentViewModel;
                if (paymentViewModel12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPaymentViewModel");
                    paymentViewModel12 = null;
                }
                paymentViewModel12.getBillingAmount(value.getDurationId(), value.getVehicleId(), this.paymentId, this.adminId, this.resellerId, this.companyId);
                // Requested right after the billing call; onBillingAmountResult hides progress
                // when the result arrives.
                onRefreshRequested();
            }
        }
    }

    /**
     * Progress is hidden before anything else, whatever the result. A success is applied only when
     * the JSON contains both pricing sections; otherwise it is ignored without a message. The
     * whole object is parsed into PaymentBillingAmount for the numbers, while the two sections are
     * kept as raw JSON text.
     */
    private void onBillingAmountResult(Resource2 resource) {
        hideProgress();
        if (resource != null) {
            if (resource instanceof Resource2.Success) {
                Resource2.Success success = (Resource2.Success) resource;
                JsonObject data = (JsonObject) success.getData();
                if (data.has("project_wise_pricing") && data.has("taxes_and_charges")) {
                    PaymentBillingAmount paymentBillingAmount = new Gson().fromJson(data.toString(), PaymentBillingAmount.class);
                    PaymentOverviewItem paymentOverviewItem = this.paymentData;
                    if (paymentOverviewItem == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mPaymentData");
                        paymentOverviewItem = null;
                    }
                    // JsonElement.toString yields the section as JSON text, which is what
                    // paymentData stores.
                    String pricing = data.get("project_wise_pricing").toString();
                    Intrinsics.checkNotNullExpressionValue(pricing, "it.data.get(\"project_wise_pricing\").toString()");
                    paymentOverviewItem.setProjectWisePricing(pricing);
                    String taxes = data.get("taxes_and_charges").toString();
                    Intrinsics.checkNotNullExpressionValue(taxes, "it.data.get(\"taxes_and_charges\").toString()");
                    paymentOverviewItem.setTaxesAndCharges(taxes);
                    // This is what sets paymentData's bill amount; onSubmitClick rejects values of
                    // 0 or less, so a billing response is needed before the form passes.
                    paymentOverviewItem.setBillAmount(paymentBillingAmount.getBillAmount());
                    paymentOverviewItem.setAmount(paymentBillingAmount.getAmount());
                    paymentOverviewItem.setTotalTax(paymentBillingAmount.getTotalTax());
                    ((FragmentAddPaymentOfflineBinding) getBinding()).dsEtAmt.setValueText(String.valueOf(paymentBillingAmount.getBillAmount()));
                }
            } else if (resource instanceof Resource2.Error) {
                // No Loading branch exists here, so only errors are reported.
                Resource2.Error error = (Resource2.Error) resource;
                FragmentActivity requireActivity4 = requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity4, "requireActivity()");
                CommonUtilsKt.showRequestError(error, requireActivity4);
            }
        }
    }

    /**
     * Saves the fields first so the paymentData checks below see current text. The checks run in a
     * fixed order and only the first failure is shown. Selectors count only while visible (0 is
     * View.VISIBLE), and bank and cheque fields count only while shown for a cheque payment. The
     * cheque-date tap action is attached at the end.
     */
    private void onSubmitClick(View view) {
        saveFormFields();
        FragmentAddPaymentOfflineBinding binding = (FragmentAddPaymentOfflineBinding) getBinding();
        String message = null;
        // A selector hidden for the user's level is skipped here, so its empty text never blocks
        // the form.
        if (binding.rdTvAdmin.getVisibility() == 0 && TextUtils.isEmpty(binding.rdTvAdmin.getValueText())) {
            message = "Select Admin";
        } else if (binding.rdTvReseller.getVisibility() == 0 && TextUtils.isEmpty(binding.rdTvReseller.getValueText())) {
            message = "Select Reseller";
        } else if (binding.rdTvCompany.getVisibility() == 0 && TextUtils.isEmpty(binding.rdTvCompany.getValueText())) {
            message = "Select Company";
        } else {
            PaymentOverviewItem paymentOverviewItem = this.paymentData;
            if (paymentOverviewItem == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mPaymentData");
                paymentOverviewItem = null;
            }
            // Duration and vehicles are read from paymentData, not from the displayed text.
            if (StringsKt.isBlank(paymentOverviewItem.getDurationId())) {
                message = getString(com.gpssolutions.traksolution.R.string.add_payment_duration);
            } else if (StringsKt.isBlank(paymentOverviewItem.getVehicleId())) {
                message = getString(com.gpssolutions.traksolution.R.string.add_payment_vehicle);
            } else if (TextUtils.isEmpty(binding.dsEtName.getValueText())) {
                message = getString(com.gpssolutions.traksolution.R.string.add_payment_name_validation_message);
            } else if (TextUtils.isEmpty(binding.dsEtEmail.getValueText())) {
                message = getString(com.gpssolutions.traksolution.R.string.add_payment_email_validation_message);
            } else if (!InputUtilsKt.isValidEmail(String.valueOf(binding.dsEtEmail.getValueText()))) {
                message = getString(com.gpssolutions.traksolution.R.string.add_payment_valid_email_validation_message);
            } else if (!InputUtilsKt.isValidPhone(String.valueOf(binding.dsEtMobile.getValueText()))) {
                message = getString(com.gpssolutions.traksolution.R.string.add_valid_payment_mobile_validation_message);
            } else if (TextUtils.isEmpty(binding.dsEtMobile.getValueText())) {
                message = getString(com.gpssolutions.traksolution.R.string.add_payment_mobile_validation_message);
            } else if (paymentOverviewItem.getBillAmount() <= 0.0) {
                message = getString(com.gpssolutions.traksolution.R.string.add_payment_billing_amount);
            } else if (StringsKt.isBlank(paymentOverviewItem.getPaymentId())) {
                message = getString(com.gpssolutions.traksolution.R.string.add_payment_gateway);
            } else if (binding.dsEtBank.getVisibility() == 0 && TextUtils.isEmpty(binding.dsEtBank.getValueText())) {
                message = "Add Bank name";
            } else if (binding.dsEtChequeNo.getVisibility() == 0 && TextUtils.isEmpty(binding.dsEtChequeNo.getValueText())) {
                message = "Add cheque no";
            } else if (binding.dsEtChequeDate.getVisibility() == 0 && TextUtils.isEmpty(binding.dsEtChequeDate.getValueText())) {
                message = "Add Cheque Date";
            }
        }
        if (message != null) {
            showError(message);
        }
        // Hides the keyboard and sets pickerMode to 6 so onRangeSelected treats the result as the
        // cheque date. It opens the picker on calCheque with no range limit and no today shortcut,
        // closing any open range before opening it again.
        Function0<Unit> chequeDatePickerAction = () -> {
            AppUtils.Companion.hideKeyboard(requireActivity(), ((FragmentAddPaymentOfflineBinding) getBinding()).dsEtChequeDate);
            this.pickerMode = 6;
            DateRangePicker dateRangePicker5 = this.dateTimePickDialog;
            if (dateRangePicker5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dateTimePickDialog");
                dateRangePicker5 = null;
            }
            dateRangePicker5.setSelectedDate(this.calCheque.getTime());
            dateRangePicker5.setLimitRange(false);
            dateRangePicker5.setShowToday(false);
            dateRangePicker5.onRangeClosed();
            dateRangePicker5.onRangeOpened();
            return Unit.INSTANCE;
        };
        // The cheque-date tap action is attached here, so the date picker responds only after this
        // method has run once.
        binding.dsEtChequeDate.setOnValueTextViewClick(chequeDatePickerAction);
    }

    /**
     * Sets the title and shows the given entries with the id to mark as selected. With a null id
     * the title still changes but the dialog is not shown.
     */
    private void showDropDown(ArrayList<SpinnerItem> arrayList, String str, String str2) {
        SensorSelectDialog sensorSelectDialog = this.dropDownDialog;
        if (sensorSelectDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDropDownDialog");
            sensorSelectDialog = null;
        }
        sensorSelectDialog.setTitle(str2);
        if (str != null) {
            SensorSelectDialog sensorSelectDialog2 = this.dropDownDialog;
            if (sensorSelectDialog2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mDropDownDialog");
                sensorSelectDialog2 = null;
            }
            sensorSelectDialog2.showItems(arrayList, str);
            SensorSelectDialog sensorSelectDialog3 = this.dropDownDialog;
            if (sensorSelectDialog3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mDropDownDialog");
                sensorSelectDialog3 = null;
            }
            sensorSelectDialog3.show();
        }
    }


    /**
     * Writes the admin id and name into paymentData; a non-numeric id makes Integer.parseInt throw
     * NumberFormatException.
     */
    private void setAdminSelection(String adminID, String adminName) {
        PaymentOverviewItem paymentOverviewItem = this.paymentData;
        if (paymentOverviewItem == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPaymentData");
            paymentOverviewItem = null;
        }
        paymentOverviewItem.setAdminId(Integer.parseInt(adminID));
        PaymentOverviewItem paymentOverviewItem2 = this.paymentData;
        if (paymentOverviewItem2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPaymentData");
            paymentOverviewItem2 = null;
        }
        paymentOverviewItem2.setAdminName(adminName);
    }

}
