/*
 * Gives callers typed access to the views of a card widget: a title, cost labels and values, a
 * vehicle line, a no-data text, an arrow, side images and an included retry panel. The inflate
 * methods create the layout and pass its root to bind, which checks each required view in a fixed
 * order and throws at the first one missing, naming its id. The included panel is found under
 * R.id.panelTollTaxProgress and stored, wrapped, in tollTaxProgress. After bind returns, every
 * field is non-null.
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

import welratec.jalsavo.widget.DashboardLabelTextView;

public final class TollTaxWidgetBinding implements ViewBinding {
    /**
     * The card root. bind casts the given view to CardView, so a root of another class fails with
     * ClassCastException.
     */
    private final CardView rootView;

    public final ConstraintLayout clNext;

    public final AppCompatImageView ivArrow;

    /**
     * Wrapper that RetryPanelBinding.bind builds over the view under R.id.panelTollTaxProgress.
     * The field name lacks the panel prefix, so look for the id, not the field name, in the
     * layout.
     */
    public final RetryPanelBinding tollTaxProgress;

    public final AppCompatTextView tvCostValue;

    public final AppCompatTextView tvNoData;

    public final DashboardLabelTextView tvTitle;

    public final DashboardLabelTextView tvTotalCost;

    public final AppCompatTextView tvVehicle;

    /**
     * Found under R.id.view. Only the id is checked, so a view of any class there satisfies bind.
     */
    public final View view;

    public final AppCompatImageView viewTileSide;

    /**
     * Private. Only bind creates instances, after checking every argument.
     */
    private TollTaxWidgetBinding(CardView rootView, ConstraintLayout clNext,
            AppCompatImageView ivArrow, RetryPanelBinding tollTaxProgress,
            AppCompatTextView tvCostValue, AppCompatTextView tvNoData,
            DashboardLabelTextView tvTitle, DashboardLabelTextView tvTotalCost,
            AppCompatTextView tvVehicle, View view, AppCompatImageView viewTileSide) {
        this.rootView = rootView;
        this.clNext = clNext;
        this.ivArrow = ivArrow;
        this.tollTaxProgress = tollTaxProgress;
        this.tvCostValue = tvCostValue;
        this.tvNoData = tvNoData;
        this.tvTitle = tvTitle;
        this.tvTotalCost = tvTotalCost;
        this.tvVehicle = tvVehicle;
        this.view = view;
        this.viewTileSide = viewTileSide;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no container layout params and stays detached.
     */
    public static TollTaxWidgetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is told not to attach, and the view is added here. parent must be non-null when
     * attachToParent is true, or addView throws NullPointerException.
     */
    public static TollTaxWidgetBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.lay_widget_tolltax, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TollTaxWidgetBinding bind(View rootView) {
        // id holds the view looked up last, reported if it is missing
        int id = R.id.clNext;
        ConstraintLayout clNext = ViewBindings.findChildViewById(rootView, R.id.clNext);
        if (clNext != null) {
            id = R.id.ivArrow;
            AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, R.id.ivArrow);
            if (ivArrow != null) {
                // id takes the include's own id before the lookup, so a missing panel is reported
                // as panelTollTaxProgress rather than by the field name.
                id = R.id.panelTollTaxProgress;
                View panelTollTaxProgress = ViewBindings.findChildViewById(rootView, R.id.panelTollTaxProgress);
                if (panelTollTaxProgress != null) {
                    // Wrapped at once. If a later lookup fails, this nested binding is dropped
                    // with the exception.
                    RetryPanelBinding tollTaxProgress = RetryPanelBinding.bind(panelTollTaxProgress);
                    id = R.id.tvCostValue;
                    AppCompatTextView tvCostValue = ViewBindings.findChildViewById(rootView, R.id.tvCostValue);
                    if (tvCostValue != null) {
                        id = R.id.tvNoData;
                        AppCompatTextView tvNoData = ViewBindings.findChildViewById(rootView, R.id.tvNoData);
                        if (tvNoData != null) {
                            id = R.id.tvTitle;
                            DashboardLabelTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
                            if (tvTitle != null) {
                                id = R.id.tvTotalCost;
                                DashboardLabelTextView tvTotalCost = ViewBindings.findChildViewById(rootView, R.id.tvTotalCost);
                                if (tvTotalCost != null) {
                                    id = R.id.tvVehicle;
                                    AppCompatTextView tvVehicle = ViewBindings.findChildViewById(rootView, R.id.tvVehicle);
                                    if (tvVehicle != null) {
                                        id = R.id.view;
                                        View view = ViewBindings.findChildViewById(rootView, R.id.view);
                                        if (view != null) {
                                            id = R.id.viewTileSide;
                                            AppCompatImageView viewTileSide = ViewBindings.findChildViewById(rootView, R.id.viewTileSide);
                                            if (viewTileSide != null) {
                                                // Reached only after all ten lookups succeed, from
                                                // clNext through viewTileSide.
                                                return new TollTaxWidgetBinding((CardView) rootView, clNext, ivArrow, tollTaxProgress, tvCostValue, tvNoData, tvTitle, tvTotalCost, tvVehicle, view, viewTileSide);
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
        // Worked example: if tvNoData is missing, the retry panel has already been wrapped, id
        // holds R.id.tvNoData, and the message ends with the full resource name of tvNoData.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
