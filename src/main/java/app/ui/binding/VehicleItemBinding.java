/*
 * Binds a vehicle row under a ConstraintLayout root: a Guideline, a status image, a plain View,
 * and address, name and status text views. The only inflate method takes a parent and an attach
 * flag, inflates the row and passes it to bind. bind resolves each child in turn and builds the
 * instance only when all of them are present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.gpssolutions.traksolution.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout R.layout.lay_vehicle_item.
 * Create it with {@link #inflate} or with {@link #bind} on the root view.
 */
public final class VehicleItemBinding implements ViewBinding {

    /**
     * Exposed only through getRoot, whose return type stays ConstraintLayout for callers.
     */
    private final ConstraintLayout rootView;

    /**
     * A Guideline only positions constraints and is not drawn, yet bind still requires one with
     * this id, so removing it from the layout makes bind throw.
     */
    public final Guideline guideline;

    public final AppCompatImageView ivVehicleStatus;

    public final View line;

    public final AppCompatTextView tvVehicleAddress;

    public final AppCompatTextView tvVehicleName;

    public final AppCompatTextView tvVehicleStatus;

    private VehicleItemBinding(ConstraintLayout rootView, Guideline guideline,
            AppCompatImageView ivVehicleStatus, View line,
            AppCompatTextView tvVehicleAddress, AppCompatTextView tvVehicleName,
            AppCompatTextView tvVehicleStatus) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.ivVehicleStatus = ivVehicleStatus;
        this.line = line;
        this.tvVehicleAddress = tvVehicleAddress;
        this.tvVehicleName = tvVehicleName;
        this.tvVehicleStatus = tvVehicleStatus;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static VehicleItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so it returns the row itself. Passing true adds
        // the row to parent at once, which throws NullPointerException when parent is null.
        View root = inflater.inflate(R.layout.lay_vehicle_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static VehicleItemBinding bind(View rootView) {
        // Each required child is looked up in turn; a missing one breaks out with its id.
        int id;
        missingId: {
            id = R.id.guideline;
            // The view found under this id is cast on assignment, so a view of another type fails
            // with ClassCastException rather than with the missing-view error.
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.ivVehicleStatus;
            AppCompatImageView ivVehicleStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivVehicleStatus == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.tvVehicleAddress;
            AppCompatTextView tvVehicleAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvVehicleAddress == null) {
                break missingId;
            }

            id = R.id.tvVehicleName;
            AppCompatTextView tvVehicleName = ViewBindings.findChildViewById(rootView, id);
            if (tvVehicleName == null) {
                break missingId;
            }

            id = R.id.tvVehicleStatus;
            AppCompatTextView tvVehicleStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvVehicleStatus == null) {
                break missingId;
            }

            // Every field is non-null past this point. The root cast comes after all six lookups,
            // so a root that is not a ConstraintLayout is reported only when every child is found.
            return new VehicleItemBinding((ConstraintLayout) rootView, guideline, ivVehicleStatus,
                line, tvVehicleAddress, tvVehicleName, tvVehicleStatus);
        }
        // For example, with tvVehicleName absent, id equals R.id.tvVehicleName at the break and
        // the message ends with id/tvVehicleName; tvVehicleStatus is then never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
