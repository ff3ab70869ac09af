/*
 * Lets the user choose vehicles to pay for from three groups: expired, soon to expire and
 * sufficient. The vehicle lists come from the activity-scoped `PaymentViewModel` through an
 * observer. Each group's count view opens one shared `MultiSelectionDialog`. `selectedType`
 * records which group the dialog was opened for, so its result listener knows which
 * comma-separated id string to update. On save, the three id strings are written back to the view
 * model and combined into one `PaymentVehicleSelect`. The screen then navigates up, and the next
 * `onViewReady` reads the saved strings back to restore the counts and checked items.
 */
package welratec.jalsavo.main.payment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.gpssolutions.traksolution.R;

import app.ui.binding.SelectObjectBinding;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import app.listener.FilterResultListener;

import app.map.Resource2;

import app.filter.BaseFragment;
import app.filter.MultiSelectionDialog;

import welratec.jalsavo.models.PaymentVehicleItem;
import welratec.jalsavo.models.PaymentVehicleSelect;
import welratec.jalsavo.models.SpinnerItem;

import app.error.CommonUtilsKt;

import app.payment2.PaymentViewModel;

/**
 * Binding is created through `FragmentSelectObjectBindingInflater.INSTANCE`, so `getBinding()`
 * gives the `SelectObjectBinding` views used below.
 */
public final class SelectObjectPaymentFragment extends BaseFragment<SelectObjectBinding> {

    /**
     * Single holder whose getters expose the three group codes (0, 1, 2) that are compared against
     * `selectedType`.
     */
    public static final ObjectTypes Constants = new ObjectTypes();

    /**
     * Comma-separated ids of the expired vehicles the user checked; empty means none are chosen.
     */
    private String expiredVehicleIds = "";

    /**
     * Collects each non-empty group id string during save; its entries are then joined with commas
     * into one id list.
     */
    private ArrayList<String> selectVehicle = new ArrayList<String>();

    private String soonExpiredVehicleIds = "";

    /**
     * One dialog reused for all three groups; `showDropDown` resets its title, items and checks
     * before each show.
     */
    private MultiSelectionDialog mDropDownDialog;

    // Which vehicle list the drop-down dialog was last opened for
    private int selectedType = -1;

    /**
     * Group codes read through `ObjectTypes`; they must stay distinct, or the result listener
     * would update the wrong group.
     */
    private static int typeExpired = 0;

    private static int typeSoonExpired = 1;

    private static int typeSufficient = 2;

    /**
     * Obtained from the activity's `ViewModelProvider`, so the selection persists after this
     * fragment leaves and other fragments of the same activity can read it.
     */
    private PaymentViewModel mPaymentViewModel;

    /**
     * Stays null until a `Success` result arrives; until then the count views' click handlers open
     * no dialog.
     */
    private PaymentVehicleItem mPaymentVehicle;

    private String sufficientVehicleIds = "";

    public SelectObjectPaymentFragment() {
        super(FragmentSelectObjectBindingInflater.INSTANCE);
    }

