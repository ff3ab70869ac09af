/*
 * Collects an APN and optional login details for a device's SIM and asks the backend to send the
 * device a configuration SMS. onCreate copies the SIM number and the model, admin, reseller and
 * company ids from the launching intent into fields, then wires the activate button. A tap checks
 * that the APN is filled in. submitActivation then checks location services and sends everything
 * through the service call. The screen closes only when the response reports success.
 */
package welratec.jalsavo.reports.addobject;

import android.os.Bundle;
import android.view.MenuItem;

import app.filter.BaseActivity;

import com.bumptech.glide.Glide;
import com.gpssolutions.traksolution.R;

import app.ui.binding.DeviceActivationBinding;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import app.network.ApiResult;

public final class DeviceActivationActivity extends BaseActivity<DeviceActivationBinding> {

    /**
     * All five identifier fields stay non-null: each starts as an empty string, or is reset to one
     * when its extra is missing.
     */
    private String simNumber = "";
    private String companyId = "";
    private String gpsDeviceModelTypeId = "";
    private String adminId = "";
    private String resellerId = "";


        public DeviceActivationActivity() {
            super(ActivityBindingInflater.INSTANCE);
        }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar();
        setActionBarTitle(getString(R.string.activate_device));
        simNumber = getIntent().getStringExtra("simNumber");
        if (simNumber == null) {
            simNumber = "";
        }

        gpsDeviceModelTypeId = getIntent().getStringExtra("gpsDeviceModelTypeId ");

        if (gpsDeviceModelTypeId == null) {
            gpsDeviceModelTypeId = "";
        }

        adminId = getIntent().getStringExtra("adminId");

        if (adminId == null) {
            adminId = "";
        }

        // The reseller and company ids are replaced only when their extra is present; otherwise
        // the initial empty string stays.
        if (getIntent().getStringExtra("resellerId") != null) {
            resellerId = getIntent().getStringExtra("resellerId");

            if (resellerId == null) {
                resellerId = "";
            }
        }

        if (getIntent().getStringExtra("companyId") != null) {
            companyId = getIntent().getStringExtra("companyId");

            if (companyId == null) {
                companyId = "";
            }
        }

        // Glide loads the bundled raw sms resource into the gifImage view.
        Glide.with(this).load(R.raw.sms).into(requireBinding().gifImage);

        requireBinding().activateButton.setOnClickListener(view -> {
            // A null or zero-length APN shows a toast and sends nothing, so an empty field never
            // reaches submitActivation.
            if (!(requireBinding().apnInput.getValueText() != null && requireBinding().apnInput.getValueText().length() != 0)) {
                showToast(getString(R.string.enter_valid_apn));
            } else {
                submitActivation();
            }
        });

    }

    private void submitActivation() {
        // When location services are off, the request is skipped and the permission dialog is
        // shown instead.
        if (isLocationEnabled()) {
            hideProgressDialog();

            String user;
            // A null user name or password is sent as an empty string, since only the APN is
            // required by the click handler.
            if (requireBinding().userNameInput.getValueText() != null)
                user = requireBinding().userNameInput.getValueText();
            else
                user = "";

            String password;
            if (requireBinding().passwordInput.getValueText() != null)
                password = requireBinding().passwordInput.getValueText();
            else
                password = "";

                getService().sendSmsCommandToDevice(
                        gpsDeviceModelTypeId, adminId, resellerId, companyId, requireBinding().apnInput.getValueText(),
                        user, password, simNumber
                )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ApiResult<Object>>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(ApiResult<Object> response) {
                                hideProgress();
                                // A null server message falls back to the try-again text, and the
                                // toast shows for both outcomes; for example, a failed response
                                // with a message shows that message and keeps the screen open.
                                showToast(response.getMessage() != null ? response.getMessage() : getString(R.string.try_again));
                                if (response.isSuccess()) {
                                    finish();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Any error from the stream shows the generic server error and
                                // leaves the activity open.
                                hideProgress();
                                showServerError();
                            }

                            @Override
                            public void onComplete() {
                            }
                        });
        } else {
            showPermissionDialog();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The home arrow closes the activity, and the item is still passed on to the base
            // class.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
