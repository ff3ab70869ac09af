/*
 * Binds one list item of the eye beacon calibration layout: a delete icon, a divider line, and
 * name and namespace-id text views with their labels, all under a ConstraintLayout root. inflate
 * takes a parent and an attach flag and passes the new tree to bind. bind resolves the six
 * children in order and returns an instance only if all of them exist; otherwise it throws a
 * NullPointerException naming the missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

/**
 * There is no parentless inflate overload, so callers must always pass the parent argument, which
 * may be null when not attaching.
 */
public final class EyeBeaconCalibrationItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivDelete;

    /**
     * line1 is held as a plain View, so any view class with that id binds.
     */
    @NonNull
    public final View line1;

    @NonNull
    public final AppCompatTextView tvBeaconNameLabel;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvNameSpaceId;

    @NonNull
    public final AppCompatTextView tvNameSpaceIdLabel;

    private EyeBeaconCalibrationItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivDelete, @NonNull View line1,
            @NonNull AppCompatTextView tvBeaconNameLabel, @NonNull AppCompatTextView tvName,
            @NonNull AppCompatTextView tvNameSpaceId,
            @NonNull AppCompatTextView tvNameSpaceIdLabel) {
        this.rootView = rootView;
        this.ivDelete = ivDelete;
        this.line1 = line1;
        this.tvBeaconNameLabel = tvBeaconNameLabel;
        this.tvName = tvName;
        this.tvNameSpaceId = tvNameSpaceId;
        this.tvNameSpaceIdLabel = tvNameSpaceIdLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EyeBeaconCalibrationItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed for layout params while attaching is left false; the row is added
        // to parent by hand only when attachToParent is true.
        View root = inflater.inflate(R.layout.lay_eye_beacon_calibration_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EyeBeaconCalibrationItemBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a failed lookup can be reported by name.
        int id;
        // The six lookups run in the order ivDelete, line1, tvBeaconNameLabel, tvName,
        // tvNameSpaceId, tvNameSpaceIdLabel; each sets id before searching, and the first null
        // result jumps past the constructor call.
        missingId: {
            id = R.id.ivDelete;
            AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.line1;
            View line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.tvBeaconNameLabel;
            AppCompatTextView tvBeaconNameLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvBeaconNameLabel == null) {
                break missingId;
            }

            id = R.id.tvName;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvNameSpaceId;
            AppCompatTextView tvNameSpaceId = ViewBindings.findChildViewById(rootView, id);
            if (tvNameSpaceId == null) {
                break missingId;
            }

            id = R.id.tvNameSpaceIdLabel;
            AppCompatTextView tvNameSpaceIdLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvNameSpaceIdLabel == null) {
                break missingId;
            }

            // The cast requires the item's top-level element to be a ConstraintLayout.
            return new EyeBeaconCalibrationItemBinding((ConstraintLayout) rootView, ivDelete, line1,
                    tvBeaconNameLabel, tvName, tvNameSpaceId, tvNameSpaceIdLabel);
        }
        // If tvNameSpaceId is missing, id still equals R.id.tvNameSpaceId here, so the message
        // ends with ":id/tvNameSpaceId" and tvNameSpaceIdLabel was never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
