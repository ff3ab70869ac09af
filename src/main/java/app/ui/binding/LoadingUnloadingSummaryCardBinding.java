/*
 * Gathers the views of a loading and unloading summary card into typed fields so a caller fills
 * the card through one object. inflate produces the card layout without attaching it through
 * LayoutInflater and forwards the root to bind. bind looks up eighteen required children by id,
 * one after another in alphabetical order of id name, and returns an instance only when every
 * lookup succeeds. The first absent id aborts binding with an exception naming it, so a layout
 * change that renames or drops a view fails at bind time.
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
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

/** View binding for `lay_loading_unloading_summary_card_item.xml`. */
public final class LoadingUnloadingSummaryCardBinding implements ViewBinding {

    /**
     * The card's outer ConstraintLayout; private, reached through getRoot.
     */
    private final ConstraintLayout root;

    public final CardView loadingUnloadingCard;

    /**
     * A ConstraintLayout Guideline, held so callers can read or adjust its position at run time;
     * it draws nothing itself.
     */
    public final Guideline guideline;

    public final AppCompatImageView alertsIcon;

    public final AppCompatImageView arrowIcon;

    public final AppCompatImageView distanceIcon;

    public final AppCompatImageView loadingIcon;

    public final AppCompatImageView unloadingIcon;

    /**
     * Bound as a ConstraintLayout, so the layout must declare this container with that type.
     */
    public final ConstraintLayout vehicleNameLayout;

    /**
     * Text views come in label and value pairs, such as loadingLabel with loadingValue and
     * loadingEventValue, and likewise for unloading; each is a separate required lookup.
     */
    public final AppCompatTextView alerts;

    public final AppCompatTextView distance;

    public final AppCompatTextView loadingEventValue;

    public final AppCompatTextView loadingLabel;

    public final AppCompatTextView loadingValue;

    public final AppCompatTextView unloadingEventValue;

    public final AppCompatTextView unloadingLabel;

    public final AppCompatTextView unloadingValue;

    public final AppCompatTextView vehicleNumber;

    public final View bottomDivider;

    /**
     * Only bind calls this constructor, and only once every argument has been checked non-null, so
     * each public field is always set.
     */
    private LoadingUnloadingSummaryCardBinding(ConstraintLayout root, CardView loadingUnloadingCard, Guideline guideline,
                                               AppCompatImageView alertsIcon, AppCompatImageView arrowIcon,
                                               AppCompatImageView distanceIcon, AppCompatImageView loadingIcon,
                                               AppCompatImageView unloadingIcon, ConstraintLayout vehicleNameLayout,
                                               AppCompatTextView alerts, AppCompatTextView distance,
                                               AppCompatTextView loadingEventValue, AppCompatTextView loadingLabel,
                                               AppCompatTextView loadingValue, AppCompatTextView unloadingEventValue,
                                               AppCompatTextView unloadingLabel, AppCompatTextView unloadingValue,
                                               AppCompatTextView vehicleNumber, View bottomDivider) {
        this.root = root;
        this.loadingUnloadingCard = loadingUnloadingCard;
        this.guideline = guideline;
        this.alertsIcon = alertsIcon;
        this.arrowIcon = arrowIcon;
        this.distanceIcon = distanceIcon;
        this.loadingIcon = loadingIcon;
        this.unloadingIcon = unloadingIcon;
        this.vehicleNameLayout = vehicleNameLayout;
        this.alerts = alerts;
        this.distance = distance;
        this.loadingEventValue = loadingEventValue;
        this.loadingLabel = loadingLabel;
        this.loadingValue = loadingValue;
        this.unloadingEventValue = unloadingEventValue;
        this.unloadingLabel = unloadingLabel;
        this.unloadingValue = unloadingValue;
        this.vehicleNumber = vehicleNumber;
        this.bottomDivider = bottomDivider;
    }

