/*
 * Binds lay_ignition_detail_card_item: a ConstraintLayout root holding a card with an inner
 * ConstraintLayout, four icons, a map LinearLayout, a dash view and six AppCompatTextView fields
 * for locations, times, idle and running values. inflate builds the tree and passes it to bind,
 * which finds the fourteen children by id in a fixed order. The first one absent aborts with a
 * NullPointerException naming it; otherwise the private constructor stores them all in final
 * fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

public final class IgnitionDetailCardItemBinding implements ViewBinding {
    /**
     * Layout root passed to bind. It is separate from constraintCard, which is a child found by
     * id.
     */
    @NonNull private final ConstraintLayout root;

    @NonNull public final ConstraintLayout constraintCard;

    @NonNull public final CardView tripCard;

    @NonNull public final View dashDivider;

    @NonNull public final AppCompatImageView arrowIcon;

    @NonNull public final AppCompatImageView endLocationIcon;

    @NonNull public final AppCompatImageView mapIcon;

    @NonNull public final AppCompatImageView startLocationIcon;

    @NonNull public final LinearLayout mapLayout;

    @NonNull public final AppCompatTextView endLocationText;

    @NonNull public final AppCompatTextView endTimeText;

    @NonNull public final AppCompatTextView idleText;

    @NonNull public final AppCompatTextView runningText;

    @NonNull public final AppCompatTextView startLocationText;

    @NonNull public final AppCompatTextView startTimeText;

    /**
     * Argument order must match bind's call. The four AppCompatImageView and six AppCompatTextView
     * parameters share types, so swapping two of them would still compile and bind the wrong view.
     */
    private IgnitionDetailCardItemBinding(@NonNull ConstraintLayout root,
            @NonNull ConstraintLayout constraintCard, @NonNull CardView tripCard,
            @NonNull View dashDivider, @NonNull AppCompatImageView arrowIcon,
            @NonNull AppCompatImageView endLocationIcon, @NonNull AppCompatImageView mapIcon,
            @NonNull AppCompatImageView startLocationIcon, @NonNull LinearLayout mapLayout,
            @NonNull AppCompatTextView endLocationText, @NonNull AppCompatTextView endTimeText,
            @NonNull AppCompatTextView idleText, @NonNull AppCompatTextView runningText,
            @NonNull AppCompatTextView startLocationText, @NonNull AppCompatTextView startTimeText) {
        this.root = root;
        this.constraintCard = constraintCard;
        this.tripCard = tripCard;
        this.dashDivider = dashDivider;
        this.arrowIcon = arrowIcon;
        this.endLocationIcon = endLocationIcon;
        this.mapIcon = mapIcon;
        this.startLocationIcon = startLocationIcon;
        this.mapLayout = mapLayout;
        this.endLocationText = endLocationText;
        this.endTimeText = endTimeText;
        this.idleText = idleText;
        this.runningText = runningText;
        this.startLocationText = startLocationText;
        this.startTimeText = startTimeText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static IgnitionDetailCardItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the parent's layout params apply. addView attaches the view only
        // when asked, and then needs a non-null parent.
        View root = inflater.inflate(R.layout.lay_ignition_detail_card_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // A view inflated here goes through the same bind as one inflated elsewhere, so both
        // routes get the same id checks.
        return bind(root);
    }

    @NonNull
    public static IgnitionDetailCardItemBinding bind(@NonNull View rootView) {
        // Each id is kept as it is looked up so a missing view can be named in the exception.
        int id;
        // Labeled block: each failed lookup breaks out with id left at the missing view, so only
        // the first gap in lookup order is reported. For example, if both ivMap and tvIdle are
        // absent, the message names ivMap and tvIdle is never searched.
        missingId: {
            // Every lookup searches from rootView, so bind does not care how the views are nested
            // inside the card; each id only has to appear somewhere beneath the root, and if an id
            // repeats, the first match found is used.
            id = R.id.constraintCard;
            ConstraintLayout constraintCard = ViewBindings.findChildViewById(rootView, id);
            if (constraintCard == null) {
                break missingId;
            }

            id = R.id.cvTripCard;
            CardView tripCard = ViewBindings.findChildViewById(rootView, id);
            if (tripCard == null) {
                break missingId;
            }

            id = R.id.dash;
            View dashDivider = ViewBindings.findChildViewById(rootView, id);
            if (dashDivider == null) {
                break missingId;
            }

            id = R.id.ivArrow;
            AppCompatImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
            if (arrowIcon == null) {
                break missingId;
            }

            id = R.id.ivEndLocation;
            AppCompatImageView endLocationIcon = ViewBindings.findChildViewById(rootView, id);
            if (endLocationIcon == null) {
                break missingId;
            }

            id = R.id.ivMap;
            AppCompatImageView mapIcon = ViewBindings.findChildViewById(rootView, id);
            if (mapIcon == null) {
                break missingId;
            }

            id = R.id.ivStartLocation;
            AppCompatImageView startLocationIcon = ViewBindings.findChildViewById(rootView, id);
            if (startLocationIcon == null) {
                break missingId;
            }

            id = R.id.map;
            LinearLayout mapLayout = ViewBindings.findChildViewById(rootView, id);
            if (mapLayout == null) {
                break missingId;
            }

            id = R.id.tvEndLocation;
            AppCompatTextView endLocationText = ViewBindings.findChildViewById(rootView, id);
            if (endLocationText == null) {
                break missingId;
            }

            id = R.id.tvEndTime;
            AppCompatTextView endTimeText = ViewBindings.findChildViewById(rootView, id);
            if (endTimeText == null) {
                break missingId;
            }

            id = R.id.tvIdle;
            AppCompatTextView idleText = ViewBindings.findChildViewById(rootView, id);
            if (idleText == null) {
                break missingId;
            }

            id = R.id.tvRunning;
            AppCompatTextView runningText = ViewBindings.findChildViewById(rootView, id);
            if (runningText == null) {
                break missingId;
            }

            id = R.id.tvStartLocation;
            AppCompatTextView startLocationText = ViewBindings.findChildViewById(rootView, id);
            if (startLocationText == null) {
                break missingId;
            }

            id = R.id.tvStartTime;
            AppCompatTextView startTimeText = ViewBindings.findChildViewById(rootView, id);
            if (startTimeText == null) {
                break missingId;
            }

            // Reached only after all fourteen lookups succeed; throws ClassCastException if
            // rootView is not a ConstraintLayout.
            return new IgnitionDetailCardItemBinding((ConstraintLayout) rootView, constraintCard,
                    tripCard, dashDivider, arrowIcon, endLocationIcon, mapIcon, startLocationIcon,
                    mapLayout, endLocationText, endTimeText, idleText, runningText, startLocationText,
                    startTimeText);
        }
        // getResourceName turns the int id into its full resource name, so the message shows a
        // readable id rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
