/*
 * Binds the e-lock status card layout to typed fields, so callers reach its views without repeated
 * lookups. inflate builds the view tree from the layout resource and passes it to bind. bind looks
 * up fourteen child views by ID and hands them, with the ConstraintLayout root, to the private
 * constructor. Either a complete binding comes back or bind throws naming the first ID it could
 * not find, so no field of a returned binding is null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

/** ViewBinding for {@code lay_elock_status_card_item.xml}. Returns ConstraintLayout. */
public final class ElockStatusCardItemBinding implements ViewBinding {
    /**
     * Same object that bind receives; getRoot returns it, and it is the view a caller adds to a
     * parent or sets as content.
     */
    @NonNull private final ConstraintLayout rootView;
    /**
     * Field names differ from the layout IDs: cardLayout comes from constraintCard,
     * driverAlertCard from cvDriverAlert, and the icon and text fields from the iv and tv IDs used
     * in bind. Renaming an ID in the layout therefore changes only the matching R.id line in bind,
     * not these fields.
     */
    @NonNull public final ConstraintLayout cardLayout;
    @NonNull public final CardView driverAlertCard;
    @NonNull public final AppCompatImageView arrowIcon;
    @NonNull public final AppCompatImageView batteryIcon;
    @NonNull public final AppCompatImageView lockIcon;
    @NonNull public final AppCompatImageView mapIcon;
    @NonNull public final ConstraintLayout vehicleNameLayout;
    /**
     * mapContainer is the LinearLayout found under the ID map, while mapIcon is the separate ivMap
     * image.
     */
    @NonNull public final LinearLayout mapContainer;
    @NonNull public final AppCompatTextView batteryText;
    @NonNull public final AppCompatTextView dateTimeText;
    @NonNull public final AppCompatTextView locationLabel;
    @NonNull public final AppCompatTextView locationText;
    @NonNull public final AppCompatTextView tamperText;
    @NonNull public final AppCompatTextView vehicleNameText;

    /**
     * Private, so instances come only from bind after every view has been found, and callers
     * cannot build a binding with views missing.
     */
    private ElockStatusCardItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout cardLayout, @NonNull CardView driverAlertCard,
            @NonNull AppCompatImageView arrowIcon, @NonNull AppCompatImageView batteryIcon,
            @NonNull AppCompatImageView lockIcon, @NonNull AppCompatImageView mapIcon,
            @NonNull ConstraintLayout vehicleNameLayout,
            @NonNull LinearLayout mapContainer, @NonNull AppCompatTextView batteryText,
            @NonNull AppCompatTextView dateTimeText,
            @NonNull AppCompatTextView locationLabel,
            @NonNull AppCompatTextView locationText,
            @NonNull AppCompatTextView tamperText,
            @NonNull AppCompatTextView vehicleNameText) {
        this.rootView = rootView;
        this.cardLayout = cardLayout;
        this.driverAlertCard = driverAlertCard;
        this.arrowIcon = arrowIcon;
        this.batteryIcon = batteryIcon;
        this.lockIcon = lockIcon;
        this.mapIcon = mapIcon;
        this.vehicleNameLayout = vehicleNameLayout;
        this.mapContainer = mapContainer;
        this.batteryText = batteryText;
        this.dateTimeText = dateTimeText;
        this.locationLabel = locationLabel;
        this.locationText = locationText;
        this.tamperText = tamperText;
        this.vehicleNameText = vehicleNameText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ElockStatusCardItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false, so a non-null parent only supplies layout parameters.
        // The root is then added by hand when attachToParent is true, and bind runs on it in both
        // cases. A true flag needs a non-null parent, since addView is called on it.
        View root = inflater.inflate(R.layout.lay_elock_status_card_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ElockStatusCardItemBinding bind(@NonNull View rootView) {
        // id always holds the ID being looked up, so when a lookup fails and the labeled block is
        // left, it still names the missing view.
        int id;
        // Lookups run in a fixed order and stop at the first miss. For example, if both ivArrow
        // and tvTamper were absent, only ivArrow would be reported.
        missingId: {
            id = R.id.constraintCard;
            // findChildViewById searches the views under the root and returns null when none
            // carries the ID. Its result is assigned to the declared type without a check, so a
            // view of another class under that ID fails with ClassCastException.
            ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
            if (cardLayout == null) {
                break missingId;
            }

            id = R.id.cvDriverAlert;
            CardView driverAlertCard = ViewBindings.findChildViewById(rootView, id);
            if (driverAlertCard == null) {
                break missingId;
            }

            id = R.id.ivArrow;
            AppCompatImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
            if (arrowIcon == null) {
                break missingId;
            }

            id = R.id.ivBatteryStatus;
            AppCompatImageView batteryIcon = ViewBindings.findChildViewById(rootView, id);
            if (batteryIcon == null) {
                break missingId;
            }

            id = R.id.ivLockStatus;
            AppCompatImageView lockIcon = ViewBindings.findChildViewById(rootView, id);
            if (lockIcon == null) {
                break missingId;
            }

            id = R.id.ivMap;
            AppCompatImageView mapIcon = ViewBindings.findChildViewById(rootView, id);
            if (mapIcon == null) {
                break missingId;
            }

            id = R.id.layVehicleName;
            ConstraintLayout vehicleNameLayout = ViewBindings.findChildViewById(rootView, id);
            if (vehicleNameLayout == null) {
                break missingId;
            }

            id = R.id.map;
            LinearLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
            if (mapContainer == null) {
                break missingId;
            }

            id = R.id.tvBatteryStatus;
            AppCompatTextView batteryText = ViewBindings.findChildViewById(rootView, id);
            if (batteryText == null) {
                break missingId;
            }

            id = R.id.tvDateTimeValue;
            AppCompatTextView dateTimeText = ViewBindings.findChildViewById(rootView, id);
            if (dateTimeText == null) {
                break missingId;
            }

            id = R.id.tvLocation;
            AppCompatTextView locationLabel = ViewBindings.findChildViewById(rootView, id);
            if (locationLabel == null) {
                break missingId;
            }

            id = R.id.tvLocationValue;
            AppCompatTextView locationText = ViewBindings.findChildViewById(rootView, id);
            if (locationText == null) {
                break missingId;
            }

            id = R.id.tvTamper;
            AppCompatTextView tamperText = ViewBindings.findChildViewById(rootView, id);
            if (tamperText == null) {
                break missingId;
            }

            id = R.id.tvVehicleName;
            AppCompatTextView vehicleNameText = ViewBindings.findChildViewById(rootView, id);
            if (vehicleNameText == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeeded. The root is cast to
            // ConstraintLayout here, so binding a view whose root is another type fails at this
            // point with ClassCastException.
            return new ElockStatusCardItemBinding((ConstraintLayout) rootView,
                    cardLayout, driverAlertCard, arrowIcon, batteryIcon, lockIcon,
                    mapIcon, vehicleNameLayout, mapContainer, batteryText, dateTimeText,
                    locationLabel, locationText, tamperText, vehicleNameText);
        }
        // getResourceName turns the failing ID into its full resource name, so the exception
        // message points at the exact view that is absent from the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
