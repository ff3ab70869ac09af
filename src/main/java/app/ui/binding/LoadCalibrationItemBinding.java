/*
 * Binds one row of the load calibration list, all under a ConstraintLayout root: a delete icon, a
 * divider, and label and value texts for load and voltage. inflate builds the row from
 * lay_load_calibration_list_item, adds it to the parent if asked, and hands it to bind. bind
 * checks the six children in a fixed order and returns only when all are found, so callers can use
 * every public field without null checks. Any gap ends in a NullPointerException naming the first
 * missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

public final class LoadCalibrationItemBinding implements ViewBinding {
    private final ConstraintLayout root;
    public final AppCompatImageView deleteIcon;
    /**
     * This is a plain View looked up by the id line1. Its type is not checked beyond View, so any
     * widget with that id satisfies the lookup.
     */
    public final View divider;
    public final AppCompatTextView loadLabel;
    public final AppCompatTextView loadValue;
    public final AppCompatTextView voltageLabel;
    public final AppCompatTextView voltageValue;

    private LoadCalibrationItemBinding(ConstraintLayout root, AppCompatImageView deleteIcon, View divider,
            AppCompatTextView loadLabel, AppCompatTextView loadValue, AppCompatTextView voltageLabel,
            AppCompatTextView voltageValue) {
        this.root = root;
        this.deleteIcon = deleteIcon;
        this.divider = divider;
        this.loadLabel = loadLabel;
        this.loadValue = loadValue;
        this.voltageLabel = voltageLabel;
        this.voltageValue = voltageValue;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static LoadCalibrationItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params. Attachment happens below and needs a
        // non-null parent when attachToParent is true.
        View view = inflater.inflate(R.layout.lay_load_calibration_list_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static LoadCalibrationItemBinding bind(View rootView) {
        // id is reassigned before each lookup. For example, with ivDelete, line1 and tvLoadLabel
        // found but tvLoadValue missing, id is tvLoadValue when the nested checks fall through,
        // and that is the name reported.
        int id = R.id.ivDelete;
        AppCompatImageView deleteIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivDelete);
        if (deleteIcon != null) {
            id = R.id.line1;
            View divider = ViewBindings.findChildViewById(rootView, R.id.line1);
            if (divider != null) {
                id = R.id.tvLoadLabel;
                AppCompatTextView loadLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvLoadLabel);
                if (loadLabel != null) {
                    id = R.id.tvLoadValue;
                    AppCompatTextView loadValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvLoadValue);
                    if (loadValue != null) {
                        id = R.id.tvVoltageLabel;
                        AppCompatTextView voltageLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView,
                                R.id.tvVoltageLabel);
                        if (voltageLabel != null) {
                            id = R.id.tvVoltageValue;
                            AppCompatTextView voltageValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView,
                                    R.id.tvVoltageValue);
                            if (voltageValue != null) {
                                // The root is cast only at this point, after all six children are
                                // found. A root of another type throws ClassCastException here
                                // instead of the missing-view error.
                                return new LoadCalibrationItemBinding((ConstraintLayout) rootView, deleteIcon, divider,
                                        loadLabel, loadValue, voltageLabel, voltageValue);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
