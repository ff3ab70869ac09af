/*
 * Shows one vehicle's buzzer state and lets the user switch it. The status is fetched on
 * TimerViewModel ticks and on a throttled swipe-refresh, stored in buzzerStatus and drawn by
 * updateBuzzerViews. confirmBuzzerChange reads the same field to choose the command to send, then
 * fetches the status again. The history button loads past buzzer commands into a bottom sheet, and
 * HistorySheetCallback swaps the toolbar title as the sheet opens and closes. Each network action
 * is gated on isLocationEnabled.
 */
package welratec.jalsavo.main;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.HistoryAdapter;
import app.filter.BaseActivity;
import app.ui.binding.BuzzerBinding;
import app.common.ConfirmDialog;
import app.network.ApiResult;
import app.map.ParkingRequestBuilder;
import app.timer.ApiLogUtility;
import app.timer.TimerViewModel;
import app.date.AppUtils;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.JsonObject;
import com.gpssolutions.traksolution.R;

import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.Pair;
import kotlin.text.StringsKt;

import welratec.jalsavo.models.HistoryBean;
import welratec.jalsavo.models.StatusCommandBean;

public final class BuzzerActivity extends BaseActivity<BuzzerBinding> implements View.OnClickListener {

    public static final Companion Companion = new Companion();

    /**
     * Defaults to 0 when the intent lacks "vehicleId"; it is sent with the status, command and
     * history requests.
     */
    private int vehicleId;
    /**
     * Stays true until a status response arrives, so only the first fetch, and the first fetch
     * after a failure, shows the progress overlay; later polls refresh silently.
     */
    private boolean showProgress = true;
    /**
     * Starts at 0, so the first swipe-refresh always passes the 10-second check.
     */
    private long lastRefreshTime;
    /**
     * Null until a successful response carries data; while it is null, updateBuzzerViews changes
     * nothing and confirmBuzzerChange only shows a retry toast.
     */
    private StatusCommandBean.Status buzzerStatus;
    private TimerViewModel timerViewModel;
    private HistoryAdapter historyAdapter;
    private BottomSheetBehavior<ViewGroup> bottomSheetBehavior;
    /**
     * vehicleNumber is also the title restored when the history sheet collapses; imeiNo goes into
     * the command body.
     */
    private String vehicleNumber, imeiNo;

