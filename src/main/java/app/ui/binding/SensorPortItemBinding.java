/*
 * Holds typed references to the children of a sensor port row under a ConstraintLayout root: a
 * Button, a CustomCheckBox, a Guideline, an image, a plain View and a text view. Only the
 * three-argument inflate is offered, so callers always choose a parent, which may be null when not
 * attaching. That method inflates the layout and hands the root to bind, which resolves every
 * child or throws.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.gpssolutions.traksolution.R;

import welratec.jalsavo.widget.CustomCheckBox;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout R.layout.lay_sensor_item.
 * Create it with {@link #inflate} or with {@link #bind} on the root view.
 */
public final class SensorPortItemBinding implements ViewBinding {

    /**
     * Kept private and exposed only through getRoot, whose covariant return type lets callers use
     * it as a ConstraintLayout without a cast.
     */
    private final ConstraintLayout rootView;

    public final Button btnPortSetting;

    public final CustomCheckBox cbPort;

    public final Guideline guideline;

    public final AppCompatImageView ivArrow;

    public final View line1;

    public final AppCompatTextView tvPortName;

    private SensorPortItemBinding(ConstraintLayout rootView,
            Button btnPortSetting, CustomCheckBox cbPort,
            Guideline guideline, AppCompatImageView ivArrow, View line1,
            AppCompatTextView tvPortName) {
        this.rootView = rootView;
        this.btnPortSetting = btnPortSetting;
        this.cbPort = cbPort;
        this.guideline = guideline;
        this.ivArrow = ivArrow;
        this.line1 = line1;
        this.tvPortName = tvPortName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static SensorPortItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the root take layout params from it even when not attached. The view
        // is added by hand afterwards so that the inflated root, not the parent, reaches bind.
        View root = inflater.inflate(R.layout.lay_sensor_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SensorPortItemBinding bind(View rootView) {
        // Each required child is looked up in turn; a missing one breaks out with its id.
        int id;
        missingId: {
            id = R.id.btnPortSetting;
            // findChildViewById infers its return type from the variable, so a view that has this
            // id but is not a Button fails with ClassCastException instead of returning null.
            Button btnPortSetting = ViewBindings.findChildViewById(rootView, id);
            if (btnPortSetting == null) {
                break missingId;
            }

            id = R.id.cbPort;
            CustomCheckBox cbPort = ViewBindings.findChildViewById(rootView, id);
            if (cbPort == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.ivArrow;
            AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.line1;
            View line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.tvPortName;
            AppCompatTextView tvPortName = ViewBindings.findChildViewById(rootView, id);
            if (tvPortName == null) {
                break missingId;
            }

            // Reached only when every lookup above returned non-null, and the root cast is the
            // last check made.
            return new SensorPortItemBinding((ConstraintLayout) rootView, btnPortSetting, cbPort,
                guideline, ivArrow, line1, tvPortName);
        }
        // id still holds the value set just before the failing lookup. For example, if cbPort is
        // absent the message names cbPort, and guideline and the children after it are never
        // searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
