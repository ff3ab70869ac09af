/*
 * Shows and changes a vehicle's boot command state. On creation it reads the vehicle's IMEI, id
 * and number from the launching intent, wires up a history bottom sheet, and starts a timer whose
 * ticks fetch the command status. Each status response is stored in bootStatus and drawn by
 * updateViews, which sets the labels, the button text, colour and enabled state, and which panels
 * appear. Tapping the boot button asks for confirmation, sends the state given by
 * sendNewCommandStatus, and then fetches the status again; tapping history loads the list into the
 * sheet and expands it. Every network call first checks isLocationEnabled and otherwise shows the
 * permission dialog, and all results are handled on the main thread.
 */
package welratec.jalsavo.main;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.BootBinding;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.gpssolutions.traksolution.R;

import app.date.AppUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import io.reactivex.Observer;
import io.reactivex.SingleObserver;

import app.common.ConfirmDialog;

import kotlin.text.StringsKt;

import app.filter.BaseActivity;

import app.ui.HistoryAdapter;

import welratec.jalsavo.models.HistoryBean;
import welratec.jalsavo.models.StatusCommandBean;

import app.map.ParkingRequestBuilder;

import com.google.gson.JsonObject;

import app.network.ApiResult;
import network.ApiService;

import kotlin.Pair;

import app.timer.ApiLogUtility;
import app.timer.TimerViewModel;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Acts as its own click listener, so both the boot button and the history button reach onClick,
 * which tells them apart by view id.
 */
public final class BootActivity extends BaseActivity<BootBinding> implements View.OnClickListener {

    public static final Companion Companion = new Companion(null);

    /**
     * Vehicle id from the intent, 0 when the extra is absent, and sent with every status, history
     * and command request.
     */
    private int vehicleId;

    /**
     * IMEI from the intent. init throws if the extra is missing, and the IMEI is sent only in the
     * change-command request.
     */
    private String imeiNo;

    /**
     * Latest boot status from the server. It is null until the first successful fetch, or after a
     * successful response with no data, and callChangeBootStatus refuses to send while it is null.
     */
    private StatusCommandBean.Status bootStatus;

    private StatusCommandBean.Status securityStatus;

    private TimerViewModel mTimerViewModel;

    /**
     * Wall-clock milliseconds of the last swipe-triggered fetch. It starts at 0, so the first
     * swipe always fetches, and timer ticks never update it.
     */
    private long lastRefreshTime;

    private HistoryAdapter adHistory;

    private BottomSheetBehavior<ViewGroup> bsHistory;

    private String vehicleNumber;

    /**
     * Whether the next status fetch shows the progress overlay. It is set false on any server
     * response so periodic polls run silently, and set back to true after a failure so the next
     * attempt shows the overlay again.
     */
    private boolean showProgress = true;

    public BootActivity() {
        // Hands the shared inflater function to the base activity, which uses it to create this
        // screen's BootBinding.
        super(BindingInflater.INSTANCE);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        init();
    }

