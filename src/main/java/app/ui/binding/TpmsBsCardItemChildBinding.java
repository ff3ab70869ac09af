/*
 * Binds one child row of the lay_tpms_bs_card_item_child layout under a ConstraintLayout root. The
 * row holds a divider, a half-wheel image, four LinearLayout containers, and five text views for
 * distance, psi, temperature, voltage and wheel position. inflate builds the layout and passes it
 * to bind. bind checks eleven ids one by one, each check nested in the previous success, and
 * creates the binding only when all exist, so callers may use every field without a null check.
 * Otherwise a NullPointerException names the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

public final class TpmsBsCardItemChildBinding implements ViewBinding {
    private final ConstraintLayout root;
    public final View bottomDivider;
    public final AppCompatImageView halfWheelIcon;
    /**
     * Each value text has a matching LinearLayout field looked up by its own ll id. Both must
     * exist, since the container and the text are separate checks.
     */
    public final LinearLayout distanceLayout;
    public final LinearLayout psiLayout;
    public final LinearLayout temperatureLayout;
    public final LinearLayout voltageLayout;
    public final AppCompatTextView distanceText;
    public final AppCompatTextView psiText;
    public final AppCompatTextView temperatureText;
    public final AppCompatTextView voltageText;
    /**
     * wheelPositionText has no container field, and its id is the last one checked.
     */
    public final AppCompatTextView wheelPositionText;

    /**
     * Private: only bind calls it, after every argument has been found non-null.
     */
    private TpmsBsCardItemChildBinding(ConstraintLayout rootView, View bottomDivider, AppCompatImageView halfWheelIcon,
            LinearLayout distanceLayout, LinearLayout psiLayout, LinearLayout temperatureLayout,
            LinearLayout voltageLayout, AppCompatTextView distanceText, AppCompatTextView psiText,
            AppCompatTextView temperatureText, AppCompatTextView voltageText, AppCompatTextView wheelPositionText) {
        this.root = rootView;
        this.bottomDivider = bottomDivider;
        this.halfWheelIcon = halfWheelIcon;
        this.distanceLayout = distanceLayout;
        this.psiLayout = psiLayout;
        this.temperatureLayout = temperatureLayout;
        this.voltageLayout = voltageLayout;
        this.distanceText = distanceText;
        this.psiText = psiText;
        this.temperatureText = temperatureText;
        this.voltageText = voltageText;
        this.wheelPositionText = wheelPositionText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static TpmsBsCardItemChildBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params for it, but attachToRoot is false.
        // So attaching is done below and needs a non-null parent when attachToParent is true.
        View view = inflater.inflate(R.layout.lay_tpms_bs_card_item_child, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static TpmsBsCardItemChildBinding bind(View rootView) {
        // Lookups run in this order: dividerBottom, ivHalfWheel, the four ll containers, then the
        // five tv texts. For example, if llPsi and tvVoltage are both absent, the chain stops at
        // llPsi and the message names it, because tvVoltage is never looked up.
        int id = R.id.dividerBottom;
        // This is typed as View, so any widget class with the dividerBottom id passes. The other
        // casts need the declared widget class or a subclass.
        View bottomDivider = ViewBindings.findChildViewById(rootView, R.id.dividerBottom);
        if (bottomDivider != null) {
            id = R.id.ivHalfWheel;
            AppCompatImageView halfWheelIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView,
                    R.id.ivHalfWheel);
            if (halfWheelIcon != null) {
                id = R.id.llDistance;
                // Lookups search below each child of rootView, so containers are found even when
                // they are not direct children of the root.
                LinearLayout distanceLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llDistance);
                if (distanceLayout != null) {
                    id = R.id.llPsi;
                    LinearLayout psiLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llPsi);
                    if (psiLayout != null) {
                        id = R.id.llTemperature;
                        LinearLayout temperatureLayout = (LinearLayout) ViewBindings.findChildViewById(rootView,
                                R.id.llTemperature);
                        if (temperatureLayout != null) {
                            id = R.id.llVoltage;
                            LinearLayout voltageLayout = (LinearLayout) ViewBindings.findChildViewById(rootView,
                                    R.id.llVoltage);
                            if (voltageLayout != null) {
                                id = R.id.tvDistance;
                                AppCompatTextView distanceText = (AppCompatTextView) ViewBindings.findChildViewById(
                                        rootView, R.id.tvDistance);
                                if (distanceText != null) {
                                    id = R.id.tvPsi;
                                    AppCompatTextView psiText = (AppCompatTextView) ViewBindings.findChildViewById(
                                            rootView, R.id.tvPsi);
                                    if (psiText != null) {
                                        id = R.id.tvTemperature;
                                        AppCompatTextView temperatureText = (AppCompatTextView) ViewBindings
                                                .findChildViewById(rootView, R.id.tvTemperature);
                                        if (temperatureText != null) {
                                            id = R.id.tvVoltage;
                                            AppCompatTextView voltageText = (AppCompatTextView) ViewBindings
                                                    .findChildViewById(rootView, R.id.tvVoltage);
                                            if (voltageText != null) {
                                                id = R.id.tvWheelPosition;
                                                AppCompatTextView wheelPositionText = (AppCompatTextView) ViewBindings
                                                        .findChildViewById(rootView, R.id.tvWheelPosition);
                                                if (wheelPositionText != null) {
                                                    // The root cast is the last step, so a root that is
                                                    // not a ConstraintLayout throws ClassCastException
                                                    // only after all eleven children are found.
                                                    return new TpmsBsCardItemChildBinding((ConstraintLayout) rootView,
                                                            bottomDivider, halfWheelIcon, distanceLayout, psiLayout,
                                                            temperatureLayout, voltageLayout, distanceText, psiText,
                                                            temperatureText, voltageText, wheelPositionText);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed check. getResourceName turns the int kept in id into its full
        // resource name for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
