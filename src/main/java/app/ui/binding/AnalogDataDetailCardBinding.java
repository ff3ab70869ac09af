/*
 * Wraps the inflated analog data detail card layout and holds typed references to its root and
 * seven of its child views. inflate builds the view tree from the layout resource and hands it to
 * bind. bind looks up each required child by id in a fixed order and calls the private constructor
 * only after all of them are found, so every field of an instance is non-null. A missing child
 * ends binding with a NullPointerException naming its id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

/**
 * Instances come only from inflate or bind because the constructor is private, and each final
 * field is set exactly once.
 */
public final class AnalogDataDetailCardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cvAnalogCard;

    @NonNull
    public final ConstraintLayout layStartDateTime;

    @NonNull
    public final AppCompatTextView tvCurrentVal;

    @NonNull
    public final AppCompatTextView tvDistance;

    @NonNull
    public final AppCompatTextView tvIgnition;

    @NonNull
    public final AppCompatTextView tvSpeed;

    @NonNull
    public final AppCompatTextView tvStartDateTime;

    private AnalogDataDetailCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView cvAnalogCard, @NonNull ConstraintLayout layStartDateTime,
            @NonNull AppCompatTextView tvCurrentVal, @NonNull AppCompatTextView tvDistance,
            @NonNull AppCompatTextView tvIgnition, @NonNull AppCompatTextView tvSpeed,
            @NonNull AppCompatTextView tvStartDateTime) {
        this.rootView = rootView;
        this.cvAnalogCard = cvAnalogCard;
        this.layStartDateTime = layStartDateTime;
        this.tvCurrentVal = tvCurrentVal;
        this.tvDistance = tvDistance;
        this.tvIgnition = tvIgnition;
        this.tvSpeed = tvSpeed;
        this.tvStartDateTime = tvStartDateTime;
    }

    /**
     * Returns the same view that was passed to bind, which inflate obtains from the layout
     * resource.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AnalogDataDetailCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root's XML layout params are resolved against it, but
        // attachToRoot is always false here; attaching is left to addView below, so parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.lay_analog_data_detail_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AnalogDataDetailCardBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a failed lookup can be reported by name.
        int id;
        // Each lookup below overwrites id before searching, and the first null result jumps out of
        // this labeled block; views later in the order are then never looked up, so only the first
        // missing id is reported.
        missingId: {
            id = R.id.cvAnalogCard;
            CardView cvAnalogCard = ViewBindings.findChildViewById(rootView, id);
            if (cvAnalogCard == null) {
                break missingId;
            }

            id = R.id.layStartDateTime;
            ConstraintLayout layStartDateTime = ViewBindings.findChildViewById(rootView, id);
            if (layStartDateTime == null) {
                break missingId;
            }

            id = R.id.tvCurrentVal;
            AppCompatTextView tvCurrentVal = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentVal == null) {
                break missingId;
            }

            id = R.id.tvDistance;
            AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvDistance == null) {
                break missingId;
            }

            id = R.id.tvIgnition;
            AppCompatTextView tvIgnition = ViewBindings.findChildViewById(rootView, id);
            if (tvIgnition == null) {
                break missingId;
            }

            id = R.id.tvSpeed;
            AppCompatTextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
            if (tvSpeed == null) {
                break missingId;
            }

            id = R.id.tvStartDateTime;
            AppCompatTextView tvStartDateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvStartDateTime == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeed; the cast requires the layout's
            // top-level element to be a ConstraintLayout, otherwise a ClassCastException is thrown
            // instead.
            return new AnalogDataDetailCardBinding((ConstraintLayout) rootView, cvAnalogCard,
                    layStartDateTime, tvCurrentVal, tvDistance, tvIgnition, tvSpeed,
                    tvStartDateTime);
        }
        // getResourceName returns the full package:type/entry form, so a missing tvDistance yields
        // a message ending in ":id/tvDistance".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