    @NonNull
    public static LoadingUnloadingSummaryCardBinding bind(@NonNull View view) {
        // id is reassigned before every lookup, so at any fall-through it holds the id that just
        // came back null. For example, with the card, guideline and all five icons found but
        // layVehicleName absent, id is R.id.layVehicleName and the message names it; tvAlerts and
        // later ids are never searched.
        int id = R.id.cvLoadingUnloadingCard;
        // findChildViewById walks the root's descendants, not the root itself, and returns null
        // when nothing matches; the cast fails with ClassCastException if the match is not a
        // CardView.
        CardView loadingUnloadingCard = (CardView) ViewBindings.findChildViewById(view, R.id.cvLoadingUnloadingCard);
        if (loadingUnloadingCard != null) {
            id = R.id.guideline;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, R.id.guideline);
            if (guideline != null) {
                id = R.id.ivAlerts;
                AppCompatImageView alertsIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivAlerts);
                if (alertsIcon != null) {
                    id = R.id.ivArrow;
                    AppCompatImageView arrowIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivArrow);
                    if (arrowIcon != null) {
                        id = R.id.ivDistance;
                        AppCompatImageView distanceIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivDistance);
                        if (distanceIcon != null) {
                            id = R.id.ivLoading;
                            AppCompatImageView loadingIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivLoading);
                            if (loadingIcon != null) {
                                id = R.id.ivUnloading;
                                AppCompatImageView unloadingIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivUnloading);
                                if (unloadingIcon != null) {
                                    id = R.id.layVehicleName;
                                    ConstraintLayout vehicleNameLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.layVehicleName);
                                    if (vehicleNameLayout != null) {
                                        id = R.id.tvAlerts;
                                        AppCompatTextView alerts = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvAlerts);
                                        if (alerts != null) {
                                            id = R.id.tvDistance;
                                            AppCompatTextView distance = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvDistance);
                                            if (distance != null) {
                                                id = R.id.tvLoadingEventValue;
                                                AppCompatTextView loadingEventValue = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvLoadingEventValue);
                                                if (loadingEventValue != null) {
                                                    id = R.id.tvLoadingLabel;
                                                    AppCompatTextView loadingLabel = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvLoadingLabel);
                                                    if (loadingLabel != null) {
                                                        id = R.id.tvLoadingValue;
                                                        AppCompatTextView loadingValue = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvLoadingValue);
                                                        if (loadingValue != null) {
                                                            // The unloading ids are spelled tvUnLoading with a
                                                            // capital L while the fields drop it; lookups must
                                                            // use these exact ids.
                                                            id = R.id.tvUnLoadingEventValue;
                                                            AppCompatTextView unloadingEventValue = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvUnLoadingEventValue);
                                                            if (unloadingEventValue != null) {
                                                                id = R.id.tvUnLoadingLabel;
                                                                AppCompatTextView unloadingLabel = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvUnLoadingLabel);
                                                                if (unloadingLabel != null) {
                                                                    id = R.id.tvUnLoadingValue;
                                                                    AppCompatTextView unloadingValue = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvUnLoadingValue);
                                                                    if (unloadingValue != null) {
                                                                        id = R.id.tvVehicleNumber;
                                                                        AppCompatTextView vehicleNumber = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvVehicleNumber);
                                                                        if (vehicleNumber != null) {
                                                                            // This divider id is viewBottomDivider, the same
                                                                            // name the dash cam record binding uses. Lookups are
                                                                            // scoped to this root, so the shared name does not
                                                                            // clash.
                                                                            id = R.id.viewBottomDivider;
                                                                            View bottomDivider = ViewBindings.findChildViewById(view, R.id.viewBottomDivider);
                                                                            if (bottomDivider != null) {
                                                                                // Built only when all eighteen lookups returned
                                                                                // views; the root is cast to ConstraintLayout and
                                                                                // throws ClassCastException if the layout's top
                                                                                // element is another type.
                                                                                return new LoadingUnloadingSummaryCardBinding((ConstraintLayout) view, loadingUnloadingCard, guideline, alertsIcon, arrowIcon, distanceIcon, loadingIcon, unloadingIcon, vehicleNameLayout, alerts, distance, loadingEventValue, loadingLabel, loadingValue, unloadingEventValue, unloadingLabel, unloadingValue, vehicleNumber, bottomDivider);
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
            }
        }
        // Every null branch ends here. getResourceName converts the saved id into its
        // package:type/entry name, and since NullPointerException is unchecked, callers see it
        // only as a runtime failure.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static LoadingUnloadingSummaryCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so LayoutInflater returns the card root; with true it would
        // return the parent and bind would look inside the wrong view. The parent, when given,
        // still supplies layout params for the root.
        View view = inflater.inflate(R.layout.lay_loading_unloading_summary_card_item, parent, false);
        // Attaching happens after inflation and before bind; a true flag requires a non-null
        // parent.
        if (attachToParent) {
            parent.addView(view);
        }
        // If a child is absent, bind throws after any attach has already happened, leaving the
        // card in the parent.
        return bind(view);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
