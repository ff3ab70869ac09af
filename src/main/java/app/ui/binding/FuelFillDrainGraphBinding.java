/*
 * Gives callers typed access to the views of a chart screen built around a CombinedChart, with a
 * port spinner, axis labels, an ignition panel and five check boxes. The inflate methods create
 * the layout and pass its root to bind, which checks the required views in a fixed order and
 * throws at the first one missing, naming its id. The five check box lookups are stored without
 * any null check. Those five fields can therefore be null after bind returns, while every other
 * field is non-null. Code using this binding must null-check the check boxes before touching them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.CombinedChart;
import com.google.android.material.appbar.AppBarLayout;
import com.gpssolutions.traksolution.R;

import welratec.jalsavo.widget.CustomCheckBox;
import welratec.jalsavo.widget.DashboardLabelTextView;
import welratec.jalsavo.widget.VerticalTextView;

/**
 * ViewBinding for layout resource 'R.layout.activity_fuel_fill_drain_graph'
 */
public final class FuelFillDrainGraphBinding implements ViewBinding {
    /**
     * Outer ConstraintLayout. bind casts the given view to it, so a root of another class fails
     * with ClassCastException.
     */
    private final ConstraintLayout rootView;

    public final AppBarLayout appBarLayout;

    /**
     * May be null: bind stores whatever the lookup returned without checking it, and
     * chkFuelRawData, chkIgnition, chkPwr and chkSpeed below are handled the same way.
     */
    public final CustomCheckBox chkFuelAlgorithm;

    public final CustomCheckBox chkFuelRawData;

    public final CustomCheckBox chkIgnition;

    public final CustomCheckBox chkPwr;

    public final CustomCheckBox chkSpeed;

    /**
     * A Guideline only positions other views inside a ConstraintLayout, yet bind still requires
     * it. A layout without it fails to bind.
     */
    public final Guideline guideline;

    public final AppCompatImageView ivSpinnerArrow;

    /**
     * Held as a plain View, so a view of any class under R.id.line1 satisfies bind.
     */
    public final View line1;

    public final CombinedChart lineChartFuelDrain;

    /**
     * A plain reference to a nested ConstraintLayout, not a nested binding object like those in
     * the sibling bindings.
     */
    public final ConstraintLayout panelIgnition;

    public final AppCompatSpinner spPortSelection;

    public final DashboardLabelTextView tvGraphXLabel;

    public final VerticalTextView tvGraphYLabel;

    public final VerticalTextView tvGraphYLabelIgnition;

    public final VerticalTextView tvGraphYLabelRight;

