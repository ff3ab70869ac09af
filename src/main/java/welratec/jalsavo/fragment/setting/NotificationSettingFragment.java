/*
 * Shows the notification preferences kept in the session and writes changes back: a master
 * notification switch, sound, vibrate, and a custom notification ringtone. onViewReady sends each
 * row tap through onSettingRowClicked, which flips the matching switch. It then fills the switches
 * from the session in refreshSettingViews, and only after that attaches this fragment as their
 * check listener. From then on, every switch change, whether made by the user or by code, goes
 * through onCheckedChanged, which updates the session and logs the feature. The ringtone picker is
 * started through resultLauncher, and onRingtonePicked stores the chosen URI and updates the sound
 * label.
 */
package welratec.jalsavo.fragment.setting;

import android.app.Activity;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.filter.BaseFragment;

import com.gpssolutions.traksolution.R;

import app.ui.binding.LayAlertBinding;

import java.net.URI;
import java.net.URISyntaxException;

import kotlin.jvm.internal.Intrinsics;

/*************************************************************************
 *				NOTIFICATION SETTINGS* FOR System ring tone
 **************************************************************************/

public final class NotificationSettingFragment
        extends BaseFragment<LayAlertBinding>
        implements CompoundButton.OnCheckedChangeListener {

    /**
     * Registered in the constructor because AndroidX requires registerForActivityResult to be
     * called before the fragment is created. Results are delivered to onRingtonePicked.
     */
    private final ActivityResultLauncher<Intent> resultLauncher;

    /**
     * All five forwarders call onSettingRowClicked, which branches on the clicked view's id. Which
     * forwarder a row uses therefore does not change the outcome.
     */
    private static final void forwardDashboardRowClick(NotificationSettingFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(view, "it");
        fragment.onSettingRowClicked(view);
    }

    private static final void forwardSoundRowClick(NotificationSettingFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(view, "it");
        fragment.onSettingRowClicked(view);
    }

    private static final void forwardVibrateRowClick(NotificationSettingFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(view, "it");
        fragment.onSettingRowClicked(view);
    }

    private static final void forwardNotificationRowClick(NotificationSettingFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(view, "it");
        fragment.onSettingRowClicked(view);
    }

    private static final void forwardCustomSoundRowClick(NotificationSettingFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(view, "it");
        fragment.onSettingRowClicked(view);
    }

    public NotificationSettingFragment() {
        super(NotificationSettingFragmentBindingInflater.INSTANCE);
        NotificationSettingFragment fragment = this;
        // The lambda captures this fragment and passes each picker result to the static
        // onRingtonePicked.
        ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onRingtonePicked(fragment, result));
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResul\u2026text()) }\n        }\n    }");
        resultLauncher = launcher;
    }

    /**
     * Opens the system ringtone picker for notification sounds, with "silent" hidden and "default"
     * offered. The currently stored sound URI is preselected.
     */
    private void pickRingtone() {
        Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER)
                .putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, "Select Ringtone")
                .putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, false)
                .putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, true)
                .putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_NOTIFICATION)
                .putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI,
                        Uri.parse(getSession().getCustomSound()));
        // The outcome arrives asynchronously in onRingtonePicked, not here.
        resultLauncher.launch(intent);
    }

    /**
     * Called before attachCheckListeners, so the setChecked calls here do not reach
     * onCheckedChanged and do not write to the session or log anything.
     */
    private void refreshSettingViews() {
        // The label shows the ringtone title resolved from the stored URI string.
        Uri defaultRingtone = Uri.parse(getSession().getCustomSound());
        Ringtone ringtoneDefault =
                RingtoneManager.getRingtone(requireContext(), defaultRingtone);
        getBinding().soundValue
                .setText(ringtoneDefault.getTitle(requireContext()));
        // The custom-sound group is visible only while the session's custom-sound flag is set.
        if (getSession().isCustomSound()) {
            getBinding().switchCustomSound.setChecked(true);
            getBinding().customSoundGroup.setVisibility(View.VISIBLE);
        } else {
            getBinding().switchCustomSound.setChecked(false);
            getBinding().customSoundGroup.setVisibility(View.GONE);
        }

        getBinding().switchSound.setChecked(
                getSession().isSound());
        getBinding().switchVibrate.setChecked(
                getSession().isVibrate());
        getBinding().switchCustomSound.setChecked(getSession().isCustomSound());
        // With notifications off, the child switches are disabled and the notification and
        // custom-sound switches are unchecked. Sound and vibrate keep the checked state read from
        // the session.
        if (getSession().isSwState()) {
            getBinding().switchNotification.setChecked(
                    true
            );
        } else {
            getBinding().switchSound.setEnabled(false);
            getBinding().switchVibrate.setEnabled(false);
            getBinding().switchSound.setEnabled(false);
            getBinding().switchVibrate.setEnabled(false);
            getBinding().switchCustomSound.setEnabled(false);
            getBinding().switchNotification.setChecked(
                    false
            );
            getBinding().switchCustomSound.setChecked(false);
        }
    }

    private void attachCheckListeners() {
        getBinding().switchSound
                .setOnCheckedChangeListener(this);
        getBinding().switchVibrate
                .setOnCheckedChangeListener(this);
        getBinding().switchNotification
                .setOnCheckedChangeListener(this);

        getBinding().switchCustomSound
                .setOnCheckedChangeListener(this);
    }

    /**
     * Runs when the picker returns. Any result code other than RESULT_OK leaves the session and
     * the label untouched.
     */
    private static final void onRingtonePicked(NotificationSettingFragment fragment, ActivityResult result) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // A cancelled pick leaves the stored URI and the label unchanged.
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent intent = result.getData();
            Object parcelableExtra;
            // A missing result Intent, or a missing picked-URI extra, both leave parcelableExtra
            // null. That null then becomes the string of an empty java.net.URI.
            if (intent != null) {
                parcelableExtra = (Uri) intent.getParcelableExtra(
                        RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
            } else {
                parcelableExtra = null;
            }

            String uriString;
            try {
                // The java.net.URI constructor declares URISyntaxException, so the call is wrapped
                // and the exception is rethrown unchecked through sneakyThrow.
                uriString = (parcelableExtra == null ? new URI("") : parcelableExtra).toString();
            } catch (URISyntaxException e) {
                throw sneakyThrow(e);
            }
            fragment.getSession().setCustomSound(uriString);
            // The title is resolved from the value read back out of the session, so the label
            // matches what was stored.
            Ringtone ringtone =
                    RingtoneManager.getRingtone(fragment.requireContext(), Uri.parse(fragment.getSession().getCustomSound()));
            fragment.getBinding().soundValue
                    .setText(ringtone.getTitle(fragment.requireContext()));
        }
    }

    /**
     * Row taps only toggle a switch; the resulting session write happens in onCheckedChanged. The
     * sound, vibrate and custom-sound rows do nothing while the notification switch is off. The
     * notification row always toggles. The custom-sound panel opens the picker instead of
     * toggling. Unmatched ids are ignored.
     */
    private final void onSettingRowClicked(View view) {
        switch (view.getId()) {
        case R.id.vgVibrate:
            if (getBinding().switchNotification.isChecked()) {
                getBinding().switchVibrate.setChecked(!getBinding().switchVibrate.isChecked());
            }
            break;
        case R.id.vgSound:
            if (getBinding().switchNotification.isChecked()) {
                getBinding().switchSound.setChecked(!getBinding().switchSound.isChecked());
            }
            break;

        case R.id.vgNotification:

            getBinding().switchNotification.setChecked(!getBinding().switchNotification.isChecked());
            break;
        case R.id.vgCustomSound:
            if (getBinding().switchNotification.isChecked()) {
                getBinding().switchCustomSound.setChecked(!getBinding().switchCustomSound.isChecked());
            }
            break;
        case R.id.panelCustomSound:
            pickRingtone();
            break;
        }
    }
    @Override
    protected String getTrackingScreenName() {
        String name = NotificationSettingFragment.class.getName();
        Intrinsics.checkNotNullExpressionValue(name, "NotificationSettingFragment::class.java.name");
        return name;
    }

    @Override
    protected void onViewReady(View rootView, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(rootView, "rootView");
        NotificationSettingFragment fragment = this;
        // Row listeners are set first. Switch listeners are attached only after
        // refreshSettingViews has set the initial states.
        getBinding().customSoundRow.setOnClickListener(view -> forwardDashboardRowClick(fragment, view));
        getBinding().soundRow.setOnClickListener(view -> forwardSoundRowClick(fragment, view));
        getBinding().vibrateRow.setOnClickListener(view -> forwardVibrateRowClick(fragment, view));
        getBinding().notificationRow.setOnClickListener(view -> forwardNotificationRowClick(fragment, view));
        getBinding().customSoundPanel.setOnClickListener(view -> forwardCustomSoundRowClick(fragment, view));


        refreshSettingViews();
        attachCheckListeners();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // key stays empty unless sound or vibrate is switched on. The other branches log directly
        // inside the switch.
        if (buttonView == null) return;
        String key = "";
        switch (buttonView.getId()) {
            case (R.id.switchSound):
                getSession().setSound(isChecked);
                if (isChecked) key = "settings_notification_sound_on";
                break;

            case (R.id.switchVibrate):
                getSession().setVibrate(isChecked);
                if (isChecked) key = "settings_notification_vibrate_on";
                break;

            case (R.id.switchCustomSound):
                // Turning custom sound on replaces the stored sound with the system's current
                // default notification ringtone, overwriting any earlier pick. If no default
                // exists, it stores the string of an empty URI.
                getBinding().customSoundGroup.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                if (isChecked) {
                    Uri defaultRingtone =
                            RingtoneManager.getActualDefaultRingtoneUri(requireContext(), RingtoneManager.TYPE_NOTIFICATION);
                    String uri;
                    try {
                        uri = (defaultRingtone == null ? new URI("") : defaultRingtone).toString();
                    } catch (URISyntaxException e) {
                        throw sneakyThrow(e);
                    }
                    getSession().setCustomSound(uri);
                    logFeature("settings_notification", "settings_notification_custom_ringtone");
                }
                getSession().setCustomSoundEnabled(isChecked);
                break;


            case (R.id.switchNotification):
                // The setChecked calls below re-enter this method when they change a switch's
                // state. For example, turning notifications on with sound off calls
                // setChecked(true) on switchSound, which re-enters here and writes setSound(true)
                // and logs "settings_notification_sound_on". Turning notifications off clears the
                // custom-sound flag before it is read back below.
                if (isChecked) {
                    getBinding().switchSound.setEnabled(true);
                    getBinding().switchVibrate.setEnabled(true);
                    getBinding().switchCustomSound.setEnabled(true);
                    getBinding().switchSound.setChecked(true);
                    getBinding().switchVibrate.setChecked(true);
                    logFeature("settings_notification", "settings_notification_on");
                } else {
                    getBinding().switchSound.setEnabled(false);
                    getBinding().switchVibrate.setEnabled(false);
                    getBinding().switchCustomSound.setEnabled(false);
                    getBinding().switchSound.setChecked(false);
                    getBinding().switchVibrate.setChecked(false);
                    getSession().setCustomSoundEnabled(false);
                }
                // The custom-sound switch and group are synced from the session after the branch.
                // After switching off, the flag is false, so the switch unchecks, which re-enters
                // here and hides the group.
                getSession().setSwState(isChecked);
                getBinding().customSoundGroup.setVisibility(getSession().isCustomSound() ? View.VISIBLE : View.GONE);
                getBinding().switchCustomSound.setChecked(getSession().isCustomSound());
                break;
        }
        // Only a sound-on or vibrate-on change reaches this log. Turning either off logs nothing.
        if (!key.isEmpty()) logFeature("settings_notification", key);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic casts are erased, so the original checked exception propagates unchanged. The
        // RuntimeException return type lets callers write "throw sneakyThrow(e)", so the compiler
        // treats that branch as ending.
        throw (T) thrown;
    }
}
