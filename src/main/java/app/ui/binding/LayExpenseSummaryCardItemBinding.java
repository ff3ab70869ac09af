/*
 * Binds one expense summary card item: a constraint root with a card, a guideline, arrow,
 * avoidable and unavoidable icons, a vehicle-name layout, a PieChart from the charting library,
 * label and value texts for the avoidable and unavoidable amounts, and a vehicle number. inflate
 * creates the view tree and passes its root to bind, which resolves twelve children in order and
 * stops at the first one not found, throwing with its resource name. The root is cast to
 * ConstraintLayout only after every child is found.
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

import com.github.mikephil.charting.charts.PieChart;
import com.gpssolutions.traksolution.R;

import welratec.jalsavo.widget.DashboardLabelTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayExpenseSummaryCardItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * From id cvTripCard; a card nested inside the constraint root, so the card itself is not the
     * view returned by getRoot.
     */
    @NonNull
    public final CardView tripCard;

    /**
     * Comes from guideline7; a Guideline is an invisible ConstraintLayout anchor with no content
     * of its own.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final AppCompatImageView arrowIcon;

    @NonNull
    public final AppCompatImageView avoidableIcon;

    @NonNull
    public final AppCompatImageView unavoidableIcon;

    /**
     * A ConstraintLayout found as a child under layVehicleName, separate from the root
     * ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout vehicleNameLayout;

    /**
     * PieChart under id pieChartExpense; the cast needs that class or a subclass in the layout.
     */
    @NonNull
    public final PieChart expensePieChart;

    /**
     * Labels use a dashboard label text view class while values use AppCompatTextView, so each
     * label and value pair is cast to different classes.
     */
    @NonNull
    public final DashboardLabelTextView avoidableLabel;

    @NonNull
    public final AppCompatTextView avoidableValue;

    /**
     * Mapped from tvUnAvoidableLabel, whose capital A differs from the field name.
     */
    @NonNull
    public final DashboardLabelTextView unavoidableLabel;

    @NonNull
    public final AppCompatTextView unavoidableValue;

    /**
     * From tvVehicleNumber, the last id in the lookup chain.
     */
    @NonNull
    public final AppCompatTextView vehicleNumber;

    /**
     * Called only from bind, once every lookup has returned a non-null view.
     */
    private LayExpenseSummaryCardItemBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull CardView tripCard,
                                             @NonNull Guideline guideline,
                                             @NonNull AppCompatImageView arrowIcon,
                                             @NonNull AppCompatImageView avoidableIcon,
                                             @NonNull AppCompatImageView unavoidableIcon,
                                             @NonNull ConstraintLayout vehicleNameLayout,
                                             @NonNull PieChart expensePieChart,
                                             @NonNull DashboardLabelTextView avoidableLabel,
                                             @NonNull AppCompatTextView avoidableValue,
                                             @NonNull DashboardLabelTextView unavoidableLabel,
                                             @NonNull AppCompatTextView unavoidableValue,
                                             @NonNull AppCompatTextView vehicleNumber) {
        this.rootView = rootView;
        this.tripCard = tripCard;
        this.guideline = guideline;
        this.arrowIcon = arrowIcon;
        this.avoidableIcon = avoidableIcon;
        this.unavoidableIcon = unavoidableIcon;
        this.vehicleNameLayout = vehicleNameLayout;
        this.expensePieChart = expensePieChart;
        this.avoidableLabel = avoidableLabel;
        this.avoidableValue = avoidableValue;
        this.unavoidableLabel = unavoidableLabel;
        this.unavoidableValue = unavoidableValue;
        this.vehicleNumber = vehicleNumber;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Returns the outer ConstraintLayout, not tripCard or vehicleNameLayout.
        return rootView;
    }

    @NonNull
    public static LayExpenseSummaryCardItemBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        // Passes false for attachToRoot so inflate returns the item root itself; a non-null parent
        // still supplies layout params, and attachment happens only through the addView below.
        View root = inflater.inflate(R.layout.lay_expense_summary_card_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayExpenseSummaryCardItemBinding bind(@NonNull View rootView) {
        // Tracks the id under lookup; if the first nine are found but tvUnAvoidableLabel is not,
        // it still holds R.id.tvUnAvoidableLabel when the chain falls through to the throw.
        int viewId;

        viewId = R.id.cvTripCard;
        // Lookups go in this fixed order; a missing view early in the chain hides any missing
        // views after it, since the later ones are never searched.
        CardView tripCard = (CardView) ViewBindings.findChildViewById(rootView, R.id.cvTripCard);
        if (tripCard != null) {
            viewId = R.id.guideline7;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline7);
            if (guideline != null) {
                viewId = R.id.ivArrow;
                AppCompatImageView arrowIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivArrow);
                if (arrowIcon != null) {
                    viewId = R.id.ivAvoidable;
                    AppCompatImageView avoidableIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivAvoidable);
                    if (avoidableIcon != null) {
                        viewId = R.id.ivUnavoidable;
                        AppCompatImageView unavoidableIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivUnavoidable);
                        if (unavoidableIcon != null) {
                            viewId = R.id.layVehicleName;
                            ConstraintLayout vehicleNameLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.layVehicleName);
                            if (vehicleNameLayout != null) {
                                viewId = R.id.pieChartExpense;
                                // If the layout places another chart class under this id, the cast
                                // throws ClassCastException instead of the missing-view exception.
                                PieChart expensePieChart = (PieChart) ViewBindings.findChildViewById(rootView, R.id.pieChartExpense);
                                if (expensePieChart != null) {
                                    viewId = R.id.tvAvoidableLabel;
                                    DashboardLabelTextView avoidableLabel = (DashboardLabelTextView) ViewBindings.findChildViewById(rootView, R.id.tvAvoidableLabel);
                                    if (avoidableLabel != null) {
                                        viewId = R.id.tvAvoidableValue;
                                        AppCompatTextView avoidableValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvAvoidableValue);
                                        if (avoidableValue != null) {
                                            viewId = R.id.tvUnAvoidableLabel;
                                            DashboardLabelTextView unavoidableLabel = (DashboardLabelTextView) ViewBindings.findChildViewById(rootView, R.id.tvUnAvoidableLabel);
                                            if (unavoidableLabel != null) {
                                                viewId = R.id.tvUnAvoidableValue;
                                                AppCompatTextView unavoidableValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvUnAvoidableValue);
                                                if (unavoidableValue != null) {
                                                    viewId = R.id.tvVehicleNumber;
                                                    AppCompatTextView vehicleNumber = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvVehicleNumber);
                                                    if (vehicleNumber != null) {
                                                        // The root cast to ConstraintLayout happens only
                                                        // here, after all twelve children are found.
                                                        return new LayExpenseSummaryCardItemBinding(
                                                                (ConstraintLayout) rootView,
                                                                tripCard,
                                                                guideline,
                                                                arrowIcon,
                                                                avoidableIcon,
                                                                unavoidableIcon,
                                                                vehicleNameLayout,
                                                                expensePieChart,
                                                                avoidableLabel,
                                                                avoidableValue,
                                                                unavoidableLabel,
                                                                unavoidableValue,
                                                                vehicleNumber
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

        // getResourceName gives a package:id/entry string, e.g. ending in id/pieChartExpense when
        // the chart is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(viewId)));
    }
}