    /**
     * The view model must exist before the timer is observed and started, and bsHistory and
     * adHistory are assigned before they are read back, so these steps keep their order.
     */
    private final void init() {
        initToolbar();
        enableHomeUp();
        this.mTimerViewModel = new ViewModelProvider(this).get(TimerViewModel.class);
        if (getIntent() != null) {
            String stringExtra = getIntent().getStringExtra("imeiNo");
            // Intrinsics.checkNotNull throws on null, so a missing imeiNo or vehicleNumber extra
            // stops setup here.
            Intrinsics.checkNotNull(stringExtra);
            this.imeiNo = stringExtra;
            this.vehicleId = getIntent().getIntExtra("vehicleId", 0);
            String stringExtra2 = getIntent().getStringExtra("vehicleNumber");
            Intrinsics.checkNotNull(stringExtra2);
            this.vehicleNumber = stringExtra2;
            // The boot panel is hidden only when isBoot equals FALSE, ignoring case. A missing
            // extra compares unequal, so the panel stays visible.
            requireBinding().panelBoot.setVisibility(StringsKt.equals(getIntent().getStringExtra("isBoot"), "FALSE", true) ? View.GONE : View.VISIBLE);
            String number = this.vehicleNumber;
            if (number == null) {
                // throwUninitializedPropertyAccessException always throws, so the null assignment
                // after it is never reached. The same guard wraps each read of a field set in
                // init.
                Intrinsics.throwUninitializedPropertyAccessException("vehicleNumber");
                number = null;
            }
            setActionBarLabel(number);
        }
        // BottomSheetBehavior.from throws if the panel's layout params do not carry a bottom sheet
        // behavior.
        BottomSheetBehavior<ViewGroup> historySheet = BottomSheetBehavior.from(requireBinding().panelBottomSheet.panelHistory);
        Intrinsics.checkNotNullExpressionValue(historySheet, "from(binding.panelBottomSheet.panelHistory)");
        this.bsHistory = historySheet;
        this.adHistory = new HistoryAdapter(this);
        requireBinding().panelBottomSheet.rvHistory.setLayoutManager(new LinearLayoutManager(this));
        RecyclerView recyclerView = requireBinding().panelBottomSheet.rvHistory;
        HistoryAdapter historyAdapter = this.adHistory;
        if (historyAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adHistory");
            historyAdapter = null;
        }
        recyclerView.setAdapter(historyAdapter);
        BootActivity bootActivity = this;
        // Swipe refresh goes through onSwipeRefresh, which allows at most one fetch per ten
        // seconds.
        requireBinding().swipeRefresh.setOnRefreshListener(() -> onSwipeRefresh(bootActivity));
        TimerViewModel timerViewModel = this.mTimerViewModel;
        if (timerViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mTimerViewModel");
            timerViewModel = null;
        }
        // Each non-null value the timer emits triggers a status fetch in onTimerTick. The null
        // that handler writes back is ignored there.
        timerViewModel.getElapsedSeconds().observe(this, elapsedSeconds -> onTimerTick(bootActivity, elapsedSeconds));
        TimerViewModel timerViewModel2 = this.mTimerViewModel;
        if (timerViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mTimerViewModel");
            timerViewModel2 = null;
        }
        // Refresh the command status every 10 seconds
        timerViewModel2.startTimer(0L, 10000L);
        BottomSheetBehavior<ViewGroup> bottomSheetBehavior = this.bsHistory;
        if (bottomSheetBehavior == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bsHistory");
            bottomSheetBehavior = null;
        }
        // The callback swaps the toolbar title between the history label and the vehicle number as
        // the sheet opens and closes.
        bottomSheetBehavior.addBottomSheetCallback(new HistorySheetCallback());
        requireBinding().viewBootButton.setOnClickListener(this);
        requireBinding().viewBootHistory.setOnClickListener(this);
    }

    private static final void onSwipeRefresh(BootActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Worked example: last swipe fetch at 100,000 ms and a swipe at 105,000 ms gives 5,000,
        // not over 10,000, so no fetch happens.
        if (System.currentTimeMillis() - activity.lastRefreshTime > 1000 * 10) {
            activity.getCommandStatus();
            activity.lastRefreshTime = System.currentTimeMillis();
        }
        // The spinner is cleared whether or not a fetch started, so a throttled swipe does not
        // leave it spinning.
        activity.requireBinding().swipeRefresh.setRefreshing(false);
    }

