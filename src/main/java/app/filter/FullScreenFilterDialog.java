/*
 * Builds a map settings dialog whose switches and map-type radio group take their start state from
 * AppPreferences, save each change back there and then report it through a MapSettingsListener. A
 * nested MultiSelectionDialog, opened from the geofence button, picks geofence ids and forwards
 * the applied id string as onCheckIdSelected. Callers fill that picker with applySpinnerSelection,
 * check the stored map type with selectMapTypeButton and set the listener, since changes made
 * while no listener is set are not reported.
 */
package app.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;

import app.date.AppPreferences;
import app.listener.FilterResultListener;
import app.ui.binding.MoreLiveTrackingBinding;

import com.gpssolutions.traksolution.R;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;

import welratec.jalsavo.models.SpinnerItem;
import androidx.appcompat.app.AppCompatDialog;
import kotlin.text.StringsKt;

public final class FullScreenFilterDialog extends AppCompatDialog implements
        RadioGroup.OnCheckedChangeListener,
        CompoundButton.OnCheckedChangeListener {
    
    /**
     * Each callback follows a user change; the switch and map-type callbacks run after the new
     * value has been written to AppPreferences.
     */
    public interface MapSettingsListener {
        void onGeofenceToggled(boolean isShow);
        void onLabelVisibilityChanged(boolean isShow);
        void onTodayPathChanged(boolean isShow);
        void onCheckIdSelected(String checkId);
        void onMapTypeChanged();
    }

    private final MoreLiveTrackingBinding binding;
    private KProgressHUD progressHud;
    private AppPreferences preferences;
    private MultiSelectionDialog filterDialog;
    private MapSettingsListener listener;

    public FullScreenFilterDialog(@NonNull Context mContext, int themeResId, boolean showGeofence) {
        super(mContext, themeResId);
        preferences = new AppPreferences(mContext);
        
        // Inflate layout using ViewBinding
        binding = MoreLiveTrackingBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());

        // Show the geofence group only when requested
        binding.geofenceGroup.setVisibility(showGeofence ? View.VISIBLE : View.GONE);

        // Setup radio group listener
        binding.mapTypeGroup.setOnCheckedChangeListener(this);

        binding.toolbarPanel.toolbar.setTitle(mContext.getString(R.string.map_settings));
        binding.toolbarPanel.toolbar.setNavigationOnClickListener(view -> dismissDialog());

        // Setup switches
        binding.showClusterSwitch.setChecked(preferences.isCluster());
        binding.showLabelSwitch.setChecked(preferences.isShowMarkerLabel());
        binding.showTodayPathSwitch.setChecked(preferences.isShowTodayPath());
        binding.showClusterSwitch.setOnCheckedChangeListener(this);
        binding.showLabelSwitch.setOnCheckedChangeListener(this);
        binding.showTodayPathSwitch.setOnCheckedChangeListener(this);

        // Setup filter dialog
        filterDialog = new MultiSelectionDialog(mContext, R.style.FullScreenDialogFilter);
        filterDialog.setDialogTitle(mContext.getString(R.string.GEOFENCE_REPORT));
        // Only the id string is forwarded; the display text passed with it is dropped.
        filterDialog.setListener(new FilterResultListener() {
            @Override
            public void onFilterResult(@NonNull String checkId, @NonNull String checkName) {
                if (listener != null) {
                    listener.onCheckIdSelected(checkId);
                }
            }
        });

        // Setup geofence filter button
        binding.geofenceButton.setOnClickListener(view -> filterDialog.show());

        // Setup progress HUD
        progressHud = KProgressHUD.create(mContext)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.0F);
    }

    /**
     * Builds the comma-separated string of checked ids that the picker treats as its current
     * selection, then hands it and the list to the picker. A checked item with id "0" (compared
     * ignoring case) appends "0" and ends the scan, so when it comes first and is checked the
     * result is just "0". Otherwise ids 3, 7, 9 with 3 and 9 checked give "3,9".
     */
    public void applySpinnerSelection(@NonNull ArrayList<SpinnerItem> alSpinner) {
        StringBuilder savedItems = new StringBuilder();
        for (SpinnerItem spinnerItem : alSpinner) {
            if (StringsKt.equals(spinnerItem.getSpinnerId(), "0", true) && spinnerItem.isChecked()) {
                savedItems.append(spinnerItem.getSpinnerId());
                break;
            }
            if (spinnerItem.isChecked()) {
                savedItems.append(
                    savedItems.length() > 0 ? "," + spinnerItem.getSpinnerId() : spinnerItem.getSpinnerId()
                );
            }
        }
        filterDialog.setItems(alSpinner, savedItems.toString());
    }

    /**
     * Stored positions 1 to 4 map to normal, satellite, terrain and hybrid; any other value leaves
     * the group unchanged. Checking a button that was not already checked fires this dialog's
     * radio group listener, which stores the same position and calls onMapTypeChanged.
     */
    public void selectMapTypeButton() {
        try {
            int position = preferences.getMapTypePosition();
            switch (position) {
                case 1:
                    binding.normalRadio.setChecked(true);
                    break;
                case 2:
                    binding.satelliteRadio.setChecked(true);
                    break;
                case 3:
                    binding.terrainRadio.setChecked(true);
                    break;
                case 4:
                    binding.hybridRadio.setChecked(true);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setListener(@NonNull MapSettingsListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        dismissDialog();
    }

    private void dismissDialog() {
        this.dismiss();
    }


    @Override
    public void onCheckedChanged(@NonNull CompoundButton buttonView, boolean isChecked) {
        try {
            // Switches are told apart by view id. Label and today's-path changes are saved and
            // then reported if a listener exists. Any other id falls to the last branch, which
            // saves the cluster flag and calls onGeofenceToggled only when a listener is set, so
            // without one the cluster preference is not stored.
            if (buttonView.getId() == R.id.swShowLabel) {
                // Show/Hide Marker Label
                preferences.setShowMarkerLabel(isChecked);
                if (listener != null) {
                    listener.onLabelVisibilityChanged(isChecked);
                }
            } else if (buttonView.getId() == R.id.swShowTodayPath) {
                // Show/Hide Today's Path
                preferences.setShowTodayPath(isChecked);
                if (listener != null) {
                    listener.onTodayPathChanged(isChecked);
                }
            } else if (listener != null) {
                // Cluster/Unclustered
                preferences.setCluster(isChecked);
                listener.onGeofenceToggled(isChecked);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCheckedChanged(@NonNull RadioGroup group, int checkedId) {
        // The position numbers written here must match the ones selectMapTypeButton reads. The
        // checked id comes from the group, not the argument; if it matches none of the four, for
        // example after the check is cleared, nothing is stored but onMapTypeChanged still fires.
        if (group.getId() == R.id.rgMapType) {
            switch (group.getCheckedRadioButtonId()) {
                case R.id.rbNormal:
                    preferences.setMapTypePosition(1);
                    break;
                case R.id.rbSatellite:
                    preferences.setMapTypePosition(2);
                    break;
                case R.id.rbTerrain:
                    preferences.setMapTypePosition(3);
                    break;
                case R.id.rbHybrid:
                    preferences.setMapTypePosition(4);
                    break;
            }
            if (listener != null) {
                listener.onMapTypeChanged();
            }
        }
    }
}
