/*
 * Holds typed references to the views of the lay_object_detail2_card_item layout, including a
 * card, images, a status layout, dividers and many label and value text views. inflate builds the
 * tree and passes its root to bind. bind resolves each child by id in a fixed order, and each
 * lookup is checked against the declared type. Any missing child stops the sequence with an
 * exception naming its id. Only when all 30 children are found does the private constructor store
 * them, with field names that often differ from the layout ids.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

/**
 * Immutable: every field is final and set once, and bind is the only way to create an instance.
 */
public final class ObjectDetailCardBinding implements ViewBinding {
    /**
     * The layout root, cast to ConstraintLayout in bind after all lookups succeed, and returned by
     * getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Filled from the child with id cvTripCard.
     */
    @NonNull
    public final CardView tripCard;

    /**
     * Filled from the child with id imageView2.
     */
    @NonNull
    public final ImageView secondaryImage;

    /**
     * Filled from ivArrow and typed as AppCompatImageView, while secondArrowImage comes from
     * ivArrow1 as a plain ImageView, so only this one accepts AppCompat-specific calls without a
     * cast.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView arrowImage;

    @NonNull
    public final ImageView secondArrowImage;

    /**
     * Filled from ivPlayback.
     */
    @NonNull
    public final ImageView playbackImage;

    /**
     * Filled from layStatus, a nested ConstraintLayout separate from the root.
     */
    @NonNull
    public final ConstraintLayout statusLayout;

    /**
     * The xText fields come from ids of the form tvX, for example alertsText from tvAlerts and
     * dateText from tvDate.
     */
    @NonNull
    public final AppCompatTextView alertsText;

    @NonNull
    public final AppCompatTextView dateText;

    /**
     * Label and value pairs follow one pattern: delayLabel comes from tvDelay and delayValue from
     * tvDelayValue.
     */
    @NonNull
    public final AppCompatTextView delayLabel;

    @NonNull
    public final AppCompatTextView delayValue;

    /**
     * This pair runs the other way: distanceValue comes from the bare id tvDistance and
     * distanceLabel from tvDistanceLabel. Keep that in mind when editing the layout.
     */
    @NonNull
    public final AppCompatTextView distanceValue;

    @NonNull
    public final AppCompatTextView distanceLabel;

    @NonNull
    public final AppCompatTextView driverNameText;

    @NonNull
    public final AppCompatTextView durationText;

    /**
     * earlyLabel, earlyValue, onJobLabel and onJobValue are typed as plain TextView, so their
     * lookups accept either a plain or an AppCompat text view in the layout.
     */
    @NonNull
    public final TextView earlyLabel;

    @NonNull
    public final TextView earlyValue;

    @NonNull
    public final TextView onJobLabel;

    @NonNull
    public final TextView onJobValue;

    @NonNull
    public final AppCompatTextView onTimeLabel;

    @NonNull
    public final AppCompatTextView onTimeValue;

    @NonNull
    public final AppCompatTextView statusText;

    @NonNull
    public final AppCompatTextView tripCountText;

    /**
     * Filled from tvUnAuthorized and tvUnAuthorizedValue, ids with a capital A.
     */
    @NonNull
    public final AppCompatTextView unauthorizedLabel;

    @NonNull
    public final AppCompatTextView unauthorizedValue;

    @NonNull
    public final AppCompatTextView visitedLabel;

    @NonNull
    public final AppCompatTextView visitedValue;

    /**
     * bottomDivider comes from viewBottomDivider, and the verticalDivider fields come from
     * viewVerticalDivider, viewVerticalDivider1 and viewVerticalDivider2.
     */
    @NonNull
    public final View bottomDivider;

    @NonNull
    public final View verticalDivider;

    @NonNull
    public final View verticalDivider1;

    @NonNull
    public final View verticalDivider2;