    /**
     * Runs on the main thread for each value the timer LiveData delivers. When location is off the
     * tick is skipped silently and the value is left in place.
     */
    private static final void onTimerTick(BootActivity activity, Long elapsedSeconds) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (elapsedSeconds != null) {
            elapsedSeconds.longValue();
            if (activity.isLocationEnabled()) {
                ApiLogUtility.Companion.addLogData("getCommandStatus");
                activity.getCommandStatus();
                TimerViewModel timerViewModel = activity.mTimerViewModel;
                if (timerViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mTimerViewModel");
                    timerViewModel = null;
                }
                // Writing null back marks the tick as used. LiveData hands its latest value to an
                // observer that becomes active again, and a null is dropped by the check above, so
                // one tick cannot fetch twice.
                timerViewModel.getElapsedSeconds().setValue(null);
            }
        }
    }

    /**
     * Only the expanded and collapsed states change the title; any other state leaves it unchanged.
     */
    private final class HistorySheetCallback extends BottomSheetBehavior.BottomSheetCallback {
        @Override
        public void onSlide(View view, float slideOffset) {
            // Only state changes matter to this callback; sliding does nothing.
            Intrinsics.checkNotNullParameter(view, "bottomSheet");
        }

        public HistorySheetCallback() {
        }

        @Override
        public void onStateChanged(View view, int newState) {
            String title;
            Intrinsics.checkNotNullParameter(view, "bottomSheet");
            BootActivity bootActivity = BootActivity.this;
            switch (newState) {
                case BottomSheetBehavior.STATE_EXPANDED:
                    // A failure while setting the title is printed and swallowed, so a sheet state
                    // change cannot crash the activity.
                    try {
                        String string = bootActivity.getString(R.string.history);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.history)");
                        bootActivity.setActionBarTitle(string);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                case BottomSheetBehavior.STATE_COLLAPSED:
                    try {
                        String number = bootActivity.vehicleNumber;
                        if (number == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("vehicleNumber");
                            title = null;
                        } else {
                            title = number;
                        }
                        bootActivity.setActionBarTitle(title);
                        return;
                    } catch (Exception e2) {
                        e2.printStackTrace();
                        return;
                    }
                default:
                    return;
            }
        }
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        int id = view.getId();
        // Any view id other than the two buttons does nothing.
        if (id != R.id.viewBootButton) {
            if (id == R.id.viewBootHistory) {
                getHistory();
            }
        } else {
            ConfirmDialog confirmDialog = ConfirmDialog.INSTANCE;
            String title = getString(R.string.change_boot_status);
            Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.change_boot_status)");
            String message = getString(R.string.are_you_sure_change_boot_status);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.are_y\u2026_sure_change_boot_status)");
            String positiveText = getString(R.string.yes);
            Intrinsics.checkNotNullExpressionValue(positiveText, "getString(R.string.yes)");
            String negativeText = getString(R.string.no);
            Intrinsics.checkNotNullExpressionValue(negativeText, "getString(R.string.no)");
            // Only the positive choice acts; declining closes the dialog with no request.
            confirmDialog.showConfirmDialog(this, title, message, positiveText, negativeText, false, new ConfirmDialog.ConfirmListener() {
                @Override
                public void onNegative() {
                }

                @Override
                public void onPositive() {
                    // Location is checked again on confirmation because it may have been turned
                    // off while the dialog was open.
                    if (BootActivity.this.isLocationEnabled()) {
                        BootActivity.this.callChangeBootStatus();
                    } else {
                        BootActivity.this.showPermissionDialog();
                    }
                }
            });
        }
    }

    /**
     * The overlay is shown only when the location check passes, so it is never left visible
     * without a request to hide it.
     */
    private final void getCommandStatus() {
        // With showProgress false, as after a successful poll, the fetch runs without the overlay.
        if (this.showProgress && isLocationEnabled()) {
            setProgressVisible(true);
        }
        if (isLocationEnabled()) {
            // The request runs on the IO scheduler and its result arrives on the main thread, so
            // the handlers below may touch views directly.
            getService().getCommandStatus(getPreferences().getUserId(), this.vehicleId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<ApiResult<StatusCommandBean>>() {
                @Override
                public void onSuccess(ApiResult<StatusCommandBean> response) {
                    Intrinsics.checkNotNullParameter(response, "response");
                    BootActivity.this.showProgress = false;
                    // The overlay is hidden on every response before the result is examined,
                    // successful or not.
                    BootActivity.this.setProgressVisible(false);
                    if (response.isSuccess()) {
                        StatusCommandBean bean = response.getData();
                        // A successful response with no data leaves both statuses null, so
                        // updateViews draws nothing and a tap on the boot button only shows the
                        // try-again toast.
                        BootActivity.this.bootStatus = bean != null ? bean.getStatusBoot() : null;
                        StatusCommandBean bean2 = response.getData();
                        BootActivity.this.securityStatus = bean2 != null ? bean2.getStatusSecurity() : null;
                        BootActivity.this.updateViews();
                    } else {
                        BootActivity.this.showProgress = true;
                        BootActivity.this.showServerError();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    Intrinsics.checkNotNullParameter(e, "e");
                    BootActivity.this.showProgress = true;
                    BootActivity.this.setProgressVisible(false);
                    BootActivity.this.showServerError();
                }

                @Override
                public void onSubscribe(Disposable disposable) {
                    Intrinsics.checkNotNullParameter(disposable, "d");
                }
            });
        } else {
            // Timer ticks check location before calling, so this dialog comes only from swipe
            // refreshes and command replies.
            showPermissionDialog();
        }
    }

    /**
     * Requests the boot history with type B, the same code the change command sends, and shows it
     * in the bottom sheet.
     */
    private final void getHistory() {
        if (isLocationEnabled()) {
            // The overlay is always shown here, because history is loaded only when the user asks
            // for it.
            setProgressVisible(true);
            getService().getImmobilizeAndSecurityHistory(getPreferences().getUserId(), this.vehicleId, "B").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<ApiResult<ArrayList<HistoryBean>>>() {
                @Override
                public void onSuccess(ApiResult<ArrayList<HistoryBean>> response) {
                    Intrinsics.checkNotNullParameter(response, "response");
                    BootActivity.this.setProgressVisible(false);
                    if (response.isSuccess()) {
                        ArrayList<HistoryBean> list = response.getData();
                        // A successful response with null data leaves the list, the no-data text
                        // and the sheet unchanged.
                        if (list != null) {
                            BootActivity activity = BootActivity.this;
                            HistoryAdapter historyAdapter = activity.adHistory;
                            if (historyAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("adHistory");
                                historyAdapter = null;
                            }
                            historyAdapter.setItems(list);
                            HistoryAdapter historyAdapter2 = activity.adHistory;
                            if (historyAdapter2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("adHistory");
                                historyAdapter2 = null;
                            }
                            // An empty list shows the no-data text. Otherwise that text is made
                            // invisible, not gone, so the layout keeps its place.
                            if (historyAdapter2.getItemCount() == 0) {
                                activity.requireBinding().panelBottomSheet.tvNoData.setVisibility(View.VISIBLE);
                            } else {
                                activity.requireBinding().panelBottomSheet.tvNoData.setVisibility(View.INVISIBLE);
                            }
                            BottomSheetBehavior<ViewGroup> bottomSheetBehavior = activity.bsHistory;
                            if (bottomSheetBehavior == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bsHistory");
                                bottomSheetBehavior = null;
                            }
                            // The sheet opens expanded and the list scrolls back to the first row.
                            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                            activity.requireBinding().panelBottomSheet.rvHistory.scrollToPosition(0);
                        }
                    } else {
                        BootActivity.this.showServerError();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    Intrinsics.checkNotNullParameter(e, "e");
                    BootActivity.this.showServerError();
                    BootActivity.this.setProgressVisible(false);
                }

                @Override
                public void onSubscribe(Disposable disposable) {
                    Intrinsics.checkNotNullParameter(disposable, "d");
                }
            });
        } else {
            showPermissionDialog();
        }
    }

    /**
     * Draws bootStatus and changes nothing while it is null. The button reads boot plus the label
     * of the command that would be sent, and both the button and its text follow isSwitchEnable.
     */
    private final void updateViews() {
        StatusCommandBean.Status status = this.bootStatus;
        if (status != null) {
            requireBinding().tvBootAcknowledgement.setText(getString(R.string.status) + " - " + status.getMessage());
            AppUtils.Companion companion = AppUtils.Companion;
            requireBinding().tvBootOnOff.setText(companion.getOnOffLabel(this, status.getCurrentStatus()));
            requireBinding().tvCommandBootOnOff.setText(companion.getOnOffLabel(this, status.getLastAction()));
            requireBinding().tvBootButton.setText(getString(R.string.boot) + " " + companion.getOnOffLabel(this, status.sendNewCommandStatus()));
            requireBinding().tvBootButton.setEnabled(status.isSwitchEnable());
            requireBinding().viewBootButton.setEnabled(status.isSwitchEnable());
            // The button text is red while the current status is on, ignoring case, and the accent
            // colour otherwise.
            requireBinding().tvBootButton.setTextColor(ContextCompat.getColor(this, StringsKt.equals(status.getCurrentStatus(), "on", true) ? R.color.red : R.color.colorAccent));
            // Every status comparison ignores case, so OK and ok behave alike.
            if (StringsKt.equals(status.getStatus(), "inactive", true)) {
                requireBinding().tvBootInactive.setVisibility(View.VISIBLE);
                requireBinding().tvBootInactive.setText(status.getMessage());
                requireBinding().panelBootLastActivity.setVisibility(View.GONE);
            } else {
                requireBinding().tvBootAcknowledgement.setVisibility(View.VISIBLE);
                requireBinding().tvBootInactive.setVisibility(View.GONE);
            }
            // Panel outcomes by status: ok shows last activity and hides the button. success, fail
            // or send show both, and -- hides last activity but shows the button. Any other value,
            // inactive included, returns early and leaves the button panel as it was. For example,
            // status Send shows both the last-activity panel and the button panel.
            if (StringsKt.equals(status.getStatus(), "ok", true)) {
                requireBinding().panelBootLastActivity.setVisibility(View.VISIBLE);
                requireBinding().panelBootButton.setVisibility(View.GONE);
                return;
            }
            if (StringsKt.equals(status.getStatus(), "success", true) || StringsKt.equals(status.getStatus(), "fail", true) || StringsKt.equals(status.getStatus(), "send", true)) {
                requireBinding().panelBootLastActivity.setVisibility(View.VISIBLE);
            } else if (StringsKt.equals(status.getStatus(), "--", true)) {
                requireBinding().panelBootLastActivity.setVisibility(View.GONE);
            } else {
                return;
            }
            requireBinding().panelBootButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sends one change command built from the current bootStatus. Without a loaded status it only
     * shows the try-again toast.
     */
    private final void callChangeBootStatus() {
        String imeiNo;
        if (this.bootStatus != null) {
            setProgressVisible(true);
            StatusCommandBean.Status status = this.bootStatus;
            String newStatus = String.valueOf(status != null ? status.sendNewCommandStatus() : null);
            ApiService service = getService();
            ParkingRequestBuilder.Companion companion = ParkingRequestBuilder.Companion;
            // The six fields go into the request body in this order: user, vehicle, project, IMEI,
            // command type B and the new status text.
            Pair[] pairArr = new Pair[6];
            Integer userId = getPreferences().getUserId();
            pairArr[0] = new Pair<>("user_id", userId);
            pairArr[1] = new Pair<>("vehicle_id", Integer.valueOf(this.vehicleId));
            Integer projectId = getPreferences().getSelectedProjectId();
            pairArr[2] = new Pair<>("project_id", projectId);
            String str = this.imeiNo;
            if (str == null) {
                Intrinsics.throwUninitializedPropertyAccessException("imeiNo");
                imeiNo = null;
            } else {
                imeiNo = str;
            }
            pairArr[3] = new Pair<>("imei_no", imeiNo);
            pairArr[4] = new Pair<>("type", "B");
            pairArr[5] = new Pair<>("status", newStatus);
            // The reply arrives through onNext; onComplete has no work to do.
            service.sendCommand(companion.buildRequestBody(pairArr)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ApiResult<JsonObject>>() {
                @Override
                public void onComplete() {
                }

                @Override
                public void onNext(ApiResult<JsonObject> response) {
                    Intrinsics.checkNotNullParameter(response, "response");
                    BootActivity.this.setProgressVisible(false);
                    if (response.isSuccess()) {
                        // The button is disabled at once so a second command cannot be sent before
                        // the refreshed status arrives. updateViews then enables it again from
                        // isSwitchEnable.
                        BootActivity.this.requireBinding().viewBootButton.setEnabled(false);
                        BootActivity.this.requireBinding().tvBootButton.setEnabled(false);
                        BootActivity.this.getCommandStatus();
                    } else {
                        BootActivity activity = BootActivity.this;
                        // Both a rejected reply and a network error leave the status untouched and
                        // only show the try-again toast.
                        activity.showToast(activity.getString(R.string.try_again));
                    }
                }

                @Override
                public void onError(Throwable e) {
                    Intrinsics.checkNotNullParameter(e, "e");
                    BootActivity.this.setProgressVisible(false);
                    BootActivity activity = BootActivity.this;
                    activity.showToast(activity.getString(R.string.try_again));
                }

                @Override
                public void onSubscribe(Disposable disposable) {
                    Intrinsics.checkNotNullParameter(disposable, "d");
                }
            });
        } else {
            showToast(getString(R.string.try_again));
        }
    }

    /**
     * Holds no members. The constructor taking a DefaultConstructorMarker is the one the static
     * field calls with null.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
