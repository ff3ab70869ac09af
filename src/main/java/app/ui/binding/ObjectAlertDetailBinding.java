/*
 * Binds the object alert detail layout: a ConstraintLayout holding an alert card, email and SMS
 * status icons, start and end location icons, a start date-time group, two dividers, and texts for
 * comment, driver, duration, event times, location, mail and SMS. inflate builds
 * lay_object_alert_detail and passes it to bind, which can also be used on a view inflated
 * elsewhere. bind walks eighteen child ids in a fixed sequence, each lookup nested inside the
 * previous success, and builds the binding only at the innermost level. So a returned instance
 * never has a null field, and the first id not found is reported through a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

public final class ObjectAlertDetailBinding implements ViewBinding {
    /**
     * This is the same view that was passed to bind. It is kept private and exposed through
     * getRoot.
     */
    private final ConstraintLayout root;
    /**
     * The card is found by the id cvDriverAlert. The field name differs from the id, so search by
     * the id when changing the layout.
     */
    public final CardView alertCard;
    /**
     * This is typed as plain View, so the layout may use any view class under the dash id without
     * breaking the lookup.
     */
    public final View dashDivider;
    public final AppCompatImageView arrowIcon;
    /**
     * The status icons are looked up apart from mailText and smsText, so all four ids must exist
     * in the layout.
     */
    public final AppCompatImageView emailStatusIcon;
    public final AppCompatImageView endLocationIcon;
    public final AppCompatImageView smsStatusIcon;
    public final AppCompatImageView startLocationIcon;
    /**
     * This is a nested ConstraintLayout found among the root's descendants. It is a different
     * object from root.
     */
    public final ConstraintLayout startDateTimeLayout;
    public final AppCompatTextView commentText;
    public final AppCompatTextView driverNameText;
    public final AppCompatTextView durationText;
    public final AppCompatTextView durationLabel;
    public final AppCompatTextView eventEndText;
    public final AppCompatTextView eventStartText;
    public final AppCompatTextView locationText;
    public final AppCompatTextView mailText;
    public final AppCompatTextView smsText;
    /**
     * This is found by viewBottomDivider and, like dashDivider, is typed only as View.
     */
    public final View bottomDivider;

    /**
     * Private: instances come only from bind, which passes every argument only after it was found
     * non-null under rootView.
     */
    private ObjectAlertDetailBinding(ConstraintLayout rootView, CardView alertCard, View dashDivider,
            AppCompatImageView arrowIcon, AppCompatImageView emailStatusIcon, AppCompatImageView endLocationIcon,
            AppCompatImageView smsStatusIcon, AppCompatImageView startLocationIcon,
            ConstraintLayout startDateTimeLayout, AppCompatTextView commentText, AppCompatTextView driverNameText,
            AppCompatTextView durationText, AppCompatTextView durationLabel, AppCompatTextView eventEndText,
            AppCompatTextView eventStartText, AppCompatTextView locationText, AppCompatTextView mailText,
            AppCompatTextView smsText, View bottomDivider) {
        this.root = rootView;
        this.alertCard = alertCard;
        this.dashDivider = dashDivider;
        this.arrowIcon = arrowIcon;
        this.emailStatusIcon = emailStatusIcon;
        this.endLocationIcon = endLocationIcon;
        this.smsStatusIcon = smsStatusIcon;
        this.startLocationIcon = startLocationIcon;
        this.startDateTimeLayout = startDateTimeLayout;
        this.commentText = commentText;
        this.driverNameText = driverNameText;
        this.durationText = durationText;
        this.durationLabel = durationLabel;
        this.eventEndText = eventEndText;
        this.eventStartText = eventStartText;
        this.locationText = locationText;
        this.mailText = mailText;
        this.smsText = smsText;
        this.bottomDivider = bottomDivider;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Narrows the View return type of ViewBinding to ConstraintLayout, so callers need no
        // cast.
        return root;
    }

    public static ObjectAlertDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false and added afterwards. The parent still supplies layout
        // params, and it must be non-null when attachToParent is true, or addView throws.
        View view = inflater.inflate(R.layout.lay_object_alert_detail, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ObjectAlertDetailBinding bind(View rootView) {
        // Checks run in this sequence and stop at the first miss. For example, if both tvComment
        // and tvSms are absent, id is tvComment when the chain ends, because the tvSms lookup is
        // never reached.
        int id = R.id.cvDriverAlert;
        CardView alertCard = (CardView) ViewBindings.findChildViewById(rootView, R.id.cvDriverAlert);
        if (alertCard != null) {
            id = R.id.dash;
            View dashDivider = ViewBindings.findChildViewById(rootView, R.id.dash);
            if (dashDivider != null) {
                id = R.id.ivArrow;
                // Each cast assumes the layout declares that widget class, or a subclass, for the
                // id. A different class throws ClassCastException here, not the missing-view
                // error.
                AppCompatImageView arrowIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivArrow);
                if (arrowIcon != null) {
                    id = R.id.ivEmailStatus;
                    AppCompatImageView emailStatusIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView,
                            R.id.ivEmailStatus);
                    if (emailStatusIcon != null) {
                        id = R.id.ivEndLocation;
                        AppCompatImageView endLocationIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView,
                                R.id.ivEndLocation);
                        if (endLocationIcon != null) {
                            id = R.id.ivSmsStatus;
                            AppCompatImageView smsStatusIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView,
                                    R.id.ivSmsStatus);
                            if (smsStatusIcon != null) {
                                id = R.id.ivStartLocation;
                                AppCompatImageView startLocationIcon = (AppCompatImageView) ViewBindings
                                        .findChildViewById(rootView, R.id.ivStartLocation);
                                if (startLocationIcon != null) {
                                    id = R.id.layStartDateTime;
                                    // findChildViewById searches the whole subtree of each child
                                    // of the root. So views nested inside layStartDateTime, or
                                    // inside the card, are still found by their own ids.
                                    ConstraintLayout startDateTimeLayout = (ConstraintLayout) ViewBindings
                                            .findChildViewById(rootView, R.id.layStartDateTime);
                                    if (startDateTimeLayout != null) {
                                        id = R.id.tvComment;
                                        AppCompatTextView commentText = (AppCompatTextView) ViewBindings
                                                .findChildViewById(rootView, R.id.tvComment);
                                        if (commentText != null) {
                                            id = R.id.tvDriverName;
                                            AppCompatTextView driverNameText = (AppCompatTextView) ViewBindings
                                                    .findChildViewById(rootView, R.id.tvDriverName);
                                            if (driverNameText != null) {
                                                id = R.id.tvDuration;
                                                AppCompatTextView durationText = (AppCompatTextView) ViewBindings
                                                        .findChildViewById(rootView, R.id.tvDuration);
                                                if (durationText != null) {
                                                    // tvDuration and tvDurationLabel are separate
                                                    // checks, so removing the label from the layout
                                                    // makes bind throw even when the duration value is
                                                    // present.
                                                    id = R.id.tvDurationLabel;
                                                    AppCompatTextView durationLabel = (AppCompatTextView) ViewBindings
                                                            .findChildViewById(rootView, R.id.tvDurationLabel);
                                                    if (durationLabel != null) {
                                                        // The end time is looked up before the start time.
                                                        // This order only decides which id is reported when
                                                        // both are missing.
                                                        id = R.id.tvEventEndDateTime;
                                                        AppCompatTextView eventEndText = (AppCompatTextView) ViewBindings
                                                                .findChildViewById(rootView, R.id.tvEventEndDateTime);
                                                        if (eventEndText != null) {
                                                            id = R.id.tvEventStartDateTime;
                                                            AppCompatTextView eventStartText = (AppCompatTextView) ViewBindings
                                                                    .findChildViewById(rootView, R.id.tvEventStartDateTime);
                                                            if (eventStartText != null) {
                                                                id = R.id.tvLocation;
                                                                AppCompatTextView locationText = (AppCompatTextView) ViewBindings
                                                                        .findChildViewById(rootView, R.id.tvLocation);
                                                                if (locationText != null) {
                                                                    id = R.id.tvMail;
                                                                    AppCompatTextView mailText = (AppCompatTextView) ViewBindings
                                                                            .findChildViewById(rootView, R.id.tvMail);
                                                                    if (mailText != null) {
                                                                        id = R.id.tvSms;
                                                                        AppCompatTextView smsText = (AppCompatTextView) ViewBindings
                                                                                .findChildViewById(rootView, R.id.tvSms);
                                                                        if (smsText != null) {
                                                                            // This is the last lookup, and only a non-null
                                                                            // result here produces an instance.
                                                                            id = R.id.viewBottomDivider;
                                                                            View bottomDivider = ViewBindings
                                                                                    .findChildViewById(rootView,
                                                                                            R.id.viewBottomDivider);
                                                                            if (bottomDivider != null) {
                                                                                // rootView is cast to ConstraintLayout only here,
                                                                                // after all children are found, so a wrong root type
                                                                                // is detected last.
                                                                                return new ObjectAlertDetailBinding(
                                                                                        (ConstraintLayout) rootView,
                                                                                        alertCard, dashDivider, arrowIcon,
                                                                                        emailStatusIcon, endLocationIcon,
                                                                                        smsStatusIcon, startLocationIcon,
                                                                                        startDateTimeLayout, commentText,
                                                                                        driverNameText, durationText,
                                                                                        durationLabel, eventEndText,
                                                                                        eventStartText, locationText,
                                                                                        mailText, smsText, bottomDivider);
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
            }
        }
        // Reached from any failed check. getResourceName expands the saved int id into its full
        // package:type/entry name, so the message names something like id/tvSms instead of a bare
        // number.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
