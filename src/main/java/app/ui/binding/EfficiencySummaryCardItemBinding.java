/*
 * Turns an inflated summary-card view tree into one object whose final fields point at the root
 * and each of its sixteen named child views. Callers either go through inflate, which inflates the
 * layout and then calls bind, or pass a root they inflated themselves straight to bind. bind looks
 * the children up one at a time in a fixed order and stops at the first one that is missing,
 * throwing a NullPointerException that names that id. Only when every lookup succeeds does it call
 * the private constructor. The object then holds no other state, and getRoot returns the root it
 * was built from.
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

/**
 * Typed wrapper for {@code res/layout/lay_efficiency_summary_card_item.xml}.
 */
public final class EfficiencySummaryCardItemBinding implements ViewBinding {
    /**
     * Root of the bound tree: the same object bind received, cast to ConstraintLayout. It is
     * private and is exposed only through getRoot.
     */
    private final ConstraintLayout rootLayout;

    /**
     * Each public child field below is non-null once construction finishes, because bind reaches
     * the constructor only after every lookup has returned a view.
     */
    public final CardView cvTripCard;
    public final AppCompatImageView ivArrow;
    public final ConstraintLayout layVehicleName;
    public final AppCompatTextView tvEfficiency;
    public final AppCompatTextView tvIdle;
    public final AppCompatTextView tvMiniWorkLabel;
    public final AppCompatTextView tvMiniWorkValue;
    public final AppCompatTextView tvRunning;
    public final AppCompatTextView tvStop;
    public final AppCompatTextView tvTotalWorkHours;
    public final AppCompatTextView tvTripCount;
    public final AppCompatTextView tvVehicleNumber;
    public final AppCompatTextView tvVehicleType;
    public final AppCompatTextView tvWorkDayLabel;
    public final AppCompatTextView tvWorkDayValue;
    /**
     * Declared as a plain View, so any view class under this id is accepted without a cast
     * failure.
     */
    public final View viewBottomDivider;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null. The constructor itself copies references and checks nothing.
     */
    private EfficiencySummaryCardItemBinding(
            final ConstraintLayout rootLayout,
            final CardView cvTripCard,
            final AppCompatImageView ivArrow,
            final ConstraintLayout layVehicleName,
            final AppCompatTextView tvEfficiency,
            final AppCompatTextView tvIdle,
            final AppCompatTextView tvMiniWorkLabel,
            final AppCompatTextView tvMiniWorkValue,
            final AppCompatTextView tvRunning,
            final AppCompatTextView tvStop,
            final AppCompatTextView tvTotalWorkHours,
            final AppCompatTextView tvTripCount,
            final AppCompatTextView tvVehicleNumber,
            final AppCompatTextView tvVehicleType,
            final AppCompatTextView tvWorkDayLabel,
            final AppCompatTextView tvWorkDayValue,
            final View viewBottomDivider) {
        this.rootLayout = rootLayout;
        this.cvTripCard = cvTripCard;
        this.ivArrow = ivArrow;
        this.layVehicleName = layVehicleName;
        this.tvEfficiency = tvEfficiency;
        this.tvIdle = tvIdle;
        this.tvMiniWorkLabel = tvMiniWorkLabel;
        this.tvMiniWorkValue = tvMiniWorkValue;
        this.tvRunning = tvRunning;
        this.tvStop = tvStop;
        this.tvTotalWorkHours = tvTotalWorkHours;
        this.tvTripCount = tvTripCount;
        this.tvVehicleNumber = tvVehicleNumber;
        this.tvVehicleType = tvVehicleType;
        this.tvWorkDayLabel = tvWorkDayLabel;
        this.tvWorkDayValue = tvWorkDayValue;
        this.viewBottomDivider = viewBottomDivider;
    }

