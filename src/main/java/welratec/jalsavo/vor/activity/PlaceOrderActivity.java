/*
 * Collects renter details, a rent duration and scale, an ID proof choice and an optional
 * attachment for the vehicles named in the launching intent, then submits them as a multipart rent
 * invoice. onCreate runs init, which pairs vehicle ids with numbers, builds the scale dialog and
 * radio buttons, fetches which vehicles lie outside the geofence and starts watching the duration
 * field. Duration edits and scale picks call fetchVehicleRent to fill in the charges, and a failed
 * calculation sets rentPending. Save validates the form, then recalculates, asks for confirmation
 * about outside vehicles, or calls placeOrder directly.
 */
package welratec.jalsavo.vor.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import com.gpssolutions.traksolution.R;

import app.ui.binding.ActivityPlaceOrderBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import io.reactivex.Observer;

import app.listener.FilterResultListener;

import app.network.ApiResult;
import app.network.MobileServiceApi;

import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import app.filter.BaseActivity;
import app.filter.SensorSelectDialog;

import welratec.jalsavo.models.SpinnerItem;
import welratec.jalsavo.models.VehicleRentItem;
import welratec.jalsavo.models.VorGenerateInvoiceItem;
import welratec.jalsavo.models.VorVehiclePositionItem;

import app.date.AppUtils;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.error.InputUtilsKt;

public final class PlaceOrderActivity extends BaseActivity<ActivityPlaceOrderBinding> {
    /**
     * Labels in radio-button order. placeOrder indexes this list by the checked button's view id,
     * so each button's id must equal its label's position here.
     */
    private ArrayList<String> idProofList = new ArrayList<>();
    /**
     * Set or cleared by onFileSelected; when non-null, placeOrder sends it as the proof_attachment
     * part.
     */
    private File selectedFile;
    /**
     * Parallel to vehicleNumbers: init splits both comma-separated intent extras, and entries at
     * the same index describe the same vehicle.
     */
    private List<String> vehicleIds = CollectionsKt.emptyList();
    private List<String> vehicleNumbers = CollectionsKt.emptyList();
    /**
     * Replaced only by a non-blank position response; a non-empty list makes Save ask for
     * confirmation before ordering.
     */
    private List<String> outsideGeoFenceIds = CollectionsKt.emptyList();
    /**
     * Keeps the intent's order and lets updateVehicleNumberSpan turn ids back into display
     * numbers.
     */
    private final LinkedHashMap<String, String> vehicleNumberMap = new LinkedHashMap<>();
    /**
     * Falls back to 0 when the launching intent has no companyId extra.
     */
    private int companyId;
    private SensorSelectDialog dlScale;
    /**
     * Rebuilt from outsideGeoFenceIds after each successful position response; membership decides
     * which numbers are coloured and listed first.
     */
    private HashSet<String> selectedIds = new HashSet<>();
    /**
     * Holds the id, not the label, of the chosen scale; init replaces this empty default with the
     * first configured value.
     */
    private String durationScaleValue = "";
    // Set when the rent calculation failed; saving then repeats the calculation first.
    private boolean rentPending;

    public PlaceOrderActivity() {
        super(BindingInflater.INSTANCE);
    }

    /**
     * Adds a TextChangeEmitter bound to a fresh PublishSubject and returns that subject. A
     * PublishSubject replays nothing, so a subscriber sees only edits made after it subscribes,
     * not the field's current text.
     */
    private final Observable<String> observeTextChanges(EditText editText) {
        PublishSubject<String> subject = PublishSubject.create();
        editText.addTextChangedListener(new TextChangeEmitter(subject));
        return subject;
    }

    private final RequestBody toRequestBody(String text) {
        // A null field value is sent as an empty text/plain part rather than being left out of the
        // request.
        return RequestBody.Companion.create(text == null ? "" : text, MediaType.Companion.get("text/plain"));
    }

