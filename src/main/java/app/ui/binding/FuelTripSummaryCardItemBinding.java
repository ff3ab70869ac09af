/*
 * Wraps a lay_fuel_trip_summary_card_item tree in an object whose public final fields hold
 * thirty-three of its child views plus the root ConstraintLayout, so callers can fill them without
 * repeated ID lookups. inflate hands its result to bind. bind looks up every view by ID in
 * alphabetical ID order and builds the object through the private constructor only when all
 * thirty-three are found. The constructor takes its arguments in a different order from both the
 * field declarations and the lookups, so the call in bind must list them in constructor order.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

/**
 * ViewBinding for lay_fuel_trip_summary_card_item layout.
 */
public final class FuelTripSummaryCardItemBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, already typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Filled from the view with ID cvTripCard; the field name and ID differ, so searching the
     * layout for tripCard finds nothing.
     */
    @NonNull
    public final CardView tripCard;

    @NonNull
    public final AppCompatTextView tvTripCount;

    @NonNull
    public final AppCompatTextView tvVehicleNumber;

    @NonNull
    public final AppCompatTextView tvAlert;

    /**
     * Declared as plain View, as is viewDivider, so any widget class carrying its ID satisfies
     * bind with no cast failure.
     */
    @NonNull
    public final View viewBottomDivider;

    @NonNull
    public final View viewDivider;

    /**
     * One of three ProgressBar fields, together with progressbarIdle and progressbarRunning; each
     * is matched only by its own ID, so swapping IDs in the layout would swap which bar a caller
     * updates.
     */
    @NonNull
    public final ProgressBar progressbarStop;

    @NonNull
    public final AppCompatTextView tvUsage;

    @NonNull
    public final AppCompatTextView tvUsageLabel;

    @NonNull
    public final AppCompatTextView tvCost;

    @NonNull
    public final AppCompatTextView tvCostLabel;

    @NonNull
    public final AppCompatTextView tvIgnitionStart;

    @NonNull
    public final AppCompatTextView tvIgnitionStartLabel;

    @NonNull
    public final AppCompatTextView tvIgnitionEnd;

    @NonNull
    public final AppCompatTextView tvIgnitionEndLabel;

    @NonNull
    public final AppCompatTextView tvDistance;

    @NonNull
    public final AppCompatTextView tvIdleDuration;

    @NonNull
    public final AppCompatTextView tvIdle;
    @NonNull
    public final ProgressBar progressbarIdle;

    @NonNull
    public final AppCompatTextView tvRunningDuration;

    @NonNull
    public final AppCompatTextView tvRunning;
    @NonNull
    public final ProgressBar progressbarRunning;

    /**
     * A ConstraintLayout distinct from the private root, looked up by the ID layVehicleName and
     * cast to ConstraintLayout on assignment in bind.
     */
    @NonNull
    public final ConstraintLayout layVehicleName;

    @NonNull
    public final AppCompatImageView ivArrow;

    @NonNull
    public final AppCompatImageView ivPlayBack;

    @NonNull
    public final AppCompatImageView ivDottedLine;

    @NonNull
    public final AppCompatTextView tvTripLabel;

    @NonNull
    public final AppCompatTextView tvAvgSpeed;

    @NonNull
    public final AppCompatTextView tvAvgSpeedLabel;

    @NonNull
    public final AppCompatTextView tvMaxSpeed;

    @NonNull
    public final AppCompatTextView tvMaxSpeedLabel;

    @NonNull
    public final AppCompatTextView tvStop;

    @NonNull
    public final AppCompatTextView tvStopDuration;

    /**
     * Parameter order here differs from field declaration order, e.g. tvStopDuration comes eighth
     * here but is declared last. Most parameters share the type AppCompatTextView, so arguments
     * passed in the wrong position still compile and silently store the wrong view in a field.
     */
    private FuelTripSummaryCardItemBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull CardView tripCard,
                                          @NonNull AppCompatTextView tvTripCount,
                                          @NonNull AppCompatTextView tvVehicleNumber,
                                          @NonNull AppCompatTextView tvAlert,
                                          @NonNull View viewBottomDivider,
                                          @NonNull View viewDivider,
                                          @NonNull ProgressBar progressbarStop,
                                          @NonNull AppCompatTextView tvStopDuration,
                                          @NonNull AppCompatTextView tvStop,
                                          @NonNull AppCompatTextView tvRunningDuration,
                                          @NonNull AppCompatTextView tvRunning,
                                          @NonNull ProgressBar progressbarRunning,
                                          @NonNull AppCompatTextView tvIdleDuration,
                                          @NonNull AppCompatTextView tvDistance,
                                          @NonNull AppCompatTextView tvIgnitionStart,
                                          @NonNull AppCompatTextView tvIgnitionStartLabel,
                                          @NonNull AppCompatTextView tvIdle,
                                          @NonNull ProgressBar progressbarIdle,
                                          @NonNull AppCompatTextView tvIgnitionEnd,
                                          @NonNull AppCompatTextView tvIgnitionEndLabel,
                                          @NonNull ConstraintLayout layVehicleName,
                                          @NonNull AppCompatImageView ivArrow,
                                          @NonNull AppCompatImageView ivPlayBack,
                                          @NonNull AppCompatImageView ivDottedLine,
                                          @NonNull AppCompatTextView tvTripLabel,
                                          @NonNull AppCompatTextView tvUsage,
                                          @NonNull AppCompatTextView tvUsageLabel,
                                          @NonNull AppCompatTextView tvCost,
                                          @NonNull AppCompatTextView tvCostLabel,
                                          @NonNull AppCompatTextView tvAvgSpeed,
                                          @NonNull AppCompatTextView tvAvgSpeedLabel,
                                          @NonNull AppCompatTextView tvMaxSpeed,
                                          @NonNull AppCompatTextView tvMaxSpeedLabel) {
        this.rootView = rootView;
        this.tripCard = tripCard;
        this.tvTripCount = tvTripCount;
        this.tvVehicleNumber = tvVehicleNumber;
        this.tvAlert = tvAlert;
        this.viewBottomDivider = viewBottomDivider;
        this.viewDivider = viewDivider;
        // Assignments follow parameter order rather than declaration order; each one copies one
        // argument into the same-named field, so the order of these lines has no effect.
        this.progressbarStop = progressbarStop;
        this.tvStopDuration = tvStopDuration;
        this.tvStop = tvStop;
        this.tvRunningDuration = tvRunningDuration;
        this.tvRunning = tvRunning;
        this.progressbarRunning = progressbarRunning;
        this.tvIdleDuration = tvIdleDuration;
        this.tvDistance = tvDistance;
        this.tvIgnitionStart = tvIgnitionStart;
        this.tvIgnitionStartLabel = tvIgnitionStartLabel;
        this.tvIdle = tvIdle;
        this.progressbarIdle = progressbarIdle;
        this.tvIgnitionEnd = tvIgnitionEnd;
        this.tvIgnitionEndLabel = tvIgnitionEndLabel;
        this.layVehicleName = layVehicleName;
        this.ivArrow = ivArrow;
        this.ivPlayBack = ivPlayBack;
        this.ivDottedLine = ivDottedLine;
        this.tvTripLabel = tvTripLabel;
        this.tvUsage = tvUsage;
        this.tvUsageLabel = tvUsageLabel;
        this.tvCost = tvCost;
        this.tvCostLabel = tvCostLabel;
        this.tvAvgSpeed = tvAvgSpeed;
        this.tvAvgSpeedLabel = tvAvgSpeedLabel;
        this.tvMaxSpeed = tvMaxSpeed;
        this.tvMaxSpeedLabel = tvMaxSpeedLabel;
    }

    /**
     * Returns the same view bind received, cast there, so callers need no further cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Only a three-argument inflate is offered here, so every caller states a parent and whether
     * to attach. The layout is always inflated with attachToRoot false; when attachToParent is
     * true the root is added to parent afterwards, and when it is false the caller attaches
     * getRoot itself.
     */
    @NonNull
    public static FuelTripSummaryCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater generate the root's layout params from it, while false
        // keeps the returned view the layout's own root instead of parent.
        View root = inflater.inflate(R.layout.lay_fuel_trip_summary_card_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // All lookups and checks happen in bind; inflate adds none.
        return bind(root);
    }

    /**
     * Checks all thirty-three IDs before any object exists, so no binding is ever returned with a
     * null field.
     */
    @NonNull
    public static FuelTripSummaryCardItemBinding bind(@NonNull View rootView) {
        int id;
        // Labelled block: a failed lookup breaks past the return to the throw below, leaving id
        // set to the missing ID. Lookups run alphabetically by ID name, not by field or parameter
        // order, so that order alone decides which missing view is reported when several are
        // absent.
        missingId: {
            // The ID here is cvTripCard even though the field is tripCard.
            id = R.id.cvTripCard;
            CardView tripCard = ViewBindings.findChildViewById(rootView, id);
            if (tripCard == null) break missingId;

            id = R.id.ivArrow;
            // findChildViewById is generic, so each result is cast to the declared type on
            // assignment; a view of an unrelated class under the ID throws ClassCastException here
            // instead of being reported as missing.
            AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) break missingId;

            id = R.id.ivDottedLine;
            AppCompatImageView ivDottedLine = ViewBindings.findChildViewById(rootView, id);
            if (ivDottedLine == null) break missingId;

            id = R.id.ivPlayBack;
            AppCompatImageView ivPlayBack = ViewBindings.findChildViewById(rootView, id);
            if (ivPlayBack == null) break missingId;

            id = R.id.layVehicleName;
            // The cast to ConstraintLayout applies only to the view found under this ID,
            // independent of the root cast done at the return.
            ConstraintLayout layVehicleName = ViewBindings.findChildViewById(rootView, id);
            if (layVehicleName == null) break missingId;

            id = R.id.progressbarIdle;
            // All three ProgressBar lookups take the same path as the text views: null breaks out
            // of the block, and a view of another class fails the cast.
            ProgressBar progressbarIdle = ViewBindings.findChildViewById(rootView, id);
            if (progressbarIdle == null) break missingId;

            id = R.id.progressbarRunning;
            ProgressBar progressbarRunning = ViewBindings.findChildViewById(rootView, id);
            if (progressbarRunning == null) break missingId;

            id = R.id.progressbarStop;
            ProgressBar progressbarStop = ViewBindings.findChildViewById(rootView, id);
            if (progressbarStop == null) break missingId;

            id = R.id.tvAlert;
            // From here the text view lookups run in alphabetical ID order, so if both tvAlert and
            // tvCost were absent, only tvAlert would appear in the exception.
            AppCompatTextView tvAlert = ViewBindings.findChildViewById(rootView, id);
            if (tvAlert == null) break missingId;

            id = R.id.tvAvgSpeed;
            AppCompatTextView tvAvgSpeed = ViewBindings.findChildViewById(rootView, id);
            if (tvAvgSpeed == null) break missingId;

            id = R.id.tvAvgSpeedLabel;
            AppCompatTextView tvAvgSpeedLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvAvgSpeedLabel == null) break missingId;

            id = R.id.tvCost;
            AppCompatTextView tvCost = ViewBindings.findChildViewById(rootView, id);
            if (tvCost == null) break missingId;

            id = R.id.tvCostLabel;
            AppCompatTextView tvCostLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvCostLabel == null) break missingId;

            id = R.id.tvDistance;
            AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvDistance == null) break missingId;

            id = R.id.tvIdle;
            AppCompatTextView tvIdle = ViewBindings.findChildViewById(rootView, id);
            if (tvIdle == null) break missingId;

            id = R.id.tvIdleDuration;
            AppCompatTextView tvIdleDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvIdleDuration == null) break missingId;

            id = R.id.tvIgnitionEnd;
            AppCompatTextView tvIgnitionEnd = ViewBindings.findChildViewById(rootView, id);
            if (tvIgnitionEnd == null) break missingId;

            id = R.id.tvIgnitionEndLabel;
            AppCompatTextView tvIgnitionEndLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvIgnitionEndLabel == null) break missingId;

            id = R.id.tvIgnitionStart;
            AppCompatTextView tvIgnitionStart = ViewBindings.findChildViewById(rootView, id);
            if (tvIgnitionStart == null) break missingId;

            id = R.id.tvIgnitionStartLabel;
            AppCompatTextView tvIgnitionStartLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvIgnitionStartLabel == null) break missingId;

            id = R.id.tvMaxSpeed;
            AppCompatTextView tvMaxSpeed = ViewBindings.findChildViewById(rootView, id);
            if (tvMaxSpeed == null) break missingId;

            id = R.id.tvMaxSpeedLabel;
            AppCompatTextView tvMaxSpeedLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvMaxSpeedLabel == null) break missingId;

            id = R.id.tvRunning;
            AppCompatTextView tvRunning = ViewBindings.findChildViewById(rootView, id);
            if (tvRunning == null) break missingId;

            id = R.id.tvRunningDuration;
            AppCompatTextView tvRunningDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvRunningDuration == null) break missingId;

            id = R.id.tvStop;
            AppCompatTextView tvStop = ViewBindings.findChildViewById(rootView, id);
            if (tvStop == null) break missingId;

            id = R.id.tvStopDuration;
            AppCompatTextView tvStopDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvStopDuration == null) break missingId;

            id = R.id.tvTripCount;
            AppCompatTextView tvTripCount = ViewBindings.findChildViewById(rootView, id);
            if (tvTripCount == null) break missingId;

            id = R.id.tvTripLabel;
            AppCompatTextView tvTripLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvTripLabel == null) break missingId;

            id = R.id.tvUsage;
            AppCompatTextView tvUsage = ViewBindings.findChildViewById(rootView, id);
            if (tvUsage == null) break missingId;

            id = R.id.tvUsageLabel;
            AppCompatTextView tvUsageLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvUsageLabel == null) break missingId;

            id = R.id.tvVehicleNumber;
            AppCompatTextView tvVehicleNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvVehicleNumber == null) break missingId;

            id = R.id.viewBottomDivider;
            // Typed as View, so for this lookup and viewDivider only a missing ID can break out of
            // the block; no cast can fail.
            View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewBottomDivider == null) break missingId;

            id = R.id.viewDivider;
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) break missingId;

            // Arguments are passed positionally in constructor order; any parameter added, removed
            // or moved in the constructor must be changed here the same way. The root is cast to
            // ConstraintLayout only at this point, after every child was found.
            return new FuelTripSummaryCardItemBinding((ConstraintLayout) rootView,
                    tripCard,
                    tvTripCount,
                    tvVehicleNumber,
                    tvAlert,
                    viewBottomDivider,
                    viewDivider,
                    progressbarStop,
                    tvStopDuration,
                    tvStop,
                    tvRunningDuration,
                    tvRunning,
                    progressbarRunning,
                    tvIdleDuration,
                    tvDistance,
                    tvIgnitionStart,
                    tvIgnitionStartLabel,
                    tvIdle,
                    progressbarIdle,
                    tvIgnitionEnd,
                    tvIgnitionEndLabel,
                    layVehicleName,
                    ivArrow,
                    ivPlayBack,
                    ivDottedLine,
                    tvTripLabel,
                    tvUsage,
                    tvUsageLabel,
                    tvCost,
                    tvCostLabel,
                    tvAvgSpeed,
                    tvAvgSpeedLabel,
                    tvMaxSpeed,
                    tvMaxSpeedLabel);
        }

        // Reached only through a break. If only tvCost were missing, id would still hold
        // R.id.tvCost and the message would end with the full resource name whose entry is tvCost.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
