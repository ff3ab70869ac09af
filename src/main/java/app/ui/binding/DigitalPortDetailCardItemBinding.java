/*
 * Exposes the sixteen child views of a digital port detail card as typed fields on one object,
 * alongside its ConstraintLayout root. inflate creates the card layout and passes its root to
 * bind. bind resolves every child by id in alphabetical order of id name and returns an instance
 * only when each one is found; otherwise it throws with the first absent id. Fields are final and
 * set once in the private constructor, so an instance always points at one inflated card.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

/** View binding for `lay_digital_port_detail_card_item.xml`. */
public final class DigitalPortDetailCardItemBinding implements ViewBinding {

    /**
     * The card's root, cast from the view given to bind; returned by getRoot and not exposed as a
     * field.
     */
    private final ConstraintLayout root;

    public final CardView analogCard;

    public final View dashView;

    /**
     * A ConstraintLayout Group, so setting its visibility applies to every view it references in
     * the layout rather than to one view.
     */
    public final Group endLocationGroup;

    public final AppCompatImageView endLocationIcon;

    public final AppCompatImageView startLocationIcon;

    /**
     * Bound as a ConstraintLayout, so the layout must declare this container with that type or the
     * cast in bind fails.
     */
    public final ConstraintLayout vehicleNameLayout;

    public final AppCompatTextView driverName;

    public final AppCompatTextView duration;

    public final AppCompatTextView endLocation;

    public final AppCompatTextView endTime;

    public final AppCompatTextView inactive;

    public final AppCompatTextView inactiveValue;

    public final AppCompatTextView port;

    public final AppCompatTextView startLocation;

    public final AppCompatTextView startTime;

    public final View bottomDivider;

    /**
     * Private so instances come only from bind, which passes only arguments it has checked to be
     * non-null.
     */
    private DigitalPortDetailCardItemBinding(ConstraintLayout root, CardView analogCard, View dashView,
                                             Group endLocationGroup, AppCompatImageView endLocationIcon,
                                             AppCompatImageView startLocationIcon, ConstraintLayout vehicleNameLayout,
                                             AppCompatTextView driverName, AppCompatTextView duration,
                                             AppCompatTextView endLocation, AppCompatTextView endTime,
                                             AppCompatTextView inactive, AppCompatTextView inactiveValue,
                                             AppCompatTextView port, AppCompatTextView startLocation,
                                             AppCompatTextView startTime, View bottomDivider) {
        this.root = root;
        this.analogCard = analogCard;
        this.dashView = dashView;
        this.endLocationGroup = endLocationGroup;
        this.endLocationIcon = endLocationIcon;
        this.startLocationIcon = startLocationIcon;
        this.vehicleNameLayout = vehicleNameLayout;
        this.driverName = driverName;
        this.duration = duration;
        this.endLocation = endLocation;
        this.endTime = endTime;
        this.inactive = inactive;
        this.inactiveValue = inactiveValue;
        this.port = port;
        this.startLocation = startLocation;
        this.startTime = startTime;
        this.bottomDivider = bottomDivider;
    }

    @NonNull
    public static DigitalPortDetailCardItemBinding bind(@NonNull View view) {
        // Each step sets id before its lookup, so when a null result drops out of the nesting, id
        // names the view that was absent. For example, if cvAnalogCard, dash and endLocationGroup
        // are found but ivEndLocation is not, the throw reports ivEndLocation and no later views
        // are searched.
        int id = R.id.cvAnalogCard;
        // findChildViewById searches the root's descendants, not the root itself, and returns null
        // when nothing matches; the cast throws ClassCastException if a match has another type.
        CardView analogCard = (CardView) ViewBindings.findChildViewById(view, R.id.cvAnalogCard);
        if (analogCard != null) {
            id = R.id.dash;
            View dashView = ViewBindings.findChildViewById(view, R.id.dash);
            if (dashView != null) {
                id = R.id.endLocationGroup;
                Group endLocationGroup = (Group) ViewBindings.findChildViewById(view, R.id.endLocationGroup);
                if (endLocationGroup != null) {
                    id = R.id.ivEndLocation;
                    AppCompatImageView endLocationIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivEndLocation);
                    if (endLocationIcon != null) {
                        id = R.id.ivStartLocation;
                        AppCompatImageView startLocationIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivStartLocation);
                        if (startLocationIcon != null) {
                            id = R.id.layVehicleName;
                            ConstraintLayout vehicleNameLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.layVehicleName);
                            if (vehicleNameLayout != null) {
                                id = R.id.tvDriverName;
                                AppCompatTextView driverName = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvDriverName);
                                if (driverName != null) {
                                    id = R.id.tvDuration;
                                    AppCompatTextView duration = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvDuration);
                                    if (duration != null) {
                                        id = R.id.tvEndLocation;
                                        AppCompatTextView endLocation = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvEndLocation);
                                        if (endLocation != null) {
                                            id = R.id.tvEndTime;
                                            AppCompatTextView endTime = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvEndTime);
                                            if (endTime != null) {
                                                id = R.id.tvInactive;
                                                AppCompatTextView inactive = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvInactive);
                                                if (inactive != null) {
                                                    id = R.id.tvInactiveValue;
                                                    AppCompatTextView inactiveValue = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvInactiveValue);
                                                    if (inactiveValue != null) {
                                                        id = R.id.tvPort;
                                                        AppCompatTextView port = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvPort);
                                                        if (port != null) {
                                                            id = R.id.tvStartLocation;
                                                            AppCompatTextView startLocation = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvStartLocation);
                                                            if (startLocation != null) {
                                                                id = R.id.tvStartTime;
                                                                AppCompatTextView startTime = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvStartTime);
                                                                if (startTime != null) {
                                                                    // The last check; only when the divider is also
                                                                    // found does bind build the instance.
                                                                    id = R.id.viewBottomDivider2;
                                                                    View bottomDivider = ViewBindings.findChildViewById(view, R.id.viewBottomDivider2);
                                                                    if (bottomDivider != null) {
                                                                        // Reached only with all sixteen lookups non-null;
                                                                        // the root itself is cast to ConstraintLayout,
                                                                        // throwing ClassCastException if the card root has
                                                                        // another type.
                                                                        return new DigitalPortDetailCardItemBinding((ConstraintLayout) view, analogCard, dashView, endLocationGroup, endLocationIcon, startLocationIcon, vehicleNameLayout, driverName, duration, endLocation, endTime, inactive, inactiveValue, port, startLocation, startTime, bottomDivider);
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
                        }
                    }
                }
            }
        }
        // Any null in the chain lands here. getResourceName turns the int id into a readable
        // package:type/entry name for the message. NullPointerException is unchecked, so callers
        // need no throws clause.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static DigitalPortDetailCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params, with attachToRoot false, so LayoutInflater
        // returns the card root itself; a true value would return the parent and bind would search
        // the wrong view.
        View view = inflater.inflate(R.layout.lay_digital_port_detail_card_item, parent, false);
        // Attaching is done separately after inflation; this path requires a non-null parent.
        if (attachToParent) {
            parent.addView(view);
        }
        // bind runs after any attach, so if a child is absent the throw happens while the card is
        // already in the parent.
        return bind(view);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
