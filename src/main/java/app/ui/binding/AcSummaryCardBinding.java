/*
 * Wraps one inflated summary card and exposes fourteen of its child views as typed fields, so
 * callers can fill them without their own lookups. inflate turns the lay_ac_summary_card resource
 * into a view tree and hands it to bind. bind searches that tree for each required id in a fixed
 * order and builds the object only once all of them are found; otherwise it throws, naming the
 * first missing id. The root must be a ConstraintLayout, and getRoot returns the same view that
 * bind received.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

public final class AcSummaryCardBinding implements ViewBinding {
    /**
     * Same object as the view given to bind, cast to ConstraintLayout; it is private and reached
     * only through getRoot.
     */
    private final ConstraintLayout rootLayout;

    /**
     * Each public field is assigned once in the constructor and is never null, because bind calls
     * the constructor only after every lookup has returned a view. Field names drop the id prefix,
     * so tripCard comes from cvTripCard and vehicleNameLayout from layVehicleName.
     */
    public final CardView tripCard;
    public final AppCompatImageView arrow;
    public final ConstraintLayout vehicleNameLayout;
    public final AppCompatTextView distance;
    public final AppCompatTextView driver;
    public final AppCompatTextView idle;
    public final AppCompatTextView noOfOffTimes;
    public final AppCompatTextView noOfTimes;
    public final AppCompatTextView offDistance;
    public final AppCompatTextView offTime;
    public final AppCompatTextView onTime;
    public final AppCompatTextView running;
    public final AppCompatTextView vehicleNumber;
    public final View bottomDivider;

    /**
     * Arguments are positional and ten of them share the type AppCompatTextView, so swapping two
     * in the call from bind would still compile but wire the wrong text views. Keep that call
     * matched to this parameter list.
     */
    private AcSummaryCardBinding(
            ConstraintLayout rootLayout, CardView tripCard, AppCompatImageView arrow,
            ConstraintLayout vehicleNameLayout, AppCompatTextView distance, AppCompatTextView driver,
            AppCompatTextView idle, AppCompatTextView noOfOffTimes, AppCompatTextView noOfTimes,
            AppCompatTextView offDistance, AppCompatTextView offTime, AppCompatTextView onTime,
            AppCompatTextView running, AppCompatTextView vehicleNumber, View bottomDivider
    ) {
        this.rootLayout = rootLayout;
        this.tripCard = tripCard;
        this.arrow = arrow;
        this.vehicleNameLayout = vehicleNameLayout;
        this.distance = distance;
        this.driver = driver;
        this.idle = idle;
        this.noOfOffTimes = noOfOffTimes;
        this.noOfTimes = noOfTimes;
        this.offDistance = offDistance;
        this.offTime = offTime;
        this.onTime = onTime;
        this.running = running;
        this.vehicleNumber = vehicleNumber;
        this.bottomDivider = bottomDivider;
    }

    public static AcSummaryCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build the root's layout params
        // from parent without adding the root to it, so attaching is decided separately below;
        // parent may be null here.
        View root = inflater.inflate(R.layout.lay_ac_summary_card, parent, false);
        // With attachToParent true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AcSummaryCardBinding bind(View view) {
        // Holds the id being looked up; each step sets it before searching, so when a lookup
        // returns null the value left here names the view that was missing.
        int id;
        id = R.id.cvTripCard;
        // Each lookup walks the tree beneath the given view, and the nested checks stop at the
        // first null. Example: if cvTripCard and ivArrow are found but layVehicleName is not,
        // control skips every remaining lookup and falls to the throw with id still equal to
        // R.id.layVehicleName.
        CardView cvTripCard = ViewBindings.findChildViewById(view, id);
        if (cvTripCard != null) {
            id = R.id.ivArrow;
            AppCompatImageView ivArrow = ViewBindings.findChildViewById(view, id);
            if (ivArrow != null) {
                id = R.id.layVehicleName;
                ConstraintLayout layVehicleName = ViewBindings.findChildViewById(view, id);
                if (layVehicleName != null) {
                    id = R.id.tvDistance;
                    AppCompatTextView tvDistance = ViewBindings.findChildViewById(view, id);
                    if (tvDistance != null) {
                        id = R.id.tvDriver;
                        AppCompatTextView tvDriver = ViewBindings.findChildViewById(view, id);
                        if (tvDriver != null) {
                            id = R.id.tvIdle;
                            AppCompatTextView tvIdle = ViewBindings.findChildViewById(view, id);
                            if (tvIdle != null) {
                                id = R.id.tvNoOfOffTimes;
                                AppCompatTextView tvNoOfOffTimes = ViewBindings.findChildViewById(view, id);
                                if (tvNoOfOffTimes != null) {
                                    id = R.id.tvNoOfTimes;
                                    AppCompatTextView tvNoOfTimes = ViewBindings.findChildViewById(view, id);
                                    if (tvNoOfTimes != null) {
                                        id = R.id.tvOffDistance;
                                        AppCompatTextView tvOffDistance = ViewBindings.findChildViewById(view, id);
                                        if (tvOffDistance != null) {
                                            id = R.id.tvOffTime;
                                            AppCompatTextView tvOffTime = ViewBindings.findChildViewById(view, id);
                                            if (tvOffTime != null) {
                                                id = R.id.tvOnTime;
                                                AppCompatTextView tvOnTime = ViewBindings.findChildViewById(view, id);
                                                if (tvOnTime != null) {
                                                    id = R.id.tvRunning;
                                                    AppCompatTextView tvRunning = ViewBindings.findChildViewById(view, id);
                                                    if (tvRunning != null) {
                                                        id = R.id.tvVehicleNumber;
                                                        AppCompatTextView tvVehicleNumber = ViewBindings.findChildViewById(view, id);
                                                        if (tvVehicleNumber != null) {
                                                            id = R.id.viewBottomDivider;
                                                            View viewBottomDivider = ViewBindings.findChildViewById(view, id);
                                                            if (viewBottomDivider != null) {
                                                                // Reached only when all fourteen lookups succeeded;
                                                                // the cast throws ClassCastException if the layout's
                                                                // root is not a ConstraintLayout.
                                                                return new AcSummaryCardBinding(
                                                                        (ConstraintLayout) view,
                                                                        cvTripCard, ivArrow, layVehicleName, tvDistance, tvDriver,
                                                                        tvIdle, tvNoOfOffTimes, tvNoOfTimes, tvOffDistance, tvOffTime, tvOnTime,
                                                                        tvRunning, tvVehicleNumber, viewBottomDivider
                                                                );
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
        // The message carries the resource name of only the first missing id in lookup order, so a
        // layout missing two ids reports only the earlier one.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    /**
     * Returns the view bind was given, which is the inflated root when the binding came from
     * inflate.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
