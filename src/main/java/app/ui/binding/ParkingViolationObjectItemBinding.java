/*
 * Wraps the parking-violation object item layout, exposing its image view and text view as typed
 * fields next to the LinearLayout root. inflate builds R.layout.lay_parking_violation_object_item
 * and passes its root to bind, which searches both views under that root in order and throws a
 * NullPointerException naming the first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

public final class ParkingViolationObjectItemBinding implements ViewBinding {
    private final LinearLayout rootLayout;
    public final AppCompatImageView parkingIcon;
    public final AppCompatTextView objectNoText;

    private ParkingViolationObjectItemBinding(
            LinearLayout rootLayout,
            AppCompatImageView parkingIcon,
            AppCompatTextView objectNoText
    ) {
        this.rootLayout = rootLayout;
        this.parkingIcon = parkingIcon;
        this.objectNoText = objectNoText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * parent must be non-null when attachToParent is true; inflation itself never attaches, so
     * addView is the only attachment path.
     */
    public static ParkingViolationObjectItemBinding inflate(
            LayoutInflater layoutInflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        View root = layoutInflater.inflate(R.layout.lay_parking_violation_object_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public static ParkingViolationObjectItemBinding bind(View rootView) {
        int id = R.id.ivParking;
        AppCompatImageView ivParking = ViewBindings.findChildViewById(rootView, id);
        if (ivParking != null) {
            id = R.id.tvObjectNo;
            AppCompatTextView tvObjectNo = ViewBindings.findChildViewById(rootView, id);
            if (tvObjectNo != null) {
                // The cast happens only after both searches succeed; a root that is not a
                // LinearLayout throws ClassCastException here.
                LinearLayout layParkingViolationObjectItem = (LinearLayout) rootView;
                return new ParkingViolationObjectItemBinding(layParkingViolationObjectItem, ivParking, tvObjectNo);
            }
        }

        // id still holds the id of whichever search returned null, ivParking being checked first
        // and tvObjectNo second.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
