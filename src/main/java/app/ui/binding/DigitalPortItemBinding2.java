/*
 * Binds the two views of a tooltip digital port row, an image and a TooltipLabelTextView, under a
 * ConstraintLayout root. inflate builds the row from lay_tooltip_digital_port_item_two. bind
 * returns an instance only when both children are present, and otherwise throws naming the first
 * missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

import welratec.jalsavo.widget.TooltipLabelTextView;

public final class DigitalPortItemBinding2 implements ViewBinding {
    private final ConstraintLayout root;
    public final AppCompatImageView portIcon;
    public final TooltipLabelTextView portText;

    private DigitalPortItemBinding2(ConstraintLayout rootView, AppCompatImageView portIcon,
            TooltipLabelTextView portText) {
        this.root = rootView;
        this.portIcon = portIcon;
        this.portText = portText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static DigitalPortItemBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and added by hand, so parent must be non-null whenever
        // attachToParent is true.
        View view = inflater.inflate(R.layout.lay_tooltip_digital_port_item_two, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static DigitalPortItemBinding2 bind(View rootView) {
        int id = R.id.ivPort;
        AppCompatImageView portIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivPort);
        if (portIcon != null) {
            id = R.id.tvPort;
            TooltipLabelTextView portText = (TooltipLabelTextView) ViewBindings.findChildViewById(rootView, R.id.tvPort);
            if (portText != null) {
                return new DigitalPortItemBinding2((ConstraintLayout) rootView, portIcon, portText);
            }
        }
        // id still holds ivPort if the icon was missing, or tvPort if only the text was, so the
        // message names the view that stopped the chain.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
