/*
 * Inflates lay_tpms_object_card, or binds an existing ConstraintLayout root, and exposes four
 * child views plus a nested NoDataBinding for the view under noData. bind looks up each id in
 * turn, wraps the noData view with NoDataBinding.bind, and throws, naming the first missing id.
 * Only the three-argument inflate is offered.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

public final class TpmsObjectCardBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final CardView cvTravelCard;

    public final ConstraintLayout layVehicleName;

    /**
     * A binding object rather than a view: it wraps the view found under R.id.noData, so that
     * view's own children are reached through it.
     */
    public final NoDataBinding noData;

    public final RecyclerView rvTPMS;

    public final AppCompatTextView tvVehicleNo;

    private TpmsObjectCardBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvTravelCard,
            @NonNull ConstraintLayout layVehicleName, @NonNull NoDataBinding noData,
            @NonNull RecyclerView rvTPMS, @NonNull AppCompatTextView tvVehicleNo) {
        this.rootView = rootView;
        this.cvTravelCard = cvTravelCard;
        this.layVehicleName = layVehicleName;
        this.noData = noData;
        this.rvTPMS = rvTPMS;
        this.tvVehicleNo = tvVehicleNo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TpmsObjectCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach false makes inflate return the inflated root, not parent; when attachToParent is
        // true, parent must be non-null and the view is added before bind runs.
        View root = inflater.inflate(R.layout.lay_tpms_object_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TpmsObjectCardBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be reported by its resource name.
        int id;
        missingId: {
            id = R.id.cvTravelCard;
            CardView cvTravelCard = ViewBindings.findChildViewById(rootView, id);
            if (cvTravelCard == null) {
                break missingId;
            }

            id = R.id.layVehicleName;
            ConstraintLayout layVehicleName = ViewBindings.findChildViewById(rootView, id);
            if (layVehicleName == null) {
                break missingId;
            }

            id = R.id.noData;
            // Found as a plain View and handed to NoDataBinding.bind rather than stored directly.
            View noData_ = ViewBindings.findChildViewById(rootView, id);
            if (noData_ == null) {
                break missingId;
            }
            // This runs before rvTPMS and tvVehicleNo are checked, and anything it throws leaves
            // this method directly, without the missing-view message below.
            NoDataBinding noData = NoDataBinding.bind(noData_);

            id = R.id.rvTPMS;
            RecyclerView rvTPMS = ViewBindings.findChildViewById(rootView, id);
            if (rvTPMS == null) {
                break missingId;
            }

            id = R.id.tvVehicleNo;
            AppCompatTextView tvVehicleNo = ViewBindings.findChildViewById(rootView, id);
            if (tvVehicleNo == null) {
                break missingId;
            }

            // The root cast to ConstraintLayout happens only here, after every lookup and the
            // nested bind.
            return new TpmsObjectCardBinding((ConstraintLayout) rootView, cvTravelCard,
                    layVehicleName, noData, rvTPMS, tvVehicleNo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