    @Override
    protected void onViewReady(@NonNull View rootView,
        @Nullable Bundle savedInstanceState) {
        // Runs after the view exists, so `getBinding()` is usable throughout this method.
        String string = getString(R.string.payment_select_vehicle);
        setActionBarTitle(string);
        this.mPaymentViewModel = new ViewModelProvider(requireActivity()).get(PaymentViewModel.class);
        this.mDropDownDialog = new MultiSelectionDialog(
            requireActivity(),
            R.style.FullScreenDialog, true);

        // Alias used inside the anonymous click handlers and the observer lambda to call fragment
        // members.
        final SelectObjectPaymentFragment fragment = this;
        // Shows the counts from a previously saved selection; if nothing was saved, the views keep
        // their default text.
        if (mPaymentViewModel.getSelectedPaymentVehicle().getValue() != null) {
            getBinding().tvTotalExpired
                .setValueText(String.valueOf(((PaymentVehicleSelect)mPaymentViewModel.getSelectedPaymentVehicle().getValue()).getTotalNoExpiredVehicle()));
            getBinding().tvTotalSoonToExpired
                .setValueText(String.valueOf(((PaymentVehicleSelect)mPaymentViewModel.getSelectedPaymentVehicle().getValue()).getTotalNoSoonExpiredVehicle()));
            getBinding().tvTotalSufficient
                .setValueText(String.valueOf(((PaymentVehicleSelect)mPaymentViewModel.getSelectedPaymentVehicle().getValue()).getTotalNoSufficientVehicle()));
        }
        // The saved id strings are restored from these view model fields, the same ones the save
        // action writes, so reopening a dialog checks the earlier picks.
        if (mPaymentViewModel.getPaymentMessage().getValue() != null) {
            expiredVehicleIds = String.valueOf(mPaymentViewModel.getPaymentMessage().getValue());
        }
        if (mPaymentViewModel.getSelectedResellerId().getValue() != null) {
            soonExpiredVehicleIds = String.valueOf(mPaymentViewModel.getSelectedResellerId().getValue());
        }
        if (mPaymentViewModel.getSelectedVehicleId().getValue() != null) {
            sufficientVehicleIds = String.valueOf(mPaymentViewModel.getSelectedVehicleId().getValue());
        }

        getBinding().tvTotalExpired
            .setOnValueTextViewClick(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    // Unlike the other two handlers, this one sets `selectedType` before the null
                    // check, so a tap made before data arrives still changes the tracked group.
                    selectedType = Constants.getExpiredType();
                    if (mPaymentVehicle != null) {
                        ArrayList<SpinnerItem> soonToBeExpired = new ArrayList<>();

                        // Each vehicle becomes a `SpinnerItem` with its numeric id as text (the
                        // value that ends up in the checked-id string) and its vehicle number as
                        // label.
                        for (PaymentVehicleItem.VehicleDetail detail : mPaymentVehicle.getExpiredVehicle()) {
                            soonToBeExpired
                                .add(new SpinnerItem(String.valueOf(detail.getVehicleId()), detail.getVehicleNo()));
                        }

                        String checkedIds = expiredVehicleIds;
                        String title = getString(R.string.payment_expired_vehicle);
                        fragment.showDropDown(soonToBeExpired, checkedIds, title);
                    }
                    return Unit.INSTANCE;
                }
            });

        getBinding().tvTotalSoonToExpired
            .setOnValueTextViewClick(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    if (mPaymentVehicle != null) {
                        selectedType = Constants.getSoonExpiredType();
                        ArrayList<SpinnerItem> soonToBeExpired = new ArrayList<>();

                        for (PaymentVehicleItem.VehicleDetail detail : mPaymentVehicle.getSoonToBeExpiredVehicle()) {
                            soonToBeExpired
                                .add(new SpinnerItem(String.valueOf(detail.getVehicleId()), detail.getVehicleNo()));
                        }

                        String checkedIds = soonExpiredVehicleIds;
                        String title = getString(R.string.payment_soon_to_expired_vehicle);
                        fragment.showDropDown(soonToBeExpired, checkedIds, title);
                    }
                    return Unit.INSTANCE;
                }
            });

        getBinding().tvTotalSufficient
            .setOnValueTextViewClick(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    if (mPaymentVehicle != null) {
                        selectedType = Constants.getSufficientType();
                        ArrayList<SpinnerItem> sufficient = new ArrayList<>();

                        for (PaymentVehicleItem.VehicleDetail detail : mPaymentVehicle.getSufficientVehicle()) {
                            sufficient
                                .add(new SpinnerItem(String.valueOf(detail.getVehicleId()), detail.getVehicleNo()));
                        }

                        String checkedIds = sufficientVehicleIds;
                        String title = getString(R.string.payment_sufficient_vehicle);
                        fragment.showDropDown(sufficient, checkedIds, title);
                    }
                    return Unit.INSTANCE;
                }
            });

        // Observing with the view lifecycle owner stops delivery once the view is destroyed, which
        // keeps `getBinding()` calls in the callback from reaching a dead view.
        mPaymentViewModel.getPaymentVehicleResult()
            .observe(this.getViewLifecycleOwner(), it -> onPaymentStateChanged(fragment, it));

        // `checkId` is the dialog's comma-separated checked ids. Only the group matching
        // `selectedType` is updated, so `selectedType` must be set before the dialog is shown.
        mDropDownDialog.setListener(new FilterResultListener() {

            @Override
            public void onFilterResult(@NonNull String checkId,
                @NonNull String checkName) {
                if (selectedType == Constants.getExpiredType()) {
                    expiredVehicleIds = checkId;
                    // An empty string must be handled separately because splitting "" yields one
                    // empty element, which would show 1. For example, "12,15,20" splits into three
                    // parts, so the view shows 3.
                    if (checkId.length() > 0) {
                        getBinding().tvTotalExpired
                            .setValueText(String.valueOf(StringsKt.split(checkId, new String[]{","}, false, 0)
                                .size()));
                    } else {
                        getBinding().tvTotalExpired.setValueText("0");
                    }
                } else if (selectedType == Constants.getSoonExpiredType()) {
                    soonExpiredVehicleIds = checkId;
                    if (checkId.length() > 0) {
                        getBinding().tvTotalSoonToExpired
                            .setValueText(String.valueOf(StringsKt.split(checkId, new String[]{","}, false, 0)
                                .size()));
                    } else {
                        getBinding().tvTotalSoonToExpired.setValueText("0");
                    }
                } else if (selectedType == Constants.getSufficientType()) {
                    sufficientVehicleIds = checkId;
                    if (checkId.length() > 0) {
                        getBinding().tvTotalSufficient
                            .setValueText(String.valueOf(StringsKt.split(checkId, new String[]{","}, false, 0)
                                .size()));
                    } else {
                        getBinding().tvTotalSufficient.setValueText("0");
                    }
                }

            }
        });
        OnBackPressedDispatcher dispatcher = this.requireActivity().getOnBackPressedDispatcher();
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                navigateBack();
            }
        };
        // Registering with the fragment as lifecycle owner ties the callback to this fragment, so
        // system back navigates up while the fragment is active.
        dispatcher.addCallback(this, callback);
    }

    public void onCreateOptionsMenu(@NonNull Menu menu,
        @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.menu_save_data, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Every branch returns true, so any menu item, including unknown ones, is treated as handled
     * here.
     */
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                this.navigateBack();
                return true;
            case R.id.menu_save:
                // Saving is refused only when all three groups are blank; any single non-empty
                // group is enough to continue.
                if (StringsKt.isBlank(this.expiredVehicleIds)
                    && StringsKt.isBlank(this.soonExpiredVehicleIds)
                    && StringsKt.isBlank(this.sufficientVehicleIds)) {
                    String msg = this.getString(R.string.payment_valid_select_vehicle);
                    this.showError(msg);
                } else {
                    // A fresh object replaces the earlier selection; group counts that are left
                    // unset keep whatever `PaymentVehicleSelect` defaults to.
                    PaymentVehicleSelect select = new PaymentVehicleSelect();
                    if (!"".equals(this.expiredVehicleIds)) {
                        this.selectVehicle.add(this.expiredVehicleIds);
                        // The count is the number of comma-separated parts; for "4,9" this gives
                        // 2.
                        select.setTotalNoExpiredVehicle(StringsKt.split(this.expiredVehicleIds, new char[]{','}, false, 0).size());
                        mPaymentViewModel.getPaymentMessage().setValue(this.expiredVehicleIds);
                    } else {
                        // An empty group is written as "" rather than left as is, so an earlier
                        // saved selection does not come back on the next visit.
                        mPaymentViewModel.getPaymentMessage().setValue("");
                    }

                    if (!"".equals(this.soonExpiredVehicleIds)) {
                        this.selectVehicle.add(this.soonExpiredVehicleIds);
                        select.setTotalNoSoonExpiredVehicle(StringsKt.split(this.soonExpiredVehicleIds, new char[]{','}, false, 0).size());
                        mPaymentViewModel.getSelectedResellerId().setValue(this.soonExpiredVehicleIds);
                    } else {
                        mPaymentViewModel.getSelectedResellerId().setValue("");
                    }

                    if (!"".equals(this.sufficientVehicleIds)) {
                        this.selectVehicle.add(this.sufficientVehicleIds);
                        select.setTotalNoSufficientVehicle(StringsKt.split(this.sufficientVehicleIds, new char[]{','}, false, 0).size());
                        mPaymentViewModel.getSelectedVehicleId().setValue(this.sufficientVehicleIds);
                    } else {
                        mPaymentViewModel.getSelectedVehicleId().setValue("");
                    }

                    // Non-empty group strings are joined in the order expired, soon to expire,
                    // sufficient. For example, "1,2" and "7" become "1,2,7".
                    String joined = TextUtils.join(",", this.selectVehicle);
                    select.setVehicleId(joined);
                    // Duration id and name are carried over from the previous selection, because
                    // this screen does not pick them.
                    if (mPaymentViewModel.getSelectedPaymentVehicle().getValue() != null) {
                        select.setDurationId(((PaymentVehicleSelect)mPaymentViewModel
                            .getSelectedPaymentVehicle().getValue()).getDurationId());
                        select.setDurationName(((PaymentVehicleSelect)mPaymentViewModel
                            .getSelectedPaymentVehicle().getValue()).getDurationName());
                    }

                    // Total is the part count of the joined ids as a string; "1,2,7" gives "3".
                    select.setTotalNoVehicle(String.valueOf(StringsKt.split(select.getVehicleId(), new char[]{','}, false, 0).size()));
                    // The new selection is published before navigating up, so the destination
                    // screen sees it immediately.
                    mPaymentViewModel.getSelectedPaymentVehicle().setValue(select);
                    NavHostFragment.findNavController(this).navigateUp();
                }
                return true;
            default:
                return true;
        }
    }

    @NonNull
    @Override
    protected String getTrackingScreenName() {
        return "select_object_payment";
    }

    /**
     * Static handler taking the fragment explicitly. `Success` stores the vehicle lists for the
     * click handlers, `Error` hides progress and shows the request error, and `Loading` calls
     * `onRefreshRequested`.
     */
    private static final void onPaymentStateChanged(SelectObjectPaymentFragment this$0, Resource2 it) {
        if (it instanceof Resource2.Success) {
            this$0.hideProgress();
            this$0.mPaymentVehicle = (PaymentVehicleItem)((Resource2.Success)it).getData();

        } else if (it instanceof Resource2.Error) {
            this$0.hideProgress();
            Resource2.Error error = (Resource2.Error)it;
            FragmentActivity activity = this$0.requireActivity();
            CommonUtilsKt.showRequestError(error, activity);
        } else if (it instanceof Resource2.Loading) {
            this$0.onRefreshRequested();
        }

    }

    /**
     * The items are set with `checkId` so the matching entries start checked. The cast shows that
     * `MultiSelectionDialog` is a `Dialog` subclass, and `show()` is called on it directly.
     */
    private final void showDropDown(ArrayList<SpinnerItem> spinnerItemList,
        String checkId,
        String title) {
        this.mDropDownDialog.setDialogTitle(title);
        this.mDropDownDialog.setItems(spinnerItemList, checkId);
        this.mDropDownDialog.setCheckId(checkId);
        Dialog dialog = this.mDropDownDialog;
        dialog.show();
    }

    /**
     * Shared by the toolbar home item and the back-press callback, so both leave without saving.
     */
    public final void navigateBack() {
        NavHostFragment.findNavController(this).navigateUp();
    }

    /**
     * The private constructor leaves `Constants` as the only instance; the getters read the outer
     * class's static fields.
     */
    public static final class ObjectTypes {
        private ObjectTypes() {
        }

        public final int getExpiredType() {
            return typeExpired;
        }

        public final int getSoonExpiredType() {
            return typeSoonExpired;
        }

        public final int getSufficientType() {
            return typeSufficient;
        }

    }
}