    /**
     * Most parameters share the type AppCompatTextView or View, so two swapped arguments in bind
     * would compile and silently cross fields; the argument order there must follow this list.
     */
    private ObjectDetailCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView tripCard,
            @NonNull ImageView secondaryImage,
            @NonNull androidx.appcompat.widget.AppCompatImageView arrowImage,
            @NonNull ImageView secondArrowImage,
            @NonNull ImageView playbackImage,
            @NonNull ConstraintLayout statusLayout,
            @NonNull AppCompatTextView alertsText,
            @NonNull AppCompatTextView dateText,
            @NonNull AppCompatTextView delayLabel,
            @NonNull AppCompatTextView delayValue,
            @NonNull AppCompatTextView distanceValue,
            @NonNull AppCompatTextView distanceLabel,
            @NonNull AppCompatTextView driverNameText,
            @NonNull AppCompatTextView durationText,
            @NonNull TextView earlyLabel,
            @NonNull TextView earlyValue,
            @NonNull TextView onJobLabel,
            @NonNull TextView onJobValue,
            @NonNull AppCompatTextView onTimeLabel,
            @NonNull AppCompatTextView onTimeValue,
            @NonNull AppCompatTextView statusText,
            @NonNull AppCompatTextView tripCountText,
            @NonNull AppCompatTextView unauthorizedLabel,
            @NonNull AppCompatTextView unauthorizedValue,
            @NonNull AppCompatTextView visitedLabel,
            @NonNull AppCompatTextView visitedValue,
            @NonNull View bottomDivider,
            @NonNull View verticalDivider,
            @NonNull View verticalDivider1,
            @NonNull View verticalDivider2) {
        this.rootView = rootView;
        this.tripCard = tripCard;
        this.secondaryImage = secondaryImage;
        this.arrowImage = arrowImage;
        this.secondArrowImage = secondArrowImage;
        this.playbackImage = playbackImage;
        this.statusLayout = statusLayout;
        this.alertsText = alertsText;
        this.dateText = dateText;
        this.delayLabel = delayLabel;
        this.delayValue = delayValue;
        this.distanceValue = distanceValue;
        this.distanceLabel = distanceLabel;
        this.driverNameText = driverNameText;
        this.durationText = durationText;
        this.earlyLabel = earlyLabel;
        this.earlyValue = earlyValue;
        this.onJobLabel = onJobLabel;
        this.onJobValue = onJobValue;
        this.onTimeLabel = onTimeLabel;
        this.onTimeValue = onTimeValue;
        this.statusText = statusText;
        this.tripCountText = tripCountText;
        this.unauthorizedLabel = unauthorizedLabel;
        this.unauthorizedValue = unauthorizedValue;
        this.visitedLabel = visitedLabel;
        this.visitedValue = visitedValue;
        this.bottomDivider = bottomDivider;
        this.verticalDivider = verticalDivider;
        this.verticalDivider1 = verticalDivider1;
        this.verticalDivider2 = verticalDivider2;
    }

    /**
     * Returns the root given to bind, narrowed to ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parentless overload exists here, so callers always pass a parent argument; attachToParent
     * true needs a non-null parent because addView is called on it.
     */
    public static ObjectDetailCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false returns the layout's own root rather than the parent; the parent, if any, only
        // provides layout params until the optional addView below.
        View root = inflater.inflate(R.layout.lay_object_detail2_card_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view tree with these ids; a missing child, or one whose class does not fit the
     * declared local type, makes it throw before any binding is built.
     */
    public static ObjectDetailCardBinding bind(@NonNull View rootView) {
        // id is updated before each lookup so the throw can name the one that failed; cvTripCard
        // is checked first and is reported when several ids are absent.
        int id = R.id.cvTripCard;
        missingId: {
            CardView cvTripCard = ViewBindings.findChildViewById(rootView, id);
            if (cvTripCard == null) {
                break missingId;
            }

            id = R.id.imageView2;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.ivArrow;
            androidx.appcompat.widget.AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.ivArrow1;
            ImageView ivArrow1 = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow1 == null) {
                break missingId;
            }

            id = R.id.ivPlayback;
            ImageView ivPlayback = ViewBindings.findChildViewById(rootView, id);
            if (ivPlayback == null) {
                break missingId;
            }

            id = R.id.layStatus;
            ConstraintLayout layStatus = ViewBindings.findChildViewById(rootView, id);
            if (layStatus == null) {
                break missingId;
            }

            id = R.id.tvAlerts;
            AppCompatTextView tvAlerts = ViewBindings.findChildViewById(rootView, id);
            if (tvAlerts == null) {
                break missingId;
            }

            id = R.id.tvDate;
            AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvDelay;
            AppCompatTextView tvDelay = ViewBindings.findChildViewById(rootView, id);
            if (tvDelay == null) {
                break missingId;
            }

            id = R.id.tvDelayValue;
            AppCompatTextView tvDelayValue = ViewBindings.findChildViewById(rootView, id);
            if (tvDelayValue == null) {
                break missingId;
            }

            // The result of the bare tvDistance lookup later becomes distanceValue, not
            // distanceLabel.
            id = R.id.tvDistance;
            AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvDistance == null) {
                break missingId;
            }

            id = R.id.tvDistanceLabel;
            AppCompatTextView tvDistanceLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvDistanceLabel == null) {
                break missingId;
            }

            id = R.id.tvDriverName;
            AppCompatTextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
            if (tvDriverName == null) {
                break missingId;
            }

            id = R.id.tvDuration;
            AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvDuration == null) {
                break missingId;
            }

            id = R.id.tvEarly;
            // Checked against TextView only, so an AppCompatTextView in the layout also passes
            // here.
            TextView tvEarly = ViewBindings.findChildViewById(rootView, id);
            if (tvEarly == null) {
                break missingId;
            }

            id = R.id.tvEarlyValue;
            TextView tvEarlyValue = ViewBindings.findChildViewById(rootView, id);
            if (tvEarlyValue == null) {
                break missingId;
            }

            id = R.id.tvOnJob;
            TextView tvOnJob = ViewBindings.findChildViewById(rootView, id);
            if (tvOnJob == null) {
                break missingId;
            }

            id = R.id.tvOnJobValue;
            TextView tvOnJobValue = ViewBindings.findChildViewById(rootView, id);
            if (tvOnJobValue == null) {
                break missingId;
            }

            id = R.id.tvOnTime;
            AppCompatTextView tvOnTime = ViewBindings.findChildViewById(rootView, id);
            if (tvOnTime == null) {
                break missingId;
            }

            id = R.id.tvOnTimeValue;
            AppCompatTextView tvOnTimeValue = ViewBindings.findChildViewById(rootView, id);
            if (tvOnTimeValue == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tvTripCount;
            AppCompatTextView tvTripCount = ViewBindings.findChildViewById(rootView, id);
            if (tvTripCount == null) {
                break missingId;
            }

            id = R.id.tvUnAuthorized;
            AppCompatTextView tvUnAuthorized = ViewBindings.findChildViewById(rootView, id);
            if (tvUnAuthorized == null) {
                break missingId;
            }

            id = R.id.tvUnAuthorizedValue;
            AppCompatTextView tvUnAuthorizedValue = ViewBindings.findChildViewById(rootView, id);
            if (tvUnAuthorizedValue == null) {
                break missingId;
            }

            id = R.id.tvVisited;
            AppCompatTextView tvVisited = ViewBindings.findChildViewById(rootView, id);
            if (tvVisited == null) {
                break missingId;
            }

            id = R.id.tvVisitedValue;
            AppCompatTextView tvVisitedValue = ViewBindings.findChildViewById(rootView, id);
            if (tvVisitedValue == null) {
                break missingId;
            }

            id = R.id.viewBottomDivider;
            View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewBottomDivider == null) {
                break missingId;
            }

            id = R.id.viewVerticalDivider;
            View viewVerticalDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewVerticalDivider == null) {
                break missingId;
            }

            id = R.id.viewVerticalDivider1;
            View viewVerticalDivider1 = ViewBindings.findChildViewById(rootView, id);
            if (viewVerticalDivider1 == null) {
                break missingId;
            }

            id = R.id.viewVerticalDivider2;
            View viewVerticalDivider2 = ViewBindings.findChildViewById(rootView, id);
            if (viewVerticalDivider2 == null) {
                break missingId;
            }

            // rootView is cast only now, after every lookup; the arguments follow the constructor
            // order, with tvDistance before tvDistanceLabel.
            return new ObjectDetailCardBinding((ConstraintLayout) rootView, cvTripCard, imageView2,
                    ivArrow, ivArrow1, ivPlayback, layStatus, tvAlerts, tvDate, tvDelay, tvDelayValue,
                    tvDistance, tvDistanceLabel, tvDriverName, tvDuration, tvEarly, tvEarlyValue,
                    tvOnJob, tvOnJobValue, tvOnTime, tvOnTimeValue, tvStatus, tvTripCount,
                    tvUnAuthorized, tvUnAuthorizedValue, tvVisited, tvVisitedValue, viewBottomDivider,
                    viewVerticalDivider, viewVerticalDivider1, viewVerticalDivider2);
        }

        // Reached only when a required child view is missing; id holds the one that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView
                .getResources()
                .getResourceName(id)));
    }
}