    /**
     * Asks the service which of vehicleIds are outside the geofence, sending all ids comma-joined.
     * The vehicle field is redrawn whatever the result, so the numbers appear even when the call
     * fails. With location disabled, no request is made and the permission dialog is shown
     * instead.
     */
    private final void fetchVehiclePositions() {
        if (isLocationEnabled()) {
            hideProgressDialog();
            getService().getVehiclesCurrentPossition(getPreferences().getUserId(), String.valueOf(getPreferences().getSelectedProjectId()), TextUtils.join(",", vehicleIds)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ApiResult<VorVehiclePositionItem>>() {

                @Override
                public void onNext(ApiResult<VorVehiclePositionItem> apiResult) {
                    hideProgress();
                    if (apiResult.isSuccess()) {
                        VorVehiclePositionItem data = apiResult.getData();
                        if (data != null) {
                            // A blank value leaves outsideGeoFenceIds as it was (empty on first
                            // load); a value such as "12,15" becomes the list ["12", "15"].
                            if (!StringsKt.isBlank(data.getVehicleOutsideGeoFence())) {
                                outsideGeoFenceIds = StringsKt.split(data.getVehicleOutsideGeoFence(), new String[]{","}, false, 0);
                            }

                            // A new set each time drops ids from an earlier response that are no
                            // longer reported.
                            selectedIds = new HashSet<>();
                            for (String id : outsideGeoFenceIds) {
                                selectedIds.add(id);
                            }
                        }
                    } else {
                        showToast(apiResult.getMessage());
                    }
                    // Runs on both success and failure so the vehicle field is never left empty
                    // after a response.
                    updateVehicleNumberSpan();
                }

                @Override
                public void onComplete() {

                }

                @Override
                public void onError(Throwable e) {
                    hideProgress();
                    showServerError();
                    // selectedIds is untouched here, so on a first load every number is drawn
                    // uncoloured.
                    updateVehicleNumberSpan();
                }

                @Override
                public void onSubscribe(Disposable d) {
                }
            });
        } else {
            showPermissionDialog();
        }
    }

