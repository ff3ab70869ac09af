/*
 * Lets the user pick which screen the app opens on, from three radio buttons mapped to the codes
 * "2032", "2323" and "2347". restoreSelection checks the button for the stored code before the
 * group listener is attached. A new choice in onCheckedChanged records the code, logs it, and asks
 * SettingViewModel to change the screen for the selected project. The session is updated only when
 * the view model's screenChangeResult reports Success. If it reports Error, the stored position
 * stays as it was even though the radio shows the new choice.
 */
package welratec.jalsavo.fragment.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;

import app.filter.BaseFragment;

import com.gpssolutions.traksolution.R;

import app.map.Resource2;

import app.ui.binding.StartupScreenBinding;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import welratec.jalsavo.widget.MyRadioGroup;

import app.error.CommonUtilsKt;

import app.dashboard2.SettingViewModel;

/*************************************************************************
 *				STARTUP SCREEN SELECTION
 **************************************************************************/

public final class StartUpScreenSelectionFragment
        extends BaseFragment<StartupScreenBinding>
        implements MyRadioGroup.OnCheckedIdChangeListener {

    /**
     * Created lazily from the activity's ViewModelStore and default factory, so the
     * SettingViewModel is scoped to the activity rather than to this fragment.
     */
    private final Lazy viewModel;
    /**
     * Holds the id last handled, so a callback that reports the current selection again is
     * ignored.
     */
    private int lastCheckedId;

    /**
     * Code of the pending choice. It is copied into the session only after a successful result.
     */
    private String selectedScreenCode = "2323";
    public StartUpScreenSelectionFragment() {
        super(StartUpScreenSelectionFragmentBindingInflater.INSTANCE);
        viewModel = FragmentViewModelLazyKt
                .createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SettingViewModel.class)
                        , new StartUpScreenSelectionFragmentViewModelStoreOwnerSupplier(this)
                        , new StartUpScreenSelectionFragmentViewModelFactorySupplier(this));
    }

    /**
     * A stored code that matches no case leaves the dashboard button checked.
     */
    private void restoreSelection() {
        RadioButton radio = getBinding().dashboardRadio;

        String screenID = getSession().getStartUpPosition();
        switch (screenID) {
            case "2032":
                radio = getBinding().liveTrackingRadio;
                break;
            case "2323":
                radio = getBinding().dashboardRadio;
                break;
            case "2347":
                radio = getBinding().objectStatusRadio;
                break;
        }
        radio.setChecked(true);
        // Recorded after checking the button, so the listener attached afterwards does not treat
        // the restored state as a user change.
        lastCheckedId = getBinding().startUpRadioGroup.getCheckedRadioButtonId();
    }

    private SettingViewModel getViewModel() {
        return (SettingViewModel) viewModel.getValue();
    }

    /**
     * Null values are ignored, including the null written below to reset the LiveData. Subtypes
     * other than Success and Error are simply cleared.
     */
    private final void handleScreenChangeResult(Resource2<Boolean> resource) {
        if (resource != null) {
            if (resource instanceof Resource2.Success) {
                hideProgress();
                getSession().setStartUpPosition(selectedScreenCode);
            } else if (resource instanceof Resource2.Error) {
                hideProgress();
                Resource2.Error error = (Resource2.Error) resource;
                FragmentActivity activity = requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                CommonUtilsKt.showReportError(error, activity);
            }
            // Resetting to null stops a stale result from being handled again when the observer is
            // re-registered.
            getViewModel().getScreenChangeResult().setValue(null);
        }
    }

    private static final void forwardScreenChangeResult(StartUpScreenSelectionFragment fragment, Resource2 result) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.handleScreenChangeResult(result);
    }
    @Override
    protected String getTrackingScreenName() {
        String name = StartUpScreenSelectionFragment.class.getName();
        Intrinsics.checkNotNullExpressionValue(name, "StartUpScreenSelectionFragment::class.java.name");
        return name;
    }

    @Override
    protected void onViewReady(View rootView, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(rootView, "rootView");

        restoreSelection();
        getBinding().startUpRadioGroup.setOnCheckedChangeListener(this);
        StartUpScreenSelectionFragment fragment = this;
        getViewModel().getScreenChangeResult().observe(this, result -> forwardScreenChangeResult(fragment, result));
    }

    @Override
    public void onCheckedChanged(int checkedId) {
        // Example: stored code "2347" checks objectStatusRadio. Tapping it again matches
        // lastCheckedId, so nothing happens. Tapping rbLiveTracking sets the code to "2032", logs
        // the live-tracking key and sends 2032 to the view model.
        if (getBinding().startUpRadioGroup.getCheckedRadioButtonId() != lastCheckedId) {

            lastCheckedId = checkedId;
            switch (checkedId) {
                case R.id.rbLiveTracking:
                    String screenName_LiveTracking = "2032";
                    selectedScreenCode = screenName_LiveTracking;
                    String key_liveTracking = "setting_startup_screen_live_tracking";
                    logFeature("setting_startup_screen", key_liveTracking);
                    break;

                case R.id.rbDashboard:
                    String screenName_Dashboard = "2323";
                    selectedScreenCode = screenName_Dashboard;
                    String key_dashboard = "setting_startup_screen_dashboard";
                    logFeature("setting_startup_screen", key_dashboard);
                    break;
                case R.id.rbObjectStatus:
                    String screenName_ObjectStatus = "2347";
                    selectedScreenCode = screenName_ObjectStatus;
                    String key_objectStatus = "setting_startup_screen_status_dashboard";
                    logFeature("setting_startup_screen", key_objectStatus);
                    break;
                default:
                    selectedScreenCode = "2323";
                    logFeature("setting_startup_screen", "setting_startup_screen_dashboard");
                    break;
            }
            // The code string is parsed to an int for the view model. The session keeps the string
            // form.
            getViewModel()
                    .changeScreenProject(Integer.parseInt(selectedScreenCode), getSession().getSelectedProjectId());
            onRefreshRequested();
        }
    }
}
