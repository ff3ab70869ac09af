/*
 * Binds the views of a speed tooltip layout: two background images, two CardViews, and for the
 * average and the maximum groups a TooltipLabelTextView label plus value and unit text views. The
 * one-argument inflate builds it with no parent, the three-argument form inflates against a
 * parent, and both defer to bind. bind resolves each child in a fixed order, stops at the first
 * one it cannot find, and only then builds an instance in which every field is non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gpssolutions.traksolution.R;

import welratec.jalsavo.widget.TooltipLabelTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout R.layout.lay_tooltip_speed_info.
 * Create it with {@link #inflate} or with {@link #bind} on the root view.
 */
public final class SpeedTooltipBinding implements ViewBinding {

    /**
     * The same object as the view passed to bind, cast to ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    public final AppCompatImageView ivBackground;

    public final AppCompatImageView ivMaxBackground;

    public final CardView panelAvgSpeed;

    public final CardView panelMaxSpeed;

    /**
     * Typed as TooltipLabelTextView, so bind's lookup casts to that type, and a plain text view
     * with this id would fail there with ClassCastException.
     */
    public final TooltipLabelTextView tvAvgSpeedLabel;

    public final AppCompatTextView tvAvgSpeedUnit;

    public final AppCompatTextView tvAvgSpeedValue;

    public final TooltipLabelTextView tvMaxSpeedLabel;

    public final AppCompatTextView tvMaxSpeedUnit;

    public final AppCompatTextView tvMaxSpeedValue;

    private SpeedTooltipBinding(ConstraintLayout rootView,
            AppCompatImageView ivBackground, AppCompatImageView ivMaxBackground,
            CardView panelAvgSpeed, CardView panelMaxSpeed,
            TooltipLabelTextView tvAvgSpeedLabel,
            AppCompatTextView tvAvgSpeedUnit, AppCompatTextView tvAvgSpeedValue,
            TooltipLabelTextView tvMaxSpeedLabel,
            AppCompatTextView tvMaxSpeedUnit, AppCompatTextView tvMaxSpeedValue) {
        this.rootView = rootView;
        this.ivBackground = ivBackground;
        this.ivMaxBackground = ivMaxBackground;
        this.panelAvgSpeed = panelAvgSpeed;
        this.panelMaxSpeed = panelMaxSpeed;
        this.tvAvgSpeedLabel = tvAvgSpeedLabel;
        this.tvAvgSpeedUnit = tvAvgSpeedUnit;
        this.tvAvgSpeedValue = tvAvgSpeedValue;
        this.tvMaxSpeedLabel = tvMaxSpeedLabel;
        this.tvMaxSpeedUnit = tvMaxSpeedUnit;
        this.tvMaxSpeedValue = tvMaxSpeedValue;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static SpeedTooltipBinding inflate(LayoutInflater inflater) {
        // A null parent gives the root no layout params from a parent, so layout_ attributes on
        // the root element are not applied until the view is added somewhere with params.
        return inflate(inflater, null, false);
    }

    public static SpeedTooltipBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded to the inflater, which therefore returns the inflated
        // root, and attaching is done separately below.
        View root = inflater.inflate(R.layout.lay_tooltip_speed_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SpeedTooltipBinding bind(View rootView) {
        // Each required child is looked up in turn; a missing one breaks out with its id.
        int id;
        missingId: {
            // The first null stops the search, so only one missing id is reported per call even if
            // several children are absent.
            id = R.id.ivBackground;
            AppCompatImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
            if (ivBackground == null) {
                break missingId;
            }

            id = R.id.ivMaxBackground;
            AppCompatImageView ivMaxBackground = ViewBindings.findChildViewById(rootView, id);
            if (ivMaxBackground == null) {
                break missingId;
            }

            id = R.id.panelAvgSpeed;
            CardView panelAvgSpeed = ViewBindings.findChildViewById(rootView, id);
            if (panelAvgSpeed == null) {
                break missingId;
            }

            id = R.id.panelMaxSpeed;
            CardView panelMaxSpeed = ViewBindings.findChildViewById(rootView, id);
            if (panelMaxSpeed == null) {
                break missingId;
            }

            id = R.id.tvAvgSpeedLabel;
            TooltipLabelTextView tvAvgSpeedLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvAvgSpeedLabel == null) {
                break missingId;
            }

            id = R.id.tvAvgSpeedUnit;
            AppCompatTextView tvAvgSpeedUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvAvgSpeedUnit == null) {
                break missingId;
            }

            id = R.id.tvAvgSpeedValue;
            AppCompatTextView tvAvgSpeedValue = ViewBindings.findChildViewById(rootView, id);
            if (tvAvgSpeedValue == null) {
                break missingId;
            }

            id = R.id.tvMaxSpeedLabel;
            TooltipLabelTextView tvMaxSpeedLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvMaxSpeedLabel == null) {
                break missingId;
            }

            id = R.id.tvMaxSpeedUnit;
            AppCompatTextView tvMaxSpeedUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvMaxSpeedUnit == null) {
                break missingId;
            }

            id = R.id.tvMaxSpeedValue;
            AppCompatTextView tvMaxSpeedValue = ViewBindings.findChildViewById(rootView, id);
            if (tvMaxSpeedValue == null) {
                break missingId;
            }

            // Builds the instance only after all ten children have resolved. The root cast comes
            // last, so a wrong root type surfaces only for a layout whose children are all
            // present.
            return new SpeedTooltipBinding((ConstraintLayout) rootView, ivBackground,
                ivMaxBackground, panelAvgSpeed, panelMaxSpeed, tvAvgSpeedLabel, tvAvgSpeedUnit,
                tvAvgSpeedValue, tvMaxSpeedLabel, tvMaxSpeedUnit, tvMaxSpeedValue);
        }
        // Turns the missing child's id into its resource name. For example, a missing
        // tvMaxSpeedUnit gives a name ending in id/tvMaxSpeedUnit. An id the resources do not know
        // would throw Resources.NotFoundException here instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
