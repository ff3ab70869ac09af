/*
 * Holds typed references to the child views of the R.layout.lay_toll_summary_card_item layout, so
 * callers can reach them without repeated lookups. inflate builds the view tree, optionally adds
 * it to a parent, and hands the root to bind. bind resolves every required child by id and builds
 * the holder, or throws naming the first id it could not find. All references are fixed in the
 * private constructor, and getRoot returns the layout's top-level ConstraintLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

public final class TollSummaryCardItemBinding implements ViewBinding {
    /**
     * Top-level view of the layout, reachable only through getRoot; bind obtains it by casting the
     * view it was given.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Field names here differ from the layout ids (tripCard is cvTripCard, arrowIcon is ivArrow,
     * bottomDivider is viewBottomDivider), so trace a field to the layout through the id that bind
     * uses for it.
     */
    @NonNull
    public final CardView tripCard;

    @NonNull
    public final AppCompatImageView arrowIcon;

    @NonNull
    public final ConstraintLayout vehicleNameLayout;

    @NonNull
    public final AppCompatTextView approxCostValue;

    @NonNull
    public final AppCompatTextView approxCostLabel;

    @NonNull
    public final AppCompatTextView distanceValue;

    @NonNull
    public final AppCompatTextView distanceLabel;

    @NonNull
    public final AppCompatTextView driverNameText;

    @NonNull
    public final AppCompatTextView tollNumberText;

    @NonNull
    public final AppCompatTextView vehicleNumberText;

    /**
     * Declared as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View bottomDivider;

    /**
     * Private, so instances come only from bind, which inflate also ends in; it just stores views
     * that bind has already checked.
     */
    private TollSummaryCardItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView tripCard, @NonNull AppCompatImageView arrowIcon,
            @NonNull ConstraintLayout vehicleNameLayout, @NonNull AppCompatTextView approxCostValue,
            @NonNull AppCompatTextView approxCostLabel, @NonNull AppCompatTextView distanceValue,
            @NonNull AppCompatTextView distanceLabel, @NonNull AppCompatTextView driverNameText,
            @NonNull AppCompatTextView tollNumberText,
            @NonNull AppCompatTextView vehicleNumberText,
            @NonNull View bottomDivider) {
        this.rootView = rootView;
        this.tripCard = tripCard;
        this.arrowIcon = arrowIcon;
        this.vehicleNameLayout = vehicleNameLayout;
        this.approxCostValue = approxCostValue;
        this.approxCostLabel = approxCostLabel;
        this.distanceValue = distanceValue;
        this.distanceLabel = distanceLabel;
        this.driverNameText = driverNameText;
        this.tollNumberText = tollNumberText;
        this.vehicleNumberText = vehicleNumberText;
        this.bottomDivider = bottomDivider;
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout, matching the cast in bind.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with attachToRoot false even when parent is given, so the parent only supplies
     * layout parameters; the view is then added here when attachToParent is true. parent may be
     * null only when attachToParent is false, since otherwise addView is called on null.
     */
    @NonNull
    public static TollSummaryCardItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.lay_toll_summary_card_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each step writes the next id into id before searching, so a failed check breaks out of the
     * labelled block with id still naming the absent view. The search stops at the first absence:
     * if tvDistance and tvDriverName are both missing, only tvDistance is reported.
     */
    @NonNull
    public static TollSummaryCardItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cvTripCard;
            // findChildViewById is generic, so this assignment casts the result; a view of another
            // type under this id raises ClassCastException instead of the missing-view error.
            CardView tripCard = ViewBindings.findChildViewById(rootView, id);
            if (tripCard == null) {
                break missingId;
            }

            id = R.id.ivArrow;
            AppCompatImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
            if (arrowIcon == null) {
                break missingId;
            }

            id = R.id.layVehicleName;
            ConstraintLayout vehicleNameLayout = ViewBindings.findChildViewById(rootView, id);
            if (vehicleNameLayout == null) {
                break missingId;
            }

            id = R.id.tvApproxCost;
            AppCompatTextView approxCostValue = ViewBindings.findChildViewById(rootView, id);
            if (approxCostValue == null) {
                break missingId;
            }

            id = R.id.tvApproxCostLabel;
            AppCompatTextView approxCostLabel = ViewBindings.findChildViewById(rootView, id);
            if (approxCostLabel == null) {
                break missingId;
            }

            id = R.id.tvDistance;
            AppCompatTextView distanceValue = ViewBindings.findChildViewById(rootView, id);
            if (distanceValue == null) {
                break missingId;
            }

            id = R.id.tvDistanceLabel;
            AppCompatTextView distanceLabel = ViewBindings.findChildViewById(rootView, id);
            if (distanceLabel == null) {
                break missingId;
            }

            id = R.id.tvDriverName;
            AppCompatTextView driverNameText = ViewBindings.findChildViewById(rootView, id);
            if (driverNameText == null) {
                break missingId;
            }

            id = R.id.tvTollNumber;
            AppCompatTextView tollNumberText = ViewBindings.findChildViewById(rootView, id);
            if (tollNumberText == null) {
                break missingId;
            }

            id = R.id.tvVehicleNumber;
            AppCompatTextView vehicleNumberText = ViewBindings.findChildViewById(rootView, id);
            if (vehicleNumberText == null) {
                break missingId;
            }

            id = R.id.viewBottomDivider;
            View bottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (bottomDivider == null) {
                break missingId;
            }

            // The root is cast only after all eleven children are found; a root that is not a
            // ConstraintLayout throws ClassCastException here.
            return new TollSummaryCardItemBinding((ConstraintLayout) rootView, tripCard,
                    arrowIcon, vehicleNameLayout, approxCostValue, approxCostLabel, distanceValue,
                    distanceLabel, driverNameText, tollNumberText, vehicleNumberText,
                    bottomDivider);
        }
        // Reached only through a break. getResourceName gives the id's full package:type/entry
        // name for the message; the local shares the label's name, which Java allows because
        // labels have their own namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
