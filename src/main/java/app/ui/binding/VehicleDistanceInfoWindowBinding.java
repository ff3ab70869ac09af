/*
 * Binds the vehicle distance info-window layout to typed fields for its three text views and its
 * LinearLayout root. Either inflate overload builds R.layout.lay_vehicle_distance_info_window and
 * passes the root to bind, which searches infoWindowTail, then tvEstDistance, then
 * tvEstDistanceTitle, and throws a NullPointerException naming the first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.widget.CustomTextView;

public final class VehicleDistanceInfoWindowBinding implements ViewBinding {
    private final LinearLayout rootLayout;
    public final AppCompatTextView infoWindowTail;
    public final CustomTextView estDistanceValue;
    public final CustomTextView estDistanceTitle;

    /**
     * Value comes before title among the parameters; bind passes tvEstDistance to estDistanceValue
     * and tvEstDistanceTitle to estDistanceTitle, and since both are CustomTextView a swapped pair
     * would still compile.
     */
    private VehicleDistanceInfoWindowBinding(
            LinearLayout rootLayout,
            AppCompatTextView infoWindowTail,
            CustomTextView estDistanceValue,
            CustomTextView estDistanceTitle
    ) {
        this.rootLayout = rootLayout;
        this.infoWindowTail = infoWindowTail;
        this.estDistanceValue = estDistanceValue;
        this.estDistanceTitle = estDistanceTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Convenience overload: no parent, so root layout_ attributes are not applied and nothing is
     * attached.
     */
    public static VehicleDistanceInfoWindowBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static VehicleDistanceInfoWindowBinding inflate(
            LayoutInflater layoutInflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is false so the returned view is this layout's root; parent, if given, only
        // supplies LayoutParams.
        View root = layoutInflater.inflate(R.layout.lay_vehicle_distance_info_window, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public static VehicleDistanceInfoWindowBinding bind(View rootView) {
        int id = R.id.infoWindowTail;
        AppCompatTextView infoWindowTail = ViewBindings.findChildViewById(rootView, id);
        if (infoWindowTail != null) {
            id = R.id.tvEstDistance;
            CustomTextView tvEstDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvEstDistance != null) {
                id = R.id.tvEstDistanceTitle;
                CustomTextView tvEstDistanceTitle = ViewBindings.findChildViewById(rootView, id);
                if (tvEstDistanceTitle != null) {
                    // Reached only when all three searches are non-null; the root must be a
                    // LinearLayout for this cast to succeed.
                    LinearLayout layVehicleDistanceInfoWindow = (LinearLayout) rootView;
                    return new VehicleDistanceInfoWindowBinding(
                            layVehicleDistanceInfoWindow,
                            infoWindowTail,
                            tvEstDistance,
                            tvEstDistanceTitle
                    );
                }
            }
        }

        // id holds whichever of the three ids was being searched when a search came back null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
