/*
 * Binds the alert settings layout: a constraint root with four rows, each pairing a row container
 * with a switch for notification, sound, vibrate or custom sound, plus a sound label and value,
 * divider lines, a custom sound panel and a Group for the custom sound views. inflate builds the
 * tree and passes its root to bind, which looks up sixteen children in a fixed order and builds
 * the binding only when all of them exist. rootView and rootLayout hold the same ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.widget.CustomSwitchCompat;
import com.welratec.report.detail.widget.CustomTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayAlertBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * ConstraintLayout Group: visibility set on it is applied to every view it references, so the
     * custom-sound views can be toggled together.
     */
    @NonNull
    public final Group customSoundGroup;

    /**
     * divider1 to divider3 come from the ids line1, line2 and line3 and are typed as plain View,
     * so any view class under those ids is accepted.
     */
    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
    public final View divider3;

    /**
     * Not looked up but set to the root itself, so it is the same object that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Typed as plain View from the id panelCustomSound; nothing is cast, so the layout may use any
     * class here.
     */
    @NonNull
    public final View customSoundPanel;

    @NonNull
    public final CustomSwitchCompat switchCustomSound;

    @NonNull
    public final CustomSwitchCompat switchNotification;

    /**
     * switchSound and switchVibrate come from ids of the same names, unlike the row fields, which
     * are renamed from vg ids.
     */
    @NonNull
    public final CustomSwitchCompat switchSound;

    @NonNull
    public final CustomSwitchCompat switchVibrate;

    /**
     * soundLabel and soundValue map to the ids tvSoundLabel and tvSoundValue.
     */
    @NonNull
    public final CustomTextView soundLabel;

    @NonNull
    public final CustomTextView soundValue;

    /**
     * The four row fields map to vgCustomSound, vgNotification, vgSound and vgVibrate and are
     * plain Views, while the switch in each row is a separate field.
     */
    @NonNull
    public final View customSoundRow;

    @NonNull
    public final View notificationRow;

    @NonNull
    public final View soundRow;

    @NonNull
    public final View vibrateRow;

    /**
     * From viewCustomDivider, the last id checked, so it is searched only after every other child
     * has been found.
     */
    @NonNull
    public final View customDivider;

    /**
     * Only bind calls this constructor, and only after every view is confirmed non-null, which is
     * what the NonNull markings on the fields rely on.
     */
    private LayAlertBinding(@NonNull ConstraintLayout rootView,
                            @NonNull Group customSoundGroup,
                            @NonNull View divider1,
                            @NonNull View divider2,
                            @NonNull View divider3,
                            @NonNull ConstraintLayout rootLayout,
                            @NonNull View customSoundPanel,
                            @NonNull CustomSwitchCompat switchCustomSound,
                            @NonNull CustomSwitchCompat switchNotification,
                            @NonNull CustomSwitchCompat switchSound,
                            @NonNull CustomSwitchCompat switchVibrate,
                            @NonNull CustomTextView soundLabel,
                            @NonNull CustomTextView soundValue,
                            @NonNull View customSoundRow,
                            @NonNull View notificationRow,
                            @NonNull View soundRow,
                            @NonNull View vibrateRow,
                            @NonNull View customDivider) {
        this.rootView = rootView;
        this.customSoundGroup = customSoundGroup;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.rootLayout = rootLayout;
        this.customSoundPanel = customSoundPanel;
        this.switchCustomSound = switchCustomSound;
        this.switchNotification = switchNotification;
        this.switchSound = switchSound;
        this.switchVibrate = switchVibrate;
        this.soundLabel = soundLabel;
        this.soundValue = soundValue;
        this.customSoundRow = customSoundRow;
        this.notificationRow = notificationRow;
        this.soundRow = soundRow;
        this.vibrateRow = vibrateRow;
        this.customDivider = customDivider;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Returns the same instance as rootLayout.
        return rootView;
    }

    @NonNull
    public static LayAlertBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        // attachToRoot is false so the returned view is the inflated root itself; when
        // attachToParent is true the root is added to parent afterwards, and bind still receives
        // the root, not the parent.
        View root = inflater.inflate(R.layout.lay_alert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayAlertBinding bind(@NonNull View rootView) {
        // Holds the id under lookup so the exception reports the first missing one; of the sixteen
        // lookups, if only vgSound is absent, the first thirteen succeed and the message ends in
        // id/vgSound.
        int viewId;

        viewId = R.id.groupCustomSound;
        // Cast to the ConstraintLayout Group class, so a view of another class with this id throws
        // ClassCastException before any other lookup.
        Group customSoundGroup = (Group) ViewBindings.findChildViewById(rootView, R.id.groupCustomSound);
        if (customSoundGroup != null) {
            viewId = R.id.line1;
            View divider1 = ViewBindings.findChildViewById(rootView, R.id.line1);
            if (divider1 != null) {
                viewId = R.id.line2;
                View divider2 = ViewBindings.findChildViewById(rootView, R.id.line2);
                if (divider2 != null) {
                    viewId = R.id.line3;
                    View divider3 = ViewBindings.findChildViewById(rootView, R.id.line3);
                    if (divider3 != null) {
                        // The root is cast after the three dividers are found and before the panel
                        // lookup, so a root that is not a ConstraintLayout throws
                        // ClassCastException at this point; findChildViewById does not match the
                        // root, so the root is taken directly for rootLayout.
                        ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

                        viewId = R.id.panelCustomSound;
                        View customSoundPanel = ViewBindings.findChildViewById(rootView, R.id.panelCustomSound);
                        if (customSoundPanel != null) {
                            viewId = R.id.switchCustomSound;
                            // The four switches share one class and are matched only by id, so
                            // swapping two ids in the layout would swap the fields without any
                            // error.
                            CustomSwitchCompat switchCustomSound = (CustomSwitchCompat) ViewBindings.findChildViewById(rootView, R.id.switchCustomSound);
                            if (switchCustomSound != null) {
                                viewId = R.id.switchNotification;
                                CustomSwitchCompat switchNotification = (CustomSwitchCompat) ViewBindings.findChildViewById(rootView, R.id.switchNotification);
                                if (switchNotification != null) {
                                    viewId = R.id.switchSound;
                                    CustomSwitchCompat switchSound = (CustomSwitchCompat) ViewBindings.findChildViewById(rootView, R.id.switchSound);
                                    if (switchSound != null) {
                                        viewId = R.id.switchVibrate;
                                        CustomSwitchCompat switchVibrate = (CustomSwitchCompat) ViewBindings.findChildViewById(rootView, R.id.switchVibrate);
                                        if (switchVibrate != null) {
                                            viewId = R.id.tvSoundLabel;
                                            // Label and value are cast to CustomTextView; a plain
                                            // TextView under these ids would fail the cast.
                                            CustomTextView soundLabel = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.tvSoundLabel);
                                            if (soundLabel != null) {
                                                viewId = R.id.tvSoundValue;
                                                CustomTextView soundValue = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.tvSoundValue);
                                                if (soundValue != null) {
                                                    viewId = R.id.vgCustomSound;
                                                    // Row containers are kept as plain View, so nothing
                                                    // here depends on their layout class.
                                                    View customSoundRow = ViewBindings.findChildViewById(rootView, R.id.vgCustomSound);
                                                    if (customSoundRow != null) {
                                                        viewId = R.id.vgNotification;
                                                        View notificationRow = ViewBindings.findChildViewById(rootView, R.id.vgNotification);
                                                        if (notificationRow != null) {
                                                            viewId = R.id.vgSound;
                                                            View soundRow = ViewBindings.findChildViewById(rootView, R.id.vgSound);
                                                            if (soundRow != null) {
                                                                viewId = R.id.vgVibrate;
                                                                View vibrateRow = ViewBindings.findChildViewById(rootView, R.id.vgVibrate);
                                                                if (vibrateRow != null) {
                                                                    viewId = R.id.viewCustomDivider;
                                                                    View customDivider = ViewBindings.findChildViewById(rootView, R.id.viewCustomDivider);
                                                                    if (customDivider != null) {
                                                                        // layoutRoot is passed for both rootView and
                                                                        // rootLayout.
                                                                        return new LayAlertBinding(
                                                                                layoutRoot,
                                                                                customSoundGroup,
                                                                                divider1,
                                                                                divider2,
                                                                                divider3,
                                                                                layoutRoot,
                                                                                customSoundPanel,
                                                                                switchCustomSound,
                                                                                switchNotification,
                                                                                switchSound,
                                                                                switchVibrate,
                                                                                soundLabel,
                                                                                soundValue,
                                                                                customSoundRow,
                                                                                notificationRow,
                                                                                soundRow,
                                                                                vibrateRow,
                                                                                customDivider
                                                                        );
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached when any lookup in the chain returns null; getResourceName turns viewId into
        // package:id/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(viewId)));
    }
}