    /**
     * Built without cancel so the user must pick Yes or No. The button handlers are created before
     * the dialog exists, so they reach it through dialogRef.
     */
    private final void showOutsideGeoFenceDialog() {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this, R.style.MyDialogStyle);
        builder.setTitle(getString(R.string.place_order));
        builder.setMessage(getString(R.string.out_side_dialog_messege));
        Ref.ObjectRef<Dialog> dialogRef = new Ref.ObjectRef<>();
        builder.setPositiveButton(getString(R.string.yes), (dialogInterface, i) -> onOutsideGeoFenceYes(dialogRef, PlaceOrderActivity.this, dialogInterface, i));
        builder.setNegativeButton(getString(R.string.no), (dialogInterface, i) -> onOutsideGeoFenceNo(dialogRef, dialogInterface, i));
        builder.setCancelable(false);
        Dialog dialog = builder.create();
        // The handlers read dialogRef only when clicked, so it must be filled before show makes
        // the buttons usable.
        dialogRef.element = dialog;
        dialog.show();
    }

    /**
     * Dismisses the confirmation and then sends the order with the form as it stands.
     */
    private static final void onOutsideGeoFenceYes(Ref.ObjectRef dialogRef, PlaceOrderActivity placeOrderActivity, DialogInterface dialogInterface, int i) {
        AppCompatDialog dialog = (AlertDialog) dialogRef.element;
        if (dialog != null) {
            dialog.dismiss();
        }
        placeOrderActivity.placeOrder();
    }

    /**
     * Only dismisses: nothing is sent and rentPending is left as it was, so Save can be pressed
     * again.
     */
    private static final void onOutsideGeoFenceNo(Ref.ObjectRef dialogRef, DialogInterface dialogInterface, int i) {
        AppCompatDialog dialog = (AlertDialog) dialogRef.element;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Sends the order. The numeric fields are parsed here: an empty initial payment counts as 0,
     * and a field that does not parse stops the order with a toast. isVaild checks only that the
     * duration is non-empty and not "0".
     */
    private final void placeOrder() {
        if (isLocationEnabled()) {
            hideProgressDialog();
            MultipartBody.Part attachmentPart = null;
            // The part's file name is the attachment field's text, which onFileSelected sets to
            // the picked file's name.
            if (selectedFile != null) {
                RequestBody fileBody =
                        RequestBody.Companion.create(new File(selectedFile != null ? selectedFile.getAbsolutePath() : null), MediaType.Companion.get("image/*"));
                MultipartBody.Part.Companion partFactory = MultipartBody.Part.Companion;
                String valueText = requireBinding().rdTvAttachment.getValueText();
                attachmentPart = partFactory.createFormData("proof_attachment", valueText, fileBody);
            }
            RequestBody nameBody = toRequestBody(requireBinding().rdEtName.getValueText());
            RequestBody emailBody = toRequestBody(requireBinding().rdEtEmail.getValueText());
            RequestBody contactBody = toRequestBody(requireBinding().rdEtContactNumber.getValueText());
            RequestBody addressBody = toRequestBody(requireBinding().rdEtAddress.getValueText());
            RequestBody scaleBody = toRequestBody(durationScaleValue);
            // Lower-cased with the device locale, so the value sent depends on the localized label
            // text.
            String idProof = idProofList.get(requireBinding().rdRbIdProof.getCheckedRadioButton().getId());
            RequestBody idProofBody =
                    toRequestBody(idProof.toLowerCase(Locale.getDefault()));
            RequestBody vehicleIdsBody = toRequestBody(TextUtils.join(",", vehicleIds));
            // Sent as an empty string when the position response reported no vehicles outside the
            // geofence.
            RequestBody outsideIdsBody = toRequestBody(TextUtils.join(",", outsideGeoFenceIds));
            int rentDuration;
            double charges;
            double initialPayment;
            try {
                rentDuration = Integer.parseInt(requireBinding().rdEtRentDuration.getValueText());
                // Charges text comes from fetchVehicleRent as String.valueOf of a Double, e.g.
                // "1250.0", which parses. When the rent response had no data, the text is "null"
                // and the order stops here.
                charges = Double.parseDouble(requireBinding().rdTvCharges.getValueText());
                String initialText = requireBinding().rdEtInitialPayment.getValueText();
                initialPayment = TextUtils.isEmpty(initialText) ? 0 : Double.parseDouble(initialText);
            } catch (NumberFormatException e) {
                hideProgress();
                showToast(getString(R.string.try_again));
                return;
            }
            // Duration, charges, initial payment and companyId go as plain values. Every other
            // field, including the comma-joined id lists, goes as a multipart body.
            getService().saveRentInvoice(getPreferences().getUserId(), attachmentPart, nameBody, emailBody, contactBody, addressBody, scaleBody, rentDuration, charges, initialPayment, idProofBody, vehicleIdsBody, companyId, outsideIdsBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ApiResult<VorGenerateInvoiceItem>>() {
                @Override
                public void onComplete() {

                }

                @Override
                public void onNext(ApiResult<VorGenerateInvoiceItem> apiResult) {
                    hideProgress();
                    if (apiResult.isSuccess()) {
                        // RESULT_OK tells the caller an invoice was created before this screen
                        // closes.
                        setResult(RESULT_OK);
                        StringBuilder sb = new StringBuilder();
                        sb.append("Generated invoice number is ");
                        VorGenerateInvoiceItem data = apiResult.getData();
                        // With no invoice data the toast ends in the word null, but the screen
                        // still closes as a success.
                        sb.append(data != null ? Integer.valueOf(data.getInvoiceNumber()) : null);
                        showToast(sb.toString());
                        finish();
                    } else {
                        // Falls back to the generic retry text when the server gives no message.
                        if (apiResult.getMessage() != null) {
                            showToast(apiResult.getMessage());
                        } else {
                            showToast(getString(R.string.try_again));
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    hideProgress();
                    // Concatenating an empty string turns a null exception message into the text
                    // "null".
                    showToast(e.getMessage() + "");
                }

                @Override
                public void onSubscribe(Disposable d) {
                }
            });
        } else {
            showPermissionDialog();
        }
    }

    /**
     * Only a 300 ms pause after typing starts a rent request, so typing "120" quickly sends one
     * request instead of three. Emissions are moved to the main thread because the handler writes
     * to views.
     */
    @SuppressLint("CheckResult")
    private final void observeRentDuration() {
        EditText valueEditText =
                requireBinding().rdEtRentDuration.getValueEditText();
        observeTextChanges(valueEditText).debounce(300L, TimeUnit.MILLISECONDS).filter(s -> true).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onNext(String durationText) {
                // fetchVehicleRent reads the duration field itself rather than using durationText,
                // and parses it as an int.
                if (!(durationText.length() == 0)) {
                    fetchVehicleRent();
                    return;
                }
                // Clearing the duration resets all three amounts locally without calling the
                // service.
                requireBinding().rdTvCharges.setValueText("0");
                requireBinding().rdTvRemainingPayment.setValueText("0");
                requireBinding().rdEtInitialPayment.setValueText("0");
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onSubscribe(Disposable d) {
            }
        });
    }

    // Vehicles outside the geofence are listed first and shown in red.
    private final void updateVehicleNumberSpan() {
        List selectedVehicles = new ArrayList();
        List unSelectedVehicles = new ArrayList();

        // Iterating vehicleIds keeps the intent's order inside each group. An id missing from
        // vehicleNumberMap adds null to its list.
        for (String vId : vehicleIds) {
            String vehicleNumber = vehicleNumberMap.get(vId);
            if (selectedIds.contains(vId)) {
                selectedVehicles.add(vehicleNumber);
            } else {
                unSelectedVehicles.add(vehicleNumber);
            }
        }
        StringBuilder builder = new StringBuilder();
        // Example: ids [1, 2, 3] with numbers A, B, C and selectedIds {2} give "B,A,C". The
        // joining comma is added only when both groups are non-empty.
        String formattedValue = builder.append(TextUtils.join(",", selectedVehicles)).append(unSelectedVehicles.size() > 0 ? (selectedVehicles.size() > 0 ? "," : "") : "").append(TextUtils.join(",", unSelectedVehicles)).toString();
        Spannable spannableString = Spannable.Factory.getInstance().newSpannable(formattedValue);
        // -65536 is the opaque red colour value, the same as Color.RED.
        ForegroundColorSpan fcs = new ForegroundColorSpan(-65536);
        // The span covers just the selected group, e.g. 0 to 1 for "B,A,C". With nothing selected
        // it has zero length and colours nothing.
        spannableString.setSpan(fcs, 0, TextUtils.join(",", selectedVehicles).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextView valueTextView = requireBinding().rdTvVehicle.getValueTextView();
        if (valueTextView != null) {
            valueTextView.setText(spannableString, TextView.BufferType.SPANNABLE);
        }
    }

    /**
     * Every check runs, so several toasts can appear at once, and any failure makes the result
     * false.
     */
    private final boolean isVaild() {
        boolean valid = true;
        // Rejects null, empty and "0", but "00" passes because it is compared as text.
        if (requireBinding().rdEtRentDuration.getValueText() == null || StringsKt.equals(requireBinding().rdEtRentDuration.getValueText(), "", true) || StringsKt.equals(requireBinding().rdEtRentDuration.getValueText(), "0", true)) {
            showToast(getString(R.string.please_add_valid_rent_duration));
            valid = false;
        }
        // The email is checked only when the field returns non-null text.
        if (requireBinding().rdEtEmail.getValueText() != null) {
            if (!InputUtilsKt.isValidEmail(requireBinding().rdEtEmail.getValueText())) {
                showToast(getString(R.string.enter_valid_email));
                valid = false;
            }
        }
        if (requireBinding().rdEtContactNumber.getValueText() != null) {
            String valueText = requireBinding().rdEtContactNumber.getValueText();
            int length = valueText.length();
            // Only length is checked: "12345" fails and "123456" passes, whatever characters it
            // holds.
            if (length < 6) {
                showToast(getString(R.string.valid_mobileno));
                valid = false;
            }
        }
        return valid;
    }

    private final void init() {
        initToolbar();
        setActionBarTitle(getString(R.string.place_order));
        setActionBarTitleRes(R.drawable.ic_close_new);
        if (getIntent().getExtras() != null) {
            // A missing extra is split as "", which yields one empty entry rather than an empty
            // list.
            vehicleNumbers = StringsKt.split(getIntent().getStringExtra("vehicle_number") == null ? "" : getIntent().getStringExtra("vehicle_number"), new String[]{","}, false, 0);
            vehicleIds = StringsKt.split(getIntent().getStringExtra("vehicle_id") == null ? "" : getIntent().getStringExtra("vehicle_id"), new String[]{","}, false, 0);
            companyId = getIntent().getIntExtra("companyId", 0);
            // Pairs ids with numbers by index. vehicleNumbers must have at least as many entries
            // as vehicleIds, or get(i) fails.
            int size = vehicleIds.size() - 1;
            if (0 <= size) {
                int i = 0;
                while (true) {
                    int next = i + 1;
                    vehicleNumberMap.put(vehicleIds.get(i), vehicleNumbers.get(i));
                    if (i == size) {
                        break;
                    }
                    i = next;
                }
            }
        }
        dlScale = new SensorSelectDialog(this, R.style.FullScreenDialogFilter);
        dlScale.setTitle(getString(R.string.duration_scale));
        dlScale.hideSearchView();
        // Picking a scale stores its id and refreshes the rent, but only if a duration is already
        // entered.
        dlScale.setIntegration(new FilterResultListener() {
            @Override
            public void onFilterResult(String checkId, String checkName) {
                requireBinding().rdTvScale.setValueText(checkName);
                durationScaleValue = checkId;
                if (requireBinding().rdEtRentDuration.getValueText() != null) {
                    CharSequence valueText = requireBinding().rdEtRentDuration.getValueText();
                    if (valueText.length() > 0) {
                        fetchVehicleRent();
                    }
                }
            }
        });
        // Labels and values are paired by index, so the value array must be at least as long as
        // the label array. The first value becomes the default scale.
        String[] durationScaleLabels = getResources().getStringArray(R.array.duration_scale);
        String[] durationScaleValues = getResources().getStringArray(R.array.duration_scale_value);
        durationScaleValue = durationScaleValues[0];
        ArrayList<SpinnerItem> scaleItems = new ArrayList<>();
        int length = durationScaleLabels.length - 1;
        if (0 <= length) {
            int index = 0;
            while (true) {
                int next = index + 1;
                scaleItems.add(new SpinnerItem(durationScaleValues[index], durationScaleLabels[index]));
                if (index == length) {
                    break;
                }
                index = next;
            }
        }
        // Preselects the first scale; at least one configured scale is required here.
        dlScale.showItems(scaleItems, scaleItems.get(0).getSpinnerId());
        requireBinding().rdTvScale.setValueText(scaleItems.get(0).getSpinnerText());
        // The passport-then-license order fixes the index placeOrder reads from idProofList.
        ArrayList idProofs = CollectionsKt.arrayListOf(getString(R.string.passport), getString(R.string.license));
        idProofList = idProofs;
        requireBinding().rdRbIdProof.setValueRadioButtons(idProofs, true);
        requireBinding().rdTvVehicle.updateExpandedState(true);
        requireBinding().rdTvScale.setOnValueTextViewClick(new ShowScaleDialogClick());
        requireBinding().rdTvAttachment.setOnValueTextViewClick(new AttachFileClick());
        // Both requests start here. The duration watcher is attached only after the form is built.
        fetchVehiclePositions();
        observeRentDuration();
        // These resets happen before the initial-payment watcher below is attached, so they do not
        // trigger it.
        requireBinding().rdTvCharges.setValueText("0");
        requireBinding().rdTvRemainingPayment.setValueText("0");
        requireBinding().rdEtInitialPayment.setValueText("0");
        EditText valueEditText = requireBinding().rdEtInitialPayment.getValueEditText();
        if (valueEditText != null) {
            valueEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                    if (charSequence != null) {
                        if (charSequence.length() > 0) {
                            try {
                                // Remaining is charges minus the typed payment: charges "1250.0"
                                // and input "200" give "1050.0". Unparseable text, such as "." or
                                // charges of "null", falls through to "0".
                                double remaining = (Double.parseDouble(requireBinding().rdTvCharges.getValueText()) - Double.parseDouble(charSequence.toString()));
                                requireBinding().rdTvRemainingPayment.setValueText(String.valueOf(remaining));
                                return;
                            } catch (NumberFormatException e) {
                            }
                        }
                    }
                    // Reached for empty text and for parse failures, so the remaining amount never
                    // shows stale values.
                    requireBinding().rdTvRemainingPayment.setValueText("0");
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            });
        }
    }

    /**
     * Callers start this only when the duration field is non-empty, because its text is parsed as
     * an int before the request. Both the success and failure branches feed rentPending, which
     * links this method to Save.
     */
    public final void fetchVehicleRent() {
        hideProgressDialog();
        MobileServiceApi service = getService();
        int userId = getPreferences().getUserId();
        String join = TextUtils.join(",", vehicleIds);
        service.getChargesOfRent(userId, join, durationScaleValue, false, Integer.parseInt(requireBinding().rdEtRentDuration.getValueText())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ApiResult<VehicleRentItem>>() {
            @Override
            public void onNext(ApiResult<VehicleRentItem> apiResult) {
                hideProgress();
                if (apiResult.isSuccess()) {
                    // Checked before the flag is cleared, so only a calculation retried from Save
                    // goes on to place the order, with the new charges and the initial payment
                    // entered. Changes to duration or scale just refresh the amounts.
                    requireBinding().rdTvCharges.setValueText(String.valueOf(apiResult.getData() != null ? Double.valueOf(apiResult.getData().getChargeInclTax()) : null));
                    // Only the flag is checked, so any successful calculation made while it is set
                    // goes straight on to the order. That includes one started by a duration or
                    // scale change.
                    if (rentPending) {
                        rentPending = false;
                        // Setting the entered text again recomputes the remaining payment.
                        requireBinding().rdEtInitialPayment.setValueText(requireBinding().rdEtInitialPayment.getValueText());
                        // Follows the same path as Save: confirmation first when any vehicle is
                        // outside the geofence.
                        if (!outsideGeoFenceIds.isEmpty()) {
                            showOutsideGeoFenceDialog();
                        } else {
                            placeOrder();
                        }
                        return;
                    }
                    // On a normal refresh, remaining shows the invoice charges and the initial
                    // payment returns to "0". Missing data or invoice data shows the text "null".
                    requireBinding().rdTvRemainingPayment.setValueText(String.valueOf(apiResult.getData() != null ? apiResult.getData().getInvoiceData() != null ? apiResult.getData().getInvoiceData().getCharges() : null : null));
                    requireBinding().rdEtInitialPayment.setValueText("0");
                    return;
                }
                // A failed calculation is remembered, so the next Save recalculates instead of
                // ordering with old charges.
                rentPending = true;
                showToast(apiResult.getMessage());
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {
                hideProgress();
                showServerError();
                // A network or parsing error is treated like a refused calculation.
                rentPending = true;
            }

            @Override
            public void onSubscribe(Disposable d) {
            }
        });
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        init();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_setting_save, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // An item with any other id goes to the save check. This id closes the screen without
        // sending anything.
        if (menuItem.getItemId() != 16908332) {
            // Validation comes first, so an invalid form neither recalculates nor orders. After
            // that, a pending recalculation comes before the geofence confirmation, which comes
            // before a direct order.
            if (menuItem.getItemId() == R.id.menu_save && isVaild()) {
                if (rentPending) {
                    fetchVehicleRent();
                } else if (!outsideGeoFenceIds.isEmpty()) {
                    showOutsideGeoFenceDialog();
                } else {
                    placeOrder();
                }
            }
        } else {
            finish();
        }
        // Returns false for every item, including the ones handled here.
        return false;
    }

    @Override
    public void onFileSelected(File file, boolean removed) {
        // A picked file is taken. A removal clears the previous attachment.
        if (!removed) {
            selectedFile = file;
            requireBinding().rdTvAttachment.setValueText(file.getName());
        } else {
            selectedFile = null;
            requireBinding().rdTvAttachment.setValueText("");
        }
    }

    /**
     * Click handler for the scale field: opens the prepared scale dialog and returns Unit as a
     * Kotlin no-argument function must.
     */
    private final class ShowScaleDialogClick extends Lambda implements Function0 {
        public ShowScaleDialogClick() {
            super(0);
        }

        public void showDialog() {
            dlScale.show();
        }

        @Override
        public Object invoke() {
            showDialog();
            return Unit.INSTANCE;
        }
    }

    /**
     * Click handler for the attachment field. It opens the file picker with the types configured
     * for "PlaceOrder"; the chosen file comes back through onFileSelected.
     */
    private final class AttachFileClick extends Lambda implements Function0 {

        public AttachFileClick() {
            super(0);
        }

        public void uploadFile() {
            openFilePicker(AppUtils.Companion.getAttachmentTypes("PlaceOrder"));
        }

        @Override
        public Object invoke() {
            uploadFile();
            return Unit.INSTANCE;
        }
    }
}