    /**
     * Builds the binding from an already inflated root. It returns normally only if every required
     * id is found under that root; otherwise it throws a NullPointerException naming the first
     * missing id in lookup order.
     */
    @NonNull
    public static EfficiencySummaryCardItemBinding bind(@NonNull final View view) {
        // Holds the id of the lookup in progress. It is set just before each lookup and left
        // unchanged when that lookup fails, so on fall-through it names the first missing view.
        int missingId;
        missingId = R.id.cvTripCard;
        // findChildViewById returns null when the id is absent. Its generic result takes the
        // declared variable type, so a view of another class under this id fails here with a
        // ClassCastException instead of the NullPointerException at the end.
        final CardView cvTripCard = ViewBindings.findChildViewById(view, R.id.cvTripCard);
        // Each nested check guards the next lookup. A null at any level skips every later lookup
        // and drops straight to the throw after the chain.
        if (cvTripCard != null) {
            missingId = R.id.ivArrow;
            final AppCompatImageView ivArrow = ViewBindings.findChildViewById(view, R.id.ivArrow);
            if (ivArrow != null) {
                missingId = R.id.layVehicleName;
                final ConstraintLayout layVehicleName = ViewBindings.findChildViewById(view, R.id.layVehicleName);
                if (layVehicleName != null) {
                    missingId = R.id.tvEfficiency;
                    final AppCompatTextView tvEfficiency = ViewBindings.findChildViewById(view, R.id.tvEfficiency);
                    if (tvEfficiency != null) {
                        missingId = R.id.tvIdle;
                        final AppCompatTextView tvIdle = ViewBindings.findChildViewById(view, R.id.tvIdle);
                        if (tvIdle != null) {
                            missingId = R.id.tvMiniWorkLabel;
                            final AppCompatTextView tvMiniWorkLabel = ViewBindings.findChildViewById(view, R.id.tvMiniWorkLabel);
                            if (tvMiniWorkLabel != null) {
                                missingId = R.id.tvMiniWorkValue;
                                final AppCompatTextView tvMiniWorkValue = ViewBindings.findChildViewById(view, R.id.tvMiniWorkValue);
                                if (tvMiniWorkValue != null) {
                                    missingId = R.id.tvRunning;
                                    final AppCompatTextView tvRunning = ViewBindings.findChildViewById(view, R.id.tvRunning);
                                    if (tvRunning != null) {
                                        missingId = R.id.tvStop;
                                        final AppCompatTextView tvStop = ViewBindings.findChildViewById(view, R.id.tvStop);
                                        if (tvStop != null) {
                                            missingId = R.id.tvTotalWorkHours;
                                            final AppCompatTextView tvTotalWorkHours = ViewBindings.findChildViewById(view, R.id.tvTotalWorkHours);
                                            if (tvTotalWorkHours != null) {
                                                missingId = R.id.tvTripCount;
                                                final AppCompatTextView tvTripCount = ViewBindings.findChildViewById(view, R.id.tvTripCount);
                                                if (tvTripCount != null) {
                                                    missingId = R.id.tvVehicleNumber;
                                                    final AppCompatTextView tvVehicleNumber = ViewBindings.findChildViewById(view, R.id.tvVehicleNumber);
                                                    if (tvVehicleNumber != null) {
                                                        missingId = R.id.tvVehicleType;
                                                        final AppCompatTextView tvVehicleType = ViewBindings.findChildViewById(view, R.id.tvVehicleType);
                                                        if (tvVehicleType != null) {
                                                            missingId = R.id.tvWorkDayLabel;
                                                            final AppCompatTextView tvWorkDayLabel = ViewBindings.findChildViewById(view, R.id.tvWorkDayLabel);
                                                            if (tvWorkDayLabel != null) {
                                                                missingId = R.id.tvWorkDayValue;
                                                                final AppCompatTextView tvWorkDayValue = ViewBindings.findChildViewById(view, R.id.tvWorkDayValue);
                                                                if (tvWorkDayValue != null) {
                                                                    missingId = R.id.viewBottomDivider;
                                                                    // Last lookup in the chain. If it succeeds, all
                                                                    // sixteen children are known to be present.
                                                                    final View viewBottomDivider = ViewBindings.findChildViewById(view, R.id.viewBottomDivider);
                                                                    if (viewBottomDivider != null) {
                                                                        // The root is cast to ConstraintLayout only here, so
                                                                        // a root of any other class throws
                                                                        // ClassCastException even when every child was
                                                                        // found.
                                                                        return new EfficiencySummaryCardItemBinding(
                                                                                (ConstraintLayout) view,
                                                                                cvTripCard,
                                                                                ivArrow,
                                                                                layVehicleName,
                                                                                tvEfficiency,
                                                                                tvIdle,
                                                                                tvMiniWorkLabel,
                                                                                tvMiniWorkValue,
                                                                                tvRunning,
                                                                                tvStop,
                                                                                tvTotalWorkHours,
                                                                                tvTripCount,
                                                                                tvVehicleNumber,
                                                                                tvVehicleType,
                                                                                tvWorkDayLabel,
                                                                                tvWorkDayValue,
                                                                                viewBottomDivider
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
        // Worked case: if tvIdle is absent, missingId still holds R.id.tvIdle, because the later
        // assignments were never reached. Its full resource name, ending in id/tvIdle, is fetched
        // here, and the message reads "Missing required view with ID:" followed by that name, even
        // if later views are missing too.
        final String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates the card layout and binds it in one step. parent may be null only when
     * attachToParent is false, since a true flag calls addView on it.
     */
    @NonNull
    public static EfficiencySummaryCardItemBinding inflate(@NonNull final LayoutInflater inflater,
                                                           @Nullable final ViewGroup parent,
                                                           final boolean attachToParent) {
        // Passing false stops the inflater from attaching the view, while a non-null parent still
        // supplies the root's layout parameters. Attaching, if wanted, is done by hand just below.
        final View view = inflater.inflate(R.layout.lay_efficiency_summary_card_item, parent, false);
        // When the flag is set, addView attaches the view before bind runs, so the view is already
        // in the parent while its children are looked up.
        if (attachToParent) {
            parent.addView(view);
        }
        // bind throws if the inflated layout lacks any required id, so any binding this method
        // returns has every field set.
        return bind(view);
    }

    /**
     * Returns the root captured when bind ran. Repeated calls give the same object.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
