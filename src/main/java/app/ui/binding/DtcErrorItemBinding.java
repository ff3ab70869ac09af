/*
 * Binds the lay_dtc_error_item layout. inflate builds the view tree, and bind looks up the value
 * text view and the point image, throwing with the missing id's name if either one is absent.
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
import com.welratec.report.detail.widget.CustomTextView;

public final class DtcErrorItemBinding implements ViewBinding {
    private final ConstraintLayout rootLayout;

    public final CustomTextView value;
    public final AppCompatImageView point;

    private DtcErrorItemBinding(ConstraintLayout rootLayout, CustomTextView value, AppCompatImageView point) {
        this.rootLayout = rootLayout;
        this.value = value;
        this.point = point;
    }

    /**
     * With attachToParent true, addView is called on parent, so parent must then be non-null;
     * otherwise the root stays detached.
     */
    public static DtcErrorItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.lay_dtc_error_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DtcErrorItemBinding bind(View view) {
        int id;
        id = R.id.tvDtcValue;
        // The value view is searched first, so if both views are missing the exception names
        // tvDtcValue.
        CustomTextView tvDtcValue = ViewBindings.findChildViewById(view, id);
        if (tvDtcValue != null) {
            id = R.id.viewPoint;
            AppCompatImageView viewPoint = ViewBindings.findChildViewById(view, id);
            if (viewPoint != null) {
                // The root is cast to ConstraintLayout, and getRoot later returns that same
                // object.
                return new DtcErrorItemBinding((ConstraintLayout) view, tvDtcValue, viewPoint);
            }
        }
        // getResourceName turns the id stored by the last lookup into its full resource name for
        // the message.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
