/*
 * Binds the item_checkpoints_detail layout: a ConstraintLayout root with a Guideline, an icon, a
 * divider view, a TooltipLabelTextView and two text views. inflate builds the tree and hands it to
 * bind. bind finds all six children by ID and builds the object, or throws a NullPointerException
 * naming the first one not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

import welratec.jalsavo.widget.TooltipLabelTextView;

public final class ItemCheckpointsDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView checkpointIcon;

    /**
     * Found under the ID line3 and typed only as View, so only View members are available through
     * it.
     */
    @NonNull
    public final View divider;

    /**
     * The Guideline is required like the visible children: a layout with no element under this ID
     * fails bind.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final TooltipLabelTextView locationText;

    @NonNull
    public final AppCompatTextView dateTimeText;

    @NonNull
    public final AppCompatTextView durationText;

    /**
     * The parameter order differs from the field order: the guideline comes first, then the icon
     * and divider, matching the lookup order in bind. The two AppCompatTextView arguments share a
     * type, so swapping them would compile.
     */
    private ItemCheckpointsDetailBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull Guideline guideline,
        @NonNull AppCompatImageView checkpointIcon,
        @NonNull View divider,
        @NonNull TooltipLabelTextView locationText,
        @NonNull AppCompatTextView dateTimeText,
        @NonNull AppCompatTextView durationText
    ) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.checkpointIcon = checkpointIcon;
        this.divider = divider;
        this.locationText = locationText;
        this.dateTimeText = dateTimeText;
        this.durationText = durationText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCheckpointsDetailBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The parent supplies layout parameters only, and attaching is done below. attachToParent
        // true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.item_checkpoints_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCheckpointsDetailBinding bind(@NonNull View rootView) {
        // id records the lookup in progress. For example, if tvDateTime is absent, the first four
        // lookups succeed, the fifth breaks, and the message names tvDateTime.
        int id;
        missingId:
        {
            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, R.id.guideline);
            if (guideline == null) break missingId;

            id = R.id.ivCheckpoint;
            AppCompatImageView ivCheckpoint = ViewBindings.findChildViewById(rootView, R.id.ivCheckpoint);
            if (ivCheckpoint == null) break missingId;

            id = R.id.line3;
            View divider = ViewBindings.findChildViewById(rootView, R.id.line3);
            if (divider == null) break missingId;

            id = R.id.tvCheckPointLocation;
            // On assignment, the generic result is cast to TooltipLabelTextView. A view of another
            // class under this ID throws ClassCastException instead of breaking.
            TooltipLabelTextView tvCheckPointLocation = ViewBindings.findChildViewById(rootView, R.id.tvCheckPointLocation);
            if (tvCheckPointLocation == null) break missingId;

            id = R.id.tvDateTime;
            AppCompatTextView tvDateTime = ViewBindings.findChildViewById(rootView, R.id.tvDateTime);
            if (tvDateTime == null) break missingId;

            id = R.id.tvDuration;
            AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, R.id.tvDuration);
            if (tvDuration == null) break missingId;

            // The cast requires a ConstraintLayout root; any other root throws ClassCastException
            // here.
            return new ItemCheckpointsDetailBinding(
                (ConstraintLayout) rootView,
                guideline,
                ivCheckpoint,
                divider,
                tvCheckPointLocation,
                tvDateTime,
                tvDuration
            );
        }

        // Only reached via break. getResourceName gives the package:type/name text of the ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
