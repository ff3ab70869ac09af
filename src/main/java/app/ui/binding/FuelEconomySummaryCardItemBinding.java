/*
 * Binds the fuel economy summary card and exposes thirty-one child views as typed fields: three
 * ConstraintLayout containers, a card, three image views, twenty text views and four plain views.
 * inflate builds the lay_fuel_economy_summary_card_item tree and passes it to bind. bind searches
 * for every required id in a fixed order and constructs the binding only if all thirty-one are
 * present; otherwise it throws, naming the first id that was not found. Callers then write to the
 * public fields directly, and getRoot hands back the ConstraintLayout root.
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

/**
 * Instances are immutable holders: nothing is reassigned after construction, and bind is the only
 * way to build one, so every field refers to a view inside the tree under getRoot.
 */
public final class FuelEconomySummaryCardItemBinding implements ViewBinding {
    /**
     * Same object as the view passed to bind, cast to ConstraintLayout.
     */
    private final ConstraintLayout rootLayout;

    /**
     * tripCard comes from R.id.cvTripCard and arrow from R.id.ivArrow. The text and plain view
     * fields drop the tv or view prefix of their id, while the three ConstraintLayout fields keep
     * their id names.
     */
    public final CardView tripCard;
    public final AppCompatImageView arrow;
    public final ConstraintLayout layVehicleName;
    public final ConstraintLayout llEndLevel;
    public final ConstraintLayout llStartLevel;
    /**
     * Twenty text views are declared in one statement. The constructor assigns them from twenty
     * parameters of the same type, so each must be passed in the position matching its field; the
     * compiler cannot catch a swap.
     */
    public final AppCompatTextView distance, distanceLabel, drainLabel, drainNo, drainValue,
            endLevel, endLevelLabel, fillLabel, fillNo, fillValue, fuelConsumed,
            mileageDistance, mileageDuration, mileageDurationLabel, mileageLabel,
            startLevel, startLevelLabel, vehicleNumber, workHours, workHoursLabel;
    /**
     * These are declared in a different order from the constructor, which takes gray and green
     * between bottomDividerMileage and leftDivider. The assignments go by name, so declaration
     * order does not matter, but the call in bind must follow the parameter order.
     */
    public final View bottomDivider, bottomDividerMileage, leftDivider, right;
    /**
     * Found through R.id.viewGray and R.id.viewGreen. Unlike the four fields above they are typed
     * as AppCompatImageView, so a view of another class under those ids makes the lookup
     * assignment fail with ClassCastException.
     */
    public final AppCompatImageView gray, green;

    /**
     * Private, so an instance can be obtained only through bind after every view has been found;
     * no argument is checked here, so callers inside this class must not pass null.
     */
    private FuelEconomySummaryCardItemBinding(
            ConstraintLayout rootLayout, CardView tripCard, AppCompatImageView arrow, ConstraintLayout layVehicleName,
            ConstraintLayout llEndLevel, ConstraintLayout llStartLevel,
            AppCompatTextView distance, AppCompatTextView distanceLabel, AppCompatTextView drainLabel,
            AppCompatTextView drainNo, AppCompatTextView drainValue,
            AppCompatTextView endLevel, AppCompatTextView endLevelLabel,
            AppCompatTextView fillLabel, AppCompatTextView fillNo, AppCompatTextView fillValue,
            AppCompatTextView fuelConsumed, AppCompatTextView mileageDistance,
            AppCompatTextView mileageDuration, AppCompatTextView mileageDurationLabel,
            AppCompatTextView mileageLabel, AppCompatTextView startLevel, AppCompatTextView startLevelLabel,
            AppCompatTextView vehicleNumber, AppCompatTextView workHours, AppCompatTextView workHoursLabel,
            View bottomDivider, View bottomDividerMileage,
            AppCompatImageView gray, AppCompatImageView green,
            View leftDivider, View right
    ) {
        this.rootLayout = rootLayout;
        this.tripCard = tripCard;
        this.arrow = arrow;
        this.layVehicleName = layVehicleName;
        this.llEndLevel = llEndLevel;
        this.llStartLevel = llStartLevel;
        this.distance = distance;
        this.distanceLabel = distanceLabel;
        this.drainLabel = drainLabel;
        this.drainNo = drainNo;
        this.drainValue = drainValue;
        this.endLevel = endLevel;
        this.endLevelLabel = endLevelLabel;
        this.fillLabel = fillLabel;
        this.fillNo = fillNo;
        this.fillValue = fillValue;
        this.fuelConsumed = fuelConsumed;
        this.mileageDistance = mileageDistance;
        this.mileageDuration = mileageDuration;
        this.mileageDurationLabel = mileageDurationLabel;
        this.mileageLabel = mileageLabel;
        this.startLevel = startLevel;
        this.startLevelLabel = startLevelLabel;
        this.vehicleNumber = vehicleNumber;
        this.workHours = workHours;
        this.workHoursLabel = workHoursLabel;
        this.bottomDivider = bottomDivider;
        this.bottomDividerMileage = bottomDividerMileage;
        this.gray = gray;
        this.green = green;
        this.leftDivider = leftDivider;
        this.right = right;
    }

