/*
 * Binds the dialog layout for entering a sub-type name to typed references for its constraint
 * root, a cancel button, a save button, an edit text and the text input layout around it. Callers
 * either use one of the two inflate overloads, which both end in bind, or hand an already inflated
 * view to bind directly. bind looks up each child by id in a fixed order and stops at the first
 * one that is absent, throwing with that view's resource name, so an instance exists only once all
 * four children are found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.gpssolutions.traksolution.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogAddSubTypeNameBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, so callers show or attach the whole dialog
     * content through that accessor.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnCancel;

    @NonNull
    public final AppCompatButton btnSave;

    @NonNull
    public final AppCompatEditText etAddSubType;

    @NonNull
    public final TextInputLayout subTypeName;

    private DialogAddSubTypeNameBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull AppCompatButton btnCancel,
                                        @NonNull AppCompatButton btnSave,
                                        @NonNull AppCompatEditText etAddSubType,
                                        @NonNull TextInputLayout subTypeName) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnSave = btnSave;
        this.etAddSubType = etAddSubType;
        this.subTypeName = subTypeName;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAddSubTypeNameBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAddSubTypeNameBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // Inflates with attachToRoot false and adds the view by hand afterwards, because inflating
        // with true would return the parent rather than the layout root that bind needs; a
        // non-null parent is still used to build the root's layout params.
        View root = inflater.inflate(R.layout.dialog_add_sub_type_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAddSubTypeNameBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so the exception below names the first missing
        // view: if btnCancel is found but btnSave is not, viewId is still R.id.btnSave when the
        // nesting falls through.
        int viewId;

        viewId = R.id.btnCancel;
        AppCompatButton btnCancel = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.btnCancel);
        if (btnCancel != null) {
            viewId = R.id.btnSave;
            AppCompatButton btnSave = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.btnSave);
            if (btnSave != null) {
                viewId = R.id.etAddSubType;
                AppCompatEditText etAddSubType = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.etAddSubType);
                if (etAddSubType != null) {
                    viewId = R.id.subTypeName;
                    TextInputLayout subTypeName = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.subTypeName);
                    if (subTypeName != null) {
                        return new DialogAddSubTypeNameBinding(
                                (ConstraintLayout) rootView,
                                btnCancel,
                                btnSave,
                                etAddSubType,
                                subTypeName
                        );
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(viewId)));
    }
}
