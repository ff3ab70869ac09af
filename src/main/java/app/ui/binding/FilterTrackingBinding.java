/*
 * Binds lay_filter_tracking, a RelativeLayout holding a checkbox, a status image and a
 * CustomTextView name. inflate builds the tree, and bind finds the three children by id, throwing
 * a NullPointerException that names the first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.widget.CustomTextView;

public final class FilterTrackingBinding implements ViewBinding {
    @NonNull private final RelativeLayout root;

    @NonNull public final AppCompatCheckBox checkBox;

    @NonNull public final AppCompatImageView statusImage;

    @NonNull public final CustomTextView nameText;

    /**
     * Private; its only caller is bind, after every lookup has succeeded.
     */
    private FilterTrackingBinding(@NonNull RelativeLayout root, @NonNull AppCompatCheckBox checkBox,
            @NonNull AppCompatImageView statusImage, @NonNull CustomTextView nameText) {
        this.root = root;
        this.checkBox = checkBox;
        this.statusImage = statusImage;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static FilterTrackingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the parent's layout params still apply. With attachToParent true,
        // the parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.lay_filter_tracking, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FilterTrackingBinding bind(@NonNull View rootView) {
        // Each id is kept as it is looked up so a missing view can be named in the exception.
        int id;
        // On a failed lookup, control leaves this block with id naming the missing view. For
        // example, a layout lacking iv_status produces a message naming iv_status, and tv_name is
        // not searched.
        missingId: {
            id = R.id.ch_main;
            AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.iv_status;
            AppCompatImageView statusImage = ViewBindings.findChildViewById(rootView, id);
            if (statusImage == null) {
                break missingId;
            }

            id = R.id.tv_name;
            CustomTextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            // Unlike the other bindings here, the root must be a RelativeLayout, or the cast
            // throws ClassCastException.
            return new FilterTrackingBinding((RelativeLayout) rootView, checkBox, statusImage, nameText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