    /**
     * Builds the view tree for this card and binds it. With attachToParent true, the root is added
     * to parent before binding, and parent must then be non-null.
     */
    public static FuelEconomySummaryCardItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater uses parent only to build layout
        // params. Attaching is done separately below, and the returned value is the root of the
        // inflated layout rather than parent.
        View root = inflater.inflate(R.layout.lay_fuel_economy_summary_card_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires view to be the root of this layout or an equivalent tree. All thirty-one ids are
     * searched below it one after another, and each search starts again from the root, so the work
     * grows with both the number of ids and the size of the tree.
     */
    public static FuelEconomySummaryCardItemBinding bind(View view) {
        // Updated before each search, so after a failed lookup it still names the id that came
        // back null; that value feeds the exception message at the end.
        int id;
        id = R.id.cvTripCard;
        // A null result can mean the id is absent or that view is not a ViewGroup, since the
        // search covers only its descendants. In either case every later lookup is skipped.
        CardView cvTripCard = ViewBindings.findChildViewById(view, id);
        if (cvTripCard != null) {
            id = R.id.ivArrow;
            AppCompatImageView ivArrow = ViewBindings.findChildViewById(view, id);
            if (ivArrow != null) {
                id = R.id.layVehicleName;
                ConstraintLayout layVehicleName = ViewBindings.findChildViewById(view, id);
                if (layVehicleName != null) {
                    // The two level containers are looked up after the vehicle name layout. If
                    // llEndLevel is missing, the message names it even when llStartLevel is
                    // missing too, because only the first failure is reported.
                    id = R.id.llEndLevel;
                    ConstraintLayout llEndLevel = ViewBindings.findChildViewById(view, id);
                    if (llEndLevel != null) {
                        id = R.id.llStartLevel;
                        ConstraintLayout llStartLevel = ViewBindings.findChildViewById(view, id);
                        if (llStartLevel != null) {
                            // Twenty text view lookups follow from here in id order, each guarded
                            // by its own null check. For example, a layout lacking only tvFillNo
                            // passes the first thirteen lookups, then fails the fourteenth, and
                            // the exception names tvFillNo.
                            id = R.id.tvDistance;
                            AppCompatTextView tvDistance = ViewBindings.findChildViewById(view, id);
                            if (tvDistance != null) {
                                id = R.id.tvDistanceLabel;
                                AppCompatTextView tvDistanceLabel = ViewBindings.findChildViewById(view, id);
                                if (tvDistanceLabel != null) {
                                    id = R.id.tvDrainLabel;
                                    AppCompatTextView tvDrainLabel = ViewBindings.findChildViewById(view, id);
                                    if (tvDrainLabel != null) {
                                        // tvDrainNo and tvDrainValue are separate views and both
                                        // are required; a layout that drops either one makes bind
                                        // throw rather than leave a null field.
                                        id = R.id.tvDrainNo;
                                        AppCompatTextView tvDrainNo = ViewBindings.findChildViewById(view, id);
                                        if (tvDrainNo != null) {
                                            id = R.id.tvDrainValue;
                                            AppCompatTextView tvDrainValue = ViewBindings.findChildViewById(view, id);
                                            if (tvDrainValue != null) {
                                                id = R.id.tvEndLevel;
                                                AppCompatTextView tvEndLevel = ViewBindings.findChildViewById(view, id);
                                                if (tvEndLevel != null) {
                                                    id = R.id.tvEndLevelLabel;
                                                    AppCompatTextView tvEndLevelLabel = ViewBindings.findChildViewById(view, id);
                                                    if (tvEndLevelLabel != null) {
                                                        id = R.id.tvFillLabel;
                                                        AppCompatTextView tvFillLabel = ViewBindings.findChildViewById(view, id);
                                                        if (tvFillLabel != null) {
                                                            id = R.id.tvFillNo;
                                                            AppCompatTextView tvFillNo = ViewBindings.findChildViewById(view, id);
                                                            if (tvFillNo != null) {
                                                                id = R.id.tvFillValue;
                                                                AppCompatTextView tvFillValue = ViewBindings.findChildViewById(view, id);
                                                                if (tvFillValue != null) {
                                                                    id = R.id.tvFuelConsumed;
                                                                    AppCompatTextView tvFuelConsumed = ViewBindings.findChildViewById(view, id);
                                                                    if (tvFuelConsumed != null) {
                                                                        // The mileage group takes four lookups, in this
                                                                        // order: distance, duration, the duration label and
                                                                        // the mileage label. They are passed to the
                                                                        // constructor in the same order.
                                                                        id = R.id.tvMileageDistance;
                                                                        AppCompatTextView tvMileageDistance = ViewBindings.findChildViewById(view, id);
                                                                        if (tvMileageDistance != null) {
                                                                            id = R.id.tvMileageDuration;
                                                                            AppCompatTextView tvMileageDuration = ViewBindings.findChildViewById(view, id);
                                                                            if (tvMileageDuration != null) {
                                                                                id = R.id.tvMileageDurationLabel;
                                                                                AppCompatTextView tvMileageDurationLabel = ViewBindings.findChildViewById(view, id);
                                                                                if (tvMileageDurationLabel != null) {
                                                                                    id = R.id.tvMileageLabel;
                                                                                    AppCompatTextView tvMileageLabel = ViewBindings.findChildViewById(view, id);
                                                                                    if (tvMileageLabel != null) {
                                                                                        id = R.id.tvStartLevel;
                                                                                        AppCompatTextView tvStartLevel = ViewBindings.findChildViewById(view, id);
                                                                                        if (tvStartLevel != null) {
                                                                                            id = R.id.tvStartLevelLabel;
                                                                                            AppCompatTextView tvStartLevelLabel = ViewBindings.findChildViewById(view, id);
                                                                                            if (tvStartLevelLabel != null) {
                                                                                                // The lookup is confined to this card's tree, so
                                                                                                // another layout using the same id name never
                                                                                                // supplies this field.
                                                                                                id = R.id.tvVehicleNumber;
                                                                                                AppCompatTextView tvVehicleNumber = ViewBindings.findChildViewById(view, id);
                                                                                                if (tvVehicleNumber != null) {
                                                                                                    id = R.id.tvWorkHours;
                                                                                                    AppCompatTextView tvWorkHours = ViewBindings.findChildViewById(view, id);
                                                                                                    if (tvWorkHours != null) {
                                                                                                        id = R.id.tvWorkHoursLabel;
                                                                                                        AppCompatTextView tvWorkHoursLabel = ViewBindings.findChildViewById(view, id);
                                                                                                        if (tvWorkHoursLabel != null) {
                                                                                                            // The last six lookups cover the plain views and the
                                                                                                            // two image views, in the order the constructor
                                                                                                            // expects: both bottom dividers, gray, green, left
                                                                                                            // divider, then right.
                                                                                                            id = R.id.viewBottomDivider;
                                                                                                            View viewBottomDivider = ViewBindings.findChildViewById(view, id);
                                                                                                            if (viewBottomDivider != null) {
                                                                                                                id = R.id.viewBottomDividerMileage;
                                                                                                                View viewBottomDividerMileage = ViewBindings.findChildViewById(view, id);
                                                                                                                if (viewBottomDividerMileage != null) {
                                                                                                                    id = R.id.viewGray;
                                                                                                                    // The lookup's type parameter is taken from the
                                                                                                                    // declared variable, so if viewGray were some other
                                                                                                                    // kind of view the assignment would throw
                                                                                                                    // ClassCastException instead of returning null.
                                                                                                                    AppCompatImageView viewGray = ViewBindings.findChildViewById(view, id);
                                                                                                                    if (viewGray != null) {
                                                                                                                        id = R.id.viewGreen;
                                                                                                                        AppCompatImageView viewGreen = ViewBindings.findChildViewById(view, id);
                                                                                                                        if (viewGreen != null) {
                                                                                                                            id = R.id.viewLeftDivider;
                                                                                                                            View viewLeftDivider = ViewBindings.findChildViewById(view, id);
                                                                                                                            if (viewLeftDivider != null) {
                                                                                                                                id = R.id.viewRight;
                                                                                                                                View viewRight = ViewBindings.findChildViewById(view, id);
                                                                                                                                // viewRight is the thirty-first and final lookup;
                                                                                                                                // control reaches the constructor only when it is
                                                                                                                                // found.
                                                                                                                                if (viewRight != null) {
                                                                                                                                    // The root is cast to ConstraintLayout here, so a
                                                                                                                                    // tree whose root has another type fails with
                                                                                                                                    // ClassCastException even after every child was
                                                                                                                                    // found.
                                                                                                                                    return new FuelEconomySummaryCardItemBinding(
                                                                                                                                            (ConstraintLayout) view,
                                                                                                                                            cvTripCard, ivArrow, layVehicleName,
                                                                                                                                            llEndLevel, llStartLevel,
                                                                                                                                            tvDistance, tvDistanceLabel, tvDrainLabel, tvDrainNo, tvDrainValue,
                                                                                                                                            tvEndLevel, tvEndLevelLabel, tvFillLabel, tvFillNo, tvFillValue,
                                                                                                                                            tvFuelConsumed, tvMileageDistance, tvMileageDuration,
                                                                                                                                            tvMileageDurationLabel, tvMileageLabel,
                                                                                                                                            tvStartLevel, tvStartLevelLabel, tvVehicleNumber,
                                                                                                                                            tvWorkHours, tvWorkHoursLabel,
                                                                                                                                            viewBottomDivider, viewBottomDividerMileage,
                                                                                                                                            viewGray, viewGreen,
                                                                                                                                            viewLeftDivider, viewRight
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
        // Reached after any failed check. getResourceName turns the stored id into its full
        // resource name, so the message points at the exact view missing from the layout.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    /**
     * Returns the view bind received; for inflate that is the freshly inflated root, whether or
     * not it was attached to parent.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