    /**
     * Private. bind is the only caller: it passes the check boxes exactly as found and every other
     * argument only after a null check.
     */
    private FuelFillDrainGraphBinding(ConstraintLayout rootView, AppBarLayout appBarLayout,
            CustomCheckBox chkFuelAlgorithm, CustomCheckBox chkFuelRawData,
            CustomCheckBox chkIgnition, CustomCheckBox chkPwr, CustomCheckBox chkSpeed,
            Guideline guideline, AppCompatImageView ivSpinnerArrow, View line1,
            CombinedChart lineChartFuelDrain, ConstraintLayout panelIgnition,
            AppCompatSpinner spPortSelection, DashboardLabelTextView tvGraphXLabel,
            VerticalTextView tvGraphYLabel, VerticalTextView tvGraphYLabelIgnition,
            VerticalTextView tvGraphYLabelRight) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.chkFuelAlgorithm = chkFuelAlgorithm;
        this.chkFuelRawData = chkFuelRawData;
        this.chkIgnition = chkIgnition;
        this.chkPwr = chkPwr;
        this.chkSpeed = chkSpeed;
        this.guideline = guideline;
        this.ivSpinnerArrow = ivSpinnerArrow;
        this.line1 = line1;
        this.lineChartFuelDrain = lineChartFuelDrain;
        this.panelIgnition = panelIgnition;
        this.spPortSelection = spPortSelection;
        this.tvGraphXLabel = tvGraphXLabel;
        this.tvGraphYLabel = tvGraphYLabel;
        this.tvGraphYLabelIgnition = tvGraphYLabelIgnition;
        this.tvGraphYLabelRight = tvGraphYLabelRight;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no container layout params and stays detached.
     */
    public static FuelFillDrainGraphBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is told not to attach, and the view is added here instead. parent must be
     * non-null when attachToParent is true, or addView throws NullPointerException.
     */
    public static FuelFillDrainGraphBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_fuel_fill_drain_graph, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FuelFillDrainGraphBinding bind(View rootView) {
        // id holds the view looked up last, reported if it is missing
        int id = R.id.appBarLayout;
        AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, R.id.appBarLayout);
        if (appBarLayout != null) {
            // the check boxes are optional in this layout
            CustomCheckBox chkFuelAlgorithm = ViewBindings.findChildViewById(rootView, R.id.chkFuelAlgorithm);
            CustomCheckBox chkFuelRawData = ViewBindings.findChildViewById(rootView, R.id.chkFuelRawData);
            CustomCheckBox chkIgnition = ViewBindings.findChildViewById(rootView, R.id.chkIgnition);
            CustomCheckBox chkPwr = ViewBindings.findChildViewById(rootView, R.id.chkPwr);
            CustomCheckBox chkSpeed = ViewBindings.findChildViewById(rootView, R.id.chkSpeed);
            // id changes only now, so a missing check box never appears in the error message. If
            // guideline is missing, the message names guideline.
            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, R.id.guideline);
            // From here on every lookup is guarded. Each one runs only if all earlier guarded
            // lookups succeeded.
            if (guideline != null) {
                id = R.id.ivSpinnerArrow;
                AppCompatImageView ivSpinnerArrow = ViewBindings.findChildViewById(rootView, R.id.ivSpinnerArrow);
                if (ivSpinnerArrow != null) {
                    id = R.id.line1;
                    View line1 = ViewBindings.findChildViewById(rootView, R.id.line1);
                    if (line1 != null) {
                        id = R.id.lineChartFuelDrain;
                        CombinedChart lineChartFuelDrain = ViewBindings.findChildViewById(rootView, R.id.lineChartFuelDrain);
                        if (lineChartFuelDrain != null) {
                            id = R.id.panelIgnition;
                            ConstraintLayout panelIgnition = ViewBindings.findChildViewById(rootView, R.id.panelIgnition);
                            if (panelIgnition != null) {
                                id = R.id.spPortSelection;
                                AppCompatSpinner spPortSelection = ViewBindings.findChildViewById(rootView, R.id.spPortSelection);
                                if (spPortSelection != null) {
                                    id = R.id.tvGraphXLabel;
                                    DashboardLabelTextView tvGraphXLabel = ViewBindings.findChildViewById(rootView, R.id.tvGraphXLabel);
                                    if (tvGraphXLabel != null) {
                                        id = R.id.tvGraphYLabel;
                                        VerticalTextView tvGraphYLabel = ViewBindings.findChildViewById(rootView, R.id.tvGraphYLabel);
                                        if (tvGraphYLabel != null) {
                                            id = R.id.tvGraphYLabelIgnition;
                                            VerticalTextView tvGraphYLabelIgnition = ViewBindings.findChildViewById(rootView, R.id.tvGraphYLabelIgnition);
                                            if (tvGraphYLabelIgnition != null) {
                                                id = R.id.tvGraphYLabelRight;
                                                VerticalTextView tvGraphYLabelRight = ViewBindings.findChildViewById(rootView, R.id.tvGraphYLabelRight);
                                                if (tvGraphYLabelRight != null) {
                                                    // Reached only after all eleven guarded lookups
                                                    // returned views, from the app bar through
                                                    // tvGraphYLabelRight.
                                                    return new FuelFillDrainGraphBinding((ConstraintLayout) rootView, appBarLayout, chkFuelAlgorithm, chkFuelRawData, chkIgnition, chkPwr, chkSpeed, guideline, ivSpinnerArrow, line1, lineChartFuelDrain, panelIgnition, spPortSelection, tvGraphXLabel, tvGraphYLabel, tvGraphYLabelIgnition, tvGraphYLabelRight);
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
        // Worked example: if chkSpeed and tvGraphYLabel are both absent, binding gets past the
        // check boxes and the earlier required views. It then stops with id at R.id.tvGraphYLabel,
        // so the message names tvGraphYLabel and never mentions chkSpeed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