    public BuzzerActivity() {
        super(BuzzerActivityInflater.INSTANCE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        initToolbar();
        enableHomeUp();
        timerViewModel = new ViewModelProvider(this).get(TimerViewModel.class);
        if (getIntent() != null) {
            // requireNonNull throws if the extra is absent, so the launching intent must supply
            // "imeiNo" and "vehicleNumber"; only vehicleId falls back to a default.
            imeiNo = Objects.requireNonNull(getIntent().getStringExtra("imeiNo"));
            vehicleId = getIntent().getIntExtra("vehicleId", 0);
            vehicleNumber = Objects.requireNonNull(getIntent().getStringExtra("vehicleNumber"));
            setActionBarLabel(vehicleNumber);
        }
        // The behavior must exist before the callback is attached below and before loadHistory
        // expands the sheet.
        bottomSheetBehavior = BottomSheetBehavior.from(requireBinding().panelBottomSheet.container);
        historyAdapter = new HistoryAdapter(this);
        requireBinding().panelBottomSheet.rvHistory.setLayoutManager(new LinearLayoutManager(this));
        requireBinding().panelBottomSheet.rvHistory.setAdapter(historyAdapter);
        requireBinding().swipeRefresh.setOnRefreshListener(() -> {
            // Manual refreshes reload the status at most once every 10 seconds
            if (System.currentTimeMillis() - lastRefreshTime > 10000L) {
                fetchCommandStatus();
                // The time is recorded only when a fetch runs. Example: a refresh at 12 s fetches
                // and records 12 s, one at 18 s is skipped because 6 s is not over 10 s, and one
                // at 23 s fetches again.
                lastRefreshTime = System.currentTimeMillis();
            }
            // The swipe spinner is cleared at once, even when the refresh is throttled; a running
            // fetch shows its own overlay instead.
            requireBinding().swipeRefresh.setRefreshing(false);
        });

        timerViewModel.getElapsedSeconds().observe(this, tick -> {
            if (tick == null) {
                return;
            }
            // With location off the tick is neither consumed nor answered with a dialog, so
            // nothing happens until a later tick finds location on.
            if (isLocationEnabled()) {
                ApiLogUtility.Companion.addLogData("getCommandStatus");
                fetchCommandStatus();
                // Clearing the value marks the tick as consumed; the null this delivers is dropped
                // by the check above.
                timerViewModel.getElapsedSeconds().setValue(null);
            }
        });
        timerViewModel.startTimer(0L, 10000L);
        bottomSheetBehavior.addBottomSheetCallback(new HistorySheetCallback());
        requireBinding().viewBuzzerButton.setOnClickListener(this);
        requireBinding().viewBuzzerHistory.setOnClickListener(this);
    }

    /**
     * Draws buzzerStatus; when it is null every view keeps its previous state. The button label
     * uses sendNewCommandStatus, the state a press would request, which is the same value
     * confirmBuzzerChange sends.
     */
    private void updateBuzzerViews() {
        if (this.buzzerStatus != null) {
            StatusCommandBean.Status status = this.buzzerStatus;
            requireBinding().tvBuzzerAcknowledgement.setText(getString(R.string.status) + " - " + status.getMessage());
            requireBinding().tvBuzzerOnOff.setText(AppUtils.Companion.getOnOffLabel(this, status.getCurrentStatus()));
            requireBinding().tvCommandBuzzerOnOff.setText(AppUtils.Companion.getOnOffLabel(this, status.getLastAction()));
            requireBinding().tvBuzzerButton.setText(getString(R.string.buzzer) + " " + AppUtils.Companion.getOnOffLabel(this, status.sendNewCommandStatus()));
            requireBinding().tvBuzzerButton.setEnabled(status.isSwitchEnable());
            requireBinding().viewBuzzerButton.setEnabled(status.isSwitchEnable());
            // The text turns red when the buzzer is currently "on" (case-insensitive) and uses the
            // accent colour otherwise.
            requireBinding().tvBuzzerButton.setTextColor(ContextCompat.getColor(this,
                    StringsKt.equals(status.getCurrentStatus(), "on", true) ? R.color.red : R.color.colorAccent));

            // Two separate chains set visibility. For "inactive" this one hides the last-activity
            // panel and the chain below matches nothing, so the button panel keeps whatever
            // visibility it had.
            if (StringsKt.equals(status.getStatus(), "inactive", true)) {
                requireBinding().tvBuzzerInactive.setVisibility(View.VISIBLE);
                requireBinding().tvBuzzerInactive.setText(status.getMessage());
                requireBinding().panelBuzzerLastActivity.setVisibility(View.GONE);
            } else {
                requireBinding().tvBuzzerAcknowledgement.setVisibility(View.VISIBLE);
                requireBinding().tvBuzzerInactive.setVisibility(View.GONE);
            }

            // "ok" shows the last activity and hides the button; "success", "fail" and "send" show
            // both; "--" hides the last activity and shows the button; any other value leaves both
            // panels as they were.
            if (StringsKt.equals(status.getStatus(), "ok", true)) {
                requireBinding().panelBuzzerLastActivity.setVisibility(View.VISIBLE);
                requireBinding().panelBuzzerButton.setVisibility(View.GONE);
            } else if (StringsKt.equals(status.getStatus(), "success", true) ||
                    StringsKt.equals(status.getStatus(), "fail", true) ||
                    StringsKt.equals(status.getStatus(), "send", true)) {
                requireBinding().panelBuzzerLastActivity.setVisibility(View.VISIBLE);
                requireBinding().panelBuzzerButton.setVisibility(View.VISIBLE);
            } else if (StringsKt.equals(status.getStatus(), "--", true)) {
                requireBinding().panelBuzzerLastActivity.setVisibility(View.GONE);
                requireBinding().panelBuzzerButton.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Fetches the buzzer status. The progress overlay is shown only when a request is made; when
     * location is off, the permission dialog is shown instead.
     */
    private void fetchCommandStatus() {
        if (isLocationEnabled()) {
            if (showProgress) setProgressVisible(true);
            getService().getCommandStatus(getPreferences().getUserId(), vehicleId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<ApiResult<StatusCommandBean>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onSuccess(ApiResult<StatusCommandBean> response) {
                            // Cleared on any response, then set back on a non-success result so
                            // the next attempt shows the overlay again.
                            showProgress = false;
                            setProgressVisible(false);
                            if (response.isSuccess()) {
                                // A successful response without data sets buzzerStatus to null,
                                // which leaves the views unchanged but blocks sending a command
                                // until a later fetch fills it.
                                buzzerStatus = response.getData() != null ? response.getData().getStatusBuzzer() : null;
                                updateBuzzerViews();
                            } else {
                                showProgress = true;
                                showServerError();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            showProgress = true;
                            setProgressVisible(false);
                            showServerError();
                        }

                    });
        } else {
            showPermissionDialog();
        }
    }

    /**
     * Sends the command built from buzzerStatus; the location check happens in the dialog's
     * positive callback before this runs.
     */
    private void confirmBuzzerChange() {
        if (buzzerStatus != null) {
            setProgressVisible(true);
            // The requested state comes from sendNewCommandStatus and matches the label on the
            // button.
            String status = String.valueOf(buzzerStatus.sendNewCommandStatus());
            getService().sendCommand(ParkingRequestBuilder.Companion.buildRequestBody(new Pair[]{
                    new Pair<>("user_id", getPreferences().getUserId()),
                    new Pair<>("vehicle_id", vehicleId),
                    new Pair<>("project_id", getPreferences().getSelectedProjectId()),
                    new Pair<>("imei_no", imeiNo),
                    new Pair<>("type", "BUZZER"),
                    new Pair<>("status", status)}))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ApiResult<JsonObject>>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(ApiResult<JsonObject> response) {
                            setProgressVisible(false);
                            if (response.isSuccess()) {
                                // Disables the switch once a send is accepted; the following fetch
                                // enables it again only if the new status reports isSwitchEnable.
                                requireBinding().viewBuzzerButton.setEnabled(false);
                                requireBinding().tvBuzzerButton.setEnabled(false);
                                // Once showProgress has been cleared by an earlier status, this
                                // fetch runs without the overlay.
                                fetchCommandStatus();
                            } else {
                                showToast(getString(R.string.try_again));
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            setProgressVisible(false);
                            showToast(getString(R.string.try_again));
                        }

                    });
        } else {
            showToast(getString(R.string.try_again));
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks from any other view id fall through with no action.
        switch (v.getId()) {
            case R.id.viewBuzzerButton:
                ConfirmDialog.INSTANCE.showMessageDialog(this, getString(R.string.change_buzzer_status),
                        getString(R.string.are_you_sure_change_buzzer_status), getString(R.string.yes), getString(R.string.no),
                        new ConfirmDialog.ConfirmListener() {
                            @Override
                            public void onPositive() {
                                // Location is checked when the user confirms, so turning it off
                                // while the dialog is open still leads to the permission dialog.
                                if (isLocationEnabled()) {
                                    confirmBuzzerChange();
                                } else {
                                    showPermissionDialog();
                                }
                            }

                            @Override
                            public void onNegative() {

                            }
                        });
                break;
            case R.id.viewBuzzerHistory:
                loadHistory();
                break;
        }
    }

    /**
     * Only the expanded and collapsed states change the title; other states leave it as is, and
     * any exception while setting it is printed and ignored.
     */
    private class HistorySheetCallback extends BottomSheetBehavior.BottomSheetCallback {

        @Override
        public void onStateChanged(View bottomSheet, int newState) {
            try {
                switch (newState) {
                    case BottomSheetBehavior.STATE_EXPANDED:
                        setActionBarTitle(getString(R.string.history));
                        break;
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        setActionBarTitle(vehicleNumber);
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onSlide(View bottomSheet, float slideOffset) {
        }
    }

    private void loadHistory() {
        if (isLocationEnabled()) {
            // Unlike fetchCommandStatus, this always shows the overlay, whatever showProgress
            // holds.
            setProgressVisible(true);
            getService().getImmobilizeAndSecurityHistory(getPreferences().getUserId(), vehicleId, "BUZZER")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<ApiResult<ArrayList<HistoryBean>>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onSuccess(ApiResult<ArrayList<HistoryBean>> response) {
                            setProgressVisible(false);
                            if (response.isSuccess()) {
                                ArrayList<HistoryBean> list = response.getData();
                                // A successful response with a null list hides the overlay but
                                // neither fills nor opens the sheet, and shows no error.
                                if (list != null) {
                                    historyAdapter.setItems(list);
                                    if (historyAdapter.getItemCount() == 0) {
                                        requireBinding().panelBottomSheet.tvNoData.setVisibility(View.VISIBLE);
                                    } else {
                                        // INVISIBLE, unlike GONE, keeps the empty-state label's
                                        // space in the layout.
                                        requireBinding().panelBottomSheet.tvNoData.setVisibility(View.INVISIBLE);
                                    }
                                    // The sheet expands even for an empty list so the empty-state
                                    // label is seen; scrolling to 0 starts at the first item.
                                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                                    requireBinding().panelBottomSheet.rvHistory.scrollToPosition(0);
                                }
                            } else {
                                showServerError();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            showServerError();
                            setProgressVisible(false);
                        }

                    });
        } else {
            showPermissionDialog();
        }
    }

    /**
     * Holds no members; the private constructor limits it to the single Companion field.
     */
    public static final class Companion {
        private Companion() {
        }
    }
}
