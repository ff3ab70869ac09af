/*
 * Binds lay_rfid_summary_card_item: a ConstraintLayout root with a card, a nested vehicle name
 * layout, six AppCompatTextView fields for bar code, date time, driver, location, step in and
 * vehicle number, and a bottom divider view. inflate builds the tree and hands it to bind, which
 * finds the nine children by id in a fixed order. bind then either builds the binding or throws a
 * NullPointerException naming the first id absent.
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

public final class RfidSummaryCardItemBinding implements ViewBinding {
    /**
     * Layout root passed to bind and returned by getRoot; tripCard and vehicleNameLayout are
     * children beneath it.
     */
    @NonNull private final ConstraintLayout root;

    @NonNull public final CardView tripCard;

    @NonNull public final ConstraintLayout vehicleNameLayout;

    @NonNull public final View bottomDivider;

    @NonNull public final AppCompatTextView barCodeText;

    @NonNull public final AppCompatTextView dateTimeText;

    @NonNull public final AppCompatTextView driverText;

    @NonNull public final AppCompatTextView locationText;

    @NonNull public final AppCompatTextView stepInText;

    @NonNull public final AppCompatTextView vehicleNumberText;

    /**
     * bottomDivider comes last in the parameters though it is the third field, and bind's call
     * follows this order. With six AppCompatTextView parameters of one type, a misordered argument
     * would still compile.
     */
    private RfidSummaryCardItemBinding(@NonNull ConstraintLayout root,
            @NonNull CardView tripCard, @NonNull ConstraintLayout vehicleNameLayout,
            @NonNull AppCompatTextView barCodeText, @NonNull AppCompatTextView dateTimeText,
            @NonNull AppCompatTextView driverText, @NonNull AppCompatTextView locationText,
            @NonNull AppCompatTextView stepInText, @NonNull AppCompatTextView vehicleNumberText,
            @NonNull View bottomDivider) {
        this.root = root;
        this.tripCard = tripCard;
        this.vehicleNameLayout = vehicleNameLayout;
        this.bottomDivider = bottomDivider;
        this.barCodeText = barCodeText;
        this.dateTimeText = dateTimeText;
        this.driverText = driverText;
        this.locationText = locationText;
        this.stepInText = stepInText;
        this.vehicleNumberText = vehicleNumberText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static RfidSummaryCardItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the parent's layout params apply. addView attaches the view only
        // when asked, and then parent must be non-null.
        View root = inflater.inflate(R.layout.lay_rfid_summary_card_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // A view inflated here goes through the same bind as one inflated elsewhere, so both
        // routes get the same id checks.
        return bind(root);
    }

    @NonNull
    public static RfidSummaryCardItemBinding bind(@NonNull View rootView) {
        // Each id is kept as it is looked up so a missing view can be named in the exception.
        int id;
        // A failed lookup breaks here with id at the missing view. For example, a layout lacking
        // both tvDriver and viewBottomDivider is reported as missing tvDriver only, since the
        // later lookups never run.
        missingId: {
            id = R.id.cvTripCard;
            CardView tripCard = ViewBindings.findChildViewById(rootView, id);
            if (tripCard == null) {
                break missingId;
            }

            id = R.id.layVehicleName;
            ConstraintLayout vehicleNameLayout = ViewBindings.findChildViewById(rootView, id);
            if (vehicleNameLayout == null) {
                break missingId;
            }

            id = R.id.tvBarCode;
            AppCompatTextView barCodeText = ViewBindings.findChildViewById(rootView, id);
            if (barCodeText == null) {
                break missingId;
            }

            id = R.id.tvDateTime;
            AppCompatTextView dateTimeText = ViewBindings.findChildViewById(rootView, id);
            if (dateTimeText == null) {
                break missingId;
            }

            id = R.id.tvDriver;
            AppCompatTextView driverText = ViewBindings.findChildViewById(rootView, id);
            if (driverText == null) {
                break missingId;
            }

            id = R.id.tvLocation;
            AppCompatTextView locationText = ViewBindings.findChildViewById(rootView, id);
            if (locationText == null) {
                break missingId;
            }

            id = R.id.tvStepIn;
            AppCompatTextView stepInText = ViewBindings.findChildViewById(rootView, id);
            if (stepInText == null) {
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

            // Reached only after all nine lookups succeed; throws ClassCastException if rootView
            // is not a ConstraintLayout.
            return new RfidSummaryCardItemBinding((ConstraintLayout) rootView, tripCard,
                    vehicleNameLayout, barCodeText, dateTimeText, driverText, locationText,
                    stepInText, vehicleNumberText, bottomDivider);
        }
        // Converts the failed id to its resource name so the message identifies the view by name
        // rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
